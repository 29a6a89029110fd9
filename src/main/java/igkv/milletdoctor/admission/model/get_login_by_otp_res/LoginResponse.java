/*
 * Models the LoginResponse object of the OTP login-or-register reply: a list of user detail
 * records plus Message and Success strings. Each field is bound to its JSON key by
 * @SerializedName, and the object sits inside LoginResultByOtpRes, the type the Api call returns.
 */
package igkv.milletdoctor.admission.model.get_login_by_otp_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {

    /**
     * Starts as null, so when the reply lacks LoginUserDetail the getter returns null rather than
     * an empty list; check before indexing.
     */
    @SerializedName("LoginUserDetail")
    @Expose
    private List<LoginUserDetail> loginUserDetail = null;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Success")
    @Expose
    private String success;

    public List<LoginUserDetail> getLoginUserDetail() {
        return loginUserDetail;
    }

    public void setLoginUserDetail(List<LoginUserDetail> loginUserDetail) {
        this.loginUserDetail = loginUserDetail;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

}
