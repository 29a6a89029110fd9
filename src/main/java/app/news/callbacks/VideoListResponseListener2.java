/*
 * Volley listener that turns a JSON search reply into the activity's videoList and shows it. It
 * expects an "items" array whose entries carry an "id" object and a "snippet" with a title, a
 * description and a medium thumbnail URL. Each entry becomes a Videos object marked as a video or
 * a playlist. Then setAdapter renders the list, and the shimmer placeholder is hidden and stopped.
 * A null reply is only logged, and the shimmer keeps running.
 */
package app.news.callbacks;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.milletdoctor.activities.admin.activity.AddYouTubeVideoActivity;
import igkv.milletdoctor.model.Videos;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoListResponseListener2 implements Response.Listener {
   public final AddYouTubeVideoActivity activity;
   public final ShimmerFrameLayout shimmerFrameLayout;

   public VideoListResponseListener2(AddYouTubeVideoActivity addYouTubeVideoActivity, ShimmerFrameLayout shimmerFrameLayout) {
      this.activity = addYouTubeVideoActivity;
      this.shimmerFrameLayout = shimmerFrameLayout;
   }

   @Override
   public final void onResponse(Object obj) {
      // The cast assumes the request delivers a String; any other type throws ClassCastException
      // here.
      String response = (String) obj;
      if (response != null) {
         try {
            // The list is replaced before parsing, so a JSONException partway through leaves a
            // partial list; the catch block shows it and stops the shimmer.
            activity.videoList = new ArrayList<>();
            JSONArray items = new JSONObject(response).getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
               JSONObject item = items.getJSONObject(i);
               JSONObject id = item.getJSONObject("id");
               JSONObject snippet = item.getJSONObject("snippet");
               JSONObject thumbnail = snippet.getJSONObject("thumbnails").getJSONObject("medium");
               String videoId;
               String publishTime;
               boolean isPlaylist;
               // Example: an id with "videoId" gives isPlaylist false and the snippet's
               // publishTime. An id with only "playlistId" falls to the catch, giving an empty
               // publishTime and isPlaylist true. A video entry missing publishTime also lands in
               // the catch. If "playlistId" is then absent, the JSONException ends the whole loop.
               try {
                  videoId = id.getString("videoId");
                  publishTime = snippet.getString("publishTime");
                  isPlaylist = false;
               } catch (Exception e) {
                  // Items without a video id are treated as playlists
                  videoId = id.getString("playlistId");
                  publishTime = "";
                  isPlaylist = true;
               }
               activity.videoList.add(new Videos(videoId, snippet.getString("title"),
                       snippet.getString("description"), thumbnail.getString("url"), publishTime, isPlaylist));
            }
            activity.setAdapter();
            shimmerFrameLayout.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmerAnimation();
         } catch (JSONException e) {
            e.printStackTrace();
            System.out.println("    catch  JSONException   ");
            activity.setAdapter();
            shimmerFrameLayout.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmerAnimation();
         }
      } else {
         Log.e("UploadVideoYoutubeToOur", "JSON data error!");
      }
   }
}
