/*
 * Shows a summary of a planned deposit and lets the user go back or continue to the
 * maturity-option screen. setUpFragmentUI first copies the CreateFdRequest from the arguments.
 * setData then fills the text views from an FdAuditRequest stored in preferences2. On Next, the
 * request from the arguments is passed on unchanged to PickInvestmentOptionFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.CreateFdRequest;
import com.lorsatix.DigibankUtils;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ValueCallback2;
import com.lorsatix.FdAuditRequest;

public class CheckYourPlanFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(value = R.id.btn_back)
    ImageButton btnBack;

    @BindView(value = com.lorsatix.maxilien_extn.R.id.maturity_date)
    DBSTextView mTvMaturityDate;

    @BindView(value = R.id.rsp_amount)
    DBSTextView mTvRspAmount;

    @BindView(value = R.id.interest_rate)
    DBSTextView mTvInterestRate;

    @BindView(value = R.id.tv_interest_amount)
    DBSTextView mTvInterestAmount;

    @BindView(value = R.id.plan_amount)
    DBSTextView mTvPlanAmount;
    /**
     * Filled only from the "createFdRequest" argument. It stays null when that key is absent and
     * is then forwarded as null.
     */
    public CreateFdRequest createRequest;

    public static CheckYourPlanFragment newInstance(Bundle bundle) {
        CheckYourPlanFragment fragment = new CheckYourPlanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setData() {
        // The shown values come from this stored audit request, not from createRequest. The entry
        // must be in preferences2 before this screen is set up, or the first getter call here
        // throws.
        FdAuditRequest createFdRequest = (FdAuditRequest) preferences2.get("FD_AUDIT_SERVICE_REQUEST");

        String maturity = getString(2131889542) + " " +
                DigibankUtils.formatDateDdMMMYyyy(createFdRequest.getMaturityDate());

        mTvMaturityDate.setText(maturity);
        mTvRspAmount.setText(DigibankUtils.formatRupiah(createFdRequest.getPrincipalAmount()));
        // The rate is shown as it is stored, plus a suffix; for example 5.5 becomes "5.5% pa".
        mTvInterestRate.setText(createFdRequest.getIntRate() + "% pa");

        // The interest amount is joined to its label unformatted, unlike the two amounts that go
        // through formatRupiah.
        mTvInterestAmount.setText(String.format(
                "%s %s", getString(2131888341), createFdRequest.getIntAmt()));

        mTvPlanAmount.setText(DigibankUtils.formatRupiah(createFdRequest.getRspAmount()));
    }

    @Override
    public int layoutId() {
        return 2131558814;
    }

    @OnClick(value = {R.id.next, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Back simply pops the top back-stack entry rather than opening a fragment.
                getFragmentManager().popBackStack();
                break;

            case R.id.next:
                Bundle bundle = new Bundle();
                bundle.putParcelable("createFdRequest", createRequest);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                        PickInvestmentOptionFragment.newInstance(bundle), getFragmentManager(), true, false);
                break;
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle arguments, @NonNull View view) {
        // newInstance must be given a non-null bundle, because getArguments is used here without a
        // null check.
        if (getArguments().containsKey("createFdRequest")) {
            createRequest = getArguments().getParcelable("createFdRequest");
        }
        // setData reads only preferences2, so it does not depend on createRequest being present.
        setData();
        hideChatBot();
    }
}
