/*
 * Supplies the shared base for the module's data-bound fragments: it inflates the layout once,
 * reuses the same binding when the view is recreated, and runs setUpFragmentUI only on the first
 * creation. The fragment manager, container id, provider and analytics contract are all read from
 * the CasaTransactionMFE singleton, which must be set up first. Header and quick-link actions
 * record an analytics event before they navigate or open a dialog, and the event's screen name is
 * derived from the selected account. Every tracking method is forwarded unchanged to the contract
 * fetched in onViewCreated.
 */
package com.lorsatix.casa_transactionhistory.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.analytics.AnalyticSupport;
import com.lorsatix.casa_transactionhistory.analytics.AnalyticsConst;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;
import com.lorsatix.casa_transactionhistory.ui.share.ShareAccountDetailsFragment;
import com.lorsatix.casa_transactionhistory.utils.Logger;
import com.lorsatix.casa_transactionhistory.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * T is the generated binding type for getLayoutId(); viewBinding stays non-null after the view is
 * destroyed, which is how onCreateView detects a reload.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements CasaTransactionMFEAnalyticsContract, ToolbarClickListener {
    private static final String TAG = "BaseFragment";
    /**
     * Fetched from the singleton in onViewCreated; every tracking method below dereferences it, so
     * a call made before onViewCreated throws NullPointerException.
     */
    CasaTransactionMFEAnalyticsContract casaTransactionMFEAnalyticsContract;
    protected T viewBinding;
    private View mRootView;
    /**
     * Set when the binding is reused and never reset in this class, so setUpFragmentUI runs at
     * most once per fragment instance.
     */
    public boolean fragmentReloaded;
    private AppCompatActivity activity;
    protected ImageButton mBackButton;
    protected ImageButton  mShareButton;
    private Bundle bundle;
    private Intent intent;
    /**
     * Records the manager each listener was registered on, so onDestroy can remove the listener
     * from that same manager even if the singleton later holds a different one.
     */
    private final Map<FragmentManager.OnBackStackChangedListener, FragmentManager> backstackListeners = new HashMap<>();

    @LayoutRes
    protected abstract int getLayoutId();

    public abstract void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view);

    /**
     * Wraps the callback in a platform back-stack listener on the current MFE manager, and a null
     * callback is ignored. Each call registers a new wrapper, so passing the same callback twice
     * makes it fire twice per change until onDestroy.
     */
    public void setFragmentBackstackListener(@Nullable FragmentBackstackListener fragmentBackstackListener) {
        if (fragmentBackstackListener != null) {
            FragmentManager manager = getMFEFragmentManager();
            FragmentManager.OnBackStackChangedListener listener = new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    fragmentBackstackListener.onBackstackChanged();
                }
            };
            manager.addOnBackStackChangedListener(listener);
            backstackListeners.put(listener, manager);
        }
    }

    /**
     * Stored in a static field of CasaTransactionMFE, so it replaces the listener for every
     * fragment, not only this one.
     */
    public void setLifecycleListener(@Nullable LifecycleListener lifecycleListener) {
        CasaTransactionMFE.setLifecycleListener(lifecycleListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other context throws ClassCastException here.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = this.getArguments();
        // Keeps the hosting activity's own Intent object, so the extras merged into it in
        // onViewCreated are visible to anything else that reads that intent.
        this.intent = getActivity().getIntent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first creation inflates and keeps the binding; a later view creation for the same
        // instance reuses the retained root and marks the fragment as reloaded.
        if (viewBinding == null) {
            viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            // Applies pending binding expressions at once instead of waiting for the next frame.
            viewBinding.executePendingBindings();
            // Lets LiveData bound in the layout follow this fragment's lifecycle.
            viewBinding.setLifecycleOwner(this);
            mRootView =  viewBinding.getRoot();
        } else
            fragmentReloaded = true;

        // A clickable root consumes touches, so they do not fall through to views of fragments
        // stacked beneath it in the same container.
        mRootView.setClickable(true);
        mRootView.setFocusable(true);

        // Runs on every creation, including reloads, so the button fields always point at views in
        // the current root.
        initHeader(mRootView);


        return mRootView;
    }

    @Override
    public void onDropDownClick() {
    }

    /**
     * Either lookup yields null if the layout lacks that id, and showHideShare or
     * setLeftToolbarImage would then throw.
     */
    private void initHeader(View view) {
        mBackButton = view.findViewById(R.id.btn_casa_th_header_back);
        mShareButton =  view.findViewById(R.id.btn_header_kasisto);
    }

    // 1: white back arrow, 2: grey back arrow, 3: grey close icon, otherwise hidden
    private void setLeftToolbarImage(int backImage) {
        switch (backImage) {
            case 1:
                mBackButton.setImageResource(R.drawable.casa_th_ic_back_white);
                break;

            case 2:
                mBackButton.setImageResource(R.drawable.casa_th_ic_back_grey);
                break;

            case 3:
                mBackButton.setImageResource(R.drawable.casa_th_ic_close_grey);
                break;

            default:
                mBackButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read again on every view creation, so a contract passed later to
        // CasaTransactionMFE.getInstance takes effect the next time a view is created.
        casaTransactionMFEAnalyticsContract = CasaTransactionMFE.getInstance().getCasaTransactionAnalyticsContract();
        if (!fragmentReloaded) {
            if (bundle != null) {
                // The arguments are merged into the activity intent before setup, so
                // setUpFragmentUI can read them from either parameter; existing extras with the
                // same keys are overwritten.
                this.intent.putExtras(bundle);
            }
            setUpFragmentUI(intent, bundle, view);
        }
    }

    @Override
    public void onDestroyView() {
        // The root is kept across view destruction so it can be reused, and it is detached here
        // because adding a view that still has a parent makes the framework throw
        // IllegalStateException.
        if (mRootView != null) {
            if (mRootView.getParent() != null) {
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregisters each listener from the manager it was added to, then empties the map.
        for (Map.Entry<FragmentManager.OnBackStackChangedListener, FragmentManager> entry : backstackListeners.entrySet()) {
            entry.getValue().removeOnBackStackChangedListener(entry.getKey());
        }
        backstackListeners.clear();
        super.onDestroy();
    }

    public AppCompatActivity getBaseActivity() {
        return activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that getBaseActivity returns null after detach instead of a stale activity.
        activity = null;
    }

    public boolean isFragmentReloaded() {
        return fragmentReloaded;
    }

    public void showHideShare(boolean isShow) {
        // GONE also frees the button's layout space, unlike the INVISIBLE used for the back
        // button.
        mShareButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a new AnalyticSupport on each call with the country key preset to "id", so values
     * added by one caller are not seen by the next.
     */
    protected AnalyticSupport getAnalytics() {
        AnalyticSupport analyticSupport = new AnalyticSupport();
        analyticSupport.createAnalytic(AnalyticsConst.screeninfo.INFO_COUNTRY, "id");

        return analyticSupport;
    }

    @Override
    public void onStart() {
        b.q(BaseFragment.this);
        super.onStart();
    }

    @Override
    public void onResume() {
        b.n(BaseFragment.this);
        super.onResume();
    }

    @Override
    public void onPause() {
        b.k(BaseFragment.this);
        super.onPause();
    }

    @Override
    public void onStop() {
        b.t(BaseFragment.this);
        super.onStop();
    }

    @Override
    public void doBackBtnAction() {
        // The back event label depends on the selected account: "btnBack" for accounts that pass
        // isEligibleForMaxiPocket, otherwise "account:button click:back".
        if (Utils.isEligibleForMaxiPocket(getProvider().getSelectedAccount()))
            trackEvents(getAATaggingScreenName(AnalyticsConst.AATAGGING_NAME), "",
                    AnalyticsConst.AdobeButtonValues.btnBackMaxiPocket);
        else
            trackEvents(getAATaggingScreenName(AnalyticsConst.AATAGGING_NAME), "", AnalyticsConst.AdobeAnalytics.BACK_CLICK + AnalyticsConst.AdobeButtonValues.back);

        // After clearing, the dashboard is launched unless more than one fragment is still counted
        // and the account is pocket-eligible; in that case nothing more happens here.
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
        if (MFEFragmentHelper.getFragmentCount(getMFEFragmentManager()) > 1 && Utils.isEligibleForMaxiPocket(getProvider().getSelectedAccount())) {
        } else {
            getProvider().launchDashboard();
        }
    }

    @Override
    public void doShareBtnAction(AccountDetailsModel selectedAccount) {
        // The event label is "account:button click:share"; the dialog then receives the account
        // under the key "SELECTED_ACCOUNT".
        trackEvents(getAATaggingScreenName(AnalyticsConst.AATAGGING_NAME), "", AnalyticsConst.AdobeAnalytics.BACK_CLICK + AnalyticsConst.AdobeButtonValues.share);
        Bundle bundle = new Bundle();
        bundle.putParcelable("SELECTED_ACCOUNT", selectedAccount);
        ShareAccountDetailsFragment transactionHistoryShareFragment = ShareAccountDetailsFragment.newInstance(bundle);
        transactionHistoryShareFragment.show(getMFEFragmentManager(), ShareAccountDetailsFragment.class.getSimpleName());
    }

    public void moveToAddMaxiPocket() {
        trackEvents(getAATaggingScreenName(AnalyticsConst.AATAGGING_NAME), "", AnalyticsConst.AdobeButtonValues.btnQuickLinkAddPocket);
        getProvider().moveToAddMaxiPocket();
    }

    /**
     * Sends the same Manage label as navigateToManageScreen and movetoSettingScreen, so the three
     * events carry identical event types.
     */
    public void moveToMCAManage() {
        trackEvents(getAATaggingScreenName(AnalyticsConst.AATAGGING_NAME), "", AnalyticsConst.AdobeButtonValues.btnQuickLink_Manage);
        getProvider().moveToMCAManage();
    }

    public void moveToMCATransfer() {
        // Records the ForexConversion label before calling the provider's moveToMCATransfer.
        trackEvents(getAATaggingScreenName(AnalyticsConst.AATAGGING_NAME), "", AnalyticsConst.AdobeButtonValues.btnQuickLink_ForexConversion);
        getProvider().moveToMCATransfer();
    }

    public void movetoWithdrawScreen() {
        trackEvents(getAATaggingScreenName(AnalyticsConst.AATAGGING_NAME), "", AnalyticsConst.AdobeButtonValues.btnQuickLink_Withdraw);
        getProvider().movetoWithdrawScreen();
    }

    public void navigateToManageScreen() {
        trackEvents(getAATaggingScreenName(AnalyticsConst.AATAGGING_NAME), "", AnalyticsConst.AdobeButtonValues.btnQuickLink_Manage);
        getProvider().navigateToManageScreen();
    }

    public void movetoAddMoneyScreen() {
        // Falls back to the Deposit label when no account is selected; the null check comes first,
        // so isEligibleForMaxiPocket is never called with null.
        String screenName = getProvider().getSelectedAccount() != null && Utils.isEligibleForMaxiPocket(getProvider().getSelectedAccount()) ? AnalyticsConst.AdobeButtonValues.btnQuickLinkFundIn : AnalyticsConst.AdobeButtonValues.btnQuickLink_Deposit;
        trackEvents(getAATaggingScreenName(AnalyticsConst.AATAGGING_NAME), "", screenName);
        getProvider().movetoAddMoneyScreen();
    }

    public void navigateToEstatementsScreen() {
        // Uses the same null-first rule as movetoAddMoneyScreen to choose between the two
        // e-statement labels.
        String screenName = getProvider().getSelectedAccount() != null && Utils.isEligibleForMaxiPocket(getProvider().getSelectedAccount()) ? AnalyticsConst.AdobeButtonValues.btnQuicklink_eStatement_MaxiPocket : AnalyticsConst.AdobeButtonValues.btnQuickLink_eStatement;
        trackEvents(getAATaggingScreenName(AnalyticsConst.AATAGGING_NAME), "", screenName);
        getProvider().navigateToEstatementsScreen();
    }

    public void navigateToTransferScreen() {
        trackEvents(getAATaggingScreenName(AnalyticsConst.AATAGGING_NAME), "", AnalyticsConst.AdobeButtonValues.btnQuickLink_Transfer);
        getProvider().navigateToTransferScreen();
    }

    public void movetoSettingScreen() {
        trackEvents(getAATaggingScreenName(AnalyticsConst.AATAGGING_NAME), "", AnalyticsConst.AdobeButtonValues.btnQuickLink_Manage);
        getProvider().movetoSettingScreen();
    }

    public void navigateToDebitCardScreen() {
        trackEvents(getAATaggingScreenName(AnalyticsConst.AATAGGING_NAME), "", AnalyticsConst.AdobeButtonValues.btnQuickLink_DebitCard);
        getProvider().navigateToDebitCardScreen();
    }

    /**
     * Appends one account-type suffix to the given base name. The checks run in order and the
     * first match wins, so a primary account gets MainAcct even if it is also pocket-eligible. For
     * example, "TransactionHistoryLandingFragment" with a non-primary account of type "DBMCA", for
     * which isEligibleForMaxiPocket is false, yields "TransactionHistoryLandingFragmentMca".
     */
    public String getAATaggingScreenName(String aaTagging) {

        String screenNameBasedOnAccount = aaTagging;
        AccountDetailsModel detailsModel = getProvider().getSelectedAccount();
        if (detailsModel != null && detailsModel.isPrimaryAcct()) {
            screenNameBasedOnAccount = screenNameBasedOnAccount.concat(AnalyticsConst.AccountTypeForAA.MAIN_ACCT);
        } else if (detailsModel != null && Utils.isEligibleForMaxiPocket(detailsModel) && getProvider().showPocketDetail()) {
            screenNameBasedOnAccount = screenNameBasedOnAccount.concat(AnalyticsConst.AccountTypeForAA.MAXI_POCKET_DETAIL);
        } else if (detailsModel != null && Utils.isEligibleForMaxiPocket(detailsModel)) {
            screenNameBasedOnAccount = screenNameBasedOnAccount.concat(AnalyticsConst.AccountTypeForAA.MAXI_POCKET);
        } else if (detailsModel != null && "DBHRS".equalsIgnoreCase(detailsModel.getAcctType()) && "SA".equalsIgnoreCase(detailsModel.getProdType())) {
            screenNameBasedOnAccount = screenNameBasedOnAccount.concat(AnalyticsConst.AccountTypeForAA.DIGIMAX);
        } else if (detailsModel != null && "DBMCA".equalsIgnoreCase(detailsModel.getAcctType())) {
            screenNameBasedOnAccount = screenNameBasedOnAccount.concat(AnalyticsConst.AccountTypeForAA.MAC);
        } else if (detailsModel != null && "IDR".equalsIgnoreCase(detailsModel.getAcctCur())) {
            screenNameBasedOnAccount = screenNameBasedOnAccount.concat(AnalyticsConst.AccountTypeForAA.LCY);
        } else {
            screenNameBasedOnAccount = screenNameBasedOnAccount.concat(AnalyticsConst.AccountTypeForAA.FCY);
        }
        return screenNameBasedOnAccount;
    }

    public String getPageType() {
        // Always null in this class; subclasses can override it.
        return null;
    }

    public FragmentManager getMFEFragmentManager() {
        // Throws NullPointerException if the singleton has not yet been created by the
        // four-argument getInstance, because the no-argument overload then returns null.
        return CasaTransactionMFE.getInstance().getMFEFragmentManager();
    }

    protected int getContainerId() {
        return CasaTransactionMFE.getInstance().getContainerId();
    }

    protected CasaTransactionMFEProvider getProvider() {
        return CasaTransactionMFE.getInstance().getProvider();
    }

    public void onRefreshFragment(Bundle data) {
        Logger.e(BaseFragment.class.getSimpleName(), "Fragment state = refresh® = " + this);
    }

    /**
     * Returns the fragment whose tag equals the name of the top back-stack entry, or null when
     * there is no manager, the stack is empty, or no fragment has that tag.
     */
    public Fragment getActiveFragment() {
        if (getMFEFragmentManager() == null) return null;
        if (getMFEFragmentManager().getBackStackEntryCount() == 0) {
            return null;
        }

        String tag = getMFEFragmentManager().getBackStackEntryAt(getMFEFragmentManager().getBackStackEntryCount() - 1).getName();
        return getMFEFragmentManager()
                .findFragmentByTag(tag);
    }

    /**
     * Each override below only forwards to the contract obtained in onViewCreated, so subclasses
     * can call tracking methods directly on themselves.
     */
    @Override
    public void trackAdobeAnalytic(String value) {
        casaTransactionMFEAnalyticsContract.trackAdobeAnalytic(value);

    }

    @Override
    public void trackAdobeAnalyticSpecific(String metric, String value) {
        casaTransactionMFEAnalyticsContract.trackAdobeAnalyticSpecific(metric, value);
    }

    @Override
    public void trackAdobeSpecificAction(String action, String status, String category) {
        casaTransactionMFEAnalyticsContract.trackAdobeSpecificAction(action, status, category);

    }

    @Override
    public void trackAdobeEvent(String event) {
        casaTransactionMFEAnalyticsContract.trackAdobeEvent(event);

    }

    @Override
    public void trackEvents(String eventName, String step) {
        casaTransactionMFEAnalyticsContract.trackEvents(eventName, step);

    }

    @Override
    public void trackEvents(String screenName, String eventName, String eventType) {
        casaTransactionMFEAnalyticsContract.trackEvents(screenName, eventName, eventType);

    }
    @Override
    public void trackTimedActionStart(String milestone) {
        casaTransactionMFEAnalyticsContract.trackTimedActionStart(milestone);

    }

    @Override
    public void trackTimedActionUpdate(String milestone) {
        casaTransactionMFEAnalyticsContract.trackTimedActionUpdate(milestone);

    }

    @Override
    public void trackTimedActionEnd(String milestone) {
        casaTransactionMFEAnalyticsContract.trackTimedActionEnd(milestone);

    }
    @Override
    public void trackCustomerInfo(String password, String screenName) {
        casaTransactionMFEAnalyticsContract.trackCustomerInfo(password, screenName);
    }

    @Override
    public void trackAnalyticAASerialID(String fileName, String path) {
        casaTransactionMFEAnalyticsContract.trackAnalyticAASerialID(fileName, path);

    }

    @Override
    public void trackFirebaseEvent(String eventName) {
        casaTransactionMFEAnalyticsContract.trackFirebaseEvent(eventName);
    }
}
