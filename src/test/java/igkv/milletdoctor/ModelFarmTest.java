/*
 * Tests for the model farm form, in both its activity and its fragment version, against a stub
 * server. The pick helper waits until a spinner lists a label and then selects it, and fill picks
 * all four fields in order before tapping confirm. The first test follows the confirmed form to
 * the view activity, checks the listed farm, and reads the SMS it sends back from the server. The
 * other tests check the extras the fragment passes on, and the refusals for unchosen fields and
 * for a device with no network.
 */
package igkv.milletdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import igkv.milletdoctor.activities.ModelFormActivity;
import igkv.milletdoctor.activities.ModelFormViewActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.fragment.ModelFormFragment;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Model farm: the form (activity and its fragment twin) picks zone, situation, class and irrigation; the view lists the farm and sends it by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ModelFarmTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    /** Picks the row once the spinner's list shows it. */
    static void pick(View form, int spinnerId, String label) {
        Spinner spinner = form.findViewById(spinnerId);
        // The wait ends only once the spinner's data has loaded and holds the label. Returning
        // false keeps it waiting, and the selection is made inside the same check.
        Jobs.waitUntil(label, () -> {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (spinner.getItemAtPosition(i).toString().equals(label)) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        // Running the main looper lets the spinner's selection listener act before the next field
        // is picked or confirm is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void fill(View form) {
        // The four picks are made in this order, and confirm is tapped only after all of them.
        pick(form, R.id.zonelist, "Chhattisgarh Plain");
        pick(form, R.id.farming_situaitons, "Bhata (light upland soil)");
        pick(form, R.id.FARMER_CLASS, "Marginal (below 1 ha)");
        pick(form, R.id.IRRIGATED, "Rainfed");
        form.findViewById(R.id.btnConfirm).performClick();
    }

    @Test
    public void confirmedFormShowsTheModelFarmAndSendsItBySms() throws Exception {
        // The login stores the mobile number 9876500001, which is the number the SMS check reads
        // back from the server.
        new AppPreferences(RuntimeEnvironment.getApplication()).createLogin("1", "Ramesh Sahu", "9876500001", false);
        ModelFormActivity form = Jobs.launch(ModelFormActivity.class, new Intent());
        fill(form.getWindow().getDecorView());
        // Jobs.next takes the activity that the form started on confirm.
        ModelFormViewActivity farm = Jobs.next(form, ModelFormViewActivity.class);
        View list = farm.findViewById(R.id.modalfarmelement);
        Jobs.waitUntil("model farm", () -> Jobs.texts(list).contains("Two milch goats"));
        // The whole list text must match exactly, both rows and their order, not just contain the
        // goat row.
        assertEquals("1.|Kodo millet (JK 137) on 0.4 ha with line sowing\n2.|Two milch goats fed on millet straw\n", Jobs.texts(list));

        farm.findViewById(R.id.btn_insms).performClick();
        Jobs.waitUntil("SMS", () -> {
            // A failure to read the server's SMS is rethrown as an AssertionError, so it fails the
            // test at once instead of counting as "not yet".
            try {
                String sms = StubServerProcess.lastSms("9876500001");
                return sms != null && sms.contains("Two milch goats");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void fragmentTwinOpensTheSameView() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, so its spinners exist before fill looks them up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ModelFormFragment()).commitNow();
        fill(host.getWindow().getDecorView());
        // The fragment starts the view through its host activity, so the intent is read from the
        // host's shadow.
        Intent view = shadowOf(host).getNextStartedActivity();
        assertEquals(ModelFormViewActivity.class.getName(), view.getComponent().getClassName());
        // The extras carry the ids the server gives for the picked labels: "Chhattisgarh Plain" is
        // "1" and "Rainfed" is "2".
        assertEquals("1", view.getStringExtra("select_zone_id"));
        assertEquals("2", view.getStringExtra("selected_IRRIGATED"));
    }

    @Test
    public void confirmRefusesUnchosenFieldsAndAnOfflineDevice() {
        ModelFormActivity form = Jobs.launch(ModelFormActivity.class, new Intent());
        form.findViewById(R.id.btnConfirm).performClick(); // before any list loads, the hidden ids hold "0"
        assertEquals("Field Vaccant", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        // After the zones load but before any row is picked, confirm is still refused.
        Jobs.waitUntil("zones", () -> ((Spinner) form.findViewById(R.id.zonelist)).getCount() > 1);
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Field Vaccant", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, so a fully filled form is refused
        // with the Internet message and nothing is started.
        shadowOf(cm).setActiveNetworkInfo(null);
        fill(form.getWindow().getDecorView());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Internet"));
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }
}
