/*
 * Base fragment that inflates its layout through data binding, exposes the binding to subclasses,
 * and forwards every analytics method of UTLandingMFEAnalyticsContract to a delegate fetched from
 * UTLandingMFEProvider when the fragment attaches. It also derives a screen name for page tagging,
 * offers a back-stack fragment replace and a soft-keyboard toggle, and precedes its lifecycle
 * callbacks with a static call on b. The analytics delegate is assigned in onAttach; before that
 * the tracking methods have no target.
 */
package com.oblalio.dbsunittrustlanding.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEAnalyticsContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;

import java.util.Objects;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements UTLandingMFEAnalyticsContract {
    /**
     * Set in onCreateView; stays null when binding yields nothing and the layout was inflated
     * plainly.
     */
    protected T viewBinding;
    /**
     * An explicit name set through setScreenName; when null or empty, getScreenName derives one
     * from the class name.
     */
    private String screenName;
    private UTLandingMFEAnalyticsContract utLandingMFEAnalyticsContract;

    /**
     * Reports the page again under getScreenName(), including any page-type suffix.
     */
    public void backPageTagging() {
        trackAdobeAnalytic(getScreenName());
    }

    /**
     * Has no page type by default; subclasses return a suffix that getScreenName appends to the
     * class name.
     */
    public String getPageType() {
        return null;
    }

    /**
     * A non-empty explicit name wins; otherwise the simple class name plus any page type is used.
     * For example, class SummaryFragment with page type "Buy" gives "SummaryFragmentBuy".
     */
    public String getScreenName() {
        if (screenName != null && !screenName.isEmpty()) {
            return screenName;
        } else {
            String name = getClass().getSimpleName();

            String pageType = getPageType();

            if (pageType != null) {
                name = name + pageType;
            }
            return name;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        utLandingMFEAnalyticsContract = UTLandingMFEProvider.getMutualFundMFELibInstance().getUTLandingMFEAnalyticsContract();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        // When binding yields null, the same layout is inflated without binding so the fragment
        // still has a view.
        return viewBinding != null ? viewBinding.getRoot() : inflater.inflate(layoutRes(), container, false);
    }

    @CallSuper
    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    @CallSuper
    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
    }

    @CallSuper
    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }

    @CallSuper
    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        // requireNonNull throws at once if the fragment has no host activity.
        FragmentManager fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment);
        // The replaced fragment goes on the back stack without a name, so Back restores it.
        transaction.addToBackStack(null);
        // commit runs asynchronously, and it throws if called after the activity has saved its
        // state.
        transaction.commit();
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void toggleKeyboard(View view, boolean showKeyboard) {
        // Does nothing without an attached activity or a view. Showing asks for input on the view
        // with no flags; hiding uses the view's window token.
        if (getActivity() != null && view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (showKeyboard)
                inputMethodManager.showSoftInput(view, 0);
            else
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @LayoutRes
    protected abstract int layoutRes();

    @Override
    public void trackAdobeAnalytic(String screenName) {
        // Each tracking method in this class forwards its arguments unchanged to the delegate
        // fetched in onAttach.
        utLandingMFEAnalyticsContract.trackAdobeAnalytic(screenName);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String screenName, String trackingName) {
        utLandingMFEAnalyticsContract.trackAdobeAnalyticSpecific(screenName, trackingName);
    }

    @Override
    public void trackAdobeEvent(String eventName) {
        utLandingMFEAnalyticsContract.trackAdobeEvent(eventName);
    }

    @Override
    public void trackAdobeSpecificAction(String action, String actionName, String actionValue) {
        utLandingMFEAnalyticsContract.trackAdobeSpecificAction(action, actionName, actionValue);
    }

    @Override
    public void trackCustomerInfo(String title, String uniqueId) {
        utLandingMFEAnalyticsContract.trackCustomerInfo(title, uniqueId);
    }

    @Override
    public void trackEvents(String eventCategory, String eventAction) {
        utLandingMFEAnalyticsContract.trackEvents(eventCategory, eventAction);
    }

    @Override
    public void trackFirebaseEvent(String eventName) {
        utLandingMFEAnalyticsContract.trackFirebaseEvent(eventName);
    }

    @Override
    public void trackTimedActionEnd(String actionName) {
        utLandingMFEAnalyticsContract.trackTimedActionEnd(actionName);
    }

    @Override
    public void trackTimedActionStart(String actionName) {
        utLandingMFEAnalyticsContract.trackTimedActionStart(actionName);
    }

    @Override
    public void trackTimedActionUpdate(String actionName) {
        utLandingMFEAnalyticsContract.trackTimedActionUpdate(actionName);
    }

    @Override
    public void trackEvents(String cat, String act, String prop) {
        utLandingMFEAnalyticsContract.trackEvents(cat,act,prop);
    }

    @Override
    public void trackEvents(String cat, String act, String label, String value) {
        utLandingMFEAnalyticsContract.trackEvents(cat,act,label,value);
    }
}
