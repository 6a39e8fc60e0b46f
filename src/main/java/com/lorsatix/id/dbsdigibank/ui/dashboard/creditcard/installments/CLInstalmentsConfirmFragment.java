/*
 * Shows the confirmation screen and then the result screen for turning one credit-card transaction
 * into an instalment plan. setUpFragmentUI reads the chosen transaction and plan from the fragment
 * arguments and the card from stored preferences. It fills the summary views and puts the screen
 * in its pre-submit state. Submit opens a terms dialog, and onSubmitResult either sends an
 * InstalmentTranRequest through the presenter or clears the back stack. renderState switches the
 * screen to its result state, and the resultShown flag set by updateViewState decides where the
 * back and submit buttons navigate.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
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
import com.lorsatix.BillerView;
import com.lorsatix.CashlineFeeFormatter;
import com.lorsatix.InstalmentConfirmPresenter;
import com.lorsatix.InstalmentTranRequest;
import com.lorsatix.TransactionInstalmentResponse;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlan;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;
import com.lorsatix.qris.R;

public class CLInstalmentsConfirmFragment extends AppBaseFragment<InstalmentConfirmPresenter> implements BillerView, AnalyticsTrackable2 {

    @BindView(R.id.successIconHoder)
    FrameLayout successIconHoder;
    @BindView(R.id.header)
    DBSPageHeaderView header;
    @BindView(R.id.embosed_Card_Name)
    DBSTextView embosedCardName;
    @BindView(R.id.card_type)
    DBSTextView cardType;
    @BindView(R.id.num_Card_Value)
    DBSTextView cardNumber;
    @BindView(R.id.trans_desc)
    DBSTextView transDesc;
    @BindView(R.id.trans_amount)
    DBSTextView transAmount;
    @BindView(R.id.plan_amount)
    DBSTextView planAmount;
    @BindView(R.id.plan_interest_amount)
    DBSTextView planInterestAmount;
    @BindView(com.lorsatix.cc_loc_extn.R.id.separator3)
    View separator3;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.cancellation_val)
    DBSTextView cancellationVal;
    @BindView(com.lorsatix.utmf.purchase.R.id.iv_info)
    ImageView cancellationInfo;
    @BindView(R.id.dbidLayoutMethod1)
    LinearLayout dbidLayoutMethod1;
    @BindView(R.id.trans_status)
    DBSTextView transStatus;
    @BindView(R.id.submit)
    DBSButton submit;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView dbidTextTitle;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btnBack;
    /**
     * True once the result state is shown. The back and submit handlers read it to return to the
     * landing fragment instead of leaving the screen or opening the terms dialog.
     */
    boolean resultShown;
    /**
     * Set from the fragment arguments in setUpFragmentUI. Both this field and selectedPlan stay
     * null when the fragment has no arguments.
     */
    private CCLTransactionDetailsResponse selectedTransaction;
    private CashlinePlan selectedPlan;

    /**
     * Loaded from preferences2 under "CashLineDetails". It supplies both the card data that is
     * displayed and the card fields of the request.
     */
    private RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCard;

    /**
     * Switches between two states: true gives the pre-submit confirmation view and false gives the
     * result view, and resultShown is set to the opposite of the argument. In the true branch,
     * selectedPlan must already be set when the pricing-engine flag is on, because its
     * cancellation fee is read.
     */
    private void updateViewState(boolean codeError) {
        resultShown = !codeError;
        if (!codeError) {
            // In the result view the back icon becomes a close icon and the cancellation-fee row
            // and its info icon are hidden.
            btnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
            successIconHoder.setVisibility(View.VISIBLE);
            header.setVisibility(View.VISIBLE);
            dbidLayoutMethod1.setVisibility(View.VISIBLE);
            separator3.setVisibility(View.GONE);
            layout4.setVisibility(View.GONE);
            cancellationInfo.setVisibility(View.GONE);
        } else {
            successIconHoder.setVisibility(View.GONE);
            header.setVisibility(View.GONE);
            dbidLayoutMethod1.setVisibility(View.GONE);
            // The cancellation-fee row is shown only when the app-init response exists and enables
            // the pricing engine. Otherwise separator3 and layout4 keep whatever visibility they
            // already had.
            if (getAppInitResponse() != null && getAppInitResponse().isCLPricingEngineEnabled()) {
                separator3.setVisibility(View.VISIBLE);
                layout4.setVisibility(View.VISIBLE);
                cancellationVal.setText(CashlineFeeFormatter.formatChargeMethod(getContext(), selectedPlan.getCancellationFee()));
                // The info icon is shown only when the cancellation fee is a percentage fee, and
                // hidden for any other kind.
                cancellationInfo.setVisibility(CashlineFeeFormatter.isPercentageFee(selectedPlan.getCancellationFee()) ? View.VISIBLE : View.GONE);
            }
        }
    }


    /**
     * The bundle is expected to hold the SELECTED_TRANSACTION and SELECTED_PLAN parcelables that
     * setUpFragmentUI reads.
     */
    public static CLInstalmentsConfirmFragment newInstance(Bundle bundle) {
        CLInstalmentsConfirmFragment fragment = new CLInstalmentsConfirmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSubmitResult(boolean isAccepted) {
        // When accepted, the card, transaction and plan fields are copied into one request and
        // handed to the presenter. cashLineCard, selectedTransaction and selectedPlan must all be
        // non-null by then.
        if(isAccepted){
            InstalmentTranRequest instalmentTranRequest = new InstalmentTranRequest();
            instalmentTranRequest.setCardId(cashLineCard.getCrCardID());
            instalmentTranRequest.setProdType(cashLineCard.getCardProdType());
            // The main card and the card id both take the card's CrCardID, and the supplementary
            // card is sent as an empty string.
            instalmentTranRequest.setMainCard(cashLineCard.getCrCardID());
            instalmentTranRequest.setSupplyCard("");
            instalmentTranRequest.setAcctId(cashLineCard.getCardAcctId());
            instalmentTranRequest.setcardType(cashLineCard.getCardType());
            instalmentTranRequest.setCardProdSuppDtls(cashLineCard.getCardProdSuppDtls());
            instalmentTranRequest.setProdDesc(cashLineCard.getCardDisplayName());
            instalmentTranRequest.setSPTranRef(selectedTransaction.getSPTranRef());
            instalmentTranRequest.setTranDate(selectedTransaction.getTranDate());
            instalmentTranRequest.setTranAmt(selectedTransaction.getTranAmt());
            instalmentTranRequest.setBillTranAmt(selectedTransaction.getBillTranAmt());
            instalmentTranRequest.setTranType(selectedTransaction.getTranType());
            instalmentTranRequest.setTranDesc(selectedTransaction.getTranDesc());
            instalmentTranRequest.setSPTranBatchNum(selectedTransaction.getSPTranBatchNum());
            instalmentTranRequest.setMerchantCat(selectedTransaction.getMerchantCat());
            instalmentTranRequest.setTranAuthCode(selectedTransaction.getTranAuthCode());
            instalmentTranRequest.setPostingDate(selectedTransaction.getPostingDate());
            instalmentTranRequest.setMerchantStoreNum(selectedTransaction.getMerchantStoreNum());
            instalmentTranRequest.setMerchantOrgName(selectedTransaction.getMerchantOrgName());
            instalmentTranRequest.setMerchantNum(selectedTransaction.getMerchantNum());
            instalmentTranRequest.setCreditPlan(selectedTransaction.getCreditPlan());
            instalmentTranRequest.setTranCode(selectedTransaction.getTranCode());
            instalmentTranRequest.setBillerCurrency(selectedTransaction.getBillerCurrency());
            instalmentTranRequest.setTranAmtCurrency(selectedTransaction.getTranAmtCurrency());

            instalmentTranRequest.setPlanId(selectedPlan.getPlanId());
            instalmentTranRequest.setPeriodCount(selectedPlan.getPeriodCount());
            instalmentTranRequest.setPeriodType(selectedPlan.getPeriodType());
            // The plan's promotional rate goes into the request's interest rate, and the annual
            // rate is set separately two lines below.
            instalmentTranRequest.setIntRate(selectedPlan.getPromoInterestRate());
            instalmentTranRequest.setInstalAmt(selectedPlan.getInstallmentAmt());
            instalmentTranRequest.setAnnualIntRate(selectedPlan.getAnnualInterestRate());

            presenter.executeTranInstalment(instalmentTranRequest);
        }else {
            // When declined, the back stack is cleared to the listing fragment if one is in the
            // fragment manager, and otherwise to the details fragment.
            if (findFragmentByName(getFragmentManager(), CCLListingFragment.class.getSimpleName()) != null) {
                clearBackStackByName(CCLListingFragment.class.getSimpleName(), getFragmentManager());
            } else
                clearBackStackByName(CCLDetailsFragment.class.getSimpleName(),getFragmentManager());
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Only an instalment response with status "S998" is handled here; every other response
        // goes to the base handler. An "S998" whose description holds none of the listed codes
        // is also passed to the base handler.
        if (response instanceof TransactionInstalmentResponse && ((TransactionInstalmentResponse) response).getStatusCode_executeTranInstalmentComposite().equalsIgnoreCase("S998")) {
            String description = response.getErrDesc();

            // A match of any listed substring anywhere in the description shows a dialog built
            // from string resources in place of the base error handling.
            if (description.indexOf("V5S78318SF") != -1 || description.indexOf("V5S78319SG") != -1 ||
                    description.indexOf("V5S78") != -1) {
                showDialog(getString(2131889637), getString(2131889636),
                        getString(2131890925), 2);
            } else {
                super.handleResponse(response);
            }
        }
        else {
            super.handleResponse(response);
        }

    }

    /**
     * The same string resource serves as the page type and as the terms dialog title passed in
     * onCLickSubmit.
     */
    @Override
    public String getPageType() {
        return getString(2131886339);
    }

    @Override
    public int layoutId() {
        return 2131558551;
    }


    /**
     * Relabels the status, button and header and clears the method title. It then calls
     * updateViewState(false), so resultShown becomes true and later back or submit clicks return
     * to the landing fragment.
     */
    @Override
    public void renderState(TransactionInstalmentResponse transactionInstalment) {
        transStatus.setText(getString(2131887903));
        submit.setText(getString(com.lorsatix.digiRM.R.string.done));
        dbidTextTitle.setText("");
        header.setText(getString(2131887836));
        updateViewState(false);
        trackAdobeAnalytic(getString(2131887877));

    }

    /**
     * After a result, back clears the stack to the landing fragment. Before a result,
     * clearFragments is called on the fragment manager.
     */
    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void onBackButtonClicked() {
        if (resultShown)
            clearBackStackByName(CLInstallmentsLandingFragment.class.getSimpleName(),getFragmentManager());
        else {
            clearFragments(getFragmentManager());
        }
    }

    @OnClick(R.id.submit)
    public void onCLickSubmit() {
        // Before a result, submit only opens the terms dialog, and the request itself is built
        // later in onSubmitResult.
        if (resultShown) {
            clearBackStackByName(CLInstallmentsLandingFragment.class.getSimpleName(),getFragmentManager());
        } else {
            //For TNC fragment
            Bundle bundle = new Bundle();
            // The terms dialog receives a flow type and, as its title, the same string used for
            // the page type.
            bundle.putString("FLOW_TYPE", "retriveRecBillers");
            bundle.putString("AA_EXTRA_TITLE", getString(2131886339));

            TermsAndConditionFragment termsAndConditionFragment = TermsAndConditionFragment.newInstance(bundle);
            // Registers this fragment as the dialog's callback before the dialog is shown.
            termsAndConditionFragment.setCallback(CLInstalmentsConfirmFragment.this);
            termsAndConditionFragment.show(getFragmentManagerSafe(), TermsAndConditionFragment.class.getSimpleName());
        }
    }
    /**
     * updateViewState shows this icon only for a percentage cancellation fee and hides it in the
     * result state.
     */
    @OnClick(com.lorsatix.utmf.purchase.R.id.iv_info)
    public void onInfoClick() {
        showSimpleDialog(getString(2131888191), CashlineFeeFormatter.formatFeeSummary(getContext(), selectedPlan.getCancellationFee()), getString(2131890925));
    }


    /**
     * Order matters here: the arguments are read before updateViewState(true), which may read
     * selectedPlan, and cashLineCard is loaded before its fields are displayed.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {

        if (getArguments() != null){
            this.selectedTransaction = getArguments().getParcelable("SELECTED_TRANSACTION");
            this.selectedPlan = getArguments().getParcelable("SELECTED_PLAN");
        }
        updateViewState(true);

        dbidTextTitle.setText(getString(2131889621));
        // This is an unchecked cast, so the stored object must be a CashLineCardDetl.
        cashLineCard = (RetrievePartyProductsLiteResponse.CashLineCardDetl) preferences2.getData("CashLineDetails");
        embosedCardName.setText(cashLineCard.getEmbossName());
        cardType.setText(cashLineCard.getCardDisplayName());
        cardNumber.setText(cashLineCard.getCrCardID());
        transDesc.setText(selectedTransaction.getTranDesc());
        transAmount.setText(DigibankUtils.formatRupiah(selectedTransaction.getBillTranAmt()));
        // Builds the plus-minus sign, a space, the rupiah text and "/bulan", with no space before
        // the slash.
        planAmount.setText(String.format("%s %s%s", "\u00b1", DigibankUtils.formatRupiah(selectedPlan.getInstallmentAmt()), "/bulan"));
        // For example, period count "6" and promo rate "1.5" give "6 bulan, 1.5% per bulan".
        planInterestAmount.setText(String.format("%s %s, %s%s", selectedPlan.getPeriodCount(), "bulan", selectedPlan.getPromoInterestRate(), "% per bulan"));


    }
}
