/*
 * Shows all comments and ratings for one product. onCreate reads product_id from the intent and
 * starts LoadCommentsTask. The task fetches ViewAllCommentsForProduct, builds CommentsForProduct
 * entries and sums their review values. Its onPostExecute hides the shimmer placeholder, shows the
 * average rating and the comment count, and binds the list to a RecyclerView with dividers. The
 * shimmer animation is tied to onResume and onPause.
 */
package igkv.obtetix.Activity.Farmer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.i0;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import igkv.obtetix.Adapter.RVFarmerCommentsForProductAdapter;
import igkv.obtetix.Model.CommentsForProduct;
import igkv.obtetix.R;
import igkv.obtetix.Utils.Constants;
import igkv.obtetix.Utils.JSonParser;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class ViewAllCommentRatingActivity extends AppCompatActivity {

    public ShimmerFrameLayout loadingShimmer;
    public RecyclerView commentsList;
    /**
     * Rebuilt by LoadCommentsTask in the background and read only after the task finishes, in
     * onPostExecute and by the adapter.
     */
    public ArrayList<CommentsForProduct> comments;
    public TextView totalUsersText, averageRatingText;
    public RatingBar totalRatingBar;

    public String serviceUrl = Constants.WEB_SERVICE_URL;
    public String productId = "";

    /**
     * Sum of all review values from the last load; onPostExecute divides it by the comment count
     * to get the average.
     */
    public float ratingSum = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ch_activity_view_all_comment_rating);

        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        loadingShimmer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);

        commentsList = (RecyclerView) findViewById(R.id.recyclerComments);
        commentsList.setHasFixedSize(true);
        
        comments = new ArrayList<>();

        Intent previousIntent = getIntent();
        if(previousIntent.hasExtra("product_id")){
            productId = previousIntent.getExtras().getString("product_id");
        } else {
            // Without a product_id there is nothing to load, so the screen closes.
            finish();
        }

        // The load starts before the rating views are looked up. That order works because those
        // views are touched only in onPostExecute, which runs on the UI thread after onCreate
        // returns.
        LoadCommentsTask loadCommentsTask = new LoadCommentsTask();
        loadCommentsTask.execute();

        totalUsersText = (TextView) findViewById(R.id.tvTotalUsers);

        averageRatingText = (TextView) findViewById(R.id.tvAverageRating);

        totalRatingBar = (RatingBar) findViewById(R.id.totalRatingBar);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up button enabled in onCreate just closes this screen.
        if(id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shimmer animates only while the activity is in the foreground, and onResume restarts
        // it each time the screen returns.
        loadingShimmer.stopShimmerAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadingShimmer.startShimmerAnimation();
    }

    public class LoadCommentsTask extends AsyncTask<String,Void,Object> {

        public String responseBody;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(String... strings) {

            JSonParser jsonParser = new JSonParser();

            ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
            parameters.add(new BasicNameValuePair("product_id", productId));
            // Sends product_id to ViewAllCommentsForProduct and reads the reply's Comments array.
            responseBody = jsonParser.makeServiceCall(serviceUrl+"/ViewAllCommentsForProduct", 2,parameters );

            try{
                JSONObject jsonObject = new JSONObject(responseBody);
                JSONArray jsonArray = jsonObject.getJSONArray("Comments");

                // A fresh list and a zero sum on every run keep a repeated load from
                // double-counting.
                comments = new ArrayList<>();

                ratingSum = 0;

                if(jsonArray.length()>0){
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject obj = jsonArray.getJSONObject(i);

                        // Every field arrives as a string and is parsed here. One bad number
                        // throws and ends the loop, so entries before it are kept and later ones
                        // dropped. The local productId shadows the field and holds the comment's
                        // ad_live_post_id.
                        int commentId = Integer.parseInt(obj.getString("comment_id").toString());
                        int productId = Integer.parseInt(obj.getString("ad_live_post_id").toString());
                        float review = Float.parseFloat(obj.getString("review").toString());

                        // Example: reviews 4, 5 and 3 give a ratingSum of 12, which onPostExecute
                        // turns into an average of 4.0 over 3 users.
                        ratingSum += review;

                        String farmerId = obj.getString("farmer_id").toString();
                        String farmerName = obj.getString("name").toString();
                        String reviewDate = obj.getString("review_date").toString();
                        String profilePhoto = obj.getString("profile_photo").toString();
                        int likePost = Integer.parseInt(obj.getString("liked").toString());
                        String comment = obj.getString("comment").toString();

                        comments.add(new CommentsForProduct(commentId, productId, review, farmerId, farmerName, reviewDate, profilePhoto, likePost, comment));

                    }
                }
            }
            catch (Exception e){
                // Whatever was parsed before the failure still reaches the screen, because the
                // list and the sum are kept.
                i0.b(e, "Error post");
            }

            return responseBody;
        }

        @Override
        public void onPostExecute(Object o) {
            String result = (String) o;

            loadingShimmer.stopShimmerAnimation();
            loadingShimmer.setVisibility(View.GONE);

            // With no comments the average is 0 rather than the NaN that 0/0 would give; for
            // example, a sum of 7.5 over 2 comments gives 3.75.
            float averageRating = comments.size() > 0 ? ratingSum / comments.size() : 0;

            averageRatingText.setText(""+averageRating);
            totalRatingBar.setRating(averageRating);
            totalUsersText.setText(""+comments.size());

            // The layout manager and adapter are attached only once the data is ready, so the list
            // is built from the completed comments.
            LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(ViewAllCommentRatingActivity.this);
            commentsList.setHasFixedSize(true);
            commentsList.setLayoutManager(mLayoutManager1);

            RVFarmerCommentsForProductAdapter mAdapter = new RVFarmerCommentsForProductAdapter(ViewAllCommentRatingActivity.this, comments);

            commentsList.setAdapter(mAdapter);
            commentsList.setItemAnimator(new DefaultItemAnimator());

            DividerItemDecoration itemDecorator = new DividerItemDecoration(ViewAllCommentRatingActivity.this, DividerItemDecoration.VERTICAL);
            // The divider between rows uses the recycler_divider_overlay drawable instead of the
            // default line.
            Drawable horizontalLineDrawable = ContextCompat.getDrawable(ViewAllCommentRatingActivity.this, R.drawable.recycler_divider_overlay);
            itemDecorator.setDrawable(horizontalLineDrawable);
            commentsList.addItemDecoration(itemDecorator);
        }
    }

}
