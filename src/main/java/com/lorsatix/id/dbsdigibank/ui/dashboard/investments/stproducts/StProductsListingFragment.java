/*
 * Shows a list of InvestmentProduct items, a count subtitle and a total taken from the arguments,
 * and opens StProductDetailsFragment for the tapped item. setUpFragmentUI reads the "ST_PRODUCTS"
 * list and the "TOTAL_AMOUNT" string, then populateViews sets the header and attaches a
 * StProductsAdapter that reports taps back through onItemClick. The fragment itself is the click
 * listener, so products is shared by the adapter and onItemClick.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.InvestmentProduct;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.ValueCallback2;

import java.util.ArrayList;
import java.util.List;

public class StProductsListingFragment extends AppBaseFragment<ValueCallback2> implements OnItemClickListener2 {

    /**
     * The empty defaults only hold when no arguments arrive, and in that case populateViews is
     * never called.
     */
    private List<InvestmentProduct> products = new ArrayList<>();
    private String totalAmount = "";

    @BindView(com.lorsatix.ut_landing_extn.R.id.search_across_display_recycler_view)
    RecyclerView recyclerView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.account_settings_SID)
    RelativeLayout rlSid;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.text_note)
    DBSTextView tvToolbarSubTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.text_total)
    DBSTextView tvTotalTxt;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_total_textview)
    DBSTextView tvTotal;
    @BindView(com.lorsatix.ut_landing_extn.R.id.help_search_layout)
    View help_search_layout;

    public StProductsListingFragment() {
    }

    @Override
    public int layoutId() {
        return 2131559119;
    }

    public static StProductsListingFragment newInstance(Bundle b) {
        StProductsListingFragment fragment = new StProductsListingFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle b, @NonNull View aView) {
        super.setUpFragmentUI(intent, b, aView);
        // Without arguments the list, header and total are all left unset.
        if (getArguments() == null) return;
        // populateViews calls products.size(), so the arguments must carry a list under this key.
        products = getArguments().getParcelableArrayList("ST_PRODUCTS");
        totalAmount = getArguments().getString("TOTAL_AMOUNT");
        help_search_layout.setVisibility(View.VISIBLE);
        populateViews();
    }

    private void populateViews() {
        tvToolbarTitle.setText(getString(2131892490));
        tvToolbarSubTitle.setVisibility(View.VISIBLE);
        // The product count fills the resource pattern; with three products the argument is "3".
        tvToolbarSubTitle.setText(String.format(getString(2131890706), String.valueOf(products.size())));
        rlSid.setVisibility(View.GONE);
        tvTotal.setText(DigibankUtils.formatRupiah(totalAmount));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A change duration of zero makes item change animations finish instantly.
        recyclerView.getItemAnimator().setChangeDuration(0);
        // The adapter gets the same list object, so onItemClick and the rows index the same items.
        StProductsAdapter adapter = new StProductsAdapter(getActivity(), products, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Uses the same "ST_PRODUCTS" key as the listing but stores a single product, which is
        // what StProductDetailsFragment reads.
        bundle.putParcelable("ST_PRODUCTS", products.get(position));
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, StProductDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
    }
}
