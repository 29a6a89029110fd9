/*
 * Volley string request for the crop list that carries the language id and crop group id as form
 * parameters. Volley asks getParams for these when it encodes the body of a POST or PUT request.
 */
package app.crop.network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import igkv.milletdoctor.fragment.crop_variety_related.CropListFragment;

import java.util.HashMap;
import java.util.Map;

public class CropListRequest extends StringRequest {

  public final String language_id;
  public final String crop_group_id;

  public CropListRequest(CropListFragment fragment, int method, String url, Response.Listener stringListener, Response.ErrorListener errorListener, String language_id, String crop_group_id) {
    super(method, url, stringListener,errorListener);
    this.language_id = language_id;
    this.crop_group_id = crop_group_id;
  }

  @Override
  public Map<String, String> getParams() {
    // A new map is built on each call and holds just these two keys, taken from the constructor
    // arguments.
    Map<String, String> parameters  = new HashMap<String, String>();
    parameters.put("language_id", this.language_id);
    parameters.put("crop_group_id", this.crop_group_id);

    return parameters;
  }
}
