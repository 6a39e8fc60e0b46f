/*
 * Shows terms and conditions in a dialog whose web content, buttons and analytics depend on a flow
 * type passed in the arguments. setUpFragmentUI reads the argument strings into fields, picks the
 * terms URL (a flow-specific argument, else the global menu terms from the app init response),
 * shows or hides the buttons and loads the web view. The click handlers, transform and the
 * bottom-sheet listener later read those same fields, so setUpFragmentUI must run before any of
 * them. Agreeing reports true to the registered callback. Disagreeing either reports false
 * directly or opens a bottom sheet whose first option reports false or logs out.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTrackable2;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ResponseDialogFragment;
import com.lorsatix.StringUtils4;
import com.lorsatix.ViewCallbacks;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Objects;

public class TermsAndConditionFragment extends ResponseDialogFragment<ViewCallbacks> {

    /**
     * Starts as "" but setUpFragmentUI overwrites it with getString, which can be null; every
     * comparison puts the literal first, so a null flow type just matches no branch.
     */
    String flowType = "";

    /**
     * productType and extraTitle are both read from the same "AA_EXTRA_TITLE" argument;
     * registrationTypeLabel is filled only for the DebitCard product in setUpFragmentUI and reused
     * when disagreeing.
     */
    private String productType = "", registrationTypeLabel = "", accountType = "", transferMethod = "", extraTitle = "";

    @BindView(com.lorsatix.qris.R.id.dbs_national_pop_description)
    DBSCustomWebview mWebView;

    @BindView(com.lorsatix.qris.R.id.dbs_popup_button_cancel)
    DBSButton mDisagreeButton;

    @BindView(com.lorsatix.qris.R.id.dbs_popup_button_done)
    DBSButton mAgreeButton;

    @BindView(com.lorsatix.fd_create_extn.R.id.dbs_popup_close)
    DBSButton closeButton;

    @BindView(com.lorsatix.qris.R.id.dbs_national_pop_header)
    DBSTextView tvFatcaDecleration;

    /**
     * Set only by the flow branches in setUpFragmentUI; when it stays null or empty the global
     * menu terms URL is shown instead.
     */
    private String tncUrl;

    @BindView(com.lorsatix.qris.R.id.btn_close)
    ImageView btnClose;


    /**
     * The given bundle becomes the arguments as is, so it must carry "FLOW_TYPE", "AA_EXTRA_TITLE"
     * and any flow-specific URL key that setUpFragmentUI reads.
     */
    public static TermsAndConditionFragment newInstance(Bundle bundle) {
        TermsAndConditionFragment fragment = new TermsAndConditionFragment();
        Bundle args = bundle;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_terms_condition;
    }


    /**
     * Dismisses the dialog, then reports an error to the target fragment with request code 1.
     * Status "1006" selects the session-timeout texts and any other code selects the general
     * error. getStatusCode is called with equals, so a response must carry a status code.
     */
    @Override
    public void handleResponse(BaseResponse data) {
        getDialog().dismiss();
        if (data.getStatusCode().equals("1006")) {
            showErrorForFragment(getTargetFragment(), getString(R.string.session_timeout_title),
                    getString(R.string.session_timeout_msg), getString(R.string.ok), 1);
        } else {
            showErrorForFragment(getTargetFragment(), getString(R.string.general_error_title),
                    getString(R.string.error_personal_loan_apply_detail), getString(R.string.general_try_again), 1);
        }
    }

    /**
     * Only two cases change the event. The "mca_transfer_flow" case fills the screen name and
     * hierarchy with transferMethod and accountType. The SELLFLOW/BondsBuy case sets events to
     * "<pr_mf_bc text>:<aaserialId>", with the serial taken from the session store and "" when
     * absent. Every other flow returns the event untouched.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        if ("mca_transfer_flow".equalsIgnoreCase(flowType)){
            analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.format_single_string), transferMethod, accountType));
            analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(2131886949), transferMethod, accountType));
        }else if (StringUtils4.isNotEmpty(extraTitle) && (extraTitle.equalsIgnoreCase("SELLFLOW") || extraTitle.equalsIgnoreCase("BondsBuy"))){
            analyticsEvent.setAndAndEvents(String.format("%s:%s", this.getString(R.string.pr_mf_bc), sessionDataStore.getString("aaserialId", "")));
            return analyticsEvent;
        }
        return analyticsEvent;
    }

    /**
     * Reports only while the fragment is attached and visible, so a hidden or detached dialog
     * sends no background event.
     */
    @Override
    public void appInBackground() {
        if (isAdded() && isVisible()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppActionBackground("1");
            trackWithData(getScreenName(), analyticsEvent, getString(R.string.app_in_background));
        }
    }

    @Override
    public void appInForeground() {
        if (isAdded() && isVisible()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppActionRestore("1");
            trackWithData(getScreenName(), analyticsEvent, getString(R.string.app_in_foreground));
        }
    }

    /**
     * Set by the caller through setCallback and given onTermsResult(true) or onTermsResult(false).
     * It may never be set, so each use checks for null.
     */
    private AnalyticsTrackable2 callback;

    public void setCallback(AnalyticsTrackable2 btnApplyForAccountAction) {
        this.callback = btnApplyForAccountAction;
    }

    /**
     * Only the treasure-upgrade popup is tracked. The dialog is dismissed before the callback
     * hears the agreement.
     */
    @OnClick
    public void doAgreeButtonAction() {
        if ("POPUP_UPGRADE_TO_TREASURE".equalsIgnoreCase(flowType)){
            trackEvents("TermsAndConditionFragment_OneClick", "", getString(R.string.aa_agree));
        }
        getDialog().dismiss();
        if(callback != null) {
            callback.onTermsResult(true);
        }
    }

    /**
     * Sends a flow-specific close label for the five listed flow types. Any other flow dismisses
     * without tracking.
     */
    @OnClick
    public void doCloseAction(){
        if("redeemflow".equalsIgnoreCase(flowType) || "SELL_ORI_BOND_FLOW_TYPE".equalsIgnoreCase(flowType)){
            trackEvents(getScreenName(), "button click", getString(R.string.tag_mf_close));
        }else if("mca_benifit_flow".equalsIgnoreCase(flowType)){
            trackEvents(getScreenName(), "button click", String.format(getString(2131886705), getString(2131886802)));
        }else if("mca_transfer_flow".equalsIgnoreCase(flowType)){
            trackEvents(getScreenName(), "button click", String.format(getString(R.string.transfer_mF_Two_string_format), getString(2131886802)));
        }else if("maxi_account_Creation_flow".equalsIgnoreCase(flowType)) {
            trackEvents(getScreenName(), "button click", getString(R.string.pr_mf_close));
        }
        getDialog().dismiss();
    }

    /**
     * The treasure-upgrade popup rejects at once and returns early. Every other flow asks for
     * confirmation through a bottom sheet handled by bottomSheetListener2.
     */
    @OnClick
    public void doDisAgreeButtonAction() {
        if ("POPUP_UPGRADE_TO_TREASURE".equalsIgnoreCase(flowType)){
            trackEvents("TermsAndConditionFragment_OneClick", "", getString(R.string.aa_disagree));
            getDialog().dismiss();
            if (callback!=null) {
                callback.onTermsResult(false);
            }
            return;
        }
        // The default confirmation options; "retriveRecBillers" swaps in a different list.
        // Position 0 of whichever list is shown is the option that rejects in
        // bottomSheetListener2.
        String[] items = getResources().getStringArray(R.array.disagree_tnc);

        if ("retriveRecBillers".equals(flowType)) {
            items = getResources().getStringArray(R.array.not_now_bill_cat_list);
        }
        // registrationTypeLabel here is the value setUpFragmentUI derived from the session flow
        // type, or "" if none matched.
        if (productType != null && productType.equalsIgnoreCase("DebitCard")) {
            AnalyticsEvent analyticsEvent  = AnalyticsManager.instance.getEvent("TncCancelAccountOpening");
            if (analyticsEvent != null) {
                analyticsEvent.setAppScreeninfoSubcategory(registrationTypeLabel);
                trackAnalyticsEvent("TncCancelAccountOpening", analyticsEvent);
            }
        }
        if("sbnFlow".equalsIgnoreCase(flowType)){
            trackEvents("TermsAndConditionFragmentSBNSubscribeTerms", "button click", getString(2131887045));
        }
        DBSBottomSheetDialog dbsBottomSheetDialog = new DBSBottomSheetDialog(getActivity(), items);
        dbsBottomSheetDialog.setTitle(getResources().getString(R.string.disagree_tnc_msg));
        dbsBottomSheetDialog.setCancelButtonText(getResources().getString(R.string.en_disagree_tnc));
        dbsBottomSheetDialog.setListener(bottomSheetListener2);
        dbsBottomSheetDialog.show();
        if ("sbnFlow".equalsIgnoreCase(flowType)) {
            trackAdobeAnalytic(getString(R.string.adobe_hb_tnc_deny));
        }
    }


    /**
     * Returns the "AA_EXTRA_TITLE" argument except when it is missing or equals "DebitCard"
     * ignoring case. For example, "SELLFLOW" gives "SELLFLOW", while "debitcard" or no arguments
     * give "".
     */
    @Nullable
    @Override
    public String getPageType() {
        String title = "";
        if (getArguments() != null) {
            String argTitle = getArguments().getString("AA_EXTRA_TITLE");
            if (argTitle != null && !argTitle.equalsIgnoreCase("DebitCard")) {
                title = argTitle;
            }
        }
        return title;
    }


    /**
     * Clears FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on the dialog window. requireNonNull throws if the
     * dialog has no window.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Objects.requireNonNull(dialog.getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return dialog;
    }

    /**
     * Reads the arguments first, because the URL choice, the button visibility and the DebitCard
     * analytics below all depend on them.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.colorBlack_Alpha_80)));
        if (getArguments() != null){
            flowType = getArguments().getString("FLOW_TYPE");
            productType = getArguments().getString("AA_EXTRA_TITLE");
            accountType = getArguments().getString("accountType");
            transferMethod = getArguments().getString("transferMethod");
            extraTitle = getArguments().getString("AA_EXTRA_TITLE");
            // Each flow supplies its own terms URL and shows its own set of buttons
            if ("SELL_ORI_BOND_FLOW_TYPE".equalsIgnoreCase(flowType)){
                tncUrl = getArguments().getString("sbnTncUrl");
                mDisagreeButton.setVisibility(View.GONE);
                mAgreeButton.setVisibility(View.VISIBLE);
            }else if ("sbnFlow".equalsIgnoreCase(flowType)){
                tvFatcaDecleration.setText(getString(R.string.declaration_sbn));
                tncUrl = getArguments().getString("sbnTncUrl");
                mDisagreeButton.setVisibility(View.GONE);
            } else if("redeemflow".equalsIgnoreCase(flowType)) {
                tncUrl = getArguments().getString("redeemTncUrl");
                mDisagreeButton.setVisibility(View.GONE);
            } else if("mca_benifit_flow".equalsIgnoreCase(flowType)) {
                tncUrl = getArguments().getString("mca_terms_and_conditions");
                mDisagreeButton.setVisibility(View.GONE);
                mAgreeButton.setVisibility(View.GONE);
            }else if ("mca_transfer_flow".equalsIgnoreCase(flowType)){
                tncUrl = getArguments().getString("mca_terms_and_conditions");
                mDisagreeButton.setVisibility(View.GONE);
                mAgreeButton.setVisibility(View.GONE);
            } else if ("MerchantUpdateLimit".equals(flowType)){
                tncUrl = getArguments().getString("merchantUpdateLimitTandC");
                mDisagreeButton.setVisibility(View.GONE);
                mAgreeButton.setVisibility(View.GONE);
            } else if ("maxi_account_Creation_flow".equals(flowType)) {
                tncUrl = getArguments().getString("max_tc_url");
                    mDisagreeButton.setVisibility(View.GONE);
                    mAgreeButton.setVisibility(View.GONE);
            } else if ("multimaxi_without_deeplink_flow".equals(flowType)) {
                tncUrl = getArguments().getString("max_tc_url");
                mDisagreeButton.setVisibility(View.GONE);
                mAgreeButton.setVisibility(View.GONE);
            } else{
                mDisagreeButton.setVisibility(View.VISIBLE);
            }
        }

        // For example, "redeemflow" without a "redeemTncUrl" argument, or any unlisted flow, falls
        // back to getGlobalMenuTNC().
        String url = StringUtils4.isNotEmpty(tncUrl) ? tncUrl : getAppInitResponse().getGlobalMenuTNC();

        // The event name is the screen name joined with productType. The label comes from the
        // session store's "FLOW_TYPE", not from the argument of the same name. A session value
        // outside the four listed leaves the label at its earlier value.
        if (StringUtils4.isNotEmpty(productType) && productType.equalsIgnoreCase("DebitCard")) {
            AnalyticsEvent analyticsEvent  = AnalyticsManager.instance.getEvent(getScreenName() +productType);
            String fType = sessionDataStore.getString("FLOW_TYPE", "");
            if (fType.equalsIgnoreCase("regDC")) {
                registrationTypeLabel = getString(R.string.reg_dc_label);
            } else if (fType.equalsIgnoreCase("regATM")) {
                registrationTypeLabel = getString(R.string.reg_atm_label);
            } else if (fType.equalsIgnoreCase("regCC")) {
                registrationTypeLabel = getString(R.string.reg_cc_label);
            } else if (fType.equalsIgnoreCase("regCashline")) {
                registrationTypeLabel = getString(R.string.reg_cl_label);
            }
            if (analyticsEvent != null){
                analyticsEvent.setAppScreeninfoSubcategory(registrationTypeLabel);
                trackAnalyticsEvent((getScreenName() + productType), analyticsEvent);
            }
        }

        if("maxi_account_Creation_flow".equalsIgnoreCase(flowType)){
            trackAdobeAnalytic(getString(R.string.pr_tnc_notice));
        }

        // The treasure-upgrade popup loads inline HTML from a string resource instead of the URL.
        // It shows both answer buttons, hides the popup close button, shows the image close button
        // and indents the web view by the same margin at start and end.
        if ("POPUP_UPGRADE_TO_TREASURE".equalsIgnoreCase(flowType)){
            btnClose.setVisibility(View.VISIBLE);
            trackAdobeAnalytic("TermsAndConditionFragment_OneClick");
            mWebView.loadDataWithBaseURL(null, getString(R.string.gold_upgrade_tnc), "text/html", "utf-8", null);
            tvFatcaDecleration.setText(getString(R.string.gold_upgrade_tnc_msg));
            mDisagreeButton.setVisibility(View.VISIBLE);
            mAgreeButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
            mWebView.getSettings().setDefaultFontSize((int) getResources().getDimension(R.dimen.dimen_14));
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) mWebView.getLayoutParams();
            int marginPixel = DigibankUtils.dpToPixels(requireActivity().getApplicationContext(), R.dimen.dimen_16);
            marginParams.setMarginStart(marginPixel);
            marginParams.setMarginEnd(marginPixel);
            mWebView.setLayoutParams(marginParams);
        } else {
            mWebView.setURL(url);
        }
        // Zoom is turned off for every flow, including the inline-HTML case.
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        // Both answer buttons are enabled once the page finishes loading. A hidden button is
        // enabled too but stays hidden.
        mWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mDisagreeButton.setEnabled(true);
                mAgreeButton.setEnabled(true);
            }
        });
    }

    /**
     * Closes without analytics and without calling the callback.
     */
    @OnClick
    public void onCloseClick() {
        getDialog().dismiss();
    }

    /**
     * Only position 0, the first option, acts. It dismisses the terms dialog, then reports false
     * for the bill, SBN and redeem flows. Any other flow casts the activity to AppBaseActivity and
     * logs out, so the host must be one.
     */
    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener bottomSheetListener2 = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
        @Override
        public void optionClicked(String text, int position) {
            if (position == 0) {
                getDialog().dismiss();
                if ("retriveRecBillers".equals(flowType) || "sbnFlow".equalsIgnoreCase(flowType) || "redeemflow".equalsIgnoreCase(flowType)) {
                    if (callback != null) {
                        callback.onTermsResult(false);
                    }
                } else {
                    ((AppBaseActivity) getActivity()).logout();
                }
            }
        }

        // Cancelling the sheet leaves the terms dialog open; only "sbnFlow" tracks it.
        @Override
        public void cancelButtonClicked() {
            if("sbnFlow".equalsIgnoreCase(flowType)){
                trackEvents(getScreenName(), "button click", getString(R.string.tag_mf_return));
            }
        }
    };
}
