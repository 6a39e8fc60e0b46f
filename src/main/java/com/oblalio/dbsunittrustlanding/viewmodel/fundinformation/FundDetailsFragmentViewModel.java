/*
 * Keeps the state of a fund detail screen in LiveData that observers watch: the fund details
 * response and the fund's list of RSP plans. It also turns RSP plans into rows for a bottom sheet
 * menu. Resources come from the Application at construction and can be swapped through
 * setResources; the conversion reads its labels through that field. Both setters use setValue, so
 * they must run on the main thread.
 */
package com.oblalio.dbsunittrustlanding.viewmodel.fundinformation;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.MfeBaseViewModel;
import com.oblalio.dbsunittrustlanding.components.RSPBottomSheetModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDetailsModelResponse;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RSPModel;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.DateTimeUtil;
import com.oblalio.dbsunittrustlanding.utils.constants.MfeUiLandingConstants;

import java.util.ArrayList;
import java.util.List;

public class FundDetailsFragmentViewModel extends MfeBaseViewModel {
    private MutableLiveData<FundDetailsModelResponse> detailsModelResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<List<RSPModel>> rspData = new MutableLiveData<>();

    private Resources resources;


    public FundDetailsFragmentViewModel(@NonNull Application application) {
        super(application);
        setResources(application.getResources());
    }

    public void setFundDetailsresponse(FundDetailsModelResponse fundDetailsresponse) {
        detailsModelResponseLiveData.setValue(fundDetailsresponse);
    }

    public LiveData<FundDetailsModelResponse> getDetailsModelResponseLiveData() {
        return detailsModelResponseLiveData;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public void updateRSPData(List<RSPModel> list) {
        rspData.setValue(list);
    }

    /**
     * Returns the mutable holder itself, so callers can also push values into it without going
     * through updateRSPData.
     */
    public MutableLiveData<List<RSPModel>> getRspData() {
        return rspData;
    }

    /**
     * Builds one row per plan, in list order; when CommonUtils reports the list as empty, an empty
     * list comes back.
     */
    public List<RSPBottomSheetModel> ConvertRSPModelToBottomSheetMenuList(List<RSPModel> list) {
        List<RSPBottomSheetModel> rspBottomSheetModelList = new ArrayList<>();
        if (!CommonUtils.collectionIsEmpty(list)) {
            int i = 0;
            for (RSPModel model : list) {
                RSPBottomSheetModel rspModel = new RSPBottomSheetModel();
                // The last argument is 2 for USD and 0 for any other currency, compared ignoring
                // case.
                rspModel.setAmount(CommonUtils.formatCurrency(model.getTransactionAmount().getBalance(), model.getTransactionAmount().getCurrency(), false, MfeUiLandingConstants.CURRENCY_USD.equalsIgnoreCase(model.getTransactionAmount().getCurrency()) ? 2 : 0));
                // IDR in any case, such as "idr", becomes "Rp"; other codes pass through
                // unchanged, so "USD" stays "USD".
                rspModel.setCurrency(MfeUiLandingConstants.CURRENCY_IDR.equalsIgnoreCase(model.getTransactionAmount().getCurrency()) ? MfeUiLandingConstants.CURRENCY_IDR_VALUE : model.getTransactionAmount().getCurrency());

                // i is pre-incremented, so titles are numbered from 1: the second plan reads as
                // the savings plan label followed by 2.
                rspModel.setTitle(String.format("%s %s", resources.getString(R.string.utlanding_savings_plan), ++i));
                rspModel.setSubHeader(model.getSysPlanId());
                // Three label-and-value lines split by newlines. Both dates are parsed as
                // yyyy-MM-dd: the first debit date is shown with day, month and year, and the end
                // date with month and year only. The debit day is passed into a formatted string
                // resource.
                rspModel.setDescription(String.format("%s: %s\n%s: %s\n%s: %s",
                        resources.getString(R.string.utlanding_first_debit_date),
                        DateTimeUtil.getFormatedDateToDisplayDesc(model.getFirstDebitDate(), "yyyy-MM-dd", "dd MMM yyyy"),
                        resources.getString(R.string.utlanding_date_of_debit),
                        resources.getString(R.string.utlanding_day_of_debit_details, model.getDayOfMonth()),
                        resources.getString(R.string.utlanding_end_date),
                        DateTimeUtil.getFormatedDateToDisplayDesc(model.getEndDate(), "yyyy-MM-dd", "MMM yyyy")));
                rspBottomSheetModelList.add(rspModel);
            }
        }
        return rspBottomSheetModelList;
    }
}
