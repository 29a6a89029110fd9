/*
 * Volley response listener shared by two screens, with mode choosing the branch and how target and
 * result are cast. Mode 0 parses a JSON object whose items each hold a snippet with
 * resourceId.videoId, a high thumbnail url, title, description and publishTime into the video
 * activity's list. It then refreshes the adapter and hides the shimmer. Any other mode reads
 * CropGroupListResponse and fills a crop-group list when Success is "1", or otherwise shows
 * Message in the fragment's no-record view. It then passes the list to showCropGroups and cancels
 * the progress dialog. In both branches a null response is only logged.
 */
package app.news.callbacks;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.activities.admin.activity.AddYouTubeVideoActivity;
import igkv.milletdoctor.fragment.crop_variety_related.CropGroupListFragment;
import igkv.milletdoctor.model.DB_CD__Crop_Group;
import igkv.milletdoctor.model.Videos;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoListResponseListener implements Response.Listener {
    /**
     * A value of 0 selects the video-list branch; any other value selects the crop-group branch.
     */
    public final int mode;
    /**
     * Cast to AddYouTubeVideoActivity in mode 0 and to CropGroupListFragment otherwise.
     */
    public final Object target;
    /**
     * Cast to ShimmerFrameLayout in mode 0 and to ProgressDialog otherwise.
     */
    public final Object result;

    public VideoListResponseListener(Object target, Object result, int mode) {
        this.mode = mode;
        this.target = target;
        this.result = result;
    }

    @Override
    public void onResponse(Object response) {
        String res;

        switch (mode) {
            case 0:
                AddYouTubeVideoActivity this0 = (AddYouTubeVideoActivity) target;
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) result;

                // The response is expected to be a String; any other type throws
                // ClassCastException here.
                res = (String) response;
                if (res != null) {
                    try {
                        // The list is replaced before parsing, so a JSON error leaves it empty or
                        // partly filled; the adapter is still refreshed with what was parsed.
                        this0.videoList = new ArrayList<>();
                        JSONArray jsonArray = new JSONObject(res).getJSONArray("items");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject and getString throw on a missing key instead of
                            // returning null, so one incomplete item ends the loop at that item.
                            JSONObject snippetObj = jsonArray.getJSONObject(i).getJSONObject("snippet");
                            JSONObject thumbnailsObj = snippetObj.getJSONObject("thumbnails").getJSONObject("high");

                            String videoId = snippetObj.getJSONObject("resourceId").getString("videoId");
                            String videoUrl = thumbnailsObj.getString("url");
                            String videoName = snippetObj.getString("title");
                            String videoDescription = snippetObj.getString("description");
                            String publishDate = snippetObj.getString("publishTime");

                            this0.videoList.add(new Videos(videoId, videoName, videoDescription, videoUrl, publishDate, false));
                        }

                        this0.setAdapter();

                        // The shimmer is hidden after parsing; on a JSON error it is hidden in the
                        // catch block.
                        shimmerLayout.setVisibility(View.GONE);
                        shimmerLayout.stopShimmerAnimation();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        System.out.println("    catch  JSONException   ");
                        this0.setAdapter();
                        shimmerLayout.setVisibility(View.GONE);
                        shimmerLayout.stopShimmerAnimation();
                    }
                } else {
                    // With a null response the shimmer keeps showing and videoList is not
                    // replaced.
                    Log.e("UploadVideoYoutubeToOur", "JSON data error!");
                }
                break;

            default:
                String TAG = "CropGroupListFragment";

                CropGroupListFragment this1 = (CropGroupListFragment) target;
                ProgressDialog pd = (ProgressDialog) result;

                res = (String) response;
                // Success is compared as text, so the numeric constant is turned into "1" before
                // the comparison.
                int SUCCESS = 1;
                String CROP_GROUP_LIST_RESPONSE = "CropGroupListResponse";

                Log.d(TAG, "getCropGroupList: ");
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        Log.d(TAG, "getCropGroupList: response 100 " + res);

                        JSONObject responseAdvisorObj = jsonObject.getJSONObject(CROP_GROUP_LIST_RESPONSE);
                        String msg = responseAdvisorObj.getString("Message");
                        String isSuccess = responseAdvisorObj.getString("Success");
                        // The list stays empty when Success is not "1", so showCropGroups then
                        // receives an empty list alongside the shown message.
                        ArrayList<DB_CD__Crop_Group> lst = new ArrayList();

                        if (isSuccess.equals(String.valueOf(SUCCESS))) {
                            JSONArray array = responseAdvisorObj.getJSONArray("CropGroupList");

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject obj = array.getJSONObject(i);

                                // getInt also accepts a numeric string such as "7"; a missing key
                                // throws and ends parsing.
                                DB_CD__Crop_Group folder = new DB_CD__Crop_Group(
                                        obj.getInt("crop_group_id"),
                                        obj.getString("name"),
                                        obj.getString("image_path")
                                );
                                lst.add(folder);
                            }
                        } else {
                            this1.noRecordView.setText(msg);
                            this1.noRecordView.setVisibility(View.VISIBLE);
                        }
                        // This runs on both outcomes; noRecordView is made visible on the failure
                        // path and is not hidden here on success.
                        this1.showCropGroups(lst);
                        // The dialog is cancelled on a parsed or malformed response; a null
                        // body leaves it showing.
                        pd.cancel();

                    } catch (JSONException e) {
                        // On a JSON error showCropGroups is not called, so the fragment keeps
                        // whatever it showed before.
                        e.printStackTrace();
                        System.out.println("    catch  JSONException   ");
                        pd.cancel();
                    }
                } else {
                    Log.e("JSON Data", "JSON data error!");
                }

                break;
        }
    }
}
