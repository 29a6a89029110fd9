package igkv.testsupport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

/** Helpers of the crop doctor and millet tab tests: hosting a dashboard page, tapping a shown label. */
public final class KnowledgeScreens {
    private KnowledgeScreens() { }

    /** Hosts the fragment as the dashboard's pager does: a page of an activity. */
    public static <F extends Fragment> F host(F page) {
        // A plain FragmentActivity with no dashboard around it. The page sits in
        // android.R.id.content.
        FragmentActivity pager = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        pager.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** Taps the text once the screen shows it (the nearest clickable view holding it). */
    public static void tap(View screen, String label) {
        TextView[] found = new TextView[1];
        // The one-slot array carries the found view out of the lambda. This waits up to 20 s for
        // the label, then fails.
        Jobs.waitUntil(label, () -> (found[0] = find(screen, label)) != null);
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // Clicks the nearest ancestor that has a listener. When none has one, the root view is
        // clicked and nothing happens.
        v.performClick();
    }

    private static TextView find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches the whole trimmed text. The first match in depth-first order wins, and hidden
        // subtrees are skipped.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(label)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), label);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Waits until every text shows under the view. */
    public static void shows(View view, String... texts) {
        Jobs.waitUntil(String.join(", ", texts), () -> {
            String shown = Jobs.texts(view);
            // A substring test, so a text also matches as part of a longer shown text.
            for (String t : texts) if (!shown.contains(t)) return false;
            return true;
        });
    }
}
