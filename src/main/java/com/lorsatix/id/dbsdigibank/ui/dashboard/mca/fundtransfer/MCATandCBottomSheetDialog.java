/*
 * Shows a bottom sheet that lists option labels. The row at the selected position is rendered with
 * a clickable link that reports the selection to a listener. The constructor inflates the sheet,
 * binds its views and installs the adapter right away, so the title, subtitle and cancel-text
 * setters can be used as soon as the object exists. The selected position is read when a row is
 * bound, so it should be set before rows are bound. Cancel dismisses the sheet first and then
 * notifies the listener if one is set.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.digiRM.R;
import com.lorsatix.DialogOption;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class MCATandCBottomSheetDialog extends BottomSheetDialog {

    @BindView(R.id.dbid_text_title)
    DBSTextView mTextTitle;

    @BindView(R.id.text_sub_title)
    DBSTextView mTextSubTitle;

    @BindView(R.id.list_options)
    RecyclerView mListOptions;

    @BindView(R.id.button_cancel)
    DBSTextView mButtonCancel;

    /**
     * This listener is optional, and both callbacks are skipped while it is null.
     */
    private TandCListener mListener;
    /**
     * It defaults to 0, so the first row gets the link unless another position is set.
     */
    private int mSelectedPosition;
    private final Context mContext;

    public MCATandCBottomSheetDialog(@NonNull Context context, List<DialogOption> options) {
        super(context, 2131952768);

        this.mContext = context;
        // Running the setup from the constructor means the bound views exist before any setter can
        // reach them.
        setUpFragmentUI(options);
    }

    public void setUpFragmentUI(List<DialogOption> options) {
        View sheetView = getLayoutInflater().inflate(2131559377, null);
        // The bind must come after inflation and before any use of the bound fields, including the
        // layout manager call below.
        ButterKnife.bind(this, sheetView);
        setContentView(sheetView);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mListOptions.setLayoutManager(new LinearLayoutManager(getContext()));

        // With null options no adapter is set, so the list stays empty. An empty list instead
        // gives an adapter with zero items.
        if (options != null) {
            OptionsAdapter adapter = new OptionsAdapter(options);
            mListOptions.setAdapter(adapter);
        }
    }

    @OnClick(R.id.button_cancel)
    public void doCancelButtonAction() {
        // The sheet is dismissed before the listener runs, so dismissal happens even when no
        // listener is set.
        dismiss();

        if (mListener != null)
            mListener.cancelButtonClicked();
    }

    /**
     * This affects only rows bound afterwards. Nothing notifies the adapter, so rows already on
     * screen keep their old rendering.
     */
    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }

    public void setCancelButtonText(String text) {
        mButtonCancel.setText(text);
    }

    public void setListener(TandCListener mListener) {
        this.mListener = mListener;
    }

    public void setSubTitleText(String text) {
        mTextSubTitle.setText(text);
    }

    public void setTitleText(String text) {
        mTextTitle.setText(text);
    }

    public interface TandCListener {
        void optionClicked(final String optionLabel, final int position);

        void cancelButtonClicked();
    }

    public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {

        /**
         * This is the caller's list reference itself. Later changes to it are not announced to the
         * RecyclerView.
         */
        private final List<DialogOption> mItems;

        public OptionsAdapter(List<DialogOption> options) {
            mItems = options;
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int pos) {
            // For example, with mSelectedPosition 2 and three options, rows 0 and 1 show plain
            // labels and row 2 gets the link. A position outside 0 to size minus 1 leaves every
            // row plain.
            if (pos == mSelectedPosition) {
                // The selected row gets a clickable link part that reports the click to the listener
                AnalyticsTracker.setClickableLink(MCATandCBottomSheetDialog.this.getContext()
                    , mItems.get(pos).getLabel()
                    , mContext.getString(2131892539)
                    , viewHolder.mTextItem
                    , R.color.colorPrimaryText
                    , R.color.colorPrimaryText
                    , view -> onItemClicked(view));
            } else
                viewHolder.mTextItem.setText(mItems.get(pos).getLabel());
        }

        /**
         * The label is read at mSelectedPosition, not from the clicked view. That matches because
         * only the selected row carries the link.
         */
        private void onItemClicked(View v) {
            if (mListener != null)
                mListener.optionClicked(mItems.get(mSelectedPosition).getLabel(), mSelectedPosition);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The row is inflated with the parent for layout params but not attached, since
            // RecyclerView attaches rows itself.
            View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(2131559251, viewGroup, false);
            return new ViewHolder(rowView);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_item)
            DBSTextView mTextItem;

            @BindView(R.id.dbid_layout_row)
            LinearLayout dbidLayoutRow;

            ViewHolder(View itemView) {
                super(itemView);
                // This fills mTextItem and dbidLayoutRow from the row view before onBindViewHolder
                // uses them.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
