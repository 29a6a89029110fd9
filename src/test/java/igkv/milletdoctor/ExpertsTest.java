/*
 * Robolectric tests for the ask-an-expert screen and the appointment list, run against a stub
 * server that is started once for the class, with a farmer logged in before each test. The
 * bookingDialog helper selects a query type and a district and waits until the single matching
 * expert row appears. It then taps that row's book button and returns the dialog that opens. The
 * two booking tests either fill the dialog's date, problem and photo or leave fields empty. They
 * then check the resulting toast or the field errors. The list test reads the last row of the
 * logged-in farmer's bookings.
 */
package igkv.milletdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.activities.AskExpertActivity;
import igkv.milletdoctor.activities.BookAppointmentListActivity;
import igkv.testsupport.FarmerScreens;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import java.util.Calendar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Ask an expert (the dashboard's expert card opens it) and the farmer's booked appointments. */
@RunWith(RobolectricTestRunner.class)
public class ExpertsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Every test reads the query types, districts, experts and appointments from this server,
        // so it must be up before the first test runs.
        StubServerProcess.start();
    }

    @Before
    public void login() {
        // The appointment list test depends on this login, because the list shows only the
        // logged-in farmer's bookings.
        FarmerScreens.loggedIn();
    }

    /** Picks query type "Disease" and district Bastar: the one expert there; opens his booking dialog. */
    private static Dialog bookingDialog(AskExpertActivity ask) {
        Spinner type = ask.findViewById(R.id.query_type_spinner), district = ask.findViewById(R.id.spinner_district);
        // The counts are the sizes of the server's lists, 5 query types and 4 districts. Once they
        // hold, positions 1 and 3 exist and are Disease and Bastar.
        Jobs.waitUntil("query types", () -> type.getCount() == 5 && district.getCount() == 4);
        type.setSelection(1);
        district.setSelection(3);
        // Running the main looper lets the two selection listeners fire, so the expert list for
        // the new filter is requested before the test waits on it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView experts = ask.findViewById(R.id.recycler_expert);
        // The wait ends only when exactly one row is listed and that row names the Bastar expert,
        // so a list that still shows older rows does not pass.
        Jobs.waitUntil("Bastar's expert", () -> FarmerScreens.count(experts) == 1
                && Jobs.texts(FarmerScreens.row(experts, 0)).contains("Dr. R. P. Netam"));
        experts.requestLayout(); // laid out again as the screen draws, after the test's own layout of the row
        shadowOf(Looper.getMainLooper()).idle();
        // getGlobalVisibleRect returns true only if part of the view is on screen, so the tap
        // below reaches a row the farmer could see.
        assertTrue("the expert shows on screen", experts.getLayoutManager().findViewByPosition(0).getGlobalVisibleRect(new Rect()));
        FarmerScreens.row(experts, 0).findViewById(R.id.btn_book_appointment).performClick();
        // Tapping the book button shows the booking dialog, which is then the latest dialog
        // Robolectric has recorded.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void bookingWithDateProblemAndPhotoGetsAnAppointmentNumber() {
        AskExpertActivity ask = Jobs.launch(AskExpertActivity.class, new Intent(RuntimeEnvironment.getApplication(), AskExpertActivity.class));
        Dialog booking = bookingDialog(ask);
        booking.findViewById(R.id.tv_date).performClick();
        // Tapping the date field shows a DatePickerDialog, and it replaces the booking dialog as
        // the latest one.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over month and year, so a run on 31 December picks 1 January of the
        // next year. MONTH is zero-based, which is also what updateDate expects.
        tomorrow.add(Calendar.DATE, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) booking.findViewById(R.id.et_query_problem)).setText("Kodo ear heads turning black");
        booking.findViewById(R.id.picOne).performClick();
        FarmerScreens.takePhoto(ask);
        booking.findViewById(R.id.btn_confirm).performClick();
        // Before any toast appears, getTextOfLatestToast gives null. String.valueOf turns that
        // into "null", so contains does not throw while the test waits.
        Jobs.waitUntil("appointment number", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Appointment No. - '"));
        // The match requires digits between the quotes, so the number is set, as in "Appointment
        // No. - '42'".
        assertTrue(ShadowToast.getTextOfLatestToast().matches(".*Appointment No. - '\\d+'.*"));
    }

    @Test
    public void bookingWithoutProblemTextIsRefused() {
        AskExpertActivity ask = Jobs.launch(AskExpertActivity.class, new Intent(RuntimeEnvironment.getApplication(), AskExpertActivity.class));
        Dialog booking = bookingDialog(ask);
        TextView date = booking.findViewById(R.id.tv_date);
        // With both fields empty, the date is checked first, so its error shows before the problem
        // field is looked at.
        booking.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Please Fill field...", date.getError().toString());
        // The date is set as plain text, without the picker, which is enough to get past the date
        // check and reach the problem check.
        date.setText("01-01-2030");
        booking.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Please Fill field...", ((EditText) booking.findViewById(R.id.et_query_problem)).getError().toString());
        assertTrue(booking.isShowing());
        // A null toast means the refusals were shown only as field errors, and no booking reply
        // ever arrived.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appointmentListShowsTheLoggedInFarmersBookings() {
        BookAppointmentListActivity list = Jobs.launch(BookAppointmentListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BookAppointmentListActivity.class));
        RecyclerView rows = list.findViewById(R.id.rv_appointment_list);
        Jobs.waitUntil("appointments", () -> FarmerScreens.count(rows) > 0);
        // The row checked is the last one, which must carry both the stub server's problem text
        // and the expert's name.
        String shown = Jobs.texts(FarmerScreens.row(rows, FarmerScreens.count(rows) - 1));
        assertTrue(shown, shown.contains("Kodo leaves turning yellow after the rains") && shown.contains("Dr. R. P. Netam"));
    }
}
