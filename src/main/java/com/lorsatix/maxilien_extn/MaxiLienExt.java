/*
 * Acts as the single MaxiLienProvider the MaxiLien module calls, answering each data and
 * navigation request by delegating to a host-supplied MaxiLienExtProvider. The public getInstance
 * must be called first: it creates the singleton, stores the host provider and analytics contract
 * in static fields, and builds the MaxiLienMFE with this object as its provider. Launch methods
 * and app lifecycle signals go the other way, from the host into MaxiLienMFE. All state is static,
 * so each new getInstance call replaces the provider, contract and MFE for every user of the
 * singleton.
 */
package com.lorsatix.maxilien_extn;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.lorsatix.maxilien.base.MaxiLienMFE;
import com.lorsatix.maxilien.base.MaxiLienProvider;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienResponse;
import com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel;

import java.util.Locale;

public class MaxiLienExt implements MaxiLienProvider {

    private static MaxiLienExt INSTANCE;
    private static MaxiLienMFE maxilienMFE;
    private static MaxiLienExtProvider maxiLienExtProvider;
    private static MaxiLienExtnAnalyticsContract mMaxiLienExtnAnalyticsContract;

    private MaxiLienExt() {
    }

    /**
     * It is synchronized so that two first calls cannot create two instances; the reassignments
     * below still happen on every call, not only the first.
     */
    public static synchronized MaxiLienExt getInstance(FragmentManager childFragmentManager, int containerID, MaxiLienExtProvider maxiLienExtProvider, MaxiLienExtnAnalyticsContract maxiLienExtnAnalyticsContract) {
        if(INSTANCE == null){
            INSTANCE = new MaxiLienExt();
        }

        MaxiLienExt.maxiLienExtProvider = maxiLienExtProvider;
        MaxiLienExt.mMaxiLienExtnAnalyticsContract = maxiLienExtnAnalyticsContract;
        // Passing INSTANCE as the provider routes the module's data requests back into the
        // delegating methods below.
        maxilienMFE = MaxiLienMFE.getInstance(containerID, childFragmentManager, INSTANCE,new MaxLienMFEAnalyticsImpl());
        return INSTANCE;
    }

    /**
     * This package-private accessor is used by MaxLienMFEAnalyticsImpl and returns null until the
     * public getInstance has run.
     */
    static MaxiLienExt getInstance(){
        return INSTANCE;
    }

    @Override
    public LiveData<OtherAccountsResponse> getViewOtherAccounts() {
        // Each delegating method throws a NullPointerException if the stored host provider is
        // null.
        return maxiLienExtProvider.getViewOtherAccounts();
    }

    @Override
    public LiveData<MaxiLienListResponse> getMaxiLienRewardsList() {
        return maxiLienExtProvider.getMaxiLienRewardsList();
    }

    @Override
    public LiveData<MaxiLienDataModel> terminateMaxiLien(MaxiLienDataModel maxiLienDataModel) {
        return maxiLienExtProvider.terminateMaxiLien(maxiLienDataModel);
    }

    @Override
    public LiveData<MaxiLienResponse> createMaxiLien(MaxiLienListResponse reqUiModel, OtherAccountsResponse.AcctDetl acctDetail, boolean partialFirstAmount) {
        return maxiLienExtProvider.createMaxiLien(reqUiModel,acctDetail,partialFirstAmount);
    }


    //region mapping of mfe with extn
    @Override
    public Locale getLocale() {
        return maxiLienExtProvider.getLocale();
    }

    @Override
    public String getMaxiAccountName() {
        return maxiLienExtProvider.getMaxiAccountName();
    }

    @Override
    public String getMaxiAccountNumber() {
        return maxiLienExtProvider.getMaxiAccountNumber();
    }

    //region enable maxi feature
    @Override
    public boolean isEnabledForMaxiPocket() {
        return maxiLienExtProvider.isEnabledForMaxiPocket();
    }

    @Override
    public void launchDashboard() {
        maxiLienExtProvider.launchDashboard();
    }

    @Override
    public void launchDigiStore() {
        maxiLienExtProvider.launchDigiStore();
    }

    @Override
    public void launchKasisto() {
        maxiLienExtProvider.launchKasisto();
    }

    @Override
    public void launchMaxiTransactionHistory() {
        maxiLienExtProvider.launchMaxiTransactionHistory();
    }

    @Override
    public LiveData<Boolean> getMaxiTransactionHistory() {
        return maxiLienExtProvider.getMaxiTransactionHistory();
    }

    //endregion

    //endregion


    //region landing screen launch
    public void launchLanding(){
        // maxilienMFE is set only by the public getInstance, so these launches require that call
        // to have run.
        maxilienMFE.launchLanding();
    }
    public void launchMaxiLienDetails(Bundle bundle){
        maxilienMFE.launchMaxiLienDetails(bundle);
    }

    public void launchMaxiLienManageLandingScreen(Bundle data) {
        maxilienMFE.launchMaxiLienManageLandingScreen(data);
    }
    //endregion

    public MaxiLienExtProvider getMaxiLienExtProvider(){
        return maxiLienExtProvider;
    }

    public MaxiLienExtnAnalyticsContract getMaxiLienExtnAnalytiesImpl(){
        return mMaxiLienExtnAnalyticsContract;
    }

    public void appInBackground(){
        // A null listener means none is registered, and the signal is dropped instead of throwing.
        if(maxilienMFE.getLifecycleListener()!=null){
            maxilienMFE.getLifecycleListener().appInBackground();
        }
    }

    public void appInForeground(){
        if(maxilienMFE.getLifecycleListener()!=null){
            maxilienMFE.getLifecycleListener().appInForeground();
        }
    }
}
