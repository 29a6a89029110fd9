/*
 * Carries the is_force_update flag from the update-check reply. Because the field is a Boolean, it
 * is null when the key is missing, and unboxing the getter's result to boolean then throws
 * NullPointerException.
 */
package igkv.milletdoctor.response_model.get_is_force_update_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetForceUpdateResModel {
    @SerializedName("is_force_update")
    @Expose
    private Boolean forceUpdate;

    public Boolean getIsForceUpdate() {
        return forceUpdate;
    }

    public void setIsForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
