/*
 * Handles the server's reply to a complaint save. The reply must hold a ComplainResult object with
 * Message and Success strings. Malformed JSON or a missing key is caught and only logged. On
 * success, the complaint id is copied from the message into the fragment's search box, and the
 * message is shown in a dialog that cannot be cancelled. Otherwise the message appears as a toast.
 */
package app.admission.volley;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;

import igkv.milletdoctor.admission.fragment.ConfirmDialogClickListener;
import igkv.milletdoctor.admission.fragment.FragmentOnlineComplaint;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintSaveResponseListener implements Response.Listener<String> {
    public final FragmentOnlineComplaint fragment;
    public final ProgressDialog dialog;

    public ComplaintSaveResponseListener(FragmentOnlineComplaint fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        if (response != null) {
            try {
                Log.d("FragmentOnlineComplaint", "onResponse: "+ response);
                // The dialog is dismissed before parsing, so it closes even when the JSON turns
                // out to be invalid.
                dialog.dismiss();
                final JSONObject jsonObj = new JSONObject(response).getJSONObject("ComplainResult");
                final String message = jsonObj.getString("Message");
                final String status = jsonObj.getString("Success");

                // Success is compared as the string "1". Any other value, such as "true", goes to
                // the toast branch.
                if(status.equals("1")) {
                    if (!message.contains("already")) {
                        // The id is the text between the first "=" and the next ".". For "Saved,
                        // id = 123. Thanks", tmp is " 123. Thanks", the dot sits at index 4, and
                        // the trimmed id is "123". When there is no "=", indexOf gives -1, so tmp
                        // is the whole message.
                        String tmp = message.substring((message.indexOf("=")+1),message.length());
                        // If no "." follows the "=", the rest of the message is taken as the id.
                        int dot = tmp.indexOf(".");
                        String compId = dot >= 0 ? tmp.substring(0, dot) : tmp;
                        fragment.searchInput.setText(compId.trim());
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setTitle("Complain Saved");
                    builder.setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton("OK", new ConfirmDialogClickListener(this, message));

                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                }
                Log.d("FragmentOnlineComplaint", "onResponse: "+ message);

            } catch (JSONException e) {
                e.printStackTrace();
                System.out.println("    catch  JSONException   ");
            }
        } else {
            Log.e("JSON Data", "JSON data error!");
        }
    }
}
