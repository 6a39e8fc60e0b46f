package com.lorsatix;

import androidx.fragment.app.FragmentManager;

/**
 * Process-wide holder of the invest dashboard's collaborators: the fragment manager and container
 * the dashboard shows its screens in, the app's analytics, the navigator and the presenter
 * (the dashboard's view model). The coordinator fills it when an activity sets up the feature
 * modules; later callers read the current values from getInstance().
 */
public class AnalyticsProvider {

    private static volatile AnalyticsProvider instance;

    private FragmentManager fragmentManager;
    private int containerId;
    private AnalyticsBridge analytics;
    private DigiRmContract navigator;
    private InvestDashboardViewModel viewModel;
    private InvestDashboardMfeContract mfeContract;

    private AnalyticsProvider() {
    }

    public static AnalyticsProvider getInstance() {
        if (instance == null) {
            synchronized (AnalyticsProvider.class) {
                if (instance == null) {
                    instance = new AnalyticsProvider();
                }
            }
        }
        return instance;
    }

    public void init(FragmentManager fragmentManager, int containerId, AnalyticsBridge analytics) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.analytics = analytics;
    }

    public void setNavigator(DigiRmContract navigator) {
        this.navigator = navigator;
    }

    public void setPresenter(InvestDashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public int getContainerId() {
        return containerId;
    }

    public AnalyticsBridge getAnalytics() {
        return analytics;
    }

    public DigiRmContract getNavigator() {
        return navigator;
    }

    public InvestDashboardViewModel getViewModel() {
        return viewModel;
    }

    /** The host side of the dashboard MFE that its view-models call (AppViewModel.mfeContract). */
    public void setMfeContract(InvestDashboardMfeContract mfeContract) {
        this.mfeContract = mfeContract;
    }

    public InvestDashboardMfeContract getMfeContract() {
        return mfeContract;
    }
}
