/*
 * Shows a dispute confirmation screen. On setup it fills a text view with a message built from two
 * string resources, inserting the user's full name when a login entry is stored in the session
 * data. The thanks button, wired by the generated binding class, resets and reloads the dashboard
 * tabs. The view-interface callbacks for dispute results, failures, toasts, error codes, retries
 * and progress either do nothing or forward to empty handlers, so this screen reacts to none of
 * them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.DisputeView;
import com.lorsatix.ServiceRequestDisputeView;
import com.lorsatix.EventBus;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

public class DisputeTransactionConfirmationFragment
        extends AppBaseFragment<DisputeView>
        implements ServiceRequestDisputeView {

    @BindView(2131363576)
    DBSTextView textView;

    /**
     * Passes the given bundle through as the fragment arguments, so callers must put any extras in
     * it before calling.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new DisputeTransactionConfirmationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onStatusCode(int i) {
    }

    public void onResultCode(int i) {
    }

    @Override
    public int getNavigationType() {
        return 1;
    }

    @Override
    public int layoutId() {
        return 2131558939;
    }

    public void onMessage(String str) {
    }

    /**
     * Called through the binding's debounced listener. When the host is any other activity, the
     * click does nothing.
     */
    @OnClick
    public void onThanksClicked() {
        if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).resetAndReloadTabs();
        }
    }

    @Override
    public void showDisputeResponse(CreateServiceRequestDisputeResponse response) {
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        // Base setup runs first, before the text view is used here.
        super.setUpFragmentUI(intent, bundle, view);
        // The message is set only when session preferences exist and hold data under
        // "digiSTLogin"; otherwise the text view keeps whatever the layout gives it.
        EventBus sessionDataStore = this.preferences2;
        if (sessionDataStore != null && sessionDataStore.getData("digiSTLogin") != null) {
            LoginResponse loginResponse = getLoginResponse();
            // For example, with the full name Ana the text reads: first string, a space, Ana, a
            // comma and space, then the second string. A null or empty name drops the name and its
            // space, leaving just the two strings joined by a comma.
            if (!StringUtils4.isEmptyOrNull(loginResponse.getFullName())) {
                textView.setText(String.format("%s %s, %s", getResources().getString(2131888811), loginResponse.getFullName(), getResources().getString(2131888812)));
            } else {
                textView.setText(String.format("%s, %s", getResources().getString(2131888811), getResources().getString(2131888812)));
            }
        }
    }

    public void onErrorCode(int i) {
    }

    @Override
    public void showFailure(BaseResponse baseResponse) {
    }

    @Override
    public void showToast(String value) {
        onMessage(value);
    }

    @Override
    public void showErrorCode(int value) {
        onStatusCode(value);
    }

    @Override
    public void showRetryDialog(int value) {
        onResultCode(value);
    }

    @Override
    public void showProgress(int value) {
        onErrorCode(value);
    }
}
