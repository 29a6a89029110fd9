/*
 * Shows one news item passed in the launching intent under the "news_obj" extra, and lets the user
 * read and post comments on it. initView binds the views, picks Hindi or English labels from the
 * stored language id and fills in the item's text and image, then fetches the comment list when a
 * network is available. A broadcast receiver runs initView again when the language changes.
 * Posting goes through validateField, then addNewsComment, whose success path calls
 * getNewsCommentList again. Both server calls are asynchronous Retrofit requests that update the
 * views from their callbacks.
 */
package igkv.milletdoctor.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;

import helpers.TextFieldReader;
import igkv.milletdoctor.R;
import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.adapter.NewReviewListAdapter;
import igkv.milletdoctor.common.AllApiActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.NetworkCheckActivity;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;
import igkv.milletdoctor.response_model.add_comment_res.AddCommentRes;
import igkv.milletdoctor.response_model.add_comment_res.AddNewsComment;
import igkv.milletdoctor.response_model.get_news_comment_res.NewsCommentListRes;
import igkv.milletdoctor.response_model.get_news_comment_res.NewsCommentModel;
import igkv.milletdoctor.response_model.get_news_res.News;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** @noinspection deprecation*/
public class NewsDetailActivity extends BaseActivity {
    /**
     * Registered in setAutoRefreshLanguage and again in onResume, and unregistered in onDestroy;
     * on a language-refresh broadcast it rebuilds the whole screen through initView.
     */
    private MyBroadCastReceiver autoRefreshLanguage;
    private IntentFilter intentFilter;
    private News news;
    private TextView actv_news_small_dec, actv_news_large_dec, tv_news_created_date, tv_news_post_by, actv_send_comment, tv_comments;
    private ImageView image_view_news_image;
    private EditText et_comment;
    /**
     * Suffix for the comment count, " Comments" or its Hindi form, set in preSetTextData.
     * getNewsCommentList reuses it, so it has to be set before any comment list response arrives.
     */
    private String comments;
    private RecyclerView recycler_comment_list;
    private List<NewsCommentModel> newsCommentModelList;
    private AppPreferences appPreferences;
    private MyProgressbar progressDialog;

    /**
     * Time in elapsedRealtime milliseconds of the last accepted send, used to ignore sends that
     * come less than a second apart.
     */
    private long mLastClickTime = 0;
    /**
     * Clock time of the last send as HH:mm:ss, written by validateField; it is not the value sent
     * to the server.
     */
    public String POST_TIME = null;


    @Override
    public void onBackPressed() {
        // Finishes with the shared-element exit transition before the default back handling runs.
        finishAfterTransition();
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this call comes
        // before super.onCreate. content_frame can only be looked up after super.onCreate has set
        // up the base layout.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = findViewById(R.id.content_frame);
        getLayoutInflater().inflate(R.layout.activity_news_detail, frameLayout);

        setAutoRefreshLanguage();
        initView();
    }

    private void setAutoRefreshLanguage() {
        autoRefreshLanguage = new MyBroadCastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only reacts to the language-refresh action; other broadcasts are ignored.
                if (intent.getAction().equals(INTENT_REFRESH_LANGUAGE)) {
                    initView();
                }
            }
        };

        intentFilter = new IntentFilter(INTENT_REFRESH_LANGUAGE);
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    /**
     * Each run creates new helper objects, rereads the news item from the intent and, when online,
     * fetches the comments again. This is why a language refresh also reloads the list.
     */
    private void initView() {
        progressDialog = new MyProgressbar(this);
        appPreferences = new AppPreferences(NewsDetailActivity.this);

        TextView tv_title = findViewById(R.id.tv_title);
        if (getIntent().getExtras() != null) {
            // The item is Serializable and may be missing; with no item, the title, text and
            // comment loading are all skipped.
            news = (News) getIntent().getExtras().getSerializable("news_obj");
            if (news != null) {
                tv_title.setText(Html.fromHtml(news.getNewsHeading()));
            }
        }

        tv_comments = findViewById(R.id.tv_comments);
        image_view_news_image = findViewById(R.id.image_view_news_image);
        actv_news_small_dec = findViewById(R.id.actv_news_small_dec);
        actv_news_large_dec = findViewById(R.id.actv_news_large_dec);
        tv_news_created_date = findViewById(R.id.tv_news_created_date);
        tv_news_post_by = findViewById(R.id.tv_news_post_by);
        TextView tvCommentLabel = findViewById(R.id.tv_lbl_comment_text);
        TextView tv_comments_header_text = findViewById(R.id.tv_comments_header_text);

        recycler_comment_list = findViewById(R.id.recycler_comment_list);
        recycler_comment_list.setHasFixedSize(true);
        recycler_comment_list.setLayoutManager(new LinearLayoutManager(NewsDetailActivity.this, RecyclerView.VERTICAL, false));
        recycler_comment_list.setItemAnimator(new DefaultItemAnimator());
        recycler_comment_list.setNestedScrollingEnabled(false);
        if (NetworkCheckActivity.isNetworkAvailable(this)) {
            // A news id of 0 marks an item with no server record (see preSetTextData), so no
            // comments are requested for it.
            if (news != null && news.getNewsId() != 0) {
                getNewsCommentList(String.valueOf(news.getNewsId()));
            }
        }

        et_comment = findViewById(R.id.et_comment);
        actv_send_comment = findViewById(R.id.actv_send_comment);

        // Language id "1" selects the Hindi labels; any other value shows English.
        if (appPreferences.getLanguageId().equals("1")) {
            tv_comments_header_text.setText("अपनी टिप्पणी दर्ज करें");
            tvCommentLabel.setText("अपनी टिप्पणी दें");
            actv_send_comment.setText("टिप्पणी दें");
        } else {
            tv_comments_header_text.setText("LEAVE YOUR COMMENT");
            tvCommentLabel.setText("COMMENT");
            actv_send_comment.setText("LEAVE A COMMENT");
        }

        preSetTextData();

        setOnClickListener();
        setSmoothScroll();
    }

    private void preSetTextData() {
        if (news != null) {
            // For id 0 the image field holds a drawable resource id as a numeric string, for
            // example "2131165300", which is parsed and set as the background. Any other id treats
            // it as a URL loaded by Glide, which shows the logoblur placeholder until the image
            // arrives and caches it on disk.
            if (news.getNewsId() == 0) {
                image_view_news_image.setBackgroundResource(Integer.parseInt(news.getNewsImage()));
            } else {
                String img_url = news.getNewsImage();

                Glide.with(this)
                        .load(img_url)
                        .placeholder(getResources().getDrawable(R.drawable.logoblur))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .dontTransform()
                        .into(image_view_news_image);
            }

            // The heading goes into the short-description view and the small description into the
            // long one, both parsed as HTML with a custom tag handler.
            actv_news_small_dec.setText(Html.fromHtml(news.getNewsHeading(), null, new MyTagHandler()));
            actv_news_large_dec.setText(Html.fromHtml(news.getNewsSmallDescription(), null, new MyTagHandler()));

            String dpt, postBy;

            if (appPreferences.getLanguageId().equals("1")) {
                comments = " टिप्पणियाँ";
                dpt = "पोस्ट तारीख: ";
                postBy = "पोस्ट by ";
            } else {
                comments = " Comments";
                dpt = "Post Date: ";
                postBy = "Posted by ";
            }

            if (news.getCreatedDate() != null) {
                tv_news_created_date.setText(dpt + news.getCreatedDate());
            }

            // Starts as the count stored on the item, for example "5 Comments"; getNewsCommentList
            // replaces it once the list loads.
            tv_comments.setText(news.getComment() + comments);

            if (news.getCreatedByName() != null) {
                // The poster's name is shown in upper case after the localized "Posted by" prefix.
                tv_news_post_by.setText(postBy + news.getCreatedByName().toUpperCase());
            }
        }
    }

    private void setSmoothScroll() {
        recycler_comment_list.setNestedScrollingEnabled(false);
    }

    private void setOnClickListener() {
        actv_send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateField();
            }
        });
    }

    /**
     * Sends only when the text is non-empty and the item has a non-zero id, a network is
     * available, and at least 1000 ms have passed since the last send. For example, a send at 5000
     * ms blocks a tap at 5600 ms, but one at 6100 ms goes through.
     */
    private void validateField() {
        boolean flag = true;
        String comment = TextFieldReader.readText(et_comment);

        if (comment.isEmpty()) {
            et_comment.setError("Please enter comment");
            et_comment.requestFocus();
            flag = false;
        } else if (news.getNewsId() == 0) {
            Toast toast = Toast.makeText(this, "Something went wrong please try again.", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            flag = false;
        }

        if (flag) {
            if (NetworkCheckActivity.isNetworkAvailable(this)) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                POST_TIME = s.format(new Date());

                // The send button stays disabled until the post call completes, whether it succeeds
                // or fails.
                actv_send_comment.setEnabled(false);
                // The server gets the local time as yyyy-MM-dd HH:mm:ss, with the farmer id from
                // preferences as the poster.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String format1 = format.format(new Date());
                addNewsComment(String.valueOf(news.getNewsId()), comment, appPreferences.getFarmerId(), format1);
            } else {
                Toast toast = Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled while the request runs. On failure it only
     * closes the dialog, enables the button again and logs the message, so the typed text stays in
     * place.
     */
    private void addNewsComment(String news_id, String msg, String do_id, String post_time) {
        progressDialog.show();
        progressDialog.setCancelable(false);

        Call<AddCommentRes> call = AllApiActivity.getInstance().getApi().addCommentRes(news_id, msg, do_id, post_time);
        call.enqueue(new Callback<AddCommentRes>() {
            @Override
            public void onResponse(Call<AddCommentRes> call, Response<AddCommentRes> response) {
                Log.d("response_login", "" + response);
                // A response with no body is treated like an empty list.
                AddCommentRes body = response.body();
                List<AddNewsComment> newsCommentsList = body != null ? body.getIGKVDSSAddNewsComment() : null;

                progressDialog.dismiss();
                actv_send_comment.setEnabled(true);

                if (newsCommentsList != null && newsCommentsList.size() > 0) {
                    for (int i = 0; i < newsCommentsList.size(); i++) {
                        // Each returned entry gets its own toast: an id of "0" means the server
                        // rejected it, and any other id means success.
                        if (newsCommentsList.get(i).getId().equals("0")) {
                            Toast.makeText(getApplicationContext(), "Sorry something went wrong", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "Commented successfully", Toast.LENGTH_LONG).show();
                        }
                    }

                    // After a reply that has entries, the list is fetched again and the input
                    // cleared, even if the server rejected the comment.
                    getNewsCommentList(String.valueOf(news.getNewsId()));

                    actv_send_comment.setEnabled(true);
                    et_comment.setText("");
                } else {
                    Toast.makeText(getApplicationContext(), "Sorry Something went wrong", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AddCommentRes> call, Throwable t) {
                progressDialog.dismiss();
                actv_send_comment.setEnabled(true);
                Log.d("JSON_error", "" + t.getMessage());
            }
        });
    }

    /**
     * Shows a shimmer placeholder until the response arrives. A null body or null list only hides
     * the shimmer and keeps the current adapter.
     */
    private void getNewsCommentList(String news_id) {
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_view_comments);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();

        Call<NewsCommentListRes> call = AllApiActivity.getInstance().getApi().getNewsCommentList(news_id);
        call.enqueue(new Callback<NewsCommentListRes>() {
            @Override
            public void onResponse(Call<NewsCommentListRes> call, Response<NewsCommentListRes> response) {
                NewsCommentListRes body = response.body();
                if (body == null || body.getIGKVDSSGetNewsCommentList() == null) {
                    shimmerFrameLayout.setVisibility(View.GONE);
                    shimmerFrameLayout.stopShimmerAnimation();
                    return;
                }
                List<NewsCommentModel> newsCommentsList = body.getIGKVDSSGetNewsCommentList();

                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmerAnimation();

                newsCommentModelList = new ArrayList<>();

                for (int i = 0; i < newsCommentsList.size(); i++) {
                    // Entries whose news id is 0 or less are logged and left out. Each kept entry
                    // sets the count to its position plus one, so three kept entries in a row end
                    // with "3 Comments".
                    if (newsCommentsList.get(i).getNewsId()>0) {
                        newsCommentModelList.add(
                                new NewsCommentModel(
                                        newsCommentsList.get(i).getId(),
                                        newsCommentsList.get(i).getNewsId(),
                                        newsCommentsList.get(i).getUserId(),
                                        newsCommentsList.get(i).getComment(),
                                        newsCommentsList.get(i).getPostedBy(),
                                        newsCommentsList.get(i).getPostedByName(),
                                        newsCommentsList.get(i).getPostedDate()
                                )
                        );

                        tv_comments.setText((i + 1) + comments);
                    } else {
                        Log.d("getNewsId", "" + newsCommentsList.get(i).getNewsId());
                    }
                }

                Log.d("response", "" + response);
                Log.d("response_size", "" + newsCommentsList.size());
                Log.d("response_news_id", "" + news.getNewsId());

                // A new adapter is built from a freshly made copy of the list on every load,
                // replacing the old one.
                RecyclerView.Adapter adapter = new NewReviewListAdapter(NewsDetailActivity.this, newsCommentModelList);
                recycler_comment_list.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<NewsCommentListRes> call, Throwable t) {
                // On a network error the shimmer is hidden and the earlier list, if any, stays on
                // screen.
                shimmerFrameLayout.setVisibility(View.GONE);

                shimmerFrameLayout.stopShimmerAnimation();

                Log.d("JSON_error", "" + t.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(autoRefreshLanguage, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(autoRefreshLanguage);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the support action bar that the Up press was handled here.
        finishAfterTransition();
        return true;
    }
}
