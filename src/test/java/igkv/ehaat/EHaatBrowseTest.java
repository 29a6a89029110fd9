/*
 * Robolectric tests of browsing from the E-Haat home: product grid and sort, view-all with
 * category narrowing, search, product detail, image slider, drawer entries, language switch, and
 * the filter panel with its category ticks and distance bar. Most tests start from home(), which
 * fixes the device location before launching HomeActivity, and await server data with
 * Jobs.waitUntil. EHaatAccountTest also drives its screens with the helpers next and click, and
 * builds on home.
 */
package igkv.ehaat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.ehaat.Activity.FullScreenImageActivity;
import igkv.ehaat.Activity.HomeActivity;
import igkv.ehaat.Activity.ProductSearchActivity;
import igkv.obtetix.Activity.DisclaimerActivity;
import igkv.obtetix.Activity.SingleProductDetailActivity;
import igkv.obtetix.Activity.TeamMembersActivity;
import igkv.obtetix.Utils.AppPreferences;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** E-Haat browsing jobs, each from the module's HomeActivity against the web-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EHaatBrowseTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // A fresh stand-in: the filter counts assume the seed's products, not those other classes post.
        StubServerProcess.stop();
        StubServerProcess.start();
    }

    static HomeActivity home() {
        // This location is the point from which the distances in the filter test are measured.
        Jobs.locateAt(21.19, 81.28);
        return Jobs.launch(HomeActivity.class, new Intent());
    }

    /** The list's rows as text, once it is laid out and shows the given text. */
    static String shown(RecyclerView list, String text) {
        Jobs.waitUntil(text, () -> {
            // Each poll forces a 1080x4000 px measure and layout, so rows are bound for the
            // current adapter data before their text is read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return Jobs.texts(list).contains(text);
        });
        // The texts are read again after the wait, so callers can also assert on other rows.
        return Jobs.texts(list);
    }

    /** Jobs.next once the activity has started one, past any intent without a component (a system screen). */
    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        Jobs.waitUntil(type.getSimpleName(), () -> {
            // Drains started intents that have no component, but leaves the first explicit one for
            // Jobs.next to take.
            while (shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() == null)
                shadowOf(from).getNextStartedActivity();
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return Jobs.next(from, type);
    }

    static void click(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted, so its effects are visible when
        // click returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsSaleProductsAndSortsByPrice() {
        HomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.grid);
        Jobs.waitUntil("product grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        RecyclerView categories = home.findViewById(R.id.recyclerHorCategory);
        Jobs.waitUntil("categories", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);
        String products = shown(grid, "Kodo Millet");
        // Tractor must not be among the products shown on home.
        assertTrue(products, products.contains("Paddy Seed") && !products.contains("Tractor"));
        assertTrue(Jobs.texts(categories).contains("Millets"));

        home.findViewById(R.id.imgSort).performClick();
        // Sorting by price, low to high, must put Paddy Seed in the first grid cell.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPriceLowToHigh).performClick();
        Jobs.waitUntil("sorted grid", () -> grid.getChildCount() > 0);
        assertTrue(Jobs.texts(grid.getChildAt(0)), Jobs.texts(grid.getChildAt(0)).contains("Paddy Seed"));
    }

    @Test
    public void viewAllListsSaleProductsAndCategoryNarrowsThem() {
        HomeActivity home = home();
        RecyclerView categories = home.findViewById(R.id.recyclerHorCategory);
        shown(categories, "Seeds");
        click(home.findViewById(R.id.tvViewAll));
        String all = shown(home.findViewById(R.id.recyclerProducts), "Kodo Millet");
        assertTrue(all, all.contains("Ragi Flour") && all.contains("Paddy Seed") && !all.contains("Tractor"));
        // Back returns from the full list to home, so the category row can be clicked.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < categories.getChildCount(); i++)
            if (Jobs.texts(categories.getChildAt(i)).contains("Seeds")) click(categories.getChildAt(i));
        // The Seeds category list must show Paddy Seed and must not show any Kodo product.
        String seeds = shown(home.findViewById(R.id.recyclerProducts), "Paddy Seed");
        assertTrue(seeds, !seeds.contains("Kodo"));
        // The bottom sheet's category opens onto its sub-categories.
        home.onNavigationItemSelected(((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_nav)).getMenu().findItem(R.id.bottom_nav_category));
        // The bottom-nav category item opens a sheet dialog with its own category list.
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerBottomCategory);
        shown(sheet, "Millets");
        for (int i = 0; i < sheet.getChildCount(); i++)
            if (Jobs.texts(sheet.getChildAt(i)).contains("Millets")) click(sheet.getChildAt(i).findViewById(R.id.tvCategoryName));
        // Clicking the Millets name in the sheet must bring in its sub-categories, such as Kutki.
        shown(sheet, "Kutki");
    }

    @Test
    public void viewAllListsSaleProductsWithNoLocationKnown() {
        // Launched without Jobs.locateAt, so no location is set; the full list must still load.
        HomeActivity home = Jobs.launch(HomeActivity.class, new Intent());
        shown(home.findViewById(R.id.recyclerHorCategory), "Seeds");
        click(home.findViewById(R.id.tvViewAll));
        shown(home.findViewById(R.id.recyclerProducts), "Kodo Millet");
    }

    @Test
    public void searchFindsSaleProductsOnly() {
        HomeActivity home = home();
        home.onNavigationItemSelected(((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_nav)).getMenu().findItem(R.id.bottom_nav_search));
        ProductSearchActivity search = next(home, ProductSearchActivity.class);
        RecyclerView results = search.findViewById(R.id.recyclerProductSearch);
        Jobs.waitUntil("products to search", () -> results.getAdapter() != null);
        ((EditText) search.findViewById(R.id.etProductSearch)).setText("ragi");
        assertTrue(shown(results, "Ragi Flour").length() > 0);
        // "ragi" must match exactly one product.
        assertEquals(1, results.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.etProductSearch)).setText("tractor");
        // "tractor" must leave the result list empty.
        Jobs.waitUntil("no match", () -> results.getAdapter().getItemCount() == 0);
    }

    @Test
    public void gridProductOpensItsDetail() {
        HomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.grid);
        shown(grid, "Ragi Flour");
        for (int i = 0; i < grid.getChildCount(); i++)
            if (Jobs.texts(grid.getChildAt(i)).contains("Ragi Flour")) click(grid.getChildAt(i));
        SingleProductDetailActivity detail = next(home, SingleProductDetailActivity.class);
        // The clicked grid cell must pass its product id "12" to the detail screen.
        assertEquals("12", detail.getIntent().getStringExtra("product_id"));
        TextView owner = detail.findViewById(R.id.tvFarmerName);
        Jobs.waitUntil("seller", () -> owner.getText().toString().equals("Lakshmi Dhruw"));
    }

    @Test
    public void sliderImageOpensFullScreen() {
        HomeActivity home = home();
        androidx.viewpager.widget.ViewPager slider = home.findViewById(R.id.viewpager);
        Jobs.waitUntil("slider", () -> slider.getChildCount() > 0);
        click(slider.getChildAt(0));
        FullScreenImageActivity full = next(home, FullScreenImageActivity.class);
        // The full-screen pager must hold 7 slider images.
        assertEquals(7, ((androidx.viewpager.widget.ViewPager) full.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void teamMembersAndPolicyOpenFromDrawer() {
        HomeActivity home = home();
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_team_member));
        TeamMembersActivity team = next(home, TeamMembersActivity.class);
        RecyclerView headers = team.findViewById(R.id.rerecycler_team_member_header_list);
        // The header list is awaited until it shows the expected member name.
        Jobs.waitUntil("team members", () -> Jobs.texts(headers).contains("Dr. A. K. Sharma"));
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_policy));
        next(home, DisclaimerActivity.class);
    }

    @Test
    public void languageSwitchToHindi() {
        HomeActivity home = home();
        home.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_language_switch));
        ((android.widget.RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.radioLanguageSwitch)).check(R.id.radioHindi);
        // Choosing Hindi stores language "1" and starts a new HomeActivity, whose drawer home item
        // must then have its Hindi title.
        assertEquals("1", new AppPreferences(RuntimeEnvironment.getApplication()).getLanguage());
        HomeActivity hindi = next(home, HomeActivity.class);
        assertEquals("होम", hindi.navigationView.getMenu().findItem(R.id.nav_home).getTitle().toString());
    }

    @Test
    public void filterPanelNarrowsListByCheckedCategories() {
        HomeActivity home = home();
        shown(home.findViewById(R.id.recyclerHorCategory), "Seeds");
        click(home.findViewById(R.id.tvViewAll));
        shown(home.findViewById(R.id.recyclerProducts), "Kodo Millet");
        click(home.findViewById(R.id.tvFilter));
        RecyclerView categories = home.findViewById(R.id.recyclerCategory);
        TextView count = home.findViewById(R.id.tvProductCount);
        // Each product-list load reloads the categories with a new adapter (dropping ticks): wait until it stays.
        Object[] adapter = {null};
        // The adapter is recorded each time it changes; the wait ends only after the same adapter
        // has stayed in place for more than 3 seconds.
        long[] since = {0};
        Jobs.waitUntil("the category list to settle", () -> {
            if (categories.getAdapter() != adapter[0]) { adapter[0] = categories.getAdapter(); since[0] = System.currentTimeMillis(); }
            return adapter[0] != null && System.currentTimeMillis() - since[0] > 3000;
        });
        int[] found = new int[2];
        // Ticks Millets and then Seeds. After each tick the count must rise: above 1 after
        // Millets, then above the Millets count after Seeds, so the second tick adds to the first.
        for (int n = 0; n < 2; n++) {
            String name = n == 0 ? "Millets" : "Seeds";
            shown(categories, name);
            for (int i = 0; i < categories.getChildCount(); i++)
                if (Jobs.texts(categories.getChildAt(i)).contains(name)) click(categories.getChildAt(i).findViewById(R.id.chkInnerOptions));
            // Copied into an effectively final local so the lambda can use it.
            int k = n;
            Jobs.waitUntil(name + " filtered", () -> count.getText().toString().matches("\\d+ Products found")
                    && (found[k] = Integer.parseInt(count.getText().toString().split(" ")[0])) > (k == 0 ? 1 : found[0]));
        }
        // Releasing the distance bar filters by it: from here Paddy Seed is 34 km away, Kodo Millet and Ragi Flour 47 km.
        android.widget.SeekBar bar = home.findViewById(R.id.seekBarDistance);
        RecyclerView list = home.findViewById(R.id.recyclerProducts);
        for (int km : new int[]{40, 50}) {
            bar.setProgress(km);
            // setProgress does not fire stop-tracking, so the listener is called directly, as
            // releasing the bar would.
            shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
            // At 40 km only Paddy Seed (34 km) is in range, giving 1; at 50 km all three products
            // are, giving 3.
            int n = km == 40 ? 1 : 3;
            // The count text and the adapter size must both agree before the step passes.
            Jobs.waitUntil(km + " km", () -> count.getText().toString().equals(n + " Products found") && list.getAdapter().getItemCount() == n);
        }
    }
}
