/*
 * Shows a list of AnswerOption rows as a single-choice list. Each row's radio button follows the
 * item's selected flag. The description appears only for a selected item with non-empty text, and
 * the content is bold only when highlighting is on and the item is selected. The divider is hidden
 * on the last row. Tapping a row's parent layout reports the tapped view and the holder's adapter
 * position to the listener. The adapter does not change any selection itself.
 */
package com.lorsatix.id.dbsdigibank.ui.components.recyclers;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.AnswerOption;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.StringUtils4;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.dbsradiobutton.DBSRadioButton;

import java.util.List;

public class DBSSelectionListAdapter extends RecyclerView.Adapter<DBSSelectionListAdapter.DBSSelectionListViewHolder>{
    
    /**
     * Held by reference, not copied, so changes made to the caller's list appear only after
     * setItems or a notify call.
     */
    private List<AnswerOption> items;
    /**
     * Read only when a row is bound. Changing it does not redraw rows that are already on screen
     * until they are bound again.
     */
    private boolean highlightSelected;
    /**
     * Rows call this without a null check, so it must be set before any row can be tapped.
     */
    private OnItemClickListener2 listener;

    public DBSSelectionListAdapter(List<AnswerOption> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DBSSelectionListViewHolder dbsSelectionListViewHolder, int i) {
        final AnswerOption item = items.get(i);
        final int size = getItemCount();
        // With 3 items, only position 2 gets isLast true, so its divider becomes invisible.
        final boolean isLast = i == size - 1;
        dbsSelectionListViewHolder.bind(item, isLast);
    }

    @NonNull
    @Override
    public DBSSelectionListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        final View view = inflater.inflate(2131559578, viewGroup, false);
        return new DBSSelectionListViewHolder(view);
    }

    public void setItems(List<AnswerOption> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setHighlightSelected(boolean highlightSelected) {
        this.highlightSelected = highlightSelected;
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    class DBSSelectionListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        DBSTextView textContent;
        @BindView(R.id.tv_description)
        DBSTextView textDescription;
        @BindView(R.id.diveder)
        View diveder;
        @BindView(R.id.radio_button)
        DBSRadioButton radioButton;
        @BindView(com.lorsatix.casa_manageaccount.R.id.parent_view)
        ConstraintLayout constraintLayout;

        DBSSelectionListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields below from the inflated row. The generated binding class
            // does the lookups.
            ButterKnife.bind(this, itemView);
        }

        private void onRowClick(View view) {
            // getAdapterPosition is read at tap time, so a recycled holder reports its current
            // row. It returns RecyclerView.NO_POSITION (-1) while the holder has no position.
            listener.onItemClick(view, getAdapterPosition());
        }

        private void setContentBold(boolean isBold) {
            textContent.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
        }

        public void bind(AnswerOption item, boolean isLast) {
            textContent.setText(item.getAnswerValue());
            // Both conditions are needed. An unselected item with a description, or a selected
            // item with an empty one, gets GONE.
            if (StringUtils4.isNotEmpty(item.getAnswerDescription()) && item.isSelected()) {
                textDescription.setVisibility(View.VISIBLE);
                textDescription.setText(item.getAnswerDescription());
            } else {
                textDescription.setVisibility(View.GONE);
            }

            setContentBold(highlightSelected && item.isSelected());

            radioButton.setChecked(item.isSelected());
            // INVISIBLE rather than GONE keeps the divider's space, so the last row stays the same
            // height as the others.
            diveder.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
            // A new listener replaces any earlier one each time a recycled holder is bound.
            constraintLayout.setOnClickListener(view -> onRowClick(view));
        }
    }
}
