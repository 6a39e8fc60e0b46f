/*
 * Screen listing partner bindings from an InvestmentDashboardViewModel shared at activity scope.
 * setupFragmentUI wires the back and add icons, attaches an initially empty adapter and observes
 * the list, which showPartnerIds hands to the adapter. Tapping a binding or the add icon opens a
 * non-cancellable confirmation dialog. Confirming calls deLinkPartnerId, which on success removes
 * the binding from the held list and posts that list back to the view model. User actions also
 * record analytics events.
 */
package com.lorsatix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.invest_dashboard.model.PartnerIdResponse;

import java.util.ArrayList;
import java.util.List;

public class PartnerIdListFragment extends BaseMfeFragment<InvestmentDashboardViewModel> implements PartnerBindingAdapter.OnBindingClickListener {
    private RecyclerView recyclerView;
    private PartnerBindingAdapter adapter;
    private List<PartnerIdResponse.Binding> partnerBindings;
    private int selectedPosition;


    @Override
    public void onBindingClick(PartnerIdResponse.Binding binding, int position) {
        // Stored as the row last clicked; the delink callback removes the binding itself.
        selectedPosition = position;
        // The event text includes the merchant name of the tapped binding.
        trackEvents("PartnerIdListFragment", "", getString(InvestStrings.event_partner_id_selected, binding.getMerchantName()));
        showDelinkDialog(false, binding);
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
        recyclerView = (RecyclerView) view.findViewById(InvestIds.rv_partner_ids);


        ImageView addPlusIcon = (ImageView) view.findViewById(InvestIds.iv_add_partner);
        ImageView backButton = (ImageView) view.findViewById(InvestIds.iv_back);
        com.appdynamics.eumagent.runtime.b.B(backButton, v -> {
                     // The back icon's handler records an event, then calls FragmentStackUtils to
                     // pop the back stack.
                     trackEvents("PartnerIdListFragment", "", getString(InvestStrings.event_partner_id_back));
                    FragmentStackUtils.popBackStackIfPresent(getMFEFragmentManager());
        });

        // The add icon opens the dialog with no binding, in single-button mode.
        com.appdynamics.eumagent.runtime.b.B(addPlusIcon, v -> showDelinkDialog(true, null));


        // The adapter starts empty; rows arrive through the observer set up below.
        adapter = new PartnerBindingAdapter(new ArrayList<>());
        adapter.setListener(this);

        // Setup RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The fragment's view is the lifecycle owner here, so updates stop once the view is destroyed.
        viewModel.getPartnerIdList(false).observe(getViewLifecycleOwner(),this::showPartnerIds);
        trackAdobeAnalytic("PartnerIdListFragment");

    }

    @Override
    protected int layoutRes() {
        return InvestLayouts.fragment_partner_id_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public InvestmentDashboardViewModel createViewModel() {
        // Scoped to the activity, so fragments of the same activity share this view model and its
        // list.
        return ViewModelProviders.of(requireActivity()).get(InvestmentDashboardViewModel.class);
    }

    private void showPartnerIds(List partnerBindings) {
        // Kept so that deLinkPartnerId can remove from it after a successful delink.
        this.partnerBindings = partnerBindings;
        adapter.updateBindings(partnerBindings);
    }


    private void deLinkPartnerId(final PartnerIdResponse.Binding binding) {
        final LiveData liveData = viewModel.deLinkThePartnerId(binding.getBindingReference());
        // Observed with the fragment itself as owner, not its view lifecycle.
        liveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDelinked) {
                // Only an explicit TRUE acts; false or null leave the list as is and keep
                // observing.
                if (Boolean.TRUE.equals(isDelinked)) {
                    if (null != partnerBindings) {
                        partnerBindings.remove(binding);
                        // Removed after success so a later emission cannot remove the binding
                        // again.
                        liveData.removeObserver(this);
                        viewModel.postPartnerIdList(partnerBindings);
                    }
                }
            }
        });
    }

    public static PartnerIdListFragment newInstance() {
        return new PartnerIdListFragment();
    }

    public void showDelinkDialog(boolean shouldAdd, final PartnerIdResponse.Binding binding) {
        trackAdobeAnalytic(getString(InvestStrings.screen_delink_dialog));
        ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.newInstance();
        if (binding != null) {
            confirmationDialogFragment.setMessage(binding.getMerchantName());
        }
        confirmationDialogFragment.setSingleButtonMode(shouldAdd);
        // Not cancellable, so a back press or an outside tap does not dismiss it.
        confirmationDialogFragment.setCancelable(false);
        confirmationDialogFragment.setListener(new ConfirmationDialogFragment.DialogActionListener() {
            @Override
            public void onNegativeClick() {
                // Cancel only records an event; nothing is delinked.
                trackEvents(getString(InvestStrings.screen_delink_dialog), "", getString(InvestStrings.event_delink_cancel));
            }

            @Override
            public void positiveOnclick() {
                trackEvents(getString(InvestStrings.screen_delink_dialog), "", getString(InvestStrings.event_delink_confirm, binding.getMerchantName()));
                // Confirm records the merchant name and starts the delink for this binding.
                deLinkPartnerId(binding);
            }
        });
        // Shown on the fragment manager from getMFEFragmentManager with an empty tag.
        confirmationDialogFragment.show(getMFEFragmentManager(), "");
    }

}
