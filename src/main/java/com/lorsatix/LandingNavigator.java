/*
 * Routes the user from a landing entry into the deposit, savings or credit card listing screens,
 * and shows the related error and info dialogs. It works through the wrapped AppBaseActivity, its
 * presenter and its dataStore, and reads stored entries such as retrievePartyProductsLite,
 * viewOtherAccounts and 2fa_success. The card listing opens only after requestTwoFactorAuth's
 * LiveData is observed as true. Card eligibility combines presenter lookups, CardRules block-code
 * checks, the active-status rule and the expiry flag. navigateOnLanding chooses among the FcyFd
 * library landing, the savings landing and DepositsActivity, based on app init flags and the
 * primary account.
 */
package com.lorsatix;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.DepositsActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class LandingNavigator {
    private final AppBaseActivity<BasePresenter> activity;
    private final MfeCoordinator navigator;
    /**
     * Overwritten from the dataStore on each getProdInqNumbers call and cleared by resetState.
     */
    private RetrievePartyProductsLiteResponse partyProducts;

    public LandingNavigator(AppBaseActivity activity, MfeCoordinator navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    /**
     * Does nothing unless isSuccess is exactly true, so a null or false from the two-factor
     * LiveData is ignored. On success, the listing fragment is added to content_frame with the
     * entry point, parameter, menu flag and listing type.
     */
    private void showCclListing(int val, String param, int type, Boolean isSuccess) {
        // The initial false that requestTwoFactorAuth posts reaches the observer first and is
        // ignored here.
        if (isSuccess != null && isSuccess) {
            Bundle bundle = new Bundle();
            bundle.putInt("entryPoint", val);
            bundle.putString("DYNA_PARAM", param);
            bundle.putBoolean("IS_MENU", true);
            bundle.putInt("CCL_LISTING_TYPE", type);
            activity.applyDefaultStatusBar();
            activity.addFragmentSafely(R.id.content_frame, CCLListingFragment.newInstance(bundle), activity.getSupportFragmentManager(), true, false);
        }
    }

    private void showSavingsLanding() {
        activity.addFragmentSafely(R.id.content_frame, DigibankSavingsAccountLandingScreenFragment.newInstance(), activity.getSupportFragmentManager(), true, false);
    }

    /**
     * condition to determine card is active or not
     *
     * @param card the card to be checked
     * @return True if the card is active, false otherwise
     */
    public boolean isCardActive(RetrievePartyProductsLiteResponse.CreditCardDetl card) {
        // When isNtbSbiEtbStatusEnabled is on, new cards also count as active, in addition to
        // active and dormant ones.
        return AnalyticsTracker.isNtbSbiEtbStatusEnabled()
                ? card.isCardAccountActiveOrDormantOrNew()
                : card.isCardAccountActiveOrDormant();
    }

    /**
     * getting List<String> for Nick Names of RetrievePartyProductsLite
     * checking acctNickName is null or empty then it should not be added in list
     * @return the non-empty account nick names
     */
    public ArrayList<String> getProdInqNumbers() {
        ArrayList<String> acctNickName = new ArrayList<>();
        // If nothing is stored under this key, the loop below throws NullPointerException.
        partyProducts  = (RetrievePartyProductsLiteResponse) activity.dataStore.getData("retrievePartyProductsLite");
        for(ProdInqResponse prodInqResponse : partyProducts.getProdInqRec()) {
            // equalsIgnoreCase("") is only an emptiness test, so a nickname made of spaces is
            // still added.
            if(prodInqResponse.getAcctNickName() != null && !prodInqResponse.getAcctNickName().equalsIgnoreCase("")) {
                acctNickName.add(prodInqResponse.getAcctNickName());
            }
        }

        return acctNickName;
    }

    public MfeCoordinator getNavigator() {
        return navigator;
    }

    /**
     * Returns a new LiveData that starts at false. It turns true at once when a 2fa_success entry
     * exists, or after initTwoFactorAuth succeeds; the success also stores the flag, so later
     * calls skip the request. On failure the value stays false and the presenter's errorHandler
     * receives the error.
     */
    public LiveData<Boolean> requestTwoFactorAuth() {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        result.setValue(false);
        // Any non-null stored value counts as verified, not only true.
        boolean is2FaVerified = activity.dataStore.getData("2fa_success") != null;
        if(!is2FaVerified) {
            final RechargeFlowRequest request = new RechargeFlowRequest();
            activity.presenter.addSubscription(activity.presenter.apiService.initTwoFactorAuth(request)
                    .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, activity) {
                        @Override
                        public void process(@NonNull BaseResponse debitCCLResponse) {
                            activity.dataStore.putData("2fa_success", true);
                            // LiveData.setValue must be called on the main thread, so this
                            // response must be delivered there.
                            result.setValue(true);
                        }
                    }, activity.presenter.errorHandler));
        } else {
            result.setValue(true);
        }
        return result;
    }

    public boolean isCode4010(String errorCode){
        return "4010".equalsIgnoreCase(errorCode);
    }
    public boolean isCardUsable(RetrievePartyProductsLiteResponse.CreditCardDetl card) {
        // A card is usable only if the presenter finds both a block-code record and card details
        // for its ID, no block code is set at account or card level, the card passes isCardActive,
        // and its expired flag is not the exact text "true".
        CardListCompositeResponse.CardDetl detl = activity.presenter.findCardById(card.getCrCardID());
        return activity.presenter.findBlockCodeCardById(card.getCrCardID()) != null &&
                detl != null
                && !CardRules.hasAnyBlockCodeValue(card.getAccLevelBlockCodeAuto(), card.getAccLevelBlockCodeManual(), card.getCrBlockCode())
                && !CardRules.hasBlockCode(card.getAccLevelBlockCodeAuto(), card.getAccLevelBlockCodeManual(), card.getCrBlockCode())
                && isCardActive(card)
                && !"true".equals(detl.getExpired());
    }

    public boolean isBlockedCardStatus(String errorCode) {
        return AuthConstants.lockedCodes.contains(errorCode);
    }
    /**
     * Decided by membership in AuthConstants.otpErrorCodes, just as isClosedCardStatus uses
     * successCodes and isBlockedCardStatus uses lockedCodes.
     */
    public boolean isDormantCardStatus(String errorCode) {
        return AuthConstants.otpErrorCodes.contains(errorCode);
    }

    public boolean isClosedCardStatus(String errorCode) {
        return AuthConstants.successCodes.contains(errorCode);
    }

    public boolean isErrorResponse(BaseResponse response) {
        // A response is an error when its status code is empty or null, or when the code is none
        // of 4010 and the closed, blocked or dormant codes. Because && binds tighter than ||, an
        // empty code returns true before the set checks run. Example: "4010" gives false, and an
        // unlisted code gives true.
        return StringUtils4.isEmptyOrNull(response.getStatusCode()) ||
                !isCode4010(response.getStatusCode()) &&
                        !isClosedCardStatus(response.getStatusCode()) &&
                        !isBlockedCardStatus(response.getStatusCode()) &&
                        !isDormantCardStatus(response.getStatusCode());
    }
    public void showScreen(int type) {
        // Uses entry point 0 and no parameter; the listing opens once two-factor authentication
        // reports success.
        observeTwoFactorAndShow(type, 0, null);
    }
    public void showScreenWithType(int type, int entryPoint) {
        observeTwoFactorAndShow(type, entryPoint, null);
    }
    public void observeTwoFactorAndShow(int type, int entryPoint, String param) {
        final LandingNavigator viewModel = this;
        // Observes with the activity as lifecycle owner. Each call adds a new observer, which
        // stays until the activity is destroyed, so repeated calls can each add a listing on
        // success.
        this.requestTwoFactorAuth().observe(activity, isSuccess -> viewModel.showCclListing(entryPoint, param, type, isSuccess));
    }
    /**
     * Records this class's simple name as the launch screen. A logged-in user gets the config
     * setup and an encryption request, with no direct launch here. Otherwise the chat is launched
     * directly, after the same setup when IS_NTBCC_FLOW is stored as true.
     */
    public void onLaunchKasisto() {
        KasistoManager.getInstance().setKasistoLaunchedScreen(this.getClass().getSimpleName());
        KasistoSdkBridge.appContext = activity;
        if(KasistoManager.getInstance().isGblUserLoggedIn()) {
            KasistoKonyListener.initConfig();
            activity.presenter.requestKasistoEncryption();
        }
        else{
            if(activity.dataStore.getBoolean("IS_NTBCC_FLOW", false)){
                KasistoKonyListener.initConfig();
                activity.presenter.requestKasistoEncryption();
            }
            KasistoKonyListener.launchKasisto();
        }
    }

    public void navigateOnLanding() {
        AppInitResponse newAppInitResponse=activity.getAppInitResponse();
        activity.applyDefaultStatusBar();
        OtherAccountsResponse savingsAccounts = (OtherAccountsResponse) activity.dataStore.getData("viewOtherAccounts");
        // Either value may be null; every branch below copes with a null account without
        // dereferencing it.
        OtherAccountsResponse.AcctDetl fiirstAcctDetl = DigibankUtils.getPrimaryAccount(savingsAccounts);

        // With isFcyFdEnabled on, only a primary first account gets the library landing and
        // anything else gets the savings landing. With it off, a missing account gets the savings
        // landing and any account starts DepositsActivity in create mode.
        if(newAppInitResponse != null && newAppInitResponse.isFcyFdEnabled()){
            if (fiirstAcctDetl != null && fiirstAcctDetl.isPrimaryAcct()) {
                // Reads the first-launch flag and then clears it, so only the first run passes
                // true to the landing fragment.
                boolean firstLaunchFcyFd = PreferenceUtils.getBoolean(activity, "FIRST_LAUNCH_FCYFD", true);
                if(firstLaunchFcyFd) {
                    PreferenceUtils.putBoolean(activity, "FIRST_LAUNCH_FCYFD", false);
                }
                // The account set counts as single only when getAccountStatus returns 3, and only
                // then is isMcaEnabled consulted.
                boolean isSingleAccount = AccountFilters.getAccountStatus(savingsAccounts) == 3;
                boolean isEnabledFcy = isSingleAccount && AccountFilters.isMcaEnabled(newAppInitResponse);
                // Both nationality and residence country must be "ID", ignoring case. A null from
                // either getter throws NullPointerException.
                boolean isIndonesianCitizen = activity.getLoginResponse().getNationality().equalsIgnoreCase("ID") && activity.getLoginResponse().getResCtry().equalsIgnoreCase("ID");
                // getProdInqNumbers also refreshes partyProducts from the dataStore.
                navigator.getFcyFdLib().startLandingFragment(firstLaunchFcyFd, isEnabledFcy, isIndonesianCitizen, getProdInqNumbers());
            } else {
                showSavingsLanding();
            }
        } else if (fiirstAcctDetl == null) {
            showSavingsLanding();
        } else {
            Intent fdActivity = new Intent(activity, DepositsActivity.class);
            fdActivity.putExtra("fdFlowType", "create");
            activity.startActivity(fdActivity);
        }

    }
    /**
     * Maps each account ID in viewOtherAccounts to its name. When two accounts share an ID, the
     * later name replaces the earlier one. A missing viewOtherAccounts entry throws
     * NullPointerException.
     */
    public HashMap<String, String> getOtherAccountsMap() {
       HashMap<String, String> map = new HashMap<>();
       OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) activity.dataStore.getData("viewOtherAccounts");
       for(OtherAccountsResponse.AcctDetl item : otherAccountsResponse.getAcctDetl()){
           for(int i =0;i<otherAccountsResponse.getAcctDetl().size();i++) {
               map.put(item.getAcctId(), item.getAcctName());
           }
       }
       return map;
    }
    public void showInfoDialog(String strNumber,String buId,String AppId) {
        // Applies the default status bar before the white-theme dialog, which receives the given
        // number and the two IDs.
        activity.applyDefaultStatusBar();
        activity.showWhiteThemeErrorDialogDefault(activity.getString(2131887934),activity.getString(2131887933), activity.getString(2131890925),9,strNumber,buId,AppId);

    }

    public void showRetryDialog() {
        activity.showErrorDialogWithFragment(activity.getString(2131888547), activity.getString(2131888545), activity.getString(2131888987), null, 100, activity.getSupportFragmentManager(), true);
    }

    public void handleCardError(final String strNumber,final CardEventSource cardEventSource) {

        // Chooses a dialog by error code. S992 goes to showErrorDialog with a resource string as
        // strNumber and empty IDs. S995 shows a white-theme dialog. Any other code shows a
        // closable popup whose positive button records a tracking event.
        String errorCode=cardEventSource.getErrorCode();
        if("S992".equals(errorCode)){
            showErrorDialog(activity.getString(2131887897),"","");
        }else if("S995".equals(errorCode)){
            activity.showWhiteThemeErrorDialogDefault(activity.getString(2131887968), activity.getString(2131887969),  activity.getString(2131890925),9,strNumber,"","");
        } else {
            activity.showPopupWithClose(0, activity.getString(2131887928) , activity.getString(2131887927),activity.getString(2131890925),null,new DialogCallback(){
                @Override
                public void onPositiveClick() {
                    activity.trackEvents(strNumber,null,activity.getString(2131887923));
                }
                @Override
                public void onNegativeClick() {}
            });
        }
    }

    public void showCardInfoDialog(final String strNumber) {
        // Records the analytics event before the popup opens. The positive button opens the card
        // page in Chrome or a chooser, and each button records its own tracking event.
        activity.trackAdobeAnalytic(strNumber);
        activity.showPopup(-1, activity.getString(2131887930), activity.getString(2131887929), activity.getString(2131887169), activity.getString(2131889854),new DialogCallback() {
            @Override
            public void onPositiveClick() {
                AnalyticsTracker.openInChromeOrChooser(activity, "https://www.bank.example/id/kartu/default.page");
                activity.trackEvents(strNumber,null,activity.getString(2131887894));
            }
            @Override
            public void onNegativeClick() {
                activity.trackEvents(strNumber,null,activity.getString(2131887888));
            }
        });
    }
    public void showErrorDialog(String strNumber,String buId,String AppId) {
        // Clearing FLAG_LAYOUT_NO_LIMITS keeps the window within the screen bounds while the
        // dialog shows.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        activity.showWhiteThemeErrorDialogDefault(activity.getString(2131887938),activity.getString(2131887937), activity.getString(2131890925),9,strNumber,buId,AppId);
    }

    /** The two-factor gate that the investment screens wait on before they open. */
    public LiveData<Boolean> getLiveData() {
        // Each call starts a new two-factor check and returns its own LiveData, so callers never
        // share one instance.
        return requestTwoFactorAuth();
    }

    public LiveData<Boolean> getButtonClicked() {
        // Same as getLiveData: a new check and a new LiveData on every call.
        return requestTwoFactorAuth();
    }
    /** Shows the dashboard again, as the other screens' refreshDashboard does. */
    public void reloadDashboard() {
        activity.navigateToDashboard();
    }

    /** Drops the party products read by getProdInqNumbers, so the next read takes the fresh ones. */
    public void resetState() {
        partyProducts = null;
    }

    /**
     * The credit card application, opened when the customer holds no credit card. An empty URL
     * opens the application page configured in the app init response, as MoreFragment's apply
     * dialog does.
     */
    public void launchApplication(String url) {
        if (StringUtils4.isEmpty(url)) {
            AppInitResponse appInitResponse = activity.getAppInitResponse();
            // Without an app init response, the URL stays null and is passed on as is.
            url = appInitResponse != null ? appInitResponse.getCcPwebUrl() : null;
        }
        CustomTabsLauncher.openUrl(activity, url);
    }

    /** Launches the deposit landing flow (navigateOnLanding), as the deep link's deposit code asks. */
    public void launch() {
        navigateOnLanding();
    }
}
