/*
 * Shows a dialog listing the transfer methods from an earlier evaluation, read from
 * sessionDataStore, and hands the row the user picks back to the target fragment. setUpFragmentUI
 * reads the launch arguments and moves the RTOL entry to the top. When required, it starts a
 * charges inquiry for that entry, then builds MethodsAdapter, which may insert a BI-FAST entry at
 * position 0. That insertion puts the RTOL entry at index 1 when isBiFastEnabled is true, so the
 * fee updates pick index 1 or 0. Fee updates change the shared list in place and refresh one row.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.AnalyticsManager;
import com.lorsatix.ChargesInquiryRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.Logger5;
import com.lorsatix.SmartPricingView;
import com.lorsatix.StringUtils4;
import com.lorsatix.TransferRequest2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPrincingIntroAPIResponse;
import com.lorsatix.qris.R;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

public class EvaluateFTFragment extends AppDialogFragment<FundTransferView> implements ErrorCodeRules, SmartPricingView{

    /**
     * Source for the adapter, taken from the session key "evaluateFundTransfer". Its PaySysDetl
     * list is reordered by setUpFragmentUI and extended by the adapter in place.
     */
    private EvaluateFundTransferResponse fundTransferResponse;
    @Inject
    SmartPricingPresenter presenter;

    @BindView(R.id.dbid_rv_accounts)
    RecyclerView mMethodsAccounts;
    /**
     * Data for the extra BI-FAST row, from the "BI_FAST_UI_LIST_DATA" argument. When it is null
     * but BI-FAST is enabled, the inserted row is a blank PaySysDetl.
     */
    private BiFastEvaluateFundTransferResponse dbids_bifastUIList;
    @BindView(R.id.dbid_limitLabel)
    ConstraintLayout mLimitLabel;
    private MethodsAdapter methodsAdapter;
    /**
     * Filled from the launch arguments in setUpFragmentUI. onBindViewHolder calls equalsIgnoreCase
     * on bankType, so rows are bound on the assumption that a "bankType" argument was given.
     */
    private String creditTransferMethod, bankType,frequency,billerType;
    /**
     * hideRTOL disables the entry moved to the top. isBillFlow skips the charge-text override in
     * onBindViewHolder. isBiFastEnabled makes the adapter prepend a BI-FAST row, which shifts RTOL
     * to index 1.
     */
    private boolean isBillFlow,hideRTOL,isBiFastEnabled;
    @BindView(R.id.dbid_tv_total_limit)
    TextView tvTotalLimit;

    @Override
    public int layoutId() {
        return R.layout.fragment_evaluate_fund_transfer;
    }

    public static EvaluateFTFragment newInstance() {
        EvaluateFTFragment dialogFragment = new EvaluateFTFragment();
        return dialogFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses getDialog() once the dialog exists to give its window the slide animation style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.anim_slide;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme);
        // Attaches the injected presenter; requestChargesInquiry later calls fetchChargesInquiry
        // on it.
        attachPresenter(presenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // When arguments are present, missing keys default to false for the booleans and "" for
        // frequency. The other strings and the BI-FAST data stay null. With no arguments at all,
        // every field keeps its Java default.
        if(getArguments()!=null){
            bankType =getArguments().getString("bankType");
            creditTransferMethod = getArguments().getString("aaCreditTransferMethod") ;
            billerType=getArguments().getString("BILLER_TYPE");
            hideRTOL=getArguments().getBoolean("hideRTOL",false);
            isBillFlow=getArguments().getBoolean("fromBill",false);
            isBiFastEnabled = getArguments().getBoolean("BI_FAST_ENABLED");
            dbids_bifastUIList = (BiFastEvaluateFundTransferResponse) getArguments().getParcelable("BI_FAST_UI_LIST_DATA");
            frequency=getArguments().getString("frequency","");
        }
        mBtnBack.setImageResource(com.lorsatix.changepin.R.drawable.ic_back);
        setTitle(getString(R.string.dbs_m2u_ft_evaluation_title));
        btn_kasisto.setVisibility(View.GONE);
        fundTransferResponse = (EvaluateFundTransferResponse) sessionDataStore.get("evaluateFundTransfer");
        // The total daily limit falls back to a fixed string when there is no evaluation or it
        // carries no total.
        if(fundTransferResponse!=null && fundTransferResponse.getTotalDailyTransLimit()!=null){
            tvTotalLimit.setText(fundTransferResponse.getTotalDailyTransLimit());
        }
        else {
            tvTotalLimit.setText(getString(R.string.cl_ft_bottom_incoming_funds));
        }
        mLimitLabel.setVisibility(View.VISIBLE);
        // Without an evaluation, the limit label is shown but no adapter is created, so the list
        // stays empty.
        if (fundTransferResponse == null) {
            return;
        }
        // Move the RTOL entry (or the first entry if there is none) to the top of the list
        int rtolIndex = 0;
        EvaluateFundTransferResponse.PaySysDetl rtolPaysysDetails;
        // Finds the first id equal to "RTOL", ignoring case. For example, [SKN, RTOL, RTGS]
        // becomes [RTOL, SKN, RTGS]. If no entry matches, rtolIndex stays 0 and the first entry is
        // removed and put back in the same place.
        for(int j=0;j<fundTransferResponse.getPaySysDetl().size();j++)  {
            if(fundTransferResponse.getPaySysDetl().get(j).getPaySysId().equalsIgnoreCase("RTOL")){
                rtolIndex = j;
                break;
            }
        }
        rtolPaysysDetails=fundTransferResponse.getPaySysDetl().get(rtolIndex);
        fundTransferResponse.getPaySysDetl().remove(rtolIndex);
        // Marks the top entry disabled, so its row shows the overlay and ignores taps. With no
        // RTOL present, this disables whichever entry comes first.
        if(hideRTOL) rtolPaysysDetails.setEnabled("false");
        fundTransferResponse.getPaySysDetl().add(0,rtolPaysysDetails);
        // The inquiry is only for the entry now at index 0, and only when DigibankUtils reports
        // that its id and the frequency require one.
        if (fundTransferResponse != null && !CollectionUtils.isEmpty(fundTransferResponse.getPaySysDetl()) && DigibankUtils.isChargesInquiryRequired(getActivity(),fundTransferResponse.getPaySysDetl().get(0).getPaySysId(),frequency)) {
            requestChargesInquiry(fundTransferResponse.getPaySysDetl().get(0));
        }
        mMethodsAccounts.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the same list object, so its BI-FAST insertion shifts the indexes that
        // setTransFeeAt later writes to.
        methodsAdapter = new MethodsAdapter(fundTransferResponse.getPaySysDetl());
        mMethodsAccounts.setAdapter(methodsAdapter);
    }

    @OnClick(R.id.btn_back)
    public void doCloseButtonAction() {
        dismiss();
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent data) {
        // For credit-card payments, a separate "CreditCardTransferMethod" event replaces the
        // incoming one, and its screen info is filled only when billerType is non-empty. Otherwise
        // the incoming event gets bankType in its screen name, hierarchy and subcategory. When
        // bankType is empty, the event passes through unchanged.
        if (StringUtils4.isNotEmpty(creditTransferMethod) && creditTransferMethod.equalsIgnoreCase(getString(R.string.dbs_m2u_ft_pay_from_cc_payment))) {
            AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.getEvent("CreditCardTransferMethod");
            if(StringUtils4.isNotEmpty(billerType)){
                analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.cl_ai_eve_fundtransfer_appscreeninfoname),billerType));
                analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.cl_ai_eve_fundtransfer_appscreeninfohierarchy),billerType));
                analyticsEvent.setAppScreeninfoSubcategory("credit card");
            }
            return analyticsEvent;
        } else {
            if (StringUtils4.isNotEmpty(bankType)) {
                data.setAppScreeninfoName(String.format(getString(R.string.dbs_ft_m2u_appscreeninfoname_evaluate_transfer), bankType));
                data.setAppScreeninfoHierarchy(String.format(getString(R.string.dbs_ft_m2u_appscreeninfohierarchy_evaluate_transfer), bankType));
                data.setAppScreeninfoSubcategory(bankType);
            }
        }
        return data;
    }

    @Override
    public void showError(String serviceId) {
    }

    @Override
    public void onIntroLoaded(SmartPrincingIntroAPIResponse response) {
    }


    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // A "chargesInquiry" response, matched ignoring case, sets the fee of the RTOL row to "0":
        // index 1 when BI-FAST is enabled, else 0. Every other response goes to the base handler.
        if ("chargesInquiry".equalsIgnoreCase(baseResponse.getServiceId())) {
            int index = isBiFastEnabled ? 1 : 0;
            setTransFeeAt(fundTransferResponse.getPaySysDetl(), index, "0");
        } else {
            super.handleResponse(baseResponse);
        }
    }
    /**
     * Backs the methods list. Each row's view type comes from its payment-system id, and its texts
     * are bound from the matching PaySysDetl fields. A tap on an enabled row returns that entry to
     * the target fragment.
     */
    public class MethodsAdapter extends
            RecyclerView.Adapter<MethodsAdapter.MethodsViewHolder> {


        /**
         * The same list held by fundTransferResponse, so fees written by setTransFeeAt appear here
         * once notifyItemChanged redraws the row.
         */
        private final List<EvaluateFundTransferResponse.PaySysDetl> items;

        MethodsAdapter(List<EvaluateFundTransferResponse.PaySysDetl> items) {
            // The BI-FAST entry is always built, but it is inserted only when isBiFastEnabled. It
            // then goes at position 0, above the RTOL entry.
            EvaluateFundTransferResponse.PaySysDetl bifastDetails = new EvaluateFundTransferResponse.PaySysDetl();
            if(dbids_bifastUIList !=null){
                bifastDetails.setBi_fastTime(dbids_bifastUIList.getBi_fastTime());
                bifastDetails.setPaySysId(dbids_bifastUIList.getPaySysId());
                bifastDetails.setTransFees(dbids_bifastUIList.getTransFees());
                bifastDetails.setBi_fastMinLimit(dbids_bifastUIList.getBi_fastMinLimit());
                bifastDetails.setBi_fastMaxLimit(dbids_bifastUIList.getBi_fastMaxLimit());
                bifastDetails.setBi_fastDailyLimit(dbids_bifastUIList.getBi_fastDailyLimit());
                bifastDetails.setBi_fastProcessTime(dbids_bifastUIList.getBi_fastProcessTime());
                bifastDetails.setEnabled(dbids_bifastUIList.getEnabled());
            }
            if(isBiFastEnabled){
                items.add(0,bifastDetails);
            }
            this.items = items;
        }
        /**
         * Parses rawLimit as an int and divides it by 1,000,000 or 1,000 using integer division,
         * which truncates. For example, "2500000" with isMillion gives "2", and "25500" without it
         * gives "25". A null value, a value that is not a number, or one beyond int range is
         * logged and yields an empty string.
         */
        private String formatLimit(String rawLimit, boolean isMillion) {
            String formattedLimit="";
            try {
                int limitValue = Integer.parseInt(rawLimit);
                int divisor = isMillion ? 1000000 : 1000;
                formattedLimit = String.valueOf(limitValue/divisor) ;
            } catch (NumberFormatException e) {
                Logger5.errorChunked("NumberFormatException ", "BI-FAST limit");
            }
            return formattedLimit;
        }

        /**
         * Makes the daily-limit text visible only when the entry's own payment system has a daily
         * limit set. It never sets the text back to hidden, so otherwise the visibility is left as
         * it was.
         */
        private void applyDailyLimitVisibility(int position, MethodsViewHolder methodsViewHolder) {
            EvaluateFundTransferResponse.PaySysDetl paySysDetl = items.get(position);
            if (null == paySysDetl) {
                return;
            }
            final boolean hasBiFastLimit = "BI-FAST".equalsIgnoreCase(paySysDetl.getPaySysId()) && paySysDetl.getBi_fastDailyLimit() != null;
            final boolean hasSKNLimit = "SKN".equalsIgnoreCase(paySysDetl.getPaySysId()) && paySysDetl.getSknLimitDaily() != null;
            final boolean hasRTOLLimit = "RTOL".equalsIgnoreCase(paySysDetl.getPaySysId()) && paySysDetl.getRtolLimitDaily() != null;
            final boolean hasRTGSLimit = "RTGS".equalsIgnoreCase(paySysDetl.getPaySysId()) && paySysDetl.getRtgsLimitDaily() != null;
            if (hasBiFastLimit || hasSKNLimit || hasRTOLLimit || hasRTGSLimit) {
                methodsViewHolder.mTextDailyLimit.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Maps ids to types: BI-FAST is 0, RTOL is 1, SKN is 2, and any other id is 3, which
         * onBindViewHolder binds with the RTGS fields. The switch compares case-sensitively.
         */
        @Override
        public int getItemViewType(int position) {
            switch (items.get(position).getPaySysId()) {
                case "RTOL":
                    return 1;
                case "SKN":
                    return 2;
                case "BI-FAST":
                    return 0;
                default:
                    return 3;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MethodsViewHolder holder, int position) {
            EvaluateFundTransferResponse.PaySysDetl paySysDetl = items.get(position);
            // The overlay and the background both follow isEnabled() alone: disabled entries get
            // the visible overlay and the disabled drawable.
            holder.disableLayout.setVisibility(paySysDetl.isEnabled() ? View.GONE : View.VISIBLE);
            holder.mainLayout.setBackgroundResource(paySysDetl.isEnabled() ? R.drawable.enable_layout :R.drawable.disable_layout);
            switch (getItemViewType(position)) {
                case 0: // BI-FAST
                    holder.mTextType.setText(paySysDetl.getPaySysId());
                    // The minimum limit is shown in thousands, while the maximum and daily limits
                    // are shown in millions, all through formatLimit.
                    holder.mTextLimit.setText(String.format(getString(R.string.bi_fast_limit), formatLimit(paySysDetl.getBi_fastMinLimit(), false), formatLimit(paySysDetl.getBi_fastMaxLimit(), true)));
                    applyDailyLimitVisibility(position, holder);
                    holder.mTextDailyLimit.setText(String.format(getString(R.string.bi_fast_daily_limit), formatLimit(paySysDetl.getBi_fastDailyLimit(), true)));
                    holder.mTextTime1.setText(String.format("%s (%s)", paySysDetl.getBi_fastTime(), paySysDetl.getBi_fastProcessTime()));
                    holder.mTextTime2.setVisibility(View.GONE);
                    holder.mTextchargeMsg.setText(String.format(getString(R.string.dbs_fasttransfer_sepa_w9),paySysDetl.getTransFees()));
                    break;
                case 1: // RTOL
                    // The RTOL label comes from a string resource rather than from the id, unlike
                    // the other types.
                    holder.mTextType.setText(getString(R.string.ft_sgd_payment));
                    holder.mTextLimit.setText(String.format(getString(R.string.dbs_ft_sepa_limit_w9),paySysDetl.getRtolLimit()));
                    applyDailyLimitVisibility(position, holder);
                    holder.mTextDailyLimit.setText(String.format(getString(R.string.dbs_ft_max_daily_limit_w9),paySysDetl.getRtolLimitDaily()));
                    holder.mTextTime1.setText(String.format("%s (%s)", paySysDetl.getRtolTime(), paySysDetl.getRtolProcessTime()));
                    holder.mTextTime2.setVisibility(View.GONE);
                    holder.mTextchargeMsg.setText(paySysDetl.getRtolCharge());
                    break;
                case 2: // SKN
                    holder.mTextType.setText(paySysDetl.getPaySysId());
                    holder.mTextLimit.setText(String.format(getString(R.string.dbs_ft_sepa_limit_w9),paySysDetl.getSknLimit()));
                    applyDailyLimitVisibility(position, holder);
                    holder.mTextDailyLimit.setText(String.format(getString(R.string.dbs_ft_max_daily_limit_w9),paySysDetl.getSknLimitDaily()));
                    holder.mTextTime1.setText(String.format("%s (%s)", paySysDetl.getSknTime(), paySysDetl.getSknProcessTime1()));
                    holder.mTextTime2.setText(String.format("%s (%s)",paySysDetl.getSknTime2(), paySysDetl.getSknProcessTime2()));
                    holder.mTextchargeMsg.setText(paySysDetl.getSknCharge());
                    break;
                // Any id other than the three above lands here and is shown using the RTGS fields.
                case 3: // RTGS
                    holder.mTextType.setText(paySysDetl.getPaySysId());
                    holder.mTextLimit.setText(String.format(getString(R.string.dbs_ft_sepa_limit_w9) ,paySysDetl.getRtgLimit()));
                    applyDailyLimitVisibility(position, holder);
                    holder.mTextDailyLimit.setText(String.format(getString(R.string.dbs_ft_max_daily_limit_w9), paySysDetl.getRtgsLimitDaily()));
                    holder.mTextTime1.setText(String.format("%s (%s)", paySysDetl.getRtgTime(), paySysDetl.getRtgsProcessTime1()));
                    holder.mTextTime2.setText(String.format("%s (%s)",paySysDetl.getRtgsTime2(), paySysDetl.getRtgsProcessTime2()));
                    holder.mTextchargeMsg.setText(paySysDetl.getRtgCharge());
                    break;
            }

            // For local-bank transfers outside the bill flow, this replaces the charge text set
            // above. A known fee is formatted, except for a BI-FAST entry whose enabled string
            // does not parse as "true", which shows the disabled message. An entry with no fee yet
            // shows "pending" if enabled and the disabled message otherwise.
            if ((bankType.equalsIgnoreCase(getString(R.string.dbs_ft_inoutgoing_local_bank_w9))) && !isBillFlow) {
                if (StringUtils4.isNotEmpty(paySysDetl.getTransFees())) {
                    if ("BI-FAST".equalsIgnoreCase(paySysDetl.getPaySysId()) && !Boolean.parseBoolean(paySysDetl.getEnabled()))
                        holder.mTextchargeMsg.setText(getString(R.string.dbs_smart_transfer_method_disabled));
                    else
                        holder.mTextchargeMsg.setText(DigibankUtils.formatTransFee(paySysDetl.getTransFees()));
                } else {
                    if(paySysDetl.isEnabled()) {
                        holder.mTextchargeMsg.setText(getString(R.string.dbs_smart_trxn_details_sum_charges_pending));
                    } else {
                        holder.mTextchargeMsg.setText(getString(R.string.dbs_smart_transfer_method_disabled));
                    }
                }
            }

        }
        @Override
        @NonNull
        public MethodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every view type inflates the same row layout; only the binding differs.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_evaluate_transfer_method, parent, false);
            return new MethodsViewHolder(view);
        }

        class MethodsViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.dbid_tv_type)
            DBSTextView mTextType;
            @BindView(R.id.dbid_tv_limit)
            DBSTextView mTextLimit;
            @BindView(R.id.dbid_tv_dayLimit)
            DBSTextView mTextDailyLimit;
            @BindView(R.id.dbid_tv_time1)
            DBSTextView mTextTime1;
            @BindView(R.id.dbid_tv_time2)
            DBSTextView mTextTime2;
            @BindView(R.id.dbid_tv_charge_msg)
            DBSTextView mTextchargeMsg;
            @BindView(R.id.disable_layout_view)
            View disableLayout;
            @BindView(R.id.dbid_layout_row)
            RelativeLayout mainLayout;

            MethodsViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // After the first layout pass, the overlay's height is set to the row's measured
                // height so it covers the whole row. The listener then removes itself, so later
                // passes leave the height alone.
                itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) disableLayout.getLayoutParams();
                        layoutParams.height = itemView.getMeasuredHeight(); // Set to match the height of the item
                        disableLayout.setLayoutParams(layoutParams);
                        disableLayout.requestLayout(); // Request a layout pass to update changes
                        itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }


            @OnClick(R.id.dbid_layout_row)
            public void OnClickViewAdapter() {
                // A non-empty "isEvaluatedFromFundTransferLandingPage" session flag selects a
                // distinct click event and is then removed. Only the first tap after arriving from
                // the landing page is tracked that way.
                if(sessionDataStore.get("isEvaluatedFromFundTransferLandingPage")!=null && StringUtils4.isNotEmpty((String) sessionDataStore.get("isEvaluatedFromFundTransferLandingPage"))){
                    trackClick("EvaluateFTFragment_row_selected_fund_transfer");
                    sessionDataStore.remove("isEvaluatedFromFundTransferLandingPage");}
                else
                    trackClick("EvaluateFTFragment_row_selected");
                // The position is read when the tap happens, so it matches the list as it is now.
                EvaluateFundTransferResponse.PaySysDetl paySysDetl = items.get(getAdapterPosition());
                // Taps on disabled entries are only tracked. For an enabled entry, the dialog
                // closes and the entry goes to the target fragment as the "paySysDetl" extra with
                // RESULT_OK. A target fragment must therefore have been set.
                if(paySysDetl.isEnabled()) {
                    dismiss();
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtra("paySysDetl", paySysDetl));
                }
            }
        }
    }

    /**
     * Writes the fee on the shared list and redraws only that row. methodsAdapter must already
     * exist, so this must not run before setUpFragmentUI creates the adapter.
     */
    private void setTransFeeAt(List<EvaluateFundTransferResponse.PaySysDetl> list, int pos, String transactionFee) {
        list.get(pos).setTransFees(transactionFee);
        methodsAdapter.notifyItemChanged(pos);
    }
    /**
     * When the session holds a "chargesInquiry" result, the entry's fee comes from its first
     * charge, with no request and no redraw needed, since the adapter is created after this call.
     * Otherwise a zero-amount FundTransfer request is built and sent through the presenter.
     */
    private void requestChargesInquiry(@NonNull EvaluateFundTransferResponse.PaySysDetl initiallySelected) {
        SmartPricingChargesInquiryResponse inquiryResponse = (SmartPricingChargesInquiryResponse) sessionDataStore.get("chargesInquiry");
        if (inquiryResponse != null && !CollectionUtils.isEmpty(inquiryResponse.getCharges())) {
            initiallySelected.setTransFees(inquiryResponse.getCharges().get(0).getAmount().getValue());
        } else {
            OtherAccountsResponse.AcctDetl selectedAccount = DigibankUtils.getSelectedAccount((OtherAccountsResponse) sessionDataStore.get("viewOtherAccounts"));
            TransferRequest2 transferRequest = new TransferRequest2();
            // The mode is RTOL_ATM when both are enabled, otherwise whichever one is enabled. With
            // neither enabled, no mode is set.
            if (DigibankUtils.isRtolEnabled() && DigibankUtils.isAtmEnabled()) {
                transferRequest.setTransferMode("RTOL_ATM");
            } else {
                if (DigibankUtils.isRtolEnabled()) {
                    transferRequest.setTransferMode("RTOL");
                } else {
                    if (DigibankUtils.isAtmEnabled()) {
                        transferRequest.setTransferMode("ATM");
                    }
                }
            }
            transferRequest.setTransferType("FundTransfer");
            // With no selected account, the account id is sent as an empty string.
            transferRequest.setAccountId((selectedAccount != null) ? selectedAccount.getAcctId() : "");
            transferRequest.setAmount("0");
            TransferRequest2.PayeeInfo payee = new TransferRequest2.PayeeInfo();
            payee.setPayeeId("N");
            transferRequest.setPayee(payee);
            ChargesInquiryRequest requestBody = new ChargesInquiryRequest();
            requestBody.setChargesInquiryRequestBody(gson.toJson(transferRequest));
            // The cached entry is set to null before fetching, so the cache check above misses
            // until a new result is stored.
            sessionDataStore.put("chargesInquiry", null);
            presenter.fetchChargesInquiry(requestBody);
        }
    }

    @Override
    public void onChargesInquiryLoaded(SmartPricingChargesInquiryResponse inquiryResponse) {
        // Takes the RTOL amount from the response and writes it to the RTOL row: index 1 when the
        // BI-FAST row was prepended, else 0. The fee defaults to "0" when the response has no RTOL
        // charge, no charges at all, or is null.
        if ((inquiryResponse != null) && !CollectionUtils.isEmpty(inquiryResponse.getCharges())) {
            int index  = isBiFastEnabled ? 1 : 0;
            SmartPricingChargesInquiryResponse.Amount chargeDetails = DigibankUtils.getChargeAmount(inquiryResponse, "RTOL");
            setTransFeeAt(fundTransferResponse.getPaySysDetl(), index, (chargeDetails != null) ? chargeDetails.getValue() : "0");
        }else {
            int index  = isBiFastEnabled ? 1 : 0;
            setTransFeeAt(fundTransferResponse.getPaySysDetl(), index, "0");
        }
    }
}
