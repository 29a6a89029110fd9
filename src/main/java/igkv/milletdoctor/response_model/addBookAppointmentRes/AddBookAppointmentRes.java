/*
 * Wraps the reply to an appointment booking. Gson fills bookAppointments from the JSON array under
 * IGKVDSS_Book_Appointment, and callers read it back through the getter.
 */
package igkv.milletdoctor.response_model.addBookAppointmentRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AddBookAppointmentRes implements Serializable {

    @SerializedName("IGKVDSS_Book_Appointment")
    @Expose
    private List<BookAppointment> bookAppointments = null;

    public List<BookAppointment> getIGKVDSSBookAppointment() {
        return bookAppointments;
    }

    public void setIGKVDSSBookAppointment(List<BookAppointment> bookAppointments) {
        this.bookAppointments = bookAppointments;
    }
}
