package igkv.milletdoctor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.goodiebag.pinview.Pinview;
import com.google.android.material.tabs.TabLayout;

import igkv.testsupport.Jobs;
import igkv.testsupport.StubServerProcess;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does, against the web-service stand-in: the manifest's launcher activity and its timers,
 * the agreement, the OTP login of a seed farmer, the dashboard: its home tab with its rows, a tab, the drawer. Prints each screen as the user leaves it and writes it
 * to target/screens/. Not a test (surefire's default patterns skip the name): run it with -Dtest=StartTheApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTheApp {
    /**
     * The seed farmer's number: the login types it, and sms() reads the stub server's last SMS to
     * it.
     */
    private static final String MOBILE = "9876500005";
    private int count;

    @Test
    public void start() throws Exception {
        StubServerProcess.start();
        // Started from the manifest's launcher intent, as a user's tap would start it.
        Activity launch = Jobs.launch(StartPathTest.launcherIntent());
        // Wait until the launch image is drawn, so the first screen written shows it.
        Jobs.waitUntil("the launch image", () -> ((ImageView) launch.findViewById(R.id.iv_image)).getDrawable() != null);
        // The launcher passes through two screens before the agreement, each moving on by its own
        // timer.
        Activity agree = next(next(launch));

        // The box is ticked before the button is pressed.
        agree.findViewById(R.id.chk_Agree).performClick();
        agree.findViewById(R.id.btn_agree).performClick();
        Activity login = next(agree);

        ((EditText) login.findViewById(R.id.et_login_id)).setText(MOBILE);
        login.findViewById(R.id.actv_login_user).performClick();
        Jobs.waitUntil("the OTP SMS", () -> sms() != null);
        // A run of 4 to 6 digits followed by " is your OTP", taken from the text of the SMS.
        Matcher otp = Pattern.compile("(\\d{4,6}) is your OTP").matcher(sms());
        otp.find();
        ((EditText) ((Pinview) login.findViewById(R.id.pinview)).getChildAt(0)).setText(otp.group(1));
        Activity dashboard = next(login);
        RecyclerView rows = dashboard.findViewById(R.id.recycler_dashboard_list);
        // Wait for all 7 home rows, and for the first row's horizontal list to fill, before the
        // screen is drawn.
        Jobs.waitUntil("the home rows", () -> rows.getChildCount() == 7
                && ((RecyclerView) rows.getChildAt(0).findViewById(R.id.recycler_horizontal)).getChildCount() > 0);
        show(dashboard);
        ((TabLayout) dashboard.findViewById(R.id.tabs)).getTabAt(3).select();
        Jobs.waitUntil("the production technique tab", () -> ((ViewPager) dashboard.findViewById(R.id.view_pager)).getCurrentItem() == 3);
        show(dashboard);
        ((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        show(dashboard);
    }

    /** Follows the screen the user is on to the next one, showing it as last seen. */
    private Activity next(Activity from) throws Exception {
        // Wait for the next screen first, so the screen being left is drawn as the user last saw
        // it.
        Activity to = Jobs.next(from);
        show(from);
        return to;
    }

    /** Prints the screen's name and texts and writes it as target/screens/N-Name.png. */
    private void show(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        // The screen size in pixels: w360dp-h640dp at xhdpi (2x) gives 720 x 1280.
        int width = root.getResources().getDisplayMetrics().widthPixels, height = root.getResources().getDisplayMetrics().heightPixels;
        root.jumpDrawablesToCurrentState(); // ends state animations (a ticked box): they run on a render thread Robolectric lacks
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 2; frame++) { // a second frame: some views (JustifiedTextView) set their text while drawing
            // EXACTLY specs make the decor view fill the whole bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
            root.draw(new Canvas(bitmap));
        }
        // ++count numbers the files in the order they were visited: the first is
        // 1-<SimpleName>.png.
        File png = new File("target/screens", ++count + "-" + screen.getClass().getSimpleName() + ".png");
        // Creates target/screens on the first write.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + screen.getClass().getName() + " (" + png + ")\n" + Jobs.texts(root));
    }

    /**
     * Wraps the checked exception, so the call can sit inside a waitUntil lambda.
     */
    private static String sms() {
        try {
            return StubServerProcess.lastSms(MOBILE);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
