/*
 * Shows the details of one account passed in the fragment arguments: name, principal, maturity and
 * interest amounts, interest rate and a maturity date that arrives already formatted. newInstance
 * stores the bundle as the arguments. setUpFragmentUI sets up the toolbar, chat bot and tabs, then
 * reads "fd_detail" and "mat_date_formatted" and fills the bound text views through
 * populateDetails. Amounts carry either one fixed label or the account's own currency code,
 * depending on the account currency.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public class FDOtherDetailFragment extends AppBaseFragment<ValueCallback2>
{
	@BindView(com.lorsatix.digiprime_extn.R.id.btn_back) ImageButton btn_back;
	@BindView(com.lorsatix.fd_create_extn.R.id.tab_layout) TabLayout tabLayout;

	@BindView(com.lorsatix.fd_create_extn.R.id.tv_acc_name) DBSTextView tvAccName;
	@BindView(com.lorsatix.fd_create_extn.R.id.tv_principle_amt_val) DBSTextView tvPrincipleAmtVal;
	@BindView(com.lorsatix.fd_create_extn.R.id.tv_maturity_amt_val) DBSTextView tvMaturityAmtVal;
	@BindView(com.lorsatix.fd_create_extn.R.id.tv_maturity_amt_fyc_val) DBSTextView tvMaturityAmtFycVal;
	@BindView(com.lorsatix.fd_create_extn.R.id.tv_int_accrued_val) DBSTextView tvIntAccruedVal;
	@BindView(com.lorsatix.fd_create_extn.R.id.tv_int_rates_val) DBSTextView tvIntRatesVal;
	@BindView(com.lorsatix.fd_create_extn.R.id.tv_maturity_date_val) DBSTextView tvMaturityDateVal;


	/**
	 * The bundle must hold "fd_detail" and "mat_date_formatted" for the details to show, and
	 * "fdbranchtype" for getPageType.
	 */
	public static FDOtherDetailFragment newInstance(Bundle bundle) {
		FDOtherDetailFragment otherDetailFragment = new FDOtherDetailFragment();
		otherDetailFragment.setArguments(bundle);
		return otherDetailFragment;
	}

	@Override
	public int layoutId() {
		return 2131558964;
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Wraps the host activity in a WeakReference for the helper. The cast requires the host to
		// be an AppBaseActivity, or it throws ClassCastException.
		AnalyticsTracker.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()),
				com.lorsatix.fd_manage.R.color.black);
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstance, @NonNull View view)
	{
		super.setUpFragmentUI(intent, savedInstance, view);
		// With no arguments, the method returns right after the base setup, so the toolbar, tabs,
		// back icon and all text views stay as inflated.
		if(getArguments() == null)
			return;

		setupToolbar();
		hideChatBot();
		setupTabs();

		// A missing "fd_detail" entry skips populateDetails and leaves every detail view unset.
		// The tabs and back icon are still set up.
		OtherAccountsResponse.AcctDetl fdDetail = getArguments().getParcelable("fd_detail");
		String maturityDate = getArguments().getString("mat_date_formatted");
		if (fdDetail != null){
			populateDetails(fdDetail, maturityDate);
		}

		btn_back.setImageResource(2131231556);
	}

	private void populateDetails(OtherAccountsResponse.AcctDetl fdDetail, String maturityDate){

		setTitle(getString(2131888583));

		tvAccName.setText(fdDetail.getAcctName());

		tvPrincipleAmtVal.setText(fdDetail.getAvailBal());

		// When the account currency equals this string resource, all three amounts get one fixed
		// label and the local-currency maturity line is hidden. Otherwise each amount is prefixed
		// with the account currency code and the local-currency line is filled.
		if(fdDetail.getAcctCur().equalsIgnoreCase(getString(2131889588))){

			tvPrincipleAmtVal.setText(String.format("%s %s", getString(2131888341),AnalyticsTracker.formatAmountNoRp(fdDetail
					.getAvailBal())));
			tvMaturityAmtVal.setText(String.format("%s %s", getString(2131888341),
					AnalyticsTracker.formatAmountNoRp(fdDetail
					.getMaturityAmt())));
			tvIntAccruedVal.setText(String.format("%s %s", getString(2131888341),
					AnalyticsTracker.formatAmountNoRp
					(fdDetail.getIntAmt())));
			tvMaturityAmtFycVal.setVisibility(View.GONE);

		}else {
			tvPrincipleAmtVal.setText(String.format("%s %s", fdDetail.getAcctCur(),
					AnalyticsTracker.formatAmountNoRp(fdDetail.getAvailBal())));
			tvMaturityAmtVal.setText(String.format("%s %s", fdDetail.getAcctCur(),
					AnalyticsTracker
					.formatAmountNoRp(fdDetail.getMaturityAmt())));
			// The format "%s%s %s" joins the first two strings with no space between them and puts
			// a space before the amount, so the pieces "A", "B" and "100" give "AB 100".
			tvMaturityAmtFycVal.setText(String.format("%s%s %s", getString(2131892591),
					getString(2131888341),
					AnalyticsTracker
					.formatAmountNoRp(fdDetail.getMaturityLocalCcyAmt())));
			tvIntAccruedVal.setText(String.format("%s %s", fdDetail.getAcctCur(),
					AnalyticsTracker
					.formatAmountNoRp(fdDetail.getIntAmt())));
		}

		// The rate is followed by a space and then a string resource, so a rate of "5.25" gives
		// "5.25 " plus that suffix. This runs for both currency branches.
		tvIntRatesVal.setText(String.format("%s %s", fdDetail.getIntRate(),
				getString(2131889650)));
		tvMaturityDateVal.setText(maturityDate);
	}

	private void setupTabs() {
		AnalyticsTracker.setupTabs(new WeakReference<>((AppBaseActivity) getActivity()), tabLayout);
		// Selecting and reselecting a tab both call goToStep with the tab's index, so tapping the
		// current tab runs its step again. Unselecting does nothing.
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override public void onTabSelected(TabLayout.Tab tab) {
				goToStep(tab.getPosition());
			}


			@Override public void onTabReselected(TabLayout.Tab tab) {
				goToStep(tab.getPosition());
			}

			@Override public void onTabUnselected(TabLayout.Tab tab) {

			}
		});
	}


	@Override
	public void initViews() {
		super.initViews();
		// Applies the same status bar colour that onCreate sets, so the colour is set again when
		// the views are initialised.
		AnalyticsTracker.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()),
				com.lorsatix.fd_manage.R.color.black);
	}

	@Override
	public void doBackButtonAction() {
		// Logs the back-button click with the screen name before the base back action runs.
		trackEvents(getScreenName(), "button click", getString(2131889275));
		super.doBackButtonAction();
	}

	@Override public String getPageType() {
		// The page type comes from the "fdbranchtype" argument, so callers of newInstance must put
		// it in the bundle.
		return getArguments().getString("fdbranchtype");
	}

}
