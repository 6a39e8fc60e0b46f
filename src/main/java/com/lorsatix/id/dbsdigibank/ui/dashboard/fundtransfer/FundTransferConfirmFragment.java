/*
 * Shows a confirmation screen for a fund transfer and then submits it. setUpFragmentUI reads
 * accounts, payee or bank, both request variants, the payment method and quota data from the
 * arguments. It then runs trackScreenData, setupFeeSection and setupData in that order, filling
 * analytics, the fee and quota area and the RecyclerView rows. doLanjutButtonAction picks a submit
 * path from which request is present and from the method (BI-FAST, one for which isRtolLanguage
 * holds, or the rest). onData sends each reply to a success or status screen, or to
 * handleStatusCode, whose dialog request codes drive the later callbacks.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.ConsentItem;
import com.lorsatix.DialogActionData;
import com.lorsatix.SecretKeyProvider;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import com.lorsatix.FundTransferResponse;
import com.lorsatix.InfoItem;
import com.lorsatix.PaymentOrderParams;
import com.lorsatix.RequestParamUtils;
import com.lorsatix.RetrieveBankDetailsCallback;
import com.lorsatix.StringUtils4;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.FundtransferErrorFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.paymentorder.PaymentOrderRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The display and submit paths branch on whether newFundTransferRequest is non-null, and on
 * paySysDetl.
 */
public class FundTransferConfirmFragment extends AppBaseFragment<FundTransferView> implements ErrorCodeRules, RetrieveBankDetailsCallback, FundtransferErrorFragment.Listener{

    /**
     * presenter15 fetches bank details when none are cached; both injected presenters are
     * registered in onCreate.
     */
    @Inject
    FundTransferPresenter presenter15;
    /**
     * Builds the smart-pricing payment order in doLanjutButtonAction.
     */
    @Inject
    SmartPricingPresenter smartPricingManager;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.list_options)
    RecyclerView mListOptions;
    @BindView(com.lorsatix.id.dbsdigibank.R.id.text_amount)
    DBSTextView mTextAmount;
    @BindView(com.lorsatix.id.dbsdigibank.R.id.fee_value)
    DBSTextView feeValue;
    @BindView(com.lorsatix.id.dbsdigibank.R.id.total_value)
    DBSTextView totalValue;
    @BindView(com.lorsatix.id.dbsdigibank.R.id.container2)
    FrameLayout container2;
    @BindView(com.lorsatix.id.dbsdigibank.R.id.quota_transaction_free)
    RelativeLayout quotaTransactionFreeLayout;
    @BindView(com.lorsatix.id.dbsdigibank.R.id.quota_free_count)
    DBSTextView quotaFreeCount;
    @BindView(com.lorsatix.id.dbsdigibank.R.id.quota_fee_amount_txt)
    DBSTextView quotaFeeAmountTxt;

    private ConsentItem purposeOfTransfer;
    /**
     * Shared BI-FAST payload: prepareBiFastDetails overwrites its transaction, debit and credit
     * parts on each submit, and the whole object is then handed to the presenter.
     */
    private FundTransferDetails transferDetails = new FundTransferDetails();
    private OtherAccountsResponse.AcctDetl fromAccount;
    private OtherAccountsResponse.AcctDetl toAccount;
    private PayeesListResponse.PayeeList selectedPayee ;
    private RetrieveBankDetailsResponse.BanksList selectedBank;
    private FundTransferRequest fundTransferRequest;
    private FundTransferRequest newFundTransferRequest;
    /**
     * debtAmount comes from whichever request is present. feeAmount stays 0 unless setupFeeSection
     * ran its fee branch, and totalAmount is their sum, used only for display.
     */
    private long debtAmount;
    private long totalAmount;
    private long feeAmount;
    private String trbValue;
    private TransactionsLimitsResponse transactionsLimits;
    private String frequency;

    private final List<InfoItem> optionsList = new ArrayList<>();
    private String quotaStatus;
    private String bankType="";
    private String transferFee="";
    /**
     * -1 means no remaining-quota value was supplied; setupQuotaSection overwrites it from the
     * arguments, and both navigation methods forward it.
     */
    private int remainingFreeQuota=-1;
    private boolean unlimitedFreeQuota= false;
    private String payeeName = "";
    /**
     * These credit-side values are written by fillPayeeInfo or fillRequestInfo and read by
     * fillCreditDetails. They persist between calls, so a value set on an earlier submit stays
     * when a later request lacks it.
     */
    private String creditAccountId="";
    private String creditBankId="";
    private String swiftAddress ="";
    private String creditBankName="";
    private String creditBankCode ="";
    private String paymentPurposeCode="";
    private String payeeNickname="";
    private String payeeCategory="";

    /**
     * Sent as the strings "true"/"false" with a saved-payee BI-FAST transfer; fillRequestInfo
     * updates them only when the request saves the payee.
     */
    private String citizenFlag="false";
    private String residentFlag="false";
    private PaymentOrderRequest paymentOrderRequest;
    private EvaluateFundTransferResponse.PaySysDetl paySysDetl;
    private String totalDailyBiFast;
    /**
     * Kept as read from the arguments; it is passed through decryptAes only just before
     * validateTransfer or submitTransfer.
     */
    private String creditIntraAccountId;
    String errorDescription="";

    @Override
    public int layoutId() {
        return 2131558972;
    }

    /**
     * Request code 101 is the one passed with the T001 navigation in handleStatusCode, so closing
     * that screen acts like pressing back here.
     */
    @Override
    public void onClose2(int requestCode, int actionType) {
        if(requestCode==101){
            handleBackPressed();
        }
    }
    /**
     * Inner, non-static adapter, so it reads the enclosing optionsList directly; setupData
     * finishes filling that list before attaching the adapter.
     */
    public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {



        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131559240, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            InfoItem infoItem = optionsList.get(position);
            holder.mTextTitle.setText(infoItem.getTitle());
            holder.mTextValue.setText(infoItem.getValue());
            holder.mTextSubValue.setText(infoItem.getSubValue());
            holder.mTextDesc.setText(infoItem.getDesc());

            // Only null hides these views; an empty sub value or description still leaves a
            // visible, blank view.
            holder.mTextSubValue.setVisibility(infoItem.getSubValue() != null ? View.VISIBLE : View.GONE);
            holder.mTextDesc.setVisibility(infoItem.getDesc() == null ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return optionsList.size();
        }

        /**
         * The four fields are filled by ButterKnife through the generated ViewHolder_ViewBinding
         * class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.dbid_text_title)
            DBSTextView mTextTitle;
            @BindView(2131363345)
            DBSTextView mTextValue;
            @BindView(2131363333)
            DBSTextView mTextSubValue;
            @BindView(2131363287)
            DBSTextView mTextDesc;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Writes into this fragment's own arguments bundle and passes it on, so the success screen
     * gets every original argument plus the quota values. quotaStatus and frequency are added only
     * when isRtolLanguage holds, the same case in which trackScreenData loaded quotaStatus.
     */
    private void navigateToSuccess() {
        Bundle bundle = getArguments();
        bundle.putInt("SMARTPRICING_REMAINING_FREE_QUOTA", remainingFreeQuota);
        bundle.putBoolean("SMARTPRICING_IS_UNLIMITED_FREE_QUOTA",unlimitedFreeQuota);
        if(paySysDetl!=null&&DigibankUtils.isRtolLanguage(getActivity(),paySysDetl.getPaySysId(),frequency)) {
            bundle.putString("quotaStatus", quotaStatus);
            bundle.putString("frequency", frequency);

        }
        FundTransferSuccessFragment fragment = FundTransferSuccessFragment.newInstance(bundle);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
    }

    /**
     * Case-insensitive linear search of ErrorCodeRules.CODES; a null statusCode never matches,
     * because equalsIgnoreCase(null) returns false.
     */
    private boolean isKnownStatusCode(String statusCode) {
        boolean isKnownError = false;
        for (String code : ErrorCodeRules.CODES) {
            if (code.equalsIgnoreCase(statusCode)) {
                isKnownError = true;
                break;
            }
        }
        return isKnownError;
    }

    /**
     * A deep-link host first clears preferences2. A dashboard host then resets to home in place,
     * and any other host starts DashBoardActivity and finishes itself.
     */
    private void returnToDashboard() {
        if (getActivity() instanceof DeepLinkActivity) {
            preferences2.clear();
        }
        if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).resetToHome();
        } else {
            navigateTo(DashBoardActivity.class);
            if (getActivity() != null)
                getActivity().finish();
        }
    }
    /**
     * Opens the status-check screen for an in-progress BI-FAST payment, passing its reference
     * number and the debit account's balance amount and currency.
     */
    private void navigateToBiFastStatus(BiFastPaymentInitResponse biFastPaymentInitResponse){


        Fragment fragment = FundTransferStatusCheckFragment.newInstance(biFastPaymentInitResponse.getTransactionReferenceNumber(),
                "BI-FAST",
                biFastPaymentInitResponse.getFromAccountBalance().getAmount(),
                biFastPaymentInitResponse.getFromAccountBalance().getCurrency()
        );
        // putAll runs before the explicit puts, so the current quota values and purpose replace
        // any older copies carried in this fragment's arguments. Nothing is added when the new
        // fragment has no arguments bundle.
        if (fragment.getArguments() != null) {
            fragment.getArguments().putAll(getArguments());
            fragment.getArguments().putInt("SMARTPRICING_REMAINING_FREE_QUOTA", remainingFreeQuota);
            fragment.getArguments().putBoolean("SMARTPRICING_IS_UNLIMITED_FREE_QUOTA",
                    unlimitedFreeQuota);
            fragment.getArguments().putParcelable("PURPOSE_OF_TRANSFER_BIFAST",purposeOfTransfer);
        }

        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
    }
    /**
     * The bundle is the screen's only input: setUpFragmentUI reads every account, request and
     * method value from it.
     */
    public static FundTransferConfirmFragment newInstance(Bundle bundle) {
        FundTransferConfirmFragment fundTransferConfirmFragment = new FundTransferConfirmFragment();
        fundTransferConfirmFragment.setArguments(bundle);
        return fundTransferConfirmFragment;
    }

    /**
     * Loads bankType from preferences2, which setupFeeSection and setupData compare against, so
     * this must run before them. With an empty bankType, no analytics fields are set.
     */
    private void trackScreenData(){
        bankType = (String)preferences2.getData("bankType");
        if(StringUtils4.isNotEmpty(bankType)){

            AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.getScreenEvent(getScreenName());

            // When isRtolLanguage holds, quotaStatus is read from the arguments with an empty
            // default, and it joins bankType in the screen name and hierarchy formats.
            if(paySysDetl!=null&&DigibankUtils.isRtolLanguage(getActivity(),paySysDetl.getPaySysId(),frequency)) {
               quotaStatus=getArguments().getString("quotaStatus","");
                analyticsEvent.setAppScreeninfoName(String.format(getString(2131892351),
                        bankType,quotaStatus));

                analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(2131892352),
                        bankType,quotaStatus));

            }
            else {

                analyticsEvent.setAppScreeninfoName((String.format(getString(2131886891),
                        bankType)));

                analyticsEvent.setAppScreeninfoHierarchy((String.format(getString(2131886892),
                        bankType)));
            }
           analyticsEvent.setAppScreeninfoSubcategory(bankType);


        }
    }

    /**
     * Builds every summary row in append order: sender, frequency, method, an optional BI-FAST
     * purpose, receiver extras, an optional message, then the receiver inserted at index 1.
     * Example: a saved payee with a nickname, no inter-bank id, and a message gives sender,
     * receiver, frequency, method, alias, message.
     */
    private void setupData() {
        LoginResponse loginResponse = getLoginResponse();
        InfoItem senderItem = new InfoItem();
        senderItem.setTitle(getString(2131892689));
        senderItem.setValue(getSenderName(loginResponse));
        senderItem.setSubValue(DigibankUtils.getAcctDisplayName(fromAccount));
        // fromAccount must be non-null here; its id is shown after stripMcaSuffix with the account
        // type.
        senderItem.setDesc(DigibankUtils.stripMcaSuffix(fromAccount.getAcctId(), fromAccount.getAcctType()));
        optionsList.add(senderItem);
        InfoItem receiverItem = new InfoItem();
        receiverItem.setTitle(getString(2131892724));

        InfoItem txtFreq = new InfoItem();
        txtFreq.setTitle(getString(2131889807));
        // A null FREQUENCY_TYPE leaves the sub value unset, which hides that line in the adapter.
        String freqCnt = getArguments().getString("FREQUENCY_TYPE");
        String message = getArguments().getString("message");

        if (frequency != null) {
            txtFreq.setValue(frequency);
        }
        if(freqCnt!=null) {
            txtFreq.setSubValue(freqCnt);
        }


        optionsList.add(txtFreq);
        InfoItem txtMethod = new InfoItem();
        txtMethod.setTitle(getString(2131890486));
        // TXT_METHOD is read again and replaces paySysDetl. With no method argument, the row gets
        // a fixed pair of strings instead.
        if(getArguments().getParcelable("TXT_METHOD")!=null) {
            paySysDetl = getArguments().getParcelable("TXT_METHOD");
            if(paySysDetl!=null) {
                // When bankType matches this resource string, the row shows the method name alone.
                // Otherwise it shows the name with that method's charge, and the first id gets the
                // literal "Gratis" instead of a charge. An id that matches none of the checks
                // leaves the value unset.
                if (getString(2131889647).equalsIgnoreCase(bankType)) {
                    if (getString(2131887258).equalsIgnoreCase(paySysDetl.getPaySysId())) {
                        txtMethod.setValue(getString(2131887258));
                    } else if (paySysDetl.getPaySysId().equalsIgnoreCase(getString(2131886221))) {
                        txtMethod.setValue(getString(2131892067));
                    } else if (paySysDetl.getPaySysId().equalsIgnoreCase(getString(2131892337))) {
                        txtMethod.setValue(paySysDetl.getPaySysId());
                    } else if (paySysDetl.getPaySysId().equalsIgnoreCase(getString(2131886220))) {
                        txtMethod.setValue(paySysDetl.getPaySysId());
                    }
                } else {
                    if (getString(2131887258).equalsIgnoreCase(paySysDetl.getPaySysId())) {
                        txtMethod.setValue(String.format("%s, %s", getString(2131887258),"Gratis"));
                    }
                    if (paySysDetl.getPaySysId().equalsIgnoreCase(getString(2131886221))) {
                        txtMethod.setValue(String.format("%s, %s", getString(2131892067),paySysDetl.getRtolCharge()));
                    } else if (paySysDetl.getPaySysId().equalsIgnoreCase(getString(2131892337))) {
                        txtMethod.setValue(String.format("%s, %s", paySysDetl.getPaySysId(),paySysDetl.getSknCharge()));
                    } else if (paySysDetl.getPaySysId().equalsIgnoreCase(getString(2131886220))) {
                        txtMethod.setValue(String.format("%s, %s", paySysDetl.getPaySysId(),paySysDetl.getRtgCharge()));
                    }
                }
            }
        }
        else {
            txtMethod.setValue(String.format("%s, %s", getString(2131889659),getString(2131889499)));
        }
        optionsList.add(txtMethod);
        InfoItem txtBifast= new InfoItem();
        // The purpose row is added only for BI-FAST while the purpose feature is enabled; its
        // value is blank if no purpose was passed.
        if(DigibankUtils.isBiFastPurposeEnabled() && paySysDetl!=null && "BI-FAST".equalsIgnoreCase(paySysDetl.getPaySysId()) ) {
            txtBifast.setTitle(getString(2131890417));
            txtBifast.setValue( (purposeOfTransfer != null) ? purposeOfTransfer.getValue() : "");
            optionsList.add(txtBifast);

        }


        // Receiver source in priority order: own destination account (shown under the sender's
        // name), then a saved payee, then a selected bank with newFundTransferRequest. With none
        // of these, the receiver row keeps only its title.
        if (toAccount != null) {
            receiverItem.setValue(getSenderName(loginResponse));
            receiverItem.setSubValue(DigibankUtils.getAcctDisplayName(toAccount));
            receiverItem.setDesc(DigibankUtils.stripMcaSuffix(toAccount.getAcctId(), toAccount.getAcctType()));
        } else {
            if (selectedPayee != null) {
                receiverItem.setValue(StringUtils4.isNotEmpty(selectedPayee.getPayeeName()) ? selectedPayee.getPayeeName().trim() : "");
                receiverItem.setSubValue(selectedPayee.getBankName());
                receiverItem.setDesc(selectedPayee.getAcctId());
                if(selectedPayee.getPayeeNickName()!=null) {
                    InfoItem aliasItem = new InfoItem();
                    aliasItem.setTitle(getString(2131886624));
                    aliasItem.setValue(selectedPayee.getPayeeNickName());
                    optionsList.add(aliasItem);
                }
                // Category, citizen and resident rows are added only when the payee has an
                // inter-bank account id, and the category row also needs a non-null category.
                if(selectedPayee.getInterBankAcctId()!=null) {
                    InfoItem categoryItem=null;
                    if(selectedPayee.getPayeeCat()!=null) {
                        categoryItem = new InfoItem();
                        categoryItem.setTitle(getString(2131887827));
                        categoryItem.setValue(selectedPayee.getPayeeCat());
                        optionsList.add(categoryItem);
                    }

                    InfoItem citizenItem = new InfoItem();
                    citizenItem.setTitle(getString(2131891063));
                    citizenItem.setValue(selectedPayee.isCitizen() ? getString(2131893685) : getString(2131892589));
                    optionsList.add(citizenItem);

                    InfoItem residentItem = new InfoItem();
                    residentItem.setTitle(getString(2131891067));
                    residentItem.setValue(selectedPayee.isResident() ? getString(2131893685) : getString(2131892589));
                    optionsList.add(residentItem);
                }

            } else if (selectedBank != null) {
                if (newFundTransferRequest != null) {
                    receiverItem.setValue(newFundTransferRequest.getPayeeName() != null ? newFundTransferRequest.getPayeeName().trim()
                            : newFundTransferRequest.getPayeeNickname());
                    receiverItem.setSubValue(selectedBank.getBankName());
                    // Intra-bank transfers show creditIntraAccountId as held in the arguments; the
                    // others show the request's credit account id.
                    receiverItem.setDesc(newFundTransferRequest.isIntraBankTransfer() ?
                            creditIntraAccountId : newFundTransferRequest.getCreditAcctId());

                    if (newFundTransferRequest.getPayeeNickname() != null) {
                        InfoItem aliasItem = new InfoItem();
                        aliasItem.setTitle(getString(2131886624));
                        aliasItem.setValue(newFundTransferRequest.getPayeeNickname());
                        optionsList.add(aliasItem);
                    }

                    // Same extra rows as the payee case, but gated on the request not being
                    // intra-bank rather than on an inter-bank id.
                    if (!newFundTransferRequest.isIntraBankTransfer()) {
                        InfoItem categoryItem = null;
                        if (newFundTransferRequest.getPayeeCat() != null) {
                            categoryItem = new InfoItem();
                            categoryItem.setTitle(getString(2131887827));
                            categoryItem.setValue(newFundTransferRequest.getPayeeCat());
                            optionsList.add(categoryItem);
                        }

                        InfoItem citizenItem = new InfoItem();
                        citizenItem.setTitle(getString(2131891063));
                        citizenItem.setValue(newFundTransferRequest.isCitizen() ? getString(2131893685) : getString(2131892589));
                        optionsList.add(citizenItem);

                        InfoItem residentItem = new InfoItem();
                        residentItem.setTitle(getString(2131891067));
                        residentItem.setValue(newFundTransferRequest.isResident() ? getString(2131893685) : getString(2131892589));
                        optionsList.add(residentItem);
                    }
                }
            }
        }
        if(StringUtils4.isNotEmpty(message)) {
            InfoItem txtMessageBox = new InfoItem();
            txtMessageBox.setTitle(getString(2131887322));
            txtMessageBox.setValue(message);
            optionsList.add(txtMessageBox);
        }


        // the receiver is shown right after the sender
        optionsList.add(1, receiverItem);
        // Attached only after the list is complete, because the adapter has no other data source;
        // setupData appends without clearing the list first.
        mListOptions.setAdapter(new OptionsAdapter());
    }

    /**
     * The fee area appears only when bankType equals this resource string. Example: if
     * parseLongAmount turns transfees into 6500 and debtAmount is 100000, totalAmount is 106500,
     * and both are shown via formatRupiah. Otherwise feeAmount stays 0, and fillTransactionDetails
     * later sends that as the fee.
     */
    private void setupFeeSection() {
        if((getString(2131889647)).equalsIgnoreCase(bankType)) {
            container2.setVisibility(View.VISIBLE);
            transferFee = getArguments().getString("transfees","");
            feeValue.setText(DigibankUtils.formatRupiah(transferFee));

            feeAmount = DigibankUtils.parseLongAmount(transferFee);
            totalAmount = debtAmount + feeAmount;
            totalValue.setText(DigibankUtils.formatRupiah("" + totalAmount));

            setupQuotaSection();
        }else{
            container2.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the quota area to text mode by hiding the counter, so the counter and the text are
     * never both visible.
     */
    private void showQuotaFeeAmount(String feeText) {
        quotaFreeCount.setVisibility(View.GONE);
        quotaFeeAmountTxt.setVisibility(View.VISIBLE);
        quotaFeeAmountTxt.setText(feeText);
    }
    /**
     * Hidden first, so every early return leaves it hidden. It is shown only when smart pricing is
     * configured, arguments exist, and the method either satisfies isRtolLanguage or is BI-FAST
     * with smart pricing available.
     */
    private void setupQuotaSection(){
        quotaTransactionFreeLayout.setVisibility(View.GONE);

        if(DigibankUtils.isSmartPricingEnabledAndConfigured()) {

            if(getArguments()==null){
                return;
            }
            //IF it is Rtol language then show payorder part else check if its bifast
            if(paySysDetl==null||!DigibankUtils.isRtolLanguage(getActivity(),paySysDetl.getPaySysId(),frequency)) {

                //check for bifast smartpricing
                if (DigibankUtils.isSmartPricingAvailable() && paySysDetl!=null && "BI-FAST".equalsIgnoreCase(paySysDetl.getPaySysId())){
                    //continue
                }
                else{
                    return;
                }
            }

            trbValue = getArguments().getString("trbValue","");
            remainingFreeQuota = getArguments().getInt("SMARTPRICING_REMAINING_FREE_QUOTA", -1);
            unlimitedFreeQuota = getArguments().getBoolean("SMARTPRICING_IS_UNLIMITED_FREE_QUOTA",
                    false);

            quotaTransactionFreeLayout.setVisibility(View.VISIBLE);

            // Checked in order: trbValue "-1" shows a dash, "-2" shows a fixed string, then
            // unlimited quota, then a non-negative remaining count, else a dash. Example: trbValue
            // "3", not unlimited, remaining 0 shows the counter "0" on the secondary-text colour,
            // while remaining 2 shows "2" on the other colour.
            if (trbValue.equalsIgnoreCase("-1")) {
                showQuotaFeeAmount("-");
            } else if (trbValue.equalsIgnoreCase("-2")) {
                showQuotaFeeAmount(getString(2131892371));
            } else if (unlimitedFreeQuota) {
                showQuotaFeeAmount(getString(2131892378));
            } else if (remainingFreeQuota >= 0) {
                quotaFeeAmountTxt.setVisibility(View.GONE);
                quotaFreeCount.setVisibility(View.VISIBLE);
                quotaFreeCount.setText(String.valueOf(remainingFreeQuota));
                // The counter's background must be a GradientDrawable, or this cast throws
                // ClassCastException.
                GradientDrawable drawable = (GradientDrawable) quotaFreeCount.getBackground();
                drawable.setColor(remainingFreeQuota == 0 ? getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText)
                        : getResources().getColor(2131099965));
            } else {
                showQuotaFeeAmount("-");
            }
        }
    }

    /**
     * Clears this fragment's stack and opens bank selection. Its result goes to this fragment's
     * own target fragment under request code 104, not to this fragment.
     */
    @Override
    public void onBankDetailsRetrieved(RetrieveBankDetailsResponse response) {
        clearFragments(getFragmentManager());
        Bundle bundle = new Bundle();
        bundle.putString("extraTitle",getString(2131886381));
        Fragment fragment = SelectBankFragment.newInstance(bundle);
        fragment.setTargetFragment(getTargetFragment(), 104);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true,false);
    }

    @Override
    public void onUbahRequested(int requestCode) {
        if ( requestCode == 123 ) {
            RetrieveBankDetailsResponse retrieveBankDetailsResponse = (RetrieveBankDetailsResponse)preferences2.getData("retrieveBankDetails");
            if ( retrieveBankDetailsResponse == null )
                presenter15.retrieveBankDetails();
            else onBankDetailsRetrieved(retrieveBankDetailsResponse);
        } else {
            clearFragments(getFragmentManager());
        }
    }

    @Override
    public void onBack(int requestCode, int resultCode) {
        if ( requestCode == 101 ) {
            handleBackPressed();
        }
    }

    @Override
    public void handleBackPressed() {
        if ( (getActivity() instanceof DashBoardActivity || getActivity() instanceof DeepLinkActivity)
                && getBackStackCount(getFragmentManager()) > 1) {
            clearFragments(getFragmentManager());
        } else {
            super.handleBackPressed();
        }
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        handleStatusCode(baseResponse);
    }



    @Override
    public void onData(Object obj) {
        if(paySysDetl!=null&&DigibankUtils.isRtolLanguage(getActivity(),paySysDetl.getPaySysId(),frequency)) {
            SmartPricingPaymentOrderResponse response = (SmartPricingPaymentOrderResponse) obj;
            if (response != null && StringUtils4.isNotEmpty(response.getTransactionReferenceNumber())) {
                navigateToSuccess();
            } else {
                handleResponse(response);
            }
        }else if(paySysDetl!=null&&"BI-FAST".equalsIgnoreCase(paySysDetl.getPaySysId())){
            BiFastPaymentInitResponse biFastPaymentInitResponse = (BiFastPaymentInitResponse) obj;
            if ("INPROGRESS".equalsIgnoreCase(biFastPaymentInitResponse.getTransactionStatus())) {
                navigateToBiFastStatus(biFastPaymentInitResponse);
            } else {
                handleResponse(biFastPaymentInitResponse);
            }
        }
        else {
            FundTransferResponse fundTransferResponse = (FundTransferResponse) obj;
            if (fundTransferResponse.getTranProcStatus().equalsIgnoreCase("INPROGRESS")
                    || StringUtils4.isNotEmpty(fundTransferResponse.getTranRef())) {
                navigateToSuccess();
            } else {
                handleResponse(fundTransferResponse);
            }
        }
    }




    /**
     * The host activity must be an AppBaseActivity for this cast.
     */
    @OnClick
    public void onClickFreeQuotaCount() {
        ((AppBaseActivity) getActivity())
                .handleSmartPricingCharges();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers both injected presenters with the base fragment.
        setPresenters(presenter15, smartPricingManager);
    }

    @Override
    public void onDialogDismissClicked(int requestCode) {
        returnToDashboard();
    }
    @Override
    public void handleStatusCode(BaseResponse baseResponse) {
        String statusCode = baseResponse.getStatusCode() ;

        errorDescription=baseResponse.getErrDesc();
        if (isKnownStatusCode(statusCode)) {

           if(statusCode.equalsIgnoreCase("S998")&&baseResponse.errDesc.contains("INACTIVE")) {
               showErrorDialog(getString(2131889053),
                       getString(2131889062),
                       getString(com.lorsatix.qris.R.string.ok), getString(2131888154));
           }
           else {
               showErrorDialog(getString(2131889443),
                        getString(2131886139),
                       getString(com.lorsatix.qris.R.string.ok), null);
           }
        } else {
            // The switch compares case-sensitively, unlike the CODES lookup above.
            switch (statusCode) {
                case "S002":
                    showErrorDialog(getString(2131889674),
                            getString(2131889049),
                            getString(com.lorsatix.qris.R.string.ok), getString(2131886140));
                    break;
                // Request code 123 makes onUbahRequested reopen bank selection.
                case "S003":
                case "S008":
                    showErrorDialogWithRequestCode(getString(2131889674),
                            getString(2131889052),
                            getString(com.lorsatix.qris.R.string.ok), getString(2131886140), 123);
                    break;
                case "S042":
                    showErrorDialog(getString(2131889053),
                            getString(2131889062),
                            getString(2131889120), null);
                    break;
                case "S150":
                    showErrorDialog(getString(2131889443),
                            getString(2131889436),
                            getString(com.lorsatix.qris.R.string.ok), null);
                    break;
                case "S157":
                    // For RTOL, the message takes the per-transaction RTOL amount as its
                    // placeholder; any other method gets the formatted available daily limit from
                    // the response.
                    if(paySysDetl!=null&&paySysDetl.getPaySysId().equalsIgnoreCase("RTOL")) {
                        String template = StringUtils4.replacePlaceholders(getString(2131889060),
                                new String[]{baseResponse.getPerTranRTOLAmnt()});
                        showErrorDialog(getString(2131889061),
                               template, getString(com.lorsatix.qris.R.string.ok), getString(2131892764));
                    }
                    else {
                        String availDailyLimitAmt = baseResponse.getFormattedAvailDailyLimitAmt();
                        String warnMsg = String.format(getString(2131889438), availDailyLimitAmt);
                        showErrorDialog(getString(2131889061), warnMsg, getString(com.lorsatix.qris.R.string.ok), getString(2131892764));
                    }
                    break;
                case "S169":
                    showErrorDialog(getString(2131889056),
                            getString(2131889050),
                            getString(2131889120), null);
                    break;
                // S159 is handled silently, with no dialog and no navigation.
                case "S159":
                    break;
                case "S902":
                    showErrorDialog(getString(2131889443),
                            getString(2131886138),
                            getString(com.lorsatix.qris.R.string.ok), null);
                    break;

                case "S248":
                    // Uses the first transaction limit cached in preferences2; without a cache,
                    // the amount in the message is empty.
                    String availDailyLimitAmt = "";
                    TransactionsLimitsResponse.TransactionLimit transactionLimit = null;
                    if (transactionsLimits != null) {
                        transactionLimit = transactionsLimits.getTransactionLimit().get(0);
                        availDailyLimitAmt = transactionLimit.getFormattedAvailDailyLimitAmt();
                    }

                    String warnMsg = String.format(getString(2131889438),
                            availDailyLimitAmt);
                    showErrorDialog(getString(2131889443),
                            warnMsg, getString(com.lorsatix.qris.R.string.ok), null);
                    break;
                case "S802":
                    // Account shown: own destination account first, then the saved payee, else
                    // empty.
                    String acctId = "";
                    if ( toAccount != null )
                        acctId = toAccount.getAcctId();
                    else if ( selectedPayee != null )
                        acctId = selectedPayee.getAcctId();
                    showErrorDialog(getString(2131886136),
                            StringUtils4.format(getString(2131886137),
                                    acctId), getString(com.lorsatix.qris.R.string.ok), null);
                    break;
                case "S520":
                    showErrorDialog(getString(2131889058),
                            getString(2131889057),
                            getString(com.lorsatix.qris.R.string.ok), null);
                    break;
                case "S621":
                    // The description is matched by substring, so any description containing 65
                    // takes this branch.
                    if (errorDescription != null && errorDescription.contains("65")) {
                        showErrorDialogWithTitle(getString(2131888982), getString(2131889441),
                                getString(2131890925), 4);
                    } else {
                        showErrorDialogWithTitle(getString(2131888220), getString(2131888707),
                                getString(com.lorsatix.qris.R.string.ok), 4);
                    }
                    break;
                case "T001":
                    // Opens a screen with request code 101, which onClose2 and onBack turn into
                    // handleBackPressed.
                    navigateToScreen(
                            getString(2131887277),
                            getString(2131887276),
                            getString(2131887562), 3, -1, 101);
                    break;
                case "S027":
                    showErrorDialog(getString(2131889055),
                            getString(2131891071),
                            getString(com.lorsatix.qris.R.string.ok), null);
                    break;
                case "S999":
                    showErrorDialog(getString(2131888789),
                            getString(2131888788),
                            getString(com.lorsatix.qris.R.string.ok), null);
                    break;
                case "S254":
                    showErrorDialog(getString(2131889443),
                            getString(2131889439),
                            getString(com.lorsatix.qris.R.string.ok), null);
                    break;
               case  "S427":
                   showErrorDialog(getString(2131889443),
                           getString(2131889440),
                           getString(com.lorsatix.qris.R.string.ok), null);
                break;
                // Reached only when S998 is not in CODES.
                case  "S998":
                    showErrorDialog(getString(2131889053),
                            getString(2131889062),
                            getString(com.lorsatix.qris.R.string.ok), null);
                    break;

                // Matched as one whole string; the message shows totalDailyBiFast from the
                // arguments, formatted as rupiah.
                case  "U232 AmountGreaterThanMaximumLimit RJCT":

                    String  amount = String.format(getString(2131887271),DigibankUtils.formatRupiah(totalDailyBiFast));
                    showErrorDialog(getString(2131889061), amount,
                            getString(com.lorsatix.qris.R.string.ok),
                            getString(2131892764));
                    break;



                // Unlisted codes get the same generic dialog as known codes that have no special
                // case.
                default:
                    showErrorDialog(getString(2131889443),
                             getString(2131886139),
                             getString(com.lorsatix.qris.R.string.ok), null);
                    break;
            }
        }
    }

    @Override
    public void onOkRequested(int requestCode) {
        returnToDashboard();
    }

    @Override
    public void showError(String eventType) {

    }


    @OnClick
    public void doLanjutButtonAction() {
        trackButtonClick(getClass().getSimpleName() + "_btn_lanjut");

        // The host must be an AppBaseActivity; its token goes to every presenter call below except
        // validateTransfer and submitTransfer.
        String accessToken = ((AppBaseActivity)getActivity()).getAccessToken();
        if(newFundTransferRequest!=null){

            //for biFast
            if(paySysDetl!=null && "BI-FAST".equalsIgnoreCase(paySysDetl.getPaySysId())) {
                prepareBiFastDetails(newFundTransferRequest,"digiInterbankLcy");
                if(newFundTransferRequest.isSavePayee()) {
                    // The nickname, category and citizen/resident flags were just set by
                    // fillRequestInfo, reached through prepareBiFastDetails.
                    presenter.showTransferStatus(transferDetails,accessToken,payeeNickname,payeeCategory,citizenFlag,residentFlag);
                } else {
                    presenter.showEvaluationResult(transferDetails,accessToken);
                }
            }

            else if (paySysDetl != null && DigibankUtils.isRtolLanguage(getActivity(), paySysDetl.getPaySysId(), frequency)) {
                // The quota counts default to 0 and the amount to "0" when the arguments lack
                // them; these and the fixed service identifiers go into PaymentOrderParams in
                // constructor order.
                final int freeQuota = getArguments().getInt("freeQuota");
                final int consumedQuota = getArguments().getInt("consumedQuota");
                final String amount = getArguments().getString("amount", "0");
                final String message = getArguments().getString("message");
                final String taskId = "DBIDUIService3/createFTPayee_SmartPricing";
                final String txnType = getString(2131892348);
                final String serviceRequest = getString(2131892345);
                final String serviceName = getString(2131892370);
                final String filterBillerId = getString(2131892369);
                LoginResponse loginResponse = getLoginResponse();
                final PaymentOrderParams paymentOrderParams = new PaymentOrderParams(message, amount,
                        freeQuota, consumedQuota, taskId, txnType, serviceRequest, serviceName, filterBillerId);
                paymentOrderRequest =
                        smartPricingManager.buildPaymentOrder(paymentOrderParams,
                                fromAccount,selectedPayee,newFundTransferRequest,selectedBank,loginResponse);
                if (newFundTransferRequest.isSavePayee()) {
                    presenter.confirmPaymentOrder(paymentOrderRequest, accessToken);
                } else {
                    presenter.submitPaymentOrder(paymentOrderRequest, accessToken);
                }
            } else {
                // The intra-bank credit id is passed through decryptAes with the token from
                // SecretKeyProvider before sending; an empty id is sent as an empty string.
                newFundTransferRequest.setCreditIntraAccntId(StringUtils4.isNotEmpty(creditIntraAccountId) ? RequestParamUtils.decryptAes(creditIntraAccountId,
                        SecretKeyProvider.getAccessToken()): "");
                presenter.validateTransfer(newFundTransferRequest);

            }
        } else {
            if (paySysDetl != null && "BI-FAST".equalsIgnoreCase(paySysDetl.getPaySysId())) {
                prepareBiFastDetails(fundTransferRequest, "payeeInterbankLcy");

                presenter.showTransferResult(transferDetails, accessToken);

            } else if (paySysDetl != null && DigibankUtils.isRtolLanguage(getActivity(), paySysDetl.getPaySysId(), frequency)) {
                // Reuses the order stored in the arguments instead of rebuilding it, so that
                // argument must hold a PaymentOrderRequest.
                paymentOrderRequest = (PaymentOrderRequest) getArguments().get("payment_order");
                presenter.retryPaymentOrder(paymentOrderRequest, accessToken);
            } else {
                fundTransferRequest.setCreditIntraAccntId(StringUtils4.isNotEmpty(creditIntraAccountId) ? RequestParamUtils.decryptAes(creditIntraAccountId,
                        SecretKeyProvider.getAccessToken()): "");
                presenter.submitTransfer(fundTransferRequest);
            }
        }

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        // The layout manager is set here, before setupData attaches the adapter.
        mListOptions.setLayoutManager(new LinearLayoutManager(getActivity()));

        setTitle(getString(2131891827));

        //if args is null,Null Point Exception will come
        if(getArguments() == null)
            return;

        quotaTransactionFreeLayout.setVisibility(View.GONE);

        // debtAmount falls back to newFundTransferRequest when ft_request is absent, so at least
        // one of the two must be present.
        fromAccount = (OtherAccountsResponse.AcctDetl) getArguments().get("selected_from_acnt");
        toAccount = (OtherAccountsResponse.AcctDetl) getArguments().get("selected_to_acnt");
        selectedPayee = (PayeesListResponse.PayeeList) getArguments().get("selected_to_payee");
        selectedBank = (RetrieveBankDetailsResponse.BanksList) getArguments().get("selected_bank");
        fundTransferRequest = (FundTransferRequest) getArguments().get("ft_request");
        newFundTransferRequest = (FundTransferRequest) getArguments().get("ft_new_request");

        debtAmount = fundTransferRequest != null ? fundTransferRequest.getDebtAmt() : newFundTransferRequest.getDebtAmt();
        mTextAmount.setText(DigibankUtils.formatRupiahNoPrefix("" + debtAmount));

        // The cached limits are used only for the S248 message.
        transactionsLimits = (TransactionsLimitsResponse)preferences2.getData("retrieveTransactionLimits");

        totalDailyBiFast = getArguments().getString("TOTAL_DAILY_BIFAST");
        purposeOfTransfer = (ConsentItem)getArguments().getParcelable("PURPOSE_OF_TRANSFER_BIFAST");
        frequency = getArguments().getString("frequency","");
        // paySysDetl is read here because trackScreenData and setupFeeSection check it before
        // setupData reads TXT_METHOD again.
        paySysDetl=getArguments().getParcelable("TXT_METHOD");

        creditIntraAccountId = getArguments().getString("creditIntraAcNo", "");

        // Order matters: trackScreenData loads bankType for the next two calls, and
        // setupFeeSection sets feeAmount, which later BI-FAST payloads send.
        trackScreenData();
        setupFeeSection();
        setupData();
    }

    public String getSenderName(LoginResponse loginResponse) {
        // Blank when there is no login response or no full name; otherwise the name is trimmed.
        return loginResponse != null && StringUtils4.isNotEmpty(loginResponse.getFullName()) ? loginResponse.getFullName().trim() : "";
    }

    /**
     * payeeInterbankLcy takes credit values from the saved payee and the request; any other flag
     * takes them from the request alone. One id fills the account number, short number and global
     * id, and the payee name fills both name fields.
     */
    public void fillCreditDetails(FundTransferRequest ftRequest, String payFlag) {
        FundTransferDetails.CreditAccountDetails creditDetails = new FundTransferDetails.CreditAccountDetails();
        FundTransferDetails.CreditAccountDetails.CreditProxyAccount proxyAccount = new FundTransferDetails.CreditAccountDetails.CreditProxyAccount();

        if ("payeeInterbankLcy".equalsIgnoreCase(payFlag)) {
            fillPayeeInfo(ftRequest);
        } else {
            fillRequestInfo(ftRequest);
        }
        creditDetails.setAccountName(payeeName);
        creditDetails.setAccountHolderName(payeeName);
        creditDetails.setAccountNumber(creditAccountId);
        creditDetails.setShortAccountNumber(creditAccountId);
        creditDetails.setGlobalAccountId(creditAccountId);
        creditDetails.setBankCode(creditBankId);
        creditDetails.setSwiftCode(swiftAddress);
        creditDetails.setBankName(creditBankName);
        creditDetails.setAccountType(creditBankCode);
        creditDetails.setCurrency("IDR");
        creditDetails.setFormattedAccountNumber("");
        creditDetails.setPortfolioAccountNumber("");
        creditDetails.setProductType("");
        creditDetails.setProductCode("");
        // payeeId carries paymentPurposeCode: "inpKnyPayee" when the request saves the payee,
        // empty when it does not, and the request's payee id on the payee path.
        creditDetails.setPayeeId(paymentPurposeCode);

        // Branch code fallback: the selected bank's first branch id when non-empty, then the card
        // branch id, then the credit branch id, else empty.
        if(selectedBank != null && selectedBank.getBranchDetails() != null &&
                !selectedBank.getBranchDetails().isEmpty() &&
                selectedBank.getBranchDetails().get(0) != null &&
                !selectedBank.getBranchDetails().get(0).getBranchId().isEmpty())
            creditDetails.setBranchCode(selectedBank.getBranchDetails().get(0).getBranchId());
        else if (ftRequest.getCardBranchId() != null)
            creditDetails.setBranchCode(ftRequest.getCardBranchId());
        else if(ftRequest.getCreditBranchId() != null)
            creditDetails.setBranchCode(ftRequest.getCreditBranchId());
        else creditDetails.setBranchCode("");

        proxyAccount.setProxytype("");
        proxyAccount.setProxyValue("");
        creditDetails.setProxyAccount(proxyAccount);
        transferDetails.setCreditDetails(creditDetails);
    }
    /**
     * Name and category come from selectedPayee. The account, bank, swift and purpose values are
     * copied only when the request has a payee id, and swiftAddress takes the request's IFSC code.
     */
    public void fillPayeeInfo(FundTransferRequest ftRequest) {
        if (selectedPayee != null && selectedPayee.getPayeeName()!=null)
            payeeName = selectedPayee.getPayeeName();

        if (selectedPayee != null && selectedPayee.getPayeeCat()!=null)
            payeeCategory = selectedPayee.getPayeeCat();

        if (ftRequest != null) {
            if (ftRequest.getPayeeId() != null)
                creditAccountId = ftRequest.getAcctId();

            if (ftRequest.getPayeeId() != null)
                creditBankId = ftRequest.getBankId();

            if (ftRequest.getPayeeId() != null)
                swiftAddress = ftRequest.getIfscCode();

            if (ftRequest.getPayeeId() != null)
                creditBankName = ftRequest.getBankName();

            if (ftRequest.getPayeeId() != null)
                paymentPurposeCode = ftRequest.getPayeeId();
        }
    }
    /**
     * Copies only non-null request values; any other field keeps its earlier value.
     */
    public void fillRequestInfo(FundTransferRequest ftRequest) {
        if (ftRequest != null) {
            if (ftRequest.getPayeeName() != null)
                payeeName = ftRequest.getPayeeName();

            if (ftRequest.getCreditAcctId() != null)
                creditAccountId = ftRequest.getCreditAcctId();

            if (ftRequest.getCreditBankId() != null)
                creditBankId = ftRequest.getCreditBankId();

            if (ftRequest.getSwiftAddr() != null)
                swiftAddress = ftRequest.getSwiftAddr();

            if (ftRequest.getCreditBankName() != null)
                creditBankName = ftRequest.getCreditBankName();

            if (ftRequest.getPayeeCat() != null)
                payeeCategory = newFundTransferRequest.getPayeeCat();

            // Saving the payee sets the fixed code inpKnyPayee plus the nickname and flags used by
            // showTransferStatus. Otherwise the code is cleared, but the flags keep their previous
            // values.
            if(ftRequest.isSavePayee()) {
                paymentPurposeCode = "inpKnyPayee";
                payeeNickname = ftRequest.getPayeeNickname();
                citizenFlag = String.valueOf(ftRequest.isCitizen());
                residentFlag = String.valueOf(ftRequest.isResident());
            }
            else {
                paymentPurposeCode="";
            }
        }
    }
    /**
     * The debit side comes entirely from fromAccount, which must be non-null; bank name and
     * currency are fixed, and the account id fills the number, short number and global id.
     */
    public void fillDebitDetails() {
        FundTransferDetails.DebitAccountDetails debitDetails = new FundTransferDetails.DebitAccountDetails();
        FundTransferDetails.DebitAccountDetails.DebitProxyAccount proxyAccount = new FundTransferDetails.DebitAccountDetails.DebitProxyAccount();

        debitDetails.setAccountName(fromAccount.getAccountName());
        debitDetails.setAccountHolderName(fromAccount.getAccountName());
        debitDetails.setAccountNumber(fromAccount.getAcctId());
        debitDetails.setShortAccountNumber(fromAccount.getAcctId());
        debitDetails.setFormattedAccountNumber("");
        debitDetails.setPortfolioAccountNumber("");
        debitDetails.setBankCode("");
        debitDetails.setSwiftCode("");
        debitDetails.setBankName("PT. Bank DBS Indonesia");
        debitDetails.setCurrency("IDR");
        debitDetails.setProductType("");
        debitDetails.setProductCode("");
        debitDetails.setAccountType(fromAccount.getAcctType());
        debitDetails.setGlobalAccountId(fromAccount.getAcctId());
        debitDetails.setPayeeId("");
        debitDetails.setBranchCode("");
        proxyAccount.setProxytype("");
        proxyAccount.setProxyValue("");
        debitDetails.setProxyAccount(proxyAccount);
        transferDetails.setDebitDetails(debitDetails);
    }
    /**
     * Writes all three parts of transferDetails in this order, with a blank creation date and the
     * type fixed to BI_FAST.
     */
    public void prepareBiFastDetails(FundTransferRequest ftRequest, String payFlag) {
        transferDetails.setCreationDate("");
        transferDetails.setTransferType("BI_FAST");
        fillTransactionDetails(ftRequest);
        fillDebitDetails();
        fillCreditDetails(ftRequest, payFlag);


    }

    public void fillTransactionDetails(FundTransferRequest ftRequest) {
        FundTransferDetails.TransactionDetails transactionDetails = new FundTransferDetails.TransactionDetails();
        FundTransferDetails.TransactionDetails.FrequencyDetail frequencyDetail = new FundTransferDetails.TransactionDetails.FrequencyDetail();

        // Amounts are sent as plain decimal strings, e.g. a debtAmt of 150000 becomes "150000";
        // the fee is feeAmount from setupFeeSection.
        transactionDetails.setAmount(String.valueOf(ftRequest.getDebtAmt()));
        transactionDetails.setCurrency("IDR");
        transactionDetails.setToAmount(String.valueOf(ftRequest.getCreditAmount()));
        transactionDetails.setToCurrency("IDR");
        transactionDetails.setRate("");
        transactionDetails.setFee(feeAmount);
        transactionDetails.setRfqPricingId("");

        String comment = "";
        // The comment stays null if the message argument is absent, and the purpose code is set
        // only when a purpose was passed.
        if(getArguments()!=null) {
            comment = getArguments().getString("message");
        }
        if (purposeOfTransfer != null) {
            transactionDetails.setPurposeOfTransfer(purposeOfTransfer.getCode());
        }

        transactionDetails.setRecipientComments(comment);
        frequencyDetail.setPattern("ONETIME");
        frequencyDetail.setStartDate("");
        frequencyDetail.setEndDate("");
        frequencyDetail.setCount("");
        transactionDetails.setFrequencyDetail(frequencyDetail);
        transferDetails.setTransactionDetails(transactionDetails);

    }

    /**
     * Request code 100 gets no special handling in onClose2, onBack or onUbahRequested; the last
     * of these just clears the fragment stack for it.
     */
    public void showErrorDialog(String title, String description, String confirmButtonText, String cancelButtonText) {
        showErrorDialogWithRequestCode(title, description, confirmButtonText, cancelButtonText, 100);
    }


    public void showErrorDialogWithRequestCode(String title, String description, String confirmButtonText, String cancelButtonText, int requestCode) {
        DialogActionData actionData = new DialogActionData();
        actionData.setTitle(title);
        actionData.setDescription(description);
        actionData.setConfirmLabel(confirmButtonText);
        actionData.setSecondaryBtnText(cancelButtonText);

       // Shown under ErrorSupportDialogFragment's tag; cancelButtonText may be null, as several
       // callers pass.
       FundtransferErrorFragment.newInstance(this, requestCode, actionData,this,cancelButtonText).show(getFragmentManagerSafe(),
                ErrorSupportDialogFragment.TAG);
    }
}
