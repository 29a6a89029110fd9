package listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import igkv.obtetix.Activity.LoginActivity;

/**
 * Failure callback for login tasks. The activity argument is accepted but not kept.
 */
public class LoginFailureListener implements OnFailureListener {
    public LoginFailureListener( LoginActivity activity) {
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        // Failures are ignored.
    }
}
