/*
 * Shows a bottom sheet with a savings-plan title, a list of RSPBottomSheetModel options and a
 * cancel button. The constructor builds the whole UI at once, so the DialogClickListener is set
 * afterwards through setClickListener. Both click paths read the listener only at tap time.
 * Tapping a row dismisses the sheet and reports the row's adapter position through optionClicked,
 * and cancel dismisses it and calls cancelButtonClicked; with no listener set, either tap only
 * dismisses.
 */
package com.oblalio.dbsunittrustlanding.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class RSPManageBottomSheet extends BottomSheetDialog {

    /**
     * Optional: every use checks it for null.
     */
    private DialogClickListener clickListener;
    private Context context;

    public RSPManageBottomSheet(@NonNull Context context,List<RSPBottomSheetModel> data) {
        super(context,R.style.BottomDialog);
        this.context = context;
        setUpFragmentUI(data);
    }

    /**
     * Target of the cancel-button lambda set up in setUpFragmentUI.
     */
    private void onClick(View view) {
        doCancelButtonAction();
    }


    /**
     * Dismisses first, so the sheet is already closing when cancelButtonClicked runs.
     */
    public void doCancelButtonAction() {
        dismiss();
        if (clickListener != null) {
            clickListener.cancelButtonClicked();
        }
    }

    public void setClickListener(DialogClickListener onClickListener) {
        this.clickListener = onClickListener;
    }


    /**
     * setContentView has to run before the cancel button lookup at the end, which searches the
     * dialog rather than the inflated view. A null data list leaves the RecyclerView without an
     * adapter, so it shows no rows.
     */
    public void setUpFragmentUI(List<RSPBottomSheetModel> data) {
        TextView mTextViewTitle;
        RecyclerView mRecyclerView;

        View view = getLayoutInflater().inflate(R.layout.utlanding_bottom_sheet_dialog_view, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mTextViewTitle = (DBSTextView) view.findViewById(R.id.bottom_nv_dialogue_tv_title);
        mRecyclerView = view.findViewById(R.id.bottom_nv_dialogue_rv_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if(data!=null){
            OptionsAdapter adapter = new OptionsAdapter(data);
            mRecyclerView.setAdapter(adapter);
        }

        // Vertical divider between rows, drawn with the divider drawable.
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration
                .VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
        mRecyclerView.addItemDecoration(divider);
        mTextViewTitle.setText(context.getString(R.string.utlanding_select_your_savings_plan));
        b.B(findViewById(R.id.utlanding_botton_nav_cancel), view2 -> RSPManageBottomSheet.this.onClick(view2));
    }

    /**
     * Declared as an inner, non-static class so rows can dismiss the outer dialog and reach its
     * clickListener.
     */
    public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {

        private List<RSPBottomSheetModel> optionItems;


        public OptionsAdapter(List<RSPBottomSheetModel> optionsArray) {
            this.optionItems = optionsArray;
        }

        @Override
        public int getItemCount() {
            // Only constructed with non-null data, so optionItems is set here.
            return optionItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

           // Views are reused, so all five text fields are set from the model on every bind.
           holder.mTextTitle.setText(optionItems.get(position).getTitle());
           holder.mTextSubTitle.setText(optionItems.get(position).getSubHeader());
           holder.mDescription.setText(optionItems.get(position).getDescription());
           holder.mAmount.setText(optionItems.get(position).getAmount());
           holder.mTextCurrency.setText(optionItems.get(position).getCurrency());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            int layout = R.layout.utlanding_bottmsheet_multiline_layout;
            View view = layoutInflater.inflate(layout, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private DBSTextView mTextTitle;
            private DBSTextView mTextSubTitle;
            private DBSTextView mDescription;
            private DBSTextView mAmount;
            private DBSTextView mTextCurrency;

            ViewHolder(View view) {
                super(view);
                mTextTitle = view.findViewById(R.id.row_item_title);
                mTextSubTitle = view.findViewById(R.id.row_item_subtitle);
                mDescription = view.findViewById(R.id.descroption);
                mAmount = view.findViewById(R.id.row_amount);
                mTextCurrency = view.findViewById(R.id.row_currency);

                // The whole row layout is the tap target, and the lambda calls OnClickViewAdapter.
                b.B(view.findViewById(R.id.row_layout_row), view2 -> OnClickViewAdapter());

            }

            /**
             * The position is read before dismissing. getAdapterPosition returns
             * RecyclerView.NO_POSITION (-1) when the holder has no current position, and that
             * value is passed on unchanged.
             */
            public void OnClickViewAdapter() {
                int adapterPosition = getAdapterPosition();
                dismiss();
                if(clickListener != null) {
                    clickListener.optionClicked(adapterPosition);
                }
            }
        }

    }

    /**
     * optionClicked receives the tapped row's adapter position, which is its index in the list
     * given to the constructor.
     */
    public interface DialogClickListener {
        void optionClicked(int index);
        void cancelButtonClicked();
    }
}
