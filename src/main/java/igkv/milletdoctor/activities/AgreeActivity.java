/*
 * Shows a terms screen that the user must accept before reaching farmer login or sign-up. onCreate
 * inflates the layout, then initView sizes a divider line and wires two buttons. Agree, with the
 * checkbox ticked, stores isAgree as "Yes" in the "CropDoctorNew" preferences, opens
 * FarmerLoginSignUpActivity and closes this screen; unticked, it only shows a bilingual toast.
 * Cancel uses the backPressed counter to close only on a second press.
 */
package igkv.milletdoctor.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Toast;

import igkv.milletdoctor.R;

public class AgreeActivity extends BaseActivity {

/**
 * Starts at 0 and becomes 1 after the first cancel press; it is never reset, so every later cancel
 * press closes the screen.
 */
public int backPressed=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree);
        initView();
    }

    private void initView(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dwidth = displayMetrics.widthPixels;
        ScrollView s=(ScrollView)findViewById(R.id.body);
        View l=findViewById(R.id.mainline);
        // The line takes 70% of screen width, truncated: a 1080 px wide display gives 756 px.
        l.getLayoutParams().width=(int)(dwidth*0.7);
        Button btnagree=(Button)findViewById(R.id.btn_agree);
        Button btncancel=(Button)findViewById(R.id.btn_cancel);
        btnagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox is read at click time, so its current state decides the outcome.
                CheckBox chkagree=(CheckBox)findViewById(R.id.chk_Agree);
                if(chkagree.isChecked())
                {
                    SharedPreferences settings = getSharedPreferences("CropDoctorNew", 0);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("isAgree", "Yes");
                    editor.apply();
                    Intent gotoSplash = new Intent(AgreeActivity.this, FarmerLoginSignUpActivity.class);
                    startActivity(gotoSplash);
                    // Finishing removes this screen from the back stack, so pressing back from
                    // login does not return here.
                    finish();
                }
                else
                    Toast.makeText(getApplicationContext(), "यदि आप सहमत हैं तो कृपया चेकबॉक्स में क्लिक करें और फिर हाँ पर क्लिक करें \n Please click in checkbox if you agree then click Yes", Toast.LENGTH_LONG).show();
            }
        });
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // first press only warns, second press closes the screen
                if(backPressed==1)
                    finish();
                // This check comes after the finish check, so the press that sets 1 does not also
                // close the screen.
                if(backPressed==0) {
                    Toast.makeText(getApplicationContext(), "Press Again to Exit \n बाहर निकलने के लिए फिर से दबाएं", Toast.LENGTH_LONG).show();
                    backPressed = 1;
                }
            }
        });

    }

}
