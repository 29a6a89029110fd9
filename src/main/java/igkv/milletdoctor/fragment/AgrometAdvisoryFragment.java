/*
 * Builds the zone screen with Hindi labels when the stored language id is "1" and English
 * otherwise, and gives each of the three zone labels a CropDetailClickListener with type 0.
 * onButtonClick maps the clicked view to a zone number, shows the progress view and loads that
 * zone's advisory into the WebView. The language id is kept in a field so the click can pass it
 * on. The WebViewClient's onPageFinished hides the progress view again.
 */
package igkv.milletdoctor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.databinding.FragmentAgrometAdvisoryBinding;

/**
 * The agromet advisory of Chhattisgarh's three agro-climatic zones (the dashboard drawer's item): a zone button
 * (CropDetailClickListener type 0) opens that zone's current advisory from the advisory service in the page below.
 */
public class AgrometAdvisoryFragment extends Fragment {
    private FragmentAgrometAdvisoryBinding binding;
    private String languageId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAgrometAdvisoryBinding.inflate(inflater, container, false);
        // Stored rather than local because onButtonClick reads it later to build the page query.
        languageId = new AppPreferences(getContext()).getLanguageId();
        boolean hindi = "1".equals(languageId);
        binding.tvHeaderTitle.setText(hindi ? "कृषि मौसम सलाह" : "Agromet Advisory");
        binding.tvChhattisgarhPlan.setText(hindi ? "छत्तीसगढ़ के मैदान" : "Chhattisgarh Plain");
        binding.tvBastarPlateau.setText(hindi ? "बस्तर के पठार" : "Bastar Plateau");
        binding.tvNorthernHills.setText(hindi ? "उत्तरी पहाड़ी क्षेत्र" : "Northern Hills");
        // No page is loading until a zone is chosen, so the progress view starts hidden.
        binding.progressView.setVisibility(View.GONE);
        // Setting a WebViewClient makes the WebView load pages itself instead of handing them to a
        // browser; its onPageFinished ends the progress that onButtonClick started.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressView.setVisibility(View.GONE);
            }
        });
        for (View button : new View[]{binding.tvChhattisgarhPlan, binding.tvBastarPlateau, binding.tvNorthernHills}) {
            button.setOnClickListener(new CropDetailClickListener(this, 0));
        }
        return binding.getRoot();
    }

    /** Zone 1 plains, 2 Bastar plateau, 3 northern hills: shows its advisory while the progress spins. */
    public static void onButtonClick(AgrometAdvisoryFragment fragment, View view) {
        // Any id other than the first two becomes 3; for example the Bastar button gives 2 and the
        // northern hills button gives 3.
        int zone = view.getId() == R.id.tv_chhattisgarh_plan ? 1 : view.getId() == R.id.tv_Bastar_Plateau ? 2 : 3;
        fragment.binding.progressView.setVisibility(View.VISIBLE);
        // Zone 2 with language "1" requests the query zone_id=2&language_id=1.
        fragment.binding.webView.loadUrl("https://agri-advisory.example/DSSNew/webservices/AgrometAdvisory.aspx?zone_id=" + zone
                + "&language_id=" + fragment.languageId);
    }
}
