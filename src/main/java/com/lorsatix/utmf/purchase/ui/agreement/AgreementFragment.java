/*
 * Shows the purchase agreement as a scrolling list whose content depends on the flow type passed
 * to newInstance. The flow type travels through the fragment arguments. setupFragmentUI reads it,
 * sets the header and finds the RecyclerView, then builds the list, so the flow type is known
 * before initAgreementAdapter runs. For flow type 4 the RSP agreement strings come first and the
 * general ones follow, and the size of the RSP part tells AgreementAdapter where its second header
 * sits.
 */
package com.lorsatix.utmf.purchase.ui.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.DummyViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AgreementFragment extends BaseFragment<DummyViewModel> {

    private RecyclerView rvAgreement;
    private int flowType;
    private String currentScreenName;



    private void initAgreementAdapter() {
        rvAgreement.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvAgreement.setLayoutManager(layoutManager);
        List<String> agreementList = new ArrayList<>();
        // Only flow type 4 adds the RSP section. For other types rspPointSize stays 0, so the
        // adapter shows just one header, at position 0.
        if (flowType == 4) {
            agreementList.addAll(Arrays.asList(getResources().getStringArray(R.array.ut_purchase_agreement_rsp_array)));
        }
        // Position of the general agreement header, right after the RSP points
        int rspPointSize = agreementList.size();
        agreementList.addAll(Arrays.asList(getResources().getStringArray(R.array.ut_purchase_agreement_array)));
        AgreementAdapter agreementAdapter = new AgreementAdapter(agreementList, rspPointSize);
        rvAgreement.setAdapter(agreementAdapter);
    }


    private void initView(View rootView) {
        rvAgreement = rootView.findViewById(R.id.rv_agreement);
    }

    public static AgreementFragment newInstance(int flowType) {
        AgreementFragment agreementFragment = new AgreementFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flow_type", flowType);
        agreementFragment.setArguments(bundle);
        return agreementFragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.ut_purchase_fragment_agreement;
    }

    /**
     * Flow types 1, 2 and 3 each pick a screen name; for any other type currentScreenName keeps
     * the value it already held, which starts as null.
     */
    @Override public String getScreenName() {
        if (flowType == 1) {
            currentScreenName = getString(R.string.ut_purchase_TermsAndConditionsPurchaseFundFragment);
        } else if (flowType == 2) {
            currentScreenName = getString(R.string.ut_purchase_TermsAndConditionsRedeemFundFragment);
        } else if (flowType == 3) {
            currentScreenName = getString(R.string.ut_purchase_TermsAndConditionsSwitchFundFragment);
        }
        return currentScreenName;
    }

    @Override protected void setupFragmentUI(View rootView, Bundle savedInstanceState, Intent intent) {
        flowType = getArguments().getInt("flow_type");
        // Button type 1 shows the back arrow. Passing false and an empty right menu title hides
        // both right-side header controls.
        setHeader(1, getString(R.string.ut_purchase_agreement), false, "");
        initView(rootView);
        initAgreementAdapter();
    }

    /**
     * Called from BaseFragment.onAttach; the factory builds the view model from the context and
     * the shared provider.
     */
    @Override public DummyViewModel getViewModel() {
        ViewModelProvider.Factory factory = new BaseViewModelFactory(getContext(), getProvider());
        return ViewModelProviders.of(this, factory).get(DummyViewModel.class);
    }
}
