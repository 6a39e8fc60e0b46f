/*
 * Shows the investment accounts handed in through the fragment arguments and returns the one the
 * user taps to the target fragment. Arguments are read in onActivityCreated before the view is set
 * up, since the flow type chooses the analytics screen name and the back button's tracking label.
 * A tap sends the chosen account back through the target's onActivityResult and pops this fragment
 * off the back stack; the back button pops without a result.
 */
package com.oblalio.dbsunittrustlanding.ui.history.investmentlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.MfeBaseFragment;
import com.oblalio.dbsunittrustlanding.base.MfeBaseViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectInvestmentFragment extends MfeBaseFragment implements InvestmentAdapter.OnInvestmentClickListener {

    private RecyclerView rvInvestment;
    private String flowType;

    private InvestmentAccountModel selectedInvestmentModel;

    public SelectInvestmentFragment() {
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_select_investment;
    }

    private void initView(View view) {
        rvInvestment = view.findViewById(R.id.rv_investment);
        ImageButton btnBack = view.findViewById(R.id.mfe_btn_back);

        // flowType comes from the arguments and must be present: a history flow tracks this screen
        // under its own name, any other flow under the base fragment's current screen name.
        if (flowType.equalsIgnoreCase(getString(R.string.utlanding_history_fragment))) {
            trackAdobeAnalytic(getString(R.string.utlanding_SelectInvestmentFragment));
            setScreenName(getString(R.string.utlanding_SelectInvestmentFragment));

        } else {
            trackAdobeAnalytic(getScreenName());
            setScreenName(getScreenName());

        }

        b.B(btnBack, v -> {
            if (flowType.equalsIgnoreCase(getString(R.string.utlanding_history_fragment))) {
                trackEvents(getString(R.string.utlanding_SelectInvestmentFragment), "button click",
                        String.format("%s%s", getString(R.string.utlanding_funds_button_click),
                                getString(R.string.utlanding_funds_list_button_click_back)));
            } else {
                trackEvents(getScreenName(), "button click",
                        String.format("%s%s", getString(R.string.utlanding_funds_button_click),
                                getString(R.string.utlanding_funds_list_button_click_back)));
            }
            // The pop happens before backPageTagging, so the tagging runs after the back stack
            // change is queued.
            getFragmentManager().popBackStack();
            backPageTagging();
        });

        DBSTextView txtTitle = view.findViewById(R.id.dbid_text_title_textview);
        txtTitle.setText(getString(R.string.utlanding_investment_id));

    }

    /**
     * args should carry the account list, the current selection and the flow type under the keys
     * read in onActivityCreated.
     */
    public static SelectInvestmentFragment newInstance(Bundle args) {
        SelectInvestmentFragment selectInvestmentFragment = new SelectInvestmentFragment();

        selectInvestmentFragment.setArguments(args);

        return selectInvestmentFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<InvestmentAccountModel> investmentAccountModelList = getArguments().getParcelableArrayList("EXTRA_INVESTMENT_ACCOUNT_LIST");
        // The selection may be absent; the adapter then marks no row.
        selectedInvestmentModel = getArguments().getParcelable("EXTRA_SELECTED_INVESTMENT_ACCOUNT");
        flowType = getArguments().getString("EXTRA_FLOW_TYPE");
        // Order matters: flowType must be set before initView reads it, and initView must run
        // before initDocumentAdapter because it assigns rvInvestment.
        initView(getView());
        initDocumentAdapter(investmentAccountModelList);
    }

    private void initDocumentAdapter(List<InvestmentAccountModel> investmentAccountModelList) {
        // setHasFixedSize tells RecyclerView that item changes do not alter its own size, so it
        // can skip full relayouts.
        rvInvestment.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvInvestment.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(rvInvestment.getContext(),
                layoutManager.getOrientation());
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));

        rvInvestment.addItemDecoration(decoration);

        InvestmentAdapter investmentAdapter = new InvestmentAdapter(investmentAccountModelList, selectedInvestmentModel, this);
        rvInvestment.setAdapter(investmentAdapter);

    }

    @Override
    public MfeBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onInvestmentClicked(InvestmentAccountModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_SELECTED_INVESTMENT_ACCOUNT", model);

        Intent intent = new Intent().putExtras(bundle);
        // The result goes to the target fragment with its request code and RESULT_OK, under the
        // same key used to pass the selection in, so the caller reads it back the way it sent it.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        Objects.requireNonNull(getFragmentManager()).popBackStack();

    }
}
