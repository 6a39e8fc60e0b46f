/*
 * Gives each subclass screen a data-bound layout, a header with a back or close button, and
 * analytics calls forwarded to the host. The binding is inflated once, and its root is returned
 * again when the view is recreated, so setUpFragmentUI runs only on first creation. The manager,
 * container id, provider and analytics contract come from the QrisPaymentsMFE singleton. The track
 * methods rely on the contract fetched in onViewCreated.
 */
package com.lorsatix.qris.base;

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
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.StringUtils2;
import com.lorsatix.qris.R;
import com.lorsatix.qris.analytics.AnalyticSupport;
import com.lorsatix.qris.analytics.AnalyticsConst;
import com.lorsatix.qris.analytics.AnalyticsConst.AdobeAnalytics;
import com.lorsatix.qris.analytics.AnalyticsConst.AdobeButtonValues;
import com.lorsatix.qris.analytics.QrisPaymentsMFEAnalyticsContract;
import com.lorsatix.qris.ui.landing.QrisScannerFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Locale;

/**
 * T is the generated binding class for the layout returned by getLayoutId; subclasses build their
 * UI in setUpFragmentUI.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment
        implements QrisPaymentsMFEAnalyticsContract {

    protected ImageButton mBackButton;
    /**
     * Serial saved by trackEventsAASerialID; when it is non-empty, callAdobePageEvent reports it
     * with the screen name.
     */
    private String pageEvent;
    private DBSTextView mHeaderText;
    private QrisPaymentsMFEAnalyticsContract qrisPaymentsMFEAnalyticsContract;
    protected T viewBinding;
    /**
     * 0 means hidden, 1 a back icon, 2 a close icon; setHeader writes it and the header click
     * reads it to pick btnBack, btnClose or no event.
     */
    private int backButtonType = 0;
    private Intent intent;
    private Bundle bundle;
    /**
     * Kept across view destruction so a recreated view reuses it; onDestroyView detaches it from
     * its old parent.
     */
    private View mRootView;

    private LifecycleListener lifecycleListener;
    private FragmentManager.OnBackStackChangedListener backStackChangedListener;
    protected Locale locale;

    /**
     * Runs on every onCreateView, so the header views are looked up and the click handler is
     * attached again on each returned root.
     */
    private void initHeader(View rootView) {
        mBackButton = rootView.findViewById(R.id.qris_header_back_btn);
        mHeaderText = rootView.findViewById(R.id.qris_header_title);
        b.B(mBackButton, v -> {
            if (backButtonType == 1) {
                trackEvents(getScreenName(), AdobeAnalytics.BUTTON_CLICK, AdobeButtonValues.btnBack);
            } else if (backButtonType == 2) {
                trackEvents(getScreenName(), AdobeAnalytics.BUTTON_CLICK, AdobeButtonValues.btnClose);
            }

            // Uses the fragment's own manager, which is null when the fragment is not attached to
            // one.
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            }

            // Leaving the scanner also hands control back to the host through launchDashboard.
            if (this instanceof QrisScannerFragment) {
                getProvider().launchDashboard();
            }
        });
    }

    /**
     * Reports the screen with the last saved serial if there is one, otherwise the bare screen
     * name; after trackEventsAASerialID(p, s), this sends getScreenName() with s.
     */
    protected void callAdobePageEvent() {
        if (StringUtils2.isNotEmpty(pageEvent)) {
            trackAnalyticAASerialID(getScreenName(), pageEvent);
        } else {
            trackAdobeAnalytic(getScreenName());
        }
    }

    /**
     * Works because MFEFragmentHelper uses the class simple name as both tag and back-stack name,
     * so the top entry's name finds its fragment. Returns null when there is no manager or no
     * entry.
     */
    public Fragment getActiveFragment() {
        FragmentManager fragmentManager = getMFEFragmentManager();
        if (fragmentManager == null || getMFEFragmentManager().getBackStackEntryCount() == 0) {
            return null;
        }
        String tag = getMFEFragmentManager().getBackStackEntryAt(getMFEFragmentManager().getBackStackEntryCount() - 1).getName();
        return getMFEFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Returns a new instance on each call, pre-filled with the country entry; callers add their
     * own pairs to it.
     */
    protected AnalyticSupport getAnalytics() {
        AnalyticSupport supportUtils = new AnalyticSupport();
        supportUtils.createAnalytic(AnalyticsConst.screeninfo.INFO_COUNTRY, "id");
        return supportUtils;
    }

    public AppCompatActivity getBaseActivity() {
        return activity;
    }

    protected int getContainerId() {
        return QrisPaymentsMFE.getInstance().getContainerId();
    }


    public LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    public FragmentManager getMFEFragmentManager() {
        return QrisPaymentsMFE.getInstance().getMFEFragmentManager();
    }

    /**
     * Override to append a suffix to the screen name; null keeps the bare class name.
     */
    public String getPageType() {
        return null;
    }

    protected QrisPaymentsMFEProvider getProvider() {
        return QrisPaymentsMFE.getInstance().getQrisPaymentsMFEProvider();
    }

    /**
     * For example, class PayFragment with page type Review yields PayFragmentReview.
     */
    public String getScreenName() {
        String screenName = this.getClass().getSimpleName();
        String pageType = getPageType();
        if (pageType != null) {
            screenName = screenName + pageType;
        }
        return screenName;
    }

    /**
     * Becomes true when onCreateView finds the binding already present, and is never reset.
     */
    private boolean fragmentReloaded;

    public boolean isFragmentReloaded() {
        return fragmentReloaded;
    }

    private AppCompatActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = this.getArguments();
        intent = getActivity().getIntent();
        // Clears both this fragment's listener and the shared static one; subclasses must set
        // theirs after super.onCreate.
        setLifecycleListener(null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The binding outlives its view, so a returning fragment reuses the same views and their
        // state instead of reinflating.
        if (viewBinding == null) {

            viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            viewBinding.executePendingBindings();
            viewBinding.setLifecycleOwner(this);
            mRootView = viewBinding.getRoot();

        } else {
            fragmentReloaded = true;
        }

        // A clickable, focusable root consumes touches, so fragments stacked underneath by
        // addFragment do not receive them.
        mRootView.setClickable(true);
        mRootView.setFocusable(true);

        initHeader(mRootView);
        return mRootView;
    }


    @Override
    public void onDestroyView() {
        // Detaching the retained root lets the next onCreateView return it without the
        // child-already-has-a-parent error on re-add.
        if (mRootView != null) {
            if (mRootView.getParent() != null) {
                ((ViewGroup) mRootView.getParent()).removeView(mRootView);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The shared manager outlives this fragment, so the listener is removed here.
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

    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
        AutoTaggingAnalyticsHelper.getInstance().trackPage(getClass().getSimpleName());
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

        qrisPaymentsMFEAnalyticsContract = QrisPaymentsMFE.getInstance().getQrisPaymentsMFEAnalyticsContract();

        // On a reload the retained views are already set up, so setup is skipped.
        if (!fragmentReloaded) {
            if (bundle != null) {
                // Copies the arguments into the host activity's intent, where they remain after
                // this fragment.
                intent.putExtras(bundle);
            }
            setUpFragmentUI(intent, bundle, view);
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    public abstract void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View root);

    /**
     * Keeps at most one registered callback: the previous one is removed before the new one is
     * added. Null is ignored and leaves the current one in place, and onDestroy unregisters it.
     */
    public void setFragmentBackstackListener(FragmentBackstackListener listener) {
        if (listener != null) {
            if (backStackChangedListener != null) {
                getMFEFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
            }
            backStackChangedListener = listener::onBackstackChanged;
            getMFEFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
        }

    }

    /**
     * Does nothing before onCreateView has found the back button. Type 1 shows a back icon, 2 a
     * close icon, and any other value hides the button while keeping its space.
     */
    protected void setHeader(int backButtonNewType, String header) {
        if (mBackButton == null) {
            return;
        }
        switch (backButtonNewType) {
            case 1: {
                mBackButton.setImageResource(R.drawable.qris_ic_back_grey);
                mBackButton.setVisibility(View.VISIBLE);
                backButtonType = 1;
                break;
            }
            case 2: {
                mBackButton.setImageResource(R.drawable.qris_payments_ic_close_grey);
                mBackButton.setVisibility(View.VISIBLE);
                backButtonType = 2;
                break;
            }
            default: {
                mBackButton.setVisibility(View.INVISIBLE);
                backButtonType = 0;
            }
        }

        // A header failing isNotEmpty hides the title but keeps its layout space.
        if (StringUtils2.isNotEmpty(header)) {
            mHeaderText.setVisibility(View.VISIBLE);
            mHeaderText.setText(header);
        } else {
            mHeaderText.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Also writes the shared static field in QrisPaymentsMFE, so the most recent call from any
     * fragment wins.
     */
    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
        QrisPaymentsMFE.setLifecycleListener(lifecycleListener);
    }

    /**
     * This and the other track methods pass their arguments unchanged to the host's contract.
     */
    @Override
    public void trackAdobeAnalytic(String pageName) {
        qrisPaymentsMFEAnalyticsContract.trackAdobeAnalytic(pageName);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String pageName, String status) {
        qrisPaymentsMFEAnalyticsContract.trackAdobeAnalyticSpecific(pageName, status);
    }

    @Override
    public void trackAdobeEvent(String eventName) {
        qrisPaymentsMFEAnalyticsContract.trackAdobeEvent(eventName);
    }

    @Override
    public void trackAdobeSpecificAction(String page, String action, String status) {
        qrisPaymentsMFEAnalyticsContract.trackAdobeSpecificAction(page, action, status);
    }

    @Override
    public void trackAnalyticAASerialID(String page, String serial) {
        qrisPaymentsMFEAnalyticsContract.trackAnalyticAASerialID(page, serial);
    }

    @Override
    public void trackCustomerInfo(String username, String userID) {
        qrisPaymentsMFEAnalyticsContract.trackCustomerInfo(username, userID);
    }

    @Override
    public void trackEvents(String associateName, String actionName) {
        qrisPaymentsMFEAnalyticsContract.trackEvents(associateName, actionName);
    }

    /**
     * Saves the serial so later callAdobePageEvent calls repeat it, then reports it at once.
     */
    public void trackEventsAASerialID(@NonNull String page, String serial) {
        pageEvent = serial;
        trackAnalyticAASerialID(page, serial);
    }

    @Override
    public void trackFirebaseEvent(String bundle) {
        qrisPaymentsMFEAnalyticsContract.trackFirebaseEvent(bundle);
    }

    @Override
    public void trackTimedActionEnd(String actionName) {
        qrisPaymentsMFEAnalyticsContract.trackTimedActionEnd(actionName);
    }

    @Override
    public void trackTimedActionStart(String actionName) {
        qrisPaymentsMFEAnalyticsContract.trackTimedActionStart(actionName);
    }

    @Override
    public void trackTimedActionUpdate(String actionName) {
        qrisPaymentsMFEAnalyticsContract.trackTimedActionUpdate(actionName);
    }

    @Override
    public void trackEvents(String page, String action, String btnNext) {
        qrisPaymentsMFEAnalyticsContract.trackEvents(page,action,btnNext);
    }
}
