/*
 * Binds a horizontal list of offer cards, each showing an image, a title and a rupee-prefixed
 * price. A tap on a card opens one of two home screens. Each card's width and height are derived
 * from the screen width on every bind. Each image is looked up first in a local temp-image folder
 * by the last segment of its URL. If that file exists the loader gets a file URI; otherwise a
 * background download is started when the network is up, and the remote URL is loaded for now. The
 * id given to the constructor is fixed for the adapter's life and picks the target screen for
 * every card.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import display.DisplayUtils;

import igkv.ehaat.Activity.HomeActivity;
import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.db_config.DownloadFileFromURL;
import igkv.milletdoctor.model.Experts;
import igkv.milletdoctor.model.SliderOfferModel;

import views.ViewInflater;

import java.io.File;
import java.util.List;

public class SliderOfferListAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached.
     */
    private List<SliderOfferModel> sliderOfferModels;
    private Context mContext;
    private Activity activity;
    private AppPreferences appPreferences;
    public OnButtonClickListener mListener;
    /**
     * Compared only against 0 in the click listener: 0 picks one home screen and any other value
     * picks the other.
     */
    private int wantId;


    /**
     * The context is cast to Activity, so passing a non-Activity context such as the application
     * context throws ClassCastException here.
     */
    public SliderOfferListAdapter(Context context, List<SliderOfferModel> models, int id) {
        this.sliderOfferModels = models;
        this.mContext = context;
        this.wantId = id;
        activity = (Activity) this.mContext;
        appPreferences = new AppPreferences(mContext);
    }

    /**
     * Returns true when the package manager knows a package with this name, and false when lookup
     * throws NameNotFoundException.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = mContext.getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }


    /**
     * Looks up the row's child views once per inflated row, so rebinding a recycled row reuses
     * them instead of searching the hierarchy again.
     */
    public class SliderOfferListHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_price;
        private ImageView image_photo;
        private ProgressBar progressBar;

        private SliderOfferListHolder(View itemView) {
            super(itemView);
            image_photo = (ImageView) itemView.findViewById(R.id.image_photo);

            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

    @Override
    public int getItemCount() {
        return sliderOfferModels != null ? sliderOfferModels.size() : 0;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        // Reads the row's current adapter position rather than the passed index; a null entry
        // skips all binding for that row.
        final SliderOfferModel model = sliderOfferModels.get(viewHolder.getAdapterPosition());
        if (model != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            DisplayUtils.getMetrics(activity, displayMetrics);
            int screenWidth = displayMetrics.widthPixels;

            SliderOfferListHolder holder = (SliderOfferListHolder) viewHolder;
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // The layout params are changed in place and take effect at the next layout pass. On a
            // 1080-px-wide screen the card is 313 px wide (1080 × 0.29 = 313.2) and 324 px high
            // (1080 × 0.3).
            params.width = (int) (screenWidth*0.29);
            holder.itemView.getLayoutParams().height = (int) (screenWidth*0.3);

            String image = "";
            // getImage must not return null. An empty string skips the whole image block, so
            // Picasso is not called for that row.
            if (!model.getImage().equals("")) {
                String imageUrl = model.getImage();
                // Keeps only the text after the last slash. The slash replace removes just that
                // leading slash. For "a/b/Offer 1.jpg" this gives "/Offer 1.jpg", then "Offer
                // 1.jpg", then "Offer%201.jpg".
                String imageName = imageUrl.substring(imageUrl.lastIndexOf("/"), imageUrl.length()).replace("/", "").replace(" ", "%20");

                try {
                    // File(parent, child) nests the external-storage path under the app's private
                    // files directory, so the folder is filesDir plus that path plus
                    // "app_tempimages".
                    File imgDir = new File(mContext.getApplicationContext().getFilesDir(),
                            Environment.getExternalStorageDirectory().getAbsolutePath() + "/app_tempimages/");
                    // The folder is created on first use.
                    if (!imgDir.exists()) {
                        imgDir.mkdirs();
                    }

                    // getCanonicalFile can throw IOException. The catch below then leaves image
                    // empty.
                    String imgPath = imgDir.getCanonicalFile() + "/" + imageName;
                    File imgFile = new File(imgPath);
                    if (imgFile.exists()) {
                        // Uri.fromFile escapes the percent in "%20" as "%2520"; the escape is kept
                        // so the loader decodes it back to the file name on disk.
                        imageUrl = Uri.fromFile(imgFile).toString();
                    } else {
                        // The download is handed the encoded URL and the same local path that the
                        // existence check above looks at. Without a network nothing is fetched,
                        // and the remote URL is still passed to Picasso.
                        if (NetworkCheckActivity.isNetworkAvailable(mContext))
                            new DownloadFileFromURL().execute(imageUrl.replace(" ", "%20"), imgPath);
                    }
                    // Holds either the local file URI or the original remote URL, depending on the
                    // branch taken above.
                    image = imageUrl;
                } catch (Exception ss) {
                }

                // The same logo drawable serves as placeholder while loading and as the error
                // image. noFade shows the result without a cross-fade.
                Picasso.with(mContext).load(image)
                        .placeholder(mContext.getResources().getDrawable(R.drawable.logoblur))
                        .noFade()
                        .error(mContext.getResources().getDrawable(R.drawable.logoblur))
                        .into(holder.image_photo);

            }

            holder.tv_title.setText(model.getTitleText());
            // Joins the rupee_symbol string resource, a space and the price; a price of 250 shows
            // the symbol followed by " 250".
            holder.tv_price.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + model.getPrice());

            // One listener serves the title, the price and the whole row, so a tap anywhere on the
            // card opens the same screen.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Id 0 opens the ehaat home screen; any other id opens the obtetix home
                    // screen.
                    if (wantId == 0)
                        intent = new Intent(mContext, HomeActivity.class);
                    else
                        intent = new Intent(mContext, igkv.obtetix.Activity.HomeActivity.class);
                    // Started from the adapter's context, which the constructor requires to be an
                    // Activity.
                    mContext.startActivity(intent);

                }
            };

            holder.tv_title.setOnClickListener(listener);
            holder.tv_price.setOnClickListener(listener);
            holder.itemView.setOnClickListener(listener);
        }
    }


    /**
     * Inflates the same offer layout whatever view type is passed.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int j) {

        View view = ViewInflater.inflate(viewGroup, R.layout.adapter_offer_slider_list_items, viewGroup, false);
        return new SliderOfferListHolder(view);



    }

    /**
     * Callback type of the public mListener field; it takes an Experts record.
     */
    public interface OnButtonClickListener {
        void onClickBookAppointment(Experts experts);
    }

}
