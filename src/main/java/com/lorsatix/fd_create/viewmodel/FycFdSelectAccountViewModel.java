/*
 * Builds the account-selection list for creating a deposit and fetches the remote data that
 * selection needs. Deposit accounts are filtered by product type and then sorted into a primary
 * account, a multi-currency wallet built from DBMCA accounts, and other accounts. These become a
 * flat list of header and account rows. Product details, board rates and deposit quotes come from
 * getProvider() and are relayed through MediatorLiveData, which drops null emissions. The chosen
 * board rate, plan and matched product detail are kept in fields so later steps on the screen can
 * read them back.
 */
package com.lorsatix.fd_create.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.StringUtils2;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.base.helper.StringUtil;
import com.lorsatix.fd_create.fd_base.FycFdBaseViewModel;
import com.lorsatix.fd_create.model.AccountModel;
import com.lorsatix.fd_create.model.SelectAccountModel;
import com.lorsatix.fd_create.ui.landing.model.fd_plans.FdPlansResponseModel;
import com.lorsatix.fd_create.ui.landing.model.fd_plans.FycFdDepositQuotes;
import com.lorsatix.fd_create.ui.landing.model.product_details_models.FdProductDetailResponseModel;
import com.lorsatix.fd_create.ui.landing.model.product_details_models.FycFdProductDetailResponseModel;
import com.lorsatix.fd_create.ui.landing.model.rate_models.FycFdAmountTierModel;
import com.lorsatix.fd_create.ui.landing.model.rate_models.FycFdBoardRatesResponse;
import com.lorsatix.fd_create.ui.landing.model.rate_models.FycFdRateDetlModel;
import com.lorsatix.fd_create.utils.CommonUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FycFdSelectAccountViewModel extends FycFdBaseViewModel {

    private AccountModel masterAccountModel;

    private FdPlansResponseModel selectedFdPlansResponseModel;

    /**
     * A single LiveData instance handed out on every call to getDepositAccountList(list, order);
     * each call replaces its value rather than creating a new stream.
     */
    private MutableLiveData<List<SelectAccountModel>> selectAccountModelLiveData = new MutableLiveData<>();

    /**
     * Shared by every call to the no-argument getDepositAccountList(); each call attaches a fresh
     * provider source that detaches itself after its first emission.
     */
    private MediatorLiveData<List<AccountModel>> eligibleDepositAccountMediatorLiveData = new MediatorLiveData<>();

    /**
     * Stays null until the provider emits a response with a non-null list;
     * getPrdocutDetailsMediatorLiveData reads it synchronously, so it can return null before that.
     */
    private MediatorLiveData<List<FycFdProductDetailResponseModel>> prdocutDetailsMediatorLiveData = new MediatorLiveData<>();

    /**
     * Only written through setFdBoardRate; getMaxDepositAmount takes its rate as a parameter and
     * does not read this field.
     */
    private FycFdBoardRatesResponse fdBoardRate;

    /**
     * Cached by the list lookup getProductDetailResponseModel(String, List) when a currency
     * matches; a lookup with no match leaves the previous value in place.
     */
    private FycFdProductDetailResponseModel productDetailResponseModel;

    private int selectedSortingPosition = 0;

    public FycFdSelectAccountViewModel(@NonNull Application application) {
        super(application);
    }

    /***
     * filter the eligible deposit account which has valid prodcut type
     * @param depositAccList
     * @return eligible depsoit account list
     */
    private List<AccountModel> filterEligibleDepositAccount(List<AccountModel> depositAccList) {
        // A null or empty input yields an empty list, never null, so callers can iterate the
        // result directly.
        List<AccountModel> eligibleAccountModels = new ArrayList<>();
        if (!CommonUtils.collectionIsEmpty(depositAccList)) {
            for (AccountModel depositAccountModel : depositAccList) {
                // Eligibility is decided entirely by CommonUtils.isValidProdType, and accepted
                // accounts keep their input order.
                if (CommonUtils.isValidProdType(depositAccountModel)) {
                    eligibleAccountModels.add(depositAccountModel);
                }
            }
        }
        return eligibleAccountModels;
    }

    private SelectAccountModel getOtherAccountModel(AccountModel otherdepositAccount) {
        SelectAccountModel selectAccountModel = new SelectAccountModel();
        // IDR balances are labelled with the symbol "Rp" and other currencies with their own code;
        // both branches use the same Indonesian amount formatter.
        if (StringUtils2.isNotEmpty(otherdepositAccount.getAcctCur()) && otherdepositAccount.getAcctCur().equalsIgnoreCase("IDR")) {
            selectAccountModel.setAvailableAmount(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(otherdepositAccount.getAvailBal()));
            selectAccountModel.setCurrency("Rp");
        } else {
            selectAccountModel.setAvailableAmount(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(otherdepositAccount.getAvailBal()));
            selectAccountModel.setCurrency(otherdepositAccount.getAcctCur());
        }
        selectAccountModel.setAccountDetail(otherdepositAccount);
        return selectAccountModel;
    }

    /***
     * Prepare the master account model using master header
     * @param masterDepositAccount
     * @param header
     * @param selectAccountList
     */

    private void preparePrimaryAccountModel(AccountModel masterDepositAccount, String header, List<SelectAccountModel> selectAccountList) {
        // A null primary account adds nothing to the list, not even the header row.
        if (masterDepositAccount != null) {
            SelectAccountModel header_account_model = new SelectAccountModel();
            // The header row is added before the account row because list position alone decides
            // display order.
            header_account_model.setHeader(true);
            header_account_model.setTitle(header);
            selectAccountList.add(header_account_model);
            SelectAccountModel accountModel = new SelectAccountModel();
            if (StringUtils2.isNotEmpty(masterDepositAccount.getAcctCur()) && masterDepositAccount.getAcctCur().equalsIgnoreCase("IDR")) {
                accountModel.setAvailableAmount(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(masterDepositAccount.getAvailBal()));
                accountModel.setCurrency("Rp");
            } else {
                accountModel.setAvailableAmount(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(masterDepositAccount.getAvailBal()));
                accountModel.setCurrency(masterDepositAccount.getAcctCur());
            }
            accountModel.setAccountDetail(masterDepositAccount);
            selectAccountList.add(accountModel);
        }

    }

    private void sortWalletArray(SelectAccountModel selectAccountModel, List<String> walletOrder) {
        if (!CommonUtils.collectionIsEmpty(selectAccountModel.getChildAccountList())) {
            // The sorted list is computed before the child list is cleared and refilled, so the
            // wallet model keeps the same list instance.
            List<AccountModel> modelList = CommonUtils.sortedMCAWalletList(walletOrder, selectAccountModel.getChildAccountList());
            selectAccountModel.getChildAccountList().clear();
            selectAccountModel.getChildAccountList().addAll(modelList);
        }
    }

    /***
     * Creating a fd boardRate if the selected account currency is same as currency which selected by user
     * @param currency
     * @return
     */
    public FycFdBoardRatesResponse createBoardRateForSameCurrency(String currency) {
        // Builds a one-entry rate with buy and sell rates of "1" (String.valueOf('1')).
        // getMaxDepositAmount then divides by 1, so for example an available "2500000" stays
        // 2500000 and is only reformatted.
        FycFdBoardRatesResponse fdBoardRatesResponse = new FycFdBoardRatesResponse();
        FycFdAmountTierModel amountTierModel = new FycFdAmountTierModel();
        List<FycFdRateDetlModel> fdRateDetlModels = new ArrayList<>();
        amountTierModel.setCurrency(currency);
        amountTierModel.setFromAmount(String.valueOf('1'));
        amountTierModel.setToAmount(String.valueOf('1'));


        FycFdRateDetlModel fdRateDetlModel = new FycFdRateDetlModel();
        fdRateDetlModel.setQuoteCurrency(currency);
        fdRateDetlModel.setBaseCurrency(currency);
        fdRateDetlModel.setBuyRate(String.valueOf('1'));
        fdRateDetlModel.setSellRate(String.valueOf('1'));
        fdRateDetlModel.setAmountTier(amountTierModel);

        fdRateDetlModels.add(fdRateDetlModel);

        fdBoardRatesResponse.setRateDetl(fdRateDetlModels);

        return fdBoardRatesResponse;
    }

    public LiveData<List<SelectAccountModel>> getDepositAccountList(List<AccountModel> fdeligibleDepositAccountList, List<String> walletOrder) {
        List<AccountModel> eligibleAccountList = filterEligibleDepositAccount(fdeligibleDepositAccountList);
        // Filtering runs before grouping, and setValue needs the main thread because it is a
        // LiveData rule.
        selectAccountModelLiveData.setValue(prepareAccountDetailsList(eligibleAccountList, walletOrder));
        return selectAccountModelLiveData;
    }

    public FycFdBoardRatesResponse getFdBoardRate() {
        return fdBoardRate;
    }

    public LiveData<List<FycFdProductDetailResponseModel>> getFdProductDetailResponseModel() {
        // Each call adds another source to the shared mediator; an emission whose response or list
        // is null leaves the last published list unchanged.
        LiveData<FdProductDetailResponseModel> fdProductDetailResponseModelLiveData = getProvider().getFDPrdocutDetails();
        prdocutDetailsMediatorLiveData.addSource(fdProductDetailResponseModelLiveData, productDetailResponseModel -> {
            if (fdProductDetailResponseModelLiveData.getValue() != null && fdProductDetailResponseModelLiveData.getValue().getProductDetailResponsModels() != null) {
                prdocutDetailsMediatorLiveData.setValue(fdProductDetailResponseModelLiveData.getValue().getProductDetailResponsModels());
            }
        });
        return prdocutDetailsMediatorLiveData;
    }

    public LiveData<FycFdBoardRatesResponse> getFycFdBoardRatesResponse(String baseCurrency, String quoteCurrency) {
        // The rate type "TT" and the value "ID" are fixed here. A new mediator is created per
        // call, so each caller observes only its own currency pair, and null responses are never
        // forwarded.
        LiveData<FycFdBoardRatesResponse> response = getProvider().invokeMCABoardRate(baseCurrency, quoteCurrency, "TT", "ID");
        MediatorLiveData<FycFdBoardRatesResponse> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(response, fycFdBoardRatesResponse -> {
            if (response != null && response.getValue() != null) {
                mediatorLiveData.setValue(response.getValue());
            }
        });
        return mediatorLiveData;
    }


    public AccountModel getMasterAccountModel() {
        return masterAccountModel;
    }

    public String getMaxDepositAmount(String depositAvailAmt, FycFdBoardRatesResponse fdBoardRate) {
        if (fdBoardRate == null)
            return depositAvailAmt;
        // The available amount is divided by the sell rate of the first rate entry. A non-numeric
        // string throws NumberFormatException, and an empty rate list throws
        // IndexOutOfBoundsException. For example, "1500000" / "15000" = 100.0.
        Double availAmount = (Double.parseDouble((depositAvailAmt)) / Double.parseDouble(fdBoardRate.getRateDetl().get(0).getSellRate()));
        // IDR or JPY as base currency gives a whole number (100.0 becomes "100"); any other base
        // gives two decimals in English locale ("100.00"). Formatter rounds half up.
        if (fdBoardRate.getRateDetl().get(0).getBaseCurrency().equalsIgnoreCase("IDR") || fdBoardRate.getRateDetl().get(0).getBaseCurrency().equalsIgnoreCase("JPY"))
            return String.format("%.0f", availAmount);
        else
            return String.format(Locale.ENGLISH,"%.2f",availAmount);
    }

    public String getMinDepositAmount(String minAmount) {
        // Returns the minimum unchanged; no conversion is applied.
        return minAmount;
    }

    public List<FycFdProductDetailResponseModel> getPrdocutDetailsMediatorLiveData() {
        return prdocutDetailsMediatorLiveData.getValue();
    }

    /***
     *
     * @param quoteCurrency
     * @param fycFdProductDetailResponseModels
     * @return the product details response model
     */
    public FycFdProductDetailResponseModel getProductDetailResponseModel(String quoteCurrency, List<FycFdProductDetailResponseModel> fycFdProductDetailResponseModels) {
        // The first product whose trimmed currency code equals quoteCurrency ignoring case wins.
        // Products with an empty code are skipped, and a null list throws on iteration.
        for (FycFdProductDetailResponseModel productDetailResponseModel : fycFdProductDetailResponseModels) {
            if (StringUtil.isNotEmpty(productDetailResponseModel.fdProductDetailsCurrencyModel.code) && productDetailResponseModel.fdProductDetailsCurrencyModel.code.trim().
                    equalsIgnoreCase(quoteCurrency)) {
                this.productDetailResponseModel = productDetailResponseModel;
                return productDetailResponseModel;
            }
        }
        return null;
    }

    public FdPlansResponseModel getSelectedFdPlansResponseModel() {
        return selectedFdPlansResponseModel;
    }

    /*API for getting the FY FD Deposit quotes*/
    public LiveData<FycFdDepositQuotes> invokeFycFdDepositQuotes(String quotesCurrency,
                                                                 Double minDepositAmt, String depositCurrency) {
        // Follows the same relay pattern as the board-rate call: a new mediator per request, with
        // null values filtered out.
        LiveData<FycFdDepositQuotes> fycFdDepositQuotesLiveData = getProvider().invokeFycFdDepositQuotes(quotesCurrency, minDepositAmt, depositCurrency);
        MediatorLiveData<FycFdDepositQuotes> fycFdDepositQuotesMutableLiveData = new MediatorLiveData<>();
        fycFdDepositQuotesMutableLiveData.addSource(fycFdDepositQuotesLiveData, fycFdDepositQuotes -> {
            if (fycFdDepositQuotesLiveData != null && fycFdDepositQuotesLiveData.getValue() != null) {
                fycFdDepositQuotesMutableLiveData.setValue(fycFdDepositQuotesLiveData.getValue());
            }
        });
        return fycFdDepositQuotesMutableLiveData;
    }

    public boolean isPrdocutDetailsMediatorLiveData() {
        // Only reports whether the field is non-null; the field is assigned at its declaration.
        return prdocutDetailsMediatorLiveData != null;
    }

    public List<SelectAccountModel> prepareAccountDetailsList(List<AccountModel> eligibleDepositAccounts, List<String> walletOrder) {
        List<SelectAccountModel> selectAccountModelList = new ArrayList<>();
        List<AccountModel> mcaAccountModels = new ArrayList<>();
        List<SelectAccountModel> otherAccountModels = new ArrayList<>();
        AccountModel masterDepositAccount = null;
        // Each account lands in exactly one bucket, and the primary check comes first, so a
        // primary DBMCA account becomes the master. If several accounts are primary, the last one
        // wins.
        for (AccountModel depositAccountModel : eligibleDepositAccounts) {
            if (depositAccountModel.isPrimaryAcct()) {
                masterDepositAccount = depositAccountModel;
            } else if ("DBMCA".equalsIgnoreCase(depositAccountModel.getAcctType())) {
                mcaAccountModels.add(depositAccountModel);
            } else {
                SelectAccountModel other_Account = getOtherAccountModel(depositAccountModel);
                otherAccountModels.add(other_Account);
                // Only the first non-primary, non-DBMCA account gets the separator flag; later
                // ones keep the model's default.
                if (otherAccountModels.size() == 1) {
                    other_Account.setOtherAccountSeparatorVisible(true);
                }
            }
        }
        // The resulting order is primary header, primary row, other-accounts header, wallet row,
        // then other accounts. For example, [primary IDR, DBMCA parent without currency, DBMCA USD
        // with balance "0", savings] gives [primary header, primary, other header, savings],
        // because the zero USD wallet is excluded and the empty wallet is dropped.
        preparePrimaryAccountModel(masterDepositAccount, context.getString(R.string.primary_account_header), selectAccountModelList);
        SelectAccountModel selectAccountModel = prepareMcaAccountDetail(mcaAccountModels, walletOrder);
        // The other-accounts header appears only when the wallet has at least one child or at
        // least one other account exists.
        if ((selectAccountModel != null && !CommonUtils.collectionIsEmpty(selectAccountModel.getChildAccountList())) || !CommonUtils.collectionIsEmpty(otherAccountModels)) {
            SelectAccountModel header_account_model = new SelectAccountModel();
            header_account_model.setHeader(true);
            header_account_model.setTitle(context.getString(R.string.other_accounts));
            selectAccountModelList.add(header_account_model);
        }
        if (selectAccountModel != null && !CommonUtils.collectionIsEmpty(selectAccountModel.getChildAccountList())) {
            selectAccountModelList.add(selectAccountModel);
        }
        selectAccountModelList.addAll(otherAccountModels);
        return selectAccountModelList;
    }


    public List<AccountModel> prepareAccountList(List<AccountModel> accountModelList) {
        List<AccountModel> deposit_account_list = new ArrayList<>();
        List<AccountModel> other_deposit_account_list = new ArrayList<>();
        // removeBadAccounts removes accounts with an empty currency from the caller's own list. An
        // unmodifiable list would throw UnsupportedOperationException there.
        accountModelList = removeBadAccounts(accountModelList);
        for (int i = 0; i < accountModelList.size(); i++) {
            AccountModel accountModel = accountModelList.get(i);
            // Rows built here use item type 2 for accounts and 1 for headers, and a model with
            // type 3 is appended at the end, even when the input is empty.
            accountModel.setItemType(2);
            if (accountModel.isPrimaryAcct()) {
                // A header row is created for every primary account met, so two primary accounts
                // would produce two primary headers.
                AccountModel primaryAccountModel = new AccountModel();
                primaryAccountModel.setAcctName(context.getString(R.string.primary_account_header));
                primaryAccountModel.setItemType(1);
                deposit_account_list.add(primaryAccountModel);
                deposit_account_list.add(accountModel);
            } else {
                other_deposit_account_list.add(accountModel);
            }
        }

        // The other-accounts header and its rows are appended after all primary rows, whatever
        // their order in the input.
        if (!CommonUtils.collectionIsEmpty(other_deposit_account_list)) {
            AccountModel otherAccountModel = new AccountModel();
            otherAccountModel.setAcctName(context.getString(R.string.other_accounts));
            otherAccountModel.setItemType(1);
            deposit_account_list.add(otherAccountModel);
            deposit_account_list.addAll(other_deposit_account_list);
        }
        AccountModel accountModel = new AccountModel();
        accountModel.setItemType(3);
        deposit_account_list.add(accountModel);
        return deposit_account_list;
    }

    public Map<String, String> prepareCountryFlagMap(String[] countryCodes, String[] flagTypes) {
        HashMap<String, String> countryFlagMap = new HashMap<>();

        // The two arrays are paired by index. A shorter flagTypes array throws
        // ArrayIndexOutOfBoundsException, extra flag types are ignored, and a repeated code keeps
        // its last flag.
        for (int i = 0; i < countryCodes.length; i++) {
            countryFlagMap.put(countryCodes[i], flagTypes[i]);
        }

        return countryFlagMap;
    }

    public SelectAccountModel prepareMcaAccountDetail(List<AccountModel> mcaAccountList, List<String> walletOrder) {
        SelectAccountModel selectAccountModelWallet = null;
        // BigInteger sums the local-currency amounts of included wallets. A value with decimals,
        // such as "100.50", or an empty string throws NumberFormatException from new BigInteger.
        BigInteger mcaTotalBalance = BigInteger.valueOf(0);
        if (!CommonUtils.collectionIsEmpty(mcaAccountList)) {
            selectAccountModelWallet = new SelectAccountModel();
            boolean isMultiCurrencyWallets = false;
            for (int i = 0; i < mcaAccountList.size(); i++) {
                AccountModel accountModel = mcaAccountList.get(i);
                if (StringUtils2.isNotEmpty(accountModel.getAcctCur())) {
                    // IDR wallets are always included; other currencies are included unless the
                    // balance string is exactly "0". A balance of "0.00" therefore counts as
                    // non-zero and is included.
                    if (accountModel.getAcctCur().equalsIgnoreCase("IDR") ||
                            !"0".equalsIgnoreCase(accountModel.getAvailBal())) {
                        if (!accountModel.getAcctCur().equalsIgnoreCase("IDR"))
                            isMultiCurrencyWallets = true;
                        selectAccountModelWallet.getChildAccountList().add(accountModel);
                        mcaTotalBalance = mcaTotalBalance.add(new BigInteger(accountModel.getAvailLocalCcyAmt()));
                    }

                } else {
                    // An account without a currency is taken as the wallet's own account detail;
                    // if there are several, the last one replaces the earlier ones.
                    selectAccountModelWallet.setAccountDetail(accountModel);
                }
            }
            // Sorting happens after all children are collected, so walletOrder decides the display
            // order, not the input order.
            sortWalletArray(selectAccountModelWallet, walletOrder);
            selectAccountModelWallet.setAvailableAmount(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(mcaTotalBalance.toString()));
            // Without an account detail, currency and display balance stay unset, but the
            // available amount above is still filled in.
            if (selectAccountModelWallet.getAccountDetail() != null) {
                if (isMultiCurrencyWallets) {
                    // When any non-IDR child exists, the currency and display balance are prefixed
                    // with the tilde string. For example, IDR 1000000 plus a USD wallet worth
                    // 1500000 locally gives a total of 2500000 shown with that prefix and "Rp".
                    selectAccountModelWallet.setCurrency(String.format("%s %s", context.getString(R.string.tilde), "Rp"));
                    selectAccountModelWallet.getAccountDetail().setDisplayBalAmnt(String.format("%s %s", context.getString(R.string.tilde), CommonUtils.formatToIndonesiaCurrency(mcaTotalBalance.toString())));
                } else {
                    selectAccountModelWallet.setCurrency("Rp");
                    selectAccountModelWallet.getAccountDetail().setDisplayBalAmnt(CommonUtils.formatToIndonesiaCurrency(mcaTotalBalance.toString()));
                }
            }
        }
        return selectAccountModelWallet;
    }


    /**
     * Removes entries in place with the iterator, which avoids ConcurrentModificationException,
     * and returns the same list that was passed in.
     */
    public List<AccountModel> removeBadAccounts(@NonNull List<AccountModel> accountList) {
        Iterator<AccountModel> iterator = accountList.iterator();
        while (iterator.hasNext()) {
            AccountModel account = iterator.next();
            if (StringUtil.isEmpty(account.getAcctCur())) {
                iterator.remove();
            }
        }
        return accountList;
    }

    public void setFdBoardRate(FycFdBoardRatesResponse fdBoardRate) {
        this.fdBoardRate = fdBoardRate;
    }

    public void setSelectedFdPlansResponseModel(FdPlansResponseModel selectedFdPlansResponseModel) {
        this.selectedFdPlansResponseModel = selectedFdPlansResponseModel;
    }

    public LiveData<List<AccountModel>> getDepositAccountList() {
        LiveData<List<AccountModel>> accountListMutableLiveData = getProvider().getDepositAccountList();
        eligibleDepositAccountMediatorLiveData.addSource(accountListMutableLiveData, accountModelList -> {
            // The source is removed on its first emission, so later provider updates are not
            // forwarded. A new call to this method is needed to refresh the list.
            eligibleDepositAccountMediatorLiveData.removeSource(accountListMutableLiveData);
            List<AccountModel> eligibleDepositAccountList = filterEligibleDepositAccount(accountModelList);
            eligibleDepositAccountMediatorLiveData.setValue(eligibleDepositAccountList);
        });
        return eligibleDepositAccountMediatorLiveData;
    }

    public FycFdProductDetailResponseModel getProductDetailResponseModel() {
        return this.productDetailResponseModel;
    }
}
