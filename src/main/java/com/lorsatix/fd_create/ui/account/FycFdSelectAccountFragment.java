/*
 * Shows a bottom-sheet list of accounts to pick one from. onCreateView reads the preselected
 * account and the account list from the arguments and asks the view model to group them.
 * onPrepareSelectAccountModel then builds the adapter from the result and expands the group the
 * adapter reports. Picking a leaf group row or a child row rolls the MFE fragment stack back to
 * the target fragment and hands the account over through onActivityResult. A dormant-snippet
 * callback from the adapter opens the provider's dormant pop-up instead. setSheetDismissListener
 * must be called before any click reaches onClick.
 */
package com.lorsatix.fd_create.ui.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.base.helper.Logger;
import com.lorsatix.fd_create.fd_base.FycFdBaseViewModel;
import com.lorsatix.fd_create.mfehelper.FcyFdMFEProvider;
import com.lorsatix.fd_create.model.AccountModel;
import com.lorsatix.fd_create.model.SelectAccountModel;
import com.lorsatix.fd_create.utils.CommonUtils;
import com.lorsatix.fd_create.utils.IConstants;
import com.lorsatix.fd_create.utils.MFEFragmentHelper;
import com.lorsatix.fd_create.viewmodel.FycFdSelectAccountViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class FycFdSelectAccountFragment extends BottomSheetDialogFragment implements View.OnClickListener,
        ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener,
        FdSelectAccountAdapter.ItemListener {

    /**
     * Null until the view model delivers its list; both click handlers index into it, so they rely
     * on onPrepareSelectAccountModel having run.
     */
    private List<SelectAccountModel> selectAccountModelList;
    private AccountModel selectedAccountModel;
    /**
     * Set through setSheetDismissListener and cleared in onDetach; onClick calls it without a null
     * check.
     */
    private OnSheetDismissListener mListener;
    private FdSelectAccountAdapter mAdapter;
    private FycFdSelectAccountViewModel viewModel;
    private ExpandableListView mListAccounts;
    private FycFdBaseViewModel fycFdBaseViewModel;

    public FycFdSelectAccountFragment() {
    }

    /**
     * onCreateView reads the bundle keys "EXTRA_SELECTED_ACCOUNT" and "validAccountDetail".
     * Without arguments, no adapter is ever attached.
     */
    public static FycFdSelectAccountFragment newInstance(Bundle bundle) {
        FycFdSelectAccountFragment fragment = new FycFdSelectAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Skips dismiss unless the fragment is resumed, so a selection that arrives while paused
     * leaves the sheet open.
     */
    private void dismissDialog() {
        if (isResumed())
            dismiss();
    }

    /**
     * Rolls the MFE fragment stack back to the entry named by the target's simple class name, then
     * sends it request code 102 with RESULT_OK and the account under "EXTRA_SELECTED_ACCOUNT".
     * Without a target fragment nothing happens and the sheet stays open.
     */
    private void handleAccountSelection(AccountModel accountModel) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_SELECTED_ACCOUNT", accountModel);
        if (getTargetFragment() != null) {
            MFEFragmentHelper.rollBackToFragment(getTargetFragment().getClass().getSimpleName(), FcyFdMFEProvider.getFixedDepositMFELibInstance().getMFEFragmentManager());
            getTargetFragment().onActivityResult(102, Activity.RESULT_OK, intent);
            dismissDialog();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(View view) {
        mListAccounts =  view.findViewById(R.id.dbid_list_accounts);
        // Decides per gesture whether ancestors may intercept touches, letting the list scroll
        // inside the sheet rather than the sheet taking the drag.
        mListAccounts.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                boolean isListViewScrollable;
                switch (action) {
                    case MotionEvent.ACTION_UP:

                        isListViewScrollable
                                = mListAccounts != null && mListAccounts.getChildCount() > 0 &&
                                (mListAccounts.getFirstVisiblePosition() == 0 || mListAccounts.getChildAt(0).getTop() >= 0);
                        break;

                    case MotionEvent.ACTION_DOWN:

                        // On DOWN the list claims the gesture only when it is scrolled away from
                        // its top. For example, with first visible position 3, ancestors are told
                        // not to intercept.
                        isListViewScrollable
                                = mListAccounts != null && mListAccounts.getChildCount() > 0 &&
                                (mListAccounts.getFirstVisiblePosition() != 0 || mListAccounts.getChildAt(0).getTop() != 0);
                        break;

                    default:

                        isListViewScrollable = false;
                        break;
                }
                boolean isListViewReachingEnd = false;
                if (isListViewScrollable) {
                    isListViewReachingEnd = mListAccounts.getLastVisiblePosition() == mListAccounts.getChildCount();
                }
                boolean disallowIntercept = isListViewScrollable || isListViewReachingEnd;
                // MOVE events never change the request, so the decision made on DOWN holds for the
                // whole drag.
                if (action != MotionEvent.ACTION_MOVE) {
                    view.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
                }
                // Passes the event to the list itself and returns true, so the list handles it
                // once and the touch is consumed here.
                view.onTouchEvent(motionEvent);
                return true;
            }
        });
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        AccountModel accountModel = selectAccountModelList.get(groupPosition).getChildAccountList().get(childPosition);
        // The chosen child index is stored on the group model, and the adapter is refreshed before
        // the selection is handed back.
        selectAccountModelList.get(groupPosition).setSelectedChildPosition(childPosition);
        mAdapter.notifyDataSetChanged();
        handleAccountSelection(accountModel);
        // Returning false lets the list run its default child-click handling.
        return false;
    }

    @Override
    public void onClick(View v) {
        // Tells the host the sheet is going away, then dismisses it.
        mListener.onSheetDismiss();
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fcyfdmfe_fragment_select_account_mca_main, container, false);
        if (getArguments() != null) {
            selectedAccountModel = getArguments().getParcelable("EXTRA_SELECTED_ACCOUNT");
            ArrayList<AccountModel> accountModelList = getArguments().getParcelableArrayList("validAccountDetail");
            initView(view);
            if (getActivity() != null) {
                viewModel = new FycFdSelectAccountViewModel(getActivity().getApplication());
                fycFdBaseViewModel = new FycFdBaseViewModel(getActivity().getApplication());
                // Observation is tied to this fragment's lifecycle; each emitted list replaces the
                // adapter through onPrepareSelectAccountModel.
                viewModel.getDepositAccountList(accountModelList, CommonUtils.getSortedCurrencyArray(getActivity())).observe(this, this::onPrepareSelectAccountModel);
            }
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        SelectAccountModel model = selectAccountModelList.get(groupPosition);
        // Only non-header rows without children count as a selection. Returning false keeps the
        // list's default expand/collapse for the others.
        if (!model.isHeader() && model.getChildAccountList().isEmpty()) {
            AccountModel accountModel = selectAccountModelList.get(groupPosition).getAccountDetail();
            handleAccountSelection(accountModel);
        }
        return false;
    }

    @Override
    public void onItemClick(AccountModel selectedAccount) {
        // Asks the provider to show its dormant pop-up for the account, then closes the sheet.
        fycFdBaseViewModel.getProvider().dormantPopUp(selectedAccount);
        dismiss();
    }


    public void onPrepareSelectAccountModel(List<SelectAccountModel> selectAccountModelList) {
        this.selectAccountModelList = selectAccountModelList;
        mAdapter = new FdSelectAccountAdapter(getContext(), selectAccountModelList,
                viewModel.prepareCountryFlagMap(IConstants.currency_array, IConstants.currency_icon_array),
                selectedAccountModel, this, fycFdBaseViewModel.getProvider().isDormantFeatureFlagEnabled());
        mListAccounts.setAdapter(mAdapter);
        mListAccounts.setOnChildClickListener(this);
        mListAccounts.setOnGroupClickListener(this);
        // Expands the first group the adapter's rule picks; -1 means none matched and all groups
        // stay collapsed.
        int headerPosition = mAdapter.getSelectionGroupPosition();
        if (headerPosition > -1) {
            mListAccounts.expandGroup(headerPosition);
        }
    }

    public void setSheetDismissListener(OnSheetDismissListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the sheet be added even after state is saved, and any
        // exception is logged rather than thrown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Logger.d("McaPopUpFragment show", e.getLocalizedMessage());
        }
    }

    public interface OnSheetDismissListener {
        public void onSheetDismiss();
    }

}
