/*
 * Outer object returned by saveVisitorRecord; its VisitorViewResponse key holds the success flag,
 * message and Is_Save_Both_Record value, and is null if absent.
 */
package igkv.milletdoctor.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveVisitorRecordAndViewRes {
    @Expose
    @SerializedName("VisitorViewResponse")
    private VisitorViewResponse visitorViewResponse;

    public VisitorViewResponse getVisitorViewResponse() {
        return visitorViewResponse;
    }

    public void setVisitorViewResponse(VisitorViewResponse visitorViewResponse) {
        this.visitorViewResponse = visitorViewResponse;
    }
}
