/*
 * Runs an activity with no content of its own that chooses its path from the "PRIME_FLOW_TYPE"
 * intent extra: call the E-API, show an error dialog, or show the account-upgraded dialog. In the
 * E-API flows it shows progress, starts the request through the injected LandingPageViewModel and
 * observes that view model's error and result LiveData. Either callback reports the outcome to the
 * MFE watcher as event code 2 with a Bundle of flags, then finishes. The error dialog's confirm
 * and dismiss callbacks report "BACK_DASHBOARD" the same way.
 */
package com.lorsatix.digiprime.ui.congratsprompt;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.databinding.DgpmActivityDummyBinding;
import com.lorsatix.digiprime.model.DigiPrimeBaseResponse;
import com.lorsatix.digiprime.model.EApiRequestModel;
import com.lorsatix.digiprime.model.EApiResponseModelDgPrime;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.ui.DigiPrimeBaseViewActivity;
import com.lorsatix.digiprime.ui.accountupgraded.AccountUpgradedDialogFragment;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorDialogModel;
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorSupportDialogFragment;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import com.lorsatix.mfecore.ui.base.fragment.BaseDialogFragment;
import com.lorsatix.ApiException4;
import com.lorsatix.Logger6;

import java.io.IOException;

import javax.inject.Inject;

public class NoUIActivity extends DigiPrimeBaseViewActivity<DgpmActivityDummyBinding>
        implements PrimeErrorSupportDialogFragment.ConfirmationListener {

    /**
     * Read from the "IAMTOKEN" extra and sent as a bearer token with the E-API request.
     */
    String iAMToken;
    /**
     * Read from the "SUBSEGMENT" extra and placed in the request's segment class.
     */
    String custSubSegment;

    /**
     * Holds the raw "PRIME_FLOW_TYPE" extra. It selects the branch in init and, for
     * "FROM_ACC_UPGRADED_E_API2", adds IS_EAPI_SECOND_CALL to the result Bundle.
     */
    private String flowType;
    @Inject
    LandingPageViewModel viewModel;
    /**
     * Kept after show; this activity is its confirmation listener.
     */
    private PrimeErrorSupportDialogFragment errorDialogFragment;

    @Override
    public String getClassName() {
        return null;
    }

    @Override
    public int layoutId() {
        return R.layout.dgpm_activity_dummy;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // getIntent().getExtras() must be non-null because it is dereferenced three times with no
        // check; a single missing key only yields a null string. Flow names are compared ignoring
        // case.
        flowType = getIntent().getExtras().getString("PRIME_FLOW_TYPE");
        custSubSegment = getIntent().getExtras().getString("SUBSEGMENT");
        iAMToken = getIntent().getExtras().getString("IAMTOKEN");

        if (flowType != null && (flowType.equalsIgnoreCase("FROM_ACC_UPGRADED_E_API") || flowType.equalsIgnoreCase("FROM_ACC_UPGRADED_E_API2"))) {
                uiUtils.showProgress("");
                // The request starts before the observers are attached. LiveData delivers its
                // latest value to an observer once that observer becomes active, so a reply posted
                // in between is still delivered.
                viewModel.getEApiData("Bearer " + iAMToken, getEApiModel());
                viewModel.getErrorResponseLiveData().observe(this, this::sendErrorToBau);
                viewModel.getEApiUIContainer().observe(this, this::eApiServiceCallBack);

        } else if (flowType != null && flowType.equalsIgnoreCase("ERROR_SCREEN_FLOW")) {
            showErrorDialog("");
        } else {
            // Any other value, including a missing extra, shows the account-upgraded dialog.
            AccountUpgradedDialogFragment.newInstance()
                    .show(getSupportFragmentManager(), BaseDialogFragment.TAG);
        }
    }

    private void eApiServiceCallBack(EApiResponseModelDgPrime uiModel) {
        uiUtils.hideProgress();
        // Either check is enough: a status code of "0" or a description of "SUCCESS" in any case
        // counts as success. For example, code "5" with description "success" succeeds.
        if (uiModel.getStatusCode().equalsIgnoreCase("0") || uiModel.getStatusDesc().equalsIgnoreCase("SUCCESS")) {
            if (flowType != null && flowType.equalsIgnoreCase("FROM_ACC_UPGRADED_E_API2")) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_EAPI_SUCCESS", true);
                bundle.putBoolean("IS_EAPI_SECOND_CALL", true);
                DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2, bundle);
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_EAPI_SUCCESS", true);
                DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2, bundle);
                finish();
            }
        } else {
            // Failure posts IS_EAPI_SUCCESS false and still marks the second-call flow.
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_EAPI_SUCCESS", false);
            if (flowType != null && flowType.equalsIgnoreCase("FROM_ACC_UPGRADED_E_API2")) {
                bundle.putBoolean("IS_EAPI_SECOND_CALL", true);
            }
            DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2, bundle);
            finish();
        }
    }

    /**
     * Every branch posts event 2 and finishes. An ApiException4 has its error body parsed, and
     * only code "403" with message code "1011" adds SESSION_EXPIRED. A failed parse leaves
     * errorResponse null, so the Bundle goes out empty. Any other Throwable sets
     * IS_EAPI_SERVER_ERROR.
     */
    private void sendErrorToBau(Throwable t) {
        Bundle bundle = new Bundle();
        if (t instanceof ApiException4) {
            ApiException4 eApiException = (ApiException4) t;
            DigiPrimeBaseResponse errorResponse = null;
            try {
                errorResponse = eApiException.parseError(DigiPrimeBaseResponse.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Logger6.log("sendErrorToBau :: " + eApiException.getUrl());

            if (errorResponse != null && "403".equalsIgnoreCase(errorResponse.getCode()) &&
                    "1011".equalsIgnoreCase(errorResponse.getMessageCode())) {
                bundle.putString("PRIME_FLOW_TYPE", "SESSION_EXPIRED");
            }
        } else {
            bundle.putBoolean("IS_EAPI_SERVER_ERROR", true);
        }

        DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2, bundle);
        finish();
    }

    private void showErrorDialog(@Nullable String errorMessage) {
        // Hides progress first, then builds the dialog from fixed string resources, passes 100 as
        // the dialog id and registers this activity for its callbacks.
        uiUtils.hideProgress();
        PrimeErrorDialogModel primeErrorDialogModel = new PrimeErrorDialogModel();
        primeErrorDialogModel.setTitle(getString(R.string.dgpm_prime_error_title));
        primeErrorDialogModel.setDescription(getString(R.string.dgpm_prime_error_desc));
        primeErrorDialogModel.setConfirmLabel(getString(R.string.dgpm_back_to_dashboard));
        primeErrorDialogModel.setHandleDismiss(false);
        errorDialogFragment = PrimeErrorSupportDialogFragment.newInstance(null, 100, primeErrorDialogModel);
        errorDialogFragment.setmConfirmationListener(this);
        errorDialogFragment.show(getSupportFragmentManager(), PrimeErrorSupportDialogFragment.TAG);
    }

    private EApiRequestModel getEApiModel() {
        EApiRequestModel eApiRequestModel = new EApiRequestModel();
        EApiRequestModel.SegmentClass carPojo = new EApiRequestModel.SegmentClass();
        // The segment code is fixed. The sub-segment is null if the SUBSEGMENT extra was absent.
        carPojo.setSegmentCode("0101");
        carPojo.setSubSegmentCode(custSubSegment);
        eApiRequestModel.setSegmentClass(carPojo);
        return eApiRequestModel;
    }

    @Override
    public void onDialogConfirmClicked(int dialogId) {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "BACK_DASHBOARD");
        DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2, bundle);
        finish();
    }

    @Override
    public void onDialogDismissClicked(int dialogId) {
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "BACK_DASHBOARD");
        DigiPrimeMFE.getInstance().getMfeWatcher().sendEvent(2, bundle);
        finish();
    }

}
