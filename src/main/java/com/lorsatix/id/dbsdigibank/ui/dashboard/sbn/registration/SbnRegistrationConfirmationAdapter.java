/*
 * Lists FieldItem label and value pairs for registration confirmation in a RecyclerView. Position
 * 0 is shown as a header row only when setHasHeader(true) was called and the adapter is not
 * read-only. Every other row shows a label and value, with an optional sub-value. getItemViewType
 * returns 0 or 1, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * from the item at that position, so the header takes the first item rather than adding a row.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.StringUtils4;
import com.lorsatix.FieldItem;

import java.util.List;

public class SbnRegistrationConfirmationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<FieldItem> items;
    /**
     * hasHeader starts false. readOnly overrides it, because a read-only adapter never shows a
     * header.
     */
    boolean hasHeader, readOnly;
    int padding;

    public SbnRegistrationConfirmationAdapter(Context context, List<FieldItem> items, boolean readOnly) {
        this.context = context;
        this.items = items;
        this.readOnly = readOnly;
        // getDimension returns pixels as a float, and the cast drops any fraction. The value pads
        // title rows in onBindViewHolder.
        padding = (int) context.getResources().getDimension(R.dimen.dimen_16);
    }

    /**
     * With readOnly false and hasHeader true, only position 0 is a header. With readOnly true, no
     * position is.
     */
    private boolean isHeaderPosition(int position) {
        return !readOnly && hasHeader && position == 0;
    }

    @Override
    public int getItemCount() {
        // The count equals the list size, because the header reuses item 0 instead of adding a
        // row.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Does not notify the adapter. Set it before the list is first bound, or notify afterwards, so
     * existing rows pick up the new view type.
     */
    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = ((HeaderViewHolder) holder);
            headerHolder.tv_desc.setText(items.get(position).getField());
            headerHolder.dbid_text_amount.setText(items.get(position).getFieldValue());
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = ((ViewHolder) holder);
            viewHolder.tv_label.setText(items.get(position).getField());
            viewHolder.tv_value.setText(items.get(position).getFieldValue());
            String subFieldValue = items.get(position).getFieldSubValue();
            // Rows are recycled, so both branches set visibility and padding. With a sub-value,
            // the title loses its bottom padding and the sub row sits directly below it. Without
            // one, the sub row is hidden and the title is padded on all four sides.
            if (StringUtils4.isNotEmpty(subFieldValue)){
                viewHolder.tv_sub_value.setText(subFieldValue);
                viewHolder.subTitleLayout.setVisibility(View.VISIBLE);
                viewHolder.titleLayout.setPadding(padding, padding, padding, 0);
            } else {
                viewHolder.subTitleLayout.setVisibility(View.GONE);
                viewHolder.titleLayout.setPadding(padding, padding, padding, padding);
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558476, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558478, parent, false);
            return new ViewHolder(view);
        } else {
            // getItemViewType returns only 0 or 1, so this branch is reached only if that method
            // changes.
            throw new RuntimeException("No match for " + viewType + ".");
        }
    }

    /**
     * An inner class, so it keeps a reference to the adapter. ButterKnife.bind fills the two text
     * fields through the generated binding.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_desc)
        public DBSTextView tv_desc;

        @BindView(R.id.dbid_text_amount)
        public DBSTextView dbid_text_amount;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Its binding ids must match SbnRegistrationConfirmationAdapter$ViewHolder_ViewBinding.
     * onBindViewHolder writes all five fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131366931)
        DBSTextView tv_label;
        @BindView(com.lorsatix.ut_landing_extn.R.id.tv_value)
        DBSTextView tv_value;
        @BindView(2131367206)
        DBSTextView tv_sub_value;
        @BindView(R.id.subTitleLayout)
        LinearLayout subTitleLayout;
        @BindView(R.id.titleLayout)
        LinearLayout titleLayout;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
