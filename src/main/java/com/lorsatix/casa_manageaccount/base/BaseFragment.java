/*
 * Gives this module's fragments a shared base: it inflates the data-binding layout once and reuses
 * it, runs setUpFragmentUI only on the first view creation, and wires the header views. The static
 * CasaManageAccountMFE singleton supplies the fragment manager, provider, container id and
 * analytics contract, so it must be initialized before a subclass attaches. The tracking methods
 * forward unchanged to that contract, and back navigation pops the module's back stack and asks
 * the provider for the dashboard. A subclass supplies getLayoutId and setUpFragmentUI, and may
 * override getPageType to extend the screen name.
 */
package com.lorsatix.casa_manageaccount.base;

import android.app.Activity;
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
import com.lorsatix.StringUtils2;
import com.lorsatix.casa_manageaccount.R;
import com.lorsatix.casa_manageaccount.analytics.AnalyticSupport;
import com.lorsatix.casa_manageaccount.analytics.AnalyticsConst;
import com.lorsatix.casa_manageaccount.utils.Logger;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Purpose: Base class to be used by all fragments defined
 * inside the MFE
 * This fragment provides FragmentManager for the MFE
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment
        implements CasaManageAccountMFEAnalyticsContract, ToolbarClickListener {

    /**
     * Fetched from the singleton in onAttach; every track call below forwards to it, so tracking
     * before attach or with a null contract throws NullPointerException.
     */
    CasaManageAccountMFEAnalyticsContract casaManageAccountMFEAnalyticsContract;

    private DBSTextView mHeaderText;
    protected T viewBinding;
    private View mRootView;
    protected ImageButton mBackButton;

    /**
     * Set to true the second time onCreateView runs on this instance and never reset here, so it
     * marks a view rebuilt from the kept binding.
     */
    private boolean fragmentReloaded;

    private Bundle bundle;
    private Intent intent;
    private AppCompatActivity activity;
    private FragmentManager.OnBackStackChangedListener backStackChangedListener;

    /**
     * Called on every onCreateView; findViewById returns null for views the layout lacks.
     */
    private void initHeader(View view) {
        mHeaderText = view.findViewById(R.id.txt_header_title);
        mBackButton = view.findViewById(R.id.btn_casa_th_header_back);
    }

    /**
     * Purpose: To be called for performing initialization and any other
     * data manipulation from the Bundle and Intent objects reeived
     *
     * @param intent Intent object
     * @param bundle Bundle object
     * @param root   View root, use for accessing views from layout
     *               using root.findViewById
     */
    public abstract void setUpFragmentUI(@NonNull Intent intent,
                                         @Nullable Bundle bundle,
                                         @NonNull View root);


    /**
     * Order matters: the activity result is set first, then one back-stack entry is popped
     * (nothing happens on an empty stack), then the provider is told to show the dashboard.
     */
    @Override
    public void doBackBtnAction() {
        if(getActivity() != null)
        getActivity().setResult(Activity.RESULT_OK);

        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
        getProvider().launchDashboard();
    }

    /**
     * Purpose: To set custom header if required
     *
     * @param headerText String
     */
    protected void setHeader(String headerText) {
        if (mBackButton == null) return;

        // Text that fails isNotEmpty hides the title with INVISIBLE, which keeps its layout space,
        // unlike GONE.
        if (StringUtils2.isNotEmpty(headerText)) {
            mHeaderText.setVisibility(View.VISIBLE);
            mHeaderText.setText(headerText);
        } else {
            mHeaderText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both lookups go through the no-argument getInstance, which returns null until the
     * four-argument getInstance has run once.
     */
    protected CasaManageAccountMFEProvider getProvider() {
        return CasaManageAccountMFE.getInstance().getProvider();
    }

    public FragmentManager getMFEFragmentManager() {
        return CasaManageAccountMFE.getInstance().getMFEFragmentManager();
    }

    /**
     * This needs to be used for inflating the layout
     * in concrete fragments override this function and
     * provide layout id
     *
     * @return layout id of the view
     */
    @LayoutRes
    protected abstract int getLayoutId();


    /**
     * Default null leaves getScreenName as the bare class name; subclasses return a suffix to tell
     * page variants apart.
     */
    public String getPageType() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity; the reference is
        // cleared again in onDetach.
        activity = (AppCompatActivity) context;
        casaManageAccountMFEAnalyticsContract = CasaManageAccountMFE.getInstance().getCasaTransactionAnalyticsContract();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives onDestroyView, so when a back-stack pop recreates the view the same
        // root is returned instead of inflating again.
        if (this.viewBinding == null) {
            viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            viewBinding.executePendingBindings();
            viewBinding.setLifecycleOwner(this);
            mRootView = viewBinding.getRoot();
        } else
            this.fragmentReloaded = true;

        // A clickable root consumes touch events that reach it rather than passing them on to
        // views behind it.
        mRootView.setClickable(true);
        mRootView.setFocusable(true);
        initHeader(mRootView);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        if (mRootView != null) {
            // The kept root must leave its old parent, since adding a view that already has a
            // parent throws IllegalStateException when onCreateView returns it again.
            if (mRootView.getParent() != null) {
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The manager is held statically by the singleton, so removing the listener here stops it
        // from calling back into a destroyed screen.
        if (backStackChangedListener != null) {
            getMFEFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
            backStackChangedListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    /**
     * Called by MFEFragmentHelper.replaceFragment when a fragment with the same tag already
     * exists; the base version only logs.
     */
    public void onRefreshFragment(Bundle args) {
        Logger.e(BaseFragment.class.getSimpleName(), "Fragment state = refresh®" + " = " + this);
    }

    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a reload the earlier setup is kept, so setUpFragmentUI runs once per instance;
        // arguments are copied into a fresh Intent so subclasses can read them from either object.
        if (!this.isFragmentReloaded()) {
            this.intent = new Intent();
            this.bundle = getArguments();
            if (this.bundle != null)
                this.intent.putExtras(this.bundle);

            setUpFragmentUI(this.intent, this.bundle, view);
        }
    }

    public boolean isFragmentReloaded() {
        return fragmentReloaded;
    }

    public void setFragmentBackstackListener(FragmentBackstackListener fragmentBackstackListener) {
        // A null argument leaves any earlier listener in place.
        if (fragmentBackstackListener != null) {
            // Each call replaces this screen's earlier listener, and onDestroy removes it.
            if (backStackChangedListener != null) {
                getMFEFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
            }
            // The lambda is kept in a field so the same instance can later be passed to
            // removeOnBackStackChangedListener.
            backStackChangedListener = () -> fragmentBackstackListener.onBackstackChanged();
            getMFEFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
        }
    }

    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        CasaManageAccountMFE.setLifecycleListener(lifecycleListener);
    }

    protected int getContainerId() {
        return CasaManageAccountMFE.getInstance().getContainerId();
    }

    public Fragment getActiveFragment() {
        // Relies on MFEFragmentHelper using the class simple name as both back-stack name and tag:
        // with entries AccountDetailsFragment then DebitCardDetailsFragment, count 2 picks index 1
        // and finds DebitCardDetailsFragment.
        if (getMFEFragmentManager() == null || getMFEFragmentManager().getBackStackEntryCount() == 0) {
            return null;
        }
        String tag = getMFEFragmentManager().getBackStackEntryAt(getMFEFragmentManager().getBackStackEntryCount() - 1).getName();
        return getMFEFragmentManager().findFragmentByTag(tag);
    }

    public String getScreenName() {
        // E.g. a subclass named AccountDetailsFragment whose getPageType returns "Edit" yields
        // "AccountDetailsFragmentEdit".
        String screenName = getClass().getSimpleName();
        String pageType = getPageType();
        if (pageType != null)
            screenName = screenName + pageType;
        return screenName;
    }

    protected AnalyticSupport getAnalytics() {
        // Each call builds a fresh table seeded with the country entry, so keys added by one
        // caller do not carry over to the next.
        AnalyticSupport instance = new AnalyticSupport();
        instance.createAnalytic(AnalyticsConst.screeninfo.INFO_COUNTRY,"id");
        return instance;
    }

    @Override
    public void trackEvents(String screenName, String action) {
        // The tracking overrides below satisfy the interface by forwarding each call unchanged to
        // the contract taken from the singleton.
        casaManageAccountMFEAnalyticsContract.trackEvents(screenName, action);
    }

    @Override
    public void trackCustomerInfo(String key, String info) {
        casaManageAccountMFEAnalyticsContract.trackCustomerInfo(key, info);
    }

    @Override
    public void trackEvents(String screenName, String action, String lineKey) {
        casaManageAccountMFEAnalyticsContract.trackEvents(screenName, action, lineKey);
    }

    @Override
    public void trackAdobeEvent(String trackingParam) {
        casaManageAccountMFEAnalyticsContract.trackAdobeEvent(trackingParam);
    }

    @Override
    public void trackAdobeAnalytic(String screenName) {
        casaManageAccountMFEAnalyticsContract.trackAdobeAnalytic(screenName);
    }

    @Override
    public void trackFirebaseEvent(String trackingParam) {
        casaManageAccountMFEAnalyticsContract.trackFirebaseEvent(trackingParam);
    }

    @Override
    public void trackTimedActionStart(String value) {
        casaManageAccountMFEAnalyticsContract.trackTimedActionStart(value);
    }

    @Override
    public void trackTimedActionUpdate(String value) {
        casaManageAccountMFEAnalyticsContract.trackTimedActionUpdate(value);
    }

    @Override
    public void trackTimedActionEnd(String value) {
        casaManageAccountMFEAnalyticsContract.trackTimedActionEnd(value);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String screenName, String linkName) {
        casaManageAccountMFEAnalyticsContract.trackAdobeAnalyticSpecific(screenName, linkName);
    }

    @Override
    public void trackAdobeSpecificAction(String screenName, String pageType, String linkName) {
        casaManageAccountMFEAnalyticsContract.trackAdobeSpecificAction(screenName, pageType, linkName);
    }

    @Override
    public void trackAnalyticAASerialID(String screenName, String lineKey) {
        casaManageAccountMFEAnalyticsContract.trackAnalyticAASerialID(screenName, lineKey);
    }

    /**
     * Null before onAttach and after onDetach.
     */
    public AppCompatActivity getBaseActivity() {
        return activity;
    }
}
