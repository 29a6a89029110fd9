/*
 * Task failure listener that ignores every failure; the activity handed to the constructor is
 * neither stored nor used, so the instance holds no state.
 */
package app.admission.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import igkv.milletdoctor.admission.activities.LoginForAdmissionActivity;

public class NoOpFailureListener implements OnFailureListener {
    public NoOpFailureListener(LoginForAdmissionActivity loginForAdmissionActivity) {
    }

    @Override
    public void onFailure(@NonNull Exception exc) {
    }
}
