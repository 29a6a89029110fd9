/*
 * Shows the policy and disclaimer layout inside the base activity's content frame, with a title in
 * Hindi when the stored language id is "1" and in English otherwise.
 */
package igkv.milletdoctor.activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;

public class Policy_Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = findViewById(R.id.content_frame);
        // The layout goes into content_frame, which only exists after super.onCreate has set up
        // the base layout.
        getLayoutInflater().inflate(R.layout.activity_policy, frameLayout);

        initView();
    }

    private void initView() {
        AppPreferences appPreferences = new AppPreferences(this);
        String title_text = "";
        if (appPreferences.getLanguageId().equals("1")) {
            title_text = "नीति और अस्वीकरण";
        } else {
            title_text = "Policy and Disclaimer";
        }
        TextView tv_title = findViewById(R.id.tv_title);

        tv_title.setText(title_text);
    }
}
