/*
 * Shows a full-screen, white-themed error dialog built from a DialogActionData stored under
 * "params" in its arguments. It gets a title, an icon, a description and up to four buttons.
 * setUpFragmentUI fills the views and also stores the action type and the tagging strings, along
 * with flags saying which of those strings are non-empty. The back and confirm handlers read that
 * stored state, so they depend on setup having run first. Each of those two handlers dismisses the
 * dialog, optionally reports tagging, and then either acts on action type 13, 9 or 23 itself or
 * passes the click to an ErrorSupportCallback. The argument flags "IS_TYPETWO_ERROR_SREEN" and
 * "SMART_PRICE_NTB_SCREEN" change the layout, icon, status bar and button spacing.
 */
package com.lorsatix.id.dbsdigibank.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DialogActionData;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.StringUtils2;
import com.lorsatix.ValueCallback2;
import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import javax.inject.Inject;

public class ErrorSupportDialogWhiteThemeFragment extends AppDialogFragment<ValueCallback2>
{
    /**
     * Holds the simple class name, "ErrorSupportDialogWhiteThemeFragment", for use as a tag
     * string.
     */
    public static final String TAG =
            ErrorSupportDialogWhiteThemeFragment.class.getSimpleName();
    @BindView(com.lorsatix.cc_sbi.R.id.btn_back)
    ImageButton mBtnBack;

    @BindView(com.lorsatix.cc_sbi.R.id.btn_cancel)
    Button mBtnCancel;

    @BindView(com.lorsatix.cc_sbi.R.id.btn_ok)
    Button mBtnConfirm;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_go_to_dashboard)
    Button mBtnGoToDashBoard;

    /**
     * Marked nullable because the binding finds this view with a plain findViewById instead of a
     * required lookup, so a layout without btn_go_to_logout leaves no button here.
     */
    @BindView(com.lorsatix.cc_sbi.R.id.btn_go_to_logout)
    @Nullable
    Button mBtnGoToLogOut;

    @BindView(com.lorsatix.cc_sbi.R.id.iv_error_dialog_white)
    ImageView mIcon;

    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_error_dialog_white_desc)
    TextView mTvDesc;

    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_error_dialog_white_title)
    TextView mTvTitle;

    /**
     * Copied from the action data in setUpFragmentUI. It stays 0 when no "params" were given, and
     * 0 falls through to the callback branches in both click handlers.
     */
    private int actionType;

    /**
     * Set through the members injector, and used here only by saveMaxiSaverAccount.
     */
    @Inject
    MfeCoordinator mAccountStore;
    /**
     * Tagging strings copied from the action data. They stay null when no "params" were supplied.
     */
    private String screenNameForAATagging;
    private String ctaNameForAATagging;
    private String backCtaNameForAATagging;
    private String confirmCtaNameForAATagging;
    private String confirmCtaEventForAATagging;
    private String backCtaEventForAATagging;
    /**
     * Each flag is true when the matching tagging string is non-empty, and all are computed once
     * in setUpFragmentUI. If setup found no params, every flag stays false and the click handlers
     * report nothing.
     */
    boolean isScreenNameValid;
    boolean isCtaNameValid;
    boolean isBackCtaNameValid;
    boolean isConfirmCtaNameValid;
    boolean isBackCtaEventValid;
    boolean isConfirmCtaEventValid;

    /**
     * Reads the cached OtherAccountsResponse under "viewOtherAccounts" and returns quietly if it
     * is absent. Otherwise it opens the detail view for its maxi saver account. A stored object of
     * another type would make the cast throw ClassCastException.
     */
    private void saveMaxiSaverAccount()
    {
        if( preferenceStore.get("viewOtherAccounts")==null)
        {
            return;
        }
        OtherAccountsResponse viewOtherAccountsResponseObj =
                (OtherAccountsResponse) preferenceStore.get("viewOtherAccounts");
        mAccountStore.getCasaManageAccountExtn().openMaxiSaverDetail(viewOtherAccountsResponseObj.getMaxiSaverAccount());
    }

    /**
     * Builds a new arguments bundle holding only "params". The request code saved with the target
     * fragment comes back through getTargetRequestCode in the callbacks.
     */
    public static ErrorSupportDialogWhiteThemeFragment newInstance(Fragment targetFragment, int code,
                                                                   DialogActionData dialogActionData) {
        ErrorSupportDialogWhiteThemeFragment fragment = new ErrorSupportDialogWhiteThemeFragment();
        Bundle args = new Bundle();
        args.putParcelable("params", dialogActionData);
        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, code);
        return fragment;
    }

    /**
     * Uses the caller's own bundle as the arguments and adds "params" to it. This lets callers
     * pass the boolean flags read elsewhere. The bundle must not be null.
     */
    public static ErrorSupportDialogWhiteThemeFragment newInstanceWithBundle(Fragment targetFragment, int code,
                                                                             DialogActionData dialogActionData, Bundle args) {
        ErrorSupportDialogWhiteThemeFragment fragment = new ErrorSupportDialogWhiteThemeFragment();
        args.putParcelable("params", dialogActionData);
        fragment.setArguments(args);
        fragment.setTargetFragment(targetFragment, code);
        return fragment;
    }

    @Override
    public int layoutId() {
        // requireArguments throws if no arguments were set, but both factories always set them.
        // When the flag is absent it defaults to false, which picks the standard layout.
        return requireArguments().getBoolean("IS_TYPETWO_ERROR_SREEN", false) ?
                R.layout.fragment_dialog_error_support_white_theme_typetwo : R.layout.fragment_dialog_error_support_white_theme;
    }

    /**
     * Wired to btn_back by the view binding. When the screen name, back event and back name are
     * all present, it calls showErrorDialog with "button click". When only the event is empty, it
     * calls trackEvents. For example, screen "S", name "Close" and event "" give trackEvents("S",
     * null, "Close"). Otherwise nothing is reported.
     */
    @OnClick()
    public void onBackClicked() {
        dismiss();
        if(isScreenNameValid && isBackCtaEventValid && isBackCtaNameValid) {
            showErrorDialog(screenNameForAATagging, backCtaNameForAATagging, "button click", backCtaEventForAATagging);
        } else if(isScreenNameValid && !isBackCtaEventValid && isBackCtaNameValid) {
            trackEvents(screenNameForAATagging, null, backCtaNameForAATagging);
        }
        // Action types 13, 9 and 23 are handled here; any other goes to the callback
        if (actionType == 13) {
            saveMaxiSaverAccount();
        } else if (actionType == 9) {
            // The host activity is finished after the dashboard starts, so pressing back does not
            // return to it.
            startActivity3(DashBoardActivity.class);
            requireActivity().finish();
        } else if(actionType == 23){
            sendGcmKey();
            requireActivity().finish();
        }
        else if (getTargetFragment() != null && getTargetFragment() instanceof ErrorSupportDialogFragment.ErrorSupportCallback) {
            ((ErrorSupportDialogFragment.ErrorSupportCallback) getTargetFragment()).onClose2(getTargetRequestCode(), actionType);
        } else if (requireActivity() instanceof ErrorSupportDialogFragment.ErrorSupportCallback) {
            ((ErrorSupportDialogFragment.ErrorSupportCallback) requireActivity()).onClose2(getTargetRequestCode(), actionType);
        }
    }

    /**
     * Mirrors onBackClicked, but uses the confirm tagging strings and calls onConfirm. The binding
     * also routes the OK, dashboard and logout buttons here.
     */
    @Optional
    @OnClick()
    public void onConfirmClicked()
    {
        dismiss();
        if(isScreenNameValid && isConfirmCtaEventValid && isConfirmCtaNameValid) {
            showErrorDialog(screenNameForAATagging, confirmCtaNameForAATagging, "button click", confirmCtaEventForAATagging);
        } else if(isScreenNameValid && !isConfirmCtaEventValid && isConfirmCtaNameValid) {
            trackEvents(screenNameForAATagging, null, confirmCtaNameForAATagging);
        }
        if (actionType == 13) {
            saveMaxiSaverAccount();
        }else if (actionType == 9) {
            startActivity3(DashBoardActivity.class);
            requireActivity().finish();
        }
        else if(actionType == 23){
            sendGcmKey();
            requireActivity().finish();
        }
        else if (getTargetFragment() != null && getTargetFragment() instanceof ErrorSupportDialogFragment.ErrorSupportCallback) {
            ((ErrorSupportDialogFragment.ErrorSupportCallback) getTargetFragment()).onConfirm(getTargetRequestCode(), actionType);
        } else if (requireActivity() instanceof ErrorSupportDialogFragment.ErrorSupportCallback) {
            ((ErrorSupportDialogFragment.ErrorSupportCallback) requireActivity()).onConfirm(getTargetRequestCode(), actionType);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // DialogFragment styles must be set before the dialog is created, which is why this
        // happens in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_NoActionBar);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // setStatusBarColor only takes effect once FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added. The
        // window is null-checked before use.
        if(getArguments() != null && getArguments().getBoolean("SMART_PRICE_NTB_SCREEN", false)) {
            if(dialog.getWindow() != null) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), com.lorsatix.fd_manage.R.color.black));
            }
        }
        return dialog;
    }

    /**
     * Bound to btn_cancel. On the smart-price screen it reports the confirm CTA name, not the back
     * one, and checks the raw strings instead of the flags. It then asks an AppBaseActivity host
     * to check the smart pricing intro. It always dismisses, and never calls the
     * ErrorSupportCallback.
     */
    @OnClick()
    public void onSecondaryButtonClicked() {
        if(requireArguments().getBoolean("SMART_PRICE_NTB_SCREEN", false)) {
            if (StringUtils2.isNotEmpty(screenNameForAATagging) && StringUtils2.isNotEmpty(confirmCtaNameForAATagging)) {
                trackEvents(screenNameForAATagging, null, confirmCtaNameForAATagging);
            }
            if (getActivity() instanceof AppBaseActivity){
                ((AppBaseActivity) getActivity()).checkSmartPricingIntro(true);
            }
        }
        dismiss();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        Bundle args = getArguments();
        // Without "params" the whole setup is skipped, so the views keep their layout defaults and
        // actionType stays 0.
        if (args != null && args.getParcelable("params") != null) {
            DialogActionData actionBarListItemData = (DialogActionData)args.getParcelable("params");

            String title = actionBarListItemData.getTitle();
            int iconResId = actionBarListItemData.getIconResId();
            String description = actionBarListItemData.getDescription();
            String confirmLabel = actionBarListItemData.getConfirmLabel();
            String secondaryBtnText = actionBarListItemData.getSecondaryBtnText();
            String ternaryBtnText = actionBarListItemData.getTernaryBtnText();
             actionType = actionBarListItemData.getActionType();
            screenNameForAATagging = actionBarListItemData.getScreenNameForAATagging();
            backCtaNameForAATagging = actionBarListItemData.getBackCtaNameForAATagging();
            ctaNameForAATagging = actionBarListItemData.getCtaNameForAATagging();
            confirmCtaNameForAATagging = actionBarListItemData.getConfirmCtaNameForAATagging();
            confirmCtaEventForAATagging = actionBarListItemData.getConfirmCtaEventForAATagging();
            backCtaEventForAATagging = actionBarListItemData.getBackCtaEventForAATagging();
            // The click handlers read these flags to decide which tagging call, if any, to make.
            isScreenNameValid = StringUtils2.isNotEmpty(screenNameForAATagging);
            isCtaNameValid = StringUtils2.isNotEmpty(ctaNameForAATagging);
            isBackCtaNameValid = StringUtils2.isNotEmpty(backCtaNameForAATagging);
            isConfirmCtaNameValid = StringUtils2.isNotEmpty(confirmCtaNameForAATagging);
            isBackCtaEventValid = StringUtils2.isNotEmpty(backCtaEventForAATagging);
            isConfirmCtaEventValid = StringUtils2.isNotEmpty(confirmCtaEventForAATagging);
            if (TextUtils.isEmpty(title)) {
                mTvTitle.setVisibility(View.GONE);
            } else {
                mTvTitle.setText(title);
            }

            // The type-two layout keeps the icon it defines. In the standard layout a positive
            // resource id is shown, and zero or a negative id hides the icon.
            if(!getArguments().getBoolean("IS_TYPETWO_ERROR_SREEN", false)) {
                if (iconResId > 0) {
                    mIcon.setImageResource(iconResId);
                } else {
                    mIcon.setVisibility(View.GONE);
                }
            }

            // This sets the icon even when the type-two flag is also on. It moves the cancel
            // button to a top margin equal to dimen_50 converted to pixels, with the other margins
            // set to zero.
            if (getArguments().getBoolean("SMART_PRICE_NTB_SCREEN", false)) {
                mIcon.setImageResource(iconResId);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBtnCancel.getLayoutParams();
                layoutParams.setMargins(0, AnalyticsTracker.dpToPixels(
                        requireContext(), com.lorsatix.fd_create.R.dimen.dimen_50), 0, 0);
            }

            // Only action type 23 reveals the logout button, with the guest logout label.
            if (actionType == 23) {
                mBtnGoToLogOut.setVisibility(View.VISIBLE);
                mBtnGoToLogOut.setText(getString(R.string.btn_back_to_logoutGuest));
            }

            if (TextUtils.isEmpty(secondaryBtnText)) {
                mBtnCancel.setVisibility(View.GONE);
            } else {
                mBtnCancel.setText(secondaryBtnText);
            }

            if (TextUtils.isEmpty(confirmLabel)) {
                mBtnConfirm.setVisibility(View.GONE);
            } else {
                mBtnConfirm.setText(confirmLabel);
            }

            // This step runs after the cancel and confirm steps because a ternary label overrides
            // them. For example, the labels "Cancel", "OK" and "Home" leave only the Home button
            // and the back button visible.
            if (TextUtils.isEmpty(ternaryBtnText)) {
                mBtnGoToDashBoard.setVisibility(View.GONE);
            } else {
                mBtnGoToDashBoard.setText(ternaryBtnText);
                mBtnGoToDashBoard.setVisibility(View.VISIBLE);
                mBtnCancel.setVisibility(View.GONE);
                mBtnConfirm.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(description)) {
                mTvDesc.setVisibility(View.GONE);
            } else {
                mTvDesc.setText(description);
            }

        }
    }
}
