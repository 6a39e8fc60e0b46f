/*
 * Base for data-bound dialog fragments whose screen logic lives in an injected view model. On
 * create it forwards saved state, then the host activity's intent, then the fragment arguments to
 * the view model, and later it forwards activity results and new intents. Once the view exists,
 * the view model's async-result stream drives a progress indicator and a server alert dialog
 * through the injected UI helper. Analytics record a page view when the view is created and show
 * the screen name on each resume. Subclasses supply the layout and the name used for analytics
 * lookups.
 */
package com.lorsatix.mfecore.ui.base.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.StringRes2;
import com.lorsatix.BaseViewModel2;
import com.lorsatix.mfecore.network.rx.AsyncResult;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.util.UiUtils;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public abstract class BaseDialogFragment<VB extends ViewDataBinding, VM extends BaseViewModel2> extends dagger.android.support.DaggerDialogFragment {

    public static String TAG = "BaseDialogFragment";
    /**
     * Set in onCreateView from layoutId() and null before that, so subclasses should read it only
     * from onViewCreated onward.
     */
    public VB binding;
    @Inject
    public
    VM viewModel;
    @Inject
    @Nullable
    public UiUtils uiUtils;
    @Inject
    @Nullable
    public AdobeAnalyticsTracker adobeAnalytics;
    @Inject
    SessionManager sessionManager;
    /**
     * Carried across recreation under the view model's class name: onSaveInstanceState writes it
     * out and onCreate merges the saved copy back in.
     */
    private Bundle savable = new Bundle();

    @LayoutRes
    public abstract int layoutId();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.handleResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != savedInstanceState) {
            // Relies on viewModel already being injected, because its class name is the key that
            // onSaveInstanceState used.
            savable.putAll(savedInstanceState.getBundle(viewModel.getClass().getName()));
        }

        viewModel.handleCreate(savedInstanceState);
        // The checks let a fragment with no activity, or an activity without an intent, skip
        // handleIntent.
        if (null != getActivity() && null != getActivity().getIntent())
            viewModel.handleIntent(getActivity().getIntent());
        if (null != getArguments()) viewModel.handleArguments(getArguments());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        return binding.getRoot();

    }

    @CallSuper
    public void onNewIntent(Intent intent) {
        viewModel.handleIntent(intent);
        // List.forEach needs API 24, so on older devices only this fragment's view model gets the
        // intent and child fragments are not told.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            getChildFragmentManager().getFragments()
                    .forEach(fragment -> {
                        if (fragment instanceof BaseDialogFragment)
                            ((BaseDialogFragment) fragment).onNewIntent(intent);
                    });
    }

    @Override
    public void onResume() {
        super.onResume();
        showScreenName();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(viewModel.getClass().getName(), savable);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // track screen analytics
        trackScreenState();

        //background network state handler
        viewModel.addResultAsyncStateHandler().observe(getViewLifecycleOwner(), b1 -> {
            // Loading shows progress with its message, while Success and ErrorIgnored only hide
            // it. Any other result is taken as a Failure, and its error message fills the server
            // alert.
            if (b1 instanceof AsyncResult.Loading) {
                uiUtils.showProgress(((AsyncResult.Loading) b1).getMessage());
            } else if (b1 instanceof AsyncResult.Success) {
                uiUtils.hideProgress();
            } else if (b1 instanceof AsyncResult.ErrorIgnored) {
                uiUtils.hideProgress();
            } else {
                uiUtils.hideProgress();
                AsyncResult.Failure b_ = (AsyncResult.Failure) b1;
                b_.getError();
                String message = b_.getError().getMessage();
                b_.getError();
                uiUtils.showServerAlertDialog(message, getString(StringRes2.serverAlertNegativeLabel),
                        getString(StringRes2.serverAlertPositiveLabel),
                        v -> {
                            // The alert's button reaches subclasses through onClickServerAlert(),
                            // which does nothing by default.
                            b_.getError();
                            onClickServerAlert();
                        }
                );
            }
        });

    }

    protected void onClickServerAlert() {
    }

    protected void showScreenName() {
        // Runs on every resume, and the snack bar with getClassName() appears only when the
        // tracker exists and reports analytics as enabled.
        if (adobeAnalytics != null && adobeAnalytics.isAnalyticsEnabled() && getActivity() != null) {
            View view = getActivity().findViewById(android.R.id.content);
            uiUtils.showSnackBar(getActivity(), view, getClassName());
        }
    }

    protected void trackScreenState() {
        // The tracker maps getClassName() to a link name before the page view is sent; with no
        // tracker nothing is recorded.
        if (adobeAnalytics != null)
            adobeAnalytics.trackPageView(adobeAnalytics.findLinkMapping(getClassName()));
    }

    public abstract String getClassName();
}
