/*
 * Bottom sheet that lists the accounts passed in its arguments. onCreateView has
 * FycFdSelectAccountViewModel turn the parcelable list into rows and gives them to
 * FcyFdPlaceMcaAccountAdapter, with this fragment acting as both of its listeners. A row tap sends
 * the account back to the target fragment as a result, a footer tap dismisses the sheet and
 * notifies the static back-navigation listener, and a snippet tap asks the provider for a dormant
 * pop-up.
 */
package com.lorsatix.fd_create.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.fd_base.FycFdBaseViewModel;
import com.lorsatix.fd_create.listeners.OnNavigateBackListener;
import com.lorsatix.fd_create.mfehelper.FcyFdMFEProvider;
import com.lorsatix.fd_create.model.AccountModel;
import com.lorsatix.fd_create.ui.account.FcyFdPlaceMcaAccountAdapter;
import com.lorsatix.fd_create.ui.account.OnOpenMcaClickListener;
import com.lorsatix.fd_create.utils.MFEFragmentHelper;
import com.lorsatix.fd_create.viewmodel.FycFdSelectAccountViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class FycFdPlaceMcaAccountFragment extends BottomSheetDialogFragment implements View.OnClickListener, OnOpenMcaClickListener, FcyFdPlaceMcaAccountAdapter.SelectedItemListener {
    public static final String TAG = "FycFdPlaceMcaAccountFragment";

    private OnSheetDismissListener mListener;
    private boolean isMcaAccountStatus;
    /**
     * Static, so each newInstance call replaces it for every instance, and it outlives any single
     * sheet.
     */
    private static OnNavigateBackListener onNavigateBackListener;
    private FycFdSelectAccountViewModel viewModel;
    private ArrayList<AccountModel> validCasaAccountList;
    private List<AccountModel> debitAccountList;
    private FcyFdPlaceMcaAccountAdapter mAdapter;
    private FycFdBaseViewModel fycFdBaseViewModel;
    private RecyclerView placeMcaaccountModelList;

    public FycFdPlaceMcaAccountFragment() {
    }

    public static FycFdPlaceMcaAccountFragment newInstance(Bundle bundle, final OnNavigateBackListener listener) {
        FycFdPlaceMcaAccountFragment fragment = new FycFdPlaceMcaAccountFragment();
        onNavigateBackListener = listener;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fcyfdmfe_fragment_placemca_eligible, container, false);
        if (getArguments() != null) {
            validCasaAccountList = getArguments().getParcelableArrayList("validAccountDetail");
            isMcaAccountStatus = getArguments().getBoolean("ismcaaccountstatus");
            initView(view);
            if (getActivity() != null) {
                viewModel = new FycFdSelectAccountViewModel(getActivity().getApplication());
                fycFdBaseViewModel = new FycFdBaseViewModel(getActivity().getApplication());
                // The view models are built only when both the arguments and an activity exist;
                // otherwise debitAccountList stays null.
                debitAccountList = viewModel.prepareAccountList(validCasaAccountList);
            }
        }
        // Runs even without arguments but uses fycFdBaseViewModel, which is built only above, so
        // the sheet needs its arguments and an attached activity by this point.
        onAccountListPrepared(debitAccountList, fycFdBaseViewModel.getProvider().isDormantFeatureFlagEnabled());
        return view;
    }

    /**
     * Each call replaces the layout manager and the adapter with new ones.
     */
    public void onAccountListPrepared(List<AccountModel> accountModelList, boolean isDormantFeatureFlagEnabled) {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        placeMcaaccountModelList.setLayoutManager(mLayoutManager);
        mAdapter = new FcyFdPlaceMcaAccountAdapter(accountModelList, this, this, isDormantFeatureFlagEnabled);
        placeMcaaccountModelList.setAdapter(mAdapter);
    }

    private void initView(View view) {
        placeMcaaccountModelList = view.findViewById(R.id.place_mca_accounts_list);
    }

    public interface OnSheetDismissListener {
        void onSheetDismiss();
    }

    @Override
    public void onClick(View v) {
        mListener.onSheetDismiss();
        dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the dismiss listener once detached, so the sheet keeps no reference to it.
        mListener = null;
    }

    @Override
    public void onOpenMcaBtnClick() {
        dismissDialog();
        if (onNavigateBackListener != null) {
            onNavigateBackListener.onNavigateBackEvent();
        }
    }

    private void dismissDialog() {
        // Dismisses only while resumed; a call made after the sheet is paused does nothing.
        if (isResumed()) dismiss();
    }

    @Override
    public void onSelectAccountRowClick(AccountModel model) {
        // The chosen account travels under the EXTRA_SELECTED_ACCOUNT key; nothing at all happens
        // when there is no target fragment.
        Intent intent = new Intent();
        intent.putExtra("EXTRA_SELECTED_ACCOUNT", model);
        if (getTargetFragment() != null) {
            // Analytics fire only when the target's simple class name is FcyFdLandingFragment,
            // with one event before the result is delivered and one after.
            if (getTargetFragment().getClass().getSimpleName().equals("FcyFdLandingFragment")) {
                AutoTaggingAnalyticsHelper.getInstance().trackButton("FycFdSelectAccountFragment_select_account");
            }
            // Rolls the MFE fragment stack back to the target, matched by its simple class name,
            // before the target gets the result.
            MFEFragmentHelper.rollBackToFragment(getTargetFragment().getClass().getSimpleName(), FcyFdMFEProvider.getFixedDepositMFELibInstance().getMFEFragmentManager());
            // Calls the target directly with request code 102 and RESULT_OK, so the target must
            // handle that code in onActivityResult.
            getTargetFragment().onActivityResult(102, Activity.RESULT_OK, intent);
            dismissDialog();
            if (getTargetFragment().getClass().getSimpleName().equals("FcyFdLandingFragment")) {
                AutoTaggingAnalyticsHelper.getInstance().trackButton("FycFdSelectAccountFragment_select_account_closed");
            }
        }
    }

    @Override
    public void onItemClick(final AccountModel accountModel) {
        // Snippet taps from the adapter arrive here and go to the provider's dormant pop-up for
        // that account.
        fycFdBaseViewModel.getProvider().dormantPopUp(accountModel);
    }
}
