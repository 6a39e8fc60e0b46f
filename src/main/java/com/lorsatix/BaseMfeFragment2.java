/*
 * Base fragment for screens shown in a shared container; subclasses supply a layout id, a
 * ViewModel and the setUpFragmentUI hook. The inflated root view is kept for the life of the
 * instance. When the fragment's view is created again, the same view is returned and setup is not
 * repeated. The fragment manager, container id, navigator, router and analytics listener all come
 * from the SessionHolder singleton, and the tracking calls are forwarded to that listener. The
 * host activity is held only between onAttach and onDetach.
 */
package com.lorsatix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

public abstract class BaseMfeFragment2<T extends ViewModel> extends Fragment implements AnalyticsTracker8 {
    protected View rootView;
    protected T viewModel;
    AnalyticsTracker8 analyticsTracker;
    private AppCompatActivity baseActivity;
    /**
     * Set once the cached root view is handed back a second time and never cleared, so
     * setUpFragmentUI runs at most once per instance.
     */
    private boolean viewReused;
    private Bundle savedArguments;
    /**
     * Built on first setup to hold the fragment arguments as extras, so setUpFragmentUI reads them
     * as intent extras.
     */
    private Intent intent;

    public void doBackBtnAction() {
        // Needs an attached activity: the host gets RESULT_OK before the shared back stack is
        // popped.
        getActivity().setResult(Activity.RESULT_OK);
        FragmentNavigation.popBackStackIfPresent(getMFEFragmentManager());
    }

    public AppCompatActivity getBaseActivity() {
        return baseActivity;
    }

    protected int getContainerId() {
        return SessionHolder.getInstance().getContainerId();
    }

    public FragmentManager getMFEFragmentManager() {
        return SessionHolder.getInstance().getFragmentManager();
    }

    public void hideSoftKeyboard(View view) {
        // Does nothing while the fragment is detached or when the view is null.
        if (baseActivity != null && view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected ChatAccountsContractLegacy getNavigator() {
        return SessionHolder.getInstance().getNavigator();
    }

    protected SessionConfig getRouter() {
        return SessionHolder.getConfig();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException.
        baseActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call. Later calls return the cached rootView and mark it
        // reused, so onViewCreated skips setup.
        if (rootView == null) {
            int layoutId = getLayoutId();
            rootView = inflater.inflate(layoutId, container, false);
        } else {
            viewReused = true;
        }
        // A clickable root consumes touches on its empty areas instead of letting them pass to
        // views beneath it.
        rootView.setClickable(true);
        rootView.setFocusable(true);
        return rootView;
    }

    protected abstract int getLayoutId();

    @Override
    public void onDetach() {
        super.onDetach();
        baseActivity = null;
    }

    @Override
    public void onPause() {
        com.appdynamics.eumagent.runtime.b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        com.appdynamics.eumagent.runtime.b.n(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        com.appdynamics.eumagent.runtime.b.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.appdynamics.eumagent.runtime.b.t(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The viewModel and analytics listener are fetched again on every view creation, even when
        // setup is skipped.
        viewModel = getViewModel();
        analyticsTracker = SessionHolder.getInstance().getListener();
        if (!viewReused) {
            if (intent == null) {
                intent = new Intent();
            }
            savedArguments = getArguments();
            if (savedArguments != null) {
                intent.putExtras(savedArguments);
            }
            setUpFragmentUI(intent, savedInstanceState, view);
        }
    }

    @Override
    public void trackAdobeAnalytic(String breadCrumb) {
        // Call only after onViewCreated, which is where analyticsTracker is assigned.
        analyticsTracker.trackAdobeAnalytic(breadCrumb);
    }

    @Override
    public void trackEvents(String eventAction, String eventCategory, String eventName) {
        analyticsTracker.trackEvents(eventAction, eventCategory, eventName);
    }

    public abstract void setUpFragmentUI(@NonNull Intent i, @Nullable Bundle savedInstanceState, @NonNull View rootview);

    public abstract T getViewModel();
}
