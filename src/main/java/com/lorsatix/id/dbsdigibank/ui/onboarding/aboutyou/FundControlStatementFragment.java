/*
 * Runs the declaration step of onboarding, where the user agrees or disagrees with a statement
 * about control of their funds. Agreeing takes the AdministerPartyRequest passed in the arguments,
 * marks it as the "Declaration" non-earner flow and hands it to presenter.bindData. onData then
 * replaces the content frame with SourceOfFundNonEarnerFragment. Disagreeing opens a bottom sheet
 * of options, and its first option shows a dialog. onConfirm, onBack and onClose2 each log the
 * user out with the token stored under "gcm_key".
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.lorsatix.AdministerPartyRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.ErrorCodeHolder;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.PresenterContract;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;

public class FundControlStatementFragment extends AppBaseFragment<PresenterContract> implements
    ErrorCodeHolder {

    /**
     * Refreshed from the "BcapCustomerInfo" preference each time transform runs, so it holds only
     * the last value read.
     */
    private String customerInfo;

    /**
     * The bundle becomes the fragment arguments, and later code reads "admin_party_request",
     * "occupation_id" and "non_earner" from it.
     */
    public static FundControlStatementFragment newInstance(Bundle bundle) {
        FundControlStatementFragment fundControlStatementFragment = new FundControlStatementFragment();
        fundControlStatementFragment.setArguments(bundle);
        return fundControlStatementFragment;
    }

    @OnClick(2131362960)
    public void doAgreeButtonAtion() {
        trackEvents("button click", getString(2131886737));
        // The bundle must hold a Serializable AdministerPartyRequest under this key, because the
        // cast and the setter call below rely on it being present.
        AdministerPartyRequest administerPartyRequest = (AdministerPartyRequest) getArguments().
            getSerializable("admin_party_request");
        // The request is tagged with the "Declaration" flow type before it is bound, so the
        // presenter receives it in this flow.
        administerPartyRequest.setNonEarnerFlowType("Declaration");
        presenter.bindData(administerPartyRequest);
    }

    @OnClick(2131362963)
    public void doDisAgreeButtonAtion() {
        trackEvents("button click",
            getString(2131886734));
        trackAdobeAnalytic(getString(2131886738));
        // The sheet's options come from a string array resource, and optionListener reacts only to
        // the first of them.
        DBSBottomSheetDialog bottomSheetDialog = new DBSBottomSheetDialog(getActivity(), getResources().
            getStringArray(2130903060));
        bottomSheetDialog.setTitle(getResources().getString(2131889121));
        bottomSheetDialog.setCancelButtonText(getResources().getString(2131888988));
        bottomSheetDialog.setListener(optionListener);
        bottomSheetDialog.show();
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent anEvent) {
        // Appends five empty pipe-separated fields to the stored info. For example, a stored "A|"
        // is sent as "A||||||".
        customerInfo = preferences2.getString("BcapCustomerInfo", "");
        anEvent.setAppRegisterCustomerinfo(customerInfo + "|||||");
        return anEvent;
    }

    @Override
    public int layoutId() {
        return 2131558976;
    }

    /**
     * Deliberately empty and without a super call, so this fragment does no view setup of its own
     * here.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
                                   @NonNull View view) {

    }

    @Override
    public void onConfirm(int tag, int which) {
        // Tag and button index are ignored, so a confirm behaves the same as back and close: the
        // stored "gcm_key" token is read and the presenter logs out.
        final String signalToken = PreferenceUtils.getStringPreference(getActivity(), "gcm_key");
        presenter.logout2(signalToken);
    }

    @Override
    public void onBack(int tag, int which) {
        final String signalToken = PreferenceUtils.getStringPreference(getActivity(), "gcm_key");
        presenter.logout2(signalToken);
    }

    @Override
    public void onData(Object data) {
        // The incoming data is ignored. The next screen gets a new bundle that forwards only
        // occupation_id and non_earner, so the request object is not passed on.
        showFragments(getFragmentManager());

        Bundle bundle = new Bundle();
        bundle.putString("occupation_id", getArguments().getString("occupation_id"));
        bundle.putBoolean("non_earner", getArguments().getBoolean("non_earner"));
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SourceOfFundNonEarnerFragment.newInstance(bundle),
            getFragmentManager(), true, false);
    }

    @Override
    public void onClose2(int tag, int which) {
        final String signalToken = PreferenceUtils.getStringPreference(getActivity(), "gcm_key");
        presenter.logout2(signalToken);
    }
    /**
     * Handles choices from the disagree bottom sheet.
     */
    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener optionListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener () {
        @Override
        public void optionClicked(String item, int position) {
            // Only position 0 has a case and there is no default, so choosing any other option
            // does nothing.
            switch (position) {
                case 0:
                    trackEvents(FundControlStatementFragment.this.getString(2131886738),
                        "button click",
                        String.format("%s%s",
                            FundControlStatementFragment.this.getString(2131886983),
                            FundControlStatementFragment.this.getString(2131892587)));
                    // Shows a dialog with tag 1. The dialog callbacks in this class ignore the
                    // tag.
                    FundControlStatementFragment.this.showDialog(
                        FundControlStatementFragment.this.getString(2131888543),
                        FundControlStatementFragment.this.getString(2131892843),
                        FundControlStatementFragment.this.getString(2131888987),
                        1);
            }
        }

        // Left empty, so cancelling the sheet triggers no tracking or logout.
        @Override
        public void cancelButtonClicked() {

        }
    };
}
