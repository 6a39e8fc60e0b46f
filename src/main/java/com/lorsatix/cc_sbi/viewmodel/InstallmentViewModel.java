/*
 * Keeps the recommended instalment plans for the chosen transactions and a running monthly total,
 * and publishes the list through a MediatorLiveData. getRecommendedPlans must run first: it stores
 * the list, recomputes the total and sets the LiveData. removeRecommendedPlan and
 * updateRecommendedPlan then edit that same list by position, adjust the total by the difference
 * and republish it. Before any load the list is null, so those calls and
 * addTransactionIdOfRemovedInstallmentPlan would throw. Plan lookups and service calls go straight
 * to the provider.
 */
package com.lorsatix.cc_sbi.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorsatix.cc_sbi.base.BaseViewModel;
import com.lorsatix.cc_sbi.base.CcSbiProvider;
import com.lorsatix.cc_sbi.ui.installment.InstallmentModel;
import com.lorsatix.cc_sbi.ui.installment.PlanModel;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * installmentMonthlyTotal is a running total. It is rebuilt from the list on every load and
 * adjusted on every removal and plan change.
 */
public class InstallmentViewModel extends BaseViewModel {

    private double installmentMonthlyTotal;
    private String totalTransactionAmount;
    private List<InstallmentModel> instalmentList;
    private ArrayList<String> removedRecommendedPlansList;
    private final MediatorLiveData<List<InstallmentModel>>liveData=new MediatorLiveData<>();
    public InstallmentViewModel(CcSbiProvider provider) {
        super(provider);
        installmentMonthlyTotal = 0.00;
        removedRecommendedPlansList= new ArrayList<>();
    }

    /**
     * Returns 0 before getRecommendedPlans has stored a list.
     */
    public int getInstallmentCount() {
        return instalmentList == null ? 0 : instalmentList.size();
    }

    public double getInstallmentMonthlyTotal() {
        return installmentMonthlyTotal;
    }

    /**
     * The double goes through String.valueOf, so 1500.0 reaches the formatter as "1500.0".
     */
    public String getInstallmentMonthlyTotalValue() {
        return CcSbiMfeUtils.formatCurrency(String.valueOf(installmentMonthlyTotal), provider.getCurrencyUnit(),true);
    }

    public LiveData<List<PlanModel>>getAllPlans(InstallmentModel installmentModel) {
       return provider.getAllPlans(installmentModel);
    }

    /**
     * Returns the index of the first plan whose tenor equals the given one, or -1 when the list is
     * null or nothing matches. A plan with a null tenor throws here.
     */
    public int getSelectedPlanPosition(List<PlanModel>list,String tenor) {
        int index=-1;
        if(list!=null) {
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getInstalmentTenor().equals(tenor)) {
                 index=i;
                 break;
                }
            }
        }
       return index;
    }

    public LiveData<List<InstallmentModel>> getRecommendedPlans(List<InstallmentModel> installmentList) {
        // Resets the total and sums the given list, so loading the same list twice counts its
        // amounts once. A non-numeric amount throws NumberFormatException.
        installmentMonthlyTotal = 0.00;
        setTotalMonthlyInstallmentAmount(installmentList);
        this.instalmentList = installmentList;
        liveData.setValue(installmentList);
        return liveData;
    }

    private void setTotalMonthlyInstallmentAmount(List<InstallmentModel> installmentList) {
        for (InstallmentModel installmentModel : installmentList) {
            installmentMonthlyTotal += Double.parseDouble(installmentModel.getPlan().getMonthlyInstalmentAmount());
        }
    }

    public void removeRecommendedPlan(int position) {
        // The old amount is read from the item at position before removal. For example, a total of
        // 300 with an item of 100 becomes 200.
        installmentMonthlyTotal= installmentMonthlyTotal-Double.parseDouble(instalmentList.get(position).getPlan().getMonthlyInstalmentAmount());
        instalmentList.remove(position);
        liveData.setValue(instalmentList);
    }

    /**
     * Sums as doubles and rounds half up to a whole number, so 10.4 + 20.3 = 30.7 gives "31". An
     * empty list gives "0".
     */
    public String getTotalTransactionAmount(List<InstallmentModel> installmentList) {
        double totalTransactionAmount = 0.000;
        for (InstallmentModel installmentModel : installmentList) {
            totalTransactionAmount+=Double.parseDouble(installmentModel.getTransactionAmount());
        }
        long roundedAmount = Math.round(totalTransactionAmount);
        return String.valueOf(roundedAmount);
    }

    public void updateRecommendedPlan(PlanModel planModel,int position) {
        InstallmentModel installmentModel = instalmentList.get(position);
        // The old plan's amount is swapped for the new one: a total of 300, old 100 and new 80
        // gives 280.
        installmentMonthlyTotal= installmentMonthlyTotal-Double.parseDouble(instalmentList.get(position).getPlan().getMonthlyInstalmentAmount());
        installmentMonthlyTotal+=Double.parseDouble(planModel.getMonthlyInstalmentAmount());
        installmentModel.setPlan(planModel);
        // The model was already changed by setPlan, so this puts the same object back at its
        // index.
        instalmentList.set(position, installmentModel);
        liveData.setValue(instalmentList);
    }

    public void planSelectionMATServiceCall(List<InstallmentModel> installmentList,String minMonthlyInstallmentAmt,String maxMonthlyInstallmentAmt) {
        provider.planSelectionMAT(installmentList, minMonthlyInstallmentAmt, maxMonthlyInstallmentAmt);
    }

    public List<InstallmentModel>getInstalmentList() {
        return instalmentList;
    }

    public ArrayList<String> getRemovedRecommendedPlansList() {
        return removedRecommendedPlansList;
    }

    /**
     * Reads the id at position, so call this before removeRecommendedPlan for the same position;
     * otherwise it records the next item's id.
     */
    public void addTransactionIdOfRemovedInstallmentPlan(int position) {
        removedRecommendedPlansList.add(getInstalmentList().get(position).getTransactionId());
    }
}
