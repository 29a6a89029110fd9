/*
 * Top-level wrapper for the GetLoginRegisterByOTP reply, whose single LoginResponse key holds the
 * message, success string and user list.
 */
package igkv.milletdoctor.admission.model.get_login_by_otp_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResultByOtpRes {

    /**
     * Stays null when the reply has no LoginResponse key.
     */
    @SerializedName("LoginResponse")
    @Expose
    private LoginResponse loginResponse;

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

}
