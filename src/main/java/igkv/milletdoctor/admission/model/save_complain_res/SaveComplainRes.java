/*
 * Outer object of the saveComplain reply; reading the outcome means calling getComplainResult and
 * then its getters, checking for null in between.
 */
package igkv.milletdoctor.admission.model.save_complain_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveComplainRes {

    @SerializedName("ComplainResult")
    @Expose
    private ComplainResult complainResult;

    public ComplainResult getComplainResult() {
        return complainResult;
    }

    public void setComplainResult(ComplainResult complainResult) {
        this.complainResult = complainResult;
    }

}
