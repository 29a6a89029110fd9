/*
 * Shows the steps a complaint has gone through, one row per channel entry. Each row has the action
 * name, action date, channel ID, sender and receiver names, and the reply remark. When the remark
 * is empty, the remark and its label are hidden. Every created holder is a
 * RegistrationCardListHolder, and onBindViewHolder fills it.
 */
package igkv.milletdoctor.admission.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.admission.model.ChannelList;
import igkv.milletdoctor.common.AppPreferences;

import java.util.List;

public class RVProblemChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Only this list is kept; the constructor's other locals end when it returns.
     */
    public List<ChannelList> channelList;

    public RVProblemChannelAdapter(Activity activity, List<ChannelList> channelList)
    {
        this.channelList = channelList;
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // set application preferences
        AppPreferences appPreferences = new AppPreferences(activity);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, or size throws NullPointerException.
        return channelList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final ChannelList channel = channelList.get(i);
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        RegistrationCardListHolder hold = (RegistrationCardListHolder)holder;
        hold.actionTitle.setText(channel.getActionName());
        hold.actionDate.setText(channel.getActionDate());
        hold.channelId.setText(channel.getComplainChannelId());
        hold.fromEmpOffice.setText(channel.getFromEmpname());
        hold.toEmpOffice.setText(channel.getToEmpName());
        hold.remark.setText(channel.getReplyRemark());
        // The remark must not be null, since isEmpty is called on it; an empty string hides both
        // the remark and its label.
        if(channel.getReplyRemark().isEmpty())
        {
            hold.remarkLabel.setVisibility(View.GONE);
            hold.remark.setVisibility(View.GONE);
        }
        else
        {
            // recycled rows may have been hidden before
            hold.remarkLabel.setVisibility(View.VISIBLE);
            // Visibility is restored explicitly because a recycled row may still carry GONE from
            // an earlier empty remark.
            hold.remark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View sView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_complaint_channel, parent, false);
        RegistrationCardListHolder sViewHolder = new  RegistrationCardListHolder(sView);
        return sViewHolder;
    }

    // REGISTRATION CARD VIEW LIST HOLDER
    public static class RegistrationCardListHolder extends RecyclerView.ViewHolder {

        public TextView actionTitle, actionDate, channelId, fromEmpOffice,
                toEmpOffice, remark, remarkLabel;

        /**
         * Views are looked up once when the row is inflated.
         */
        public RegistrationCardListHolder(View view) {
            super(view);
            // Initialize all views
            actionTitle      = view.findViewById(R.id.tvActionTitle);
            actionDate         = view.findViewById(R.id.tvActionDate);
            channelId   = view.findViewById(R.id.tvChannelID);
            fromEmpOffice        = view.findViewById(R.id.tvFromEmpOffice);
            toEmpOffice    = view.findViewById(R.id.tvToEmpOffice);
            remark      = view.findViewById(R.id.tvRemark);
            remarkLabel = view.findViewById(R.id.tvRemarkLabel);
        }
    }
}
