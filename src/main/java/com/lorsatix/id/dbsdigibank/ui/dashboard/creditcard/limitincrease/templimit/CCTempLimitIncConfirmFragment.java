/*
 * Shows the confirmation screen for a temporary credit limit increase and, once the terms are
 * accepted, submits the change. setUpFragmentUI reads two card records from preferences2, and the
 * new limit, tenure and evaluation response from the arguments built by CCTempLimitIncFragment,
 * then fills in the summary and a start–end period. The submit button opens
 * TermsAndConditionFragment with this fragment as its callback, and onTermsResult either sends a
 * ChangeCreditCardLimitRequest through the presenter or unwinds the back stack. On success the
 * presenter calls onPermLimitChanged, which turns the screen into a result page and sets skipTerms
 * so that the next tap closes the flow.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTrackable2;
import com.lorsatix.ChangeCreditCardLimitRequest;
import com.lorsatix.DigibankUtils;
import com.lorsatix.PermanentLimitPresenter;
import com.lorsatix.PermanentLimitView;
import com.lorsatix.RemoteConfig;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CombinedLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.CCLimitIncreaseOptionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.ChangeCCPermLimitSuccessResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public class CCTempLimitIncConfirmFragment extends AppBaseFragment<PermanentLimitPresenter> implements PermanentLimitView, AnalyticsTrackable2 {
    @BindView(com.lorsatix.qris.R.id.credit_card_number_text)
    DBSTextView ccNumber;
    @BindView(com.lorsatix.qris.R.id.tv_cc_card_name)
    DBSTextView credicardName;
    @BindView(com.lorsatix.qris.R.id.credit_card_limit_type)
    DBSTextView currentLimitLabel;
    @BindView(com.lorsatix.qris.R.id.tv_cc_curr_limit)
    DBSTextView currentLimitVal;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView dbidTextTitle;
    @BindView(com.lorsatix.qris.R.id.header)
    DBSPageHeaderView header;
    @BindView(com.lorsatix.qris.R.id.tv_cc_inc_limit_type)
    DBSTextView limitIncreaseType;
    @BindView(com.lorsatix.qris.R.id.credit_card_apply_limit_type)
    DBSTextView newLimitLabel;
    @BindView(com.lorsatix.qris.R.id.tv_cc_new_limit)
    DBSTextView newLimitVal;
    @BindView(com.lorsatix.qris.R.id.submit)
    DBSButton submit;
    @BindView(com.lorsatix.qris.R.id.iv_icon_success)
    ImageView successIcon;
    @BindView(com.lorsatix.qris.R.id.icon_success_layout)
    FrameLayout successIconHoder;
    @BindView(com.lorsatix.qris.R.id.tv_cc_temp_tenure_date_text)
    DBSTextView tempTenureDateText;
    @BindView(com.lorsatix.qris.R.id.tv_cc_temp_tenure_text)
    DBSTextView tempTenureText;
    @BindView(com.lorsatix.qris.R.id.view_bg_hidden_yellow)
    View yellowBgHidden;
    /**
     * Evaluation result passed in by the previous screen; only its limit expiry date is read, to
     * show the end of the tenure period.
     */
    private EvaluateCreditCardLimitResponse evaluateResponse;
    /**
     * Card record loaded from preferences2 in setUpFragmentUI; onTermsResult reads its ids and
     * current limit, so setup must run first.
     */
    private RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl = null;
    /**
     * The new limit as the text shown on the previous screen, still formatted; it is displayed as
     * is and passed through stripDotsAndSpecial only when sent.
     */
    private String newLimit = "";
    /**
     * Tenure used as the month count given to addMonthsToDate; it stays -1 until the arguments are
     * read.
     */
    private int tempTenure = -1;
    // Set once the request has succeeded; the submit button then only closes the flow
    boolean skipTerms;

    /**
     * Switches between the two layouts of this screen; 8 and 0 are View.GONE and View.VISIBLE.
     * Passing true gives the confirmation layout: icon holder and header hidden, yellow background
     * shown, skipTerms false. Passing false reverses every visibility and sets skipTerms true.
     */
    private void applySuccessState(boolean success) {
        this.skipTerms = !success;
        this.successIconHoder.setVisibility(success ? 8 : 0);
        this.header.setVisibility(success ? 8 : 0);
        this.yellowBgHidden.setVisibility(success ? 0 : 8);
    }

    /**
     * Expects a bundle with newLimit, tempTenure and evaluateCreditCardLimit, as built by
     * CCTempLimitIncFragment.onCreditCardLimitEvaluated.
     */
    public static CCTempLimitIncConfirmFragment newInstance(Bundle bundle) {
        CCTempLimitIncConfirmFragment fragment = new CCTempLimitIncConfirmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onTermsResult(boolean accepted) {
        if (accepted) {
            // Stores the value 1 under CCLimitType in preferences2 before the request is sent.
            this.preferences2.putData("CCLimitType", 1);
            ChangeCreditCardLimitRequest changeCreditCardLimitRequest = new ChangeCreditCardLimitRequest();
            changeCreditCardLimitRequest.setCardId(this.creditCardDetl.getCrCardID());
            changeCreditCardLimitRequest.setProdType(this.creditCardDetl.getCardProdType());
            changeCreditCardLimitRequest.setAcctId(this.creditCardDetl.getCardAcctId());
            changeCreditCardLimitRequest.setCurrLimit(this.creditCardDetl.getCardCrLimitAmnt());
            // The displayed limit text is passed through stripDotsAndSpecial so the request
            // carries the bare amount rather than the formatted one.
            changeCreditCardLimitRequest.setCrLimit(DigibankUtils.stripDotsAndSpecial(this.newLimit));
            changeCreditCardLimitRequest.setCur("IDR");
            // Request type T goes with the tenure fields below. The expiry is worked out again
            // here from the tenure rather than taken from evaluateResponse; for example,
            // tempTenure 3 gives setTempTenure("3") and addMonthsToDate("3").
            changeCreditCardLimitRequest.setRqType("T");
            changeCreditCardLimitRequest.setTempTenure(this.tempTenure + "");
            changeCreditCardLimitRequest.setCrLimitExpDate(DigibankUtils.addMonthsToDate(this.tempTenure + ""));
            // The outcome comes back through onPermLimitChanged on success or onServiceError on
            // failure.
            this.presenter.changeCreditCardLimit(changeCreditCardLimitRequest);
            return;
        }
        // Return to the card listing if it is on the back stack, otherwise to the card details
        Iterator<Fragment> iterator = getFragmentManager().getFragments().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                clearBackStackByName(CCLDetailsFragment.class.getSimpleName(), getFragmentManager());
                return;
            } else if (iterator.next() instanceof CCLListingFragment) {
                clearBackStackByName(CCLListingFragment.class.getSimpleName(), getFragmentManager());
                return;
            }
        }
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onServiceError(BaseResponse baseResponse) {
        // Every service error is routed to handleResponseError, which shows one generic dialog.
        handleResponseError(baseResponse);
    }

    @Override
    public int layoutId() {
        return 2131558803;
    }

    @OnClick
    public void onCLickSubmit() {
        // Unwinds the back stack by name to CCLimitIncreaseOptionsFragment; before success
        // skipTerms is false and the code falls through to the terms dialog.
        if (this.skipTerms) {
            clearBackStackByName(CCLimitIncreaseOptionsFragment.class.getSimpleName(), getFragmentManager());
            return;
        }
        Bundle bundle = new Bundle();
        // FLOW_TYPE and the title go to TermsAndConditionFragment; its answer comes back through
        // setCallback(this) to onTermsResult.
        bundle.putString("FLOW_TYPE", "DONOT_LOGOUT_TNC");
        bundle.putString("AA_EXTRA_TITLE", getString(2131892552));
        TermsAndConditionFragment fragment = TermsAndConditionFragment.newInstance(bundle);
        fragment.setCallback(this);
        fragment.show(getFragmentManagerSafe(), "FragmentHelper");
    }

    @Override
    public <E extends BaseResponse> void handleResponseError(E e) {
        // Ignores the response content; the final 3 is passed unchanged to showDialog.
        showDialog(getString(2131888220), getString(2131892531), getString(com.lorsatix.qris.R.string.ok), 3);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        // Starts in the confirmation layout with skipTerms false.
        applySuccessState(true);
        this.dbidTextTitle.setText(getString(2131887909));
        // Two different records are read from preferences2: the card name comes from
        // creditCardDetl, while the card number and the non-combined current limit come from
        // cardDetl.
        CardListCompositeResponse.CardDetl cardDetl = (CardListCompositeResponse.CardDetl) this.preferences2.getData("CARD_DETAIL_COMPOSITE");
        this.creditCardDetl = (RetrievePartyProductsLiteResponse.CreditCardDetl) this.preferences2.getData("creditCardInfo");
        // Without arguments, newLimit stays empty, tempTenure stays -1 and evaluateResponse stays
        // null.
        if (getArguments() != null) {
            this.newLimit = getArguments().getString("newLimit");
            this.tempTenure = getArguments().getInt("tempTenure");
            this.evaluateResponse = (EvaluateCreditCardLimitResponse) getArguments().getParcelable("evaluateCreditCardLimit");
        }
        this.credicardName.setText(this.creditCardDetl.getCardDisplayName());
        this.ccNumber.setText(DigibankUtils.formatCardNumberSpace(cardDetl.getCardId()));
        CombinedLimitResponse combinedLimitResponse = (CombinedLimitResponse) this.preferences2.getData("lending/cards/combined-limits");
        // Boolean.parseBoolean returns false for a missing key, so the card's own limit is shown
        // unless the flag is exactly true. With the flag on, the combined limit from preferences2
        // is shown instead and both labels change.
        if (Boolean.parseBoolean(RemoteConfig.getInstance().getConfig().get("enable_ul_combined_credit_limit"))) {
            this.currentLimitLabel.setText(getString(2131888344));
            this.currentLimitVal.setText(DigibankUtils.formatRupiah(combinedLimitResponse.getCombinedCreditLimit()));
            this.newLimitLabel.setText(getString(2131891798));
        } else {
            this.currentLimitLabel.setText(getString(2131888343));
            this.currentLimitVal.setText(DigibankUtils.formatRupiah(cardDetl.getCrCreditLimitAmt()));
            this.newLimitLabel.setText(getString(2131890728));
        }
        this.newLimitVal.setText(this.newLimit);
        this.limitIncreaseType.setText(getString(2131887843));
        // The tenure number fills the placeholder in the format string; for example, 3 for a
        // three-month tenure.
        this.tempTenureText.setText(String.format(getString(2131892553), Integer.valueOf(this.tempTenure)));
        // Formatting today as dd MMM yyyy and parsing it back keeps only the day, month and year.
        Date parseDate = DigibankUtils.parseDate(DigibankUtils.formatDate(Calendar.getInstance().getTime(), "dd MMM yyyy"), "dd MMM yyyy");
        Calendar instance = Calendar.getInstance();
        instance.setTime(parseDate);
        // Calendar fields 2, 5 and 1 are MONTH, DAY_OF_MONTH and YEAR. MONTH is zero-based, and
        // that index is what getMonthNameIdn receives.
        int month = instance.get(2);
        int day = instance.get(5);
        int year = instance.get(1);
        String startDate = day + " " + DigibankUtils.getMonthNameIdn(month) + " " + year;
        // The end date comes from the evaluation response in yyyy-MM-dd form, is rendered the same
        // way as the start, and the two are joined as "start - end".
        instance.setTime(DigibankUtils.parseDate(this.evaluateResponse.getCrLimitExpDate(), "yyyy-MM-dd"));
        String endDate = instance.get(5) + " " + DigibankUtils.getMonthNameIdn(instance.get(2)) + " " + instance.get(1);
        this.tempTenureDateText.setText(String.format("%s - %s", startDate, endDate));
    }

    @Override
    public void onPermLimitChanged(ChangeCCPermLimitSuccessResponse changeCCPermLimitSuccessResponse) {
        // Turns the screen into a result page: the title is cleared and the header and icon
        // replaced, then applySuccessState(false) shows them and sets skipTerms so that the done
        // button only closes the flow.
        this.submit.setText(getString(com.lorsatix.digiRM.R.string.done));
        this.dbidTextTitle.setText("");
        this.header.setText(getString(2131887837));
        this.successIcon.setImageResource(2131232742);
        applySuccessState(false);
        // Analytics are sent only after the UI has switched to the result page.
        trackAdobeAnalytic(getString(2131887950));
    }
}
