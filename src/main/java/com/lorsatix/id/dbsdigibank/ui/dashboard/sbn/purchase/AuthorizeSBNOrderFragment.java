/*
 * Shows the authorize-submission step of a bond order. setUpFragmentUI reads the evaluation result
 * stored in the session under "evaluateSBNOrder", has the presenter turn it into field items, and
 * lists those items in a RecyclerView. Confirm opens a terms dialog with this fragment as its
 * callback. When the user agrees, onConfirmChecked builds an authorize request from bond and
 * amount entries in the session store and passes it to the presenter. The answer comes back
 * through handleResponse, which may show an out-of-time dialog, and through onData, which moves on
 * to the submitted screen. Edit leaves for an earlier step.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTrackable2;
import com.lorsatix.AuthorizeSbnOrderRequest;
import com.lorsatix.BondDetailsView;
import com.lorsatix.DashboardPresenter;
import com.lorsatix.DialogCallback;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FieldItem;
import com.lorsatix.FiveStarFeedbackView;
import com.lorsatix.Logger6;
import com.lorsatix.SbnOrderView;
import com.lorsatix.SbnPresenter;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationConfirmationAdapter;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;

import java.util.List;

import javax.inject.Inject;

public class AuthorizeSBNOrderFragment extends AppBaseFragment<SbnOrderView> implements BondDetailsView,
        AnalyticsTrackable2, FiveStarFeedbackView, DialogCallback {

    @Inject
    DashboardPresenter sbnController;

    @BindView(R.id.authorize_subimssion_card_view)
    LinearLayout authorizeSubimssionCardView;

    RecyclerView confirmationList;

    private EvaluateSBNOrderResponse evaluateResponse;


    /**
     * The incoming data is not read; the content frame is simply replaced with
     * BondOrderSubmittedFragment.
     */
    @Override
    public void onData(Object data) {
        // Navigate to bond order submitted Screen
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, new BondOrderSubmittedFragment(),
                getFragmentManager(), true, false);
    }

    @Override
    public void onBondDetails(RetrieveBondDetailsResponse data) {

    }

    @Override
    public void onTimeCalculated(AppTimeCalculationResponse appTimeCalculationResponse) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public int layoutId() {
        return R.layout.dbs_sbn_auth_fragment;
    }

    @OnClick
    void onEditClick() {
        trackEvents("button click", getString(R.string.an_edit_pressed));
        hideKeyboard(mBtnBack.getWindowToken());

        // With at most one back stack entry, there is no earlier fragment to return to, so the
        // activity is closed. Otherwise the fragments are cleared instead.
        if (getBackStackCount(getFragmentManager()) <= 1) {
            getActivity().finish();
        } else
            clearFragments(getFragmentManager());

    }

    @OnClick
    void onConfirmClick() {
        trackEvents("button click", getString(R.string.an_confirm_tnc));

        // The bundle tells TermsAndConditionFragment which flow it serves, which terms URL to load
        // and what title to show. setCallback(this) lets the dialog call back into this fragment.
        Bundle bundle = new Bundle();
        bundle.putString("FLOW_TYPE", "sbnFlow");
        bundle.putString("sbnTncUrl", getAppInitResponse().getSBN_subTermsAndCondURL());
        bundle.putString("AA_EXTRA_TITLE", getString(R.string.dbs_terms_title));
        TermsAndConditionFragment termsAndCondition = TermsAndConditionFragment.newInstance(bundle);
        termsAndCondition.setCallback(this);
        termsAndCondition.show(getFragmentManagerSafe(), "FragmentHelper");
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hands the injected controller to the base fragment. setUpFragmentUI later casts the
        // inherited presenter to SbnPresenter.
        setPresenters(sbnController);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent args, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        setTitle(getString(R.string.dbs_authorize_submission));

        // The cast requires the session entry to be an EvaluateSBNOrderResponse or null. A null
        // entry is passed to buildEvaluateItems as it is.
        this.evaluateResponse = (EvaluateSBNOrderResponse) sessionStore.get("evaluateSBNOrder");
        confirmationList = authorizeSubimssionCardView.findViewById(R.id.confirmation_list);
        setupConfirmationList(confirmationList,
                ((SbnPresenter) presenter).buildEvaluateItems(this.evaluateResponse));
    }

    private void setupConfirmationList(RecyclerView recyclerView, List<FieldItem> items) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A zero change duration makes updated rows redraw at once, without the default
        // cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);

        SbnRegistrationConfirmationAdapter adapter = new SbnRegistrationConfirmationAdapter(getActivity(), items,
                false);
        adapter.setHasHeader(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // The event is tagged "<resource>:<serial>", joining a string resource looked up by raw id
        // with the session's "aaserialId" entry, for which "" is given as the default. For
        // example, a resource "X" and serial "42" give "X:42".
        event.setAndAndEvents(String.format("%s:%s", getString(2131889028), sessionStore.getString("aaserialId", "")));
        return event;
    }

    @Override
    public void onConfirmChecked(boolean isChecked) {
        // Only agreement sends a request; an unchecked box does nothing.
        if (isChecked) {
            trackEvents("button click", getString(R.string.an_agree_pressed));
            // These casts require each session entry to be a String or null.
            String bondCode = (String) sessionStore.get("BOND_CODE");
            String bondName = (String) sessionStore.get("BOND_NAME");
            String investmentId = (String) sessionStore.get("INVESTMENT_ID");
            String enteredAmount = (String) sessionStore.get("ENTERED_AMOUNT");
            AuthorizeSbnOrderRequest authorizeSbnOrderRequest = new AuthorizeSbnOrderRequest();
            authorizeSbnOrderRequest.setBondCode(bondCode);
            authorizeSbnOrderRequest.setBondName(bondName);
            authorizeSbnOrderRequest.setInvestmentId(investmentId);
            authorizeSbnOrderRequest.setProdType("Obligasi");
            // The amount is trimmed, and every match of ValidationUtils2.nonDigitRegex() is
            // removed. With a pattern matching non-digits, a formatted entry like "1.000.000"
            // becomes "1000000".
            authorizeSbnOrderRequest.setAmount(enteredAmount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            presenter.showLoading(authorizeSbnOrderRequest);
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        AuthorizeSBNOrderResponse authorizeSBNOrderResponse = (AuthorizeSBNOrderResponse) response;
        Logger6.debug("AuthorizeSBNOrderResponse : code: " + authorizeSBNOrderResponse.getStatusCode() + " message :" + authorizeSBNOrderResponse.getErrDesc());

        // With the primary bond enhancement flag on, an error description equal to the out-of-time
        // string, ignoring case, is handled here. An OK dialog is shown, and it calls back
        // onPositiveClick. Any other answer, and every answer while the flag is off, goes to the
        // base handling.
        if (DigibankUtils.isPrimaryBondEnhancementEnabled()) {
            if (getString(R.string.dbs_out_of_time_error).equalsIgnoreCase(authorizeSBNOrderResponse.getErrDesc())) {
                trackAdobeAnalytic(getString(R.string.an_confirmation));
                showDialogWithCallbackAlt(-1, getString(R.string.dbs_ok), getString(R.string.dbs_sbn_out_of_time), getString(R.string.confirmation_title),
                        null, AuthorizeSBNOrderFragment.this);
            } else {
                super.handleResponse(response);
            }
        } else {
            super.handleResponse(response);
        }
    }

    @Override
    public void onPositiveClick() {
        trackEvents(getString(R.string.an_confirmation), "", getString(R.string.an_cta_back_to_my_portfolio));
        clearBackStack();
    }
}
