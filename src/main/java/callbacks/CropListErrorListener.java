package callbacks;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error listener of the millet crop-list requests: logs the failure. */
public final class CropListErrorListener implements Response.ErrorListener {
    /**
     * The listener is stateless, so one shared instance serves every crop-list request.
     */
    public static final CropListErrorListener INSTANCE = new CropListErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
        // Failures are only logged; the user sees nothing.
        Log.e("Millet_Crop-List", String.valueOf(error));
    }
}
