/*
 * Base Dagger fragment that inflates its data-binding layout once, reuses it when the view is
 * recreated, and reports page views to an optional injected tracker. screenOpenState goes from 0
 * to 1 at the first resume check, or to 2 once onCreateView finds an existing binding;
 * backStackType returns it. On resume, a posted check tracks the page only if this fragment is
 * last in the activity's fragment list, and the class name is shown in a snackbar when analytics
 * is enabled. New intents are passed on to child fragments.
 */
package com.lorsatix;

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
import androidx.fragment.app.Fragment;

import com.lorsatix.mfecore.ui.base.fragment.BaseFragment2;
import com.lorsatix.mfecore.util.UiUtils;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

public abstract class FragmentNameProvider<VB extends ViewDataBinding> extends DaggerFragment implements BackStackFragment {

    @Inject
    @Nullable
    public AdobeAnalyticsTracker screenTracker;
    /**
     * 0 means never checked, 1 means the first resume check is done, and 2 means the view was
     * rebuilt from the kept binding; 2 is never reset.
     */
    public int screenOpenState  = 0;
    public VB binding;
    public UiUtils uiUtils;
    public abstract String getClassName();

    @LayoutRes
    public abstract int layoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation, uiUtils and the subclass hook run only on the first call; later calls keep
        // the same views and only rebind the new view lifecycle owner.
        if(binding == null) {
            binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
            binding.setLifecycleOwner(getViewLifecycleOwner());
            uiUtils = new UiUtils(getActivity());
            onFragmentCreateView(inflater, container, savedInstanceState);
        } else {
            screenOpenState = 2;
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        return binding.getRoot();
    }

    public void onFragmentCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        //implementation will be given by child class
    }


    @Override
    public int backStackType() {
        return screenOpenState;
    }

    @Override
    public void onFragmentPopBackStack() {
        trackScreenState();
    }

    @Override
    public void onFragmentResume() {
        // to be overridden by implemented class
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null)
            return;

        // Posted so the top-of-list check runs after the current main-thread work instead of
        // inside onResume.
        getView().post(this::trackScreenStateIfTop);
        showScreenName();
    }

    private void trackScreenStateIfTop() {
        if (getActivity() == null) {
            return;
        }
        List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
        final Fragment currentFragment = fragments.get(fragments.size() - 1);
        if (currentFragment == this && (screenOpenState == 0 || screenOpenState== 2)) {
            trackScreenState();
        }
        // 0 becomes 1 even when this fragment is not on top, so a first open is tracked only if it
        // is on top at that check; 2 stays 2, so each later resume on top tracks again.
        if (screenOpenState == 0) {
            screenOpenState = 1;
        }
    }

    @CallSuper
    public void onNewIntent(Intent intent) {
        // List.forEach needs API 24, so older versions forward nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getChildFragmentManager().getFragments().forEach(
                    fragment -> dispatchNewIntent(intent, fragment)
            );
        }
    }

    private static void dispatchNewIntent(Intent intent, Fragment fragment) {
        if (fragment instanceof BaseFragment2) {
            ((BaseFragment2)fragment).onNewIntent(intent);
        } else if (fragment instanceof FragmentNameProvider) {
            ((FragmentNameProvider) fragment).onNewIntent(intent);
        }
    }

    protected void showScreenName(){
        if(screenTracker != null && screenTracker.isAnalyticsEnabled()){
            View view = getActivity().findViewById(android.R.id.content);
            uiUtils.showSnackBar(getActivity(),view,this.getClassName());
        }
    }

    protected void trackScreenState() {
        if (screenTracker != null) {
            screenTracker.trackPageView(screenTracker.findLinkMapping(getClassName()));
        }
    }

}
