/*
 * Collects a promo code in a bottom-sheet dialog and hands it to a PromoCodeListener. The
 * constructor inflates and binds the layout, then wires the apply button and the cancel and
 * dismiss callbacks. setErrorMessage and setMaxLength can therefore be called any time after
 * construction. Applying a code does not close the sheet; closing is left to the caller.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import com.lorsatix.ui.components.DBSButton;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.StringUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PromoCodeBottomSheet extends BottomSheetDialog {

    @BindView(2131363206)
    DBSTextInputLayout promoCode;
    @BindView(2131363207)
    DBSButton promoCodeApply;

    /**
     * Must be non-null: the apply, cancel and dismiss handlers all call it without a check.
     */
    private final PromoCodeListener listener;
    /**
     * Null until setErrorMessage is called, and read at click time, so it can be set after the
     * sheet is shown.
     */
    private String errorMessage;

    public PromoCodeBottomSheet(@NonNull Context context, PromoCodeListener listener) {
        super(context, 2131952768);
        this.listener = listener;
        settingUi();
    }

    private void settingUi() {
        View contentView = this.getLayoutInflater().inflate(2131559532, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        promoCodeApply.setOnClickListener(view -> {
            // An empty field shows errorMessage on the input layout instead of calling the
            // listener. A non-empty entry such as "ABC" reaches the listener exactly as typed.
            if (StringUtil.isNotEmpty(promoCode.getText().toString()))
                listener.onPromoCodeApplied(promoCode.getText().toString());
            else
                promoCode.setError(errorMessage);
        });
        // Cancelling a dialog also dismisses it, so a back press or outside tap reaches both
        // onCancel and onDismiss.
        setOnCancelListener(dialog -> listener.onCancel());
        setOnDismissListener(dialog -> listener.onDismiss());
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMaxLength(int maxLength) {
        final InputFilter fArray[] = new InputFilter[1];
        fArray[0] = new InputFilter.LengthFilter(maxLength);
        // setFilters replaces every filter on the edit text, so any filter set elsewhere is
        // dropped. With maxLength 6, further typing stops after six characters.
        promoCode.getEditText().setFilters(fArray);
    }

    public interface PromoCodeListener{

        void onPromoCodeApplied(String promoCode);

        /**
         * The sheet was cancelled (back or an outside tap) without a code applied.
         */
        default void onCancel() {
        }

        /**
         * The sheet was closed, whatever closed it.
         */
        default void onDismiss() {
        }
    }
}
