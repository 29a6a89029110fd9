/*
 * Binds a dashboard list of three kinds of rows: feature cards that open app screens, link tiles
 * that open web pages, a share sheet or a store page, and related-app cards that open other home
 * screens. getItemViewType uses each model's getViewType to pick the layout in onCreateViewHolder.
 * onBindViewHolder instead branches on getHeaderViewType against DbContract constants, so the two
 * values must match for the views a branch uses to exist in the inflated layout. A text-to-speech
 * engine, created in the constructor and set to Hindi once it initialises, reads out the header
 * text after taps on feature and related-app cards. An application-wide lifecycle callback shuts
 * the engine down when the hosting Activity is destroyed.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import display.DisplayUtils;

import igkv.obtetix.Activity.HomeActivity;
import igkv.milletdoctor.R;
import igkv.milletdoctor.activities.CD_Crop;
import igkv.milletdoctor.activities.ModelFormActivity;
import igkv.milletdoctor.activities.PanchangActivity;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.common.DbContract;
import igkv.milletdoctor.model.SubDashboardModel;

import views.ViewInflater;

import java.util.List;
import java.util.Locale;

public class SubDashboardadapter extends RecyclerView.Adapter {
    private List<SubDashboardModel> mainDashboardModelList;
    private Context mContext;
    private Activity activity;
    private AppPreferences appPreferences;
    /**
     * Created once per adapter and shared by every row listener through speakNow.
     */
    private TextToSpeech tts;

    public SubDashboardadapter(Context context, List<SubDashboardModel> mainDashboardModels) {
        this.mainDashboardModelList = mainDashboardModels;
        this.mContext = context;
        // The cast requires an Activity context; the same reference is later matched in the
        // destroy callback.
        activity = (Activity) this.mContext;
        appPreferences = new AppPreferences(context);

        //used to enable text to speech functionality
        tts = new TextToSpeech(this.mContext,
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        // The language is set only when initialisation did not report ERROR; "hi"
                        // is the ISO code for Hindi.
                        if (status != TextToSpeech.ERROR) {
                            tts.setLanguage(new Locale("hi"));
                        }
                    }
                });

        // releases the speech engine when the hosting screen is destroyed
        activity.getApplication().registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity a, Bundle b) {
                    }

                    @Override
                    public void onActivityStarted(Activity a) {
                    }

                    @Override
                    public void onActivityResumed(Activity a) {
                    }

                    @Override
                    public void onActivityPaused(Activity a) {
                    }

                    @Override
                    public void onActivityStopped(Activity a) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity a, Bundle b) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity a) {
                        // Only the host activity's destruction releases the engine. The callback
                        // then unregisters itself so the Application no longer holds the adapter.
                        if (a == activity) {
                            tts.shutdown();
                            a.getApplication().unregisterActivityLifecycleCallbacks(this);
                        }
                    }
                });
    }

    /**
     * Returns true when the package manager finds a package with this name, and false on
     * NameNotFoundException.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = mContext.getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }


    /**
     * One holder class serves both layouts. Fields whose ids are absent from the inflated layout
     * stay null, so each bind branch touches only the views of its own layout.
     */
    public class ShoppingCartHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout_product_image;
        private TextView tv_heading_text;
        private TextView tv_header_text;
        private ImageView iv_header_text_image;
        private TextView tv_read_news;
        private ImageView image_header_news;
        private CardView layout_card_root;
        private TextView btn_get;


        private ShoppingCartHolder(View itemView) {
            super(itemView);

            iv_header_text_image = (ImageView) itemView.findViewById(R.id.iv_header_text_image);
            tv_header_text = (TextView) itemView.findViewById(R.id.tv_header_text);
            layout_product_image = (LinearLayout) itemView.findViewById(R.id.layout_product_image);
            btn_get = (TextView) itemView.findViewById(R.id.btn_get);
            image_header_news = (ImageView) itemView.findViewById(R.id.image_header_news);
            tv_heading_text = (TextView) itemView.findViewById(R.id.tv_heading_text);
            tv_read_news = (TextView) itemView.findViewById(R.id.tv_read_news);
            layout_card_root = (CardView) itemView.findViewById(R.id.layout_card_root);

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so getItemViewType and onBindViewHolder are never called
        // for it.
        return mainDashboardModelList != null ? mainDashboardModelList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        mainDashboardModelList.get(position);
        // The returned value is what onCreateViewHolder receives as j to choose a layout.
        return mainDashboardModelList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder viewHolder, int i) {
        // Uses the holder's current adapter position; a null model leaves the row unbound.
        final SubDashboardModel model = mainDashboardModelList.get(viewHolder.getAdapterPosition());
        if (model != null) {
            Log.d("viewType", "" + model.getHeaderViewType());
            int type = model.getHeaderViewType();

            // Feature card: 86% of screen width by 25% of screen height, so a 1080 × 1920 screen
            // gives 928 × 480 px (1080 × 0.86 = 928.8).
            if (type == DbContract.IMP_MODULE) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                DisplayUtils.getMetrics(activity, displayMetrics);
                int screenHeight = displayMetrics.heightPixels;
                int screenWidth = displayMetrics.widthPixels;

                ShoppingCartHolder holder = (ShoppingCartHolder) viewHolder;
                holder.layout_card_root.getLayoutParams().width = (int) (screenWidth * 0.86);
                holder.layout_card_root.getLayoutParams().height = (int) (screenHeight * 0.25);

                holder.tv_heading_text.setText(model.getHeaderText());
                holder.image_header_news.setImageResource(model.getHeaderImage());

                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        // An id matching none of the three constants opens nothing, but the header
                        // is still spoken.
                        if (model.getId() == DbContract.PANCHANG) {
                            intent = new Intent(mContext, PanchangActivity.class);
                            mContext.startActivity(intent);
                        } else if (model.getId() == DbContract.IDENTIFICATION_PROBLEM) {
                            intent = new Intent(mContext, CD_Crop.class);
                            mContext.startActivity(intent);
                        }
                        else if (model.getId() == DbContract.MODEL_FORM) {
                            intent = new Intent(mContext, ModelFormActivity.class);
                            mContext.startActivity(intent);
                        }

                        // Speech starts after the new screen is launched, and QUEUE_FLUSH cuts off
                        // any utterance still playing.
                        speakNow(model.getHeaderText());
                    }
                };
                holder.itemView.setOnClickListener(listener);
                holder.tv_read_news.setOnClickListener(listener);
                // Language id "1" selects the Hindi label and anything else the English one;
                // getLanguageId must not return null.
                holder.tv_read_news.setText(appPreferences.getLanguageId().equals("1") ? "देखें" : "Visit");


            } else if (type == DbContract.USEFUL_LINKS) {

                ShoppingCartHolder holder = (ShoppingCartHolder) viewHolder;
                holder.tv_header_text.setText(model.getHeaderText());
                holder.iv_header_text_image.setImageResource(model.getHeaderImage());

                // Alternates side padding by position, in raw pixels. Position 0 gives (0+1)%2 =
                // 1, so 80 left and 70 right; position 1 gives 0, so 70 left and 80 right.
                if (((viewHolder.getAdapterPosition() + 1) % 2) == 0)
                    holder.itemView.setPadding(70, 20, 80, 20);
                else
                    holder.itemView.setPadding(80, 20, 70, 20);


                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;

                        // Link tiles never speak. An id matching none of these branches makes a
                        // tap do nothing.
                        if (model.getId() == DbContract.WEBSITE) {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://university.example/"));
                            mContext.startActivity(intent);
                        } else if (model.getId() == DbContract.TELL_FRIEND) {
                            Intent shareApp = new Intent(Intent.ACTION_SEND);
                            shareApp.setType("text/plain");
                            shareApp.putExtra(Intent.EXTRA_SUBJECT, "Crop Doctor");
                            shareApp.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" +
                                    "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                            // The chooser lets the user pick the sharing app each time instead of
                            // a remembered default.
                            mContext.startActivity(Intent.createChooser(shareApp, "choose one"));
                        } else if (model.getId() == DbContract.LIKE_APP || model.getId() == DbContract.MORE_APP) {
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                            intent = new Intent(Intent.ACTION_VIEW, uri);
                            // If no app can handle the store link, a toast is shown instead of an
                            // uncaught ActivityNotFoundException.
                            try {
                                mContext.startActivity(intent);
                            }

                            catch (ActivityNotFoundException e) {
                                Toast.makeText(mContext, " unable to find market app", Toast.LENGTH_LONG).show();
                            }
                        } else if (model.getId() == DbContract.TWITTER_LINK) {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_farmers?ref_src=twsrc%5Etfw%7Ctwcamp%5Eembeddedtimeline%7Ctwterm%5Eprofile%3Aexample_farmers&ref_url=https%3A%2F%2Funiversity.example%2Fportal%2FMain%2Fhome.aspx"));
                            mContext.startActivity(intent);
                        } else if (model.getId() == DbContract.FACEBOOK_LINK) {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplefarmers/"));
                            mContext.startActivity(intent);
                        }
                    }
                };

                holder.itemView.setOnClickListener(listener);
            } else if (type == DbContract.RELATED_APP) {

                // Related-app cards use the same 86% by 25% sizing as feature cards.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                DisplayUtils.getMetrics(activity, displayMetrics);
                int screenHeight = displayMetrics.heightPixels;
                int screenWidth = displayMetrics.widthPixels;

                ShoppingCartHolder holder = (ShoppingCartHolder) viewHolder;
                holder.layout_card_root.getLayoutParams().width = (int) (screenWidth * 0.86);
                holder.layout_card_root.getLayoutParams().height = (int) (screenHeight * 0.25);

                holder.tv_heading_text.setText(model.getHeaderText());
                holder.image_header_news.setImageResource(model.getHeaderImage());

                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        // Ids other than these two open nothing, but the header is still spoken.
                        if (model.getId() == DbContract.CUSTOM_HIRING) {
                            intent = new Intent(mContext, HomeActivity.class);
                            mContext.startActivity(intent);
                        } else if (model.getId() == DbContract.E_HAT) {
                            intent = new Intent(mContext, igkv.ehaat.Activity.HomeActivity.class);
                            mContext.startActivity(intent);
                        }
                        speakNow(model.getHeaderText());
                    }
                };
                holder.itemView.setOnClickListener(listener);
                holder.tv_read_news.setOnClickListener(listener);
                // Same language switch as the feature card, with a different label pair.
                holder.tv_read_news.setText(appPreferences.getLanguageId().equals("1") ? "गेट" : "Get");

            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int j) {
        View view = null;
        // View types 1 and 2 or 3 map to the two layouts, matching the values getViewType is
        // expected to return.
        switch (j) {
            case 1:
                view = ViewInflater.inflate(viewGroup, R.layout.adapter_sub_dashboard_type_one_list_items, viewGroup, false);
                break;
            case 2:
            case 3:
                view = ViewInflater.inflate(viewGroup, R.layout.adapter_common_list_items, viewGroup, false);
                break;
        }
        return new ShoppingCartHolder(view);
    }

    /**
     * QUEUE_FLUSH drops anything queued or playing, so repeated taps speak only the latest header.
     */
    public void speakNow(String data) {
        tts.speak(data, TextToSpeech.QUEUE_FLUSH, null);
    }
}
