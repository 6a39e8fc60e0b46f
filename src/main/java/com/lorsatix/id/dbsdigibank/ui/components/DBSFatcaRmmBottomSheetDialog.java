/*
 * Shows a bottom-sheet dialog that cannot be cancelled, with agree and disagree radio buttons and
 * a submit button. The constructor calls setUpFragmentUI, which inflates the layout and binds the
 * fields with ButterKnife, so the views are ready once construction returns. Submit dismisses the
 * dialog and reports to the listener whether agree is checked.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import com.lorsatix.ui.components.DBSButton;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.digiRM.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DBSFatcaRmmBottomSheetDialog extends BottomSheetDialog {
    private OnRmmSubmitListener listener;
    @BindView(R.id.rmmAgree)
    RadioButton rmmAgree;
    @BindView(R.id.rmmDisagree)
    RadioButton rmmDisagree;
    @BindView(R.id.mButtonSubmit)
    DBSButton mButtonSubmit;
    @BindView(R.id.rmmTextTitle)
    DBSTextView rmmTextTitle;
    @BindView(R.id.rmmTextDescription)
    DBSTextView rmmTextDescription;

    public DBSFatcaRmmBottomSheetDialog(@NonNull Context context) {

        super(context, R.style.AppCompatAlertDialogStyle);

        setUpFragmentUI();
    }

    public void setListener(OnRmmSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * The dialog is dismissed before the callback. The value is rmmAgree.isChecked(), so it is
     * false both when disagree is chosen and when neither button is selected.
     */
    @OnClick(R.id.mButtonSubmit)
    public void doSubmitButtonAction() {
        dismiss();
        if (listener != null) {
            listener.onSubmit(rmmAgree.isChecked());
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    /**
     * Binding runs against the inflated view before it becomes the content view.
     * setCancelable(false) blocks the back button and the outside-touch flag blocks taps outside,
     * so only submit closes the sheet.
     */
    public void setUpFragmentUI() {
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorBlack_Alpha_80)));
        View view = getLayoutInflater().inflate(R.layout.rmm_bottom_sheet_fragment_layout, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public interface OnRmmSubmitListener {
        void onSubmit(boolean rmmAgree);
    }
}
