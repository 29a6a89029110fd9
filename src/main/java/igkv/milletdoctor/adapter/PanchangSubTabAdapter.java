/*
 * Lays out PanchangSubTab tiles, each half the screen wide. Each tile has the model's drawable as
 * its header, the model's name, a background colour that rotates by position, and a view-more
 * label in Hindi or English. A tap on the tile, its name or the label goes to the single
 * OnButtonClickListener supplied by the caller, which receives the tapped PanchangSubTab. The
 * constructor casts its context to Activity and creates DB_DatabaseHandler and AppPreferences from
 * it.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import display.DisplayUtils;

import igkv.milletdoctor.R;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.DB_DatabaseHandler;
import igkv.milletdoctor.model.PanchangSubTab;

import inflater.ViewInflater;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PanchangSubTabAdapter extends RecyclerView.Adapter {
    
    private List<PanchangSubTab> panchangSubTabs;
    private Context mContext;
    private Activity activity;
    /**
     * Refreshed from the device calendar on every bind.
     */
    private int month, year;
    /**
     * Index into colors chosen by the latest bind.
     */
    public int count;
    private final int colors[] = { R.color.orange, R.color.green, R.color.navy};
    private int selectedPos = 0;
    private int isWeather = 0;
    /**
     * May be null, in which case taps are ignored.
     */
    public OnButtonClickListener mListener;
    private DB_DatabaseHandler db;
    private AppPreferences appPreferences;
    
    public PanchangSubTabAdapter(Context mContext, List<PanchangSubTab> panchangSubTabs, OnButtonClickListener mListener) {
        this.panchangSubTabs = panchangSubTabs;
        this.mContext = mContext;
        this.mListener = mListener;
        this.activity = (Activity) mContext;
        this.db = new DB_DatabaseHandler(mContext);
        this.appPreferences = new AppPreferences(mContext);
    }
    
    @Override
    public int getItemCount() {
        if (panchangSubTabs != null) {
            return panchangSubTabs.size();
        }
        return 0;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Looks up the model by the holder's current adapter position.
        final PanchangSubTab nmodel = panchangSubTabs.get(holder.getAdapterPosition());
        if (nmodel != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            DisplayUtils.getDisplayMetrics(activity, metrics);
            // The tile width is half the screen, for example 540 pixels on a 1080-wide display.
            int width = metrics.widthPixels;
            ((CropGropsHolder) holder).layout_root.getLayoutParams().width = (int) (width * 0.50);
            ((CropGropsHolder) holder).image_header_panchang.setBackground(mContext.getResources().getDrawable(nmodel.getImage()));
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            // Calendar.MONTH is zero-based, so January yields 1 after the + 1.
            month = calendar.get(Calendar.MONTH) + 1;
            year = calendar.get(Calendar.YEAR);
            ((CropGropsHolder)holder).text_spinner_text.setText( nmodel.getName());
            
            // A single listener instance is shared by the row, its title and the view-more label.
            View.OnClickListener onClickListener=new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mListener!=null){
                        mListener.onClickSubTab(nmodel);
                    }
                }
            };
            ((CropGropsHolder) holder).itemView.setOnClickListener(onClickListener);
            ((CropGropsHolder) holder).text_spinner_text.setOnClickListener(onClickListener);
            ((CropGropsHolder) holder).tv_view_more.setOnClickListener(onClickListener);
            
            
            // The colour cycles every three tiles: positions 0 to 2 use their own index, and
            // position 5 wraps to 5 % 3 = 2, the third colour.
            if (holder.getAdapterPosition() >= colors.length) {
                count = holder.getAdapterPosition() % colors.length;
                ((CropGropsHolder) holder).layout_product_image.setBackgroundResource(colors[count]);
            } else {
                count = holder.getAdapterPosition();
                ((CropGropsHolder) holder).layout_product_image.setBackgroundResource(colors[count]);
            }
            // Language id "1" picks the Hindi label; any other value picks English.
            boolean isHindi=appPreferences.getLanguageId().equals("1")?true:false;
            ((CropGropsHolder) holder).tv_view_more.setText(isHindi?"\u0914\u0930 \u0926\u0947\u0916\u0947":"View More");
        }
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same layout, and viewType is not consulted.
        View view = ViewInflater.inflate(parent, R.layout.adapter_panchng_sub_tab_items, parent, false);
        return new CropGropsHolder(view);
    }
    
    public class CropGropsHolder extends RecyclerView.ViewHolder {
        private TextView text_spinner_text;
        private LinearLayout layout_product_image;
        private TextView tv_view_more;
        private LinearLayout layout_root;
        private ImageView  image_header_panchang;
        
        private CropGropsHolder(View itemView) {
            super(itemView);
            text_spinner_text = itemView.findViewById(R.id.text_spinner_text);
            tv_view_more =  itemView.findViewById(R.id.tv_view_more);
            layout_product_image = itemView.findViewById(R.id.layout_product_image);
            layout_root=itemView.findViewById(R.id.layout_root);
            image_header_panchang = (ImageView) itemView.findViewById(R.id.image_header_panchang);
        }
    }
    
    /**
     * Callback that receives the PanchangSubTab of the tapped tile, passed exactly as it was
     * bound.
     */
    public interface OnButtonClickListener {
        void onClickSubTab(PanchangSubTab subTab);
    }
}
