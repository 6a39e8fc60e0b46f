/*
 * Shows a list of LocationInfo2 area codes as radio-button rows, with at most one row checked, and
 * reports the chosen item to an AreaCodeSelectListener. When ListAdapter gets a new list,
 * diffCallback matches rows by locationId and detects changed rows by locationName, both ignoring
 * case. onBindViewHolder fills each row and attaches a click handler. selectItem stores the
 * clicked position, calls the listener and then rebinds every row, which clears the earlier check
 * mark.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.LocationInfo2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class AreaCodeAdapter extends ListAdapter<LocationInfo2, AreaCodeAdapter.AreaCodeViewHolder> {

    /**
     * Position of the checked row. The value -1 means no row is checked, because no adapter
     * position is negative.
     */
    private int selectedPosition = -1;
    private final AreaCodeSelectListener listener;
    private final Context context;

    public AreaCodeAdapter(Context context, AreaCodeSelectListener listener) {
        super(diffCallback);
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public AreaCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching it to parent, because RecyclerView adds the
        // row to parent itself.
        return new AreaCodeViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558473, parent, false));
    }

    private void selectItem(int position, LocationInfo2 selectedAreaCode, View v) {
        selectedPosition = position;
        listener.onAreaCodeSelected(selectedAreaCode);
        // The full rebind is what unchecks the old row. For example, moving from row 1 to row 3
        // makes both rows run onBindViewHolder again against a selectedPosition of 3.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AreaCodeViewHolder holder, final int position) {
        LocationInfo2 areaCode = getItem(position);

        // A null entry shows a fixed string resource in place of a location name. It can still be
        // selected, and selecting it passes null to the listener.
        if (areaCode == null) {
            holder.areaCode.setText(context.getString(2131887184));
        } else {
            holder.areaCode.setText(areaCode.locationName);
        }
        holder.areaCodeSelect.setChecked(selectedPosition == position);
        holder.areaCodeSelect.setOnClickListener(v -> selectItem(position, areaCode, v));
    }

    public interface AreaCodeSelectListener {
        void onAreaCodeSelected(LocationInfo2 areaCode);
    }

    static class AreaCodeViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131365678)
        RadioButton areaCodeSelect;
        @BindView(2131366687)
        DBSTextView areaCode;

        public AreaCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static final DiffUtil.ItemCallback<LocationInfo2> diffCallback = new DiffUtil.ItemCallback<LocationInfo2>() {
        @Override
        public boolean areItemsTheSame(@NonNull LocationInfo2 oldItem, @NonNull LocationInfo2 newItem) {
            return oldItem.locationId.equalsIgnoreCase(newItem.locationId);
        }

        @Override
        public boolean areContentsTheSame(@NonNull LocationInfo2 oldItem, @NonNull LocationInfo2 newItem) {
            // Only the name is compared, ignoring case. So a change of case alone, such as "ABC"
            // to "Abc", counts as unchanged and leaves the old text on screen.
            return oldItem.locationName.equalsIgnoreCase(newItem.locationName);
        }
    };
}
