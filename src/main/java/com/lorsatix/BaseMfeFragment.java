/*
 * Base fragment that inflates its layout once and keeps the inflated view when the view is
 * recreated. Each time the view is created it builds the view model, the analytics tracker and the
 * helper. UI setup through setupFragmentUI runs only for the first view, and receives the fragment
 * arguments both as a Bundle and as extras on a new Intent. The hosting activity is captured on
 * attach and cleared on detach, together with the view model.
 */
package com.lorsatix;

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
import androidx.fragment.app.FragmentManager;

public abstract class BaseMfeFragment<T extends AppViewModel> extends BaseFragment {
    private AppCompatActivity activity;
    protected InvestDashboardContract mfeHelper;
    private Bundle pendingArgs;
    private Intent pendingIntent;
    protected View rootView;
    private boolean viewRecreated;
    public T viewModel;

    public abstract T createViewModel();

    @LayoutRes
    protected abstract int layoutRes();

    protected abstract void setupFragmentUI(View view, Bundle bundle, Intent intent);

    @Override
    public void showMessage(Context context, String message) {
        this.analyticsTracker.showMessage(context, message);
    }

    @Override
    public void trackEvents(String adobeEvent, String argument, String modName) {
        this.analyticsTracker.trackEvents(adobeEvent, argument, modName);
    }

    @Override
    public void trackAdobeAnalytic(String modName) {
        this.analyticsTracker.trackAdobeAnalytic(modName);
    }

    @Override
    public void trackAdobeSpecificAction(String adobeEvent, String pageName, String s3) {
        this.analyticsTracker.trackAdobeSpecificAction(adobeEvent, pageName, s3);
    }

    public Application getAppContext() {
        return getBaseActivity().getApplication();
    }

    public AppCompatActivity getBaseActivity() {
        return this.activity;
    }

    protected FragmentManager getMFEFragmentManager() {
        return MfeHost.getInstance().getFragmentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an AppCompatActivity; any other context throws
        // ClassCastException here.
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the same rootView, so views set up earlier keep their state, and the
        // flag tells onViewCreated to skip setup.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(layoutRes(), container, false);
        } else {
            this.viewRecreated = true;
        }
        this.rootView.setClickable(true);
        this.rootView.setFocusable(true);
        return this.rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, getBaseActivity returns null and getAppContext would throw
        // NullPointerException.
        this.activity = null;
        this.viewModel = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel = createViewModel();
        // The tracking methods above forward to analyticsTracker, which this class assigns here
        // after super.onViewCreated.
        this.analyticsTracker = createAnalyticsTracker();
        this.mfeHelper = MfeHost.getInstance().getMfeProvider();
        // This class never resets viewRecreated, so once the view has been reused, setupFragmentUI
        // is not called again.
        if (!this.viewRecreated) {
            this.pendingIntent = new Intent();
            this.pendingArgs = getArguments();
            Bundle bundle = this.pendingArgs;
            if (bundle != null) {
                this.pendingIntent.putExtras(bundle);
            }
            setupFragmentUI(view, this.pendingArgs, this.pendingIntent);
        }
    }
}
