package com.lorsatix.utmf.purchase.ui.fundswitch.tofunds;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.FundListRequest;
import com.lorsatix.utmf.purchase.model.FundListResponse;
import com.lorsatix.utmf.purchase.model.SingleFund;
import com.lorsatix.utmf.purchase.model.TransactionAllowanceModel;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModel;
import com.lorsatix.utmf.purchase.utils.SwitchValidation;

import java.util.List;

/**
 * The Class SwitchToFundViewModel.
 *
 *  This class handles the operation related to obtaining the list of fund from API.
 *
 */
public class SwitchToFundViewModel extends BaseViewModel {

    /**
     * Key sent together with the fund code in provider requests.
     */
    private final String FUND_CODE = "fund-code";

    /**
     * A single mediator returned by getFundList, and each response replaces its value.
     */
    private MediatorLiveData<List<SingleFund>> listMediatorLiveData = new MediatorLiveData<>();

    public SwitchToFundViewModel(Context context, UTPurchaseFundContract provider, Fund fund) {
        super(context, provider, fund);
    }

    /**
     * Removes the current fund from the given list of funds
     */
    private List<SingleFund> deleteFromFundFromList(List<SingleFund> fundList) {
        // Drops the fund being switched from, matched by code ignoring case, so it cannot be
        // chosen as the target. Only the first match is removed. The break ends the loop right
        // after remove, which keeps the for-each from failing on the changed list. The list is
        // changed in place, so it must be mutable.
        for (SingleFund item : fundList) {
            if (item.getFundCode().equalsIgnoreCase(fund.getFundCode())) {
                fundList.remove(item);
                break;
            }
        }
        return fundList;
    }

    /**
     * Method to fetching Fund Details
     *
     * @param fundCode [String]
     */
    public LiveData<Fund> getFundDetail(String fundCode) {
        return provider.getFundDetails(
                FUND_CODE,
                fundCode,
                "utSwitch");
    }

    /**
     * Method to fetching data of switch to fund
     */
    public LiveData<List<SingleFund>> getFundList() {
        FundListRequest request = new FundListRequest();
        // Candidate funds are requested with the same currency and fund house as the current fund.
        request.setFundCurrency(fund.getDetails().getFundCurrency());
        request.setFundHouse(fund.getDetails().getFundHouse());
        request.setTransactionType("I");

        // Each response reaches observers only after the current fund has been removed from it.
        listMediatorLiveData.addSource(provider.getFundsList(request, "utSwitch"),
                fundListResponse -> listMediatorLiveData.setValue(deleteFromFundFromList(fundListResponse.getFundlist())));
        return listMediatorLiveData;
    }

    /**
     * Method to fetch Transaction allowance data
     */
    public LiveData<TransactionAllowanceModel> getTransactionAllowanceData(String fundCodeConstant, String fundCode) {
        return provider.getTransactionAllowanceList(fundCodeConstant, fundCode, "utSwitch");
    }

    /**
     * Method to validate switch in
     */
    public SwitchValidation validateSwitchInFund(String selectedFundRiskRating, TransactionAllowanceModel model){
        return provider.getSwitchOtherValidationResult(selectedFundRiskRating,model);
    }
}
