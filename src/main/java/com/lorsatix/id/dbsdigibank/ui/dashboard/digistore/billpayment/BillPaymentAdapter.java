/*
 * Displays a bill-payment summary as a RecyclerView list of mixed rows, where each item picks its
 * own row kind through getViewType. getItemViewType passes that number to onCreateViewHolder,
 * which picks one of four holders and its layout. onBindViewHolder then hands the item to that
 * holder's bind. setData replaces the whole list and redraws it, and until setData is called the
 * adapter reports zero items. The holders show or hide views by testing item fields for null, and
 * they set the visibility in both branches of each test so a reused row does not keep the state
 * left by its last item.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.BaseViewHolder2;
import com.lorsatix.SummaryRow;
import com.lorsatix.SummaryRowItem;
import com.lorsatix.SummaryType1Item;
import com.lorsatix.SummaryType2Item;
import com.lorsatix.ViewTyped2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

import java.util.ArrayList;

public class BillPaymentAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
    /**
     * The current rows, which stay null until setData is called. The element type is only bounded
     * by ViewTyped2, so the adapter reads just getViewType and leaves everything else to the
     * holders.
     */
    private ArrayList<? extends ViewTyped2> items;


    /**
     * Row with one label and up to four stacked values, bound from a SummaryType1Item. Its
     * constructor is private, so it is created inside BillPaymentAdapter.
     */
    public static class SummaryType1Holder extends BaseViewHolder2<SummaryType1Item> {
        @BindView(R.id.tv_label1)
        DBSTextView mTextViewLabel;
        @BindView(R.id.txtv_value_1)
        DBSTextView mTextViewValue1;
        @BindView(R.id.txtv_value_2)
        DBSTextView mTextViewValue2;
        @BindView(R.id.txtv_value_3)
        DBSTextView mTextViewValue3;
        @BindView(R.id.txtv_value_4)
        DBSTextView mTextViewValue4;

        private SummaryType1Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(SummaryType1Item item) {
            // The label and first value are set with no null test and are never hidden here.
            mTextViewLabel.setText(item.getLabel1());
            mTextViewValue1.setText(item.getValue1());
            // Values 2 to 4 are shown when present and hidden otherwise.
            if(item.getValue2() != null) {
                mTextViewValue2.setText(item.getValue2());
                mTextViewValue2.setVisibility(View.VISIBLE);
            } else {
                mTextViewValue2.setVisibility(View.GONE);
            }
            if(item.getValue3() != null) {
                mTextViewValue3.setText(item.getValue3());
                mTextViewValue3.setVisibility(View.VISIBLE);
            } else {
                mTextViewValue3.setVisibility(View.GONE);
            }
            if(item.getValue4() != null) {
                mTextViewValue4.setText(item.getValue4());
                mTextViewValue4.setVisibility(View.VISIBLE);
            } else {
                mTextViewValue4.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The simplest row: one label and one value, both set on every bind with no visibility
     * changes.
     */
    public static class SummaryType2Holder extends BaseViewHolder2<SummaryType2Item> {
        @BindView(R.id.textview_label)
        DBSTextView mTextViewLabel;
        @BindView(R.id.txtv_value)
        DBSTextView mTextViewValue;

        private SummaryType2Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(SummaryType2Item item) {
            mTextViewLabel.setText(item.getLabel());
            mTextViewValue.setText(item.getValue());
        }
    }

    /**
     * Row for a SummaryRow, with a header block in container1 and up to two label-value pairs in
     * container2. Unlike the type-4 row, it also fills a currency text view, and its first value
     * comes from getStringBuilder instead of a plain value.
     */
    public static class MCARowViewHolder extends BaseViewHolder2<SummaryRow> {
        @BindView(R.id.tv_label1)
        DBSTextView mTextViewLabel1;
        @BindView(R.id.tv_label2)
        DBSTextView mTextViewLabel2;
        @BindView(R.id.txtv_value_1)
        DBSTextView mTextViewValue1;
        @BindView(R.id.txtv_value_2)
        DBSTextView mTextViewValue2;
        @BindView(R.id.tv_header)
        DBSTextView mTextHeaderLabel;
        @BindView(R.id.tv_amount)
        DBSTextView mTextAmount;
        @BindView(R.id.tv_curr_type)
        DBSTextView mTextCurrType;
        @BindView(R.id.container_1)
        FrameLayout container1;
        @BindView(R.id.container_2)
        ConstraintLayout container2;

        private MCARowViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(SummaryRow item) {
            // container2 starts hidden and becomes visible if either label pair is present. With
            // label1 null and label2 "X", container2 shows only the second pair; with both null it
            // stays hidden.
            container2.setVisibility(View.GONE);
            if(item.getLabel1() != null) {
                mTextViewLabel1.setText(item.getLabel1());
                mTextViewValue1.setText(item.getStringBuilder());
                mTextViewLabel1.setVisibility(View.VISIBLE);
                mTextViewValue1.setVisibility(View.VISIBLE);
                container2.setVisibility(View.VISIBLE);
            } else {
                mTextViewLabel1.setVisibility(View.GONE);
                mTextViewValue1.setVisibility(View.GONE);
            }
            if(item.getLabel2() != null) {
                mTextViewLabel2.setText(item.getLabel2());
                mTextViewValue2.setText(item.getValue2());
                mTextViewLabel2.setVisibility(View.VISIBLE);
                mTextViewValue2.setVisibility(View.VISIBLE);
                container2.setVisibility(View.VISIBLE);
            } else {
                mTextViewLabel2.setVisibility(View.GONE);
                mTextViewValue2.setVisibility(View.GONE);
            }
            // The header block depends only on the header label: when that label is null, the
            // amount and container1 are hidden too, whatever the amount holds. The currency text
            // is set only in the visible branch, and its own visibility is not changed here.
            if(item.getHeaderLabel() != null){
                mTextHeaderLabel.setText(item.getHeaderLabel());
                mTextAmount.setText(item.getAmount());
                mTextCurrType.setText(item.getCurrValue());
                mTextHeaderLabel.setVisibility(View.VISIBLE);
                mTextAmount.setVisibility(View.VISIBLE);
                container1.setVisibility(View.VISIBLE);
            } else {
                mTextHeaderLabel.setVisibility(View.GONE);
                mTextAmount.setVisibility(View.GONE);
                container1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row for a SummaryRowItem with the same header and two-pair layout as the MCA row, but with
     * no currency view and with FrameLayout containers.
     */
    public static class SummaryType4Holder extends BaseViewHolder2<SummaryRowItem> {
        @BindView(R.id.tv_label1)
        DBSTextView mTextViewLabel1;
        @BindView(R.id.tv_label2)
        DBSTextView mTextViewLabel2;
        @BindView(R.id.txtv_value_1)
        DBSTextView mTextViewValue1;
        @BindView(R.id.txtv_value_2)
        DBSTextView mTextViewValue2;
        @BindView(R.id.tv_header)
        DBSTextView mTextHeaderLabel;
        @BindView(R.id.tv_amount)
        DBSTextView mTextAmount;
        @BindView(R.id.container_1)
        FrameLayout container1;
        @BindView(R.id.container_2)
        FrameLayout container2;

        private SummaryType4Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(SummaryRowItem item) {
            // Same rule as the MCA row: container2 shows when label1 or label2 is not null, and
            // stays hidden when both are null.
            container2.setVisibility(View.GONE);
            if(item.getLabel1() != null) {
                mTextViewLabel1.setText(item.getLabel1());
                mTextViewValue1.setText(item.getValue1());
                mTextViewLabel1.setVisibility(View.VISIBLE);
                mTextViewValue1.setVisibility(View.VISIBLE);
                container2.setVisibility(View.VISIBLE);
            } else {
                mTextViewLabel1.setVisibility(View.GONE);
                mTextViewValue1.setVisibility(View.GONE);
            }
            if(item.getLabel2() != null) {
                mTextViewLabel2.setText(item.getLabel2());
                mTextViewValue2.setText(item.getValue2());
                mTextViewLabel2.setVisibility(View.VISIBLE);
                mTextViewValue2.setVisibility(View.VISIBLE);
                container2.setVisibility(View.VISIBLE);
            } else {
                mTextViewLabel2.setVisibility(View.GONE);
                mTextViewValue2.setVisibility(View.GONE);
            }
            // A null header label hides the header, the amount and container1 together, even when
            // an amount is present.
            if(item.getHeaderLabel() != null){
                mTextHeaderLabel.setText(item.getHeaderLabel());
                mTextAmount.setText(item.getAmount());
                mTextHeaderLabel.setVisibility(View.VISIBLE);
                mTextAmount.setVisibility(View.VISIBLE);
                container1.setVisibility(View.VISIBLE);
            } else {
                mTextHeaderLabel.setVisibility(View.GONE);
                mTextAmount.setVisibility(View.GONE);
                container1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own view type decides which holder is used. onCreateViewHolder handles the
        // values 1, 2, 4 and 5.
        return items.get(position).getViewType();
    }

    @Override
    @NonNull
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps each view type to a holder and its layout, inflated from a hard-coded resource id
        // without attaching it to the parent, because RecyclerView attaches rows itself. Type 1
        // gives SummaryType1Holder, 2 gives SummaryType2Holder, 4 gives SummaryType4Holder and 5
        // gives MCARowViewHolder.
        switch (viewType) {
            case 1:
                return new SummaryType1Holder(LayoutInflater.from(parent.getContext()).inflate(2131559601, parent, false));
            case 2:
                return new SummaryType2Holder(LayoutInflater.from(parent.getContext()).inflate(2131559602, parent, false));
            case 5:
                return new MCARowViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131559376, parent, false));
            case 4:
                return new SummaryType4Holder(LayoutInflater.from(parent.getContext()).inflate(2131559603, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        // Passes the item to the holder created for its view type. BaseViewHolder2 is used as a
        // raw type, so the item's class must match that holder's bind parameter, and this depends
        // on getViewType returning the right number.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while items is null, so the list can be shown before setData is
        // called.
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the list reference without copying it and redraws every row. Passing null empties
     * the list through the getItemCount check, and later edits to the passed list appear only
     * after another notify call.
     */
    public void setData(ArrayList<? extends ViewTyped2> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
