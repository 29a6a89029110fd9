/*
 * Click handler bound to one crop practice row. It asks the owning adapter to show the attachment
 * dialog for that practice with mode 3.
 */
package crop.activity;

import android.view.View;

import igkv.milletdoctor.activities.crop_variety_related.adapter.CropActivityListAdapter;
import igkv.milletdoctor.activities.crop_variety_related.model.Crop_Practice;

import java.util.Objects;

public final class PracticeItemClickListener implements View.OnClickListener {
    public final CropActivityListAdapter adapter;
    public final Crop_Practice practice;

    public PracticeItemClickListener(CropActivityListAdapter adapter, Crop_Practice practice) {
        this.adapter = adapter;
        this.practice = practice;
    }

    @Override
    public final void onClick(View view) {
        CropActivityListAdapter adapter = this.adapter;
        Crop_Practice practice = this.practice;
        Objects.requireNonNull(adapter);
        // The mode value 3 is the only difference from ActivityItemClickListener. Ids are sent as
        // decimal strings.
        adapter.showAttachmentDialog(3, String.valueOf(practice.getActivityId()), String.valueOf(practice.getCropId()), practice);
    }
}
