/*
 * Lists complaints, one card per complaint, with its date, ID, problem, sub-problem, details and
 * resolve status. Each card's button starts ComplainDetailsActivity and passes the complaint ID as
 * the "COMPLAIN_ID" extra. There is a single view type: onCreateViewHolder always builds a
 * RegistrationCardListHolder, which onBindViewHolder fills.
 */
package igkv.milletdoctor.admission.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.admission.activities.ComplainDetailsActivity;
import igkv.milletdoctor.admission.model.Complaint;
import igkv.milletdoctor.common.AppPreferences;

import java.util.List;

public class RVMyComplaintListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Holds the Activity given to the constructor and is used to start the details screen.
     */
    public Context                 context;
    public List<Complaint>      complaints;

    public RVMyComplaintListAdapter(Activity context, List<Complaint> list)
    {
        this.context = context;
        this.complaints = list;
        // set application preferences
        AppPreferences appPreferences = new AppPreferences(context);
    }

    @Override
    public int getItemCount() {
        // The list must not be null; calling size on null throws NullPointerException.
        return complaints.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final Complaint complaint = complaints.get(i);
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        RegistrationCardListHolder hold = (RegistrationCardListHolder)holder;
        hold.complaintDate.setText(complaint.getComplaintDate());
        // The ID is shown with a prefix, e.g. ID 42 appears as "Complain ID 42".
        hold.complaintId.setText("Complain ID " + complaint.getComplaintID());
        hold.problem.setText(complaint.getProblem());
        hold.status.setText(complaint.getResolveStatus());
        hold.subProblem.setText(complaint.getSubProblemName());
        hold.problemDetails.setText(complaint.getProblemD());

        // A new listener is set on every bind, so a recycled card opens the complaint it currently
        // shows.
        hold.viewDetailsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                Log.d("RVResultListAdapter", "On Button Click for complain ID : " + complaint.getComplaintID());
                Intent intent = new Intent(context, ComplainDetailsActivity.class);
                // The details screen receives the ID under the key "COMPLAIN_ID".
                intent.putExtra("COMPLAIN_ID", complaint.getComplaintID());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View sView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_complaints, parent, false);
        RegistrationCardListHolder sViewHolder = new  RegistrationCardListHolder(sView);
        return sViewHolder;
    }

    // REGISTRATION CARD VIEW LIST HOLDER
    public static class RegistrationCardListHolder extends RecyclerView.ViewHolder {


        public TextView complaintDate, complaintId, problem, status, subProblem, problemDetails;
        public Button viewDetailsButton;

        /**
         * Views are found once when the card is inflated and reused when it is recycled.
         */
        public RegistrationCardListHolder(View view) {
            super(view);
            // Initialize all views
            viewDetailsButton = (Button)view.findViewById(R.id.btnViewDetails);
            subProblem      = (TextView) view.findViewById(R.id.tvSubProblem);
            complaintId         = (TextView) view.findViewById(R.id.tvComplaintID);
            complaintDate   = (TextView) view.findViewById(R.id.tvComplaintDate);
            status        = (TextView) view.findViewById(R.id.tvStatus);
            problem    = (TextView) view.findViewById(R.id.tvProblem);
            problemDetails      = (TextView) view.findViewById(R.id.tvProblemD);

        }
    }


}
