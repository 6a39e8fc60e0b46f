/*
 * Bottom sheet where the user types a minimum balance amount and confirms it. Each edit to the
 * amount field is reformatted through the provider. On OK, only the digits are sent through
 * onClickMinBalanceNotify, and a true result is passed to the target fragment as RESULT_OK before
 * the sheet closes. The sheet opens expanded once the dialog is shown, and dragging it fully down
 * closes it. Analytics go through the optional MinimumBalDetails listener and are skipped when it
 * is null.
 */
package com.lorsatix.casa_manageaccount.ui.accountdetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lorsatix.StringUtils2;
import com.lorsatix.casa_manageaccount.R;
import com.lorsatix.casa_manageaccount.analytics.MinimumBalDetails;
import com.lorsatix.casa_manageaccount.base.CasaManageAccountMFE;
import com.lorsatix.casa_manageaccount.databinding.CasaDetMinimumBalanceFragmentBinding;
import com.lorsatix.casa_manageaccount.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MinimumBalanceFragment extends BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView; the watcher and onClickOk both read it, so they rely on the view
     * having been created.
     */
    CasaDetMinimumBalanceFragmentBinding viewBinding;
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Detach while reformatting so setText does not re-trigger this watcher
            viewBinding.amount.removeTextChangedListener(amountWatcher);
            viewBinding.amount.setText(CasaManageAccountMFE.getInstance().getProvider().getFormattedMinBalance(s
                    .toString()));
            // Puts the caret at the end, because the formatted text can differ in length from what
            // was typed.
            viewBinding.amount.setSelection(viewBinding.amount.getText().toString().length());
            viewBinding.amount.addTextChangedListener(amountWatcher);
        }
    };
    /**
     * Set by the caller after show; it may be null after the sheet is recreated.
     */
    private MinimumBalDetails minimumBalDetailsListerner;
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // In BottomSheetBehavior an offset of -1 means fully hidden, so the drag is tracked as
            // a swipe down and the dialog is dismissed.
            if (slideOffset == -1) {
                if (minimumBalDetailsListerner != null)
                    minimumBalDetailsListerner
                            .trackEvent("MinimumBalanceFragment", "", "account:button click:swipe down");
                dismiss();
            }
        }
    };

    public static MinimumBalanceFragment newInstance() {
        return new MinimumBalanceFragment();
    }

    private void setBindings() {
        viewBinding.setMinBalFragment(this);
    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // The material sheet container exists only once the dialog is shown, which is why this
        // runs from the show listener.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(bottomSheetCallback);
    }

    public void onClickOk() {
        if (minimumBalDetailsListerner != null)
            minimumBalDetailsListerner.trackEvent("MinimumBalanceFragment", "", "account:button click:ok");
        // Non-digit characters are stripped before sending; if nothing is left, no request is made
        // and the sheet stays open.
        String amount = Utils.removeNonNumbers(viewBinding.amount.getText().toString());
        if (StringUtils2.isNotEmpty(amount)) {
            CasaManageAccountMFE.getInstance().getProvider()
                    .onClickMinBalanceNotify(amount)
                    .observe(getViewLifecycleOwner(), isUpdated -> {
                        // The sheet closes whatever the result. The caller is notified only for a
                        // true result while a target fragment is still set.
                        if (isUpdated && getTargetFragment() != null)
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                        dismiss();
                    });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog that uses it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Casa_DetBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Expanding the sheet and hooking the slide callback wait for the show listener, when the
        // sheet view exists.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            setupFullHeight(bottomSheetDialog);
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.casa_det_minimum_balance_fragment, container, false);
        // Ties the binding's observation to this fragment's lifecycle.
        viewBinding.setLifecycleOwner(this);
        setBindings();
        return viewBinding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the window background with a translucent black colour.
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(getContext().getResources()
                        .getColor(R.color.casa_det_colorBlack_Alpha_40)));
        setCancelable(true);
        viewBinding.currency.setText(CasaManageAccountMFE.getInstance().getProvider().getCurrencyUnit());
        // Attached here, after the binding exists, because the watcher rewrites the amount view on
        // each change.
        viewBinding.amount.addTextChangedListener(amountWatcher);
    }

    /**
     * Stores the listener used for analytics; passing null turns tracking off.
     */
    public void setMinBalDetailsListerner(MinimumBalDetails listerner) {
        this.minimumBalDetailsListerner = listerner;
    }
}
