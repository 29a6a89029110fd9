/*
 * Drives the Custom Hiring account screens through Robolectric against the server run by
 * StubServerProcess. It covers OTP login and its refusal, registration and its checks, viewing and
 * editing the profile, changing the password and photo, guest use, switching to Hindi and logout.
 * The helpers build what each test needs. home() sets a position and grants camera and image
 * permissions before launching HomeActivity, homeAs() first writes a seed farmer's session, and
 * pick() selects spinner entries only once their lists have loaded. Screen changes are followed
 * with Jobs.next, and server replies are awaited with Jobs.waitUntil.
 */
package igkv.obtetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import igkv.obtetix.Activity.HomeActivity;
import igkv.obtetix.Activity.LoginActivity;
import igkv.obtetix.Activity.RegistrationActivity;
import igkv.obtetix.Fragments.Fragment_Profile;
import igkv.obtetix.Model.SpinnerModel;
import igkv.obtetix.Utils.AppPreferences;
import igkv.testsupport.InstantGeocoder;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Custom Hiring account jobs: OTP login, registration, profile, guest use, language and logout. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantGeocoder.class)
public class CustomHiringAccountTest {
    /**
     * Started once for the class, because every test reads or writes data on this server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    /**
     * Builds a new AppPreferences over the application context on each call; the test keeps no
     * copy of its own.
     */
    private static AppPreferences prefs() {
        return new AppPreferences(RuntimeEnvironment.getApplication());
    }

    private static HomeActivity home() {
        // The position and permissions are set before launch, so HomeActivity already has them
        // when it starts.
        Jobs.locateAt(21.19, 81.28);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
        return Jobs.launch(HomeActivity.class, new Intent());
    }

    /** Starts behind the login as the given seed farmer, through the setters LoginActivity uses. */
    private static HomeActivity homeAs(String farmerId, boolean deliveryPerson) {
        // Writes the same session values LoginActivity would: a login, the user id, user type "1"
        // and the delivery-person flag. The profile tests below depend on that flag.
        AppPreferences prefs = prefs();
        prefs.createLogin(farmerId);
        prefs.setUserid(farmerId);
        prefs.setUserType("1");
        prefs.setIsDeliveryPerson(deliveryPerson);
        return home();
    }

    /** Opens the login screen from the drawer header and asks for an OTP for the number. */
    private static LoginActivity requestOtp(HomeActivity home, String mobile) {
        // The drawer header's login button opens LoginActivity, which Jobs.next then follows.
        home.loginButton.performClick();
        LoginActivity login = Jobs.next(home, LoginActivity.class);
        login.mobileInput.setText(mobile);
        login.loginButton.performClick();
        // The OTP entry only becomes visible after the server accepts the number and sends the
        // SMS.
        Jobs.waitUntil("OTP entry", () -> login.pinEntry.getVisibility() == View.VISIBLE);
        return login;
    }

    private static String otpSentTo(String mobile) throws Exception {
        // Takes the first run of four digits in the last SMS the server recorded for this number.
        Matcher m = Pattern.compile("\\d{4}").matcher(StubServerProcess.lastSms(mobile));
        assertTrue(m.find());
        return m.group();
    }

    /** Picks the entry once the spinner's list holds it and the screen's "Loading" dialog is gone, as a user must wait. */
    private static void pick(Spinner spinner, String label) {
        Jobs.waitUntil(label, () -> {
            // While a ProgressDialog is showing, the poll returns false, so a spinner list that is
            // still reloading is not picked from.
            if (Jobs.loading(ProgressDialog.class)) return false;
            // The null check on the adapter sits in the loop condition, so a spinner that has no
            // adapter yet simply yields false and the poll tries again.
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (((SpinnerModel) spinner.getAdapter().getItem(i)).getItem().equals(label)) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        // Spinner selection callbacks are posted to the main looper. Idling it runs them, such as
        // a chained list load, before the caller moves on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String selected(Spinner spinner) {
        // Returns an empty string when nothing is selected, so the waits that call equals on it do
        // not hit a null.
        return spinner.getSelectedItem() == null ? "" : ((SpinnerModel) spinner.getSelectedItem()).getItem();
    }

    /** The profile screen from the drawer's "Profile" item, once its details are shown. */
    private static Fragment_Profile openProfile(HomeActivity home) {
        // Calls the drawer's selection handler directly with the Profile menu item, instead of
        // tapping the drawer.
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_profile));
        Jobs.waitUntil("profile screen", () -> home.getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof Fragment_Profile);
        Fragment_Profile profile = (Fragment_Profile) home.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        // The "Mobile : " prefix appears once the profile details have been filled in from the
        // server.
        Jobs.waitUntil("profile details", () -> profile.mobileView.getText().toString().startsWith("Mobile : "));
        return profile;
    }

    private static void waitForToast(String text) {
        // Calling equals on the expected text means a latest toast that is still null just keeps
        // the wait going.
        Jobs.waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginByOtpShowsUserInDrawer() throws Exception {
        LoginActivity login = requestOtp(home(), "9876500004");
        login.pinEntry.setText(otpSentTo("9876500004"));
        HomeActivity home = Jobs.next(login, HomeActivity.class);
        // The drawer name is filled after login, so the test waits for it instead of asserting
        // right away.
        Jobs.waitUntil("name in drawer", () -> home.nameView.getText().toString().equals("Lakshmi Dhruw"));
        assertEquals("Abhanpur, Raipur", home.locationView.getText().toString());
    }

    @Test
    public void loginRefusesWrongOtpAndSendsUnknownNumberToRegistration() throws Exception {
        LoginActivity login = requestOtp(home(), "9876500777");
        String otp = otpSentTo("9876500777");
        // Enters a four-digit code that is surely wrong: "0000", or "1111" if the real OTP happens
        // to be "0000".
        login.pinEntry.setText(otp.equals("0000") ? "1111" : "0000");
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        // A wrong OTP clears the entry and leaves the login screen open.
        assertEquals("", login.pinEntry.getText().toString());
        assertFalse(login.isFinishing());

        // The right OTP for a number the server does not know leads to registration, with the
        // mobile field filled in and locked.
        login.pinEntry.setText(otp);
        RegistrationActivity registration = Jobs.next(login, RegistrationActivity.class);
        assertEquals("9876500777", registration.mobileInput.getText().toString());
        assertFalse(registration.mobileInput.isEnabled());
    }

    @Test
    public void registrationAsDeliveryPersonLogsNewUserIn() {
        HomeActivity home = home();
        home.registerButton.performClick();
        RegistrationActivity form = Jobs.next(home, RegistrationActivity.class);
        form.fullNameInput.setText("Gita Markam");
        form.mobileInput.setText("9876500150");
        // Each pick waits for its list, so the state, district and block choices are made in
        // order, as their lists load one after another.
        pick(form.userTypeSpinner, "Farmer");
        pick(form.stateSpinner, "Chhattisgarh");
        pick(form.districtSpinner, "Durg");
        pick(form.blockSpinner, "Patan");
        form.villageInput.setText("Sankra");
        form.findViewById(R.id.radioYes).performClick();
        // Progress 30 and rate 12, with the transport box ticked, should come back on the profile
        // as "30 KM" and "12 per KM (Including Transport Charges)".
        form.distanceSeekBar.setProgress(30);
        form.serviceRateInput.setText("12");
        form.includeTransportCheckBox.performClick();
        form.submitButton.performClick();
        // The form finishes only after the server has saved the registration.
        Jobs.waitUntil("registration saved", form::isFinishing);

        // A saved registration leads straight to a logged-in HomeActivity with the delivery menu
        // item shown.
        HomeActivity newHome = Jobs.next(form, HomeActivity.class);
        Jobs.waitUntil("name in drawer", () -> newHome.nameView.getText().toString().equals("Gita Markam"));
        assertTrue(newHome.navigationView.getMenu().findItem(R.id.nav_sec_delivery).isVisible());
        Fragment_Profile profile = openProfile(newHome);
        assertEquals("Mobile : 9876500150", profile.mobileView.getText().toString());
        assertEquals("Address : Sankra, Patan, Durg, Chhattisgarh", profile.addressView.getText().toString());
        assertEquals("Service Area : 30 KM from your location", profile.serviceAreaView.getText().toString());
        assertEquals("Service Rate : 12 per KM (Including Transport Charges)", profile.serviceRateView.getText().toString());
    }

    @Test
    public void registrationRefusesEmptyFieldsAndTakenMobile() {
        HomeActivity home = home();
        home.registerButton.performClick();
        RegistrationActivity form = Jobs.next(home, RegistrationActivity.class);
        // An empty submit gives a toast and sets errors on the name and mobile fields.
        form.submitButton.performClick();
        assertEquals("Fill all required field properly", ShadowToast.getTextOfLatestToast());
        assertEquals("Enter full name!", form.fullNameInput.getError().toString());
        assertEquals("Enter valid mobile number!", form.mobileInput.getError().toString());

        form.fullNameInput.setText("Ramesh Sahu");
        // This number is already registered on the server. The refusal arrives as an error on the
        // mobile field only after the server replies, hence the wait.
        form.mobileInput.setText("9876500001");
        pick(form.stateSpinner, "Chhattisgarh");
        pick(form.districtSpinner, "Raipur");
        pick(form.blockSpinner, "Abhanpur");
        form.submitButton.performClick();
        Jobs.waitUntil("refusal", () -> "Mobile number already exists!".equals(String.valueOf(form.mobileInput.getError())));
        assertFalse(form.isFinishing());
    }

    @Test
    public void profileShowsDetailsAndEditUpdatesThem() {
        // Seed farmer "3", signed in as a delivery person, whose saved details the asserts below
        // expect.
        HomeActivity home = homeAs("3", true);
        Fragment_Profile profile = openProfile(home);
        assertEquals("MOHAN NETAM", profile.farmerNameView.getText().toString());
        assertEquals("Mobile : 9876500003", profile.mobileView.getText().toString());
        assertEquals("Address : Samoda, Arang, Raipur, Chhattisgarh", profile.addressView.getText().toString());
        assertEquals("Service Rate : 8 per KM (Including Transport Charges)", profile.serviceRateView.getText().toString());

        profile.editButton.performClick();
        // The edit button starts RegistrationActivity from the home activity, so the form is
        // followed from home.
        RegistrationActivity form = Jobs.next(home, RegistrationActivity.class);
        // The saved block only shows once the whole state, district and block chain has loaded, so
        // the form is filled before anything is changed.
        Jobs.waitUntil("saved block", () -> selected(form.blockSpinner).equals("Arang"));
        assertEquals("Mohan Netam", form.fullNameInput.getText().toString());
        form.emailInput.setText("mohan.netam@example.org");
        form.submitButton.performClick();
        Jobs.waitUntil("profile saved", form::isFinishing);
        assertEquals("Profile Updated!", ShadowToast.getTextOfLatestToast());

        // Hands the form's result to home by hand, because Robolectric does not deliver it; the
        // profile then reloads and shows the new email.
        shadowOf(home).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Jobs.waitUntil("new email", () -> profile.emailView.getText().toString().equals("Email : mohan.netam@example.org"));
    }

    @Test
    public void profileEditInHindiKeepsTheDeliveryService() {
        // With the language preference set to "1", the block spinner shows its label in that
        // language, and the wait below compares against that label.
        prefs().setLanguage("1");
        prefs().setUserid("3");
        RegistrationActivity form = Jobs.launch(RegistrationActivity.class, new Intent().putExtra("action", "update"));
        Jobs.waitUntil("saved block", () -> selected(form.blockSpinner).equals("आरंग"));
        // Submits the loaded form unchanged. The profile read afterwards, after switching the
        // language preference to "2", must still show the 40 KM service area.
        form.submitButton.performClick();
        Jobs.waitUntil("profile saved", form::isFinishing);
        prefs().setLanguage("2");
        assertEquals("Service Area : 40 KM from your location", openProfile(homeAs("3", true)).serviceAreaView.getText().toString());
    }

    @Test
    public void changePasswordRefusesWrongOldPassword() {
        Fragment_Profile profile = openProfile(homeAs("3", true));
        profile.changePasswordView.performClick();
        // The change-password dialog is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText current = dialog.findViewById(R.id.etCurrentPassword);
        ((EditText) dialog.findViewById(R.id.etNewPassword)).setText("5678");
        ((EditText) dialog.findViewById(R.id.etConfirmPassword)).setText("5678");
        // With the current password still empty, the submit only sets an error on that field.
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Enter current password!", current.getError().toString());

        // A wrong old password is refused by the server with a toast, and the dialog stays open.
        current.setText("9999");
        dialog.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Old password is not correct");
        assertTrue(dialog.isShowing());

        // The right old password changes the password and dismisses the dialog.
        current.setText("1234");
        dialog.findViewById(R.id.btnSubmit).performClick();
        waitForToast("Password Changed!");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void changeProfilePhotoFromGallery() {
        HomeActivity home = homeAs("3", true);
        Fragment_Profile profile = openProfile(home);
        profile.selectPhotoButton.performClick();
        androidx.appcompat.app.AlertDialog choice = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks position 1 in the choice list; the next lines expect it to start an ACTION_PICK
        // request.
        choice.getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Registers a 60x40 PNG under the content Uri, so the fragment can read real image bytes
        // when the pick result arrives.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(home.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the pick result by hand; once the photo has loaded, the save button becomes
        // visible.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(View.VISIBLE, profile.saveImageButton.getVisibility());
        profile.saveImageButton.performClick();
        waitForToast("Profile photo updated!");
        // After the photo is saved, a new HomeActivity is started from home.
        Jobs.next(home, HomeActivity.class);
    }

    @Test
    public void guestSkipsLoginAndIsAskedToLogInToPost() {
        HomeActivity home = home();
        home.loginButton.performClick();
        LoginActivity login = Jobs.next(home, LoginActivity.class);
        // Skipping the login returns to HomeActivity without a session.
        login.findViewById(R.id.tvSkip).performClick();
        HomeActivity guest = Jobs.next(login, HomeActivity.class);
        assertEquals(View.VISIBLE, guest.guestButtonsLayout.getVisibility());
        guest.findViewById(R.id.tvPostYourProduct).performClick();
        // A guest who tries to post a product is sent to LoginActivity.
        Jobs.next(guest, LoginActivity.class);
    }

    @Test
    public void languageSwitchRestartsHomeInHindi() {
        HomeActivity home = home();
        // Calls the options handler directly with the toolbar's language item, which opens the
        // language dialog.
        home.onOptionsItemSelected(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.ch_action_language_switch));
        ShadowDialog.getLatestDialog().findViewById(R.id.radioHindi).performClick();
        // Choosing Hindi finishes this home and starts a new one, whose title and login button the
        // asserts compare with their Hindi texts.
        assertTrue(home.isFinishing());
        HomeActivity hindi = Jobs.next(home, HomeActivity.class);
        assertEquals("कस्टम हायरिंग ", hindi.getSupportActionBar().getTitle().toString());
        assertEquals("लॉगिन", hindi.loginButton.getText().toString());
    }

    @Test
    public void logoutClearsSessionButKeepsLanguage() {
        // Set before logout so the test can check that logout keeps it.
        prefs().setLanguage("1");
        HomeActivity home = homeAs("2", false);
        home.onNavigationItemSelected(home.navigationView.getMenu().findItem(R.id.nav_logout));
        // The confirmation message is in the language set above.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("क्या आप लॉग आउट करना चाहते हैं?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.waitUntil("Custom Hiring closes", home::isFinishing);
        // Once logout has closed Custom Hiring, the next screen is FarmerLoginSignUpActivity,
        // followed through CustomHiringOwnerTest.next.
        CustomHiringOwnerTest.next(home, igkv.milletdoctor.activities.FarmerLoginSignUpActivity.class);

        // A new home after logout shows the guest buttons, while the title keeps the language
        // chosen before logout.
        HomeActivity again = home();
        assertEquals(View.VISIBLE, again.guestButtonsLayout.getVisibility());
        assertEquals("कस्टम हायरिंग ", again.getSupportActionBar().getTitle().toString());
    }
}
