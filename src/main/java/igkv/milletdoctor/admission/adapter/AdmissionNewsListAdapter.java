/*
 * Shows admission news as numbered rows. Each row has a coloured oval serial badge, a date and a
 * title. When downloadStatus is 0, each row also has a download control wired to a
 * PRDownloaderHandler, which can open a file already saved on the device. onCreateViewHolder
 * inflates the row and NewsViewHolder looks its views up once; onBindViewHolder then fills them
 * for each position. The colorIndex field is overwritten on every bind.
 */
package igkv.milletdoctor.admission.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import igkv.milletdoctor.R;
import igkv.milletdoctor.admission.PRDownloaderHandler;
import igkv.milletdoctor.admission.model.AdmissionNews;

import java.util.List;

public class AdmissionNewsListAdapter extends RecyclerView.Adapter {

    /**
     * Badge palette of seven colours; a row's position picks one modulo the length, e.g. position
     * 9 gives 9 % 7 = 2, colorAccent.
     */
    public final int[] colors = new int[]{
            R.color.greenish,
            R.color.orange,
            R.color.colorAccent,
            R.color.end_color,
            R.color.blue,
            R.color.red,
            R.color.green
    };
    public List<AdmissionNews> newsList;
    public int downloadStatus;
    public Context context;
    /**
     * Written by every bind, so it only holds the index of the row bound most recently.
     */
    public int colorIndex;

    public AdmissionNewsListAdapter(Context context, List<AdmissionNews> newsList, int downloadStatus) {
        this.newsList = newsList;
        this.downloadStatus = downloadStatus;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return newsList != null ? newsList.size() : 0;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_admission_news_item, parent, false);
        NewsViewHolder viewHolder = new NewsViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof NewsViewHolder) {
            // The row is read at the holder's adapter position rather than the position argument.
            final AdmissionNews item = newsList.get(holder.getAdapterPosition());
            int iconColor;
            int strokeColor;

            GradientDrawable shape;

            // Both branches give the same index for a given row: below seven the position is used
            // directly (row 4 is blue); from seven on it wraps (row 7 goes back to greenish).
            if (holder.getAdapterPosition() >= colors.length) {
                colorIndex = holder.getAdapterPosition() % colors.length;
                iconColor = ResourcesCompat.getColor(context.getResources(), colors[colorIndex], null);
                strokeColor = ResourcesCompat.getColor(context.getResources(), colors[colorIndex], null);
                shape = new GradientDrawable();
            } else {
                colorIndex = position;
                iconColor = ResourcesCompat.getColor(context.getResources(), colors[colorIndex], null);
                strokeColor = ResourcesCompat.getColor(context.getResources(), colors[colorIndex], null);
                shape = new GradientDrawable();
            }

            // Fill and stroke use the same colour and the stroke width is 0, so the badge is a
            // solid oval. The badge text is the one-based position, so row 0 shows 1.
            shape.setColor(strokeColor);
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(0, iconColor);

            ((NewsViewHolder) holder).serialNo.setBackground(shape);
            ((NewsViewHolder) holder).serialNo.setAnimation(AnimationUtils.loadAnimation(context, R.anim.blink));
            ((NewsViewHolder) holder).serialNo.setText(String.valueOf(holder.getAdapterPosition() + 1));
            ((NewsViewHolder) holder).serialNo.setPadding(15, 5, 15, 5);
            ((NewsViewHolder) holder).serialNo.setTextColor(context.getResources().getColor(R.color.white));


            ((NewsViewHolder) holder).date.setText(item.getNewsdate());
            ((NewsViewHolder) holder).title.setText(item.getNews());

            // Only a downloadStatus of 0 enables downloads; any other value hides the button for
            // every row.
            if (downloadStatus == 0) {
                Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);
                ((NewsViewHolder) holder).downloadButton.startAnimation(myAnim);
                // A new handler is made on every bind and tied to this row's progress, cancel and
                // layout views.
                PRDownloaderHandler downloader = new PRDownloaderHandler(context);
                downloader.setAllField(((NewsViewHolder) holder).progressText, ((NewsViewHolder) holder).cancelButton,
                        ((NewsViewHolder) holder).progressBar, ((NewsViewHolder) holder).buttonOne,
                        ((NewsViewHolder) holder).buttonLayout, ((NewsViewHolder) holder).downloadButton,
                        ((NewsViewHolder) holder).layoutAfterStart);
                // Spaces become %20, then the text after the last slash is taken as the file name,
                // e.g. "a/b/admit card.pdf" gives "admit%20card.pdf". A URL with no slash gives
                // lastIndexOf -1 + 1 = 0, so the whole string is used.
                String fileName = item.getNewsURL().replace(" ", "%20").substring(item.getNewsURL().replace(" ", "%20").lastIndexOf("/") + 1, item.getNewsURL().replace(" ", "%20").toString().length());
                // The handler gets the encoded URL together with the same encoded name that is
                // checked on disk.
                downloader.listener(item.getNewsURL().replace(" ", "%20"), fileName.replace(" ", "%20"));
                downloader.checkExistsFile(fileName.replace(" ", "%20"));

                // The button shows only when the file is already saved locally; otherwise it is
                // GONE.
                if (downloader.checkExistsFile(fileName.replace(" ", "%20"))) {
                    ((NewsViewHolder) holder).downloadButton.setVisibility(View.VISIBLE);
                } else {
                    ((NewsViewHolder) holder).downloadButton.setVisibility(View.GONE);
                }
                ((NewsViewHolder) holder).downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Existence is checked again at click time, so nothing opens if the file
                        // is gone.
                        if (downloader.checkExistsFile(fileName.replace(" ", "%20"))) {
                            downloader.viewOfflineFile(fileName.replace(" ", "%20"));
                        }
                    }
                });

            } else {
                ((NewsViewHolder) holder).downloadButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the views of one news row.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Besides the text views, these progress and layout views are handed to
         * PRDownloaderHandler on bind.
         */
        public TextView title, date, serialNo, downloadButton, progressText,
                cancelButton, buttonOne;
        public CircularProgressBar progressBar;
        public RelativeLayout buttonLayout, layoutAfterStart;

        /**
         * Views are looked up once per inflated row, and recycled rows reuse them.
         */
        public NewsViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            serialNo = itemView.findViewById(R.id.tv_sn);
            date = itemView.findViewById(R.id.tv_date);
            downloadButton = itemView.findViewById(R.id.tv_btn_download);

            progressText = itemView.findViewById(R.id.textViewProgressOne);
            cancelButton = itemView.findViewById(R.id.buttonCancelOne);
            buttonOne = itemView.findViewById(R.id.buttonOne);
            progressBar = itemView.findViewById(R.id.progressBarOne);
            buttonLayout = itemView.findViewById(R.id.layoutButton);
            layoutAfterStart = itemView.findViewById(R.id.layout_after_start);
        }
    }

}
