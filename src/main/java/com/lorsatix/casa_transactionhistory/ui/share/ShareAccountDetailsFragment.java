/*
 * Builds the account-sharing bottom sheet and shares its contents. onCreateDialog arranges for
 * setupFullHeight to run once the dialog is shown. onCreateView inflates the data-bound layout and
 * hands this fragment to it. onViewCreated reads the selected account from the arguments and the
 * provider's bank data, fills the value views and assembles shareBody, which onShareClick then
 * sends through a system chooser, so sharing depends on onViewCreated having run first. The
 * optional listener receives analytics events when the screen is shown, when the sheet starts
 * dragging and when sharing.
 */
package com.lorsatix.casa_transactionhistory.ui.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.analytics.ShareDetails;
import com.lorsatix.casa_transactionhistory.base.CasaTransactionMFE;
import com.lorsatix.casa_transactionhistory.databinding.CasaThAccountShareFragmentBinding;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;
import com.lorsatix.casa_transactionhistory.utils.IConstants;
import com.lorsatix.casa_transactionhistory.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that shows the selected account's name, number, bank name and bank code, plus the
 * swift code for DBMCA accounts, and shares them as plain text. setShareDetailsListerner should be
 * called before the view is created. When the fragment is recreated without it, onViewCreated, the
 * swipe callback and onShareClick skip their tracking events.
 */
public class ShareAccountDetailsFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and read by onViewCreated, showSwiftCode and the drag callback, so none
     * of those may run before the view is created.
     */
    CasaThAccountShareFragmentBinding viewBinding;
    /**
     * Plain text built in onViewCreated, with a swift code line appended for DBMCA accounts, and
     * null until then.
     */
    private String shareBody;
    private AccountDetailsModel accountDetails;
    private ShareDetails shareDetailsListerner;
    private boolean isButtonClick;

    /**
     * The cast requires the fragment's context to be an Activity; the result is the full display
     * height in pixels, not the height of the fragment's container.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * args are expected to hold the account Parcelable under IConstants.SELECTED_ACCOUNT, which
     * onViewCreated reads back.
     */
    public static ShareAccountDetailsFragment newInstance(Bundle args) {
        ShareAccountDetailsFragment fragment = new ShareAccountDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setBindings() {
        viewBinding.setShareFragment(this);
    }

    /**
     * Expands the bottom sheet and sets its height to the window height
     * minus a fixed offset.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // design_bottom_sheet is the container the material BottomSheetDialog places its content
        // in, so its height and behavior govern the whole sheet.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            // For example, a 2000 px window and a dimension resolving to 400 px give a sheet 1600
            // px tall, which leaves a strip of dimmed background visible above it.
            layoutParams.height = windowHeight - Utils.getDimensionInPixels(getContext(), R.dimen.casa_th_dimen_200);
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Each drag start sends the swipe event, even when the sheet is then snapped back.
                if ((i == BottomSheetBehavior.STATE_DRAGGING)) {
                    if (shareDetailsListerner != null) {
                        shareDetailsListerner.trackEvent("account:button click:swipe down");
                    }
                    // If the inner scroll view is not at its top, the sheet is forced back to
                    // expanded, so dragging down scrolls the content rather than collapsing the
                    // sheet.
                    if (viewBinding.scrollView.canScrollVertically(-1)) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                //Do Nothing
            }
        });
    }


    private void showSwiftCode() {
        viewBinding.swiftCodeLabel.setVisibility(View.VISIBLE);
        viewBinding.swiftCodeValue.setVisibility(View.VISIBLE);
        // The same provider value is appended to shareBody in onViewCreated, so the shown and
        // shared swift codes match.
        viewBinding.swiftCodeValue.setText(CasaTransactionMFE.getInstance().getProvider().getBankSwiftCode());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Casa_ThBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);
        /* Once shown, expand the bottom sheet at a fixed height
         */
        bottomSheetDialog.setOnShowListener(dialogInterface ->
                setupFullHeight(
                        (BottomSheetDialog) dialogInterface
                )
        );
        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.casa_th_account_share_fragment, container, false);
        viewBinding.setLifecycleOwner(this);
        // Registers this fragment as a binding variable of the layout, and must follow inflate
        // because viewBinding is null before it.
        setBindings();
        return viewBinding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void onShareClick() {
        if (shareDetailsListerner != null) {
            shareDetailsListerner.trackEvent("account:button click:share");
        }
        isButtonClick = true;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.casa_th_share_header));
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sendIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.casa_th_share_via));
        // createChooser shows the app picker on every share instead of reusing a default app.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.casa_th_share_via)));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the window background with translucent black, dimming the screen behind the
        // sheet.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.casa_th_colorBlack_Alpha_40)));
        setCancelable(true);
        isButtonClick = false;
        if (getArguments() != null) {
            accountDetails = getArguments().getParcelable(IConstants.SELECTED_ACCOUNT);
        }
        // The name is trimmed before it is shown and shared, so padded provider values don't leave
        // stray spaces.
        String userName = CasaTransactionMFE.getInstance().getProvider().getAccountName().trim();

        String bankName = CasaTransactionMFE.getInstance().getProvider().getBankName();
        String bankCode = CasaTransactionMFE.getInstance().getProvider().getBankCode();
        // The arguments are filled into casa_th_share_body in order: header, name, account id,
        // bank name, bank code.
        shareBody = getString(R.string.casa_th_share_body, getString
                        (R.string.casa_th_share_header),
                userName, accountDetails.getAcctId(), bankName, bankCode
        );
        viewBinding.accnumValue.setText(accountDetails.getAcctId());
        // The type is compared ignoring case, so "dbmca" also shows and shares the swift code.
        if (IConstants.DBMCA.equalsIgnoreCase(accountDetails.getAcctType())) {
            showSwiftCode();
            shareBody += getString(R.string.casa_th_share_body_swift_code,
                    CasaTransactionMFE.getInstance().getProvider().getBankSwiftCode()
            );
        }
        viewBinding.nameValue.setText(userName);
        viewBinding.bankNameValue.setText(bankName);
        viewBinding.bankCodeValue.setText(bankCode);

        if (shareDetailsListerner != null) {
            shareDetailsListerner.trackEventScreen("ShareAccountDetailsFragment");
        }

    }

    public void setShareDetailsListerner(ShareDetails shareDetailsListerner) {
        this.shareDetailsListerner = shareDetailsListerner;
    }


}
