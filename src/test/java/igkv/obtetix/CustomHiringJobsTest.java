/*
 * Robolectric tests of the Custom Hiring home feed and three screens reached from its drawer or
 * bottom bar, run against a stub server started once for the class. Each test launches the home
 * with no stored login at a fixed location. Screens opened from a menu are then picked up with
 * Jobs.next, and lists are read as text through Jobs.texts.
 */
package igkv.obtetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import igkv.obtetix.Activity.DisclaimerActivity;
import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Activity.ProductSearchActivity;
import igkv.obtetix.Activity.TeamMembersActivity;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Custom Hiring's home feed and its other places (team members, product search, disclaimer), each
 * started from the module's HomeActivity against the web-service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomHiringJobsTest {
    /**
     * Started once for the class and not stopped here, so every test shares one server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    /**
     * No farmer is stored, so every test in this class runs without a login.
     */
    private HomeActivity home() {
        Jobs.locateAt(21.19, 81.28);
        return Jobs.launch(HomeActivity.class, new Intent());
    }

    @Test
    public void homeFeedShowsRentProductsAndSortsByPrice() {
        HomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.recyclerProductList);
        // Both lists must have items before the count is checked; the grid waits on its adapter's
        // item count, not on laid-out rows.
        Jobs.waitUntil("product grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        RecyclerView categories = home.findViewById(R.id.recyclerHorCategory);
        Jobs.waitUntil("categories", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertTrue(Jobs.texts(grid).contains("Power Sprayer"));

        // The sort icon opens a dialog whose "low to high" choice reorders the grid.
        home.findViewById(R.id.imgSort).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPriceLowToHigh).performClick();
        Jobs.waitUntil("sorted grid", () -> grid.getChildCount() > 0);
        // Jobs.texts joins the row's texts with newlines, so this expects the title to be followed
        // directly by a price of 300 in the first row after sorting.
        assertTrue(Jobs.texts(grid.getChildAt(0)).contains("Power Sprayer\n300"));
    }

    @Test
    public void teamMembersListsHeadersWithTheirMembers() {
        HomeActivity home = home();
        // The drawer handler is called directly with the team member item.
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_team_member));
        TeamMembersActivity team = Jobs.next(home, TeamMembersActivity.class);
        RecyclerView headers = team.findViewById(R.id.rerecycler_team_member_header_list);
        Jobs.waitUntil("team members", () -> Jobs.texts(headers).contains("Dr. A. K. Sharma"));
        assertTrue(Jobs.texts(headers).contains("Project Leaders"));
        assertEquals(2, headers.getAdapter().getItemCount()); // this app's headers only, not "Subject Experts"
        // Once the photos are in, the list is taller than the screen: the user scrolls to its end.
        headers.scrollToPosition(1);
        // The second header is only bound once it is scrolled into view, hence a wait rather than
        // an immediate check.
        Jobs.waitUntil("second header", () -> Jobs.texts(headers).contains("Development Team"));
    }

    @Test
    public void searchFindsProductsByTypedText() {
        HomeActivity home = home();
        BottomNavigationView bar = home.findViewById(R.id.bottom_nav);
        home.onNavigationItemSelected(bar.getMenu().findItem(R.id.bottom_nav_search));
        ProductSearchActivity search = Jobs.next(home, ProductSearchActivity.class);
        RecyclerView results = search.findViewById(R.id.recyclerProductSearch);
        // Waits for the adapter first, so the typed text is matched against products that have
        // already loaded.
        Jobs.waitUntil("products to search", () -> results.getAdapter() != null);
        ((EditText) search.findViewById(R.id.etProductSearch)).setText("sprayer");
        Jobs.waitUntil("matches", () -> results.getChildCount() > 0);
        // Lowercase "sprayer" matches "Power Sprayer", so the search ignores case; exactly one
        // product matches.
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(Jobs.texts(results).contains("Power Sprayer"));

        ((EditText) search.findViewById(R.id.etProductSearch)).setText("bulldozer");
        // A word with no match empties the list.
        Jobs.waitUntil("no match", () -> results.getAdapter().getItemCount() == 0);
        // The no-match message quotes the typed text and is read from the whole content view.
        assertTrue(Jobs.texts(search.findViewById(android.R.id.content)).contains("No product found for \"bulldozer\""));
    }

    @Test
    public void disclaimerShowsPolicyText() {
        HomeActivity home = home();
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_policy));
        DisclaimerActivity disclaimer = Jobs.next(home, DisclaimerActivity.class);
        // Only checks that more than 40 characters of text are shown, not their wording.
        assertTrue(Jobs.texts(disclaimer.findViewById(android.R.id.content)).length() > 40);
    }
}
