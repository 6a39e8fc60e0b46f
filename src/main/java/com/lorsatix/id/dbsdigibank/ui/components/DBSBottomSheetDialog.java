/*
 * Shows string options in a bottom sheet with a title and a cancel button, and reports the tapped
 * option, or the cancel, through DBSBottomSheetDialogListener. Both constructors call setupView,
 * which inflates and binds the layout and attaches OptionssAdapter over the given array. An
 * optional selectedIndex marks one row with a tick. Every row tap and the cancel tap dismiss the
 * sheet before calling the listener, so the listener always sees a closed dialog.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import com.lorsatix.ui.components.DBSButton;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.digiRM.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DBSBottomSheetDialog extends BottomSheetDialog {

    /**
     * -1 means no row is ticked. Only the three-argument constructor sets it, and onBindViewHolder
     * reads it.
     */
    private int selectedIndex = -1;

    public interface DBSBottomSheetDialogListener{
        void optionClicked(String option,int index);
        void cancelButtonClicked();
    }
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
    DBSTextView mTextTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.list_options)
    RecyclerView mListOptions;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_button_cancel)
    DBSButton mButtonCancel;

    /**
     * May stay null; taps still dismiss the sheet but notify no one.
     */
    private DBSBottomSheetDialogListener listener;

    public class OptionssAdapter extends RecyclerView.Adapter<OptionssAdapter.ViewHolder>{
        /**
         * Held by reference, so each row shows whatever the array holds at the moment it is bound.
         */
        private final String[] options;

        public OptionssAdapter(String[] options) {
            this.options = options;
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title)
            TextView mTextTitle;
            @BindView(com.lorsatix.ut_landing_extn.R.id.image_tick)
            ImageView imageTick;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }

            @OnClick(com.lorsatix.cc_loc.R.id.dbid_layout_row)
            public void OnClickViewAdapter(){
                // The position is read before dismiss, and the same index picks the string from
                // options, so the listener gets a matching pair. For example, the second row of
                // {"a","b","c"} reports ("b", 1).
                int tempIndex = getAdapterPosition();
                dismiss();
                if (listener!=null){
                    listener.optionClicked(options[tempIndex],tempIndex);
                }
            }
        }

        @Override
        public int getItemCount() {
            return options.length;
        }

        @NonNull
        @Override
        public OptionssAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131559258,viewGroup,false);
            // Hides the row layout's separator for every option.
            itemView.findViewById(com.lorsatix.fd_create.R.id.separator).setVisibility(View.GONE);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull OptionssAdapter.ViewHolder viewHolder, int i) {
            viewHolder.mTextTitle.setText(options[i]);
            // With selectedIndex 2, only the third row shows the tick; with the default -1, no row
            // does.
            viewHolder.imageTick.setVisibility(selectedIndex != -1 && selectedIndex == i ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick
    public void doCancelButtonAction(){
        dismiss();
        if (listener!=null){
            listener.cancelButtonClicked();
        }
    }

    public DBSBottomSheetDialog(@NonNull Context context,String[] options) {
        super(context);
        setupView(options);
    }

    public DBSBottomSheetDialog(@NonNull Context context, String[] options, int selectedIndex) {
        super(context);
        this.selectedIndex = selectedIndex;
        setupView(options);
    }

    public DBSButton getButtonCancel() {
        return mButtonCancel;
    }

    public void setCancelButtonText(String text){
        // The button may start hidden in the layout; setting its text also makes it visible.
        if (mButtonCancel.getVisibility()!=View.VISIBLE){
            mButtonCancel.setVisibility(View.VISIBLE);
        }
        mButtonCancel.setText(text);
    }

    public void setListener(DBSBottomSheetDialogListener listener) {
        this.listener = listener;
    }

    public void setTitleRes(int titleRes){
        mTextTitle.setText(titleRes);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence). String arguments land here and write into
     * mTextTitle in the layout.
     */
    public void setTitle(String title){
        mTextTitle.setText(title);
    }

    public void setupView(String[] options){
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorBlack_Alpha_80)));
        View mainView = getLayoutInflater().inflate(2131558483,null);
        // Binding has to come before mListOptions is used below, because that field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this,mainView);
        setContentView(mainView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mListOptions.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null array leaves the list without an adapter, so the sheet shows only its title and
        // cancel button.
        if (options!=null){
            OptionssAdapter optionssAdapter = new OptionssAdapter(options);
            mListOptions.setAdapter(optionssAdapter);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    /**
     * The option listener under the name some screens use.
     */
    public interface OptionListener extends DBSBottomSheetDialogListener {
    }

    // The names some screens use for the setters above, as in DBSBottomSheetWithRecylerviewDialouge.

    public void setOptionListener(OptionListener listener) {
        // Any OptionListener is also a DBSBottomSheetDialogListener, so it is stored as the same
        // listener.
        setListener(listener);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setHeaderText(String title) {
        // Has the same effect as setTitleText; both end in setTitle(String).
        setTitle(title);
    }

    public void setButtonText(String text) {
        setCancelButtonText(text);
    }
}
