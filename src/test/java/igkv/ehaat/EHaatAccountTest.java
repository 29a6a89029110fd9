package igkv.ehaat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import igkv.ehaat.Activity.HomeActivity;
import igkv.ehaat.Activity.LoginActivity;
import igkv.ehaat.Activity.RegistrationActivity;
import igkv.milletdoctor.activities.FarmerLoginSignUpActivity;
import igkv.obtetix.Utils.AppPreferences;
import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** E-Haat account jobs: OTP login, the login prompt for guests, logout. */
@RunWith(RobolectricTestRunner.class)
public class EHaatAccountTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerProcess.start();
    }

    static LoginActivity requestOtp(HomeActivity home, String mobile) {
        home.loginButton.performClick();
        LoginActivity login = Jobs.next(home, LoginActivity.class);
        login.userNameField.setText(mobile);
        login.loginButton.performClick();
        Jobs.waitUntil("OTP entry", () -> login.pinEntryField.getVisibility() == View.VISIBLE);
        return login;
    }

    static String otpSentTo(String mobile) throws Exception {
        Matcher m = Pattern.compile("\\d{4}").matcher(StubServerProcess.lastSms(mobile));
        assertTrue(m.find());
        return m.group();
    }

    @Test
    public void loginByOtpShowsUserInDrawer() throws Exception {
        LoginActivity login = requestOtp(EHaatBrowseTest.home(), "9876500004");
        login.pinEntryField.setText(otpSentTo("9876500004"));
        HomeActivity home = Jobs.next(login, HomeActivity.class);
        Jobs.waitUntil("name in drawer", () -> home.nameText.getText().toString().equals("Lakshmi Dhruw"));
    }

    @Test
    public void wrongOtpIsRefusedAndUnknownNumberGoesToRegistration() throws Exception {
        LoginActivity login = requestOtp(EHaatBrowseTest.home(), "9876500888");
        String otp = otpSentTo("9876500888");
        login.pinEntryField.setText(otp.equals("0000") ? "1111" : "0000");
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        login.pinEntryField.setText(otp);
        RegistrationActivity registration = Jobs.next(login, RegistrationActivity.class);
        assertEquals("9876500888", registration.getIntent().getStringExtra("MobileNumber"));
    }

    @Test
    public void guestPostingIsAskedToLogIn() {
        HomeActivity home = EHaatBrowseTest.home();
        home.findViewById(R.id.tvPostYourProduct).performClick();
        Jobs.next(home, LoginActivity.class);
    }

    @Test
    public void logoutOpensTheAppLogin() {
        new AppPreferences(RuntimeEnvironment.getApplication()).createLogin("4");
        new AppPreferences(RuntimeEnvironment.getApplication()).setUserid("4");
        HomeActivity home = EHaatBrowseTest.home();
        home.displaySelectedScreen(R.id.nav_logout);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        do started = shadowOf(home).getNextStartedActivity();
        while (started != null && started.getComponent() == null);
        assertEquals(FarmerLoginSignUpActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(new AppPreferences(RuntimeEnvironment.getApplication()).isLoggedIn());
    }
}
