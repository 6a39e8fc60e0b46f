/*
 * Shows the screen after a successful upgrade, offering two actions that both hand control to the
 * tutorial flow. init reads PRIME_FLOW_TYPE from the arguments. openTutorialScreen tracks an
 * analytics event labelled by the action taken, builds a TUTORIAL_FLOW bundle, notifies the MFE
 * watcher and finishes the activity. Prime-user extras are added only when the stored flow type is
 * FROM_NO_ADD_MONEY, ignoring case.
 */
package com.lorsatix.digiprime.ui.accountupgraded;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.databinding.DgpmNoAddMoneySuccessBinding;
import com.lorsatix.digiprime.interfaces.DigiPrimeMFEAnalyticsContract;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.ui.DigiPrimeBaseFragment;
import com.lorsatix.digiprime.ui.adobe.LifeCycleListener;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;

import javax.inject.Inject;

public class PrimeUpgradedSuccessFragment  extends DigiPrimeBaseFragment<DgpmNoAddMoneySuccessBinding, LandingPageViewModel> implements LifeCycleListener {

    public static final String TAG = PrimeUpgradedSuccessFragment.class.getSimpleName();
    private String flowType;
    private boolean isEventNeedToTrack = true;

    /**
     * Filled by the members injector's injectViewModel, after the base class's own view model
     * field.
     */
    @Inject
    LandingPageViewModel viewModel;

    private DigiPrimeMFEAnalyticsContract digiPrimeMFEAnalyticsContract;

    public static PrimeUpgradedSuccessFragment getInstance(Bundle data) {

        PrimeUpgradedSuccessFragment fragment = new PrimeUpgradedSuccessFragment();
        // A null bundle is replaced by an empty one, so getArguments() is non-null later and
        // flowType comes from getString.
        if (data == null) {
            data = new Bundle();
        }

        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.dgpm_no_add_money_success;
    }

    @Override
    public String getClassName() {
        return TAG;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registered again on every resume; the listener callbacks below are empty.
        setLifeCycleListner(this);
    }

    private void init() {
        // getString returns null when the key is missing, which the null check in
        // openTutorialScreen allows for.
        flowType = (getArguments() != null) ? getArguments().getString("PRIME_FLOW_TYPE") : "";
        b.B(binding.upgradeSuccessClosebtn, v -> openTutorialScreen(Boolean.FALSE));
        b.B(binding.btnGoToDashboard, v -> openTutorialScreen(Boolean.TRUE));

    }

    private void openTutorialScreen(Boolean forDashboard) {
        // TRUE gives the label "explore whats new" and FALSE gives "close", so analytics can tell
        // the two actions apart.
        trackEvents(TAG, "", forDashboard ? ("explore whats new") : ("close"));
        Bundle bundle = new Bundle();
        bundle.putString("PRIME_FLOW_TYPE", "TUTORIAL_FLOW");
        // For example, "from_no_add_money" also matches, adding IS_PRIME_USER true,
        // USER_TYPE_PRIME and the sub-flow type; any other value sends only TUTORIAL_FLOW.
        if (this.flowType != null && this.flowType.equalsIgnoreCase("FROM_NO_ADD_MONEY")) {
            bundle.putBoolean("IS_PRIME_USER", true);
            bundle.putString("USER_TYPE", "USER_TYPE_PRIME");
            bundle.putString("PRIME_SUB_FLOW_TYPE", "FROM_NO_ADD_MONEY");

        }
        // event 2 opens the tutorial flow in the host app
        DigiPrimeMFE.getInstance().getMfeWatcher().notifyEvent(2, bundle);
        getActivity().finish();
    }

    @Override
    public void appInForeground() {

    }

    @Override
    public void appInBackground() {

    }
}
