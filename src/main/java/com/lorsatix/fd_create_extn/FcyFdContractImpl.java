/*
 * Bridges the FD library's FcyFdMFEContract to the host app. Every call fetches the current host
 * contracts from the FcyFdExtnProvider singleton, and nothing is cached in this class. Data calls
 * ask the API contract for a LiveData<String> and add it as a source of a fresh MediatorLiveData.
 * On each emitted string, the mediator parses it with Gson into the typed model and posts it. The
 * other calls forward straight to the host contracts and hand back their results. If the API
 * contract is missing, the data calls return a LiveData that never emits rather than failing.
 */
package com.lorsatix.fd_create_extn;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.lorsatix.fd_create.mfehelper.FcyFdMFEContract;
import com.lorsatix.fd_create.model.AccountModel;
import com.lorsatix.fd_create.model.FdDespositDataModel;
import com.lorsatix.fd_create.model.FdManageInputDataModel;
import com.lorsatix.fd_create.ui.details.model.FDTransactionHistoryResponseModel;
import com.lorsatix.fd_create.ui.details.model.FcyFdDetailRequest;
import com.lorsatix.fd_create.ui.details.model.FcyFdDetailResponseModel;
import com.lorsatix.fd_create.ui.landing.model.fd_plans.FycFdDepositQuotes;
import com.lorsatix.fd_create.ui.landing.model.product_details_models.FdProductDetailResponseModel;
import com.lorsatix.fd_create.ui.landing.model.rate_models.FycFdBoardRatesResponse;
import com.lorsatix.fd_create.ui.verify.model.FcyCreateDepositResponseModel;
import com.lorsatix.fd_create.ui.verify.model.FcyFDCreateDepositRequest;
import com.lorsatix.fd_create_extn.providers.FcyFdExtnProvider;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class FcyFdContractImpl implements FcyFdMFEContract {
    @Override
    public LiveData<FycFdBoardRatesResponse> invokeMCABoardRate(String product_cd, String currency_cd, String tenor, String booking_branch_cd) {
        // Returned even when no API contract is set, so callers of each data method get a non-null
        // LiveData to observe.
        MediatorLiveData<FycFdBoardRatesResponse> addToBoardResponseMediatorLiveData = new MediatorLiveData<>();

        // Looked up per call rather than stored, so a contract set or replaced later on the
        // library instance is used by the next call.
        FcyFdBaseAppAPIContract contract = FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppAPIContract();
        // With no API contract the mediator gets no source and never emits, so observers simply
        // receive nothing.
        if (contract != null) {
            LiveData<String> responseLiveData = contract.invokeMCABoardRate(product_cd, currency_cd, tenor, booking_branch_cd);
            // MediatorLiveData observes its source only while it has an active observer. The
            // host's strings are therefore parsed only while someone observes the returned
            // LiveData.
            addToBoardResponseMediatorLiveData.addSource(responseLiveData, (Observer<String>) s -> {
                // postValue hands the parsed object to the main thread; if several strings arrive
                // before that runs, only the last one is delivered. Malformed JSON makes Gson
                // throw inside this observer.
                addToBoardResponseMediatorLiveData.postValue(new Gson().fromJson(s, FycFdBoardRatesResponse.class));
            });
        }
        return addToBoardResponseMediatorLiveData;
    }

    @Override
    public LiveData<FycFdDepositQuotes> invokeFycFdDepositQuotes(String depositAccountNo,Double amount, String tenor) {
        MediatorLiveData<FycFdDepositQuotes> mediatorLiveData = new MediatorLiveData<>();
        FcyFdBaseAppAPIContract contract = FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppAPIContract();
        if(contract != null) {
            LiveData<String> responseLiveData = contract.invokeFycFdDepositQuotes(depositAccountNo, amount, tenor);
            mediatorLiveData.addSource(responseLiveData, (Observer<String>) response -> {
                mediatorLiveData.postValue(new Gson().fromJson(response, FycFdDepositQuotes.class));
            });
        }
        return mediatorLiveData;
    }

    @Override
    public LiveData<FcyCreateDepositResponseModel> invokeFycFdCreate(FcyFDCreateDepositRequest fcyCreateDepositRequest) {
        MediatorLiveData<FcyCreateDepositResponseModel> mediatorLiveData = new MediatorLiveData<>();
        FcyFdBaseAppAPIContract contract = FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppAPIContract();
        if(contract != null) {
            LiveData<String> responseLiveData = contract.invokeFycFdCreate(fcyCreateDepositRequest);
            mediatorLiveData.addSource(responseLiveData, (Observer<String>) response -> {
                mediatorLiveData.postValue(new Gson().fromJson(response, FcyCreateDepositResponseModel.class));
            });
        }
        return mediatorLiveData;
    }

    @Override
    public LiveData<FdProductDetailResponseModel> getFDPrdocutDetails() {
        MediatorLiveData<FdProductDetailResponseModel> mediatorLiveData = new MediatorLiveData<>();
        FcyFdBaseAppAPIContract contract = FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppAPIContract();
        if (contract != null) {
            LiveData<String> responseLiveData = contract.getFDPrdocutDetails();
            mediatorLiveData.addSource(responseLiveData, (Observer<String>) s -> mediatorLiveData.postValue(new Gson().fromJson(s, FdProductDetailResponseModel.class)));
        }
        return mediatorLiveData;
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void prepareTabLayout(TabLayout tabLayout) {
        // Needs the UI contract to be set: unlike the data calls, there is no null guard on any of
        // the UI forwards.
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppUIContract().prepareTabLayout(tabLayout);
    }

    @Override
    public void navigateToLandingScreen() {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppUIContract().navigateToLandingScreen();
    }

    @Override
    public void onNavTabSelected(int index) {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppUIContract().onNavTabSelected(index);
    }

    @Override
    public void navigateToDashboard() {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppUIContract().navigateToDashboard();
    }

    @Override
    public void navigateToManageFD(FdManageInputDataModel fdManageInputDataModel) {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppUIContract().navigateToManageFD(fdManageInputDataModel);
    }

    @Override
    public LiveData<FcyFdDetailResponseModel> invokeFcyFdDetails(FcyFdDetailRequest fcyFdDetailRequest) {
        MediatorLiveData<FcyFdDetailResponseModel> mediatorLiveData = new MediatorLiveData<>();

        FcyFdBaseAppAPIContract fdBaseAppAPIContract = FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppAPIContract();
        if(fdBaseAppAPIContract != null) {
            // Only the deposit account number is taken from the request. The request must be
            // non-null whenever an API contract exists, because it is dereferenced here.
            LiveData<String> liveData = fdBaseAppAPIContract.invokeFycFdDetails(fcyFdDetailRequest.getDepositAccountNo());
            mediatorLiveData.addSource(liveData, (Observer<String>) s -> mediatorLiveData.postValue(new Gson().fromJson(s, FcyFdDetailResponseModel.class)));
        }
        return mediatorLiveData;
    }

    @Override
    public LiveData<FDTransactionHistoryResponseModel> invokeFDTransactionHistory(FdDespositDataModel fdDespositDataModel) {
        MediatorLiveData<FDTransactionHistoryResponseModel> mediatorLiveData = new MediatorLiveData<>();

        FcyFdBaseAppAPIContract fdBaseAppAPIContract = FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppAPIContract();

        if(fdBaseAppAPIContract != null) {
            // The model object is handed to the host as is, without being serialised here.
            LiveData<String> responseLiveData = fdBaseAppAPIContract.invokeFycFdTransactionHistory(fdDespositDataModel);

            mediatorLiveData.addSource(responseLiveData, (Observer<String>) s -> mediatorLiveData.postValue(new Gson().fromJson(s, FDTransactionHistoryResponseModel.class)));
        }
        return mediatorLiveData;    }

    @Override
    public boolean isDormantFeatureFlagEnabled() {
        // Unlike the data calls, this method and dormantPopUp dereference the API contract without
        // a null check, so it must be set before either runs.
        return FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppAPIContract().isDormantFeatureFlagEnabled();
    }

    @Override
    public void dormantPopUp(AccountModel accountModel) {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppAPIContract().dormantPopUp(accountModel);

    }

    @Override
    public LiveData<List<AccountModel>> getDepositAccountList() {
        MediatorLiveData<List<AccountModel>> debitAccountListData = new MediatorLiveData<>();

        FcyFdBaseAppAPIContract contract = FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppAPIContract();
        if (contract != null) {
            // The TypeToken subclass keeps the List<AccountModel> element type that erasure would
            // drop. With it, Gson builds AccountModel items instead of generic maps.
            Type listType = new TypeToken<List<AccountModel>>() {}.getType();
            // The host's debit account list is what the library receives as its deposit account
            // list.
            LiveData<String> responseLiveData = contract.getDebitAccountList();
            debitAccountListData.addSource(responseLiveData, (Observer<String>) s -> {
                List<AccountModel> accountModels = new Gson().fromJson(s, listType);
                debitAccountListData.postValue(accountModels);
            });
        }
        return debitAccountListData;
    }

    @Override
    public void openMCAAccount() {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppUIContract().openMCAAccount();
    }

    @Override
    public void launchDigiRM() {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppUIContract().launchDigiRM();
    }

    @Override
    public boolean shouldShowDigiRm() {
        return FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppUIContract().shouldShowDigiRm();
    }

    @Override
    public boolean hideBottomBar() {
        return FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppUIContract().hideBottomBar();
    }

    @Override
    public void checkForToolTip(View view) {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFcyFdBaseAppUIContract().checkForToolTip(view);
    }
}
