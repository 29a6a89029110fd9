package igkv.obtetix.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import igkv.obtetix.R;
import igkv.obtetix.Utils.CheckInternetConnection;

/**
 * Shown over the calling screen when there is no connection. Retry closes it once a connection is
 * back; otherwise it stays and says so.
 */
public class NoInternetConnectionActivity extends AppCompatActivity {

    /**
     * Back is not overridden, so the system Back still closes this screen while offline.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_no_internet);

        Button retryButton = findViewById(R.id.btnRetryConnection);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again on each tap. Finishing returns to the screen underneath.
                if (CheckInternetConnection.isConnected(NoInternetConnectionActivity.this)) {
                    finish();
                } else {
                    Toast.makeText(NoInternetConnectionActivity.this, R.string.ch_scr_still_offline, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
