/*
 * Shows one account's details, keeps a balance alert switch in step with the server, and opens a
 * bottom sheet for setting a minimum balance. Account data comes from a LiveData supplied by
 * getProvider(). Each update stores the model, pushes it into the binding and redraws the alert
 * section. Switch changes are sent as monitor balance requests whose results feed back into
 * setBalanceInfo, with the shared avoidLoop flag keeping a code-driven switch change from sending
 * a second request. The sheet reports success through onActivityResult with request code 22, which
 * reloads the details.
 */
package com.lorsatix.casa_manageaccount.ui.accountdetails;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.lorsatix.casa_manageaccount.R;
import com.lorsatix.casa_manageaccount.analytics.MinimumBalDetails;
import com.lorsatix.casa_manageaccount.base.BaseFragment;
import com.lorsatix.casa_manageaccount.databinding.CasaDetManageDetailsFragmentBinding;
import com.lorsatix.casa_manageaccount.utils.Utils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.snackbar.Snackbar;

public class AccountDetailsFragment extends BaseFragment<CasaDetManageDetailsFragmentBinding> implements
        MinimumBalDetails {
    /**
     * Latest non-null model from the observer; it stays null until the first update, which
     * onClickCardDetails checks for.
     */
    private AccountDetailsDataModel accountDetails;
    /**
     * Set just before the code flips the switch and cleared by the next onCheckedChanged call.
     */
    private boolean avoidLoop;

    @Override
    protected int getLayoutId() {
        return R.layout.casa_det_manage_details_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 22 matches the target request code set in onClickMinBalanceNotify; other codes and
        // results other than RESULT_OK are ignored.
        if (requestCode == 22 && resultCode == Activity.RESULT_OK) {
            showSnackBar();
            setObservers();
            trackAdobeAnalytic("AccountDetailsFragment_MINBAL_SUCCESS");
        }
    }

    /**
     * When avoidLoop is set, the change is taken to come from setBalanceInfo and no request is
     * sent. The flag is cleared either way so the next toggle goes through. Example: the model
     * says true while the switch is off, so setBalanceInfo sets the flag and checks the switch,
     * and this call skips the request and resets the flag.
     */
    public void onCheckedChanged(boolean ischecked) {
        // The returned value, not the requested state, then drives setBalanceInfo, so the switch
        // ends on whatever the request reports.
        if (!avoidLoop)
            getProvider().callMonitorBalanceRequest(ischecked)
                    .observe(getViewLifecycleOwner(), isBal -> setBalanceInfo(isBal));
        avoidLoop = false;
    }

    public void onClickCardDetails() {
        trackEvents("AccountDetailsFragment", "", "account:button click:debit card");
        if (accountDetails == null) {
            return;
        }
        // Passes the stored card number on with its non-digit characters removed.
        getProvider().onClickCardDetails(Utils.removeNonNumbers(accountDetails.getDebitCardNum()));
    }

    public void onClickMinBalanceNotify() {
        MinimumBalanceFragment minimumBalanceFragment = MinimumBalanceFragment.newInstance();
        // Gives the sheet this fragment and code 22, so a successful save comes back through
        // onActivityResult.
        minimumBalanceFragment.setTargetFragment(this, 22);
        minimumBalanceFragment.show(getMFEFragmentManager(), MinimumBalanceFragment.class.getSimpleName());
        // The listener is attached only after show, so the sheet tracks events only once this line
        // has run.
        minimumBalanceFragment.setMinBalDetailsListerner(this);
    }

    public void onClickShare() {
        trackEvents("AccountDetailsFragment", "", "account:button click:share");
        // Builds the share text from what the views currently display, not from accountDetails, so
        // it shares whatever text those views hold at the time of the click.
        getProvider()
                .onClickShare(getString(R.string.casa_det_share_message, viewBinding.name.getText(), viewBinding.acctNum
                        .getText(), viewBinding.bankName.getText(), viewBinding.bankCode.getText()));
    }

    @Override
    public void onRefreshFragment(Bundle data) {
        setObservers();
    }

    public void onScheduleTransferClick() {
        trackEvents("AccountDetailsFragment", "", "account:button click:scheduled transfer");
        getProvider().onScheduleTransferClick();
    }

    public void setObservers() {
        // The getter returns the same LiveData each time, so earlier observers of this view are
        // removed first; a refresh then replaces them instead of adding more.
        LiveData<AccountDetailsDataModel> details = getProvider().getAccountDetails();
        details.removeObservers(getViewLifecycleOwner());
        details.observe(getViewLifecycleOwner(), new Observer<AccountDetailsDataModel>() {
            @Override
            public void onChanged(AccountDetailsDataModel accountDetailsDataModel) {
                if (accountDetailsDataModel != null) {
                    accountDetails = accountDetailsDataModel;
                    viewBinding.setAccountDetails(accountDetails);
                    setBalanceInfo(accountDetails.isBalanceAlertChecked());
                }
            }
        });
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
                                @NonNull View baseActivityView) {
        setBinding();
        setObservers();
        setHeader(getProvider().getAccountDetailsHeader());
        trackAdobeAnalytic("AccountDetailsFragment");
    }

    /**
     * When monitoring is on, shows the minimum balance section with the under-balance message;
     * otherwise hides it and shows the not-set-up message.
     */
    private void setBalanceInfo(boolean isMonitorBalance) {
        viewBinding.minBalSection.setVisibility(isMonitorBalance ? View.VISIBLE : View.GONE);
        viewBinding.minBalInfo.setText(getString(isMonitorBalance ? R.string.casa_det_under_bal_info
                : R.string.casa_det_bal_alert_not_setup_info));
        // Flag the programmatic switch change so onCheckedChanged does not send another request
        if (viewBinding.alertSwitch.isChecked() != isMonitorBalance) {
            avoidLoop = true;
            viewBinding.alertSwitch.setChecked(isMonitorBalance);
        }
    }

    private void setBinding() {
        viewBinding.setDetailsFragment(this);
        viewBinding.toolBar.setToolbarClickListener(this);
    }

    private void showSnackBar() {
        // 6000 is the display time in milliseconds.
        final Snackbar snackbar = Snackbar.make(viewBinding.getRoot(), "", 6000);
        // Removes the stock look: transparent background, no padding and hidden default text. The
        // custom layout is then added at index 0.
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setPadding(0, 0, 0, 0);
        TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View snackView = mInflater.inflate(R.layout.casa_det_snake_bar_layout, null);
        final DBSTextView contentTextView = snackView.findViewById(R.id.snake_bar_content);
        contentTextView.setText(getString(R.string.casa_det_snackbar_text));
        snackbarLayout.addView(snackView, 0);
        snackbar.show();
    }

    /**
     * Lets the bottom sheet send its analytics through this fragment's trackEvents.
     */
    @Override
    public void trackEvent(String s, String simpleName, String event) {
        trackEvents(s, simpleName, event);
    }
}
