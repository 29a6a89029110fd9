/*
 * Builds the POST that saves a complaint. The three text values are fixed when the request is
 * constructed, but both problem-type ids are read from the fragment only when Volley asks for the
 * form fields. All five values are sent as form fields.
 */
package app.admission.volley;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.admission.fragment.FragmentOnlineComplaint;

import java.util.HashMap;
import java.util.Map;

public class ComplaintRequest extends StringRequest {

    public final FragmentOnlineComplaint fragment;
    public final String regNo;
    public final String mobileNo;
    public final String problem;

    public ComplaintRequest(FragmentOnlineComplaint fragment, int request_type, String save_complain_url, Response.Listener<String> listener, Response.ErrorListener errorListener, String registerNo, String mobileNo, String problem) {
        super(request_type, save_complain_url, listener, errorListener);
        this.fragment = fragment;
        this.regNo = registerNo;
        this.mobileNo = mobileNo;
        this.problem = problem;
    }
    /**
     * Each id goes through String.valueOf, so it is sent as its plain number. The submit listener
     * only queues this request after both ids were above zero at click time.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String,String> params = new HashMap<>();
        params.put("Problem_Type_Id", String.valueOf(fragment.selectedProblemId));
        params.put("Sub_Problem_Type_Id", String.valueOf(fragment.selectedSubProblemId));
        params.put("RegNo", regNo);
        params.put("MobileNo", mobileNo);
        params.put("Problem", problem);
        return params;
    }
}
