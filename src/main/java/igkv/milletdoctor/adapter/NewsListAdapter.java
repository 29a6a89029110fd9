/*
 * Binds a list of News items to RecyclerView rows in one of two layouts, chosen by the
 * FROM_ACTIVITY code given to the constructor. DbContract.DASHBOARD gets a card sized to the
 * screen, and any other code gets a coloured tile with a short description. onCreateViewHolder
 * inflates the layout, and NewsListHolder looks up only that layout's views, so onBindViewHolder
 * must branch on the same code and never touch a view that was left null. Remote header images are
 * cached under the app's files directory and loaded with Glide. A tap on the row or its read label
 * opens NewsDetailActivity with the News object.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import display.DisplayUtils;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.NewsDetailActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DownloadFileFromURL;
import igkv.milletdoctor.response_model.get_news_res.News;

import java.io.File;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter {
    
    /**
     * The list is used as given, and a null list shows zero rows through getItemCount.
     */
    private List<News> newsList;
    private Context mContext;
    
    /**
     * The constructor casts the context, so the adapter must be created with an Activity, which is
     * passed to DisplayUtils for screen metrics.
     */
    private Activity activity;
    /**
     * Index into colors most recently chosen by onBindViewHolder; every non-dashboard bind
     * overwrites it.
     */
    public int count;
    /**
     * Tile background colours, cycled by adapter position in the non-dashboard layout.
     */
    private final int colors[] = {R.color.orange, R.color.green, R.color.navy};
    /**
     * Layout selector compared with DbContract.DASHBOARD in onCreateViewHolder, in the holder
     * constructor and in onBindViewHolder.
     */
    private int FROM_ACTIVITY;
    private AppPreferences appPreferences;
    
    public NewsListAdapter(Context mContext, List<News> newsList, int FROM_ACTIVITY) {
        this.newsList = newsList;
        this.mContext = mContext;
        this.activity = (Activity) mContext;
        this.FROM_ACTIVITY = FROM_ACTIVITY;
        this.appPreferences = new AppPreferences(mContext);
    }
    
    @Override
    public int getItemCount() {
        if (newsList != null) {
            return newsList.size();
        }
        return 0;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the item by the holder's current adapter position rather than by the position
        // argument.
        final News nmodel = newsList.get(holder.getAdapterPosition());
        if (nmodel != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            DisplayUtils.getDisplayMetrics(activity, metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            // Sizes come from the screen and the int casts truncate them. On a 1080 by 1920
            // display the dashboard card is 928 by 480 pixels, while the tile below is 507 wide
            // and 576 high.
            if (FROM_ACTIVITY == DbContract.DASHBOARD) {
                ((NewsListHolder) holder).layout_card_root.getLayoutParams().width = (int) (width * 0.86);
                ((NewsListHolder) holder).layout_card_root.getLayoutParams().height = (int) (height * 0.25);
            } else {
                ((NewsListHolder) holder).layout_root.getLayoutParams().height = (int) (height * 0.30);
                ((NewsListHolder) holder).layout_root.getLayoutParams().width = (int) (width * 0.47);
                // Positions 0 to 2 index colors directly, and later ones wrap with the modulus, so
                // position 4 gives 4 % 3 = 1, the second colour.
                if (holder.getAdapterPosition() >= colors.length) {
                    count = holder.getAdapterPosition() % colors.length;
                    ((NewsListHolder) holder).layout_product_image.setBackgroundResource(colors[count]);
                } else {
                    count = position;
                    ((NewsListHolder) holder).layout_product_image.setBackgroundResource(colors[count]);
                }
                ((NewsListHolder) holder).tv_news_small_des.setText(Html.fromHtml(nmodel.getNewsSmallDescription()));
            }
            String uriPath;
            // An id of 0 marks an item whose image field holds a drawable resource id as text; it
            // is parsed and set directly, and parseInt throws if the text is not a number.
            if (nmodel.getNewsId() == 0) {
                ((NewsListHolder) holder).image_header_news.setBackgroundResource(Integer.parseInt(nmodel.getNewsImage()));
            } else {
                uriPath = nmodel.getNewsImage();
                // Takes the last path segment with its leading slash, so a path ending in /img/a
                // b.jpg gives /a b.jpg. The path must contain a slash, because lastIndexOf returns
                // -1 otherwise and substring throws outside the try below.
                String name = uriPath.substring(uriPath.lastIndexOf("/"), uriPath.length());
                
                File sd = null;
                String filePath = "";
                String genuineImageData = "";
                try {
                    // Strips the slash and encodes spaces, so /a b.jpg becomes a%20b.jpg, the name
                    // the cached file is looked up under.
                    String fileName = name.replace("/","").replace(" ", "%20");
                    
                    // The folder is a child of the app's internal files directory, with the
                    // external-storage path used as a relative subpath ending in app_tempimages.
                    sd = new File(mContext.getApplicationContext().getFilesDir(), Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                    if (!sd.exists()) {
                        sd.mkdirs();
                    }
                    
                    // getCanonicalFile can throw IOException, which the catch below absorbs,
                    // leaving genuineImageData empty.
                    filePath = sd.getCanonicalFile() + "/" + fileName;
                    File file = new File(filePath);
                    // A cached file is preferred. Without one, uriPath stays the remote path and
                    // Glide loads that; with no network, no download is started either.
                    if (file.exists()) {
                        // Keeps the escaping that Uri.fromFile applies to the "%20" already in
                        // the file name, so the URI decodes back to the name on disk.
                        uriPath = Uri.fromFile(new File(filePath)).toString();
                    } else if (NetworkCheckActivity.isNetworkAvailable(mContext)) {
                        // Passes the space-encoded URL and the target path, so the exists check
                        // above succeeds on a later bind only if this task writes the file at
                        // filePath.
                        new DownloadFileFromURL().execute(uriPath.replace(" ", "%20"), filePath);
                    }
                    // Reached only if nothing above threw; otherwise genuineImageData keeps its
                    // empty initial value.
                    genuineImageData = uriPath;
                } catch (Exception e) {
                }
                // The logoblur drawable shows until the image is ready, and DiskCacheStrategy.ALL
                // lets Glide keep both the source and the decoded result on disk.
                Glide.with(mContext)
                        .load(genuineImageData)
                        .placeholder((mContext.getResources().getDrawable(R.drawable.logoblur)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .dontTransform()
                        .into(((NewsListHolder) holder).image_header_news);
            }
            ((NewsListHolder) holder).tv_heading_text.setText(Html.fromHtml(nmodel.getNewsHeading()));
           
            // One listener serves both the whole row and the read label. putExtra needs News to be
            // Serializable or Parcelable for this to compile.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NewsDetailActivity.class);
                    intent.putExtra("news_obj", nmodel);
                    mContext.startActivity(intent);
                }
            };
            ((NewsListHolder) holder).itemView.setOnClickListener(onClickListener);
            ((NewsListHolder) holder).tv_read_news.setOnClickListener(onClickListener);
            // Language id "1" selects the Hindi label and anything else the English one;
            // getLanguageId must not return null here.
            boolean isHindi = appPreferences.getLanguageId().equals("1");
            ((NewsListHolder) holder).tv_read_news.setText(isHindi ? "\u0938\u092e\u093e\u091a\u093e\u0930 \u092a\u0922\u093c\u0947\u0902" : "Read News");
        }
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater;
        View view;
        // Both branches inflate without attaching to parent, leaving it to RecyclerView to add the
        // view.
        if (FROM_ACTIVITY == DbContract.DASHBOARD) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.adapter_common_list_items, parent, false);
        } else {
            layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.adapter_news_list_items, parent, false);
        }
        return new NewsListHolder(view);
    }
    
    /**
     * Inner rather than static, because its constructor reads the adapter's FROM_ACTIVITY to
     * decide which views to look up.
     */
    public class NewsListHolder extends RecyclerView.ViewHolder {
        private ImageView image_header_news;
        private TextView tv_heading_text;
        private TextView tv_read_news;
        private LinearLayout layout_product_image;
        private LinearLayout layout_root;
        private CardView layout_card_root;
        private TextView tv_news_small_des;
        
        private NewsListHolder(View itemView) {
            super(itemView);
            this.image_header_news = (ImageView) itemView.findViewById(R.id.image_header_news);
            this.tv_heading_text = (TextView) itemView.findViewById(R.id.tv_heading_text);
            this.tv_read_news = (TextView) itemView.findViewById(R.id.tv_read_news);
            if (FROM_ACTIVITY == DbContract.DASHBOARD) {
                this.layout_card_root = (CardView) itemView.findViewById(R.id.layout_card_root);
            } else {
                this.layout_product_image = (LinearLayout) itemView.findViewById(R.id.layout_product_image);
                this.layout_root = (LinearLayout) itemView.findViewById(R.id.layout_root);
                this.tv_news_small_des = (TextView) itemView.findViewById(R.id.tv_news_small_des);
            }
        }
    }
}
