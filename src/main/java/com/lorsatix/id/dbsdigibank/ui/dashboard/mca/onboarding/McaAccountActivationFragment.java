/*
 * Shows the screen that follows a successful activation, with the account number passed in the
 * arguments under "mca_account_number" and the full name taken from the login response kept in the
 * session store under "digiSTLogin". newInstance attaches the bundle, and setUpFragmentUI hides
 * the btnKasisto button and fills both text views. The activate control leaves the flow through
 * handleDeepLinkExit and then logs a click event. McaAccountActivationFragment_ViewBinding assigns
 * the view fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ValueCallback2;

public class McaAccountActivationFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_kasisto)
    ImageButton btnKasisto;
    @BindView(com.lorsatix.digiprime_extn.R.id.txt_account_number)
    DBSTextView txtAccountNumber;
    @BindView(com.lorsatix.digiprime_extn.R.id.txt_account_name)
    DBSTextView txtAccountName;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btnBack;

    /**
     * The bundle becomes the fragment's arguments, and setUpFragmentUI reads the account number
     * from them again.
     */
    public static McaAccountActivationFragment newInstance(Bundle bundle) {
        McaAccountActivationFragment fragment = new McaAccountActivationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559001;
    }

    private void displayAccount(String accountNumber) {
        // The name comes from the cached login object, cast to LoginResponse, while the account
        // number comes from the caller.
        LoginResponse response = (LoginResponse) sessionStore.get("digiSTLogin");

        txtAccountName.setText(response.getFullName());
        txtAccountNumber.setText(accountNumber);
    }

    @Override
    public void handleBackPressed() {
        super.handleBackPressed();
        // The event is logged after the base class has handled back navigation; its label is a
        // format string resource filled with a second string resource.
        trackEvents(getScreenName(), "button click", String.format(getString(2131886705), getString(2131886802)));
    }

    @Override
    public int getNavigationType() {
        return 1;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pan mode keeps the layout size fixed while the soft keyboard is open and shifts the
        // window instead of resizing it.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The view binding wires this method to the act_activate_acc view through a debounced
     * listener; it exits the deep-link flow first, then logs the tap.
     */
    @OnClick
    public void openMcaDashboard() {
        handleDeepLinkExit();
        trackEvents(getScreenName(), "button click", String.format(getString(2131886705), getString(2131887061)));
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        // The btnKasisto button is hidden before the account details are filled in.
        btnKasisto.setVisibility(View.GONE);
        displayAccount(getArguments().getString("mca_account_number"));
    }

}
