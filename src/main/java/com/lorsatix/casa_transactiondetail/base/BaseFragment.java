/*
 * Abstract base for data-binding fragments that share one header layout and route analytics and
 * navigation through the CasaTransDetailMFE singleton. onCreateView inflates the layout once,
 * keeps the binding, and hands the same root back on later view recreations. On the first
 * onViewCreated only, it turns the arguments into Intent extras and calls setUpFragmentUI. The
 * tracking methods all forward to the analytics contract read from the singleton in onViewCreated.
 * Back-stack listeners are registered on the singleton's fragment manager and kept in a list so
 * onDestroy can remove them. The singleton must be initialised through its four-argument
 * getInstance before any of this runs.
 */
package com.lorsatix.casa_transactiondetail.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.analytics.AnalyticSupport;
import com.lorsatix.casa_transactiondetail.ui.fragment.ShareTransactionDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements CasaTransDetailsMFEAnalyticsContract {

    /**
     * Set once onCreateView finds an existing binding; from then on onViewCreated skips
     * setUpFragmentUI.
     */
    private boolean fragmentReloaded;
    private AppCompatActivity activity;
    protected ImageButton mBackButton;
    private ImageButton mKasistoButton;
    private DBSTextView mHeaderText;
    private RelativeLayout rlToolbar;
    private View shadowView;
    private View mRootView;
    private Bundle bundle;
    private Intent intent;
    /**
     * Lives as long as the fragment instance, not the view, so a fragment shown again reuses its
     * inflated views and their state.
     */
    protected T viewBinding;
    private final List<FragmentManager.OnBackStackChangedListener> backstackListeners = new ArrayList<>();
    /**
     * Null until onViewCreated runs, so the tracking methods below work only after that point.
     */
    CasaTransDetailsMFEAnalyticsContract casaTransDetailsMFEAnalyticsContract;

    /**
     * get layout id for fragment
     *
     * @return layout id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * fragment ui associated logic
     */
    public abstract void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view);

    /**
     * Set up the shared header views and their click handlers
     */
    private void initHeader(View root) {
        // Any of these lookups can return null when the subclass layout has no header.
        rlToolbar = root.findViewById(R.id.rl_ccsbi_toolbar);
        mHeaderText = root.findViewById(R.id.txt_header_title);
        mBackButton = root.findViewById(R.id.btn_ccsbimfe_header_back);
        mKasistoButton = root.findViewById(R.id.btn_header_kasisto);
        shadowView = root.findViewById(R.id.shadowView);
        // A missing back button is taken to mean there is no header, so no click handlers are
        // wired; setHeader checks the same field and returns early.
        if (mBackButton == null) return;
        // The header back button reports the action "back", giving the event "account:button
        // click:back".
        b.B(mBackButton, view -> doBackBtnAction("back"));
        b.B(mKasistoButton, view -> doKasistoBtnAction());
    }

    private void setLeftToolbarImage(int left) {
        mBackButton.setVisibility(View.VISIBLE);
        // The code picks the back button image: 1 is the white arrow, 2 the plain arrow and 3 the
        // close icon; setHeader(2, title) shows the plain arrow.
        switch (left) {
            //white left arrow
            case 1:
                mBackButton.setImageResource(R.drawable.casa_tx_white_left_arrow);
                break;

            //left arrow
            case 2:
                mBackButton.setImageResource(R.drawable.casa_tx_left_arrow);
                break;

            //dismiss
            case 3:
                mBackButton.setImageResource(R.drawable.casa_tx_ic_close_grey);
                break;
            // Any other code, such as 0, leaves the button INVISIBLE rather than GONE, so it keeps
            // its space and the title does not shift.
            default:
                mBackButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * @param left_arrow     define left side arrow
     * @param title          title string
     * @param textColor      textColor of title
     * @param bgColor        title background color
     * @param showShareIcon  share icon resource, shown only when greater than 0
     * @param isShowingShare if should show shadow of all header
     */
    protected void setHeader(int left_arrow, String title, int textColor, int bgColor, int showShareIcon, boolean isShowingShare) {
        if (mBackButton == null) return;
        setLeftToolbarImage(left_arrow);
        // showShareIcon is a drawable resource id; 0 or a negative value hides the second header
        // button with GONE.
        if (showShareIcon > 0) {
            mKasistoButton.setImageResource(showShareIcon);
            mKasistoButton.setVisibility(View.VISIBLE);
        } else {
            mKasistoButton.setVisibility(View.GONE);
        }
        mHeaderText.setVisibility(View.VISIBLE);
        mHeaderText.setText(title);
        mHeaderText.setTextColor(textColor);
        rlToolbar.setBackgroundColor(bgColor);

        if (isShowingShare) {
            shadowView.setVisibility(View.VISIBLE);
        } else {
            shadowView.setVisibility(View.GONE);
        }
        // Runs on every header setup, and needs the contract that onViewCreated assigns.
        trackEvents(title, "", "account:button click:close");
    }

    /**
     * The short form always hides the second header button and leaves the toolbar colours and
     * shadow as they are.
     */
    protected void setHeader(int left_arrow, String title) {
        if (mBackButton == null) return;
        setLeftToolbarImage(left_arrow);
        mKasistoButton.setVisibility(View.GONE);
        // A title that StringUtils2.isNotEmpty rejects hides the title view as INVISIBLE, so the
        // header keeps its height.
        if (StringUtils2.isNotEmpty(title)) {
            mHeaderText.setVisibility(View.VISIBLE);
            mHeaderText.setText(title);
        } else {
            mHeaderText.setVisibility(View.INVISIBLE);
        }
        trackEvents(title, "", "account:button click:close");
    }

    /**
     * A null listener is ignored. Each call adds another listener to the shared manager, and all
     * of them are removed in onDestroy.
     */
    public void setFragmentBackstackListener(FragmentBackstackListener listener) {
        if (listener != null) {
            // The wrapper is kept because removeOnBackStackChangedListener needs the exact
            // instance that was added, and a fresh lambda would not match.
            FragmentManager.OnBackStackChangedListener wrapper = () -> listener.onBackstackChanged();
            backstackListeners.add(wrapper);
            getMFEFragmentManager().addOnBackStackChangedListener(wrapper);
        }
    }

    /**
     * Returns the fragment whose tag matches the name of the top back-stack entry, or null when
     * there is no manager or the stack is empty.
     */
    public Fragment getActiveFragment() {
        if (getMFEFragmentManager() == null || getMFEFragmentManager().getBackStackEntryCount() == 0) {
            return null;
        }
        // Relies on entries being added with a back-stack name equal to the fragment tag; a
        // mismatch makes findFragmentByTag return null.
        String tag = getMFEFragmentManager().getBackStackEntryAt(getMFEFragmentManager().getBackStackEntryCount() - 1).getName();
        return getMFEFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // First creation inflates and binds; setting this fragment as lifecycle owner lets
        // LiveData used in the layout update the views.
        if (viewBinding == null) {
            viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            viewBinding.executePendingBindings();
            viewBinding.setLifecycleOwner(this);
            mRootView = viewBinding.getRoot();
        } else {
            // On recreation the retained root is returned as is; onDestroyView removed it from its
            // old parent, which Android requires before a view is attached again.
            fragmentReloaded = true;
        }
        // A clickable, focusable root takes touches on empty areas itself, so they do not reach
        // views behind it in the same container.
        mRootView.setClickable(true);
        mRootView.setFocusable(true);
        // Re-run on each pass so the header fields and click handlers point at the views being
        // returned.
        initHeader(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned before setUpFragmentUI so that header setup and tracking calls made there have
        // a contract.
        casaTransDetailsMFEAnalyticsContract = CasaTransDetailMFE.getInstance().getCasaTransactionAnalyticsContract();
        if (!fragmentReloaded) {
            bundle = getArguments();
            // Subclasses read arguments as Intent extras; with no arguments they get an empty
            // Intent and a null bundle.
            intent = new Intent();
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            setUpFragmentUI(intent, bundle, view);
        }
    }

    protected CasaTransDetailsMFEProvider getProvider() {
        return CasaTransDetailMFE.getInstance().getProvider();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException;
        // the reference is dropped again in onDetach.
        activity = (AppCompatActivity) context;
    }

    public boolean isFragmentReloaded() {
        return fragmentReloaded;
    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }

    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onDestroyView() {
        // Detaching the root keeps it reusable by the next onCreateView, since viewBinding
        // outlives the view.
        if (mRootView != null && mRootView.getParent() != null)
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Only listeners added through setFragmentBackstackListener are removed; if the weakly
        // held manager is already gone, the list is just cleared.
        FragmentManager fm = getMFEFragmentManager();
        if (fm != null) {
            for (FragmentManager.OnBackStackChangedListener l : backstackListeners) {
                fm.removeOnBackStackChangedListener(l);
            }
        }
        backstackListeners.clear();
        super.onDestroy();
    }

    /*
    header back button action, tracked on the transaction detail landing page
    * */
    private void doBackBtnAction(String action) {
        // Fixed page name for the header back button; when action is null the event falls back to
        // "account:button click:back".
        trackEvents("TransactionDetailLandingFragmentMAIN", "", action != null ? "account:button click:" + action : "account:button click:back");
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
    }

    /*
    do back button action
    * */
    public void doBackBtnAction() {
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
    }

    public void doBackBtnAction(String page, String action) {
        trackEvents(page, "", action != null ? "account:button click:" + action : "account:button click:back");
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
    }

    /**
     * Wired to the second header button: it tracks a share click, then shows the share dialog with
     * the provider's transaction data and account type.
     */
    public void doKasistoBtnAction() {
        trackEvents("TransactionDetailLandingFragmentMAIN", "", "account:button click:share");
        Bundle bundle = new Bundle();
        bundle.putParcelable("SHAREINFO",getProvider().getTransactionDetailsData());
        bundle.putString("AcctType",getProvider().getAcctTypeForAA());
        ShareTransactionDetailsFragment.newInstance(bundle)
                .show(getMFEFragmentManager(), ShareTransactionDetailsFragment.class.getSimpleName());
    }

    /*
    return Page type appended to the screen name
     */
    public String getPageType() {
        // Defaults to null, which leaves getScreenName as the plain class name; subclasses
        // override it to add a suffix.
        return null;
    }

    public void setLifecycleListener(LifecycleListener listener) {
        CasaTransDetailMFE.setLifecycleListener(listener);
    }

    /**
     * Gets screen name for app screen: the class name, followed by the page type if any.
     *
     * @return screen name
     */
    public String getScreenName() {
        String screenName = getClass().getSimpleName();
        String tempPageType = getPageType();
        // A subclass named TransactionDetailLandingFragment whose page type is "MAIN" gets
        // "TransactionDetailLandingFragmentMAIN".
        return (tempPageType != null) ? screenName + tempPageType : screenName;
    }

    /**
     * Gets initialized analytics with the screen country.
     */
    protected AnalyticSupport getAnalytics() {
        // Each call builds a new AnalyticSupport with the screen country key set to "id"; nothing
        // is cached.
        AnalyticSupport analyticSupport = new AnalyticSupport();
        analyticSupport.createAnalytic("app.screeninfo.country", "id");
        return analyticSupport;
    }

    /**
     * getting mainContainerId
     *
     * @return int
     */
    protected int getContainerId() {
        return CasaTransDetailMFE.getInstance().getContainerId();
    }

    /**
     * These overrides pass straight through to the host's contract and hold no state of their own.
     */
    @Override
    public void trackAdobeAnalytic(String value) {
        casaTransDetailsMFEAnalyticsContract.trackAdobeAnalytic(value);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String key, String value) {
        casaTransDetailsMFEAnalyticsContract.trackAdobeAnalyticSpecific(key, value);
    }

    @Override
    public void trackAdobeEvent(String screenName) {
        casaTransDetailsMFEAnalyticsContract.trackAdobeEvent(screenName);
    }

    @Override
    public void trackAdobeSpecificAction(String name, String cd, String path) {
        casaTransDetailsMFEAnalyticsContract.trackAdobeSpecificAction(name, cd, path);
    }

    @Override
    public void trackAnalyticAASerialID(String key, String value) {
        casaTransDetailsMFEAnalyticsContract.trackAnalyticAASerialID(key, value);
    }

    @Override
    public void trackCustomerInfo(String key, String value) {
        casaTransDetailsMFEAnalyticsContract.trackCustomerInfo(key, value);
    }

    @Override
    public void trackEvents(String labelName, String screenName) {
        casaTransDetailsMFEAnalyticsContract.trackEvents(labelName, screenName);
    }

    @Override
    public void trackFirebaseEvent(String screenName) {
        casaTransDetailsMFEAnalyticsContract.trackFirebaseEvent(screenName);
    }

    @Override
    public void trackTimedActionEnd(String screenName) {
        casaTransDetailsMFEAnalyticsContract.trackTimedActionEnd(screenName);
    }

    @Override
    public void trackTimedActionStart(String screenName) {
        casaTransDetailsMFEAnalyticsContract.trackTimedActionStart(screenName);
    }

    @Override
    public void trackTimedActionUpdate(String screenName) {
        casaTransDetailsMFEAnalyticsContract.trackTimedActionUpdate(screenName);
    }

    @Override
    public void trackEvents(String page_name, String keyValue, String action) {
        casaTransDetailsMFEAnalyticsContract.trackEvents(page_name, keyValue, action);
    }

    public AppCompatActivity getBaseActivity() {
        return activity;
    }

    public FragmentManager getMFEFragmentManager() {
        // Can be null before the singleton is configured or after the weakly held manager has been
        // collected.
        return CasaTransDetailMFE.getInstance().getMFEFragmentManager();
    }

}
