/*
 * Drives the advisory-list fragment inside a bare AppCompatActivity under Robolectric, against a
 * server process started once for the class. Each test builds the screen with open, then moves
 * through the district, block, factor and advisory lists with tap. tap waits until a list shows a
 * text and then clicks that text's nearest clickable ancestor. Results are read as joined text
 * through Jobs.texts. The server's advisory-source flag is shared by every test, so the test that
 * switches it on switches it off again in a finally block.
 */
package igkv.milletdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.fragment.AdvisoryListFragmentOld30122022;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Agro advisory: zone, district and block chips, the weather factors and the advisory list (local or NIC) with details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AdvisoryTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs before any test of the class, so the fragments' requests find the server already
        // up.
        StubServerProcess.start();
    }

    /**
     * The login is written to AppPreferences before the fragment is created, so it is in place
     * when the fragment first runs; a guest run skips the write.
     */
    private static View open(boolean loggedIn) {
        if (loggedIn) new AppPreferences(RuntimeEnvironment.getApplication()).createLogin("1", "Ramesh Sahu", "9876500001", false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when findViewById runs
        // on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AdvisoryListFragmentOld30122022()).commitNow();
        return host.findViewById(R.id.scrollable_view);
    }

    /** Taps what shows the text in the list (its first clickable view), once it is there. */
    private static void tap(View screen, int listId, String text) {
        ViewGroup list = screen.findViewById(listId);
        // Waiting first means find never searches a list that has not loaded yet; a null result
        // would make the climb below throw.
        Jobs.waitUntil(text, () -> Jobs.texts(list).contains(text));
        View v = find(list, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Searches depth first and returns the first view in child order whose whole text equals the
     * given one, so "Kodo" does not match "Kodo millet"; it returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Looks the list up again on each poll, so a list that is replaced while loading is still
     * read.
     */
    private static void waitFor(View screen, int listId, String text) {
        Jobs.waitUntil(text, () -> Jobs.texts(screen.findViewById(listId)).contains(text));
    }

    /**
     * Flips a flag on the server with a plain GET; asserting 200 stops the test at once if the
     * switch failed, rather than running it against the wrong data.
     */
    private static void nicAdvisories(boolean on) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://university.example/stub/advisoryflag?nic=" + on).openConnection();
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    @Test
    public void farmersBlockShowsWeatherFactorsAndAdvisories() {
        View screen = open(true);
        tap(screen, R.id.recycler_block_list, "Abhanpur");
        tap(screen, R.id.recycler_advisory_list, "Rainfall (mm)");
        // Jobs.texts ends each text with a newline, as the zone assertion further down shows, so
        // "12\n" matches a line ending in 12.
        waitFor(screen, R.id.recycler_advisory_list, "12\n");
        // A date picked while a factor is open is the screen's, not the factor row's.
        screen.findViewById(R.id.card_view_get_date).performClick();
        // DatePickerDialog counts months from zero, hence getMonthValue() - 1 in the call below.
        LocalDate earlier = LocalDate.now().minusDays(1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(earlier.getYear(), earlier.getMonthValue() - 1, earlier.getDayOfMonth());
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.waitUntil("picked date", () -> Jobs.texts(screen).contains(earlier.toString()));
        assertFalse(Jobs.texts(screen.findViewById(R.id.recycler_advisory_list)).contains(earlier.toString()));

        tap(screen, R.id.recycler_weather_advisory_list, "Advisory");
        tap(screen, R.id.recycler_advisory_list, "Kodo millet");
        waitFor(screen, R.id.recycler_advisory_list, "Sow kodo in lines 25 cm apart");
        assertTrue(Jobs.texts(screen.findViewById(R.id.recycler_advisory_list)).contains("Livestock"));
        // A block without a bulletin says so on the screen, past the hidden advisory rows.
        tap(screen, R.id.recycler_district_list, "Durg");
        tap(screen, R.id.recycler_block_list, "Patan");
        Jobs.waitUntil("no record", () -> Jobs.texts(screen).contains("No record found"));
    }

    @Test
    public void nicAdvisoriesShowOneRowPerCropWithItsAdvice() throws Exception {
        // The flag is set before the fragment opens, so even its first requests see the switched
        // source.
        nicAdvisories(true);
        try {
            View screen = open(true);
            tap(screen, R.id.recycler_weather_advisory_list, "Advisory");
            tap(screen, R.id.recycler_block_list, "Abhanpur");
            tap(screen, R.id.recycler_advisory_list, "Kodo");
            waitFor(screen, R.id.recycler_advisory_list, "Watch for shoot fly");
            String shown = Jobs.texts(screen.findViewById(R.id.recycler_advisory_list));
            // With "Kodo" present, indexOf equal to lastIndexOf means it appears exactly once. A
            // second Kodo row at, say, offset 40 would give lastIndexOf 40 and fail. The whole
            // text is the failure message.
            assertTrue(shown, shown.contains("Kutki") && shown.indexOf("Kodo") == shown.lastIndexOf("Kodo"));
        } finally {
            // Runs even when an assertion fails, so later tests are not left with the flag on.
            nicAdvisories(false);
        }
    }

    @Test
    public void guestGetsTheFixedZonesAndNoBulletinForADateOutsideItsPeriod() {
        View screen = open(false);
        waitFor(screen, R.id.recycler_district_list, "Durg");
        // Exact equality checks both the order and the count of the zones, not only that each one
        // is present.
        assertEquals("Chhattisgarh Plain\nBastar Plateau\nNorthern Hill Region of Chhattisgarh\n", Jobs.texts(screen.findViewById(R.id.recycler_zone_list)));
        // Until a district is chosen, tvNoRecord carries a prompt instead of a result.
        assertEquals("Please Select District", ((TextView) screen.findViewById(R.id.tvNoRecord)).getText().toString());
        tap(screen, R.id.recycler_district_list, "Raipur");

        screen.findViewById(R.id.card_view_get_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Ten days ahead is the date the test name calls outside the bulletin's period.
        LocalDate later = LocalDate.now().plusDays(10);
        picker.updateDate(later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // tv_date is compared with LocalDate.toString(), the yyyy-MM-dd form, so the screen must
        // show the date in exactly that form.
        Jobs.waitUntil("picked date", () -> ((TextView) screen.findViewById(R.id.tv_date)).getText().toString().equals(later.toString()));
        tap(screen, R.id.recycler_block_list, "Abhanpur");
        Jobs.waitUntil("no record", () -> ((TextView) screen.findViewById(R.id.tvNoRecord)).getText().toString().equals("No record found"));
    }
}
