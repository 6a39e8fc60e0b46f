/*
 * Shows the eligible transactions passed in the fragment arguments, lets the user tick some of
 * them, re-sort them, and move on to installment plans. onViewCreated calls initView, which hands
 * the "transactionList" argument to the view model, applies sort option 1 and observes the view
 * model's transaction LiveData to refill the adapter and the summary bar. Checkbox taps from the
 * adapter become view model add or remove calls. A tap in SortingBottomSheet returns a sheet
 * position, which is mapped to a sort code from 1 to 5. Next fetches recommended plans and opens
 * InstallmentFragment with request code 101, whose result resets the selection.
 */
package com.lorsatix.cc_sbi.ui.eligibletransaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.base.BaseFragment;
import com.lorsatix.cc_sbi.base.BaseViewModelFactory;
import com.lorsatix.cc_sbi.base.LifecycleListener;
import com.lorsatix.cc_sbi.base.MFEFragmentHelper;
import com.lorsatix.cc_sbi.ui.installment.InstallmentFragment;
import com.lorsatix.cc_sbi.ui.landing.CcSbiLandingFragment;
import com.lorsatix.cc_sbi.viewmodel.EligibleTransactionViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;

public class EligibleTransactionFragment extends BaseFragment<EligibleTransactionViewModel>
		implements EligibleTransactionAdapter.EligibleListener, SortingBottomSheet.BottomSheetOnItemClickListener,
		LifecycleListener {

	EligibleTransactionAdapter adapter;
	Button                     mBtnNext;
	Button                     mBtnSorting;
	/**
	 * Replaced by a new sheet on every sort tap; onSortingItemClickOnListener reads it, and it is
	 * only non-null once the sort button has been tapped, which is also the only way the sheet can
	 * call back.
	 */
	SortingBottomSheet         mSortingBottomSheet;
	private DBSTextView mTvSelectedTransCount;
	private DBSTextView mTvTotalAmt;

	private void initView(View view) {
		trackTimedActionStart("installment conversion");
		trackAnalyticAASerialID(getScreenName(), getString(R.string.ccsbimfe_aa_event261));
		RecyclerView list = view.findViewById(R.id.transaction_list);
		mTvTotalAmt = view.findViewById(R.id.total_transaction_amount);
		mTvSelectedTransCount = view.findViewById(R.id.total_transactions_text);
		mBtnNext = view.findViewById(R.id.transaction_next_btn);
		mBtnSorting = view.findViewById(R.id.btn_sort);
		// The header, the button label and both button callbacks are set up before the adapter is
		// created.
		setHeader(3, getString(R.string.ccsbimfe_apply_installment), null);
		mBtnNext.setText(getString(R.string.ccsbimfe_next_button_text));
		b.B(mBtnNext, event -> launchInstallmentTenor());

		b.B(mBtnSorting, event -> {
			trackEvents(getScreenName(), null, getString(R.string.ccsbimfe_sort));
			mSortingBottomSheet = new SortingBottomSheet(getActivity(), viewModel.isPromoTransactionAvailable(),
					viewModel.getSelectedSortingPosition(), EligibleTransactionFragment.this);
			mSortingBottomSheet.show();
			trackAdobeAnalytic(getString(R.string.ccsbimfe_aa_sort_bottom_sheet));
		});

		list.setLayoutManager(new LinearLayoutManager(getActivity()));
		list.setHasFixedSize(true);

		adapter = new EligibleTransactionAdapter(this, getProvider().getLocale());
		adapter.setHasStableIds(true);
		list.setAdapter(adapter);

		// Without arguments nothing is loaded and updateBottomView never runs, so the list stays
		// empty and the summary views keep their layout defaults.
		if (getArguments() != null) {
			ArrayList<EligibleTransactionModel> dataArgs =
					getArguments().getParcelableArrayList("transactionList");
			viewModel.setupTransactions(dataArgs);
			// Code 1 is the same code that performSorting uses for its "newest" analytics label,
			// so the list opens in that order.
			viewModel.sortByDate(1);
			// Bound to the view lifecycle so the observer goes away with the view; each emission
			// rebinds the list and recounts the summary.
			viewModel.getTransactions().observe(getViewLifecycleOwner(), eligibleTransactionModels -> {
				adapter.setAdapterList(eligibleTransactionModels);
				updateBottomView();
			});
			viewModel.setPromoTransactionAvailable();
		}
	}

	private void launchInstallmentTenor() {
		// With nothing selected the tap does nothing.
		if (viewModel.getSelectedTransactionsCount() > 0) {
			trackEvents(getScreenName(), null, getString(R.string.ccsbimfe_confirm_action_analytics));
			// The total is rounded to the nearest whole unit before it is sent, e.g. 1234.5
			// becomes "1235".
			viewModel.getRecommendedPlans(viewModel.getSelectedLiveData().getValue(),
					String.valueOf(Math.round(viewModel.getUnformattedTotalTransactionAmount())))
					.observe(getViewLifecycleOwner(), installmentPlans -> {
						// A null or empty plan list leaves the user on this screen without
						// navigating.
						if (installmentPlans != null && !installmentPlans.isEmpty()) {
							Bundle args = new Bundle();
							args.putParcelableArrayList("plansList", (ArrayList<? extends Parcelable>)
									installmentPlans);
							Fragment oTenorFragment = InstallmentFragment.newInstance(args);
							// 101 is the request code that onActivityResult checks for the
							// returning result.
							oTenorFragment.setTargetFragment(this, 101);
							MFEFragmentHelper.addFragment(getContainerId(), oTenorFragment, getMFEFragmentManager());
						}
					});
		}
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The same flag is cleared again in onViewCreated.
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * Clears every selection first, so a re-sort always starts with nothing ticked. Judging by
	 * their analytics labels, codes 1 and 2 sort by date (newest, oldest), 3 puts promotions
	 * first, and 4 and 5 sort by spending (high to low, low to high). Any other code only clears
	 * the selection and refreshes.
	 */
	private void performSorting( @NonNull int items) {
		viewModel.removeAllTransactionFromSelectedList();
		switch (items) {

			case 1: {
				trackEvents(getString(R.string.ccsbimfe_aa_sort_bottom_sheet), null, getString(R.string.ccsbimfe_sort_newest_analytics));
				adapter.setSelectedSortOption(1);
				viewModel.sortByDate(1);
				break;
			}
			case 2: {
				trackEvents(getString(R.string.ccsbimfe_aa_sort_bottom_sheet), null, getString(R.string.ccsbimfe_sort_oldest_analytics));
				adapter.setSelectedSortOption(2);
				viewModel.sortByDate(2);
				break;
			}
			case 3: {
				trackEvents(getString(R.string.ccsbimfe_aa_sort_bottom_sheet), null, getString(R.string.ccsbimfe_sort_promotion_analytics));
				adapter.setSelectedSortOption(3);
				viewModel.sortByPromo();
				break;
			}
			case 4: {
				trackEvents(getString(R.string.ccsbimfe_aa_sort_bottom_sheet), null, getString(R.string.ccsbimfe_sort_spending_highest_lowest_analytics));
				adapter.setSelectedSortOption(4);
				viewModel.sortBySpending(4);
				break;
			}
			case 5: {
				trackEvents(getString(R.string.ccsbimfe_aa_sort_bottom_sheet), null, getString(R.string.ccsbimfe_sort_spending_lowest_highest_analytics));
				adapter.setSelectedSortOption(5);
				viewModel.sortBySpending(5);
			}
		}
		// Makes every row rebind, so the cleared checkboxes and the new sort option show even for
		// rows the LiveData update did not touch.
		adapter.notifyDataSetChanged();
	}

	private void updateBottomView() {
		// Next is enabled only while at least one transaction is selected.
		mBtnNext.setEnabled(viewModel.getSelectedTransactionsCount() > 0);

		// The format string receives the selected count followed by the maximum allowed selection.
		mTvSelectedTransCount.setText(getString(R.string.ccsbimfe_eligible_total_transactions_text,
				viewModel.getSelectedTransactionsCount(), viewModel.getMaxAllowedSelection()));

		mTvTotalAmt.setText(viewModel.getFormattedTotalTransactionAmount());
	}

	/**
	 * Background and foreground are tracked only while this fragment is visible.
	 */
	@Override public void appInBackground() {
		if (isVisible()) {
			trackBackground();
		}
	}

	@Override public void appInForeground() {
		if (isVisible()) {
			trackForeground();
		}
	}

	@Override
	public void doBackBtnAction() {
		trackEvents(getScreenName(), null, "close");
		// A landing fragment target is told RESULT_OK, with no data, before the screen closes.
		if (getTargetFragment() instanceof CcSbiLandingFragment) {
			getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
		}
		// A deeplink entry also opens the dashboard, and the base back action still runs
		// afterwards.
		if (getProvider().isDeeplinkEntryPoint()) {
			getProvider().launchDashboard();
		}
		super.doBackBtnAction();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ccsbimfe_fragment_eligible_transactions;
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A 101 result with no data falls through to super. A missing extra is passed on to the
		// view model as null.
		if (requestCode == 101 && data != null) {
			ArrayList<String> removedInstallmentsPlans = data.getStringArrayListExtra("removedInstallmentsPlans");
			viewModel.resetTransactionSelectedList(removedInstallmentsPlans);
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override public void onCheckboxClick(boolean isChecked, EligibleTransactionModel checkedItem) {
		if (isChecked) {
			viewModel.addTransactionToSelectedList(checkedItem);
		} else {
			viewModel.removeTransactionFromSelectedList(checkedItem);
		}
	}

	/**
	 * Sheet positions are zero-based. With 4 options the promotion entry at index 2 has been
	 * removed, so positions 2 and 3 become codes 4 and 5. With 5 options it is position + 1, e.g.
	 * 5 options and position 2 gives code 3 (promotion), while 4 options and position 2 gives code
	 * 4.
	 */
	@Override public void onSortingItemClickOnListener(int position) {
		// The raw sheet position is stored, not the sort code, because it is passed back to the
		// next sheet to place the tick.
		viewModel.setSelectedSortingPosition(position);
		if (mSortingBottomSheet.getSortingList().size() == 4){
			if (position == 2 || position == 3){
				performSorting(position + 2);
			}
			else {
				performSorting(position + 1);
			}
		}
		else {
			performSorting(position + 1);
		}

	}

	@Override public EligibleTransactionViewModel getViewModel() {
		// The provider builds a model through the factory only when none is stored for this
		// fragment yet; otherwise the existing one is returned.
		return ViewModelProviders.of(this, new BaseViewModelFactory(
				new EligibleTransactionViewModel(getProvider()))).get(EligibleTransactionViewModel.class);
	}

	/**
	 * The base view must be set up before initView looks up child views, and the lifecycle
	 * listener is registered before tracking starts.
	 */
	@Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		setLifecycleListener(this);
		initView(view);
	}
}
