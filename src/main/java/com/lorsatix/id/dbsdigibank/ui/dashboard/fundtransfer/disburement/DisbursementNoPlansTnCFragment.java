/*
 * Shows the disbursement terms page in a web view and reacts to the user's choice. Setup copies
 * the card, payee, request, account and bank from the fragment arguments and loads the terms URL
 * from the app init response. Agreeing sends the stored request to the presenter's
 * showSmartPricing, and disagreeing clears the fragment stack. A result with a transaction
 * reference moves on to DisbursementSuccessFragment. Any other result goes through handleResponse
 * to handleErrorResponse, which picks a dialog by status code. Pressing OK on that dialog or
 * dismissing it returns the user to the dashboard.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.DialogActionData;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.FundDisbursementRequest;
import com.lorsatix.FundTransferResponse;
import com.lorsatix.StringUtils4;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.FundtransferErrorFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

public class DisbursementNoPlansTnCFragment extends AppBaseFragment<FundTransferView> implements ErrorCodeRules, FundtransferErrorFragment.Listener {
    /**
     * All five are copied from the arguments in setUpFragmentUI. ftRequest is what the agree
     * button sends, and the other four are passed on to the success screen.
     */
    private RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetail;
    private PayeesListResponse.CLList selectedPayee;
    private FundDisbursementRequest ftRequest;
    private OtherAccountsResponse.AcctDetl selectedAccount;
    private RetrieveBankDetailsResponse.BanksList selectedBank;
    @BindView(R.id.webview)
    DBSCustomWebview webView;

    @Override
    public void showError(String str) {
    }

    /**
     * Case-insensitive linear scan of ErrorCodeRules.CODES; a null status code matches nothing and
     * returns false.
     */
    private boolean isKnownErrorCode(String statusCode) {
        for (String code : ErrorCodeRules.CODES) {
            if (code.equalsIgnoreCase(statusCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The host must be either a DeepLinkActivity or a DashBoardActivity, since any other activity
     * fails the cast below. From a deep link the session is cleared, the dashboard is started and
     * the deep-link activity is finished.
     */
    private void returnToDashboard() {
        if (getActivity() instanceof DeepLinkActivity) {
            preferences2.clearSession();
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
            return;
        }
        ((DashBoardActivity) getActivity()).resetToHome();
    }

    /**
     * The bundle should carry the keys read in setUpFragmentUI: CARD_DETAIL_PARTY_LITE,
     * selected_to_payee, ft_request, selected_to_acnt and selected_bank.
     */
    public static DisbursementNoPlansTnCFragment newInstance(Bundle bundle) {
        DisbursementNoPlansTnCFragment disbursementNoPlansTnCFragment = new DisbursementNoPlansTnCFragment();
        disbursementNoPlansTnCFragment.setArguments(bundle);
        return disbursementNoPlansTnCFragment;
    }

    @OnClick
    public void doAgreeButtonAction() {
        // ftRequest is the object read from the arguments during setup, so this must not run
        // before setUpFragmentUI.
        presenter.showSmartPricing(this.ftRequest);
    }

    @Override
    public void onUbahRequested(int i) {
        // This dialog callback clears the fragment stack, as disagreeing does, instead of leaving
        // for the dashboard.
        clearFragments(getFragmentManager());
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Responses from the FTPreconfirmAuditLog service are ignored. Every other service id goes
        // to the error dialogs, including responses passed on from onData.
        if (!baseResponse.getServiceId().equalsIgnoreCase("FTPreconfirmAuditLog")) {
            handleErrorResponse(baseResponse);
        }
    }

    @Override
    public void onData(Object obj) {
        // The object is assumed to be a FundTransferResponse. A non-empty transaction reference
        // marks success; an empty reference sends the response to handleResponse instead.
        FundTransferResponse fundTransferResponse = (FundTransferResponse) obj;
        if (StringUtils4.isNotEmpty(fundTransferResponse.getTranRef())) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("selected_to_payee", this.selectedPayee);
            // The request is read again from the arguments here, not from the ftRequest field,
            // though both come from the same ft_request key.
            bundle.putParcelable("ft_request", (FundDisbursementRequest) getArguments().get("ft_request"));
            bundle.putParcelable("CARD_DETAIL_PARTY_LITE", this.cashLineCardDetail);
            bundle.putParcelable("selected_to_acnt", this.selectedAccount);
            bundle.putParcelable("selected_bank", this.selectedBank);
            // The success screen is added in the content frame with a back stack entry.
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, DisbursementSuccessFragment.newInstance(bundle), getFragmentManager(), true, false);
            return;
        }
        handleResponse(fundTransferResponse);
    }

    @OnClick
    public void doDisAgreeButtonAction() {
        clearFragments(getFragmentManager());
    }

    /**
     * The fragment also acts as the dialog's Listener. Only the S998 INACTIVE case passes a
     * secondary label; every other caller passes null.
     */
    public void showErrorDialog(String title, String description, String confirmLabel, String secondaryButtonText) {
        DialogActionData dialogActionData = new DialogActionData();
        dialogActionData.setTitle(title);
        dialogActionData.setDescription(description);
        dialogActionData.setConfirmLabel(confirmLabel);
        dialogActionData.setSecondaryBtnText(secondaryButtonText);
        // secondaryButtonText is used as the secondary button text and is also passed on separately. The dialog
        // reports back to this fragment with request code 100.
        FundtransferErrorFragment.newInstance(this, 100, dialogActionData, this, secondaryButtonText).show(getFragmentManagerSafe(), ErrorSupportDialogFragment.TAG);
    }

    @Override
    public int layoutId() {
        return 2131558937;
    }

    @Override
    public void onDialogDismissClicked(int i) {
        // Dismissing the error dialog leaves the flow entirely, the same as pressing OK.
        returnToDashboard();
    }

    // Shows the error dialog that matches the status code; S159 and S621 show nothing.
    @Override
    public void handleErrorResponse(BaseResponse baseResponse) {
        String statusCode = baseResponse.getStatusCode();
        // Codes listed in ErrorCodeRules.CODES bypass the switch below. Among them only S998 with
        // INACTIVE in errDesc gets its own texts and a secondary button, and the rest share the
        // generic dialog.
        if (isKnownErrorCode(statusCode)) {
            if (statusCode.equalsIgnoreCase("S998") && baseResponse.errDesc.contains("INACTIVE")) {
                showErrorDialog(getString(2131889053), getString(2131889062), getString(com.lorsatix.qris.R.string.ok), getString(2131888154));
            } else {
                showErrorDialog(getString(2131889443), getString(2131886139), getString(com.lorsatix.qris.R.string.ok), null);
            }
            return;
        }
        // The switch compares exactly, unlike the case-insensitive check above. A code in another
        // letter case that is not in CODES lands in default; for example, lowercase s002 shows the
        // generic dialog rather than the S002 one.
        switch (statusCode) {
            case "S002":
                showErrorDialog(getString(2131889443), getString(2131889049), getString(com.lorsatix.qris.R.string.ok), null);
                break;
            case "S003":
            case "S008":
                showErrorDialog(getString(2131889443), getString(2131889052), getString(com.lorsatix.qris.R.string.ok), null);
                break;
            case "S027":
                showErrorDialog(getString(2131889055), getString(2131891071), getString(com.lorsatix.qris.R.string.ok), null);
                break;
            case "S042":
                showErrorDialog(getString(2131889053), getString(2131889062), getString(2131889120), null);
                break;
            case "S150":
                showErrorDialog(getString(2131889443), getString(2131889436), getString(com.lorsatix.qris.R.string.ok), null);
                break;
            case "S159":
            case "S621":
                break;
            case "S169":
                showErrorDialog(getString(2131889056), getString(2131889050), getString(2131889120), null);
                break;
            case "S248":
                showErrorDialog(getString(2131889443), getString(2131889437), getString(com.lorsatix.qris.R.string.ok), null);
                break;
            case "S254":
                showErrorDialog(getString(2131889443), getString(2131889439), getString(com.lorsatix.qris.R.string.ok), null);
                break;
            case "S427":
                showErrorDialog(getString(2131889443), getString(2131889440), getString(com.lorsatix.qris.R.string.ok), null);
                break;
            case "S520":
                showErrorDialog(getString(2131889058), getString(2131889057), getString(com.lorsatix.qris.R.string.ok), null);
                break;
            case "S902":
                showErrorDialog(getString(2131889443), getString(2131886138), getString(com.lorsatix.qris.R.string.ok), null);
                break;
            // Reached only when S998 is not in CODES. It shows the same texts as the INACTIVE
            // branch above but with no secondary button.
            case "S998":
                showErrorDialog(getString(2131889053), getString(2131889062), getString(com.lorsatix.qris.R.string.ok), null);
                break;
            case "S999":
                showErrorDialog(getString(2131888789), getString(2131888788), getString(com.lorsatix.qris.R.string.ok), null);
                break;
            default:
                showErrorDialog(getString(2131889443), getString(2131886139), getString(com.lorsatix.qris.R.string.ok), null);
                break;
        }
    }

    @Override
    public void onOkRequested(int i) {
        // Pressing OK on any error dialog ends the disbursement flow and goes back to the
        // dashboard.
        returnToDashboard();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        AppInitResponse appInitResponse = getAppInitResponse();
        this.cashLineCardDetail = (RetrievePartyProductsLiteResponse.CashLineCardDetl) getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");
        this.selectedPayee = (PayeesListResponse.CLList) getArguments().get("selected_to_payee");
        this.ftRequest = (FundDisbursementRequest) getArguments().get("ft_request");
        this.selectedAccount = (OtherAccountsResponse.AcctDetl) getArguments().get("selected_to_acnt");
        this.selectedBank = (RetrieveBankDetailsResponse.BanksList) getArguments().get("selected_bank");
        // Zoom is turned off, both pinch zoom and the built-in controls.
        this.webView.getSettings().setSupportZoom(false);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.setURL(appInitResponse.getDisbursementTNC());
        // Every link tapped inside the terms page is loaded in this same web view, because
        // returning true stops the system from handing the URL elsewhere.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
    }
}
