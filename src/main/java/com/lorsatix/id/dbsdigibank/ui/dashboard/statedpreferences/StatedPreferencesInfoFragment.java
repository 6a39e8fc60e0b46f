/*
 * Shows a checkbox and a save button for the subscription choice. Submitting sends "1" or "0" to
 * the presenter. On success, onSuccess writes "true" or "false" into the shared stated-preference
 * response in dataStore, clears the fragments and notifies the target fragment. The close and back
 * buttons clear the fragments without notifying the target. Errors show a generic dialog, and that
 * dialog's confirm, back and close callbacks all lead to closeAndNotify.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.ApiResponseView;
import com.lorsatix.OnFinishListener;
import com.lorsatix.StatedPreferencesPresenter;
import com.lorsatix.SubscribePreferenceRequest;
import com.lorsatix.SubscriptionStatusResponse;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;

public class StatedPreferencesInfoFragment extends AppBaseFragment<StatedPreferencesPresenter> implements ApiResponseView {


    /**
     * Created again on each submit; onSuccess reads its indicator, so it relies on a submit having
     * happened first.
     */
    SubscribePreferenceRequest subscribeRequest;

    @BindView(com.lorsatix.digiprime_extn.R.id.promote_choice)
    CheckBox mCBChoice;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_submit)
    DBSButton mSave;


    /**
     * The save button is enabled once the checkbox is toggled. Before the first toggle its enabled
     * state is whatever the layout sets.
     */
    private void onChoiceChanged(CompoundButton buttonView, boolean isChecked)
    {
        mSave.setEnabled(true);
    }

    /**
     * The target, with request code 1, is cast to OnFinishListener in closeAndNotify. The
     * arguments bundle starts empty.
     */
    public static Fragment newInstance(Fragment targetFragment) {
        StatedPreferencesInfoFragment fragmentInfo = new StatedPreferencesInfoFragment();
        fragmentInfo.setTargetFragment(targetFragment, 1);
        fragmentInfo.setArguments(new Bundle());
        return fragmentInfo;
    }

    @Override
    public void onResponse(BaseResponse job) {

    }

    @Override
    public void onConfirm(int requestCode, int labelResId) {
        closeAndNotify();
    }

    @Override
    public void onFailure(SubscriptionStatusResponse job) {

    }

    @Override
    public void onBack(int requestCode, int labelResId) {
        closeAndNotify();
    }

    @Override
    public void handleResponse(BaseResponse job) {
        showDialog(getString(2131892452), getString(2131892451), getString(2131890925), 4);
    }

    @Override
    public int getNavigationType() {
        return 1;
    }

    @Override
    public void onSuccess(BaseResponse job) {
        // Example: a checked box sends "1" and stores "true"; an unchecked box sends "0" and
        // stores "false". The object is changed in place, so any later read of
        // "statedPreferenceComposite" sees the new status.
        StatePreferenceResponse response =(StatePreferenceResponse)dataStore.get("statedPreferenceComposite");
        response.setSubscribed(subscribeRequest.getSubscribeInd().equalsIgnoreCase("1") ? "true" : "false");
        closeAndNotify();
    }

    void closeAndNotify() {
        // Clears the fragments first, then forwards onFinish2 to the target.
        clearFragments(getFragmentManager());
        if (getTargetFragment() != null)
            ((OnFinishListener) getTargetFragment()).onFinish2();
    }


    @Override
    public int layoutId() {
        return 2131559121;
    }

    /**
     * Bound to btn_back. Unlike closeAndNotify, it does not notify the target fragment.
     */
    @OnClick
    void onBackButtonClicked() {
        clearFragments(getFragmentManager());
    }

    @OnClick
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.imgClose) {
            // Closing also skips notifying the target fragment.
            clearFragments(getFragmentManager());
        } else if (id == R.id.btn_submit) {
            subscribeRequest = new SubscribePreferenceRequest();
            // The checkbox state becomes the indicator: checked gives "1", unchecked gives "0".
            String profileCode = mCBChoice.isChecked() ? "1" : "0";
            subscribeRequest.setSubscribeInd(profileCode);
            presenter.submitSubscription(subscribeRequest);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View v) {
        super.setUpFragmentUI(intent, bundle, v);
        // The listener is attached after the base setup, so only later toggles enable the save
        // button.
        mCBChoice.setOnCheckedChangeListener(this::onChoiceChanged);
    }

    @Override
    public void showMessage(@NonNull String msg, String message) {
        // Both arguments are ignored in favour of the fixed error dialog.
        showDialog(getString(2131892452), getString(2131892451), getString(2131890925), 4);
    }

    @Override
    public void onClose2(int requestCode, int labelResId) {
        closeAndNotify();
    }
}
