package igkv.milletdoctor.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import igkv.milletdoctor.R;
import igkv.milletdoctor.databinding.ActivitySplashBinding;

/**
 * Second start screen, opened by LaunchingActivity. It types out the app name and shows the version,
 * then opens AgreeActivity until the user has agreed to the disclaimer, FarmerLoginSignUpActivity after.
 */
public class SplashActivity extends AppCompatActivity {
    private static final int SPLASH_TIME_OUT = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endSplash = new Runnable() {
        @Override
        public void run() {
            // AgreeActivity stores isAgree="Yes" in "CropDoctorNew" once the box is ticked.
            SharedPreferences settings = getSharedPreferences("CropDoctorNew", 0);
            Class<?> next = "Yes".equals(settings.getString("isAgree", "")) ? FarmerLoginSignUpActivity.class : AgreeActivity.class;
            startActivity(new Intent(SplashActivity.this, next));
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvCropDoctor.setCharacterDelay(100);
        binding.tvCropDoctor.animateText(getString(R.string.app_name));
        try {
            binding.tvVersionName.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        handler.postDelayed(endSplash, SPLASH_TIME_OUT);
    }

    @Override
    public void onDestroy() {
        // Back pressed during the delay: the next screen must not open any more.
        handler.removeCallbacks(endSplash);
        super.onDestroy();
    }
}
