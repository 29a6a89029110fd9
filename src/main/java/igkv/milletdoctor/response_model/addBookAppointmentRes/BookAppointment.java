/*
 * Holds one entry of the booking reply, with App_Id and Column1 kept as strings exactly as Gson
 * reads them; either stays null if its key is missing.
 */
package igkv.milletdoctor.response_model.addBookAppointmentRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookAppointment implements Serializable {

    @SerializedName("App_Id")
    @Expose
    private String appId;

    @SerializedName("Column1")
    @Expose
    private String column1;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getColumn1() {
        return column1;
    }

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

}
