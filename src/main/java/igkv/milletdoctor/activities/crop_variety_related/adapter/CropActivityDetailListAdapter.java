/*
 * Lists crop practice details, each row showing an HTML-formatted title and description, and for
 * details flagged "Y" a WebView page whose query combines the detail id, the main activity id
 * given to the constructor, and the language id read from AppPreferences at bind time. The title
 * view is hidden when the title text is empty. Each WebView that loads a page gets a
 * CropDetailWebViewClient built with the adapter and holder, along with zoom and overview
 * settings.
 */
package igkv.milletdoctor.activities.crop_variety_related.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.crop_variety_related.model.Crop_Practice_Detail;
import igkv.milletdoctor.common.AppPreferences;
import views.ViewInflater;

import java.util.List;

public class CropActivityDetailListAdapter extends RecyclerView.Adapter {

    public List<Crop_Practice_Detail> details;
    public String mainActivityId;
    public String languageId;
    /**
     * Read on every bind, so a language change shows up the next time a row is bound.
     */
    public final AppPreferences preferences;

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;
        public final TextView description;
        public final WebView webView;
        public final ProgressBar progressView;


        public DetailViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_view);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.tv_description);
            webView = itemView.findViewById(R.id.webView);
            progressView = itemView.findViewById(R.id.progressView);
        }
    }

    /**
     * The context is cast to Activity, so a non-Activity context makes the constructor throw
     * ClassCastException.
     */
    public CropActivityDetailListAdapter(Context context, List<Crop_Practice_Detail> details, String mainActivityId, AppPreferences preferences) {
        this.details = details;
        this.mainActivityId = mainActivityId;
        Activity activity = (Activity) context;
        this.preferences = preferences;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows appear instead of failing.
        if (details != null) {
            return details.size();
        } else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DetailViewHolder) {
            // Looks the detail up by the holder's current adapter position rather than the
            // position argument.
            Crop_Practice_Detail detail = details.get((holder.getAdapterPosition()));
            // Overwritten on each bind, so the field always holds the language id used for the
            // last row bound.
            languageId = preferences.getLanguageId();
            // Only the exact empty string hides the title; the HTML text is still set below in
            // either case.
            if (!detail.getTitle().equals("")) {
                ((DetailViewHolder) holder).title.setVisibility(View.VISIBLE);
            } else {
                ((DetailViewHolder) holder).title.setVisibility(View.GONE);
            }
            String url;
            // From Android N the flagged form is used, with FROM_HTML_MODE_COMPACT separating
            // block elements by single line breaks; older versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ((DetailViewHolder) holder).title.setText(Html.fromHtml(detail.getTitle(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                ((DetailViewHolder) holder).title.setText(Html.fromHtml(detail.getTitle()));
            }
            // Rows not marked "Y" load a blank page, so a recycled holder does not show a previous
            // row's page.
            if (detail.getIsSarniTableAvailable().equals("Y")) {
                // Example: detail id 12, main id 3 and language "1" give the query
                // Crop_Activity_Detail_Id=12&Crop_Activity_Main_Id=3&language_id=1; later, the
                // second setPluginState call overrides the first, leaving ON_DEMAND.
                url = "https://igkv.ac.in/DSSNew/webservices/ActivitySarniTable.aspx?Crop_Activity_Detail_Id=" + detail.getActivityDetailId() + "&Crop_Activity_Main_Id=" + mainActivityId + "&language_id=" + languageId;
                ((DetailViewHolder) holder).progressView.setVisibility(View.VISIBLE);
                Log.d("CropActivityListAdapter", "Url: " + url);
                ((DetailViewHolder) holder).webView.loadUrl(url);
                ((DetailViewHolder) holder).webView.setWebChromeClient(new WebChromeClient());
                ((DetailViewHolder) holder).webView.getSettings().setAllowFileAccess(true);
                ((DetailViewHolder) holder).webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                ((DetailViewHolder) holder).webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
                ((DetailViewHolder) holder).webView.getSettings().setLoadWithOverviewMode(true);
                ((DetailViewHolder) holder).webView.getSettings().setBuiltInZoomControls(true);
                ((DetailViewHolder) holder).webView.getSettings().setDisplayZoomControls(false);
                ((DetailViewHolder) holder).webView.setWebViewClient(new CropDetailWebViewClient(this, holder));
            } else {
                ((DetailViewHolder) holder).webView.stopLoading();
                ((DetailViewHolder) holder).webView.loadUrl("about:blank");
            }
            // Same API-level split as the title; the description view is always shown, even when
            // its text is empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ((DetailViewHolder) holder).description.setText(Html.fromHtml(detail.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                ((DetailViewHolder) holder).description.setText(Html.fromHtml(detail.getDescription()));
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, since the adapter has a single view type.
        View view = ViewInflater.inflate(parent, R.layout.adapter_crop_activity_detail_list_item, parent, false);
        return new DetailViewHolder(view);
    }

}
