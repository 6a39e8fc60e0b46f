/*
 * Shows the debit card holder name and delivery address passed in the arguments bundle, with a
 * delivery-time note built from the app-init response, then picks the next screen when the user
 * acknowledges. handleAckAction makes that choice from flags in preferences2, the hosting
 * activity's type and the login response's soft-token state. Its last branch adds the fragment
 * built by DebitCardFragmentFactory, which is given this fragment as an argument. A success in the
 * new-to-bank flow asks the presenter for party products, and onData turns that response into the
 * loan success screen, the debit card summary or a return to the dashboard. Failures go back to
 * the dashboard and finish the current activity.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.ValidateDCSMSOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.RetrieveLoanDetailsByeKTPResponse;
import com.lorsatix.ProfileUpdateView;
import com.lorsatix.ResponseCallback5;
import com.lorsatix.BaseNetworkFragment;
import com.lorsatix.DebitCardFragmentFactory;

public class DebitCardAddressAckFragment extends BaseNetworkFragment<ProfileUpdateView> implements ResponseCallback5 {

    @BindView(2131362219)
    DBSButton mDebitCardAddressAckButton;
    @BindView(2131366790)
    DBSTextView mDebitCardNameTextView;
    @BindView(2131366787)
    DBSTextView mDebitCardAddressTextView;
    @BindView(2131366788)
    DBSTextView mDebitCardDeliveryInfoTextView;

    /**
     * The bundle must hold "debit_card_name" and "debit_card_address" for setUpFragmentUI. The
     * same bundle is later handed on unchanged to DebitCardSummaryFragment.
     */
    public static DebitCardAddressAckFragment newInstance(Bundle args) {
        final DebitCardAddressAckFragment debitCardAddressAckFragment = new DebitCardAddressAckFragment();
        debitCardAddressAckFragment.setArguments(args);
        return debitCardAddressAckFragment;
    }

    @Override
    public int layoutId() {
        return 2131558915;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent,
                                @Nullable Bundle savedInstanceState,
                                @NonNull View v) {
        super.setUpFragmentUI(intent, savedInstanceState, v);
        mDebitCardNameTextView.setText(getArguments().getString("debit_card_name"));
        mDebitCardAddressTextView.setText(getArguments().getString("debit_card_address"));
        final AppInitResponse appInitResponse = getAppInitResponse();
        // The resource string is used as a format pattern, and the app-init response's debit card
        // display days fill its placeholder.
        mDebitCardDeliveryInfoTextView.setText(String.format(getString(2131888516), appInitResponse.getDebitCardDisplayDays()));

        final LoginResponse response = getLoginResponse();
        // The lambda captures the login response read once at setup, so handleAckAction routes on
        // that value and not on a fresh read at click time.
        b.B(mDebitCardAddressAckButton, view -> handleAckAction(response, view));
    }

    /**
     * The branches are tested in order and the first match wins, so an earlier flag overrides a
     * later one. For example, AccountType "CCCL" together with dc_req_post_login true goes to the
     * dashboard, because the CCCL test comes first.
     */
    private void handleAckAction(LoginResponse response, View view) {
        if (preferences2.getString("FLOW_TYPE", "").equalsIgnoreCase("bukaSavingAccountFlow")) {
            // In the saving-account flow, a post-login request hands control to the dashboard's
            // pending action 1. Otherwise RegistrationSuccessFragment replaces this screen.
            if (preferences2.getBoolean("dc_req_post_login", false)) {
                ((DashBoardActivity) getActivity()).setPendingAction(1);
            } else {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RegistrationSuccessFragment.newInstance(null), getFragmentManager(), true, false);
            }
        } else if (preferences2.getString("AccountType", "").equalsIgnoreCase("CCCL")) {
            finishToDashboard();
        } else if (preferences2.getBoolean("dc_req_post_login", false) && getActivity() instanceof DashBoardActivity) {
            // The completion flag is written before the pending action is set, so the dashboard
            // can already read it when it acts.
            preferences2.put("REQUEST_DEBIT_CARD_FLOW_COMPLETED", true);
            ((DashBoardActivity) getActivity()).setPendingAction(1);
        } else if (getActivity() instanceof DeepLinkActivity) {
            finishToDashboard();
        } else if ((response != null && response.getDeviceSoftTokenState() != null && "SEAMLESS".equals(response.getDeviceSoftTokenState()))
                || preferences2.getBoolean("DEEPLINK_DC_USER_CHANGE_DEVICE", false)) {
            // Reached when the soft-token state is exactly "SEAMLESS" or the change-device flag is
            // set. The flag is reset first so that a later acknowledgement does not take this path
            // again.
            preferences2.put("DEEPLINK_DC_USER_CHANGE_DEVICE", false);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DebitCardSummaryFragment.newInstance(getArguments()), getFragmentManager(), true, false);
        } else {
            // Unlike the other branches this one adds to the back stack, so pressing back returns
            // to this acknowledgement screen.
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, DebitCardFragmentFactory.newInstance(this), getFragmentManager(), true, false);
        }
    }

    @Override
    public void onBaseFailure(BaseResponse baseResponse) {
        finishToDashboard();
    }

    @Override
    public <E extends BaseResponse> void onSuccess2(E baseResponse) {

    }

    /**
     * The soft token set-up failed: handled like any other failure.
     */
    @Override
    public <E extends BaseResponse> void onResponseError(E baseResponse) {
        onBaseFailure(baseResponse);
    }

    @Override
    public <E extends BaseResponse> void onResponseSuccess(E baseResponse) {
        // New-to-bank users first fetch party products, and the next screen is chosen in onData.
        // Everyone else goes straight to the summary with this fragment's arguments.
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            presenter.retrievePartyProductsLite();
        }
        else
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DebitCardSummaryFragment.newInstance(getArguments()), getFragmentManager(), true, false);

    }

    @Override
    public void onValidateOtpResponse(ValidateDCSMSOTPResponse mMobileValidateRequestOtpResponse) {
        return;
    }
    @Override
    public void onBaseResponse(BaseResponse baseResponse) {
    }

    /**
     * The dashboard is started before the hosting activity finishes, so the user lands there and
     * not on an earlier screen.
     */
    private void finishToDashboard() {
        navigateTo(DashBoardActivity.class);
        getActivity().finish();
    }
    @Override
    public void onData(Object object)
    {
        // Objects of any other type are ignored.
        if(object instanceof  RetrievePartyProductsLiteResponse ) {
            // This may be null if no loan details were cached under that key. The null check below
            // then sends the user to the loan success screen.
            RetrieveLoanDetailsByeKTPResponse response = (RetrieveLoanDetailsByeKTPResponse) preferences2.get("retrieveLoanDetailsByeKTP");//no i18n
            RetrievePartyProductsLiteResponse partyId = (RetrievePartyProductsLiteResponse)object;
            // With at least one loan, the loan success bundle carries the party products and a
            // close flag. An empty loan list leads to the debit card summary instead.
            if (partyId.getLoandetails().size() > 0) {
                Bundle rollOverBundle = new Bundle();
                rollOverBundle.putBoolean("IS_CLOSE",true);//no i18n
                rollOverBundle.putParcelable("retrievePartyProductsLite",partyId);//no i18n
                rollOverBundle.putString("title","NTB");//no i18n
                // Only when a TV check is required and its status is anything other than "PASS"
                // (case-insensitive) does the code set REQUEST_DC_STATUS and return to the
                // dashboard. For example, a status of "pass" still reaches the loan success
                // screen.
                if (response != null && response.getTvRequired()) {
                    if (!response.getTvStatus().equalsIgnoreCase("PASS")){
                        preferences2.put("REQUEST_DC_STATUS",true);
                        navigateTo(DashBoardActivity.class);
                        getActivity().finish();
                    }
                    else
                        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanSuccessFragment.newInstance(rollOverBundle), getFragmentManager(), true, false);
                }
                else
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanSuccessFragment.newInstance(rollOverBundle), getFragmentManager(), true, false);
            }
            else {
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DebitCardSummaryFragment.newInstance(getArguments()), getFragmentManager(), true, false);

            }
        }
    }
}
