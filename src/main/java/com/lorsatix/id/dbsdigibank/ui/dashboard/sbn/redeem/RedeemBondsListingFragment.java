/*
 * Shows the user's redeemable bond orders and lets them pick one to redeem. setUpFragmentUI loads
 * the order response saved in preferences under "retrieveRedeemableSBNBondOrderDetails", takes its
 * order list and only then builds the adapter around that list. A row click stores the chosen
 * position in preferences under the key "0", which the landing screen reads back as its selected
 * index. That screen opens only for orders with redeemable value left.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BondDetailsView;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.SbnOrderView;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;

import java.util.ArrayList;
import java.util.List;

public class RedeemBondsListingFragment extends AppBaseFragment<SbnOrderView>
        implements BondDetailsView, OnItemClickListener2 {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    RetrieveRedeemSBNOrderResponse orderResponse;

    private List<RetrieveRedeemSBNOrderResponse.OrderDetail> orderDetails = new ArrayList<>();

    public static RedeemBondsListingFragment newInstance(Bundle bundle) {
        RedeemBondsListingFragment fragment = new RedeemBondsListingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //stop item animations
        recyclerView.getItemAnimator().setChangeDuration(0);
        // The adapter keeps this list reference, so orderDetails must already hold the loaded
        // orders; assigning a new list afterwards would not reach the adapter.
        RedeemBondsListingAdapter adapter = new RedeemBondsListingAdapter(getActivity(), orderDetails, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBondDetails(RetrieveBondDetailsResponse bondDetails) {
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // Tags the event with the redeem label and the "aaserialId" preference joined by a colon;
        // with no stored id the text ends in the colon.
        event.setAndAndEvents(String.format("%s:%s", getString(R.string.and_and_redeem), preferences2.getString("aaserialId", "")));
        return event;
    }

    @Override
    public void onMessage(String s) {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_redeem_bonds_listing;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        setTitle(getString(R.string.redeem_title));
        orderResponse = (RetrieveRedeemSBNOrderResponse) preferences2.getData("retrieveRedeemableSBNBondOrderDetails");
        orderDetails = orderResponse.getOrderDetails();
        setupRecyclerView();
    }

    @Override
    public void onItemClick(View view, int position) {
        trackEvents(getScreenName(), "row click", orderDetails.get(position).getOrderID());
        // The position is saved before navigating because RedeemLandingFragment parses this value
        // as its selected index.
        preferences2.putString("0", String.valueOf(position));
        // This is the same "0" test the adapter uses to shade a row, so shaded rows are logged but
        // open nothing.
        if (!orderDetails.get(position).getRemainingRedeemable().equals("0")) {
            replaceFragmentInternal(R.id.content_frame, new RedeemLandingFragment(), getFragmentManager(), true, false);
        }
    }
}
