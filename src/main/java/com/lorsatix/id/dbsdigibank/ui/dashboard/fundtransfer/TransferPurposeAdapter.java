/*
 * RecyclerView adapter that lists purposes by their value text and shows a tick beside each row
 * whose value matches selectedPurpose, ignoring case. A row click reaches OnClickViewAdapter
 * through ButterKnife binding and is passed on as the adapter position to the listener given to
 * setListener. The adapter works on the caller's own List object.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.ConsentItem;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.R;

import java.util.List;

public class TransferPurposeAdapter  extends RecyclerView.Adapter<TransferPurposeAdapter.ViewHolder> {

    List<ConsentItem> purposes;
    String selectedPurpose;
    private OnPurposeSelectListener listener;

    /**
     * No copy is made, so purposes must be a mutable list: replacePurposes calls clear and addAll
     * on that same object.
     */
    public TransferPurposeAdapter(List<ConsentItem> purposes, String selectedPurpose) {
        this.purposes = purposes;
        this.selectedPurpose = selectedPurpose;
    }

    @Override
    public int getItemCount() {
        return purposes.size();
    }

    public void replacePurposes(List<ConsentItem> transfersResponse) {
        purposes.clear();
        purposes.addAll(transfersResponse);
        // Rebinding every row also re-evaluates which rows show the tick.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.mPurposeText.setText(purposes.get(position).getValue());

        // When isEmpty2 reports the selection empty, no row is ticked. Otherwise the match ignores
        // case, so a selection of "education" ticks a row whose value is "Education".
        if (!StringUtils2.isEmpty2(selectedPurpose) && selectedPurpose.equalsIgnoreCase((purposes.get(position).getValue()))) {
            holder.ivSelectedTick.setVisibility(View.VISIBLE);
        } else {
            // Needed because a recycled holder may still show a tick from the row it displayed
            // before.
            holder.ivSelectedTick.setVisibility(View.GONE);
        }

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(2131558475, parent, false);
        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTransferAccountListText)
        TextView mPurposeText;

        @BindView(R.id.ivSelectedTick)
        ImageView ivSelectedTick;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mPurposeText and ivSelectedTick and wires the row click through
            // TransferPurposeAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void OnClickViewAdapter(View v) {

            // Passes the holder's current adapter position, which RecyclerView reports as
            // NO_POSITION (-1) while a layout update is pending.
            listener.onPositionClicked(getAdapterPosition());
        }
    }

    public void setListener(OnPurposeSelectListener listener) {

        this.listener = listener;

    }

    public interface OnPurposeSelectListener {

        void onPositionClicked(int position);
    }
}
