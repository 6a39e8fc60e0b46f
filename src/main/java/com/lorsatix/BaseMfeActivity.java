/*
 * Base activity that ties a Dagger-injected view model to the Android lifecycle and handles screen
 * behavior shared by its subclasses. onCreate restores a state bundle, sets FLAG_SECURE when the
 * core component asks for it, passes the saved bundle and the launch intent to the view model, and
 * starts observing its result events and async states. onNewIntent, onActivityResult and
 * onSaveInstanceState also forward to the view model. Async states show or hide progress, and a
 * failure opens an alert whose button calls onRetryRequested. The activity stays registered in
 * MfeRegistry from onCreate until onDestroy.
 */
package com.lorsatix;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.mfecore.network.rx.AsyncResult;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.ui.base.fragment.BaseFragment2;
import com.lorsatix.mfecore.util.UiUtils;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Base micro-frontend activity for all modules.
 */
public abstract class BaseMfeActivity<VM extends BaseViewModel2> extends DaggerAppCompatActivity implements Marker3 {

    /**
     * Subclasses supply the name shown in the analytics snackbar and used to look up the page-view
     * link mapping.
     */
    public abstract String getClassName();

    /**
     * May be null, so every use is guarded: without a tracker, onResume skips screen tracking and
     * onPause skips flushing.
     */
    @Inject
    @Nullable
    public AdobeAnalyticsTracker screenTracker;
    @Inject
    public VM viewModel;
    @Inject
    public UiUtils uiUtils;
    @Inject
    SessionManager sessionManager;
    /**
     * Created in onCreate; onUserInteraction posts delayed idle-timer resets to it and
     * onUserLeaveHint clears them.
     */
    private Handler handler;
    /**
     * Filled from the saved bundle in onCreate and written back under the view model's class name
     * in onSaveInstanceState.
     */
    private Bundle stateBundle = new Bundle();

    /**
     * Notifies the top fragment that it is visible again after a back stack change.
     */
    private void notifyTopFragmentResumed() {
        // The last entry in getFragments is taken as the top fragment; only a BackStackFragment is
        // notified, and it also gets onFragmentPopBackStack only when backStackType returns 1.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            Fragment fragment = fragments.get(fragments.size() - 1);
            if (fragment instanceof BackStackFragment) {
                BackStackFragment backStackFragment = (BackStackFragment) fragment;
                backStackFragment.onFragmentResume();
                if (backStackFragment.backStackType() == 1) {
                    backStackFragment.onFragmentPopBackStack();
                }
            }
        }
    }

    private static void dispatchNewIntent(Intent intent, Fragment fragment) {
        if (fragment instanceof BaseFragment2) {
            ((BaseFragment2) fragment).onNewIntent(intent);
        } else if (fragment instanceof FragmentNameProvider) {
            ((FragmentNameProvider) fragment).onNewIntent(intent);
        }
    }

    /**
     * Runs through the handler 200 ms after an interaction; guarded because the session manager
     * may be absent.
     */
    private void onUserActivity() {
        if (sessionManager != null) {
            sessionManager.resetIdleTimer();
        }
    }

    /**
     * Copies the event's result code and data onto the activity and finishes only when the event
     * asks for it.
     */
    private void handleResult(ResultEvent result) {
        setResult(result.getResultCode(), result.getData());
        if (result.isFinishRequested()) {
            finish();
        }
    }

    private void onDialogConfirmed(AsyncResult.Failure failure, View view) {
        failure.getError();
        onRetryRequested();
    }

    /**
     * Loading shows progress with its message, while Success and ErrorIgnored only hide it; any
     * other state is treated as a Failure, whose error message appears in a server alert whose
     * positive button leads to onRetryRequested.
     */
    private void handleResultState(AsyncResult state) {
        if (state instanceof AsyncResult.Loading) {
            uiUtils.showProgress(((AsyncResult.Loading) state).getMessage());
        } else if (state instanceof AsyncResult.Success) {
            uiUtils.hideProgress();
        } else if (state instanceof AsyncResult.ErrorIgnored) {
            uiUtils.hideProgress();
        } else {
            uiUtils.hideProgress();
            AsyncResult.Failure failure = (AsyncResult.Failure) state;
            failure.getError();
            String message = failure.getError().getMessage();
            failure.getError();
            uiUtils.showServerAlertDialog(
                    message,
                    getString(StringRes2.titleRes),
                    getString(StringRes2.positiveLabelRes),
                    v -> onDialogConfirmed(failure, v));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model receives the request code, result code and data after the framework has
        // handled them.
        viewModel.handleResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // Only on recreation: restores the sub-bundle that onSaveInstanceState stored under the
        // view model's class name, so both sides must use the same key.
        if (bundle != null) {
            stateBundle.putAll(bundle.getBundle(viewModel.getClass().getName()));
        }

        AppComponent2 appComponent = CoreComponentHolder.getCoreComponent();
        // The window is secured only when a core component exists and reports the flag as enabled.
        if (appComponent != null && appComponent.isFlagSecureEnabled()) {
            getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);
        }
        handler = new Handler();
        // Order matters: the view model sees the saved state before the intent, and observers are
        // attached after both.
        viewModel.handleCreate(bundle);
        viewModel.handleIntent(getIntent());
        observeResults();
        // Registered under getMfeName, which subclasses may override; onDestroy removes it with
        // the same key.
        MfeRegistry.addListener(getMfeName(), this);

        viewModel.addResultAsyncStateHandler().observe(this, this::handleResultState);

        getSupportFragmentManager()
                .addOnBackStackChangedListener(this::notifyTopFragmentResumed);
    }

    @Override
    protected void onDestroy() {
        MfeRegistry.removeListener(getMfeName(), this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        viewModel.handleIntent(intent);
        // List.forEach needs API 24, so on older releases fragments get no new intent, though the
        // view model still does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getSupportFragmentManager().getFragments().forEach(f -> dispatchNewIntent(intent, f));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != screenTracker) {
            screenTracker.flushEvents();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != screenTracker) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // Before tracking, the top back stack fragment has its back stack or screen-open state
            // reset to 0.
            if (fragments.size() > 0) {
                Fragment fragment = fragments.get(fragments.size() - 1);
                if (fragment instanceof BackStackFragment) {
                    if (fragment instanceof BaseFragment2) {
                        ((BaseFragment2) fragment).backStackType = 0;
                    } else if (fragment instanceof FragmentNameProvider) {
                        ((FragmentNameProvider) fragment).screenOpenState = 0;
                    }
                }
            }
            showScreenName();
            screenTracker.resumeTracking(this);
            trackScreenState();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle bundle) {
        // Written before the view model adds its own entries and before super saves the view
        // hierarchy.
        bundle.putBundle(viewModel.getClass().getName(), stateBundle);
        viewModel.handleSaveInstanceState(bundle);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Each interaction schedules its own reset, so rapid taps queue several, each running 200
        // ms later.
        handler.postDelayed(this::onUserActivity, 200L);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Passing null removes every pending callback, so no idle reset runs after the user
        // leaves.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Keeps only uiMode from the override and copies the rest from the base context; a
        // night-mode override keeps night mode but takes locale and font scale from the base
        // resources.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        final AppComponent2 appComponent = CoreComponentHolder.getCoreComponent();
        // Without a core component the context is attached unwrapped; otherwise the repository
        // wraps it first.
        super.attachBaseContext(appComponent != null ? appComponent.getRepository().wrapContext(newBase) : newBase);
    }

    public String getMfeName() {
        return "";
    }

    /**
     * Subclasses that override this must call super so result events still reach handleResult.
     */
    @CallSuper
    protected void observeResults() {
        viewModel.resultEvent.observe(this, this::handleResult);
    }

    /**
     * Empty hook run when the user confirms the failure alert; subclasses override it to retry.
     */
    protected void onRetryRequested() {
    }

    protected void showScreenName() {
        if (screenTracker != null && screenTracker.isAnalyticsEnabled()) {
            View view = findViewById(android.R.id.content);
            uiUtils.showSnackBar(this, view, getClassName());
        }
    }

    protected void trackScreenState() {
        if (screenTracker != null) {
            screenTracker.trackPageView(screenTracker.findLinkMapping(getClassName()));
        }
    }
}
