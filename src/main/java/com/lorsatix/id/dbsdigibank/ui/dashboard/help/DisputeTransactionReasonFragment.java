/*
 * Second step of the dispute: takes a free-text reason, enables the button once it is not blank,
 * and on tap submits one of the two requests passed in the arguments. A remote config flag picks
 * the path. The new path writes the reason into the first dispute detail and the account id of the
 * first "SA" product, then calls showNewDispute. The old path sets the reason on the serializable
 * request and calls showServiceRequestDispute. Success and failure both replace the content frame
 * with the confirmation screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.RemoteConfig;
import com.lorsatix.DisputeView;
import com.lorsatix.ServiceRequestDisputeView;
import com.lorsatix.StringUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.request.CreateDisputeNewRequest;

import java.util.Objects;

public class DisputeTransactionReasonFragment extends AppBaseFragment<DisputeView> implements ServiceRequestDisputeView, TextWatcher {
    @BindView(2131363579)
    DBSTextInputLayout transactionReason;

    @BindView(2131362221)
    DBSButton button;

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new DisputeTransactionReasonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558940;
    }

    /**
     * Both outcomes open the same confirmation screen with no arguments.
     */
    @Override
    public void showDisputeResponse(CreateServiceRequestDisputeResponse disputeResponse) {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DisputeTransactionConfirmationFragment.newInstance(null), getFragmentManager(), true, false);
    }

    @Override
    public void showFailure(BaseResponse errorResponse) {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DisputeTransactionConfirmationFragment.newInstance(null), getFragmentManager(), true, false);
    }

    /**
     * Ignores the message text and always shows the same resource-based dialog, with request code
     * 4.
     */
    public void showMessage(final String message) {
        showDialog(getString(2131890864), getString(2131890877),
                getString(com.lorsatix.qris.R.string.ok), 4);
    }

    public void showAmountError(int resourceId) {

    }

    public void showReferenceError(int resourceId) {

    }

    public void showCardError(int resourceId) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateButtonState();
    }

    /**
     * The button stays disabled while the trimmed reason is empty or only whitespace.
     */
    public void updateButtonState() {
        button.setEnabled(!StringUtils2.isEmptyOrNull(transactionReason.getEditText().getText()
                .toString().trim()));
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // The button starts disabled, and the watcher added here keeps its state in step with the
        // reason text.
        transactionReason.setMultiLine();
        button.setEnabled(false);
        transactionReason.getEditText().addTextChangedListener(this);
    }

    @OnClick
    public void onThanksClicked(final View view) {
        // A missing config key makes parseBoolean return false, so the old request path is used.
        if (Boolean.parseBoolean(RemoteConfig.getInstance().getConfigs().get("enable_app_crm_replatform"))) {
            Bundle bundle = getArguments();
            // requireNonNull throws if the fragment was created without arguments. The key must
            // match the one written by DisputeTransactionFragment.
            CreateDisputeNewRequest newDisputeRequest = (CreateDisputeNewRequest) Objects.requireNonNull(bundle).getParcelable("createDisputeNewRequest");

            if (newDisputeRequest != null && newDisputeRequest.getDisputeRelatedDetails() != null && newDisputeRequest.getDisputeRelatedDetails().get(0) != null) {
                // The same trimmed text is stored both as the description and as the reason.
                newDisputeRequest.getDisputeRelatedDetails().get(0).setDisputeDesc(transactionReason.getText().toString().trim());
                newDisputeRequest.getDisputeRelatedDetails().get(0).setDisputeReason(transactionReason.getText().toString().trim());
            }

            ProdInqResponse accountDetail;

            // Takes the account id of the first product whose type is "SA" (ignoring case). If
            // there is none, the account id is not set.
            for (int i = 0; i < getLoginResponse().getProdInqRec().size(); i++) {
                accountDetail = getLoginResponse().getProdInqRec().get(i);

                if ("SA".equalsIgnoreCase(accountDetail.getProductType())) {
                    newDisputeRequest.setAccountId(accountDetail.getAcctIDForShare());
                    break;
                }
            }

            presenter.showNewDispute(newDisputeRequest);
        } else {
            Bundle bundle = getArguments();
            // Old path: only the reason is added to the request built on the previous screen.
            CreateServiceRequestDisputeRequest disputeRequest = (CreateServiceRequestDisputeRequest) Objects.requireNonNull(bundle).getSerializable("createServiceRequestDisputeRequest");
            disputeRequest.setDisputeReason(transactionReason.getText().toString().trim());
            presenter.showServiceRequestDispute(disputeRequest);
        }
    }

    /**
     * These callbacks follow the same routing as in DisputeTransactionFragment, but the error
     * setters here do nothing, and a toast shows the fixed dialog.
     */
    @Override
    public void showToast(String value) {
        showMessage(value);
    }

    @Override
    public void showErrorCode(int value) {
        showAmountError(value);
    }

    @Override
    public void showRetryDialog(int value) {
        showReferenceError(value);
    }

    @Override
    public void showProgress(int value) {
        showCardError(value);
    }
}
