/*
 * Tests the screens that read the local database filled by the data sync. Each test except the
 * policy one first runs OfflineDataTest.sync() against the server process started once for the
 * class, may set a device position with Jobs.locateAt, then opens an activity with an empty Intent
 * and reads what its views, lists and dialogs show. tapRow and subTab turn a visible label into a
 * click. RecyclerViews are measured and laid out by hand at a fixed size, so getChildAt returns
 * bound rows to read.
 */
package igkv.milletdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import igkv.milletdoctor.activities.Machine_Detail_Activity;
import igkv.milletdoctor.activities.MachineListActivity;
import igkv.milletdoctor.activities.NearestKVKActivity;
import igkv.milletdoctor.activities.PanchangActivity;
import igkv.milletdoctor.activities.Policy_Activity;
import igkv.milletdoctor.activities.Scheme_Activity;
import igkv.milletdoctor.activities.Scheme_Detail_Activity;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The screens that read the synced local database: Panchang, farm machines, schemes, nearest KVKs, policy. */
@RunWith(RobolectricTestRunner.class)
public class OfflineScreensTest {
    /**
     * Runs once before the first test, so all tests of the class talk to the same server process.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume, so its views are filled
        // before the test reads them.
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the row of the list that shows the label. */
    private static void tapRow(ListView list, String label) {
        for (int i = 0; i < list.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position, so rows
            // off the screen are found too.
            View row = list.getAdapter().getView(i, null, list);
            if (Jobs.texts(row).contains(label)) {
                // The position doubles as the row id the click listener receives.
                list.performItemClick(row, i, i);
                return;
            }
        }
        // A missing label fails the test here, instead of letting it go on with nothing tapped.
        throw new AssertionError(label + " not in the list");
    }

    /** Taps the Panchang sub-tab tile with the title; the rows of the dialog it opens. */
    private static String subTab(PanchangActivity panchang, String title) {
        RecyclerView tiles = panchang.findViewById(R.id.recycle_subtabs);
        // The tiles are measured exactly 1080 wide and at most 1920 high, then laid out, so they
        // exist as children before the search.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tiles.layout(0, 0, 1080, 1920);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // There is no break, so every tile whose text contains the title is clicked. A title
            // that is part of another tile's title clicks both.
            if (Jobs.texts(tiles.getChildAt(i)).contains(title)) tiles.getChildAt(i).performClick();
        }
        // Reads whichever dialog was shown last. If no tile matched, that is a dialog from an
        // earlier step, or none.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.ListAlll);
        StringBuilder shown = new StringBuilder();
        // The adapter check makes a dialog list with no adapter yield an empty string instead of
        // failing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Each position gets a holder created for its view type and bound directly, so every
            // item is read however much fits on the screen.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            shown.append(Jobs.texts(row.itemView));
        }
        return shown.toString();
    }

    @Test
    public void panchangShowsTodayHolidaysHoroscopeAndTheWeatherOfThePlace() {
        // Sync first, because the holiday, muhurat and tile texts checked below come from the
        // synced tables.
        OfflineDataTest.sync();
        Jobs.locateAt(21.25, 81.63);
        PanchangActivity panchang = open(PanchangActivity.class);
        assertEquals("Kisan Diwas", text(panchang, R.id.lbl_holidayName));
        assertEquals("Griha Pravesh", text(panchang, R.id.lbl_muhuratName));
        // Index 6 is the seventh grid cell. After it is scrolled to, it must sit at the top
        // (getTop() is 0) and show its full height, which proves the first week fills one row.
        View seventhDay = ((GridView) panchang.findViewById(R.id.calendar)).getChildAt(6);
        seventhDay.requestRectangleOnScreen(new Rect(0, 0, seventhDay.getWidth(), seventhDay.getHeight()), true); // scrolled to, as a user does
        Rect shown = new Rect();
        assertTrue("the month's first week shows whole on one row", seventhDay.getGlobalVisibleRect(shown) && shown.height() == seventhDay.getHeight() && seventhDay.getTop() == 0);
        assertTrue(subTab(panchang, "Main tasks of the month").contains("Thresh and dry the kodo harvest before storing"));
        // The weather tile fills its dialog only after a reply arrives. So the returned rows are
        // ignored, and the dialog's content is polled until the upper-cased description appears.
        subTab(panchang, "Today's weather");
        Jobs.waitUntil("weather", () -> Jobs.texts(ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).contains("clear sky".toUpperCase()));
        // The city is set on the activity's own field, not in the dialog.
        assertEquals("शहर: RAIPUR, IN", text(panchang, R.id.city_field));

        TabLayout tabs = panchang.findViewById(R.id.tabs);
        // Selecting the second tab changes the tiles; subTab lays them out again before it
        // searches.
        tabs.getTabAt(1).select();
        // The expected line uses the current day of month, matching the holiday the screen showed
        // for today above.
        assertTrue(subTab(panchang, "Major Fasts, Festivals, Holidays").contains(java.time.LocalDate.now().getDayOfMonth() + " : Kisan Diwas"));
        assertTrue(subTab(panchang, "Horoscope").contains("Mesh (Aries) : A good month to buy seed and sell the harvest."));
    }

    @Test
    public void machineListOpensTheMachinesDetail() {
        OfflineDataTest.sync();
        MachineListActivity list = open(MachineListActivity.class);
        // images not yet on the device are fetched to the path the sync gave them
        java.io.File image = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Machine/seed_drill.png");
        // File.length() is 0 while the file is missing, so this waits until a non-empty image has
        // been written.
        Jobs.waitUntil("machine image saved", () -> image.length() > 0);
        tapRow(list.findViewById(R.id.lv_machine_list), "Seed drill");
        Machine_Detail_Activity detail = Jobs.next(list, Machine_Detail_Activity.class);
        assertEquals("Seed drill", text(detail, R.id.lbl_mahcine_name));
        assertEquals("Sowing", text(detail, R.id.lbl_machine_category));
        String lines = Jobs.texts(detail.findViewById(R.id.content_frame));
        assertTrue(lines, lines.contains("Sows 9 rows at once at an even depth") && lines.contains("Drawn by a tractor of 35 HP or more"));
    }

    @Test
    public void schemesByLevelOpenTheirSections() {
        OfflineDataTest.sync();
        Scheme_Activity schemes = open(Scheme_Activity.class);
        ListView list = schemes.findViewById(R.id.lv_shcemeList);
        ((TabLayout) schemes.findViewById(R.id.tabLavel)).getTabAt(1).select();
        // With the second level tab selected, the list holds the single scheme Millet Mission. The
        // first tab is chosen again before PM Kisan is tapped.
        assertEquals(1, list.getCount());
        assertTrue(Jobs.texts(list.getAdapter().getView(0, null, list)).contains("Millet Mission"));
        ((TabLayout) schemes.findViewById(R.id.tabLavel)).getTabAt(0).select();
        tapRow(list, "PM Kisan Samman Nidhi");
        Scheme_Detail_Activity detail = Jobs.next(schemes, Scheme_Detail_Activity.class);
        assertEquals("PM Kisan Samman Nidhi", text(detail, R.id.lbl_schemeName));
        assertEquals("Department of Agriculture", text(detail, R.id.lbl_department));
        ListView sections = detail.findViewById(R.id.lv_schemeDetail);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < sections.getCount(); i++) shown.append(Jobs.texts(sections.getAdapter().getView(i, null, sections)));
        // Section titles and their texts alternate, each ending in a newline, in the order of the
        // detail list.
        assertEquals("Benefit\nRs 6000 a year in three instalments\nEligibility\nEvery land-holding farmer family\n", shown.toString());
    }

    @Test
    public void nearestKvksComeNearestFirstWithReadableContacts() {
        OfflineDataTest.sync();
        // The position set here decides the order, so the nearest KVK must come first.
        Jobs.locateAt(22.05, 82.15);
        NearestKVKActivity kvks = open(NearestKVKActivity.class);
        RecyclerView list = kvks.findViewById(R.id.recycler_expert_list);
        // A 4000-pixel height leaves room to lay out at least the three rows read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        String first = Jobs.texts(list.getChildAt(0));
        assertTrue(first, first.contains("KVK Bilaspur") && first.contains("9876501002") && first.contains("kvk.bilaspur@igkv.example"));
        // Row index 2, the third nearest, must be Jagdalpur.
        assertTrue(Jobs.texts(list.getChildAt(2)).contains("KVK Jagdalpur"));
    }

    @Test
    public void nearestKvksWithoutAPositionAskToSwitchOnGps() {
        // This test sets no position with Jobs.locateAt, so the first row must ask for GPS instead
        // of listing a KVK.
        OfflineDataTest.sync();
        NearestKVKActivity kvks = open(NearestKVKActivity.class);
        RecyclerView list = kvks.findViewById(R.id.recycler_expert_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        assertTrue(Jobs.texts(list.getChildAt(0)).contains("your location not found plase on GPS service and refresh"));
    }

    @Test
    public void policyShowsItsText() {
        // Needs no sync: the policy text is read straight from the activity's content view.
        String shown = Jobs.texts(open(Policy_Activity.class).findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("Policy and Disclaimer") && shown.contains("Millet Doctor gives farmers general advice"));
    }
}
