/*
 * Abstract fragment base that ties a view model, a layout and an analytics contract to the
 * fragment lifecycle. onAttach stores the host activity and asks the subclass for its view model
 * and MFEAnalyticsContract. onCreateView inflates layoutRes() without attaching it to the
 * container, and onDetach clears the activity and view model. Every tracking method of
 * MFEAnalyticsContract is passed unchanged to the contract obtained in onAttach, so subclasses
 * report analytics through the fragment itself. getScreenName builds a tracking name from the
 * class name and an optional page type.
 */
package com.lorsatix.fd_manage.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.fd_manage.base.contract.MFEAnalyticsContract;
import com.lorsatix.fd_manage.base.framework.FrameworkFragment;

public abstract class MfeBaseFragment<T extends MfeBaseViewModel> extends FrameworkFragment implements MFEAnalyticsContract {

    /**
     * Set in onAttach from getViewModel() and reset to null in onDetach, so it is null outside
     * that window.
     */
    public T viewModel;
    /**
     * Host activity captured in onAttach; getBaseActivity and getAppContext depend on it being
     * non-null.
     */
    private AppCompatActivity activity;
    /**
     * Receives every tracking call; it is null until onAttach runs, so tracking before attachment
     * throws NullPointerException.
     */
    MFEAnalyticsContract mfeAnalyticsContract;

    /**
     * Override for getting view model
     *
     * @return to be passed from derived class
     */
    public abstract T getViewModel();

    /**
     * Override for get analytics contract
     *
     * @return MFEAnalyticsContract
     */
    public abstract MFEAnalyticsContract getMfeAnalyticsContract();

    /**
     * Override this to provide layout resource for fragment
     *
     * @return -> Layout
     */
    @LayoutRes
    protected abstract int layoutRes();

    protected abstract void setupFragmentUI(View fragmentView, Bundle savedInstanceStateData, Intent it);

    public AppCompatActivity getBaseActivity() {
        return activity;
    }

    /**
     * Valid only while attached: after onDetach the activity is null and this call throws
     * NullPointerException.
     */
    public Application getAppContext() {
        return getBaseActivity().getApplication();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (AppCompatActivity) context;
        // Both are fetched here, before onCreateView runs, so they are ready when the view is
        // built.
        viewModel = getViewModel();
        mfeAnalyticsContract = getMfeAnalyticsContract();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutRes(), container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
        viewModel = null;
    }

    /**
     * Appends the page type to the simple class name when one is given; for example FooFragment
     * returning "Bar" yields "FooFragmentBar", while null leaves "FooFragment".
     */
    public String getScreenName() {
        String className = this.getClass().getSimpleName();
        String pageType = getPageType();
        if (pageType != null) {
            className = className + pageType;
        }
        return className;
    }

    /**
     * Override in the MFC class to enable page type tracking.
     *
     * @return pageType
     */
    public String getPageType() {
        // The null default makes getScreenName use the bare class name.
        return null;
    }

    /**
     * This method and every tracking method below it only pass their arguments to
     * mfeAnalyticsContract; trackAdobeSpecificAction passes shortName as the contract's third
     * parameter.
     */
    @Override
    public void trackAdobeAnalytic(String json) {
        mfeAnalyticsContract.trackAdobeAnalytic(json);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String type, String path) {
        mfeAnalyticsContract.trackAdobeAnalyticSpecific(type, path);
    }

    @Override
    public void trackAdobeEvent(String json) {
        mfeAnalyticsContract.trackAdobeEvent(json);
    }

    @Override
    public void trackAdobeSpecificAction(String type, String path, String shortName) {
        mfeAnalyticsContract.trackAdobeSpecificAction(type, path, shortName);
    }

    @Override
    public void trackAnalyticAASerialID(String key, String value) {
        mfeAnalyticsContract.trackAnalyticAASerialID(key, value);
    }

    @Override
    public void trackCustomerInfo(String key, String value) {
        mfeAnalyticsContract.trackCustomerInfo(key, value);
    }

    @Override
    public void trackEvents(String panels, String path) {
        mfeAnalyticsContract.trackEvents(panels, path);
    }

    @Override
    public void trackFirebaseEvent(String json) {
        mfeAnalyticsContract.trackFirebaseEvent(json);
    }

    @Override
    public void trackTimedActionEnd(String json) {
        mfeAnalyticsContract.trackTimedActionEnd(json);

    }

    @Override
    public void trackTimedActionStart(String json) {
        mfeAnalyticsContract.trackTimedActionStart(json);

    }

    @Override
    public void trackTimedActionUpdate(String json) {
        mfeAnalyticsContract.trackTimedActionUpdate(json);
    }

    @Override
    public void trackEvents(String panels, String path, String value) {
        mfeAnalyticsContract.trackEvents(panels, path, value);
    }
}
