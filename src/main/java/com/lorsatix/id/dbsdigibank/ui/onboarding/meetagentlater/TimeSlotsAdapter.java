/*
 * Shows an array of time-slot strings in a RecyclerView, one row per entry. Tapping a row records
 * its position, refreshes the list and passes the trimmed slot text to the
 * OnTimeSlotSelectedListener. setTimeSlots swaps in a new array and refreshes the list.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class TimeSlotsAdapter extends RecyclerView.Adapter<TimeSlotsAdapter.ViewHolder> {

    private String[] timeSlots;
    private final Context context;
    private int selectedPosition = -1;
    private final OnTimeSlotSelectedListener listener;

    public interface OnTimeSlotSelectedListener {
        void onTimeSlotSelected(String timeSlot);
    }


    TimeSlotsAdapter(String[] timeSlots,Context context,OnTimeSlotSelectedListener listener) {
        this.timeSlots=timeSlots;
        this.context=context;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        // A null array counts as an empty list, so the adapter can be created before the slots are
        // known.
        return timeSlots != null ? timeSlots.length: 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TimeSlotsAdapter.ViewHolder holder, int position) {

        // Binding only sets the text; the row's look does not depend on selectedPosition here.
        String currentItem = timeSlots[position];
        holder.timeSlotText.setText(currentItem);

    }

    @NonNull
    @Override
    public TimeSlotsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_time_slot, parent, false);

        return new TimeSlotsAdapter.ViewHolder(view);
    }

    /**
     * An inner, non-static class, so the holder can read timeSlots and selectedPosition and call
     * its adapter's notifyDataSetChanged.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_slot)
        DBSTextView timeSlotText;

        ViewHolder(View rootView) {
            super(rootView);

            ButterKnife.bind(this, rootView);
        }

        @OnClick(R.id.time_slot)
        public void OnClickViewAdapter(){
            // The position is NO_POSITION while the row is being removed or the data reloads; such
            // taps are dropped instead of indexing the array.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = position;
            String timeSlot =  timeSlots[position];
            notifyDataSetChanged();
            // Trimmed, so spaces around the slot strings do not reach the listener.
            listener.onTimeSlotSelected(timeSlot.trim());

        }
    }

    /**
     * Replacing the array keeps selectedPosition as it is, so afterwards it may point at a
     * different slot.
     */
    public void setTimeSlots(String[] timeSlots){
        this.timeSlots = timeSlots;
        notifyDataSetChanged();
    }

}
