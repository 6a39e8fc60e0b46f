/*
 * Lists the user's recent top-up transactions and lets a tapped one be repeated through
 * ConfirmMobileTopUpFragment. Setup shows the empty state and asks the presenter for transactions
 * only when the arguments flag a CASA account; onTopupTransactionsLoaded then swaps in the list. A
 * tap clones the item and takes one of two paths. Mobile recharge, game vouchers and the CGV PAY
 * issuer open the confirm screen at once; every other biller sends an
 * EvaluatePaymentDetailsRequest, and onTopupCompleted later fills the clone from a response and
 * opens the same screen. selectedTransaction, billerType and hasNickname carry state from
 * onItemClick into onTopupCompleted, so that method needs a prior tap.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BaseDigistoreFragment;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EvaluatePaymentDetailsRequest;
import com.lorsatix.Logger2;
import com.lorsatix.StringUtils;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ConfirmMobileTopUpFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.util.ArrayList;
import java.util.List;

public class RecentTopTransactionsFragment extends BaseDigistoreFragment<BaseFragmentView>
        implements TransactionAdapter.TransactionClickListener {
    /**
     * Set on each tap from the transaction's biller type; it picks the direct or evaluated path
     * and is passed on as IS_COMING_FROM.
     */
    String billerType;
    /**
     * True when the tapped transaction has a non-empty biller nickname; it is sent as
     * SAVE_TRANSACTION and decides the request's nickname.
     */
    Boolean hasNickname;
    /**
     * Read from the HAS_CASA_ACCOUNT argument; handleCasaAccount fetches transactions only when it
     * is true.
     */
    Boolean hasCasaAccount;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.error_type) DBSTextView errorLayout;
    @BindView(R.id.report_transaction) DBSTextView reportTransaction;
    @BindView(R.id.digistore_report_transaction) RoundedTextView digistoreReportTransaction;
    @BindView(R.id.buttons_layout) RelativeLayout buttonsLayout;
    @BindView(R.id.separator1) View separator1;
    @BindView(R.id.separator2) View separator2;

    /**
     * Starts as an empty list and is replaced by the list from the last load, which may be null.
     */
    List<TopupTransactionResponse> transactions = new ArrayList<>();

    /**
     * Holds the clone made on tap, which both paths edit and put in the confirm screen's bundle;
     * onTopupCompleted dereferences it without a null check.
     */
    TopupTransactionResponse selectedTransaction;

    @Override
    public int layoutId() {
        return 2131558934;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View mViewRoot) {
        super.setUpFragmentUI(intent, savedInstanceState, mViewRoot);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Starts in the empty state, with the message shown and the list, separators and both
        // report views hidden, until a non-empty list is loaded.
        errorLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        separator1.setVisibility(View.GONE);
        separator2.setVisibility(View.GONE);
        reportTransaction.setVisibility(View.GONE);
        digistoreReportTransaction.setVisibility(View.GONE);
        Bundle args = getArguments();
        if(args != null) {
            // Defaults to false when the key is absent.
            hasCasaAccount = args.getBoolean("HAS_CASA_ACCOUNT", false);
        }
        handleCasaAccount();
    }

    @Override
    public void onItemClick(TopupTransactionResponse selectedTransaction) {
        // If cloning throws, the error is only logged and the field keeps whatever it held before.
        try {
            this.selectedTransaction = (TopupTransactionResponse) selectedTransaction.clone();
        } catch (CloneNotSupportedException e) {
            Logger2.printTrace(e);
        }
        String fragmentTitle;
        // Each known type maps to the same string and picks a title resource; any other type keeps
        // the raw value assigned here.
        billerType = selectedTransaction.getBillerType();
        if (selectedTransaction.getBillerType().equals("MOBILERECHARGE")) {
            billerType = "MOBILERECHARGE";
            fragmentTitle = getString(2131888701);
        } else if (selectedTransaction.getBillerType().equals("ELECTRICITY")) {
            billerType = "ELECTRICITY";
            fragmentTitle = getString(2131888689);
        } else if (selectedTransaction.getBillerType().equals("WALLETTOPUP")) {
            billerType = "WALLETTOPUP";
            fragmentTitle = getString(2131888691);
        } else if (selectedTransaction.getBillerType().equals("ONLINETRANSPORT")) {
            billerType = "ONLINETRANSPORT";
            fragmentTitle = getString(2131888699);
        } else if (selectedTransaction.getBillerType().equals("CINEMATOPUP")) {
            billerType = "CINEMATOPUP";
            fragmentTitle = getString(2131888684);
        } else if (selectedTransaction.getBillerType().equals("GAMEVOUCHERS")) {
            billerType = "GAMEVOUCHERS";
            fragmentTitle = getString(2131888692);
        } else if (selectedTransaction.getBillerType().equals("INTERNETVOUCHERS")) {
            billerType = "INTERNETVOUCHERS";
            fragmentTitle = getString(2131888697);
        } else if (selectedTransaction.getBillerType().equals("DATAPACKAGE")) {
            billerType = "DATAPACKAGE";
            fragmentTitle = getString(2131888687);
        } else if (selectedTransaction.getBillerType().equals("e-Money")) {
            billerType = "e-Money";
            fragmentTitle = getString(2131888690);
        }
        // The analytics label carries the issuer name and is sent before either path runs.
        trackEvents("RecentTopTransactionsFragmentSpecific",
                "button click", "digistore:button click:repeat | " + selectedTransaction.getIssuerName());
        hasNickname = !StringUtils.isEmptyOrNull(selectedTransaction.getBillerNickName());
        // Billers other than mobile recharge, game vouchers and CGV PAY get their payment details evaluated first
        if (!billerType.equals("MOBILERECHARGE") && !billerType.equals("GAMEVOUCHERS") && !selectedTransaction.getIssuerName().equals("CGV PAY")) {
            AppInitResponse appInitResponse = getAppInitResponse();
            // The meter number goes in as the single subscriber field, with id "1".
            EvaluatePaymentDetailsRequest request = new EvaluatePaymentDetailsRequest();
            request.setOpType(selectedTransaction.getBillerType());
            request.setBillerId(selectedTransaction.getBillerId());
            request.setBillerName(selectedTransaction.getBillerName());
            request.setMobileFieldId1("1");
            request.setMobileFieldId1Name("Subscriber ID");
            request.setMobileFieldId1value(selectedTransaction.getMeternumber());
            request.setCurrency(appInitResponse.getCurrencyConfigValue());
            request.setProdType("SA");
            request.setDiscountedPrice(selectedTransaction.getDiscountedprice());
            // This replaces the biller name set above, so the request carries the issuer name.
            request.setBillerName(selectedTransaction.getIssuerName());
            request.setIsNovCR(true);
            request.setDeviceLocale("in_ID");

            if (hasNickname) {
                request.setBillerNickName(selectedTransaction.getBillerNickName());
            } else {
                request.setBillerNickName("");
            }
            request.setPlanvalue(selectedTransaction.getPlanValue());
            request.setAmount(selectedTransaction.getAmount());
            // Amount priority is a non-zero discounted price, then non-zero pricing, then the
            // stored amount. For example, discounted "0" with pricing "20000" sends "20000", while
            // discounted "15000" sends "15000" whatever the pricing is.
            if (!StringUtils.isEmptyOrNull(selectedTransaction.getDiscountedprice()) && !selectedTransaction.getDiscountedprice().equals("0")) {
                request.setAmount(selectedTransaction.getDiscountedprice());
            } else if (!StringUtils.isEmptyOrNull(selectedTransaction.getPricing()) && !selectedTransaction.getPricing().equals("0")) {
                request.setAmount(selectedTransaction.getPricing());
            } else {
                request.setAmount(selectedTransaction.getAmount());
            }
            // On this path nothing more happens here; navigation waits on the presenter.
            presenter.evaluatePaymentDetails(request);
        } else {
            // On the direct path the confirm screen gets no bill reference and an empty name-value
            // list.
            this.selectedTransaction.setBillRef("");
            this.selectedTransaction.setBillerNVDetails(new ArrayList<>());
            Bundle bundle = new Bundle();
            try {
                // A missing bank admin charge is derived as charge to customer minus plan value,
                // so "52500" minus "50000" gives "2500". A non-numeric or null value is logged and
                // the charge stays empty.
                if(StringUtils.isEmptyOrNull(this.selectedTransaction.getBankAdminCharge())) {
                    this.selectedTransaction.setBankAdminCharge(String.valueOf((Integer.parseInt(this.selectedTransaction.getChargeToCustomer())) - Integer.parseInt(this.selectedTransaction.getPlanValue())));
                }
            } catch (Exception e) {
                Logger2.printTrace(e);
            }
            // These are the same bundle keys onTopupCompleted uses, with IS_REPEAT_TRANSACTION
            // true on both paths.
            bundle.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", this.selectedTransaction);
            bundle.putString("IS_COMING_FROM", billerType);
            bundle.putBoolean("SAVE_TRANSACTION", hasNickname);
            bundle.putBoolean("IS_REPEAT_TRANSACTION", true);
            // Entries under ConfirmMobileTopUpFragment's simple name are cleared first, and the
            // new screen is then added under that same name.
            clearBackStackByName(ConfirmMobileTopUpFragment.class.getSimpleName(),getFragmentManager());
            ConfirmMobileTopUpFragment confirmMobileTopUpFragment = ConfirmMobileTopUpFragment.newInstance(bundle);
            addFragment3(R.id.content_frame,confirmMobileTopUpFragment,getFragmentManager(),true,false,confirmMobileTopUpFragment.getClass().getSimpleName());
        }
    }

    @Override
    public void onTopupCompleted(TopupTransactionResponse response) {
        // Amount, pricing and discounted price come from the first recharge plan, with empty
        // values stored as "0". The plan list must hold at least one entry, or get(0) throws.
        this.selectedTransaction.setAmount(StringUtils.isEmptyOrNull(response.getRechargePlansList().get(0).getPlanValue()) ? "0" : response.getRechargePlansList().get(0).getPlanValue());
        this.selectedTransaction.setPricing(StringUtils.isEmptyOrNull(response.getRechargePlansList().get(0).getChargeToCustomer()) ? "0" : response.getRechargePlansList().get(0).getChargeToCustomer());
        this.selectedTransaction.setDiscountedprice(StringUtils.isEmptyOrNull(response.getRechargePlansList().get(0).getChargeToCustomerAfterDiscount()) ? "0" : response.getRechargePlansList().get(0).getChargeToCustomerAfterDiscount());
        // Pricing falls back to the amount, and a discount equal to pricing is dropped. For
        // example, plan value "50000", an empty charge and a discounted charge of "50000" give
        // pricing "50000" and discounted price "0".
        if (this.selectedTransaction.getPricing().equals("0")) {
            this.selectedTransaction.setPricing(this.selectedTransaction.getAmount());
        }
        if (this.selectedTransaction.getPricing().equals(this.selectedTransaction.getDiscountedprice())) {
            this.selectedTransaction.setDiscountedprice("0");
        }
        this.selectedTransaction.setCustomername(response.getCustomername());
        this.selectedTransaction.setCustomerid(response.getCustomerid());
        this.selectedTransaction.setMeterno(response.getMeterno());
        // An issuer matching a string resource (case ignored) takes its admin charge from the bank
        // admin charge. Biller id "1018" also copies the token and reference number, and any other
        // biller uses the bank admin field.
        if(getString(2131890207).equalsIgnoreCase(this.selectedTransaction.getIssuerName())) {
            this.selectedTransaction.setAdmincharge(response.getBankAdminCharge());
        } else {
            if (this.selectedTransaction.getBillerId().equals("1018")) {
                this.selectedTransaction.setRpstroomtoken(response.getRpstroomtoken());
                this.selectedTransaction.setAdmincharge(response.getAdmincharge());
                this.selectedTransaction.setBankAdminCharge(response.getAdmincharge());
                this.selectedTransaction.setRefno(response.getReffNo());
            } else {
                this.selectedTransaction.setAdmincharge(response.getBankAdmin());
            }
        }
        // This runs for every issuer, so it replaces the bank admin charge set in the "1018"
        // branch; an empty value becomes "0".
        this.selectedTransaction.setBankAdminCharge(StringUtils.isEmptyOrNull(response.getBankAdminCharge())?"0":response.getBankAdminCharge());
        String baseprice = "0";
        // Base price is the first plan's pricing, or "0" when the list is empty or that pricing is
        // empty.
        if (!isListEmpty(response.getRechargePlansList()) && response.getRechargePlansList() != null && !StringUtils.isEmptyOrNull(response.getRechargePlansList().get(0).getPricing())) {
            baseprice = response.getRechargePlansList().get(0).getPricing();
        }
        this.selectedTransaction.setBaseprice(baseprice);
        this.selectedTransaction.setTarif(StringUtils.isEmptyOrNull(response.getTarif()) ? "0" : response.getTarif());
        this.selectedTransaction.setDaya(StringUtils.isEmptyOrNull(response.getDaya())?"0":response.getDaya());
        // A missing or empty transaction ref becomes "0".
        this.selectedTransaction.setTranref(!StringUtils.isEmptyOrNull(response.getTranRef())?response.getTranRef():"0");
        this.selectedTransaction.setBillerNVDetails(response.getBillerNVDetails());
        // The keys match the direct path, so the confirm screen receives a repeat transaction
        // either way.
        Bundle b = new Bundle();
        b.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", this.selectedTransaction);
        b.putString("IS_COMING_FROM", billerType);
        b.putBoolean("IS_REPEAT_TRANSACTION", true);
        b.putBoolean("SAVE_TRANSACTION", hasNickname);
        clearBackStackByName(ConfirmMobileTopUpFragment.class.getSimpleName(),getFragmentManager());
        ConfirmMobileTopUpFragment confirmMobileTopUpFragment = ConfirmMobileTopUpFragment.newInstance(b);
        addFragment3(R.id.content_frame,confirmMobileTopUpFragment,getFragmentManager(),true,false,confirmMobileTopUpFragment.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        // Analytics are sent only while the fragment is visible to the user, so a resumed but
        // hidden fragment is not tracked.
        if (getUserVisibleHint()) {
            trackAdobeAnalytic("RecentTopTransactionsFragmentSpecific");
        }

        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming visible while already resumed brings no lifecycle onResume, so it is called
        // here to send the tracking. The isResumed check keeps this from running before the real
        // resume.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onTopupTransactionsLoaded(RetrieveTopupTransactionsResponse response) {
        transactions = response.getTopupTransactions();
        Context mContext = getActivity();
        // The adapter is set even for a null or empty list; the visibility switch below decides
        // whether the list is seen.
        TransactionAdapter mRecyclerViewAdapter = new TransactionAdapter(mContext, transactions, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        // A non-empty list shows the list, separators and report views and hides the message; a
        // null or empty list restores the starting empty state.
        if (null != transactions && !transactions.isEmpty()) {
            errorLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            separator1.setVisibility(View.VISIBLE);
            separator2.setVisibility(View.VISIBLE);
            reportTransaction.setVisibility(View.VISIBLE);
            digistoreReportTransaction.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            separator1.setVisibility(View.GONE);
            separator2.setVisibility(View.GONE);
            reportTransaction.setVisibility(View.GONE);
            digistoreReportTransaction.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true for null as well as for an empty list.
     */
    Boolean isListEmpty(List list) {
        return (list == null || list.isEmpty());
    }

    /**
     * The generated binding attaches this to the report view through a debounced listener. It
     * opens DisputeTransactionFragment with FROM_DIGISTORE set, replacing the current content.
     */
    @OnClick
    void onDisputeButtonClicked() {
        trackEvents("RecentTopTransactionsFragmentSpecific","button click",String.format("%s%s",getString(2131886814),getString(2131888702)));
        Bundle args = new Bundle();
        args.putBoolean("FROM_DIGISTORE", true);
        replaceFragmentInternal(R.id.content_frame, DisputeTransactionFragment.newInstance(args), getFragmentManager(), true, false);
    }


    /**
     * Unboxes hasCasaAccount, so setup must have set it from the arguments first; without an
     * account the empty state from setup stays.
     */
    void handleCasaAccount() {
        if (hasCasaAccount) {
            presenter.retrieveTopupTransactions();
        }
    }
}
