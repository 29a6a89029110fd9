/*
 * Serves both as a success listener that does nothing and as a function that divides the second
 * element of a long array by the first. The function returns 0.0 when the first element is zero;
 * for example {4, 1} gives 0.25.
 */
package app.admission.ui;

import com.annimon.stream.function.Function;
import com.google.android.gms.tasks.OnSuccessListener;

import igkv.milletdoctor.admission.activities.LoginForAdmissionActivity;

public class RatioFunction implements OnSuccessListener, Function {
    public RatioFunction(LoginForAdmissionActivity loginForAdmissionActivity) {
    }

    @Override
    public void onSuccess(Object obj) {
    }

    public RatioFunction() {}

    @Override
    public Object apply(Object obj) {
        long[] jArr = (long[]) obj;
        return Double.valueOf(jArr[0] == 0 ? 0.0d : ((double) jArr[1]) / ((double) jArr[0]));
    }
}
