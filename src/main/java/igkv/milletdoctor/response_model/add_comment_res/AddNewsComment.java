/*
 * Holds one entry of the add-comment reply, carrying only the id string Gson reads from key id; it
 * is null if absent.
 */
package igkv.milletdoctor.response_model.add_comment_res;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddNewsComment implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
