/*
 * Base for fragments that keep their screen logic in an injected view model and take part in a
 * custom back stack. It forwards saved state, the host activity's intent, arguments, activity
 * results and new intents to the view model. It also turns the view model's async results into
 * progress and server-alert UI. backStackType decides when a page view is tracked: onCreateView
 * marks a fragment whose view already exists, and onResume tracks only if the fragment is on top
 * and is either new or restored.
 */
package com.lorsatix.mfecore.ui.base.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.AdobeAnalyticsTracker;
import com.lorsatix.StringRes2;
import com.lorsatix.BackStackFragment;
import com.lorsatix.BaseViewModel2;
import com.lorsatix.FragmentNameProvider;
import com.lorsatix.mfecore.network.rx.AsyncResult;
import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.util.UiUtils;

import dagger.android.support.DaggerFragment;

import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public abstract class BaseFragment2<VM extends BaseViewModel2> extends DaggerFragment implements BackStackFragment {

	@Inject
	public VM viewModel;
	@Inject
	@Nullable
	public UiUtils uiUtils;
	@Inject
	@Nullable
	public AdobeAnalyticsTracker adobeAnalytics;
	@Inject
	SessionManager sessionManager;
	/**
	 * Stays 0 until the first tracked resume and becomes 1 after it; it becomes 2 when
	 * onCreateView runs while a view still exists. Only 0 and 2 let onResume send a page view.
	 */
	public int backStackType = 0;
	private Bundle savable = new Bundle();

	@Override
	public int backStackType() {
		return backStackType;
	}

	@LayoutRes
	public int layoutId(){
		// 0 means no layout, in which case onCreateView falls back to the superclass result.
		return 0;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		viewModel.handleResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (null != savedInstanceState) {
			savable.putAll(savedInstanceState.getBundle(viewModel.getClass().getName()));
		}
		viewModel.handleCreate(savedInstanceState);
		if (null != getActivity() && null != getActivity().getIntent())
			viewModel.handleIntent(getActivity().getIntent());
		if (null != getArguments()) viewModel.handleArguments(getArguments());
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		// A non-null view here means the fragment is coming back from the back stack with its view
		// kept, so it is marked 2 and not inflated again.
		if (getView() == null) {
			// do inflate and init things
			if (layoutId() != 0)
				return inflater.inflate(layoutId(), container, false);
			else
				return super.onCreateView(inflater, container, savedInstanceState);
		} else
			// backstacked fragments
		{
			backStackType = 2;
			return super.onCreateView(inflater, container, savedInstanceState);
		}
	}

	//override this method to inflate views
	public void onFragmentCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                                 @Nullable Bundle savedInstanceState) {

	}

	@Override
	public void onFragmentPopBackStack() {
		trackScreenState();
	}

	@Override
	public void onFragmentResume() {

	}

	@CallSuper
	public void onNewIntent(Intent intent) {
		viewModel.handleIntent(intent);
		// Children that implement FragmentNameProvider get the intent as well as BaseFragment2
		// children; forEach requires API 24, so older devices skip all children.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			getChildFragmentManager().getFragments()
					.forEach(fragment -> {
						if(fragment instanceof BaseFragment2)
							((BaseFragment2) fragment).onNewIntent(intent);
						else if(fragment instanceof FragmentNameProvider)
							((FragmentNameProvider) fragment).onNewIntent(intent);
					});
	}

	@Override
	public void onResume() {
		super.onResume();
		if(getView() == null) return;
		// If there is no activity at this point, the whole process is ended before anything below
		// runs.
		if(getActivity() == null) {
			Process.killProcess(Process.myPid());
		}
		getView().post(() -> {
			// The fragment may have left its activity before the posted block runs.
			if (getActivity() == null) return;
			final List<Fragment> fragments =
					getActivity().getSupportFragmentManager().getFragments();
			// The last entry in the activity's fragment list is taken as the one on top, and
			// tracking needs this fragment to be that entry.
			Fragment lastFragment = fragments.get(fragments.size()-1);
			// track only when newly shown (0) or restored from the back stack (2)
			if(lastFragment == BaseFragment2.this && (this.backStackType == 0
					|| this.backStackType == 2))
				trackScreenState();
			// Example: a first resume with 0 tracks and moves to 1, so later resumes stay silent.
			// After a back-stack return sets 2, the resume tracks and 2 is kept, so every later
			// resume tracks too.
			if(backStackType == 0)
				backStackType = 1;
		});
		// Runs at once rather than in the posted block, so the screen-name snack bar shows on each
		// resume regardless of backStackType.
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
		//background network state handler
		viewModel.addResultAsyncStateHandler().observe(getViewLifecycleOwner(), b1 -> {
			// Loading shows progress, and Success and ErrorIgnored hide it. Anything else is read
			// as a Failure and shown as a server alert whose button calls onClickServerAlert().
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
				uiUtils.showServerAlertDialog(message,
						getString(StringRes2.serverAlertNegativeLabel),
						getString(StringRes2.serverAlertPositiveLabel),
						v -> {
							b_.getError();
							onClickServerAlert();
						}
				);
			}
		});
	}

	protected void onClickServerAlert() {
	}

	public abstract String getClassName();

	protected void showScreenName() {
		if (adobeAnalytics != null && adobeAnalytics.isAnalyticsEnabled()) {
			View view = getActivity().findViewById(android.R.id.content);
			uiUtils.showSnackBar(getActivity(), view, getClassName());
		}
	}

	protected void trackAction(String actionName) {
		// The tracker maps the action name before the click is sent; with no tracker no event is
		// sent.
		if (adobeAnalytics != null)
			adobeAnalytics.trackButtonClick(adobeAnalytics.findActionMapping(actionName));
	}

	protected void trackScreenState() {
		trackScreenState(getClassName());
	}

	/**
	 * Lets callers record a page view under a name other than getClassName().
	 */
	protected void trackScreenState(String className) {
		if (adobeAnalytics != null)
			adobeAnalytics.trackPageView(adobeAnalytics.findLinkMapping(className));
	}

}
