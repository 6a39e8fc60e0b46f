package com.lorsatix;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.invest_dashboard.model.PartnerIdResponse;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InvestmentDashboardViewModel extends AppViewModel {

    private BigDecimal totalAvailableCashBalance;

   MutableLiveData<List<PartnerIdResponse.Binding>> partnerIdList;

    public InvestmentDashboardViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Function to show notifications
     */
    public void showNotifications() {
        mfeContract.showNotifications();
    }

    /**
     * Function to get invest dashboard notification count
     */
    public int getNotificationCount() {
        return mfeContract.getNotificationCount();
    }

    /**
     * Function to launch DigiRm
     */
    public void launchDigiRm() {
        mfeContract.launchDigiRm();
    }

    /**
     * Function to get DigiRM status
     */
    public boolean shouldShowDigiRm() {
        return mfeContract.shouldShowDigiRm();
    }

    /**
     * Function to get Chat Unread Indicator
     */
    public LiveData<Boolean> chatUnreadIndicator() {
        return mfeContract.chatUnreadIndicator();
    }

    /**
     * Function to get investment account list
     */
    public LiveData<List<Object>> getInvestmentAccountList(boolean isExpired) {
        return mfeContract.getInvestmentAccountList(isExpired);
    }

    /**
     * Function to get risk profile validation type
     */
    public String getRiskProfileValidationType(List<Object> list) {
       return mfeContract.getRiskProfileValidationType(list);
    }

    /**
     * Function to get MCA Account status
     */
    public MutableLiveData<McaAccountStatus> getMCAQuickLinkUpdate() {
        return mfeContract.getMCAQuickLinkUpdate();
    }

    /**
     * Function to get list of bond
     */
    public LiveData<List<BondProduct2>> getBondCards() {
        return mfeContract.getBondCards();
    }

    /**
     * Function to get investment list
     */
    public LiveData<List<InvestmentItem>> getInvestmentDetailModelFromWealthProduct(boolean isExpired) {
        return mfeContract.getInvestmentDetailModelFromWealthProduct(isExpired);
    }

    /**
     * Function to get customer risk class type
     */
    public RiskClass getCustomerRiskClassType() {
        return mfeContract.getCustomerRiskClassType();
    }

    /**
     * Function to get investment banner status
     */
    public DashboardState getInvestmentBannerStatus() {
        return mfeContract.getInvestmentBannerStatus();
    }

    /**
     * Function to start flow to show bonds dashboard screen
     */
    public void showBondsDashboard() {
        mfeContract.showBondsDashboard();
    }

    /**
     * Function to get your cash list
     */
    public LiveData<List<AccountDetails>> getYourCashList(boolean isExpired) {
       return mfeContract.getYourCashList(isExpired);
    }

    /**
     * Function to know if MCA account is available or not
     */
    public boolean isMcaAccountAvailable() {
       return mfeContract.isMcaAccountAvailable();
    }

    /**
     * Function to know if NoCASA is available or not
     */
    public boolean isNoCasaAccount() {
        return mfeContract.isNoCasaAccount();
    }

    /**
     * Function to start flow for top purchase list
     */
    public void showTopPurchaseFundsList() {
        mfeContract.showTopPurchaseFundsList();
    }

    /**
     * Function to start flow for top performance list
     */
    public void showTopPerformanceFundsList() {
        mfeContract.showTopPerformanceFundsList();
    }

    /**
     * Functions to start flow for Open MCA account
     */
    public void openMcaAccount() {
        mfeContract.openMcaAccount();
    }

    /**
     * Function to start flow to show kasisto screen
     */
    public void showKasistoScreen() {
        mfeContract.showKasistoScreen();
    }

    /**
     * Function to start flow to show FD screen
     */
    public void showFDScreen() {
        mfeContract.showFDScreen();
    }

    /**
     * Function to start flow for MCA fund transfer screen
     */
    public void showMcaFundTransferScreen() {
        mfeContract.showMcaFundTransferScreen();
    }

    /**
     * Function to start flow for Sid Registration screen for FNA flow
     */
    public void showSIDRegScreenWithFNAFlow() {
        mfeContract.showSIDRegScreenWithFNAFlow();
    }

    /**
     * Function to start flow to open a new account
     */
    public void openAccount() {
        mfeContract.openAccount();
    }


    public String getRiskProfileExpiryDate() {
        return mfeContract.getRiskProfileExpiryDate();
    }

    /**
     * Function to show UT dashboard screen
     */
    public void showUTDashBoardScreen() {
        mfeContract.showUTDashBoardScreen();
    }

    /**
     * Function to build the display list from the per-currency map: matching currencies take
     * their name from the flag list, the remaining entries are sorted and appended
     */
    private void adapterList(LinkedHashMap<String, CurrencyBalance> flowMapV2, List<CurrencyBalance> flowListFX) {
        List<CurrencyBalance> flowListV2;

        String[] listC = CurrencyFlagList.currencyFlags;
        flowListV2 = new ArrayList<>(flowMapV2.size());
        for (Map.Entry<String, CurrencyBalance> entry : flowMapV2.entrySet()) {

            final CurrencyBalance currencyBalanceV2 = entry.getValue();

            for (String currency : listC) {
                if (StringUtils2.isNotEmpty(entry.getKey()) && currency.contains(entry.getKey())) {
                    currencyBalanceV2.setCurrency(currency);
                }
            }
            if (StringUtils2.isNotEmpty(entry.getKey()) && "".equalsIgnoreCase(entry.getKey())) {
                flowListFX.add(0, currencyBalanceV2);
            } else if (StringUtils2.isNotEmpty(entry.getKey()) && "".equalsIgnoreCase(entry.getKey())) {
                flowListFX.add(currencyBalanceV2);
            } else {
                flowListV2.add(currencyBalanceV2);
            }
        }
        sortList(flowListV2);
        flowListFX.addAll(flowListFX.size(), flowListV2);
    }

    /**
     * Function to modify walletList which needs to be displayed
     */
    public List<CurrencyBalance> sortedMCAWalletList(List<AccountDetails> walletList) {

        List<CurrencyBalance> sortedList = new ArrayList<>();
        BigDecimal bigDecimal;
        String bigDecimalV;
        BigInteger newlocalCurrencyBigDecimal;
        String newLocalCurrencyBigDecimalV;
        CurrencyBalance currencyBalance;
        LinkedHashMap<String, CurrencyBalance> flowListj = new LinkedHashMap<>();
        totalAvailableCashBalance = new BigDecimal("0");

        for (AccountDetails flowj : walletList) {
            if (getAvailBal(flowj)) {
                bigDecimalV = flowj.getAvailBal();
                newLocalCurrencyBigDecimalV = flowj.getAvailLocalCcyAmt();
                newlocalCurrencyBigDecimal = new BigInteger(newLocalCurrencyBigDecimalV);
                bigDecimal = new BigDecimal(bigDecimalV);
                currencyBalance = new CurrencyBalance();
                if (flowListj.containsKey(flowj.getAcctCur())) {
                    currencyBalance = flowListj.get(flowj.getAcctCur());
                    bigDecimal = bigDecimal.add(currencyBalance.getBigDecimal());
                    newlocalCurrencyBigDecimal = newlocalCurrencyBigDecimal.add(currencyBalance.getLocalCurrencyBigdecimal());
                }
                currencyBalance.setBigDecimal(bigDecimal);
                currencyBalance.setLocalCurrencyBigdecimal(newlocalCurrencyBigDecimal);

                flowListj.put(flowj.getAcctCur(), currencyBalance);

                if ("".equalsIgnoreCase(flowj.getAcctCur())) {
                    totalAvailableCashBalance = totalAvailableCashBalance.add(new BigDecimal(flowj.getAvailBal()));
                } else {
                    totalAvailableCashBalance = totalAvailableCashBalance.add(new BigDecimal(flowj.getAvailLocalCcyAmt()));
                }
            }
        }

        if (!flowListj.isEmpty()) {
            adapterList(flowListj, sortedList);
        }
        return sortedList;
    }

    /**
     * Function to get total available cash balance
     */
    public BigDecimal getTotalAvailableCashBalance() {
        if (totalAvailableCashBalance == null) {
            return new BigDecimal("0");
        }
        return totalAvailableCashBalance;
    }

    /**
     * Function to check that the account has a positive available balance and a currency
     */
    private boolean getAvailBal(AccountDetails flow2) {
        return flow2.getAvailBal() != null && Double.parseDouble(flow2.getAvailBal()) > 0 && StringUtils2.isNotEmpty(flow2.getAcctCur());
    }

    /**
     * Function to know if FCY Account is available with balances or not
     */
    public static boolean isFCYAccountAvailableWithAvailableBalance(List<AccountDetails> flowList) {
        if (!FormatUtils2.isEmptyCollection(flowList)) {
            for (AccountDetails element : flowList) {
                if (!"".equals(element.getAcctCur()) && !StringUtils2.isEmpty2(element.getAcctCur())) {
                    if (!StringUtils2.isEmpty2(element.getAvailBal()) && Double.parseDouble(element.getAvailBal()) > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Function to sort the list
     */
    private void sortList(List<CurrencyBalance> list) {
        Collections.sort(list, (o1, o2) -> {
            int result0 = o1.getLocalCurrencyBigdecimal().compareTo(o2.getLocalCurrencyBigdecimal());
            if (result0 == 0) {
                result0 = o1.getCurrency().compareToIgnoreCase(o2.getCurrency());
            } else if (result0 == -1) {
                result0 = 1;
            } else {
                result0 = -1;
            }
            return result0;
        });
    }

    public void postPartnerIdList(List<PartnerIdResponse.Binding> bindings) {
        partnerIdList.postValue(bindings);
    }

    public LiveData<List<PartnerIdResponse.Binding>> getPartnerIdList(boolean isExpired) {
        if(partnerIdList==null||isExpired) {
            return partnerIdList = (MutableLiveData<List<PartnerIdResponse.Binding>>) mfeContract.getPartnerIdList();
        }
        else {
            return partnerIdList;
        }
    }

    /**
     * Function to delink the partner id
     */
    public LiveData<Boolean> deLinkThePartnerId(String partnerId) {
        return mfeContract.deLinkThePartnerId(partnerId);
    }

    public boolean isFundEnabled() {
        return mfeContract.isFundEnabled();
    }

    /**
     * Function to get partner info
     * @return boolean
     */
    public boolean isPartnerInfoAvailable() {
        return mfeContract.isPartnerInfoAvailable();
    }

    /**
     * Function to start flow for SID RegScreen for investment ID Sign UP
     */
    public void showSIDRegScreenForInvestmentIdSignUp() {
        mfeContract.showSIDRegScreenForInvestmentIdSignUp();
    }
}
