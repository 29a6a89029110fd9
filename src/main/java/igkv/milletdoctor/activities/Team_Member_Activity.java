package igkv.milletdoctor.activities;

import android.app.ProgressDialog;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

/** Team members screen (issue 11 owns it); here only the callback the merged VolleyResponseHandler calls. */
public class Team_Member_Activity extends AppCompatActivity {

    public static void onMemberHeaderResponse(Team_Member_Activity activity, ProgressDialog dialog, String response) {
        dialog.dismiss();
        Log.d("TeamMemberHeader", String.valueOf(response));
    }
}
