/*
 * Shows a four-column grid of store categories built from the icon JSON in the app init response,
 * and sends a tapped category to the next screen. setUpFragmentUI builds the grid and copies the
 * cached billers composite into per-category lists. onItemSelected checks the account flags in
 * preferences2 and, for most categories, fills a top-up record from the first biller of that
 * category's list. openRechargeInput reads the shared selectedTopup and comingFrom fields, so each
 * branch sets both before calling it. One category instead asks the inherited presenter for other
 * accounts, whose reply reaches onData and opens bill payment when an eligible account exists.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseDigistoreFragment;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.EligibleAccountsPresenter;
import com.lorsatix.NamedCount;
import com.lorsatix.RetrieveEligibleAccountsRequest;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EMoneyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeInputDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.ut_landing_extn.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DigistoreBillersFragment extends BaseDigistoreFragment<BaseFragmentView> implements RecyclerViewAdapter.OnItemSelectedListener {
    /**
     * Top-up record handed to the recharge input screen; it starts empty in setUpFragmentUI and is
     * replaced by whichever record a category branch of onItemSelected has just built.
     */
    TopupTransactionResponse selectedTopup;

    TopupTransactionResponse mobileRechargeTopup;

    TopupTransactionResponse dataPackageTopup;

    TopupTransactionResponse onlineTransportTopup;

    TopupTransactionResponse electricityTopup;

    TopupTransactionResponse gameVoucherTopup;

    TopupTransactionResponse internetVoucherTopup;

    TopupTransactionResponse walletTopup;

    TopupTransactionResponse cinemaTopup;

    TopupTransactionResponse eMoneyTopup;

    @Inject
    EligibleAccountsPresenter presenter7;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.dbid_text_title_textview)
    DBSTextView title;

    List billersList;

    /**
     * Category tag such as "ELECTRICITY" or "e-Money", sent as IS_COMING_FROM by openRechargeInput
     * and set together with selectedTopup in onItemSelected.
     */
    String comingFrom;

    ArrayList categoryItems;

    BillerDeltResponse selectedBiller;

    /**
     * Cached billers composite read from preferences2; it stays null when there is no cache entry,
     * which the mobile recharge branch checks before reading from it.
     */
    GetBillersCompositeResponse billersComposite;

    List<BillerDeltResponse> mobileRechargeBillers;

    /**
     * These lists are copied from billersComposite in setUpFragmentUI and stay null without a
     * cached composite; isEmptyList then makes the matching category tap do nothing.
     */
    List<BillerDeltResponse> plnBillers;

    List<BillerDeltResponse> walletBillers;

    List<BillerDeltResponse> cinemaBillers;

    List<BillerDeltResponse> gameVoucherBillers;

    List<BillerDeltResponse> internetVoucherBillers;

    List<BillerDeltResponse> onlineTransportBillers;

    List<BillerDeltResponse> dataRechargeBillers;

    List<BillerDeltResponse> eMoneyBillers;

    public static Fragment newInstance() {
        return new DigistoreBillersFragment();
    }

    @Override
    public int layoutId() {
        return 2131558928;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter7);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle data, @NonNull View inflatedView) {
        super.setUpFragmentUI(intent, data, inflatedView);
        // A fresh list on each setup, so the grid holds just the categories from the current icon
        // data.
        categoryItems = new ArrayList<>();
        title.setText(getResources().getString(2131888705));
        selectedTopup = new TopupTransactionResponse();
        AppInitResponse initResponse = getAppInitResponse();
        String digiStoreIconResponse = initResponse.getDigiStoreIconsData();
        Gson gson = new Gson();
        // The icon data is a JSON string from the app init response; Gson maps it onto
        // DigiStoreCategoryResponse, whose data list gives one grid cell per category, in order.
        DigiStoreCategoryResponse digiStoreCategoryResponse = gson.fromJson(digiStoreIconResponse, DigiStoreCategoryResponse.class);
        List<DigiStoreCategoryResponse.DigiDataResponse> responseDatalist = digiStoreCategoryResponse.getData();
        for (int i = 0; i < responseDatalist.size(); i++) {
            // The icon lookup name is the category name lowercased, with spaces and hyphens turned
            // into underscores, so "Game Voucher" becomes "game_voucher" and "E-Money" becomes
            // "e_money" before TransactionAdapter.getDrawableId resolves it.
            categoryItems.add(new NamedCount(responseDatalist.get(i).getCategoryName(),
                    TransactionAdapter.getDrawableId(getActivity(), responseDatalist.get(i).getCategoryName().toLowerCase().replace(" ", "_").replace("-", "_")).intValue()));
        }
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(getActivity(), categoryItems, this);
        recyclerView.setAdapter(recyclerViewAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The composite is used only when the "getBillersComposite" entry is present and its
        // string form is non-empty; otherwise the biller fields are left unchanged.
        if (preferences2.get("getBillersComposite") != null && StringUtils2.isNotEmpty(preferences2.get("getBillersComposite").toString())) {
            billersComposite = (GetBillersCompositeResponse) preferences2.get("getBillersComposite");
            billersList = billersComposite.getBillersList();
            plnBillers = billersComposite.getPLNDetails();
            walletBillers = billersComposite.getWalletissuers();
            cinemaBillers = billersComposite.getCGVCinemas();
            gameVoucherBillers = billersComposite.getGamevouchers();
            internetVoucherBillers = billersComposite.getInternetVouchers();
            onlineTransportBillers = billersComposite.getOnlineTransport();
            dataRechargeBillers = billersComposite.getDataRechargeSet();
            eMoneyBillers = billersComposite.getEmoneyDataSet();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onItemSelected(NamedCount namedCount) {
        // The primary account flag is stored as a Boolean but the savings flag as a string, so the
        // second goes through Boolean.valueOf, which gives true only for "true" in any letter case
        // and false for null.
        Boolean hasCasaAccount = (Boolean) preferences2.get("userHasPrimaryAccount");
        Boolean hasSavingsAccount = Boolean.valueOf((String) preferences2.get("userHasSavingAccount"));
        // Three outcomes: no account at all, both accounts, or a primary account only, which is
        // the one path that routes by category; with only a savings account flagged, no branch
        // runs and the tap has no effect.
        if (!hasCasaAccount && !hasSavingsAccount) {
            // No account yet: send the user to open a savings account first
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putString("fromScreen", "fromDigistore");
            Fragment openAccountFragment = DigibankSavingsAccountLandingScreenFragment.newInstance();
            openAccountFragment.setArguments(fragmentBundle);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, openAccountFragment, getFragmentManager(), true, false);
        } else if (hasCasaAccount && hasSavingsAccount) {
            // With both accounts the tapped category is not looked at; an empty eligible-accounts
            // request goes to presenter7.
            presenter7.loadEligibleAccounts(new RetrieveEligibleAccountsRequest());
        } else if (hasCasaAccount) {
            // Categories are matched by comparing the tapped name, ignoring case, against string
            // resources, so a name from the icon JSON that matches none of them does nothing.
            if (namedCount.getName().equalsIgnoreCase(getString(2131890466))) {
                String label = getString(2131888677);
                // This category opens no screen here; the reply arrives in onData, which chooses
                // between a dialog and bill payment.
                presenter.requestOtherAccounts();
            } else if (namedCount.getName().equalsIgnoreCase(getString(2131890468))) {
                // Mobile recharge reads its billers straight from billersComposite instead of a
                // list filled in setup, hence the null check on the composite itself.
                if (billersComposite != null && !isEmptyList(billersComposite.getBillersList())) {
                String label = getString(2131888677);
                comingFrom = "MOBILERECHARGE";
                mobileRechargeTopup = new TopupTransactionResponse();
                mobileRechargeBillers = billersComposite.getBillersList();
                // Only the first biller of the list is used; its name, id and type are copied into
                // a fresh top-up record.
                mobileRechargeTopup.setIssuerName(mobileRechargeBillers.get(0).getBillerName());
                mobileRechargeTopup.setBillerId(mobileRechargeBillers.get(0).getBillerId());
                mobileRechargeTopup.setBillerType(mobileRechargeBillers.get(0).getBillerType());
                // Both selectedTopup and comingFrom must be set before openRechargeInput, which
                // reads them from the fields rather than from parameters.
                selectedTopup = mobileRechargeTopup;
                openRechargeInput(label);
                }
            } else if (namedCount.getName().equalsIgnoreCase(getString(2131890475))) {
                if (!isEmptyList(dataRechargeBillers)) {
                    String label = getString(2131888687);
                    comingFrom = "DATAPACKAGE";
                    // Same steps as mobile recharge: first biller, new record, shared fields, then
                    // the recharge input screen.
                    selectedBiller = dataRechargeBillers.get(0);
                    dataPackageTopup = new TopupTransactionResponse();
                    dataPackageTopup.setIssuerName(selectedBiller.getBillerName());
                    dataPackageTopup.setBillerId(selectedBiller.getBillerId());
                    dataPackageTopup.setBillerType(selectedBiller.getBillerType());
                    selectedTopup = dataPackageTopup;
                    openRechargeInput(label);
                }
            } else if (namedCount.getName().equalsIgnoreCase(getString(2131890473))) {
                if (!isEmptyList(onlineTransportBillers)) {
                    String label = getString(2131888699);
                    comingFrom = "ONLINETRANSPORT";
                    selectedBiller = onlineTransportBillers.get(0);
                    onlineTransportTopup = new TopupTransactionResponse();
                    onlineTransportTopup.setIssuerName(selectedBiller.getBillerName());
                    onlineTransportTopup.setBillerId(selectedBiller.getBillerId());
                    onlineTransportTopup.setBillerType(selectedBiller.getBillerType());
                    selectedTopup = onlineTransportTopup;
                    openRechargeInput(label);
                }
            } else if (namedCount.getName().equalsIgnoreCase(getString(2131890471))) {
                // Without NFC the e-money top-up goes through the regular recharge input
                if (getNfcAdapter() == null) {
                    if (!isEmptyList(eMoneyBillers)) {
                        if (eMoneyBillers.size() > 0) {
                            String label = getString(2131888690);
                            // Unlike the other tags this one is mixed case and is passed on
                            // exactly as written.
                            comingFrom = "e-Money";
                            selectedBiller = eMoneyBillers.get(0);
                            eMoneyTopup = new TopupTransactionResponse();
                            eMoneyTopup.setIssuerName(selectedBiller.getBillerName());
                            eMoneyTopup.setBillerId(selectedBiller.getBillerId());
                            eMoneyTopup.setBillerType(selectedBiller.getBillerType());
                            selectedTopup = eMoneyTopup;
                            openRechargeInput(label);
                        }
                    }
                } else {
                    // With an NFC adapter present the e-money screen opens instead of the recharge
                    // input, and receives the isNfcEnabled() result.
                    openEMoneyFragment(isNfcEnabled());
                }
            } else if (namedCount.getName().equalsIgnoreCase(getString(2131890472))) {
                if (!isEmptyList(plnBillers)) {
                    if (plnBillers.size() > 0) {
                        String label = getString(2131888689);
                        comingFrom = "ELECTRICITY";
                        // Electricity top-ups draw on the PLN biller list.
                        selectedBiller = plnBillers.get(0);
                        electricityTopup = new TopupTransactionResponse();
                        electricityTopup.setIssuerName(selectedBiller.getBillerName());
                        electricityTopup.setBillerId(selectedBiller.getBillerId());
                        electricityTopup.setBillerType(selectedBiller.getBillerType());
                        selectedTopup = electricityTopup;
                        openRechargeInput(label);
                    }
                }
            } else if (namedCount.getName().equalsIgnoreCase(getString(2131890474))) {
                if (!isEmptyList(gameVoucherBillers)) {
                    if (gameVoucherBillers.size() > 0) {
                        String label = getString(2131888692);
                        comingFrom = "GAMEVOUCHERS";
                        selectedBiller = gameVoucherBillers.get(0);
                        gameVoucherTopup = new TopupTransactionResponse();
                        gameVoucherTopup.setIssuerName(selectedBiller.getBillerName());
                        gameVoucherTopup.setBillerId(selectedBiller.getBillerId());
                        gameVoucherTopup.setBillerType(selectedBiller.getBillerType());
                        selectedTopup = gameVoucherTopup;
                        openRechargeInput(label);
                    }
                }
            } else if (namedCount.getName().equalsIgnoreCase(getString(2131890467))) {
                if (!isEmptyList(internetVoucherBillers)) {
                    if (internetVoucherBillers.size() > 0) {
                        String label = getString(2131888697);
                        comingFrom = "INTERNETVOUCHERS";
                        selectedBiller = internetVoucherBillers.get(0);
                        internetVoucherTopup = new TopupTransactionResponse();
                        internetVoucherTopup.setIssuerName(selectedBiller.getBillerName());
                        internetVoucherTopup.setBillerId(selectedBiller.getBillerId());
                        internetVoucherTopup.setBillerType(selectedBiller.getBillerType());
                        selectedTopup = internetVoucherTopup;
                        openRechargeInput(label);
                    }
                }
            } else if (namedCount.getName().equalsIgnoreCase(getString(2131890469))) {
                if (!isEmptyList(walletBillers)) {
                    if (walletBillers.size() > 0) {
                        String label = getString(2131888691);
                        comingFrom = "WALLETTOPUP";
                        // Wallet, cinema, game and internet voucher branches all follow the same
                        // first-biller pattern with their own tag and label.
                        selectedBiller = walletBillers.get(0);
                        walletTopup = new TopupTransactionResponse();
                        walletTopup.setIssuerName(selectedBiller.getBillerName());
                        walletTopup.setBillerId(selectedBiller.getBillerId());
                        walletTopup.setBillerType(selectedBiller.getBillerType());
                        selectedTopup = walletTopup;
                        openRechargeInput(label);
                    }
                }
            } else if (namedCount.getName().equalsIgnoreCase(getString(2131890470))) {
                if (!isEmptyList(cinemaBillers)) {
                    if (cinemaBillers.size() > 0) {
                        String label = getString(2131888684);
                        comingFrom = "CINEMATOPUP";
                        selectedBiller = cinemaBillers.get(0);
                        cinemaTopup = new TopupTransactionResponse();
                        cinemaTopup.setIssuerName(selectedBiller.getBillerName());
                        cinemaTopup.setBillerId(selectedBiller.getBillerId());
                        cinemaTopup.setBillerType(selectedBiller.getBillerType());
                        selectedTopup = cinemaTopup;
                        openRechargeInput(label);
                    }
                }
            }
        }
    }

    @Override
    public void onData(Object dataResponse) {
        // Only OtherAccountsResponse is handled; any other response type passes through without
        // effect.
        if (dataResponse instanceof OtherAccountsResponse) {
            ArrayList<OtherAccountsResponse.AcctDetl> acctDetl = ((OtherAccountsResponse) dataResponse).getAcctDetl();
            ArrayList<OtherAccountsResponse.AcctDetl> acctDetlList = filterEligibleAccounts(acctDetl);
            // When no account allows both fund transfer and transfer out, a dialog is shown and
            // this screen stays; otherwise bill payment opens with IS_MENU set to false.
            if (acctDetlList.isEmpty()) {
                showDialogWithCallbackId(2131232206, getString(2131889444), getString(2131890763), getString(2131890925), null, null);
            } else {
                Bundle accountsBundle = new Bundle();
                accountsBundle.putBoolean("IS_MENU", false);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BillPaymentFragment.newInstance(accountsBundle), getFragmentManager(), true, false);
            }
        }
    }

    /**
     * Keeps an account only when both eligibility flags are exactly the string "true"; the match
     * is case-sensitive, so ("true","true") is kept while ("true","false") or ("TRUE","true") is
     * dropped. Input order is preserved, and an empty input gives an empty list.
     */
    public ArrayList<OtherAccountsResponse.AcctDetl> filterEligibleAccounts(ArrayList<OtherAccountsResponse.AcctDetl> acctDetls) {
        ArrayList<OtherAccountsResponse.AcctDetl> filteredList = new ArrayList<>();
        for (OtherAccountsResponse.AcctDetl acctDetl : acctDetls) {
            if (acctDetl.getIsEligibleForFT().equals("true") &&
                    acctDetl.getIsEligibleForTransferOut().equals("true")) {
                filteredList.add(acctDetl);
            }
        }
        return filteredList;
    }

    /**
     * Null and zero-size lists count alike, so a missing biller list and an empty one both turn a
     * category tap into a no-op.
     */
    boolean isEmptyList(List list) {
        return list == null || list.size() == 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    void openEMoneyFragment(Boolean isNfcEnabled) {
        // The analytics label is two strings joined with no separator.
        trackEvents("button click", String.format("%s%s", getString(2131886814), getString(2131888690)));
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putBoolean("IS_NFC_ENABLED", isNfcEnabled);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, EMoneyFragment.newInstance(fragmentBundle), getFragmentManager(), true, false);
    }

    /**
     * Packs the shared selectedTopup and comingFrom fields into the arguments, marks the
     * transaction as not a repeat, and replaces the content frame with the recharge input screen.
     */
    void openRechargeInput(String label) {
        trackEvents("button click", String.format("%s%s", getString(2131886814), label));
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", selectedTopup);
        fragmentBundle.putString("IS_COMING_FROM", comingFrom);
        fragmentBundle.putBoolean("IS_REPEAT_TRANSACTION", false);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RechargeInputDetailsFragment.newInstance(fragmentBundle), getFragmentManager(), true, false);
    }
}
