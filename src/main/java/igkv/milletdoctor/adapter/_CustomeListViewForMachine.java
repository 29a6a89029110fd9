/*
 * Binds machine records, each a map of string fields, into list rows that show the name, category
 * and description and hold ids and image paths in further text views. The row image comes from a
 * local file when the record's ImageStatus is "1" and from the live URL otherwise, both through
 * Picasso with the same placeholder and error drawable. The row count comes from the web array, so
 * data must have at least that many entries.
 */
package igkv.milletdoctor.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;

import igkv.milletdoctor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class _CustomeListViewForMachine extends BaseAdapter {
    private ArrayList<HashMap<String, String>> data;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    private Context mContext;
    /**
     * Only its length is read, as the row count.
     */
    private final String[] web;

    public _CustomeListViewForMachine(Context mContext, ArrayList<HashMap<String, String>> songList, String[] web) {
        this.mContext = mContext;
        this.web = web;
        this.data = songList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return web.length;
    }

    /**
     * No item lookup or stable ids: getItem gives null and getItemId gives 0 for every position.
     */
    @Override
    public Object getItem(int arg0) {

        return null;
    }

    @Override
    public long getItemId(int arg0) {

        return 0;
    }

    public static class ViewHolder {
        public ImageView imageView;
        public TextView lblmachine_name;
        public TextView lbl_category;
        public TextView lbl_mahcine_description;
        public TextView lbl_mahcine_id;
        public TextView lbl_LocalImageUrl;
        public TextView lbl_machineImage;
        public TextView lbl_machineCategoryId;
        public ProgressBar progressBar;
        public int position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // First use inflates list_machine and caches its views in the tag; recycled rows reuse
        // that holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_machine, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.img_machine);
            holder.lblmachine_name = (TextView) convertView.findViewById(R.id.lbl_scheme_name);
            holder.lbl_category = (TextView) convertView.findViewById(R.id.lbl_department_name);
            holder.lbl_mahcine_description = (TextView) convertView.findViewById(R.id.lbl_scheme_main_id);
            holder.lbl_LocalImageUrl = (TextView) convertView.findViewById(R.id.lbl_LocalImageUrl);
            holder.lbl_machineCategoryId = (TextView) convertView.findViewById(R.id.lbl_scheme_department_id);
            holder.lbl_machineImage = (TextView) convertView.findViewById(R.id.lbl_scheme_level_id);
            holder.lbl_mahcine_id = (TextView) convertView.findViewById(R.id.lbl_mahcine_id);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HashMap<String, String> song = new HashMap<String, String>();
        song = data.get(position);

        holder.lblmachine_name.setText((song.get("machineName")));
        holder.lbl_category.setText((song.get("machineCategoryName")));
        // The trimmed fields (machineDetail, machineImageLiveURL, machineId) must be present,
        // since a missing key gives null and trim() throws NullPointerException; untrimmed keys
        // that are missing just show as empty text.
        holder.lbl_mahcine_description.setText(song.get("machineDetail").trim());
        holder.lbl_LocalImageUrl.setText((song.get("machineLocalImageURL")));
        holder.lbl_machineCategoryId.setText((song.get("machineCategoryId")));

        holder.lbl_machineImage.setText((song.get("machineImageLiveURL").trim()));
        holder.lbl_mahcine_id.setText((song.get("machineId").trim()));
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        int height = mContext.getResources().getDisplayMetrics().heightPixels;

        // The local path becomes a file URI. Its "%2520" decodes back to the "%20" in the stored
        // name, so the file can be found.
        String imageUri = Uri.fromFile(new File(song.get("machineLocalImageURL"))).toString();
        final String replacedImageURL = imageUri;


        // ImageStatus must be present; "1" reads the image from the local file URI, any other
        // value loads machineImageLiveURL over the network.
        if (song.get("ImageStatus").equals("1")) {
            // Placeholder and error share one drawable, so a failed load looks the same as one
            // still in progress; noFade shows the result without a cross-fade.
            Picasso
                    .with(mContext)
                    .load(replacedImageURL)
                    .placeholder(mContext.getResources().getDrawable(R.drawable.vegetable))
                    .noFade()
                    .error(mContext.getResources().getDrawable(R.drawable.vegetable))
                    .into(holder.imageView);

        } else {

            Picasso
                    .with(mContext)
                    .load(song.get("machineImageLiveURL"))
                    .placeholder(mContext.getResources().getDrawable(R.drawable.vegetable))
                    .noFade()
                    .error(mContext.getResources().getDrawable(R.drawable.vegetable))
                    .into(holder.imageView);


        }

        return convertView;
    }
}
