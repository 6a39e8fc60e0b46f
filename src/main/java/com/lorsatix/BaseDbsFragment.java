/*
 * Abstract fragment base that inflates a subclass layout once, finds the shared header views and
 * hands its arguments to setUpFragmentUI. onCreateView keeps rootView across view recreation and
 * marks it restored, so onViewCreated builds the launch Intent and calls setUpFragmentUI only on
 * the first pass. The view model comes from getViewModel and the analytics callbacks from
 * FragmentNavigatorHolder, both in onViewCreated, so trackEvents and trackAdobeAnalytic need that
 * call to have run. Back navigation and the info dialog use the holder's fragment manager, not
 * this fragment's own.
 */
package com.lorsatix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class BaseDbsFragment<T extends ViewModel> extends Fragment implements AnalyticsTracker4 {

    protected View rootView;
    private RelativeLayout headerLayout;
    protected DBSImageBadgeView backBadgeView;
    private AppCompatImageView headerIcon;
    protected DBSTextView headerTitle;
    private DBSTextView headerSubtitle;
    private boolean viewRestored;
    protected T viewModel;
    private AppCompatActivity hostActivity;
    private AnalyticsTracker4 analyticsHandler;
    private Intent launchIntent;
    private Bundle savedArguments;

    protected abstract int getLayoutId();

    public abstract void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View rootView);

    public abstract T getViewModel();

    /**
     * Looks up all five header views by ID; any view missing from the layout is left null.
     */
    private void initHeader(View rootView) {
        headerLayout = rootView.findViewById(ViewIds.header_layout);
        headerSubtitle = rootView.findViewById(ViewIds.header_subtitle);
        backBadgeView = rootView.findViewById(ViewIds.back_badge);
        headerIcon = rootView.findViewById(ViewIds.kasisto_icon);
        headerTitle = rootView.findViewById(ViewIds.header_title);
        // Click handlers for the back badge and the header icon are registered only when the back
        // badge exists in the layout.
        if(backBadgeView == null){
            return;
        }
        b.B(backBadgeView, view -> doBackBtnAction());
        b.B(headerIcon, view -> doKasistoBtnAction());
    }

    private void bindHelpClick(View rootView) {
        b.B((ImageView) rootView.findViewById(ViewIds.help_icon), this::onHelpClicked);
    }

    private void onHelpClicked(View view) {
        showInfoDialog();
    }

    private void showInfoDialog() {
        // Tracked under the fixed class name "PayPurchaseLandingFragment" with an empty event,
        // whichever subclass shows the dialog.
        trackEvents("PayPurchaseLandingFragment", "", getString(StringIds.info_event_value));
        WebViewDialogFragment.newInstance(getString(StringIds.info_dialog_text)).show(getMFEFragmentManager(), "");
    }

    public void doBackBtnAction() {
        getActivity().setResult(Activity.RESULT_OK);
        FragmentUtils2.popBackStackIfPossible(getMFEFragmentManager());
    }

    public void doKasistoBtnAction() {
        getKasistoController().launchKasisto();
    }

    public FragmentManager getMFEFragmentManager() {
        return FragmentNavigatorHolder.getInstance().getFragmentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other Context fails this cast with a
        // ClassCastException.
        hostActivity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view recreated from the back stack reuses the kept rootView and sets viewRestored, so
        // onViewCreated skips setUpFragmentUI; header lookups and help binding still run every
        // time.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            viewRestored = true;
        }
        initHeader(rootView);
        bindHelpClick(rootView);
        // A clickable, focusable root consumes touches, so they do not pass through to views
        // beneath this fragment.
        rootView.setClickable(true);
        rootView.setFocusable(true);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        hostActivity = null;
    }

    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }


    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel and analyticsHandler are refreshed on every view creation, even when
        // setUpFragmentUI is skipped.
        this.viewModel = getViewModel();
        analyticsHandler = FragmentNavigatorHolder.getInstance().getCallbacks();

        if (!viewRestored) {
            // Arguments are copied into a fresh Intent as extras; with no arguments the Intent has
            // no extras and the bundle passed on is null.
            launchIntent = new Intent();
            savedArguments = getArguments();
            if (savedArguments != null) {
                launchIntent.putExtras(savedArguments);
            }
            setUpFragmentUI(launchIntent, savedArguments, view);
        }
    }

    protected KasistoChatController getKasistoController(){
        if (FragmentNavigatorHolder.getInstance() != null) {
            return FragmentNavigatorHolder.getInstance().getNavigator();
        } else {
            return null;
        }
    }

    @Override
    public void trackAdobeAnalytic(String stateName) {
        // analyticsHandler is only set in onViewCreated, so tracking must not be called before
        // then.
        analyticsHandler.trackAdobeAnalytic(stateName);
    }

    @Override
    public void trackEvents(String className, String event, String eventValue) {
        analyticsHandler.trackEvents(className, event, eventValue);
    }
}
