/*
 * Shows the confirmation screen after a fixed deposit is terminated. It fills its labels from a
 * termination response and from three strings, all taken from the fragment arguments.
 * setupFragmentUI sets a close-style header and then runs initView, which reads those arguments,
 * fills the labels and wires the buttons. The done button and the header back button both go to
 * the dashboard, and the done button also records a tracking event first. An expand icon shows or
 * hides a details group.
 */
package com.lorsatix.fd_manage.ui.termination_success;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.fd_manage.R;
import com.lorsatix.fd_manage.base.MfeBaseViewModel;
import com.lorsatix.fd_manage.fd_base.FdManageBaseFragment;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationResponse;
import com.lorsatix.fd_manage.utils.CommonUtils;
import com.lorsatix.fd_manage.utils.IConstants;
import com.lorsatix.fd_manage.utils.Utils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FdTerminateSuccessFragment extends FdManageBaseFragment {

    public FdTerminateSuccessFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle must hold the parcelable termination model under FD_TERMINATION_MODEL, plus the
     * accrued interest currency, the accrued interest amount and the account name. initView reads
     * these through getArguments(), so the bundle has to be set here before the view is built.
     */
    public static FdTerminateSuccessFragment newInstance(Bundle bundle) {
        FdTerminateSuccessFragment fragment = new FdTerminateSuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public MfeBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void setupFragmentUI(View rootView, @Nullable Bundle savedInstanceState, Intent extrasIntent) {
        // Uses a close-type header with empty strings for the title and the last argument.
        setHeader(IConstants.HeaderType.HEADER_TYPE_CLOSE,"",false, "");
        initView(rootView);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fd_fragment_terminate_deposit_success;
    }

    private void initView(View view) {
        // Every label below dereferences this model and its nested termination details without a
        // null check, so the argument must be present and fully populated.
        FdTerminationResponse fdTerminationQuotesModel= getArguments().getParcelable(IConstants.FD_TERMINATION_MODEL);
        String accruedIntCurr = getArguments().getString(IConstants.ACCRUED_INTEREST_CURRENCY);
        String accruedIntAmt = getArguments().getString(IConstants.ACCRUED_INTEREST_AMOUNT);
        String accName = getArguments().getString(IConstants.ACCOUNT_NAME);
        // Each amount is formatted with the zeroDefaultCurrencies list (IDR, JPY). Penalty and
        // accrued interest use the concat_currency_amount_dr string, while maturity uses
        // concat_currency_amount. The closure date is converted from GMT_DATE_FORMAT to "dd MMM
        // yyyy"; if it fails to parse, the raw string is shown.
        view.findViewById(R.id.fd_manage_layout_header).setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        ( (DBSTextView)view.findViewById(R.id.label_currency_value)).setText(Utils.getCurrencyCode(fdTerminationQuotesModel.getDepositTerminationDetails().getSettlementAccountDetails().getCurrencyCode()));
        ((DBSTextView) view.findViewById(R.id.text_total_amount)).setText(Utils.getOtherFrmatedShowAmount(fdTerminationQuotesModel.getDepositTerminationDetails().getSettlementAccountDetails().getAmount(), fdTerminationQuotesModel.getDepositTerminationDetails().getSettlementAccountDetails().getCurrencyCode(), IConstants.zeroDefaultCurrencies));
        ((DBSTextView) view.findViewById(R.id.text_unaccrued_interest_amount)).setText(getString(R.string.concat_currency_amount_dr,Utils.getCurrencyCode(accruedIntCurr),Utils.getOtherFrmatedShowAmount(accruedIntAmt, accruedIntCurr, IConstants.zeroDefaultCurrencies)));
        ((DBSTextView) view.findViewById(R.id.text_penalty_amount)).setText(getString(R.string.concat_currency_amount_dr,Utils.getCurrencyCode(fdTerminationQuotesModel.getDepositTerminationDetails().getPenalInterestCurrencyCode()),Utils.getOtherFrmatedShowAmount(fdTerminationQuotesModel.getDepositTerminationDetails().getPenalInterestAmount(), fdTerminationQuotesModel.getDepositTerminationDetails().getPenalInterestCurrencyCode(), IConstants.zeroDefaultCurrencies)));
        ( (DBSTextView)view.findViewById(R.id.maturity_amount)).setText(getString(R.string.concat_currency_amount,Utils.getCurrencyCode(fdTerminationQuotesModel.getDepositTerminationDetails().getMaturityDetails().getCurrencyCode()),Utils.getOtherFrmatedShowAmount(fdTerminationQuotesModel.getDepositTerminationDetails().getMaturityDetails().getAmount(), fdTerminationQuotesModel.getDepositTerminationDetails().getMaturityDetails().getCurrencyCode(), IConstants.zeroDefaultCurrencies)));
        ( (DBSTextView)view.findViewById(R.id.digisavings_account)).setText(accName);
        ( (DBSTextView)view.findViewById(R.id.account_number)).setText(fdTerminationQuotesModel.getDepositTerminationDetails().getSettlementAccountDetails().getAccountNumber());
        ( (DBSTextView)view.findViewById(R.id.text_termination_date)).setText(CommonUtils.getFormattedDate(IConstants.GMT_DATE_FORMAT, IConstants.DATE_FORMAT_DD_MMM_YYYY, fdTerminationQuotesModel.getDepositClosureDate()));

        // Records the start-investing tracking event before navigating, so the event is logged
        // even though the screen is being left.
        b.B(view.findViewById(R.id.btn_done_CTA), v->{
            trackEvents(getScreenName(), null,getString(R.string.fd_md_aa_btn_start_investing));
            getProvider().navigateToDashboard();
        });

        // The header back button navigates straight to the dashboard without recording a tracking
        // event.
        b.B(view.findViewById(R.id.btn_manage_fd_header_back), v->getProvider().navigateToDashboard());

        ImageView iconExpand = view.findViewById(R.id.iv_expand_collapse);
        Group groupDetails = view.findViewById(R.id.group);

        // Each tap flips the group between VISIBLE and GONE and adds 180 degrees to the icon's
        // rotation (0, 180, 360, and so on), so the icon's direction stays in step with the
        // group's visibility. The expand event is tracked on both expanding and collapsing.
        b.B(iconExpand, v->{
            trackEvents(getScreenName(), null,getString(R.string.fd_md_aa_btn_expand));
            groupDetails.setVisibility(groupDetails.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            iconExpand.setRotation(iconExpand.getRotation() + 180);
        });
    }

}
