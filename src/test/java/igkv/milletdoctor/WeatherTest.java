/*
 * Tests WeatherFragment inside a bare AppCompatActivity under three device states. With a position
 * set, it waits for the server's weather for the nearest place and for the five-day table. With no
 * location, it expects a fine-location permission request, and with no active network it expects
 * the weather block to be hidden. host() builds a fresh activity on each call, so each test sets
 * its location or network state before calling it.
 */
package igkv.milletdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import igkv.milletdoctor.fragment.WeatherFragment;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Weather: current weather and the next five days at the device's position, and the link to the Panchang. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    /**
     * commitNow adds the fragment synchronously, so its views are present when host() returns.
     */
    private static AppCompatActivity host() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WeatherFragment()).commitNow();
        return host;
    }

    private static String text(AppCompatActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheWeatherOfTheNearestPlaceAndFiveDaysAhead() {
        // Set before host() is built, so the position is already in place when the fragment
        // starts.
        Jobs.locateAt(21.19, 81.28);
        AppCompatActivity host = host();
        TableLayout days = host.findViewById(R.id.table_features);
        // The wait needs both the place name and all ten table children, so the asserts below
        // never read a half-filled table.
        Jobs.waitUntil("weather", () -> text(host, R.id.city_field).equals("RAIPUR, IN") && days.getChildCount() == 10);
        assertEquals("आर्द्रता: 53%", text(host, R.id.humidity_field));
        // getCalculatedDate with offset 1 gives the next day's date in the table's dd-MM-yyyy
        // pattern. The assert message is the whole table text.
        assertTrue(Jobs.texts(days), Jobs.texts(days).contains(WeatherFragment.getCalculatedDate("dd-MM-yyyy", 1)));
        // the fifth day has its forecast too (a day without one shows "( )")
        assertTrue(Jobs.texts(days), Jobs.texts(days).contains(WeatherFragment.getCalculatedDate("dd-MM-yyyy", 5)) && !Jobs.texts(days).matches("(?s).*\\(\\s*\\).*"));

        host.findViewById(R.id.view_panchang).performClick();
        // The Panchang link starts another activity, and the test reads that activity's class from
        // the recorded intent.
        assertEquals("igkv.milletdoctor.activities.PanchangActivity", shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutLocationItAsksForThePermission() {
        // No position is set here, so the fragment requests ACCESS_FINE_LOCATION. The test reads
        // the first permission of the last request made.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(host()).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void offlineDeviceGetsNoWeatherBlock() {
        Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline before host() creates the fragment.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, host().findViewById(R.id.weatherLayout).getVisibility());
    }
}
