/*
 * Follows the app from its launcher entry through the launch screen, splash, agreement and login
 * or sign-up to the dashboard, and back out by logout, against the server process started once for
 * the class. The helpers build on one another: launcher resolves the manifest entry, and
 * afterSplash hops through the launch and splash screens with Jobs.next. loginScreen stores the
 * agreement first so the splash goes to login, and logInByOtp requests a code, reads it from the
 * SMS that StubServerProcess recorded, and types it. The agreement flag in the CropDoctorNew
 * preferences and the session in AppPreferences decide where the splash leads, so tests set them
 * before starting the app.
 */
package igkv.milletdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.activities.AgreeActivity;
import igkv.milletdoctor.activities.DashboardActivity;
import igkv.milletdoctor.activities.FarmerLoginSignUpActivity;
import igkv.milletdoctor.activities.LaunchingActivity;
import igkv.milletdoctor.activities.SplashActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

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

/** The app's start path from the launcher: launch screen, splash, agreement, login or sign-up, dashboard, logout. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * One server process serves all tests of the class and runs before the first.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The manifest's launcher entry of Millet Doctor (E-Haat has its own entry too). */
    static Intent launcherIntent() {
        // Main and launcher are limited to this package. The query can return more than one entry,
        // so the loop picks the one naming LaunchingActivity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        for (ResolveInfo entry : app().getPackageManager().queryIntentActivities(main, 0)) {
            // setClassName makes the returned Intent explicit, so it opens that entry and no other
            // launcher activity.
            if (entry.activityInfo.name.equals(LaunchingActivity.class.getName())) return main.setClassName(app().getPackageName(), entry.activityInfo.name);
        }
        // Fails when no launcher entry in the manifest names LaunchingActivity.
        throw new AssertionError("no launcher entry opens LaunchingActivity");
    }

    /** The screen the manifest's launcher entry opens. */
    private static LaunchingActivity launcher() {
        // The cast fails if the entry opens any other activity.
        return (LaunchingActivity) Jobs.launch(launcherIntent());
    }

    /** Starts the app and waits out the launch screen and the splash: the screen the splash opens. */
    private static Activity afterSplash() {
        // Two hops: the launch screen starts the splash, and the splash starts the screen returned
        // here. That screen is the agreement or the login; with a stored session, it is a login
        // that moves on to the dashboard.
        return Jobs.next((SplashActivity) Jobs.next(launcher()));
    }

    private static void agreed() {
        // Mode 0 is MODE_PRIVATE, and commit writes synchronously, so the flag is stored before
        // the splash reads it.
        app().getSharedPreferences("CropDoctorNew", 0).edit().putString("isAgree", "Yes").commit();
    }

    /** Starts the app with the agreement accepted, once the login screen has its state list. */
    private static FarmerLoginSignUpActivity loginScreen() {
        agreed();
        FarmerLoginSignUpActivity login = (FarmerLoginSignUpActivity) afterSplash();
        // The state spinner has more than one entry only once the state list has arrived, so a
        // number typed after this finds the screen ready.
        Jobs.waitUntil("state list", () -> ((Spinner) login.findViewById(R.id.spinner_state)).getCount() > 1);
        return login;
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Asks for an OTP in the default SMS mode. */
    private static void requestOtp(FarmerLoginSignUpActivity login, String mobile) {
        type(login, R.id.et_login_id, mobile);
        login.findViewById(R.id.actv_login_user).performClick();
    }

    /** The code in the SMS the service sent, once the screen reports it sent. */
    private static String otpSentTo(String mobile) throws Exception {
        Jobs.waitUntil("OTP sent", () -> "OTP Sent in your mobile".equals(ShadowToast.getTextOfLatestToast()));
        // Captures the four digits before "is your OTP" in the latest SMS that StubServerProcess
        // holds for the number. assertTrue fails when that text is absent.
        Matcher m = Pattern.compile("(\\d{4}) is your OTP").matcher(StubServerProcess.lastSms(mobile));
        assertTrue(m.find());
        return m.group(1);
    }

    private static EditText pinBox(FarmerLoginSignUpActivity login) {
        // The first child of the pin view is the box the code goes into. Setting the whole code
        // there is what makes the screen check it.
        return (EditText) ((ViewGroup) login.findViewById(R.id.pinview)).getChildAt(0);
    }

    private static DashboardActivity logInByOtp(FarmerLoginSignUpActivity login, String mobile) throws Exception {
        requestOtp(login, mobile);
        pinBox(login).setText(otpSentTo(mobile));
        // Jobs.next returns the activity the login started once the code matched, and the cast
        // expects the dashboard.
        return (DashboardActivity) Jobs.next(login);
    }

    /** The farmer named in the dashboard's drawer. */
    private static String welcome(DashboardActivity dashboard) {
        return ((TextView) dashboard.findViewById(R.id.farmer_Name)).getText().toString();
    }

    /** Picks the row once the spinner's list shows it. */
    private static void pick(Spinner spinner, String label) {
        // Polled because spinner lists load after replies, and a district or block list only after
        // the level above is picked. Each row's text_spinner_text is compared exactly.
        Jobs.waitUntil(label, () -> {
            for (int i = 0; i < spinner.getCount(); i++) {
                TextView row = spinner.getAdapter().getView(i, null, spinner).findViewById(R.id.text_spinner_text);
                if (row.getText().toString().equals(label)) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        // Idling the main looper lets the selection listener run, and so the next level's list
        // start loading, before the next pick.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View drawerItem(DashboardActivity dashboard, String title) {
        RecyclerView items = dashboard.findViewById(R.id.recycler_view_nev_item);
        // Scrolling to the last item and idling lays out the end of the drawer, so items near the
        // end, such as Logout, are among the children searched.
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (Jobs.texts(items.getChildAt(i)).trim().equals(title)) return items.getChildAt(i);
        }
        throw new AssertionError("no drawer item " + title + " in " + Jobs.texts(items));
    }

    @Test
    public void launchScreenShowsServersPictureAndColourForItsTimeThenSplash() {
        LaunchingActivity launch = launcher();
        View screen = launch.findViewById(R.id.relative_launch);
        // The background becomes a ColorDrawable once the launch screen has applied its colour,
        // and the time is taken at that moment.
        Jobs.waitUntil("launch colour", () -> screen.getBackground() instanceof ColorDrawable);
        long shown = SystemClock.uptimeMillis();
        // The stand-in's latest launch screen of app 13: colour F4E9D0, shown for 2500 ms.
        assertEquals(0xFFF4E9D0, ((ColorDrawable) screen.getBackground()).getColor());
        Jobs.waitUntil("launch picture", () -> ((ImageView) launch.findViewById(R.id.iv_image)).getDrawable() != null);
        // The picture's 300 ms fade runs the looper clock on, possibly before the colour was seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shown + 1900 - SystemClock.uptimeMillis()));
        // Nothing may be started before the display time is over.
        assertNull(shadowOf(launch).peekNextStartedActivity());
        // Another 600 ms reaches 2500 ms, after which the splash must have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Jobs.next(launch, SplashActivity.class);
    }

    @Test
    public void splashAsksForAgreementOnceThenOpensLogin() {
        AgreeActivity agree = (AgreeActivity) afterSplash();
        agree.findViewById(R.id.chk_Agree).performClick();
        agree.findViewById(R.id.btn_agree).performClick();
        // Agreeing finishes the agreement screen and starts the login.
        assertTrue(agree.isFinishing());
        Jobs.next(agree, FarmerLoginSignUpActivity.class);

        // Started again, the splash skips the agreement, because the stored flag makes it ask only
        // once.
        assertTrue(afterSplash() instanceof FarmerLoginSignUpActivity);
    }

    @Test
    public void agreementRefusesWithoutTickAndCancelClosesOnSecondPress() {
        AgreeActivity agree = (AgreeActivity) afterSplash();
        agree.findViewById(R.id.btn_agree).performClick();
        // Without the tick, the agree button only shows a toast and starts nothing.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Please click in checkbox if you agree"));
        assertNull(shadowOf(agree).peekNextStartedActivity());

        agree.findViewById(R.id.btn_cancel).performClick();
        // The first cancel leaves the screen open; the second closes it, and no agreement flag is
        // stored.
        assertFalse(agree.isFinishing());
        agree.findViewById(R.id.btn_cancel).performClick();
        assertTrue(agree.isFinishing());
        assertFalse(app().getSharedPreferences("CropDoctorNew", 0).contains("isAgree"));
    }

    @Test
    public void otpLoginOpensDashboardShowingFarmer() throws Exception {
        DashboardActivity dashboard = logInByOtp(loginScreen(), "9876500005");
        assertEquals("KAMLA MARKAM", welcome(dashboard));
        // OTP login stores the farmer id the server gave this mobile in AppPreferences.
        assertEquals("5", new AppPreferences(app()).getFarmerId());
    }

    @Test
    public void otpLoginRefusesUnregisteredNumberAndWrongCode() throws Exception {
        FarmerLoginSignUpActivity login = loginScreen();
        requestOtp(login, "9876500999");
        // An unregistered number gets a dialog instead of an SMS, so the wait polls until the
        // latest dialog has inform_text.
        Jobs.waitUntil("not registered dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.inform_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.inform_text)).getText().toString().contains("you are not a register in our app"));
        // Answering no restarts the login screen, which is fetched below as a new activity.
        dialog.findViewById(R.id.dialog_btn_no).performClick();

        FarmerLoginSignUpActivity again = Jobs.next(login, FarmerLoginSignUpActivity.class);
        requestOtp(again, "9876500002");
        String otp = otpSentTo("9876500002");
        // Types a code that must differ from the real one: 2222 when the SMS said 1111, and 1111
        // for any other code.
        pinBox(again).setText(otp.equals("1111") ? "2222" : "1111");
        assertEquals("OTP not matched", ShadowToast.getTextOfLatestToast());
        // A wrong code is cleared from the box and leaves no session.
        assertEquals("", pinBox(again).getText().toString());
        assertFalse(new AppPreferences(app()).isLoggedIn());
    }

    @Test
    public void demoNumberLogsInWithItsFixedOtp() {
        FarmerLoginSignUpActivity login = loginScreen();
        requestOtp(login, "9999900000");
        // Checked right after the tap: this number gets its fixed code filled in without waiting
        // for an SMS, and the login then proceeds.
        assertEquals("1234", pinBox(login).getText().toString());
        assertEquals("DEMO FARMER", welcome((DashboardActivity) Jobs.next(login)));
    }

    @Test
    public void passwordLoginRefusesWrongPasswordThenOpensDashboard() {
        FarmerLoginSignUpActivity login = loginScreen();
        login.findViewById(R.id.rb_password).performClick();
        // The password radio button shows the password fields.
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_password).getVisibility());
        type(login, R.id.et_login_id, "9876500005");
        type(login, R.id.et_password, "millet321");
        login.findViewById(R.id.actv_login_with_pass).performClick();
        Jobs.waitUntil("refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("password is incorrect"));
        // A wrong password starts no activity.
        assertNull(shadowOf(login).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen ignores a second tap within a second
        type(login, R.id.et_password, "millet123");
        login.findViewById(R.id.actv_login_with_pass).performClick();
        // The login screen restarts and, with the session stored, goes on to the dashboard.
        DashboardActivity dashboard = (DashboardActivity) Jobs.next((FarmerLoginSignUpActivity) Jobs.next(login));
        assertEquals("KAMLA MARKAM", welcome(dashboard));
    }

    @Test
    public void signUpRegistersFarmerWhoThenLogsIn() throws Exception {
        FarmerLoginSignUpActivity login = loginScreen();
        // actv_register switches the screen to the sign-up form.
        login.findViewById(R.id.actv_register).performClick();
        type(login, R.id.et_name, "Bhagwati Kashyap");
        type(login, R.id.et_mobile, "9876500160");
        pick(login.findViewById(R.id.spinner_state), "Chhattisgarh");
        pick(login.findViewById(R.id.spinner_district), "Bastar");
        pick(login.findViewById(R.id.spinner_block), "Jagdalpur");
        login.findViewById(R.id.btn_register).performClick();
        // A successful registration finishes the screen, which starts a fresh login screen.
        Jobs.waitUntil("registration", login::isFinishing);
        assertEquals("Registration Successfully", ShadowToast.getTextOfLatestToast());

        FarmerLoginSignUpActivity again = Jobs.next(login, FarmerLoginSignUpActivity.class);
        // The drawer shows the registered name upper-cased.
        assertEquals("BHAGWATI KASHYAP", welcome(logInByOtp(again, "9876500160")));
        AppPreferences prefs = new AppPreferences(app());
        // After OTP login, the session holds the registered farmer's state and district ids.
        assertEquals("1", prefs.getStateId());
        assertEquals("13", prefs.getDistrictId());
    }

    @Test
    public void signUpRefusesMissingNameMobileAndState() {
        FarmerLoginSignUpActivity login = loginScreen();
        login.findViewById(R.id.actv_register).performClick();
        login.findViewById(R.id.btn_register).performClick();
        // Each later tap fills one more field, and the next refusal is checked in turn: name, then
        // mobile, then state.
        assertEquals("Please enter name", ((EditText) login.findViewById(R.id.et_name)).getError().toString());

        type(login, R.id.et_name, "Bhagwati Kashyap");
        // Five digits are too few and are refused as an invalid number.
        type(login, R.id.et_mobile, "98765");
        login.findViewById(R.id.btn_register).performClick();
        assertEquals("Please enter valid number", ((EditText) login.findViewById(R.id.et_mobile)).getError().toString());

        type(login, R.id.et_mobile, "9876500161");
        login.findViewById(R.id.btn_register).performClick();
        assertEquals("Select State", ShadowToast.getTextOfLatestToast());
        // A refused registration leaves the screen open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void hindiChosenAtLoginHoldsOnDashboard() throws Exception {
        FarmerLoginSignUpActivity login = loginScreen();
        login.findViewById(R.id.rb_hindi).performClick();
        // Picking Hindi relabels the login screen at once.
        assertEquals("ओटीपी प्राप्त करें", ((TextView) login.findViewById(R.id.actv_login_user)).getText().toString());
        DashboardActivity dashboard = logInByOtp(login, "9876500001");
        // The dashboard opened after login keeps Hindi for its tabs and title.
        assertTrue(Jobs.texts(dashboard.findViewById(R.id.tabs)).contains("होम"));
        assertEquals("मिलेट डॉक्टर", ((TextView) dashboard.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void logoutFromDrawerClearsSessionAndReturnsToLogin() {
        // Signed in as the login screen signs in: with a session stored it goes straight on to the dashboard.
        AppPreferences prefs = new AppPreferences(app());
        prefs.setUserId("3");
        prefs.createLogin("3", "Mohan Netam", "9876500003", false);
        agreed();
        // afterSplash yields the login screen, and the dashboard it starts is fetched here.
        DashboardActivity dashboard = (DashboardActivity) Jobs.next(afterSplash());
        assertEquals("MOHAN NETAM", welcome(dashboard));

        drawerItem(dashboard, "Logout").performClick();
        // Logout finishes the dashboard, clears the login flag and empties the farmer id.
        assertTrue(dashboard.isFinishing());
        assertFalse(prefs.isLoggedIn());
        assertEquals("", prefs.getFarmerId());
        // The login screen started by logout stays open, since no session is left for it to move
        // on with.
        assertFalse(Jobs.next(dashboard, FarmerLoginSignUpActivity.class).isFinishing());
    }
}
