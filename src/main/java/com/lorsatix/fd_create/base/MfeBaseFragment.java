/*
 * Base fragment that binds to its host at attach time and forwards analytics. onAttach stores the
 * context as an AppCompatActivity and gets the view model and analytics contract from subclass
 * hooks; onDetach clears the activity and the view model. The view is inflated from layoutRes(),
 * and onResume reports the class's simple name to AutoTaggingAnalyticsHelper. Every
 * MFEAnalyticsContract method passes its arguments unchanged to the contract obtained in onAttach.
 */
package com.lorsatix.fd_create.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.fd_create.base.contract.MFEAnalyticsContract;
import com.lorsatix.fd_create.base.framework.FrameworkFragment;

import java.util.Objects;

public abstract class MfeBaseFragment<T extends MfeBaseViewModel> extends FrameworkFragment implements MFEAnalyticsContract {
    public T viewModel;
    /**
     * Called once, in onAttach. The result receives every tracking call, so it must not be null.
     */
    public abstract MFEAnalyticsContract getMfeAnalyticsContract ();
    MFEAnalyticsContract mfeAnalyticsContract;

    private AppCompatActivity activity;

    /**
     * Null before onAttach and after onDetach, so getAppContext throws NullPointerException
     * outside that window.
     */
    public AppCompatActivity getBaseActivity() {
        return activity;
    }

    public Application getAppContext() {
        return getBaseActivity().getApplication();
    }

    /**
     * Subclasses return a suffix for getScreenName; null means no suffix.
     */
    public String getPageType() {
        return null;
    }

    /**
     * Example: a subclass named PaymentFragment whose getPageType returns Review gives
     * PaymentFragmentReview; with the default null it stays PaymentFragment.
     */
    public String getScreenName() {
        String screenName = this.getClass().getSimpleName();
        String pageType = getPageType();
        if (pageType != null) {
            screenName = screenName + pageType;
        }
        return screenName;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity. The hooks
        // run after it, so getViewModel can use getBaseActivity.
        activity = (AppCompatActivity) context;
        viewModel = getViewModel();
        mfeAnalyticsContract= getMfeAnalyticsContract();
    }

    public abstract T getViewModel();

    @LayoutRes
    protected abstract int layoutRes();

    protected abstract void setupFragmentUI(View view, Bundle savedInstanceState, Intent data);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutRes(), container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // mfeAnalyticsContract is not cleared, so tracking calls still reach it after detach.
        activity = null;
        viewModel = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the runtime class, so each subclass is tracked under its own name, not under
        // getScreenName.
        AutoTaggingAnalyticsHelper.getInstance().trackPage(MfeBaseFragment.this.getClass().getSimpleName());
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        FragmentActivity fragmentActivity = getActivity();
        // Fails at once with NullPointerException when the fragment is not attached.
        Objects.requireNonNull(fragmentActivity);
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment);
        // Because the transaction is on the back stack, Back restores the replaced fragment.
        // commit throws IllegalStateException if the activity has already saved its state.
        transaction.addToBackStack(null);
        transaction.commit();
    }
    @Override
    public void trackAdobeSpecificAction(String title, String page, String section) {
        // Calls made before onAttach fail with NullPointerException, because the contract is set
        // there.
        mfeAnalyticsContract.trackAdobeSpecificAction(title,page,section);
    }
    @Override
    public void trackAdobeAnalytic(String title) {
        mfeAnalyticsContract.trackAdobeAnalytic(title);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String title, String sclevar) {
        mfeAnalyticsContract.trackAdobeAnalyticSpecific( title,  sclevar);

    }

    @Override
    public void trackAnalyticAASerialID(String title, String event) {
        mfeAnalyticsContract.trackAnalyticAASerialID( title,   event);

    }

    @Override
    public void trackAnalyticAASerialIDTransactionId(String title, String event, String category, String action,String label, String value) {
        mfeAnalyticsContract.trackAnalyticAASerialIDTransactionId(  title,   event,  category,   action,  label,   value);

    }

    @Override
    public void trackAnalyticSpecificAnalyticAASerialID(String title, String event, String category, String action,String label) {
        mfeAnalyticsContract.trackAnalyticSpecificAnalyticAASerialID( title,   event,  category,   action,  label);

    }

    @Override
    public void trackEvents(String action, String title) {
        mfeAnalyticsContract.trackEvents(action,title);
    }

    @Override
    public void trackFirebaseEvent(String title) {
        mfeAnalyticsContract.trackFirebaseEvent(title);
    }

    @Override
    public void trackAdobeEvent(String title) {
        mfeAnalyticsContract.trackAdobeEvent(title);

    }

    @Override
    public void trackCustomerInfo(String title, String event) {
        mfeAnalyticsContract.trackCustomerInfo(title,event);

    }

    @Override
    public void trackTimedActionUpdate(String title) {
        mfeAnalyticsContract.trackTimedActionUpdate(title);

    }

    @Override
    public void trackEvents(String action, String title, String category) {
        mfeAnalyticsContract.trackEvents(action,title,category);
    }

    @Override
    public void trackTimedActionEnd(String title) {
        mfeAnalyticsContract.trackTimedActionEnd(title);
    }

    @Override
    public void trackTimedActionStart(String title) {
        mfeAnalyticsContract.trackTimedActionStart( title);

    }
}
