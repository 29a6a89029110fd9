/*
 * WebView client tied to one detail row's holder. When a page finishes loading it hides that row's
 * progress view. When a link is followed, it blocks the navigation and instead runs a script in
 * the row's WebView that removes the element with role "toolbar".
 */
package igkv.milletdoctor.activities.crop_variety_related.adapter;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

public class CropDetailWebViewClient extends WebViewClient {

    public final RecyclerView.ViewHolder holder;

    public CropDetailWebViewClient(CropActivityDetailListAdapter cropActivityDetailListAdapter, RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        // The stored holder must be a CropActivityDetailListAdapter.DetailViewHolder, or this cast
        // throws.
        final CropActivityDetailListAdapter.DetailViewHolder holder2 = (CropActivityDetailListAdapter.DetailViewHolder) holder;
        holder2.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {


        final CropActivityDetailListAdapter.DetailViewHolder holder2 = (CropActivityDetailListAdapter.DetailViewHolder) holder;
        // Remove the toolbar from the loaded document
        holder2.webView.loadUrl(
                "javascript:(function() { "
                        + "document.querySelector('[role=\"toolbar\"]').remove();})()");

        // Returning true tells the WebView not to load the tapped URL itself.
        return true;
    }
}
