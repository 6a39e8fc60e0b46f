/*
 * Shows the final screen after a fixed deposit is closed early, or after a manage flow changes its
 * name, icon or maturity. With no FLOW_TYPE argument, the text comes from the termination reply
 * that the confirm fragment stored in the session store. With FLOW_TYPE, the title and message are
 * chosen from the flow type and its flags. Pressing OK either returns to the dashboard in a new
 * task or, in a manage flow, asks the presenter for fresh deposit details. That reply arrives
 * through onFdDetailsReceived and swaps this screen for the details screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AccountNavigator;
import com.lorsatix.FdDetailsPresenter;
import com.lorsatix.FdRdDetailsRequest;
import com.lorsatix.PresenterView2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDTransactionHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import javax.inject.Inject;

public class TerminateFDCompletedFragment extends AppBaseFragment<PresenterView2> implements AccountNavigator {

        @BindView(com.lorsatix.digiRM.R.id.confirmTitle)
        DBSTextView mConfirmTitle;
        @BindView(com.lorsatix.digiRM.R.id.confirm_msg)
        DBSTextView mConfirmMsg;

    /**
     * The Bundle may be null, as the confirm fragment passes it; then getArguments() is null and
     * setUpFragmentUI takes the termination path.
     */
    public static TerminateFDCompletedFragment newInstance(Bundle bundle) {
        TerminateFDCompletedFragment completedFragment = new TerminateFDCompletedFragment();
        completedFragment.setArguments(bundle);
        return completedFragment;
    }

    TerminateFDAccountResponse terminateResponse;

    /**
     * Nothing is done with transaction history on this screen.
     */
    @Override
    public void onTransactionHistoryLoaded(FDTransactionHistoryResponse fdTransactionHistoryResponse) {


    }

    /**
     * Pops fragments with removeFragment(3, ...) before adding the details screen. The details are
     * stored under "FDRDDetails" both in the session and in the new fragment's arguments, with the
     * nickname alongside.
     */
    @Override
    public void onFDDetailsLoaded(FDDetailsResponse fdDetailsResponse) {
        removeFragment(3, getFragmentManager());
        sessionStore.put("FDRDDetails", fdDetailsResponse);
        Bundle b = new Bundle();
        b.putParcelable("FDRDDetails", fdDetailsResponse);
        b.putString("nickname", fdDetailsResponse.getAcctNickName());
        addFragment3(com.lorsatix.fd_create.R.id.content_frame, FDDetailsFragment.newInstance(b), getFragmentManager(), true, false, FDDetailsFragment.class.getSimpleName());
    }

    /**
     * Requires a TerminateFDAccountResponse under "terminateFDAccountConform" in the session
     * store, which TerminateFDConfirmFragment.onTerminateFdResponse puts there. The message
     * resource is a format string that receives the full account.
     */
    private void showConfirmation() {

             terminateResponse = (TerminateFDAccountResponse)sessionStore.get("terminateFDAccountConform");
        mConfirmTitle.setText( 2131892566);
        String msg = String.format(getContext().getResources().getString(2131892565) ,terminateResponse.getFullAccount());
        mConfirmMsg.setText(msg);
    }

        @Override
        public int layoutId() {
            return 2131558922;
        }

    @Inject
    FdDetailsPresenter presenter14;
    /**
     * Hands the injected presenter to the base fragment through setPresenters, so injection must
     * have set presenter14 before this runs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPresenters(presenter14);
    }

        @OnClick
        public void onViewClicked() {
               // In a manage flow, reload the FD details; otherwise go back to the dashboard.
               if(getArguments()!=null && getArguments().containsKey("FLOW_TYPE")) {
                   FdRdDetailsRequest req = new FdRdDetailsRequest();
                   // The selected deposit's id, as the deposits list left it under "refId". The
                   // reply arrives in onFDDetailsLoaded.
                   req.setRefID((String) sessionStore.get("refId"));
                   req.setProdType("FD");
                   presenter14.submitRequest(req);
               }else {
                   navigateWithFlags(DashBoardActivity.class, null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   getActivity().finish();
               }
        }

        /**
         * The name-change flow checks fdAliasChanged before fdIconChanged, so when both are true
         * the alias message wins. If neither is set, it shows the same message as the maturity
         * flow. Any other flow type sets the title but leaves the message as it was.
         */
        @Override
        public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View custView) {


            if(getArguments()!=null && getArguments().containsKey("FLOW_TYPE")) {
                String flowType = getArguments().getString("FLOW_TYPE");
                mConfirmTitle.setText( getString(2131893577));
                if(flowType.equalsIgnoreCase("from_manage_fd_name_change")){
                    if(getArguments().getBoolean("fdAliasChanged")){
                        mConfirmMsg.setText(getString(2131890577));
                    }else if(getArguments().getBoolean("fdIconChanged")){
                        mConfirmMsg.setText(getString(2131890576));
                    }else{
                        mConfirmMsg.setText(getString(2131890575));
                    }
                }else if(flowType.equalsIgnoreCase("from_manage_fd_maturity")){
                    mConfirmMsg.setText(getString(2131890575));
                }
            }else{
                showConfirmation();
            }
            hideChatBot();
        }
    
    /**
     * The presenter callbacks forward to the AccountNavigator methods, so both entry points behave
     * the same.
     */
    @Override
    public void onFdDetailsReceived(FDDetailsResponse fdDetailsResponse) {
        onFDDetailsLoaded(fdDetailsResponse);
    }

    @Override
    public void showTransactionHistory(FDTransactionHistoryResponse fdTransactionHistoryResponse) {
        onTransactionHistoryLoaded(fdTransactionHistoryResponse);
    }
}
