/*
 * Builds the emoji keyboard entirely in code: a vertical LinearLayout holding a GridView fed by
 * EmojiAdapter from the static EMOJI array, with a fixed-size backspace ImageView under it aligned
 * to the end. Both click handlers only forward to the Listener given to setListener, and with no
 * listener set, taps are ignored. Grid positions index straight into EMOJI, so the array order is
 * the on-screen order.
 */
package igkv.obtetix.Chat;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Emoji keyboard: a scrolling grid of Unicode emoji with a backspace key below it. Taps are passed
 * to the Listener; the view itself never edits text.
 */
public class EmojiView extends LinearLayout {

    /**
     * Callbacks for the owner of this view, which decides what each tap does to its text.
     */
    public interface Listener {
        void onEmojiSelected(String symbol);

        void onBackspace();
    }

    /**
     * Each entry is one grid cell. The adapter count, the cell text and the click lookup all read
     * this array, so adding or reordering entries needs no other change.
     */
    public static final String[] EMOJI = {
            "😀", "😁", "😂", "😃", "😄", "😅", "😉", "😊", "😍", "😘", "😎", "🤔",
            "😐", "😴", "😢", "😭", "😡", "😱", "🙏", "👍", "👎", "👌", "👏", "🤝",
            "✌", "💪", "👋", "❤", "💔", "⭐", "🔥", "🎉", "✅", "❌", "❓", "💰",
            "🚜", "🌾", "🌱", "🌧", "☀", "📞", "📍", "⏰", "📅", "🏠", "🚚", "🙂"};

    public Listener listener;

    public EmojiView(Context context) {
        super(context);
        MyApplication.record(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F0F0F0"));

        GridView grid = new GridView(context);
        // AUTO_FIT with a 45 dp column width fits as many columns as the width allows, and
        // STRETCH_COLUMN_WIDTH widens them to fill the row. On a 360 dp wide grid that gives 8
        // columns.
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(AndroidUtilities.dp(45));
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setAdapter(new EmojiAdapter());
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onEmojiSelected(EMOJI[position]);
                }
            }
        });
        // Height 0 with weight 1 gives the grid all the height the backspace key leaves.
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        ImageView backspace = new ImageView(context);
        backspace.setImageResource(android.R.drawable.ic_input_delete);
        backspace.setScaleType(ImageView.ScaleType.CENTER);
        backspace.setContentDescription("Backspace");
        backspace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackspace();
                }
            }
        });
        // The backspace key is 64 by 44 dp, converted to pixels once at construction.
        LayoutParams lp = new LayoutParams(AndroidUtilities.dp(64), AndroidUtilities.dp(44));
        lp.gravity = Gravity.END;
        addView(backspace, lp);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public class EmojiAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return EMOJI.length;
        }

        @Override
        public Object getItem(int position) {
            return EMOJI[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled TextView keeps the style set when it was created, so only the text is set
            // on reuse.
            TextView cell = (TextView) convertView;
            if (cell == null) {
                cell = new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(26);
                cell.setTextColor(Color.BLACK);
                // Each cell gets a fixed 45 dp height, the same as the target column width.
                cell.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, AndroidUtilities.dp(45)));
            }
            cell.setText(EMOJI[position]);
            return cell;
        }
    }
}
