/*
 * Shows a list of HTML-formatted strings in a RecyclerView and reads a row aloud through
 * TextToSpeech when it is tapped. Items arrive one at a time through addItem and
 * addSectionHeaderItem, and each call refreshes the whole list. Header positions are kept in
 * sectionHeader and reported by getItemViewType. The owner must call shutdown when done to release
 * the speech engine.
 */
package igkv.milletdoctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import inflater.ViewInflater;

public class PanchangFastivalAdapter extends RecyclerView.Adapter {
    private List<String> db_commonList=new ArrayList<>();
    private Context mContext;
    /**
     * Created in the constructor; the Hindi locale is applied asynchronously, once onInit reports
     * any status other than ERROR.
     */
    private TextToSpeech tts;
    private Activity activity;
    /**
     * Positions of header rows in db_commonList; the TreeSet keeps them unique and makes the
     * contains checks logarithmic.
     */
    private TreeSet<Integer> sectionHeader = new TreeSet<Integer>();
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;
    
    
    public PanchangFastivalAdapter(Context mContext) {
        this.mContext = mContext;
        tts = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("hi"));
                }
            }
        });
    }
    public void shutdown() {
        tts.shutdown();
    }
    private void speakNow(String text) {
        // QUEUE_FLUSH drops any speech still queued, so a new tap cuts off the previous row.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    public void addItem(final String item) {
        db_commonList.add(item);
        notifyDataSetChanged();
    }
    
    public void addSectionHeaderItem(final String item) {
        db_commonList.add(item);
        // The header's index is the list size after adding, minus one, so the third item added is
        // recorded as 2.
        sectionHeader.add(db_commonList.size() - 1);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        if (db_commonList != null) {
            return db_commonList.size();
        }
        return 0;
    }
    
    @Override
    public int getItemViewType(int position) {
        // Both view types are inflated with the same layout in onCreateViewHolder, so the type
        // only separates RecyclerView's holder pools.
        return sectionHeader.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        
        ((CropGropsHolder) holder).text_spinner_text.setText(Html.fromHtml(db_commonList.get(position)));
        // Only the first row is given the black text colour.
        if (position==0){
            ((CropGropsHolder) holder).text_spinner_text.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        
        ((CropGropsHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Html.fromHtml removes the markup so the engine speaks plain text.
                speakNow(String.valueOf(Html.
                fromHtml(db_commonList.get(position))));
            }
        });
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.adapter_spinner_list,parent,false);
        return new CropGropsHolder(view);
    }
    
    public class CropGropsHolder extends RecyclerView.ViewHolder {
        private  TextView text_spinner_text;
        
        private CropGropsHolder(View itemView) {
            super(itemView);
            this.text_spinner_text=(TextView)itemView.findViewById(R.id.text_spinner_text);
        }
    }
}
