/*
 * Lists the instalment plans offered for one chosen transaction; tapping a plan opens
 * CLInstalmentsConfirmFragment with both the transaction and the chosen plan. setUpFragmentUI
 * reads "SELECTED_TRANSACTION" and "CASHLINE_PLANS_LIST" from the arguments set by the landing
 * fragment's onPlansRetrieved. setupPlansList then fills the title, amount and list. The
 * pricing-engine flag chooses the title, decides whether the list label shows, and is passed on to
 * the adapter.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ValueCallback2;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlan;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlansAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class CLInstallmentsPlansFragment extends AppBaseFragment<ValueCallback2> implements OnItemClickListener2 {
    @BindView(2131362535)
    RecyclerView ccInstallementsPlansListView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView toolBarTitle;

    @BindView(2131362542)
    DBSTextView cclSelectedTransAmount;

    @BindView(2131366965)
    TextView tvListLabel;
    /**
     * Read from the arguments and passed unchanged to the confirmation screen.
     */
    private CCLTransactionDetailsResponse selectedTransaction;
    /**
     * Same order as the adapter's rows, so onItemClick can index it by position.
     */
    private List<CashlinePlan> plans;

    @Override
    public int layoutId() {
        return 2131558805;
    }

    private void setupPlansList() {
        // With the pricing engine on, the title changes and the list label is shown; with it off,
        // a different title is used and the label is hidden.
        if (getAppInitResponse().isCLPricingEngineEnabled()) {
            toolBarTitle.setText(2131888794);
            tvListLabel.setVisibility(View.VISIBLE);
        } else {
            toolBarTitle.setText(2131886098);
            tvListLabel.setVisibility(View.GONE);
        }

        // Shows the billed amount (getBillTranAmt), not the transaction amount.
        cclSelectedTransAmount.setText(DigibankUtils.formatRupiah(selectedTransaction.getBillTranAmt()));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ccInstallementsPlansListView.setLayoutManager(layoutManager);
        ccInstallementsPlansListView.setItemAnimator(new DefaultItemAnimator());
        // A zero change duration makes item updates show at once, with no change animation.
        ccInstallementsPlansListView.getItemAnimator().setChangeDuration(0);
        ccInstallementsPlansListView.setNestedScrollingEnabled(false);

        // The adapter gets this fragment as its row listener, so taps arrive at onItemClick.
        CashlinePlansAdapter cashlinePlansAdapter = new CashlinePlansAdapter(
                new WeakReference<AppBaseActivity>((AppBaseActivity) getActivity()),
                plans, this, false, getAppInitResponse().isCLPricingEngineEnabled());
        ccInstallementsPlansListView.setAdapter(cashlinePlansAdapter);
    }

    @Override
    public String getPageType() {
        return getString(2131886339);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Both values must be in the arguments before setupPlansList runs, since it reads them.
        selectedTransaction = getArguments().getParcelable("SELECTED_TRANSACTION");
        plans = getArguments().getParcelableArrayList("CASHLINE_PLANS_LIST");
        setupPlansList();
    }

    public static CLInstallmentsPlansFragment newInstance(Bundle data) {
        final CLInstallmentsPlansFragment fragment = new CLInstallmentsPlansFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onItemClick(View v, final int position) {
        // Builds the arguments for the confirmation screen from the current transaction and the
        // plan at the tapped position.
        final Bundle data = new Bundle();
        data.putParcelable("SELECTED_TRANSACTION", selectedTransaction);
        data.putParcelable("SELECTED_PLAN", plans.get(position));
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CLInstalmentsConfirmFragment.newInstance(data), getFragmentManager(), true, false);
    }
}
