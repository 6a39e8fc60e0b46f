/*
 * Lists a user's mutual fund holdings. It reads a MutualFundsSummary from the arguments and fills
 * the toolbar title, a subtitle with the fund count, the NAV date and the total amount. It then
 * hands the summary's fund list to a MutualFundsAdapter inside the RecyclerView and registers
 * itself as the click listener. When a row is tapped, onItemClick puts the fund at that position
 * into a new Bundle under "MUTUAL_FUNDS" and replaces the content frame with a
 * MutualFundDetailsFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ValueCallback2;
import com.lorsatix.MutualFundsSummary;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class MutualFundListingFragment extends AppBaseFragment<ValueCallback2> implements OnItemClickListener2 {

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_sub_title_textview)
    DBSTextView tvToolbarSubTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_total_txt)
    DBSTextView tvTotalTxt;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_total)
    DBSTextView tvTotal;
    @BindView(com.lorsatix.ut_landing_extn.R.id.text_market_price)
    DBSTextView mTextMarketPrice;
    @BindView(com.lorsatix.ut_landing_extn.R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set once in setUpFragmentUI. onItemClick indexes into its fund list with adapter positions,
     * which works because the adapter was given that same list.
     */
    private MutualFundsSummary fundList;

    public static MutualFundListingFragment newInstance(Bundle args) {
        MutualFundListingFragment fragment = new MutualFundListingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559010;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        if (getArguments() == null) {
            return;
        }
        fundList = getArguments().getParcelable("MUTUAL_FUNDS");
        populateViews();
    }

    private void populateViews() {
        tvToolbarTitle.setText(getString(2131890705));
        tvToolbarSubTitle.setVisibility(View.VISIBLE);
        // The fund count is inserted into a format string resource.
        tvToolbarSubTitle.setText(String.format(getString(2131890706), fundList.getMutualFundsCount()));

        // The date for the whole list comes from the first fund only, so the list must not be
        // empty. On an empty list, get(0) throws IndexOutOfBoundsException.
        mTextMarketPrice.setText(String.format(getString(2131890213),
                AnalyticsTracker.formatDateDdMMMYyyy(fundList.getMutualFunds().get(0).getNavDt())));
        // The total amount is shown exactly as received, with a string resource in front and no
        // number formatting.
        tvTotal.setText(String.format("%s %s", getString(2131888341), fundList.getMutualFundsAmount()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A change duration of zero makes item changes show at once instead of animating.
        recyclerView.getItemAnimator().setChangeDuration(0);

        // Passing this fragment means row taps from the adapter arrive at onItemClick below.
        MutualFundsAdapter mutualFundsAdapter = new MutualFundsAdapter(getActivity(), this);
        mutualFundsAdapter.setMutualFunds(fundList.getMutualFunds());
        recyclerView.setAdapter(mutualFundsAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle args = new Bundle();
        // The key matches the one MutualFundDetailsFragment reads in setUpFragmentUI.
        args.putParcelable("MUTUAL_FUNDS", fundList.getMutualFunds().get(position));
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MutualFundDetailsFragment.newInstance(args), getFragmentManager(), true, false);
    }
}
