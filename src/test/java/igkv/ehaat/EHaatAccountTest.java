/*
 * Robolectric tests of the account flows against a stub server started once for the class. They
 * cover OTP login, a wrong OTP followed by registration, profile photo and password change,
 * profile edit, forgotten password with guest skip, the intro language choice, the login prompt
 * for a guest who posts, and logout. The helpers requestOtp, otpSentTo and profile bring the UI to
 * a known state, while EHaatBrowseTest supplies home, next and click. Results that arrive from the
 * server are awaited with Jobs.waitUntil conditions.
 */
package igkv.ehaat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import igkv.ehaat.Activity.HomeActivity;
import igkv.ehaat.Activity.IntroActivity;
import igkv.ehaat.Activity.LoginActivity;
import igkv.ehaat.Activity.RegistrationActivity;
import igkv.milletdoctor.activities.FarmerLoginSignUpActivity;
import igkv.obtetix.Utils.AppPreferences;
import igkv.ehaat.Fragments.Fragment_Profile;
import igkv.testsupport.InstantGeocoder;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** E-Haat account jobs: OTP login, the login prompt for guests, logout. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InstantGeocoder.class)
public class EHaatAccountTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the stub server once, before any test of this class.
        StubServerProcess.start();
    }

    /**
     * Taps login on home, enters the number and asks for an OTP. It returns only once the PIN
     * field is visible, which shows that the request step has completed.
     */
    static LoginActivity requestOtp(HomeActivity home, String mobile) {
        home.loginButton.performClick();
        LoginActivity login = EHaatBrowseTest.next(home, LoginActivity.class);
        login.userNameField.setText(mobile);
        login.loginButton.performClick();
        Jobs.waitUntil("OTP entry", () -> login.pinEntryField.getVisibility() == View.VISIBLE);
        return login;
    }

    static String otpSentTo(String mobile) throws Exception {
        // Takes the first four-digit run in the last SMS the stub server recorded for the number;
        // the test fails if there is none.
        Matcher m = Pattern.compile("\\d{4}").matcher(StubServerProcess.lastSms(mobile));
        assertTrue(m.find());
        return m.group();
    }

    @Test
    public void loginByOtpShowsUserInDrawer() throws Exception {
        LoginActivity login = requestOtp(EHaatBrowseTest.home(), "9876500004");
        // Setting the full code is enough to start verification; no button is pressed before
        // waiting for HomeActivity.
        login.pinEntryField.setText(otpSentTo("9876500004"));
        HomeActivity home = EHaatBrowseTest.next(login, HomeActivity.class);
        Jobs.waitUntil("name in drawer", () -> home.nameText.getText().toString().equals("Lakshmi Dhruw"));
    }

    @Test
    public void wrongOtpIsRefusedAndUnknownNumberGoesToRegistration() throws Exception {
        LoginActivity login = requestOtp(EHaatBrowseTest.home(), "9876500888");
        String otp = otpSentTo("9876500888");
        // Picks a code that surely differs from the real one: "1111" if the sent OTP is "0000",
        // otherwise "0000".
        login.pinEntryField.setText(otp.equals("0000") ? "1111" : "0000");
        // Checked at once with no wait, so the refusal toast must be shown synchronously.
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        login.pinEntryField.setText(otp);
        RegistrationActivity registration = EHaatBrowseTest.next(login, RegistrationActivity.class);
        // An unknown number goes on to registration, carrying the number as the MobileNumber
        // extra.
        assertEquals("9876500888", registration.getIntent().getStringExtra("MobileNumber"));

        registration.etFullName.setText("Ganesh Yadav");
        registration.etMobileNo.setText("9876500888");
        // The spinners are picked in the order state, district, block.
        EHaatSellTest.pick(registration.spnState, "Chhattisgarh");
        EHaatSellTest.pick(registration.spnDistrict, "Raipur");
        EHaatSellTest.pick(registration.spnBlock, "Abhanpur");
        registration.etVillage.setText("Kurra");
        registration.radioGroupWishToWorkAsDel.check(R.id.radioYes);
        registration.etServiceRate.setText("12");
        // A five-digit Aadhaar number gets a field error on submit; clearing the field then lets
        // the form go through.
        registration.etAadharNo.setText("12345");
        EHaatBrowseTest.click(registration.btnSubmit);
        assertEquals("Enter valid aadhaar no.!", registration.etAadharNo.getError().toString());
        registration.etAadharNo.setText("");
        EHaatBrowseTest.click(registration.btnSubmit);
        // The registration screen finishing marks a successful submit.
        Jobs.waitUntil("registered", registration::isFinishing);
        HomeActivity home = EHaatBrowseTest.next(registration, HomeActivity.class);
        // The yes answer to working as a delivery person must be stored in preferences and must
        // show the delivery section of the drawer.
        assertTrue(new AppPreferences(RuntimeEnvironment.getApplication()).isDeliveryPerson());
        assertTrue(home.navigationView.getMenu().findItem(R.id.nav_sec_delivery).isVisible());
    }

    /**
     * Logs a user in by writing the id to preferences, opens the profile from the drawer, and
     * waits until the server's name appears in capitals.
     */
    static Fragment_Profile profile(String farmerId) {
        new AppPreferences(RuntimeEnvironment.getApplication()).createLogin(farmerId);
        new AppPreferences(RuntimeEnvironment.getApplication()).setUserid(farmerId);
        HomeActivity home = EHaatBrowseTest.home();
        EHaatOrderTest.open(home, R.id.nav_profile);
        Fragment_Profile profile = (Fragment_Profile) home.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        Jobs.waitUntil("profile", () -> profile.farmerNameText.getText().toString().equals("LAKSHMI DHRUW"));
        return profile;
    }

    @Test
    public void profilePhotoAndPasswordChange() {
        // Camera and storage permissions are granted up front, so choosing a photo opens the
        // picker and not a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES",
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Fragment_Profile profile = profile("4");
        EHaatBrowseTest.click(profile.selectPhotoButton);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The started picker intent is kept so its result can be delivered back to the same
        // request.
        Activity home = profile.getActivity();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/external/images/media/9");
        // A real 60x40 PNG is registered for the content URI, so the picked image can be opened
        // and decoded.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(home.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // Saving uploads the chosen picture; success is shown only by the toast text.
        EHaatBrowseTest.click(profile.saveImageButton);
        Jobs.waitUntil("photo saved", () -> "Profile photo updated!".equals(ShadowToast.getTextOfLatestToast()));

        EHaatBrowseTest.click(profile.changePasswordText);
        // The dialog is taken from the fragment's own field.
        Dialog dialog = profile.passwordDialog;
        ((EditText) dialog.findViewById(R.id.etCurrentPassword)).setText("1234");
        ((EditText) dialog.findViewById(R.id.etNewPassword)).setText("5678");
        ((EditText) dialog.findViewById(R.id.etConfirmPassword)).setText("5679");
        // New and confirm values differ (5678 and 5679), which is caught locally as a field error
        // on the confirm box.
        EHaatBrowseTest.click(dialog.findViewById(R.id.btnSubmit));
        assertEquals("Passwords do not match!", ((EditText) dialog.findViewById(R.id.etConfirmPassword)).getError().toString());
        ((EditText) dialog.findViewById(R.id.etCurrentPassword)).setText("9999");
        ((EditText) dialog.findViewById(R.id.etConfirmPassword)).setText("5678");
        // The values now match, but the current password 9999 is wrong: the server's refusal
        // appears as a toast, and the dialog must stay open for a retry.
        EHaatBrowseTest.click(dialog.findViewById(R.id.btnSubmit));
        Jobs.waitUntil("refusal", () -> ShadowToast.showedToast("Old password is not correct"));
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etCurrentPassword)).setText("1234");
        // With the correct current password, the same dialog now submits successfully.
        EHaatBrowseTest.click(dialog.findViewById(R.id.btnSubmit));
        Jobs.waitUntil("password changed", () -> "Password Changed!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void profileEditIsSaved() {
        Fragment_Profile profile = profile("4");
        EHaatBrowseTest.click(profile.editButton);
        RegistrationActivity edit = EHaatBrowseTest.next(profile.getActivity(), RegistrationActivity.class);
        // Waits for the stored name and for selectedBlockIndex above 0 before editing, so the form
        // has loaded its saved values.
        Jobs.waitUntil("profile in form", () -> edit.etFullName.getText().toString().equals("Lakshmi Dhruw") && edit.selectedBlockIndex > 0);
        edit.etVillage.setText("Khorpa Kalan");
        EHaatBrowseTest.click(edit.btnSubmit);
        // Only the village is changed; the update is confirmed by the toast.
        Jobs.waitUntil("updated", () -> "Profile Updated!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void forgotPasswordIsSentBySmsAndSkipContinuesAsGuest() throws Exception {
        HomeActivity home = EHaatBrowseTest.home();
        home.loginButton.performClick();
        LoginActivity login = EHaatBrowseTest.next(home, LoginActivity.class);
        EHaatBrowseTest.click(login.forgotPasswordView);
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        EditText mobile = dialog.findViewById(R.id.etMobileNo);
        // A five-digit number fails the local mobile-number check.
        mobile.setText("98765");
        EHaatBrowseTest.click(dialog.findViewById(R.id.btnSubmit));
        assertEquals("Enter valid mobile number!", mobile.getError().toString());
        mobile.setText("9876500002");
        EHaatBrowseTest.click(dialog.findViewById(R.id.btnSubmit));
        Jobs.waitUntil("sent", () -> "Password has been sent to your mobile number".equals(ShadowToast.getTextOfLatestToast()));
        // The stub server records the outgoing SMS, so its text can be checked for the word
        // "password".
        assertTrue(StubServerProcess.lastSms("9876500002").contains("password"));

        // Skip continues as a guest: the stored user id must stay empty.
        EHaatBrowseTest.click(login.findViewById(R.id.tvSkip));
        EHaatBrowseTest.next(login, HomeActivity.class);
        assertEquals("", new AppPreferences(RuntimeEnvironment.getApplication()).getUserid());
    }

    @Test
    public void introPicksLanguageThenOpensLogin() {
        IntroActivity intro = Jobs.launch(IntroActivity.class, new Intent());
        ((android.widget.RadioGroup) intro.viewPager.findViewById(R.id.radioLanguageSwitch)).check(R.id.radioEnglish);
        // Choosing English stores language "2" at once, before the intro is over.
        assertEquals("2", new AppPreferences(RuntimeEnvironment.getApplication()).getLanguage());
        while (!intro.isFinishing()) EHaatBrowseTest.click(intro.nextButton);
        // Next is tapped until the intro finishes, however many pages it has; the last tap must
        // open LoginActivity.
        EHaatBrowseTest.next(intro, LoginActivity.class);
    }

    @Test
    public void guestPostingIsAskedToLogIn() {
        HomeActivity home = EHaatBrowseTest.home();
        // A guest tapping post-your-product is sent to LoginActivity instead.
        home.findViewById(R.id.tvPostYourProduct).performClick();
        EHaatBrowseTest.next(home, LoginActivity.class);
    }

    @Test
    public void logoutOpensTheAppLogin() {
        // The user is logged in through preferences only, without going through the UI.
        new AppPreferences(RuntimeEnvironment.getApplication()).createLogin("4");
        new AppPreferences(RuntimeEnvironment.getApplication()).setUserid("4");
        HomeActivity home = EHaatBrowseTest.home();
        // Logout asks for confirmation; pressing the positive button and idling the main looper
        // lets the logout steps run.
        home.displaySelectedScreen(R.id.nav_logout);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // Skips started intents that have no component, until the first explicit activity, which
        // must be FarmerLoginSignUpActivity.
        do started = shadowOf(home).getNextStartedActivity();
        while (started != null && started.getComponent() == null);
        assertEquals(FarmerLoginSignUpActivity.class.getName(), started.getComponent().getClassName());
        // Logging out must also clear the logged-in flag.
        assertFalse(new AppPreferences(RuntimeEnvironment.getApplication()).isLoggedIn());
    }
}
