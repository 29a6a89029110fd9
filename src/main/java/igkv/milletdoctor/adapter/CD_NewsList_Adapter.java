/*
 * Shows news items in a RecyclerView with an image per row, caching each image on local storage
 * the first time it is shown. onBindViewHolder derives a file name from the item's image path and
 * has Picasso load that file if it already exists; otherwise it starts a DownloadFileFromURL task
 * to save it while Picasso loads the remote path directly. Text fields come straight from the
 * DB_CD__News record. A tap on the row or on its view-more text hands the record to the
 * OnButtonClickListener given to the constructor.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DownloadFileFromURL;
import igkv.milletdoctor.model.DB_CD__News;

import java.io.File;
import java.util.List;

import util.ViewInflater;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CD_NewsList_Adapter extends RecyclerView.Adapter {

    private List<DB_CD__News> db_cd__news;
    private Context mContext;
    private AppPreferences appPreferences;
    private Activity activity;
    public CD_NewsList_Adapter.OnButtonClickListener mListener;

    /**
     * The context is cast to Activity here, so it must be one; it is also used to build the
     * AppPreferences instance.
     */
    public CD_NewsList_Adapter(Context context, List<DB_CD__News> newsList, OnButtonClickListener onButtonClickListener) {
        db_cd__news = newsList;
        mContext = context;
        appPreferences = new AppPreferences(context);
        activity = (Activity) context;
        mListener = onButtonClickListener;
    }

    @Override
    public int getItemCount() {
        if (db_cd__news != null) {
            return db_cd__news.size();
        }
        else{
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DB_CD__News nmodel = db_cd__news.get(holder.getAdapterPosition());

        if (nmodel != null) {

            int bannerSize = mContext.getResources().getDisplayMetrics().widthPixels;
            int bannerWidthSize = mContext.getResources().getDisplayMetrics().heightPixels;

            // This path is both the remote image address and the source of the local file name.
            String logoPath = nmodel.get_news_image_path();

            Log.d("TAG", "onBindViewHolder: "+logoPath);
            // Keeps the text after the last slash, e.g. "/img/a b.jpg" gives "a b.jpg" and then
            // "a%20b.jpg"; a path with no slash is kept whole.
            String file_name = logoPath.substring(logoPath.lastIndexOf("/") + 1, logoPath.length());
            file_name = file_name.replace("/", "").replace(" ", "%20");

            String imgPath = "";

            try {
                // The external storage path is joined as a child of the app's files directory, so
                // the cache folder sits under that combined path, and mkdirs creates every missing
                // level.
                File f = new File(mContext.getApplicationContext().getFilesDir(),Environment.getExternalStorageDirectory().getAbsolutePath()+"/app_tempimages/");
                if(!f.exists())
                {
                    f.mkdirs();
                }

                // The same path is used for the existence check and as the download target, so a
                // saved file is found on later binds of the same item.
                String path = f.getCanonicalFile()+"/"+file_name ;

                File file = new File(path) ;
                if(file.exists())
                {
                    //Uri from where the image should be loaded
                    imgPath = Uri.fromFile(file ).toString() ;
                    // Uri.fromFile encodes the "%" of the stored "%20" as "%25", giving "%2520";
                    // Picasso decodes it back to the saved file name.
                }
                else //If the image doesn't exists
                {
                    // cache it locally and load the remote image meanwhile
                    if (NetworkCheckActivity.isNetworkAvailable(mContext)) {
                        DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL();
                        // The task receives the remote URL with spaces encoded as %20 and the
                        // local target path.
                        downloadFileFromURL.execute(logoPath.replace(" ", "%20"), path);
                    }
                    // This bind shows the remote image while the copy is being saved.
                    imgPath = logoPath;
                }
            }
            catch (Exception ex){

            }
            RequestCreator requestCreator = null;

            // The same vegetable drawable serves as both placeholder and error image, and noFade
            // shows the loaded image without a fade-in.
            requestCreator = Picasso.with(mContext).load(imgPath)
                    .placeholder(mContext.getResources().getDrawable(R.drawable.vegetable))
                    .noFade()
                    .error(mContext.getResources().getDrawable(R.drawable.vegetable));

            NewsListHolder newsHolder = (NewsListHolder) holder;

            requestCreator.into(newsHolder.imageView);

            // Numeric fields are converted with String.valueOf because setText with an int would
            // be read as a string resource id.
            newsHolder.News_Id.setText(String.valueOf(nmodel.get_news_id()));
            newsHolder.News_title.setText(nmodel.get_title());
            newsHolder.News.setText(nmodel.get_news());
            newsHolder.Date.setText(nmodel.get_Create_date_time());
            newsHolder.Crop.setText(String.valueOf(nmodel.get_crop_id()));
            newsHolder.Zone.setText(String.valueOf(nmodel.get_zone_id()));
            newsHolder.Category.setText(String.valueOf(nmodel.get_category()));



            // One listener instance serves both the view-more text and the whole row, and it
            // captures this row's record.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copying the public field to a local keeps the null check and the call on the
                    // same reference.
                    CD_NewsList_Adapter.OnButtonClickListener ml  = mListener;
                    if (ml != null) {
                        ml.onClickNewsListForDetail(nmodel);
                    }
                }
            };

            newsHolder.view_more.setOnClickListener(onClickListener);
            newsHolder.itemView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = ViewInflater.inflate(parent, R.layout.adapter_news_list_item, parent, false);
        return new NewsListHolder(view);
    }

    /**
     * Receives the tapped record; it is called only when a listener was given.
     */
    public interface OnButtonClickListener{
        void onClickNewsListForDetail(DB_CD__News dtl);
    }

    public class NewsListHolder extends RecyclerView.ViewHolder {

        private TextView News_Id;
        private TextView News_title;
        private TextView News;
        private TextView Date;
        private TextView Crop;
        private TextView Zone;
        private TextView Category;
        private ImageView imageView;
        private TextView view_more;
        private ExpandableLayout expandable_layout_query_detail;

        private NewsListHolder(View view) {
            super(view);

            imageView = (ImageView) view.findViewById(R.id.news_image);
            News_Id = (TextView) view.findViewById(R.id.news_id);
            News_title = (TextView) view.findViewById(R.id.NewsTitle);
            News = (TextView) view.findViewById(R.id.News_Line);
            Date = (TextView) view.findViewById(R.id.News_Date);
            Crop = (TextView) view.findViewById(R.id.Crop);
            Zone = (TextView) view.findViewById(R.id.Zone);
            Category = (TextView) view.findViewById(R.id.Category);
            view_more = (TextView) view.findViewById(R.id.view_more);

        }
    }
}
