/*
 * Wraps the login or sign-up reply. Gson fills the list from the array under
 * IGKVDSS_FarmerAuthentication, and each element is one IGKVDSSFarmerAuthentication record.
 */
package igkv.milletdoctor.response_model.getLoginSignupRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginSignUpRes {
    @SerializedName("IGKVDSS_FarmerAuthentication")
    @Expose
    private List<IGKVDSSFarmerAuthentication> farmerAuthentications = null;

    public List<IGKVDSSFarmerAuthentication> getIGKVDSSFarmerAuthentication() {
        return farmerAuthentications;
    }

    public void setIGKVDSSFarmerAuthentication(List<IGKVDSSFarmerAuthentication> farmerAuthentications) {
        this.farmerAuthentications = farmerAuthentications;
    }

}
