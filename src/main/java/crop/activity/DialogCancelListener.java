/*
 * Dual-purpose helper whose target type depends on use. As a Volley error listener, it treats the
 * target as a ProgressDialog and cancels it. As an androidx Predicate, it treats the target as a
 * java.util.function.Predicate and tests ClipData items with it.
 */
package crop.activity;

import android.app.ProgressDialog;
import android.content.ClipData;

import androidx.core.util.Predicate;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import igkv.milletdoctor.fragment.crop_variety_related.CropListFragment;

public final class DialogCancelListener implements Response.ErrorListener, Predicate {
    /**
     * Chosen by the caller. CropPracticeClickListener passes 0.
     */
    public final int type;
    public final Object target;

    public DialogCancelListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Both branches cancel the dialog. The branch other than 0 also reads
        // CropListFragment.NO_SELECTION, which triggers that class's initialization if it has not
        // happened yet.
        int i = this.type;
        if (i == 0) {
            ((ProgressDialog) this.target).cancel();
        } else {
            ProgressDialog progressDialog = (ProgressDialog) this.target;
            int i2 = CropListFragment.NO_SELECTION;
            progressDialog.cancel();
        }
    }

    @Override // androidx.core.util.Predicate
    public boolean test(Object obj) {
        // Works only when the target is a java.util.function.Predicate and the argument a
        // ClipData.Item. Anything else throws ClassCastException.
        return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
    }
}
