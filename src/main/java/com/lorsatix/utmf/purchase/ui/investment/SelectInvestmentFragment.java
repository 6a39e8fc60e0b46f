/*
 * Lists the investment accounts passed in the arguments and returns the tapped one to the target
 * fragment. setupFragmentUI reads the list and the current selection from the argument bundle,
 * binds the view and then builds the adapter with this fragment as its listener. A tap rolls the
 * fragment stack back to the target fragment's class. It then calls that fragment's
 * onActivityResult with request code 101, RESULT_OK and the account under
 * EXTRA_SELECTED_INVESTMENT_ACCOUNT.
 */
package com.lorsatix.utmf.purchase.ui.investment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.model.InvestmentAccount;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.DummyViewModel;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectInvestmentFragment extends BaseFragment<DummyViewModel> implements OnInvestmentClickListener {

    private RecyclerView rvInvestment;
    private InvestmentAccount selectedInvestmentModel;


    /**
     * Must run after initView, which assigns rvInvestment, and after selectedInvestmentModel is
     * read, because the adapter keeps the selection it is given.
     */
    private void initDocumentAdapter(List<InvestmentAccount> investmentModelList) {
        rvInvestment.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rvInvestment.setLayoutManager(llm);
        rvInvestment.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider, R.dimen.dimen_72, R.dimen.dimen_0));
        InvestmentAdapter adapter = new InvestmentAdapter(investmentModelList, selectedInvestmentModel, this);
        rvInvestment.setAdapter(adapter);
    }

    private void initView(View view) {
        rvInvestment = (RecyclerView) view.findViewById(R.id.rv_investment);
    }

    /**
     * setupFragmentUI reads EXTRA_INVESTMENT_ACCOUNT_LIST and EXTRA_SELECTED_INVESTMENT_ACCOUNT
     * from this bundle; a missing selection leaves no row marked.
     */
    public static SelectInvestmentFragment newInstance(Bundle data) {
        SelectInvestmentFragment selectInvestmentFragment = new SelectInvestmentFragment();
        selectInvestmentFragment.setArguments(data);
        return selectInvestmentFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_investment;
    }

    @Override
    public void onInvestmentClicked(InvestmentAccount investmentAccount) {
        Intent data = new Intent();
        data.putExtra("EXTRA_SELECTED_INVESTMENT_ACCOUNT", investmentAccount);
        // With no target fragment the tap is ignored; otherwise the stack is rolled back before
        // the result is delivered.
        if(getTargetFragment()!= null) {
            MFEFragmentHelper.rollBackToFragment(getTargetFragment().getClass().getSimpleName(), getMFEFragmentManager());
            getTargetFragment().onActivityResult(101, Activity.RESULT_OK, data);
        }
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
        trackAdobeAnalytic(getScreenName());
        setHeader(1, getString(R.string.utpurchase_investment_id), false, "");
        ArrayList<InvestmentAccount> investmentModelList = getArguments().getParcelableArrayList("EXTRA_INVESTMENT_ACCOUNT_LIST");
        selectedInvestmentModel = (InvestmentAccount) getArguments().getParcelable("EXTRA_SELECTED_INVESTMENT_ACCOUNT");
        initView(view);
        initDocumentAdapter(investmentModelList);
    }

    @Override
    public DummyViewModel getViewModel() {
        // Supplies a DummyViewModel built through BaseViewModelFactory with this fragment's
        // context and provider.
        return ViewModelProviders.of(this, new BaseViewModelFactory(getContext(), getProvider())).get(DummyViewModel.class);
    }
}
