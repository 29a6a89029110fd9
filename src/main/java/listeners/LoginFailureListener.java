/*
 * Failure callback for a Play services task; it takes an activity but keeps no reference to it and
 * does nothing.
 */
package listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;


public class LoginFailureListener implements OnFailureListener {
    public LoginFailureListener(android.app.Activity activity) {
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        // Failures are ignored.
    }
}
