/*
 * Serves the investment dashboard micro-frontend: one object implements both the view model and
 * the MFE contract, fetching accounts, wealth holdings, bonds, partner bindings and notifications
 * and handing the results back as LiveData that is posted asynchronously. The activity's eventBus
 * acts as a shared cache: several loaders first look for their key, such as
 * "RetrieveInvestmentAccounts" or "retrieveListofBondsMaster", and on success store the response
 * there so later calls and other methods can reuse it. Several loaders run only after the
 * coordinator's UI LiveData emits Boolean true, so they register an observer on the activity and
 * wait for it. Navigation calls from the contract are forwarded either to the navigator taken from
 * the coordinator's dispatcher or to the coordinator's UI contract.
 */
package com.lorsatix;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.mfeextn.AbstractResponseHandler;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.PartnerIdRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveCustomerFinancialOverviewResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.UTBAUUtility;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountModel;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaBenifitInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBuyOfferListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.SecondaryBuyBondDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.invest_dashboard.model.PartnerIdResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvestDashboardPresenter implements InvestDashboardViewModel, InvestDashboardMfeContract {

    /**
     * A single shared instance is returned by both getPortfolioLiveData and getMCAQuickLinkUpdate,
     * typed as MutableLiveData so that holders can post to it.
     */
    private final MutableLiveData<McaAccountStatus> _data = new MutableLiveData<>();

    /**
     * The host activity supplies the eventBus cache, the presenter whose subscribe receives each
     * request's Disposable, the progress and dialog UI, and the fragment manager used for the
     * screens opened here.
     */
    private final AppBaseActivity<BasePresenter> activityReference;
    private final MfeCoordinator bridge;
    private final ApiClient dbsApi;
    private final int containerId;
    private final ApiErrorHandler apiErrorHandler;


    /**
     * Both flags are overwritten on every hasError call, from the cached saving-account text and
     * from the login response.
     */
    boolean isSavingAccountPresent;
    boolean isPrimaryAccountPresent;
    /**
     * Set only by getAccountList1, so it stays false until getAccountList has found cached
     * accounts; isLoading, isMcaAccountAvailable and refreshData all read it.
     */
    private boolean isMCAAccountPresent;
    /**
     * The savings product found during the last non-MCA pass of startFundTransferFlow; null means
     * that pass found none.
     */
    ProdInqResponse prodInqResponse;

    /**
     * containerId is used only by openInvestment; the other screens opened here go into
     * R.id.content_frame.
     */
    public InvestDashboardPresenter(AppBaseActivity activity, MfeCoordinator bridge, int containerId) {
        this.activityReference = activity;
        this.bridge = bridge;
        this.containerId = containerId;
        this.dbsApi = ServiceLocator.INSTANCE.getApiClient();
        // The shared failure handler for most requests hides the progress indicator and shows a
        // dialog built from string resources, passing the code 9 to showDialog.
        this.apiErrorHandler = new ApiErrorHandler(activity) {
            @Override
            public void accept(Throwable throwable) {
                activity.hideProgress();
                activity.showDialog(activity.getString(2131888982), activity.getString(2131889471
                ), activity.getResources().getString(2131888988), 9);
            }
        };
    }
    /**
     * Converts the AcctDetl list into AccountDetails through a Gson round trip, so fields are
     * matched by their JSON names: fields that AccountDetails lacks are dropped and fields it has
     * but the source lacks keep their defaults. As a side effect it refreshes isMCAAccountPresent,
     * which is why the MCA flag depends on this method having run.
     */
    private List<AccountDetails> getAccountList1(OtherAccountsResponse response) {
        String result = new Gson().toJson(response.getAcctDetl());
        isMCAAccountPresent = AccountFilters.hasNonLocalMcaAccount(response.getAcctDetl());
        return new Gson().fromJson(result, new TypeToken<List<AccountDetails>>() {
        }.getType());
    }

    /**
     * Builds one item per cached investment account, not per wealth product. Example: cached
     * accounts A and B with wealth info only for A gives two items, A with its invested amount and
     * B still showing "0". No cached accounts, or an empty list of them, gives an empty list.
     */
    private List<InvestmentItem> getProductList1(RetrieveWealthProductResponse responseModel) {
        List<InvestmentItem> wealthList = new ArrayList<>();
        InvestmentAccountResponse result = (InvestmentAccountResponse) activityReference.eventBus.getData("RetrieveInvestmentAccounts");
        if (result != null && !FormatUtils2.isEmptyCollection(result.getInvestmentAccountList())) {
            for (InvestmentAccountModel accountModel : result.getInvestmentAccountList()) {
                InvestmentItem item = new InvestmentItem();
                item.setAccountNumber(accountModel.getInvestmentId());
                item.setAccountName(accountModel.getInvestmentName());
                item.setUnmaskedAccountNumber(accountModel.getInvestmentId());
                // "0" is the default balance, kept when the wealth response has no entry for this
                // investment id.
                item.setBalance("0");

                InvestmentSummary model = responseModel.getWealthInfoModel(accountModel.getInvestmentId());
                if (model != null) {
                    item.setFCYProduct(model.isFCYProduct());
                    item.setBalance(model.getTotalInvestedAmount().toString());
                }
                wealthList.add(item);
            }

        }
        return wealthList;
    }

    /**
     * Orders by maturity date, earliest first, through the date's own compareTo; used for the
     * secondary bonds.
     */
    private static int compareMaturityDate1(BondProduct3 productOne, BondProduct3 productTwo) {
        return productOne.getMaturityDate().compareTo(productTwo.getMaturityDate());
    }

    /**
     * Orders by days left, fewest first; only the sign of the difference matters, so 3 against 10
     * gives -7 and the bond with 3 days left sorts first.
     */
    private static int compareDayLeft1(BondProduct3 productOne, BondProduct3 productTwo) {
        return productOne.getDayLeft() - productTwo.getDayLeft();
    }

    /**
     * Runs only on a Boolean true from the UI LiveData; null or false does nothing and leaves data
     * without a value.
     */
    private void loadBonds(MutableLiveData<List<BondProduct2>> data, Boolean hasToastAlert) {
      if(hasToastAlert != null && hasToastAlert) {
          RetrieveBondsCompositeResponse response = (RetrieveBondsCompositeResponse) activityReference.eventBus.getData("retrieveListofBondsMaster");
          // The bonds master is cached already; only the buy offers need to be fetched
          if (response == null) {
              loadBondsMaster(data);
          } else loadBuyOfferList(data);
        }

    }

    /**
     * Fetches details for the chosen bond and caches them under "retrieveBondDetailsNew" before
     * opening a screen. Primary bonds open the details screen; any other bond opens the secondary
     * buy screen only when its model carries a buy offer, in which case the details response also
     * goes into the bundle under its class simple name. A secondary bond without a buy offer opens
     * nothing after the fetch.
     */
    private void setRetrieveBondsModel1(BondProduct2 retrieveBondsModel1, BondProduct3 model, Boolean hasToastAlert) {
        if(hasToastAlert != null && hasToastAlert) {
            BondDetailsRequest bondRequest = new BondDetailsRequest();
            bondRequest.setBondName(retrieveBondsModel1.getBondName());
            bondRequest.setBondCode(retrieveBondsModel1.getBondCode());
            activityReference.presenter.subscribe(dbsApi.getBondDetails(bondRequest).subscribe(new AbstractResponseHandler<RetrieveBondDetailsResponse>(true, bondRequest, RetrieveBondDetailsResponse.class, activityOf(this)) {
                @Override
                public void process(@NonNull RetrieveBondDetailsResponse retrieveBondDetailsResponse) {
                    activityOf(InvestDashboardPresenter.this).eventBus.putData("retrieveBondDetailsNew", retrieveBondDetailsResponse);
                    Bundle bundle_model = new Bundle();
                    bundle_model.putParcelable("ProductOne", model);
                    if (retrieveBondsModel1.isPrimaryBondProduct()) {
                        activityOf(InvestDashboardPresenter.this).addFragmentSafely(R.id.content_frame, RetrieveBondDetailsFragment.newInstance(bundle_model), activityOf(InvestDashboardPresenter.this).getSupportFragmentManager(), true, false);
                    } else if (model.getBuyOfferModel() != null) {
                        bundle_model.putParcelable(RetrieveBondDetailsResponse.class.getSimpleName(), retrieveBondDetailsResponse);
                        activityOf(InvestDashboardPresenter.this).addFragmentSafely(R.id.content_frame, SecondaryBuyBondDetailsFragment.newInstanceWithArgs(bundle_model), activityOf(InvestDashboardPresenter.this).getSupportFragmentManager(), true, false);
                    }
                }
            }, apiErrorHandler));
        }
    }

    /**
     * hasToastAlert is the progress flag handed to the network handler, while hasToastAlert1 is
     * the UI LiveData value that gates the whole load. A cached "retrieveWealthProductsNew"
     * response is mapped at once; without one, wealthSummary fetches it.
     */
    private void loadWealthProducts(MutableLiveData<List<InvestmentItem>> data, boolean hasToastAlert, Boolean hasToastAlert1) {
        if(hasToastAlert1 != null && hasToastAlert1 && activityReference!=null){
            RetrieveWealthProductResponse result = (RetrieveWealthProductResponse) activityReference.eventBus.getData("retrieveWealthProductsNew");
            if(result != null){
                // The Gson round trip yields a separate copy, so the mapping below works on that
                // copy and never touches the cached response.
                String jsonHolding2 = new Gson().toJson(result, RetrieveWealthProductResponse.class);
                result = new Gson().fromJson(jsonHolding2, RetrieveWealthProductResponse.class);
                data.postValue(getProductList1(result));
            }else{
                wealthSummary(hasToastAlert, data);
            }
        }
    }

    /**
     * Opens the MCA benefit info screen in containerId, and only on a Boolean true.
     */
    private void openInvestment(Boolean hasToastAlert) {
        if(hasToastAlert != null && hasToastAlert){
            activityReference.addFragmentSafely(containerId, McaBenifitInfoFragment.newInstance(), activityReference.getSupportFragmentManager(), true, false);
        }
    }

    /**
     * Fallback for a failed buy offer call: the error is ignored and the prepared response with an
     * empty offer list is returned, so zipWith can still combine it with the composite result.
     */
    private static RetrieveBuyOfferListResponse fallbackBuyOfferList(RetrieveBuyOfferListResponse responseModel, Throwable t) throws Exception {
        return responseModel;
    }

    /**
     * Zip combiner: caches both responses and passes the composite response on to the subscriber.
     */
    private RetrieveBondsCompositeResponse mergeBondsResponses(RetrieveBuyOfferListResponse responseModel, RetrieveBondsCompositeResponse compositeResponse) throws Exception {
        return cacheBondsResponse(compositeResponse, responseModel);
    }

    /**
     * actionSubject carries isMCAAccountPresent. With an MCA account the fund transfer landing
     * screen opens; without one the flow checks for a savings product and for account signals
     * before waiting on the UI LiveData to open the benefit info screen.
     */
    private void startFundTransferFlow(boolean actionSubject) {
            if(actionSubject){
                Bundle bundle = new Bundle();
                OtherAccountsResponse.AcctDetl extra = activityReference.presenter.findEligibleTransferAccount();
                // The source account is prefilled only for a primary account whose available
                // balance text is non-empty and is not exactly "0"; otherwise the landing screen
                // opens with an empty bundle.
                if(extra!=null && extra.isPrimaryAcct() && StringUtils4.isNotEmpty(extra.getAvailBal()) && !extra.getAvailBal().equalsIgnoreCase("0")){
                    bundle.putParcelable("accountDetailFrom", extra);
                }
                activityReference.addFragmentSafely(R.id.content_frame, MCAFundTransferLandingFragment.newInstance(bundle), activityReference.getSupportFragmentManager(), true, false);

            }else{
                // A savings product from the login response is required; without one the other
                // message is shown and nothing opens.
                prodInqResponse = activityReference.presenter.findSavingsProduct(activityReference.getLoginResponse());
                if(prodInqResponse != null) {
                    // Any cached account whose signal equals "14", ignoring case, shows a message
                    // and ends the flow before an observer is added.
                    for(OtherAccountsResponse.AcctDetl details:((OtherAccountsResponse)activityReference.eventBus.getData("viewOtherAccounts")).getAcctDetl()){
                        if(activityReference!=null && details.getAccountSignal()!=null && details.getAccountSignal().equalsIgnoreCase("14")){
                            activityReference.showMessage(activityReference.getString(2131890397),activityReference.getString(2131890399),activityReference.getString(2131890925),2);
                            return;
                        }
                    }
                    if(activityReference!=null){
                        // Each pass adds another observer tied to the activity's lifecycle, and
                        // every later Boolean true then calls openInvestment.
                        bridge.getUiContract().getLiveData().observe(activityReference, new Observer() {
                            @Override
                            public void onChanged(@Nullable Object o) {
                                openInvestment((Boolean) o);
                            }
                        });

                    }
                }else{
                    activityReference.showMessage(activityReference.getString(2131890396),activityReference.getString(2131890398),activityReference.getString(2131890925),2);
                }
            }


    }

    /**
     * Stores the buy offers, the composite response, its exchange rates with their as-of date, and
     * the customer risk score in the eventBus; loadBonds and buildBondProductList read the first
     * two of these keys.
     */
    private RetrieveBondsCompositeResponse cacheBondsResponse(RetrieveBondsCompositeResponse compositeResponse, RetrieveBuyOfferListResponse responseModel) {
        activityReference.eventBus.putData("BondsBuyOfferDetails", responseModel.getBuyOfferList());
        activityReference.eventBus.putData("retrieveListofBondsMaster", compositeResponse);
        activityReference.eventBus.putData("EXCHANGE_RATES", compositeResponse.getExchgRates());
        activityReference.eventBus.putData("EXCHANGE_RATE_DATE", compositeResponse.getExchgRtAsofDate());
        FnaFlagHelper.INSTANCE.saveRiskScore(activityReference.eventBus,null,compositeResponse.getCustRiskScore());

        return compositeResponse;
    }

    /**
     * Fetches the buy offers and the composite bond list together; the buy offer version header is
     * "2.1.0" when pricing quota is enabled and "2.0.0" otherwise. zipWith emits only after both
     * calls return, so the cache is filled before process builds the cards from it. A failed
     * composite call reaches apiErrorHandler and data receives no value.
     */
    private void loadBondsMaster(MutableLiveData<List<BondProduct2>> data) {
        RetrieveBondsMasterRequest retrieveBondsMasterRequest = new RetrieveBondsMasterRequest();
        BondsBuyOfferDetailsRequest request = new BondsBuyOfferDetailsRequest();
        request.setBondCode("");
        RetrieveBuyOfferListResponse defaultOfferResponse = new RetrieveBuyOfferListResponse();
        defaultOfferResponse.setBuyOfferList(new ArrayList<>());
        // A failing buy offer call falls back to an empty offer list before both results are combined
        activityReference.presenter.subscribe(dbsApi.getBuyOfferList(request, ApiHeaders.headersWithVersion(DigibankUtils.isPricingQuotaEnabled() ?
                        "2.1.0" : "2.0.0"))
                .onErrorReturn(t -> fallbackBuyOfferList(defaultOfferResponse, t))
                .zipWith(dbsApi.getBondsComposite(retrieveBondsMasterRequest, BondUtils.getAppVersion()),
                        (responseModel, compositeResponse) -> mergeBondsResponses(responseModel, compositeResponse))

                .subscribe(new AbstractResponseHandler<RetrieveBondsCompositeResponse>(true, request, RetrieveBondsCompositeResponse.class, activityReference) {
                    @Override
                    public void process(@NonNull RetrieveBondsCompositeResponse retrieveBondsCompositeResponse) {
                        // The list is built from the cached keys rather than from the response
                        // object passed in.
                        data.postValue(getBondProductList(InvestDashboardPresenter.this));
                    }
                }, apiErrorHandler));
    }

    /**
     * load is the progress flag for the handler. When the app init response enables portfolio
     * summary, the customer financial overview is fetched with X-Version "2.1.0" and mapped into
     * the wealth product shape; otherwise the wealth product service is called. Both paths cache
     * the result under "retrieveWealthProductsNew" before posting, which lets loadWealthProducts
     * skip the request next time.
     */
    private void wealthSummary(boolean load, @NonNull MutableLiveData<List<InvestmentItem>> data) {
        boolean isWealthFromCFO = activityReference.getAppInitResponse() !=null && activityReference.getAppInitResponse().isPortfolioSummaryEnabled();
        if(isWealthFromCFO) {
            CustomerOverviewRequest request = new CustomerOverviewRequest();
            Map<String,String> headers = new HashMap<>();
            headers.put("X-Version","2.1.0");
            activityReference.presenter.subscribe(dbsApi.getCustomerFinancialOverview(headers,request).subscribe(new ApiResponseHandler<RetrieveCustomerFinancialOverviewResponse>(load, request, RetrieveCustomerFinancialOverviewResponse.class, activityReference) {
                @Override
                public void process(@NonNull RetrieveCustomerFinancialOverviewResponse retrieveWealthProductResponse) {
                    // The overview is mapped first, so the cache holds the wealth product shape
                    // that loadWealthProducts expects.
                    RetrieveWealthProductResponse compactResponse = PortfolioMapper.toWealthProductResponse(retrieveWealthProductResponse);
                    activityOf(InvestDashboardPresenter.this).eventBus.putData("retrieveWealthProductsNew", compactResponse);
                    String jsonHolding = new Gson().toJson(compactResponse, RetrieveWealthProductResponse.class);
                    compactResponse = new Gson().fromJson(jsonHolding, RetrieveWealthProductResponse.class);
                    data.postValue(getInvestmentItems(InvestDashboardPresenter.this,compactResponse));
                }
            }, apiErrorHandler));
        }else {
            RetrieveWealthProductsRequest retrieveWealthProductsRequest = new RetrieveWealthProductsRequest();
            retrieveWealthProductsRequest.setTypeOfInvestment("Wealth");
            retrieveWealthProductsRequest.setDisable2fa("true");

            activityReference.presenter.subscribe(dbsApi.getWealthProduct(retrieveWealthProductsRequest)
                    .subscribe(new AbstractResponseHandler<RetrieveWealthProductResponse>(load, retrieveWealthProductsRequest, RetrieveWealthProductResponse.class, activityReference) {
                        @Override
                        public void accept(RetrieveWealthProductResponse responseModel) throws Exception {
                            // S353 is treated as a successful response without wealth products
                            if (responseModel.getStatusCode()
                                    .equalsIgnoreCase("S353")) {
                                responseModel.setStatusCode("200");
                                responseModel.setWealthInfo(new ArrayList<>());
                            }
                            // The rewrite happens before super.accept, so the base handler
                            // receives status "200" and an empty wealth list instead of S353.
                            super.accept(responseModel);
                        }

                        @Override
                        public void process(@NonNull RetrieveWealthProductResponse responseModel) {
                            // The original response is cached, and the Gson copy made below is the
                            // one that gets mapped.
                            activityOf(InvestDashboardPresenter.this).eventBus.putData("retrieveWealthProductsNew", responseModel);
                            String jsonHolding = new Gson().toJson(responseModel, RetrieveWealthProductResponse.class);
                            responseModel = new Gson().fromJson(jsonHolding, RetrieveWealthProductResponse.class);
                            data.postValue(getInvestmentItems(InvestDashboardPresenter.this, responseModel));
                        }
                    }, apiErrorHandler));
        }
    }

    /**
     * Used when the bond master is already cached: only the buy offers are fetched and cached,
     * then the cards are rebuilt from the cache. The handler's progress flag follows
     * isPricingQuotaEnabled, and a failure goes to onFailureBondsMaster instead of
     * apiErrorHandler.
     */
    private void loadBuyOfferList(MutableLiveData<List<BondProduct2>> data) {
        BondsBuyOfferDetailsRequest request = new BondsBuyOfferDetailsRequest();
        request.setBondCode("");
        activityReference.presenter.subscribe(dbsApi.getBuyOfferList(request, ApiHeaders.headersWithVersion(DigibankUtils.isPricingQuotaEnabled() ?
                        "2.1.0" : "2.0.0"))
                .subscribe(new AbstractResponseHandler<RetrieveBuyOfferListResponse>(DigibankUtils.isPricingQuotaEnabled(), request, RetrieveBuyOfferListResponse.class, activityReference) {
                    @Override
                    public void process(@NonNull RetrieveBuyOfferListResponse responseModel) {
                        activityOf(InvestDashboardPresenter.this).eventBus.putData("BondsBuyOfferDetails", responseModel.getBuyOfferList());
                        data.postValue(getBondProductList(InvestDashboardPresenter.this));
                    }
                }, throwable -> onFailureBondsMaster(data, throwable)));


    }
    /**
     * Failure path of the buy offer refresh: hides progress and posts an empty list so observers
     * still get a value, without showing a dialog.
     */
    private void onFailureBondsMaster(MutableLiveData<List<BondProduct2>> data, Throwable throwable) throws Exception {
        activityReference.hideProgress();
        data.postValue(new ArrayList());
    }


    /**
     * These static accessors give the anonymous handlers the outer instance's activity and list
     * builders.
     */
    static AppBaseActivity activityOf(InvestDashboardPresenter investmentHoldingsHostActivityPresenter) {
        return investmentHoldingsHostActivityPresenter.activityReference;
    }


    static List getBondProductList(InvestDashboardPresenter investmentHoldingsHostActivityPresenter) {
        return investmentHoldingsHostActivityPresenter.buildBondProductList();
    }

    static List getInvestmentItems(InvestDashboardPresenter investmentHoldingsHostActivityPresenter, RetrieveWealthProductResponse responseModel) {
        return investmentHoldingsHostActivityPresenter.getProductList1(responseModel);
    }

    /**
     * Needs "retrieveListofBondsMaster" in the cache. At most one primary bond is shown: the open
     * one with the fewest days left, judged against the server date from the app init response.
     * Without cached buy offers only that card is returned; otherwise the secondary bonds are
     * those in the master that have an available offer, sorted by earliest maturity.
     */
    private List<BondProduct2> buildBondProductList() {
        List<BondProduct2> retrieveBondsModelList = new ArrayList<>();
        RetrieveBondsCompositeResponse compositeResponse = (RetrieveBondsCompositeResponse) activityReference.eventBus.getData("retrieveListofBondsMaster");
        List<BondProduct3> listofOpenPrimaryBond = BondUtils.filterOpenPrimaryBonds(compositeResponse.getProductsone(),
                activityReference.getAppInitResponse().getReKycServerDate());
        Collections.sort(listofOpenPrimaryBond, (productOne, productTwo) -> compareDayLeft1(productOne, productTwo));
        if (!listofOpenPrimaryBond.isEmpty())
            retrieveBondsModelList.add(listofOpenPrimaryBond.get(0).convertToBondDetailCard());
        List listofBuyOffer = (List) activityReference.eventBus.getData("BondsBuyOfferDetails");
        if (listofBuyOffer == null) return retrieveBondsModelList;
        List<BondProduct3> listofSecondryBondEligible = BondUtils.filterSecondaryBondsWithOffer(compositeResponse.getProductsone(), BondUtils.filterAvailableBonds(listofBuyOffer));
        Collections.sort(listofSecondryBondEligible, (productOne, productTwo) -> InvestDashboardPresenter.compareMaturityDate1(productOne, productTwo));
        // At most five secondary bonds are added
        for (int i = 0; i < listofSecondryBondEligible.size(); i++) {
            retrieveBondsModelList.add(listofSecondryBondEligible.get(i).convertToBondDetailCard());
            // The loop stops after adding index 4: with seven eligible bonds, indices 0 to 4 are
            // added, so the list holds up to six cards counting the primary one.
            if (i == 4) break;
        }
        return retrieveBondsModelList;
    }

    @Override
    public MutableLiveData<McaAccountStatus> getPortfolioLiveData() {
        return _data;
    }

    /**
     * load is not read here. Cached accounts are posted at once; otherwise one of two services is
     * called depending on the partner investment id filtering flag, and its response is
     * normalized, cached and posted. The Gson conversion to List<Object> makes each element arrive
     * as a generic Gson map rather than a typed model. Without an activity the LiveData never gets
     * a value.
     */
    @Override
    public LiveData<List<Object>> getHoldingsList(boolean load) {
        MutableLiveData<List<Object>> data = new MutableLiveData<>();
        if(activityReference!=null){
                InvestmentAccountResponse result = (InvestmentAccountResponse) activityReference.eventBus.getData("RetrieveInvestmentAccounts");
            if(result != null){
                String jsonHolding = new Gson().toJson(result.convertToUTPurchaseInvesmentAccount());
                data.postValue(new Gson().fromJson(jsonHolding, new TypeToken<List<Object>>() {}.getType()));
            } else if (DigibankUtils.isPartnerInvIdFilterationEnabled()) {
                // This path uses basic GET headers and passes no request object to the handler.
                activityReference.presenter.subscribe(dbsApi.getInvestmentAccount(ApiHeaders.basicGetHeaders()).subscribe(new AbstractResponseHandler<InvestmentAccountResponse>(true, null, InvestmentAccountResponse.class, activityReference) {
                    @Override
                    public void process(@NonNull InvestmentAccountResponse response) {
                        activityOf(InvestDashboardPresenter.this).eventBus.putData("RetrieveInvestmentAccounts", response);
                        String jsonHolding = new Gson().toJson(response.convertToUTPurchaseInvesmentAccount());
                        data.postValue(new Gson().fromJson(jsonHolding, new TypeToken<List<Object>>() {}.getType()));
                    }

                    // normalizeAccountResponse replaces the raw response before super.accept, so
                    // the form passed on to the base handler is the normalized one.
                    @Override
                    public void accept(InvestmentAccountResponse responseModel) throws Exception {
                        super.accept(PortfolioMapper.normalizeAccountResponse(responseModel));
                    }
                }, apiErrorHandler));
            } else {
                // An anonymous request whose service id is "RetrieveInvestmentAccounts", the same
                // text used as the cache key.
                MBBaseRequest request = new MBBaseRequest() {
                    @Override
                    public String setServiceID() {
                        return "RetrieveInvestmentAccounts";
                    }
                };
                activityReference.presenter.subscribe(dbsApi.retrieveInvestmentAccounts(request).subscribe(new AbstractResponseHandler<InvestmentAccountResponse>(true, request, InvestmentAccountResponse.class, activityReference) {
                    @Override
                    public void process(@NonNull InvestmentAccountResponse response) {
                        activityOf(InvestDashboardPresenter.this).eventBus.putData("RetrieveInvestmentAccounts", response);
                        String jsonHolding = new Gson().toJson(response.convertToUTPurchaseInvesmentAccount());
                        data.postValue(new Gson().fromJson(jsonHolding, new TypeToken<List<Object>>() {
                        }.getType()));
                    }

                    @Override
                    public void accept(InvestmentAccountResponse responseModel) throws Exception {
                        super.accept(PortfolioMapper.normalizeAccountResponse(responseModel));
                    }
                }, apiErrorHandler));
            }
        }
        return data;
    }

    @Override
    public LiveData<Boolean> chatUnreadIndicator() {
        return ChatMfeLauncher.observeChatBotEnabled();
    }

    @Override
    public boolean hasPartnerBinding() {
        return DigibankUtils.isPartnerInvIdFilterationEnabled();
    }

    /**
     * Posts the bindings on success and an empty list on any failure, so the observer receives a
     * value once the call ends; its own error handler hides progress but shows no dialog.
     */
    @Override
    public LiveData<List<PartnerIdResponse.Binding>> getPartnerBindings() {
        MutableLiveData<List<PartnerIdResponse.Binding>> data = new MutableLiveData<>();
        activityReference.presenter.subscribe(dbsApi.fetchPartnerBindings(ApiHeaders.digiHeaders()).subscribe(new ApiResponseHandler<BaseResponse>(true, null, BaseResponse.class, activityReference) {
            @Override
            public void process(@NonNull BaseResponse response) {
                // The response arrives typed as BaseResponse and is cast to
                // PartnerBindingsResponse to read the bindings.
                data.postValue(((PartnerBindingsResponse) response).getmBindings());
            }

            // The service id is set before super.accept, so the base handler sees
            // "investments/partner-bindings" for this response.
            @Override
            public void accept(BaseResponse response) {
                response.setServiceId("investments/partner-bindings");
                super.accept(response);
            }
        }, new ApiErrorHandler(activityReference) {
            @Override
            public void accept(Throwable t) {
                data.postValue(new ArrayList<>());
                activityOf(InvestDashboardPresenter.this).hideProgress();
            }
        }));
        return data;
    }

    /**
     * Computed only when the app init response enables the SID banner and investment accounts are
     * cached; otherwise HIDE. The UT side counts as missing when the IFUA number, the sInvest id
     * or its status is missing, and the bond side when the sOrchid id, the ST number or its status
     * is missing.
     */
    @Override
    public DashboardState getPartnerSummary() {
        if (activityReference != null
                && activityReference.getAppInitResponse() != null
                && activityReference.getAppInitResponse().isSidBannerEnabled()) {
            InvestmentAccountResponse result = (InvestmentAccountResponse) activityReference.eventBus.getData("RetrieveInvestmentAccounts");
            if (result != null) {
                InvestmentAccountModel investmentAccountModel = result.getDBSSingleInvestmentAccount();
                if (investmentAccountModel != null) {
                    InvestmentAccountModel.RelatedId sOrchidID = result.getSOrchidID();
                    InvestmentAccountModel.RelatedId sInvestID = result.getSInvestId();
                    InvestmentAccountModel.RelatedId ifuaNumber = investmentAccountModel.getIFUANumber();
                    InvestmentAccountModel.RelatedId stNumber = investmentAccountModel.getSTNumber();
                    boolean isSinvNullOrEmpty = ifuaNumber == null
                            || sInvestID == null
                            || StringUtil.isEmpty(sInvestID.getStatus());
                    boolean isOrchidNullOrEmpty = sOrchidID == null
                            || stNumber == null
                            || StringUtil.isEmpty(sOrchidID.getStatus());

                    //You currently do not have an UT and Bond investment Id.
                    if (isOrchidNullOrEmpty && isSinvNullOrEmpty) {
                        return DashboardState.CREATE_INVESTMENT_ID;
                    }

                    // Example: IFUA and sInvest present with a status but sOrchid null gives
                    // CREATE_BOND_ID, and the reverse case gives CREATE_UT_ID.
                    if (!isOrchidNullOrEmpty
                            && !isSinvNullOrEmpty) {
                        //You currently have an UT and Bond account ID.
                        return DashboardState.HIDE;
                    }else {
                        //You currently do not have an UT or an Bond account ID.
                        if (isOrchidNullOrEmpty) {
                            return DashboardState.CREATE_BOND_ID;
                        }
                        else {
                            return DashboardState.CREATE_UT_ID;
                        }
                    }
                }else {
                    //You currently do not have an UT and Bond investment Id.
                    return DashboardState.CREATE_INVESTMENT_ID;
                }
            }
        }
        return DashboardState.HIDE;
    }

    @Override
    public LiveData<List<BondProduct2>> getPartnerList() {
        MutableLiveData data = new MutableLiveData<>();
        bridge.getUiContract().getLiveData().observe(activityReference, (Observer) new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                loadBonds(data, (Boolean) o);
            }
        });
        return data;
    }

    @Override
    public boolean isKYCFNAFeatureEnabled() {
        return DigibankUtils.isKycFnaEnabled();
    }

    /**
     * Reports isMCAAccountPresent, which stays false until getAccountList has found cached
     * accounts.
     */
    @Override
    public boolean isLoading() {
        return isMCAAccountPresent;
    }

    @Override
    public LiveData<List<AccountDetails>> getAccountList(boolean load) {
        MutableLiveData<List<AccountDetails>> data = new MutableLiveData<>();
        if(activityReference.eventBus.getData("viewOtherAccounts")!=null)
            data.postValue(getAccountList1((OtherAccountsResponse) activityReference.eventBus.getData("viewOtherAccounts")));
        return data;

    }

    /**
     * Uses the MCA flag as last set by getAccountList, so that call decides which branch of
     * startFundTransferFlow runs.
     */
    @Override
    public void refreshData() {
        startFundTransferFlow(isMCAAccountPresent);
    }

    @Override
    public void selectPartner(@NonNull BondProduct2 item) {
        // Items without a product model are ignored; otherwise the detail fetch waits for a
        // Boolean true from the UI LiveData.
        BondProduct3 model = BondUtils.toProductModel(item);
        if(model!=null){
            bridge.getUiContract().getLiveData().observe(activityReference, (Observer) new Observer() {

                @Override
                public void onChanged(@Nullable Object o) {
                    setRetrieveBondsModel1(item, model, (Boolean) o);
                }
            });
        }
    }

    @Override
    public boolean hasError() {
        // True when the cached "userHasSavingAccount" text is not "true" (a missing value parses
        // as false) or when the login response has a zero-balance product.
        isSavingAccountPresent=Boolean.valueOf((String) activityReference.eventBus.getData("userHasSavingAccount"));
        isPrimaryAccountPresent=activityReference.presenter.hasZeroBalanceProduct(activityReference.getLoginResponse());
        return !isSavingAccountPresent || isPrimaryAccountPresent;
    }

    @Override
    public void clearSelection() {
        NotificationQuery query=new NotificationQuery();
        query.setCursor("1");
        query.setMaxRec("20");
        query.setType("ALL");
        activityReference.presenter.subscribe(dbsApi.getNotificationFragment(query).subscribe(new ApiResponseHandler<NotificationFragmentResponse>(true, query, NotificationFragmentResponse.class, activityReference) {
            @Override
            public void process(@NonNull NotificationFragmentResponse response) {
                activityOf(InvestDashboardPresenter.this).eventBus.putData("retrieveInappCorrespondenceNewList", response);
                NotificationFragment fragment = NotificationFragment.newInstance(new Bundle());
                activityOf(InvestDashboardPresenter.this).addFragmentSafely(R.id.content_frame, fragment, activityOf(InvestDashboardPresenter.this).getSupportFragmentManager(), true, false);
            }
        }, apiErrorHandler));
    }

    @Override
    public LiveData<List<InvestmentItem>> getProductList(boolean load) {
        MutableLiveData<List<InvestmentItem>> data = new MutableLiveData<>();
        bridge.getUiContract().getLiveData().observe(activityReference, (Observer) new Observer() {

            @Override
            public void onChanged(@Nullable Object o) {
                loadWealthProducts(data, load, (Boolean) o);
            }
        });
        return data;

    }

    @Override
    public LiveData<Boolean> isPartnerEligible(String partnerId) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        activityReference.presenter.subscribe(dbsApi.submitPartnerId(ApiHeaders.digiHeaders(), new PartnerIdRequest(partnerId)).subscribe(new ApiResponseHandler<BaseResponse>(true, null, BaseResponse.class, activityReference) {

            @Override
            public void process(@NonNull BaseResponse response) {
                data.postValue(true);
            }

            @Override
            public void accept(BaseResponse response) {
                response.setServiceId("investments/partner-bindings");
                super.accept(response);
            }
        }, apiErrorHandler));
        return data;
    }

    /**
     * Reinitializes the UTBAUUtility singleton on every call with the login response, the eventBus
     * and the app init response, then builds the profile from it; without an activity it returns
     * null.
     */
    @Override
    public CustomerProfile getSettings() {
        if (this.activityReference != null) {
            UTBAUUtility instance = UTBAUUtility.getInstance();
            instance.init(this.activityReference.getLoginResponse(), this.activityReference.eventBus,activityReference.getAppInitResponse());
            return instance.createInvestmentDataModel();
        }
        return null;
    }

    // The dashboard MFE's contract (InvestmentDashboardViewModel's calls): its data from this
    // presenter, its screens from the navigator that the coordinator set up beside it.
    private DigiRmContract navigator() {
        return bridge.getDispatcher().getNavigator();
    }

    @Override
    public void showNotifications() {
        clearSelection();
    }

    @Override
    public int getNotificationCount() {
        return navigator().getState();
    }

    @Override
    public void launchDigiRm() {
        navigator().hideDigiRm();
    }

    @Override
    public boolean shouldShowDigiRm() {
        return navigator().shouldShowDigiRm();
    }

    @Override
    public LiveData<List<Object>> getInvestmentAccountList(boolean isExpired) {
        return getHoldingsList(isExpired);
    }

    @Override
    public String getRiskProfileValidationType(List<Object> list) {
        // The action depends on the current profile, the given list and the KYC FNA flag together.
        return new RiskProfileResolver().resolveRiskProfileAction(getSettings(), list, isKYCFNAFeatureEnabled());
    }

    @Override
    public MutableLiveData<McaAccountStatus> getMCAQuickLinkUpdate() {
        return getPortfolioLiveData();
    }

    @Override
    public LiveData<List<BondProduct2>> getBondCards() {
        return getPartnerList();
    }

    @Override
    public LiveData<List<InvestmentItem>> getInvestmentDetailModelFromWealthProduct(boolean isExpired) {
        return getProductList(isExpired);
    }

    @Override
    public RiskClass getCustomerRiskClassType() {
        // The KYC FNA flag picks the scale: risk category when it is enabled and risk level
        // otherwise, both derived from the same score.
        RiskProfileResolver resolver = new RiskProfileResolver();
        double score = getSettings().getCustRiskScore();
        return isKYCFNAFeatureEnabled() ? resolver.toRiskCategory(score) : resolver.toRiskLevel(score);
    }

    @Override
    public DashboardState getInvestmentBannerStatus() {
        return getPartnerSummary();
    }

    @Override
    public void showBondsDashboard() {
        navigator().onRetry();
    }

    @Override
    public LiveData<List<AccountDetails>> getYourCashList(boolean isExpired) {
        return getAccountList(isExpired);
    }

    @Override
    public boolean isMcaAccountAvailable() {
        return isLoading();
    }

    @Override
    public boolean isNoCasaAccount() {
        return hasError();
    }

    @Override
    public void showTopPurchaseFundsList() {
        navigator().onQuit();
    }

    @Override
    public void showTopPerformanceFundsList() {
        navigator().onNext();
    }

    @Override
    public void openMcaAccount() {
        navigator().onVerify();
    }

    @Override
    public void showKasistoScreen() {
        bridge.getUiContract().onLaunchKasisto();
    }

    @Override
    public void showFDScreen() {
        bridge.getUiContract().navigateOnLanding();
    }

    @Override
    public void showMcaFundTransferScreen() {
        navigator().onStop();
    }

    @Override
    public void showSIDRegScreenWithFNAFlow() {
        navigator().refresh();
    }

    @Override
    public void openAccount() {
        refreshData();
    }

    @Override
    public String getRiskProfileExpiryDate() {
        return getSettings().getRiskProfileExpDt();
    }

    @Override
    public void showUTDashBoardScreen() {
        navigator().showDigiRm();
    }

    @Override
    public LiveData<Boolean> deLinkThePartnerId(String partnerId) {
        return isPartnerEligible(partnerId);
    }

    @Override
    public boolean isFundEnabled() {
        return navigator().isEnabled();
    }

    @Override
    public boolean isPartnerInfoAvailable() {
        return hasPartnerBinding();
    }

    @Override
    public LiveData<List<PartnerIdResponse.Binding>> getPartnerIdList() {
        return getPartnerBindings();
    }

    @Override
    public void showSIDRegScreenForInvestmentIdSignUp() {
        navigator().onFinish();
    }
}
