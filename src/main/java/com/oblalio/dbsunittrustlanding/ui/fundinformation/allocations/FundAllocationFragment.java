/*
 * Shows where a fund is invested: a holdings list and an asset-allocation breakdown for the fund
 * code and ISIN given to newInstance. onCreateView inflates the data-binding layout and reads both
 * identifiers from the arguments. onViewCreated sets the title, wires the back button and observes
 * two results from the contract. Each result is placed on the binding with a new adapter, and
 * allocations are sorted first. Going back logs an analytics event and pops the fragment back
 * stack.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.BaseFragment;
import com.oblalio.dbsunittrustlanding.databinding.UtlandingFragmentFundAllocationBinding;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Collections;

public class FundAllocationFragment extends BaseFragment {

    private UtlandingFragmentFundAllocationBinding binding;
    /**
     * Created on first use by getMFEContract and reused after that.
     */
    private UTLandingMFEContract utLandingMFEContract;

    private String fundCode;
    private String fundISIN;

    public FundAllocationFragment() {
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_fund_allocation;
    }

    /**
     * Both identifiers go into the arguments Bundle under fixed keys, which keeps them across
     * fragment recreation. onCreateView reads them back with the same keys.
     */
    public static FundAllocationFragment newInstance(@NonNull String code, @NonNull String ISINCode) {
        FundAllocationFragment fragment = new FundAllocationFragment();
        Bundle arg = new Bundle();
        arg.putString("fund-code", code);
        arg.putString("isin-code", ISINCode);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        // These keys must match the ones written in newInstance.
        fundCode = getArguments().getString("fund-code");
        fundISIN = getArguments().getString("isin-code");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records the screen view under this fragment's name before any data arrives.
        trackAdobeAnalytic(getString(R.string.utlanding_FundAllocationFragment));
        DBSTextView textView = view.findViewById(R.id.dbid_text_title_textview);
        textView.setText(getResources().getString(R.string.utlanding_where_this_fund_invested));

        ImageButton btn_back = view.findViewById(R.id.mfe_btn_back);
        b.B(btn_back,v->performBack());

        // Observed with this fragment as the lifecycle owner. Each emission replaces the holdings
        // on the binding and attaches a new FundHoldingAdapter, whose list is not set in this
        // method. executePendingBindings then applies the change at once.
        getMFEContract().getFundHoldings(fundCode,fundISIN).observe(this, list -> {
            binding.setFundHolding(list);
            FundHoldingAdapter adapter = new FundHoldingAdapter();
            binding.rlvFundHolding.setAdapter(adapter);
            binding.executePendingBindings();
        });

        // A null result still binds an empty FundAllocationModel, so the layout always has an
        // object to read.
        getMFEContract().getFundAllocation(fundCode,fundISIN).observe(this, fundAllocationModel -> {
            if (fundAllocationModel != null) {
                if (!CommonUtils.collectionIsEmpty(fundAllocationModel.getAssetAllocations())) {
                    // Highest percentage first; equal percentages ordered by priority
                    Collections.sort(fundAllocationModel.getAssetAllocations(), (lhs, rhs) -> {
                        // Example: two entries at 40% with priorities 2 and 1 compare equal, so
                        // priority 1 sorts first. For 30% against 40%, the outer compare is
                        // positive, which puts 40% ahead.
                        if (Float.compare(rhs.getAssetPercentageAsFloat(), lhs.getAssetPercentageAsFloat()) == 0) {
                            return lhs.getAssetPriorityAsNumber() - rhs.getAssetPriorityAsNumber();
                        } else {
                            return Float.compare(rhs.getAssetPercentageAsFloat(), lhs.getAssetPercentageAsFloat());
                        }
                    });
                }
                // Each emission attaches a new AllocationAdapter in place of any earlier one,
                // before the model is set on the binding.
                AllocationAdapter adapter = new AllocationAdapter();
                binding.rvAllocation.setAdapter(adapter);
                binding.setFundAllocation(fundAllocationModel);
            } else {
                binding.setFundAllocation(new FundAllocationModel());
            }
            binding.executePendingBindings();
        });

    }

    /**
     * Logs the back click first, then pops the top entry of the fragment back stack to return to
     * the previous screen.
     */
    private void performBack() {
        sendAAValues(getString(R.string.utlanding_funds_list_button_click_back));
        getFragmentManager().popBackStack();
    }

    /**
     * Gets the contract from UTLandingMFEProvider on the first call and caches it in the field.
     * Later calls return the same instance.
     */
    public UTLandingMFEContract getMFEContract() {
        if (utLandingMFEContract == null)
            utLandingMFEContract = UTLandingMFEProvider.getMutualFundMFELibInstance().getMutualFundMFEContract();
        return utLandingMFEContract;
    }

    /**
     * The label is the shared button-click prefix followed directly by the given text with no
     * separator, because the %s%s format simply joins the two.
     */
    private void sendAAValues(String activity) {
        trackEvents(getString(R.string.utlanding_FundAllocationFragment), "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click), activity));
    }
}
