/*
 * Shows the confirmation step of changing a merchant's daily limit. It fills the primary account,
 * the holder name and the new limit from cached account data and from the arguments that
 * MerchantUpdateLimitFragment passes in, then submits the change through the presenter when the
 * next button is pressed. It builds one of two request shapes: a nested
 * PartnerMerchantLimitRequest serialized to JSON inside a BioRequest, or a flat
 * MerchantLimitRequest for the one merchant name matched by a string literal. A result arriving in
 * onData stores the response and switches the screen to its success state, including the next
 * button's label, which other handlers read back to tell which state is showing. A failure
 * arriving in handleResponse shows a dialog instead, and most actions record an analytics event
 * named from the lower-cased merchant name.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.BioRequest;
import com.lorsatix.FingerprintEventView;
import com.lorsatix.MerchantLimitRequest;
import com.lorsatix.ProvisionView;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantResponse;
import com.lorsatix.ut_landing_extn.R;

import java.util.ArrayList;

/**
 * Expects arguments holding merchantpayeelist, partnerDailyLimit and NEW_DAILY_LIMIT; nextBtn,
 * populateViews and nearly every analytics call dereference merchantResponse or arguments3, so
 * these must be present.
 */
public class MerchantLimitConfirmationFragment extends AppBaseFragment<ProvisionView> implements FingerprintEventView, AppLifecycleListener {

    /**
     * Null until onData delivers a result; nextBtn pops back to the payee list only once this
     * holds status code "0", and otherwise a press submits the request.
     */
    BaseResponse baseResponse;

    @BindView(R.id.accountName)
    DBSTextView accountName;

    @BindView(R.id.accountNumber)
    DBSTextView accountNumber;

    @BindView(R.id.accountHolderName)
    DBSTextView accountHolderName;

    @BindView(R.id.newChangedLimit)
    DBSTextView newChangedLimit;

    @BindView(R.id.iv_success)
    ImageView ivSuccess;

    @BindView(R.id.phHeader)
    DBSPageHeaderView phHeader;

    @BindView(R.id.nextBtn)
    DBSButton mNextBtn;

    @BindView(R.id.dbid_text_title_textview)
    DBSTextView toolBarTitle;

    /**
     * Kept after setup because populateViews and nextBtn read NEW_DAILY_LIMIT from it later.
     */
    private Bundle arguments3;

    private MerchantResponse merchantResponse;

    private PartnerMerchantLimitResponse merchantPayee;

    /**
     * Current partner daily limit as a string; nextBtn parses it as a double to compare against
     * the new limit for every merchant except the literal one.
     */
    private String partnerDailyLimitNew;

    @Override
    public int layoutId() {
        return 2131558819;
    }

    /**
     * Receives the submission result. The response is kept for nextBtn, the success image and
     * header appear, and the back icon becomes a close icon. The next button gets the label that
     * doBackButtonAction and onLaunchKasisto compare against to detect this state. A view event
     * for the result screen is sent last.
     */
    @Override
    public void onData(Object response) {
        baseResponse = (BaseResponse) response;
        ivSuccess.setVisibility(View.VISIBLE);
        phHeader.setVisibility(View.VISIBLE);
        mBtnBack.setImageDrawable(getResources().getDrawable(dbs.android.ut_purchase_extn.R.drawable.ic_action_close));
        mNextBtn.setText(getString(2131888836));
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getString(2131887078));
        analyticsEvent.setAppScreeninfoName(String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886485)));
        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(2131886465), merchantResponse.getMerchantName().toLowerCase(), getString(2131886485)));
        trackWithVbOnly(getString(2131887078), analyticsEvent);
  }

    /**
     * Pops back to the entry tagged with MerchantUpdateLimitFragment's simple name, then tracks
     * the click under the result or confirmation screen, depending on whether onData has already
     * replaced the button label.
     */
    @Override
    public void doBackButtonAction() {
        this.popBackStackImmediate2(MerchantUpdateLimitFragment.class.getSimpleName(), this.getFragmentManager(), 65, -1, new Bundle());

        String nextBtnBack = mNextBtn.getText().toString();
        // A label equal to the one set in onData means the result screen is showing, so the
        // result-screen event is sent; otherwise the confirmation-screen event is sent.
        if (getString(2131888836).equalsIgnoreCase(nextBtnBack)) {
            trackEvents(getString(2131887078), "button click", getString(2131886447),
                    String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886485)));
        } else {
            trackEvents(getScreenName(), "button click", getString(2131886445),
                    String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886487)));
        }
    }

    /**
     * Arguments go through setArguments, so Android restores them if it recreates the fragment;
     * setUpFragmentUI reads them back.
     */
    public static MerchantLimitConfirmationFragment newInstance(Bundle argu) {
        MerchantLimitConfirmationFragment fragment = new MerchantLimitConfirmationFragment();
        fragment.setArguments(argu);
        return fragment;
    }

    /**
     * Runs the base behavior first, then tracks the same click under the result or confirmation
     * screen name, chosen by the next button label as in doBackButtonAction.
     */
    @Override
    public void onLaunchKasisto() {
        super.onLaunchKasisto();

        String nextBtnBack = mNextBtn.getText().toString();
        if (getString(2131888836).equalsIgnoreCase(nextBtnBack)) {
            trackEvents(getString(2131887078), "button click", getString(2131886468), String.format(getString(2131886464),
                    merchantResponse.getMerchantName().toLowerCase(), getString(2131886485)));
        } else {
            trackEvents(getScreenName(), "button click", getString(2131886468), String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886487)));
        }
    }

    /**
     * Without arguments it returns before anything is populated. If merchantpayeelist is absent,
     * the three merchant fields stay null but populateViews still runs.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedState, @NonNull View v) {
        showEventDialog(this);
        arguments3 = getArguments();
        if (null == arguments3) return;
        if (arguments3.containsKey("merchantpayeelist")) {
            merchantResponse = arguments3.getParcelable("merchantpayeelist");
            merchantPayee = arguments3.getParcelable("partnerMerchantPayeelist");
            partnerDailyLimitNew = arguments3.getString("partnerDailyLimit");

        }

        populateViews();
        trackAdobeAnalytic(getScreenName());

    }


    /**
     * Fills the account card from the list cached under viewOtherAccounts and from the savings
     * product lookup, then shows the new limit string exactly as the previous screen formatted it.
     */
    private void populateViews() {
        toolBarTitle.setText(getString(2131889819));
        OtherAccountsResponse response = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");

        // Only the first primary account is shown because the break stops at it; if none is
        // primary, both texts keep their layout values.
        for (OtherAccountsResponse.AcctDetl acct : response.getAcctDetl()) {
            if (acct.isPrimaryAcct()) {
                accountName.setText(String.format("%s", acct.getAcctName()));
                accountNumber.setText(acct.getAcctId());
                break;
            }
        }

        // The holder name is set only when a savings product is found.
        ProdInqResponse prodInqResponse = presenter.findSavingsProduct(getLoginResponse());
        if (null != prodInqResponse) {
            accountHolderName.setText(prodInqResponse.getAcctName());
        }



        newChangedLimit.setText(arguments3.getString("NEW_DAILY_LIMIT"));


    }


    /**
     * Both dialog callbacks defer to the base class first, then record which dialog button was
     * pressed under the same screen name that handleResponse uses.
     */
    @Override
    public void onConfirm(int requestCode, int responseCode) {
        super.onConfirm(requestCode, responseCode);

        trackEvents(getString(2131886969), "button click", getString(2131886453),
                String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886483)));
    }

    @Override
    public void onBack(int requestCode, int responseCode) {
        super.onBack(requestCode, responseCode);

        trackEvents(getString(2131886969), "button click", getString(2131886447),
                String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886483)));
    }

    /**
     * Handles a failed submission: it sends a view event for the failure screen, then shows a
     * dialog whose message is formatted with the merchant name.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getString(2131886969));
        analyticsEvent.setAppScreeninfoName(String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886483)));
        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(2131886465), merchantResponse.getMerchantName().toLowerCase(), getString(2131886483)));
        trackWithVbOnly(getString(2131886969), analyticsEvent);
        String failedMessage = String.format(getString(2131890479),  merchantResponse.getMerchantName());
        showDialog(failedMessage, getString(2131890478), getString(2131890925), 2);
    }

    /**
     * One handler serves both states of the button. After a response with status code "0", it
     * leaves the flow by popping back to the payees and billers entry. Before any response, or
     * after any other status, it submits the new limit. Either way, a click event chosen by the
     * button label is tracked at the end.
     */
    @OnClick(R.id.nextBtn)
    public void nextBtn() {


        if (null != baseResponse && baseResponse.getStatusCode().equals("0")) {
            this.popBackStackImmediate2(PayeesAndBillersFragment.class.getSimpleName(), this.getFragmentManager(), 65, -1, new Bundle());
        } else {
            // The literal merchant name selects the flat MerchantLimitRequest path; every other
            // merchant gets the partner request wrapped in a BioRequest.
            if (!"CARInih".equalsIgnoreCase(merchantResponse.getMerchantName())) {
                final BioRequest bioRequest = new BioRequest();
                // The partner body nests one LimitDetailsRequest holding one LimitAmountRequest,
                // each inserted at index 0 of a fresh list, so the serialized JSON carries a
                // single daily entry.
                final PartnerMerchantLimitRequest request1 = new PartnerMerchantLimitRequest();
                request1.setPartnerId(merchantResponse.getMerchantId());
                ArrayList<PartnerMerchantLimitRequest.LimitDetailsRequest> limitDetail = new ArrayList<>();
                ArrayList<PartnerMerchantLimitRequest.LimitDetailsRequest.LimitAmountRequest> limitAmount = new ArrayList<>();
                PartnerMerchantLimitRequest.LimitDetailsRequest.LimitAmountRequest amountRequest = new PartnerMerchantLimitRequest.LimitDetailsRequest.LimitAmountRequest();
                // The remaining value goes through formatAmountWithoutDot, the same conversion
                // used in the comparison below, so the body and the comparison use the same
                // number.
                amountRequest.setRemainingValue(AnalyticsTracker.formatAmountWithoutDot(arguments3.getString("NEW_DAILY_LIMIT")));
                amountRequest.setLimitType("CUSTOMER_EXPRESS_CHECKOUT_LIMIT");
                amountRequest.setScope("DAILY");
                limitAmount.add(0, amountRequest);
                PartnerMerchantLimitRequest.LimitDetailsRequest request = new PartnerMerchantLimitRequest.LimitDetailsRequest();
                request.setLimitAmount(limitAmount);
                limitDetail.add(0, request);
                request1.setLimitDetails(limitDetail);
                // The JSON is built before is3FA is decided, because is3FA is set on bioRequest
                // and not inside this body.
                bioRequest.setUpdateLimitRequestBody(gson2.toJson(request1));
                // Raising the limit to or above the current one needs the extra authentication factor
                boolean withinLimit = Double.parseDouble(partnerDailyLimitNew) > Double.parseDouble(AnalyticsTracker.formatAmountWithoutDot(arguments3.getString("NEW_DAILY_LIMIT")));
                // Example: with partnerDailyLimitNew parsing to 5000000 and the new limit to
                // 3000000, withinLimit is true and is3FA is the string "false". A new limit of
                // 5000000 or more gives "true" and first sends the event in showMerchantDialog.
                if (withinLimit) {
                    bioRequest.setIs3FA(String.valueOf(false));
                } else {
                    showMerchantDialog();
                    bioRequest.setIs3FA(String.valueOf(true));
                }
                presenter.showValidationError(bioRequest);
            } else {
                MerchantLimitRequest merchantLimitRequest = new MerchantLimitRequest();
                merchantLimitRequest.setMerchantId(merchantResponse.getMerchantId());
                merchantLimitRequest.setLimitAmount(AnalyticsTracker.formatAmountWithoutDot(arguments3.getString("NEW_DAILY_LIMIT")));
                // This path compares against the merchant's available limit rather than
                // partnerDailyLimitNew; an equal value is not within the limit and sets is3FA to
                // "true".
                boolean withinLimit = Double.parseDouble(merchantResponse.getAvailableLimit()) > Double.parseDouble(AnalyticsTracker.formatAmountWithoutDot(arguments3.getString("NEW_DAILY_LIMIT")));
                if (withinLimit) {
                    merchantLimitRequest.setIs3FA(String.valueOf(false));
                } else {
                    showMerchantDialog();
                    merchantLimitRequest.setIs3FA(String.valueOf(true));

                }
                merchantLimitRequest.setMerchantName(merchantResponse.getMerchantName());
                merchantLimitRequest.setCurrentLimit(merchantResponse.getCurrentDailyLimit());
                presenter.showResult(merchantLimitRequest);


            }
        }
        // Tracking runs after the submission branch and is chosen by the label; this check
        // compares against a different string than the one onData sets.
        if(mNextBtn.getText().equals(getString(2131889817))){
            trackEvents(getScreenName(), "button click", getString(2131886448), String.format(getString(2131886464),
                    merchantResponse.getMerchantName().toLowerCase(), getString(2131886487)));
        }else{

            trackEvents(getString(2131887078), "button click", getString(2131886450),
                    String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886485)));

        }

    }

    /**
     * Despite its name, it only builds a view event for the extra-authentication screen and sends
     * it; no dialog is opened here.
     */
    private void showMerchantDialog() {

        AnalyticsEvent event = AnalyticsManager.INSTANCE.createEvent(getString(2131887076));
        event.setAppScreeninfoName(String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(),
                getString(2131886484)));
        event.setAppScreeninfoHierarchy(String.format(getString(2131886465),
                merchantResponse.getMerchantName().toLowerCase(), getString(2131886484)));
        trackWithVbOnly(getString(2131887076), event);

    }

    /**
     * Enriches each analytics event passed in with the biller name, account type and confirmation
     * screen info; when merchantResponse is null, the event is returned unchanged.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        if (null != merchantResponse) {

            event.setAppBillerName(merchantResponse.getMerchantName());
            event.setAppUserAccounttype(getAccountType3());
            event.setAppScreeninfoName(String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886487)));
            event.setAppScreeninfoHierarchy(String.format(getString(2131886465), merchantResponse.getMerchantName().toLowerCase(), getString(2131886487)));


        }
        return event;
    }

    /**
     * Reports only while the fragment is attached and visible, so fragments hidden in the back
     * stack send nothing; the background flag is the string "1".
     */
    @Override
    public void appInBackground() {
        if (isAdded() && isVisible()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppActionBackground("1");
            trackWithVb(getScreenName(), analyticsEvent, getString(2131886271));
        }
    }

    /**
     * Mirrors appInBackground, sending the restore flag under the same attached-and-visible check.
     */
    @Override
    public void appInForeground() {

        if (isAdded() && isVisible()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppActionRestore("1");
            trackWithVb(getScreenName(), analyticsEvent, getString(2131886380));
        }

    }
}
