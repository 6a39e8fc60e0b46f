/*
 * Shows a review screen for a permanent credit card limit increase, submits the request, and then
 * reuses the same screen to show the result. `setUpFragmentUI` loads the card details and the
 * uploaded images from `preferences2` and the entered values from the fragment arguments, then
 * fills the summary. Pressing submit opens a terms dialog whose answer arrives in
 * `onConfirmResult`. A yes builds a `ChangeCreditCardLimitRequest` and passes it to the presenter;
 * a no pops the back stack. `onPermLimitChanged` switches the screen to its success state, and
 * from then on the `closeMode` flag makes the back and submit buttons return to the limit increase
 * options screen. `onDestroy` deletes the stored images from preferences.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AnalyticsTrackable2;
import com.lorsatix.PermanentLimitPresenter;
import com.lorsatix.PermanentLimitView;
import com.lorsatix.RemoteConfig;
import com.lorsatix.StringUtils4;
import com.lorsatix.ChangeCreditCardLimitRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CombinedLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.CCLimitIncreaseOptionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;

import java.util.ArrayList;

public class PermLimitIncConfirmFragment extends AppBaseFragment<PermanentLimitPresenter> implements PermanentLimitView, AnalyticsTrackable2 {

    public static PermLimitIncConfirmFragment newInstance(Bundle arg) {
        PermLimitIncConfirmFragment fragment = new PermLimitIncConfirmFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Both card detail objects are read from `preferences2` in `setUpFragmentUI` and are needed by
     * the summary and by `onConfirmResult`.
     */
    private CardListCompositeResponse.CardDetl cardDetail = null;
    private RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetail = null;

    private String newLimitAmount = "";
    private String npwpNumberValue = "";
    /**
     * Both counts stay at -1 when the fragment has no arguments; with -1 the image loop in
     * `onConfirmResult` does not run.
     */
    private int npwpImageCountValue = -1;
    private int incomeProofCountValue = -1;
    private String npwpImageBase64 = "";
    /**
     * Read from preferences under "IncomeProofImages"; it must hold at least
     * `incomeProofCountValue` entries, or the request loop fails with an index error.
     */
    private ArrayList<CCPermanentLimitIncreaseFragment.IncomeProofImage> incomeProofImages;

    private CombinedLimitResponse combinedLimitResponse;

    @BindView(2131366263)
    FrameLayout successIconHoder;
    @BindView(2131366262)
    ImageView successIcon;
    @BindView(com.lorsatix.qris.R.id.header)
    DBSPageHeaderView header;
    @BindView(2131364185)
    DBSTextView infoSection;
    @BindView(2131367533)
    DBSTextView credicardName;
    @BindView(2131366236)
    DBSTextView ccNumber;
    @BindView(2131364458)
    DBSTextView currentLimitLabel;
    @BindView(2131367534)
    DBSTextView currentLimit;
    @BindView(2131364461)
    DBSTextView newLimitLabel;
    @BindView(2131367535)
    DBSTextView newLimit;
    @BindView(2131367536)
    DBSTextView npwpNumber;
    @BindView(2131367537)
    DBSTextView limitIncreaseType;
    @BindView(2131367538)
    DBSTextView npwpImageCount;
    @BindView(2131367539)
    DBSTextView incomeProofCount;
    @BindView(2131363145)
    LinearLayout dbidLayoutMethod1;
    @BindView(2131364122)
    DBSTextView imageStatus;
    @BindView(2131363146)
    LinearLayout dbidLayoutMethod2;
    @BindView(2131365485)
    DBSTextView permIncReferenceId;
    @BindView(com.lorsatix.qris.R.id.submit)
    DBSButton submit;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView dbidTextTitle;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btnBack;

    /**
     * False while the summary is awaiting submission and true once the success result is shown;
     * the back and submit handlers choose their action from it.
     */
    boolean closeMode;


    /**
     * For example, a 14-character reference returns its characters at positions 11 and 12, a
     * 12-character reference returns an empty string, and a null, empty or 11-character reference
     * also returns an empty string.
     */
    private String parseReferenceId(String referenceId) {
        // drops the first 11 characters and the last one of the reference
        String id = "";
        if (StringUtils4.isNotEmpty(referenceId)) {
            if (referenceId.length() > 11) id = referenceId.substring(11, referenceId.length() - 1);
        }
        return id;
    }

    /**
     * Passing true gives the pre-submit summary, with the success icon, header, info text and both
     * method layouts hidden. Passing false shows them, sets the back button to a close icon and
     * turns on `closeMode`.
     */
    private void updateViewsForState(boolean success){
        if(success){
            closeMode=false;
            successIconHoder.setVisibility(View.GONE);
            successIcon.setVisibility(View.GONE);
            header.setVisibility(View.GONE);
            infoSection.setVisibility(View.GONE);
            dbidLayoutMethod1.setVisibility(View.GONE);
            dbidLayoutMethod2.setVisibility(View.GONE);
        }else{
            closeMode=true;
            btnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
            successIconHoder.setVisibility(View.VISIBLE);
            successIcon.setVisibility(View.VISIBLE);
            header.setVisibility(View.VISIBLE);
            infoSection.setVisibility(View.VISIBLE);
            dbidLayoutMethod1.setVisibility(View.VISIBLE);
            dbidLayoutMethod2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int layoutId() {
        return 2131558801;
    }

    @OnClick
    public void onBackButtonClicked() {
        // After success, back pops to the limit increase options screen; before success, it clears
        // fragments through the base class instead.
        if (closeMode) clearBackStackByName(CCLimitIncreaseOptionsFragment.class.getSimpleName(), getFragmentManager());
        else clearFragments(getFragmentManager());
    }

    @OnClick
    public void onCLickSubmit() {
        // The same button first requests terms acceptance and, once the success state replaces its
        // label, acts as a done button.
        if (closeMode) {
            clearBackStackByName(CCLimitIncreaseOptionsFragment.class.getSimpleName(), getFragmentManager());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("FLOW_TYPE", "retriveRecBillers");
            bundle.putString("AA_EXTRA_TITLE", getString(2131891136));
            TermsAndConditionFragment termsAndConditionFragment = TermsAndConditionFragment.newInstance(bundle);
            // This fragment is the dialog's callback, so the user's choice comes back through
            // `onConfirmResult`.
            termsAndConditionFragment.setCallback(this);
            termsAndConditionFragment.show(getFragmentManagerSafe(), TermsAndConditionFragment.class.getSimpleName());
        }
    }

    @Override
    public void onConfirmResult(boolean isConfirmed) {
        if (isConfirmed) {
            // Stores the value 2 under "CCLimitType" before the request is sent.
            preferences2.putData("CCLimitType", 2);
            ChangeCreditCardLimitRequest req = new ChangeCreditCardLimitRequest();
            req.setCardId(creditCardDetail.getCrCardID());
            req.setProdType(creditCardDetail.getCardProdType());
            req.setAcctId(creditCardDetail.getCardAcctId());
            // `Boolean.parseBoolean` returns false for null or any text other than "true", so a
            // missing config key means the card's own limit is sent.
            boolean enable_ul_combined_credit_limit = Boolean.parseBoolean(RemoteConfig.getInstance().getConfigMap()
                    .get("enable_ul_combined_credit_limit"));
            if (enable_ul_combined_credit_limit) {
                req.setCurrLimit(combinedLimitResponse != null && !TextUtils.isEmpty(combinedLimitResponse.getCombinedCreditLimit()) ? combinedLimitResponse.getCombinedCreditLimit() : "");
            } else {
                req.setCurrLimit(creditCardDetail.getCardCrLimitAmnt());
            }
            // The displayed new limit is stripped by `stripDotsAndSpecial` before it is sent; the
            // current limit from the card detail or the combined response is sent unchanged.
            req.setCrLimit(DigibankUtils.stripDotsAndSpecial(newLimitAmount));
            req.setCur("IDR");
            req.setRqType("P");
            req.setDocContentLength(String.valueOf(incomeProofCountValue));
            req.setNPWPNum(npwpNumberValue);
            req.setNpwpImageBase64(npwpImageBase64);
            req.setSalDocCount(String.valueOf(incomeProofCountValue));
            // Index i maps to a fixed setter: indices 0 to 8 go to `setSalDOC1` through
            // `setSalDOC9`, and index 9 goes to `setSalDOC0`. With a count of 3, only documents 1,
            // 2 and 3 are set; indices from 10 upward match no case and are skipped.
            for (int i=0; i<incomeProofCountValue; i++) {
                switch (i) {
                    case 0: req.setSalDOC1(incomeProofImages.get(i).getImageBase64());
                        break;
                    case 1: req.setSalDOC2(incomeProofImages.get(i).getImageBase64());
                        break;
                    case 2: req.setSalDOC3(incomeProofImages.get(i).getImageBase64());
                        break;
                    case 3: req.setSalDOC4(incomeProofImages.get(i).getImageBase64());
                        break;
                    case 4: req.setSalDOC5(incomeProofImages.get(i).getImageBase64());
                        break;
                    case 5: req.setSalDOC6(incomeProofImages.get(i).getImageBase64());
                        break;
                    case 6: req.setSalDOC7(incomeProofImages.get(i).getImageBase64());
                        break;
                    case 7: req.setSalDOC8(incomeProofImages.get(i).getImageBase64());
                        break;
                    case 8: req.setSalDOC9(incomeProofImages.get(i).getImageBase64());
                        break;
                    case 9: req.setSalDOC0(incomeProofImages.get(i).getImageBase64());
                        break;
                }
            }
            
            req.setFlowName("NPWPDOC");

            // The presenter sends the request; `onPermLimitChanged` is the view callback that
            // renders a successful result.
            presenter.submitPermLimitChange(req);
        } else {
            // Declining returns to the card list if it is on the back stack, and otherwise to the
            // card details screen.
            if (null != findFragmentByName(getFragmentManager(), CCLListingFragment.class.getSimpleName())) {
                //Credit Card Limit Incerease flow was accessed from Credit Card List
                clearBackStackByName(CCLListingFragment.class.getSimpleName(), getFragmentManager());
            } else {
                clearBackStackByName(CCLDetailsFragment.class.getSimpleName(), getFragmentManager());

            }}
    }

    @Override
    public void showError(String s) {
        super.showMessage(s,"");
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        super.handleResponse(baseResponse);
    }

    @Override
    public void onDestroy() {
        // The uploaded images are removed from preferences when the fragment is destroyed.
        preferences2.removeData("npwpImageBase64String");
        preferences2.removeData("IncomeProofImages");
        super.onDestroy();
    }

    @Override
    public <E extends BaseResponse> void onSuccess2(E t) {
        super.handleResponse(t);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        // The first call puts the screen in its pre-submit state and sets `closeMode` to false.
        updateViewsForState(true);
        dbidTextTitle.setText(getString(2131887909));
        cardDetail = (CardListCompositeResponse.CardDetl) preferences2.getData("CARD_DETAIL_COMPOSITE");
        creditCardDetail = (RetrievePartyProductsLiteResponse.CreditCardDetl)  preferences2.getData("creditCardInfo");
        if (getArguments() != null) {
            newLimitAmount = getArguments().getString("newLimit");
            npwpNumberValue = getArguments().getString("npwpNumber");
            npwpImageCountValue = getArguments().getInt("npwp_imageCount");
            incomeProofCountValue = getArguments().getInt("incomeProofImageCount");
            // The images come from preferences rather than the arguments, and they are read only
            // when arguments exist; without arguments `incomeProofImages` stays null.
            npwpImageBase64 = preferences2.getString("npwpImageBase64String", "");
            incomeProofImages = (ArrayList<CCPermanentLimitIncreaseFragment.IncomeProofImage>) preferences2.getData("IncomeProofImages");
        }
        credicardName.setText(creditCardDetail.getCardDisplayName());
        ccNumber.setText(cardDetail.getCardId());
        // This card-based limit text is overwritten below when the combined-limit flag is on and a
        // combined response is stored.
        currentLimit.setText(getString(2131888341) + " " + cardDetail.getFormattedCardCrLimitAmnt());

        newLimit.setText(newLimitAmount);
        npwpNumber.setText(npwpNumberValue);
        limitIncreaseType.setText("Permanen");
        npwpImageCount.setText(npwpImageCountValue + " " + "upload");
        // Only counts above one use the plural: 3 shows "3 uploads", while 1 shows "1 upload" and
        // 0 shows "0 upload".
        if (incomeProofCountValue > 1) incomeProofCount.setText(incomeProofCountValue+" uploads");
        else incomeProofCount.setText(incomeProofCountValue+" upload");

        combinedLimitResponse = (CombinedLimitResponse) preferences2.getData("lending/cards/combined-limits");
        boolean enable_ul_combined_credit_limit = Boolean.parseBoolean(RemoteConfig.getInstance().getConfigMap()
                .get("enable_ul_combined_credit_limit"));
        if (enable_ul_combined_credit_limit)
        {
            currentLimitLabel.setText(getString(2131888344));
            newLimitLabel.setText(getString(2131891798));
            // If the flag is on but no combined response is stored, the labels change while the
            // card-based limit text from above remains.
            if (null != combinedLimitResponse) {
                currentLimit.setText(!TextUtils.isEmpty(combinedLimitResponse.getCombinedCreditLimit()) ?
                        DigibankUtils.formatRupiah(combinedLimitResponse.getCombinedCreditLimit()) : "");
            }
        }

    }

    @Override
    public void onPermLimitChanged(ChangeCCPermLimitSuccessResponse success) {
        // Switches to the success layout: it sets the status text, shows the parsed reference,
        // relabels the submit button and clears the title before revealing the success elements.
        imageStatus.setText(getString(2131887903));
        permIncReferenceId.setText(parseReferenceId(success.getSPTranRef()));
        submit.setText(getString(com.lorsatix.digiRM.R.string.done));
        dbidTextTitle.setText("");
        updateViewsForState(false);
        trackAdobeAnalytic(getString(2131887906));
    }
}
