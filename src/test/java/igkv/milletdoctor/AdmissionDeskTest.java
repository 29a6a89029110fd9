/*
 * Robolectric tests cover the admission desk reached from the farmer login screen, all talking to
 * the stub server. dashboard chains applyOnline, askOtp and the PIN box. The mobile number is
 * sent, and the four-digit OTP is read back from the stub server's last SMS to that number. Typing
 * the OTP into the first child of the pin view logs in and finishes the login screen. Lists are
 * searched by exact text with find and scrolled to the matching row by rowOf. Started intents are
 * read through started, which passes over permission requests.
 */
package igkv.milletdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.activities.DashboardActivity;
import igkv.milletdoctor.activities.FarmerLoginSignUpActivity;
import igkv.milletdoctor.admission.activities.ComplainDetailsActivity;
import igkv.milletdoctor.admission.activities.DashboardAdmissionActivity;
import igkv.milletdoctor.admission.activities.LoginForAdmissionActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.obtetix.Model.SpinnerModel;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import java.io.File;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The admission desk, from the login screen's "Apply Online" link: OTP login, dashboard, news and notices, help desk. */
@RunWith(RobolectricTestRunner.class)
public class AdmissionDeskTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    /**
     * Launches the login screen and taps its "Apply Online" link. The admission login screen is
     * returned once it has been started.
     */
    private static LoginForAdmissionActivity applyOnline() {
        FarmerLoginSignUpActivity login = Jobs.launch(FarmerLoginSignUpActivity.class, new Intent());
        login.findViewById(R.id.layout_apply_online).performClick();
        return Jobs.next(login, LoginForAdmissionActivity.class);
    }

    /**
     * Waits because the toast can appear only after the server replies. The match is on the whole
     * text, exactly.
     */
    private static void waitForToast(String text) {
        Jobs.waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps "login" as a user does, a second after the last tap (quicker taps are ignored as repeats). */
    private static void tapLogin(LoginForAdmissionActivity login) {
        // Moves the looper clock 1100 ms, just past the one-second guard, so taps in a row each
        // count. Two tapLogin calls back to back are 1.1 s apart on the fake clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        login.tvLoginUser.performClick();
    }

    private static String askOtp(LoginForAdmissionActivity login, String mobile) throws Exception {
        login.etLoginId.setText(mobile);
        tapLogin(login);
        waitForToast("OTP sent to " + mobile);
        // The OTP is the first run of four digits in the last SMS sent to that number. If the
        // message holds none, the assertion fails the test.
        Matcher m = Pattern.compile("\\d{4}").matcher(StubServerProcess.lastSms(mobile));
        assertTrue(m.find());
        return m.group();
    }

    private static EditText pinBox(LoginForAdmissionActivity login) {
        // The first child of the pin view is the text box. Setting its text starts the OTP check
        // with no further tap.
        return (EditText) ((ViewGroup) login.pinView).getChildAt(0);
    }

    private static DashboardAdmissionActivity dashboard() throws Exception {
        LoginForAdmissionActivity login = applyOnline();
        // The same number logs in every dashboard call, and the help desk test later submits with
        // it.
        pinBox(login).setText(askOtp(login, "9876500321"));
        Jobs.waitUntil("logged in", login::isFinishing);
        return Jobs.next(login, DashboardAdmissionActivity.class);
    }

    /** Whether the list shows this text, once the next frame has laid it out. */
    private static boolean shows(View list, String text) {
        // Idling 20 ms of main-looper time lets a pending frame lay out freshly bound rows before
        // they are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return find(list, text) != null;
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text. Partial
     * matches do not count, and null means none was found.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the row of the list that shows this text, once the list shows it (scrolled to it). */
    private static void tapRow(RecyclerView list, String text) {
        rowOf(list, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View rowOf(RecyclerView list, String text) {
        Jobs.waitUntil(text, () -> {
            // Scrolls position by position from the top until the text is found or the positions
            // run out. Each scroll is idled so the row at that position gets bound.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && find(list, text) == null; i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return shows(list, text);
        });
        View row = find(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        return row;
    }

    /** Taps the dashboard card and returns the list its screen shows. */
    private static RecyclerView open(DashboardAdmissionActivity desk, View card) {
        // The idle commits the card's fragment. News and notices both show their items in the
        // recycler_news_list view.
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return desk.findViewById(R.id.recycler_news_list);
    }

    private static Intent started(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Passes over intents with no component whose action ends in REQUEST_PERMISSIONS, which
        // are recorded for permission prompts. It returns the next other intent, or null when none
        // is left.
        while (next != null && next.getComponent() == null && next.getAction() != null && next.getAction().endsWith("REQUEST_PERMISSIONS")) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void otpLoginOpensDashboard() throws Exception {
        LoginForAdmissionActivity login = applyOnline();
        pinBox(login).setText(askOtp(login, "9876500322"));
        Jobs.waitUntil("logged in", login::isFinishing);
        DashboardAdmissionActivity desk = Jobs.next(login, DashboardAdmissionActivity.class);
        // A successful login stores the mobile number in the user details.
        assertEquals("9876500322", new AppPreferences(desk).getUserDetails().get("mobile"));
    }

    @Test
    public void loginRefusesEmptyOrInvalidNumberAndWrongOtp() throws Exception {
        LoginForAdmissionActivity login = applyOnline();
        tapLogin(login);
        // The empty field is refused at once. A five-digit number is refused too, but the test
        // waits for that toast.
        assertEquals("Please enter mobile number", ShadowToast.getTextOfLatestToast());
        login.etLoginId.setText("98765");
        tapLogin(login);
        waitForToast("Enter a valid mobile number");

        String otp = askOtp(login, "9876500323");
        // The wrong OTP differs from the real one in each case: "2222" when the real one is
        // "1111", and "1111" otherwise.
        pinBox(login).setText(otp.equals("1111") ? "2222" : "1111");
        assertEquals("OTP not matched", ShadowToast.getTextOfLatestToast());
        // A mismatch clears the pin view and leaves the login screen open.
        assertEquals("", login.pinView.getValue());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void dashboardCardsAndDrawer() throws Exception {
        DashboardAdmissionActivity desk = dashboard();
        // The dashboard pager holds five pages.
        assertEquals(5, desk.viewPager.getAdapter().getCount());
        desk.cardApplyOnline.performClick();
        assertEquals("https://university.example/counselinghomenew.aspx/", started(desk).getDataString());
        desk.cardContactDetail.performClick();
        assertTrue(desk.dialog.isShowing());
        desk.dialog.dismiss();

        tapRow(desk.navRecyclerView, "Website");
        assertEquals("http://university.example/", started(desk).getDataString());
        tapRow(desk.navRecyclerView, "Tell your friends");
        assertEquals(Intent.ACTION_CHOOSER, started(desk).getAction());
        tapRow(desk.navRecyclerView, "Like Crop Doctor? Rate it!");
        assertTrue(started(desk).getDataString().startsWith("https://play.google.com/store/apps/details"));
        tapRow(desk.navRecyclerView, "Logout");
        // Logout asks first. Saying yes returns to the farmer login screen and clears the stored
        // login, so a fresh OTP login is needed below.
        desk.dialog.findViewById(R.id.dialog_btn_yes).performClick();
        assertEquals(FarmerLoginSignUpActivity.class.getName(), started(desk).getComponent().getClassName());
        assertTrue(!new AppPreferences(desk).isLoggedIn());

        DashboardAdmissionActivity again = dashboard();
        tapRow(again.navRecyclerView, "Crop Doctor");
        assertEquals(DashboardActivity.class.getName(), started(again).getComponent().getClassName());
    }

    @Test
    public void newsAndNotificationWithFileDownload() throws Exception {
        DashboardAdmissionActivity desk = dashboard();
        RecyclerView news = open(desk, desk.cardLatestNews);
        Jobs.waitUntil("news", () -> shows(news, "Online counselling for B.Sc. (Ag.) starts"));
        // News has two items, and none of its rows may show a Download button.
        assertEquals(2, news.getAdapter().getItemCount());
        for (int i = 0; i < news.getChildCount(); i++) assertTrue("Latest News row " + i + " shows Download", !news.getChildAt(i).findViewById(R.id.buttonOne).isShown());

        // Popping the back stack brings the dashboard cards back before the next card is opened.
        desk.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView notices = open(desk, desk.cardNotification);
        tapRow(notices, "Admission notice 2024-25");
        View row = notices.getChildAt(0);
        assertTrue("a notice row shows Download", row.findViewById(R.id.buttonOne).isShown());
        row.findViewById(R.id.buttonOne).performClick();
        View open = row.findViewById(R.id.tv_btn_download);
        // The download ends when the row's open button becomes visible.
        Jobs.waitUntil("file downloaded", () -> open.getVisibility() == View.VISIBLE);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "admission/notice_2024.pdf");
        // Reading as ISO-8859-1 maps every byte to one character, so the search cannot fail on
        // bytes that are not valid text. In the PDF the title follows an opening parenthesis.
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath()), "ISO-8859-1").contains("(Admission notice 2024-25"));
        // Takes off whatever intent the download left, so the intent read after the tap on open is
        // the viewer's.
        started(desk);
        open.performClick();
        Intent view = started(desk);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());

        desk.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView later = open(desk, desk.cardNotification);
        Jobs.waitUntil("notices", () -> shows(later, "Admission notice 2024-25"));
        // On a fresh list the notice shows its open button at once, so the downloaded file is
        // found again without a second download.
        assertEquals(View.VISIBLE, later.getChildAt(0).findViewById(R.id.tv_btn_download).getVisibility());
    }

    /**
     * Unlike the seller pick, this selects each matching item and then polls until the selected
     * item's label equals the text. Only SpinnerModel items are expected.
     */
    private static void pick(Spinner spinner, String label) {
        Jobs.waitUntil(label, () -> {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (((SpinnerModel) spinner.getAdapter().getItem(i)).getItem().equals(label)) spinner.setSelection(i);
            }
            shadowOf(Looper.getMainLooper()).idle();
            return spinner.getSelectedItem() != null && ((SpinnerModel) spinner.getSelectedItem()).getItem().equals(label);
        });
    }

    @Test
    public void helpDeskSavesSearchesAndShowsComplaint() throws Exception {
        DashboardAdmissionActivity desk = dashboard();
        open(desk, desk.cardHelpDesk);
        igkv.milletdoctor.admission.fragment.FragmentOnlineComplaint desk2 = (igkv.milletdoctor.admission.fragment.FragmentOnlineComplaint)
                desk.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
        View form = desk2.getView(); // New Complaint starts checked: its form shown, the list and the OTP box hidden
        assertTrue(((RadioButton) form.findViewById(R.id.rdoNewComplaint)).isChecked());
        assertTrue(desk2.problemInput.isShown() && !desk2.searchButton.isShown() && !form.findViewById(R.id.pinview).isShown());
        form.findViewById(R.id.rdoTrackComplaint).performClick();
        assertTrue(desk2.searchButton.isShown() && !desk2.problemInput.isShown());
        form.findViewById(R.id.rdoNewComplaint).performClick();
        // Submitting the empty form marks all three required fields.
        desk2.getView().findViewById(R.id.btnSubmit).performClick();
        assertEquals("Enter Reg No!", desk2.regNoInput.getError().toString());
        assertEquals("Enter mobile number!", desk2.mobileNoInput.getError().toString());
        assertEquals("Enter your problem!", desk2.problemInput.getError().toString());

        pick(desk2.problemTypeSpinner, "Registration");
        pick(desk2.subProblemSpinner, "OTP not received");
        desk2.regNoInput.setText("AG24077");
        // An eight-digit mobile is refused with the same error as an empty one; a ten-digit number
        // then submits.
        desk2.mobileNoInput.setText("98765003");
        desk2.problemInput.setText("No OTP on the counselling portal");
        desk2.getView().findViewById(R.id.btnSubmit).performClick();
        assertEquals("Enter mobile number!", desk2.mobileNoInput.getError().toString());
        desk2.mobileNoInput.setText("9876500321");
        desk2.getView().findViewById(R.id.btnSubmit).performClick();
        // Waits for the saved dialog. Accepting it leads to the new complaint appearing in the
        // complaint list.
        Jobs.waitUntil("saved", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.waitUntil("my complaint", () -> shows(desk2.complaintRecyclerView, "No OTP on the counselling portal"));

        // Searching by another registration number lists that user's complaints. Its details
        // button starts an intent that is launched by hand.
        desk2.searchInput.setText("AG24001");
        desk2.searchButton.performClick();
        rowOf(desk2.complaintRecyclerView, "Fee paid but the receipt was not generated").findViewById(R.id.btnViewDetails).performClick();
        ComplainDetailsActivity details = Jobs.launch(ComplainDetailsActivity.class, started(desk));
        RecyclerView channel = details.findViewById(R.id.recyclerComplaintDetails);
        Jobs.waitUntil("details", () -> shows(channel, "Receipt generated and sent by e-mail"));
        // The details screen shows the complaint's id and its reply thread.
        assertEquals("Complain ID 1", ((TextView) details.findViewById(R.id.tvComplaintID)).getText().toString());

        desk2.searchInput.setText("ZZ00000");
        desk2.searchButton.performClick();
        // An unknown number is checked only after the progress dialog closes. It has to leave the
        // list empty and show the no-record text.
        Jobs.waitUntil("search", () -> !desk2.progressDialog.isShowing());
        assertEquals(View.VISIBLE, desk2.noRecordText.getVisibility());
        assertEquals(0, desk2.complaintRecyclerView.getAdapter().getItemCount());
    }
}
