/*
 * Top-level wrapper returned by getOTPForLoginReg; its single LoginOTPResult key holds the reply's
 * message and success strings and is null if absent.
 */
package igkv.milletdoctor.admission.model.login_otp_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginOTPResultRes {
    @SerializedName("LoginOTPResult")
    @Expose
    private LoginOTPResult loginOTPResult;

    public LoginOTPResult getLoginOTPResult() {
        return loginOTPResult;
    }

    public void setLoginOTPResult(LoginOTPResult loginOTPResult) {
        this.loginOTPResult = loginOTPResult;
    }
}
