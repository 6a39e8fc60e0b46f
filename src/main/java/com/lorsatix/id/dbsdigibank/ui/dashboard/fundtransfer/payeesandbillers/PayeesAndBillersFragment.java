/*
 * Hosts a tabbed screen of payees, billers, an optional merchant tab and a disbursement tab.
 * setUpFragmentUI builds the tabs only when the stored login yields an account ID or the stored
 * party products yield cash-line cards; otherwise it shows an error dialog, and back or confirm
 * clear the fragment stack. Arguments given at creation, or results with request code 60, go
 * through handleFragmentArguments, which picks the deleted or added biller or payee, reloads its
 * tab, switches to it and shows a success snackbar. Other result codes open the bill payment
 * screen with a flow type, or switch to tab 2.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.FontCache3;
import com.lorsatix.FragmentTabAdapter;
import com.lorsatix.PayeesListener;
import com.lorsatix.PayeesAndTransactionsView;
import com.lorsatix.ProgressView;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillersTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.NewBillerDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline.DisbursementTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.PayeesTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class PayeesAndBillersFragment extends AppBaseFragment<ProgressView> implements PayeesAndTransactionsView, TabLayout.OnTabSelectedListener,AppLifecycleListener, PayeesListener {

	@BindView(com.lorsatix.fd_create_extn.R.id.tab_layout)
	TabLayout tabLayout;
	@BindView(com.lorsatix.ut_landing_extn.R.id.view_pager)
	DBSViewPager viewPager;
	/**
	 * Created only in setUpFragmentUI's tab-building branch, so methods that call getItem on it
	 * depend on that branch having run.
	 */
	private FragmentTabAdapter pagerAdapter;

	@BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
	DBSTextView toolBarTitle;

	/**
	 * billerList and ccList are reset to null on each handleFragmentArguments call, so an earlier
	 * result cannot trigger another snackbar; newBillerDetails is overwritten from the bundle on
	 * each call instead.
	 */
	PayeesListResponse.BillerList billerList;
	PayeesListResponse.CcList ccList;
	NewBillerDetailsResponse newBillerDetails;

	/**
	 * True only while tab position 2 was the last selected tab; gates the extra event in
	 * onLaunchKasisto.
	 */
	private boolean merchantTabSelected = false;
	private LoginResponse loginResponse;
	private RetrievePartyProductsLiteResponse partyProductsResponse;
	/**
	 * When customerId is blank and this list is empty, the tabs are never built and back or
	 * confirm clear the fragment stack.
	 */
	private List<RetrievePartyProductsLiteResponse.CashLineCardDetl> cashLineCardDetails;
	private String customerId;
	private String merchantName;

	/**
	 * Tab 0 is neither flagged nor reloaded here; tab 1 is cast to BillersTabFragment, and any
	 * other tab is reloaded only if it is a DisbursementTabFragment, so the merchant tab is not.
	 * The snackbar joins name and message with a space, e.g. "Home" and "deleted" give "Home
	 * deleted".
	 */
	private void refreshAfterSave(String nickName, String message, int tab) {
		if(tab!=0){
			// Flag is reset to false when setUpFragmentUI builds the tabs.
			preferences2.putData("RELOAD_PAYEES_AND_BILLERS", true);
			if (tab == 1) {
				((BillersTabFragment) pagerAdapter.getItem(tab)).reloadPayees();
			} else if( pagerAdapter.getItem(tab) instanceof DisbursementTabFragment){
				((DisbursementTabFragment) pagerAdapter.getItem(tab)).loadPayees();
			}
		}
		// Switches only when needed; selectTab ignores positions at or past the tab count.
		if (tab != tabLayout.getSelectedTabPosition()) {
			selectTab(tab);
		}
		showSnackbar(String.format("%s %s", nickName, message), getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess)).show();
	}

	private void showErrorDialog(String title, String body, String secondaryText) {
		showDialog(title,body,secondaryText,2);
	}
	/**
	 * Gives the real display width when attached to an activity; otherwise falls back to four
	 * times a fixed dimension converted to pixels. Used to size tabs as quarters of the screen.
	 */
	private int getScreenWidth() {
		if (getActivity() != null) {
			DisplayMetrics displaymetrics = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			return displaymetrics.widthPixels;
		} else {
			return AnalyticsTracker.dpToPixels(getAppContext(), com.lorsatix.utmf.purchase.R.dimen.dimen_70) * 4;
		}
	}

	/**
	 * The arguments are read later by handleFragmentArguments and by onResume's refresh check.
	 */
	public static PayeesAndBillersFragment newInstance(Bundle args) {
		PayeesAndBillersFragment fragment = new PayeesAndBillersFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Precedence: biller ("Biller"), then card or cash-line biller ("BILLER_CC_CL"), then new
	 * biller details, all shown on tab 1; then the activation case; then a deleted payee on tab 0.
	 * The type compare ignores case, and a missing type defaults to an empty string, which matches
	 * neither.
	 */
	private void handleFragmentArguments(Bundle passedArguments) {
		String snackBarMessage;

		if (passedArguments != null) {
			String selectedBillerType = passedArguments.getString("SELECT_BILLER_TYPE", "");
			billerList = null;
			ccList = null;
			if (selectedBillerType.equalsIgnoreCase("Biller")) {
				billerList = passedArguments.getParcelable("DELETED_BILLER");
			} else if (selectedBillerType.equalsIgnoreCase("BILLER_CC_CL")) {
				ccList = passedArguments.getParcelable("DELETED_BILLER");
			}
			newBillerDetails = passedArguments.getParcelable("newBillerDetails");

			if (billerList != null) {
				snackBarMessage = getString(2131887378);
				refreshAfterSave(billerList.getPayeeNickName(), snackBarMessage,1);
			} else if (ccList != null) {
				snackBarMessage = getString(2131887378);
				refreshAfterSave(ccList.getPayeeNickName(), snackBarMessage,1);
			} else if (newBillerDetails != null) {
				snackBarMessage = getString(2131887375);
				refreshAfterSave(newBillerDetails.getPayeeNickName(), snackBarMessage,1);
			} else {
				String activation = passedArguments.getString("Activation");
				// Compared with the same string resource used as the disbursement tab's title.
				if (activation != null && activation.equals(getString(2131887820))) {
					PayeesListResponse.CLList clList = passedArguments.getParcelable("deletedPayee");
					if (clList != null) {
						AppInitResponse initResponse = getAppInitResponse();
						// The disbursement tab is last, e.g. merchant flag "true" gives payees,
						// billers, merchant, disbursement, so position 3; otherwise it is position
						// 2.
						int position = 2;
						if (StringUtils4.isNotEmpty(initResponse.getMerchantPaymentsEnableFlag())  && Boolean.parseBoolean(initResponse.getMerchantPaymentsEnableFlag())) {
							position = 3;
						}
						snackBarMessage = getString(2131887378);
						refreshAfterSave(clList.getPayeeNickName(),snackBarMessage,position);
					}
				}else{
					PayeesListResponse.PayeeList payeeList = passedArguments.getParcelable("deletedPayee");
					if(payeeList != null){
						snackBarMessage = getString(2131887378);
						// Falls back to the payee's full name when no nickname is set.
						refreshAfterSave((payeeList.getPayeeNickName() != null)  ?payeeList.getPayeeNickName():payeeList.getFullName(), snackBarMessage,0);
					}
				}
				// Progress state is only updated on this path and when there are no arguments, not
				// after a biller result.
				presenter.setProgressVisible(presenter.shouldShowProgress());
			}
		} else {
			presenter.setProgressVisible(presenter.shouldShowProgress());
		}
	}

	@Override
	public void onFailure(String message) {
		showSnackbarMessage(getString(2131892531));
	}

	@Override
	public void initViews() {
		super.initViews();
	}

	@Override
	public void onConfirm(int action, int page) {
		// Same condition as the error dialog in setUpFragmentUI, so confirming that dialog clears
		// the fragment stack instead of the base handling.
		if (AnalyticsTracker.isBlankString(customerId) && AnalyticsTracker.isCashLineListEmpty(cashLineCardDetails)) {
			clearFragments(getFragmentManager());
		} else {
			super.onConfirm(action, page);
		}
	}

	@Override
	public void onPayeesUpdated() {
		hideProgressIndicator();
		trackEvents(getString(2131886415), "button click", getString(2131886458));
	}

	@Override
	public void onBack(int action, int page) {
		if (AnalyticsTracker.isBlankString(customerId) && AnalyticsTracker.isCashLineListEmpty(cashLineCardDetails)) {
			clearFragments(getFragmentManager());
		} else {
			super.onBack(action, page);
		}
	}

	@Override
	public void onPayeesLoaded(PayeesListResponse payeesFinanceResponse) {
		// Status "0" always counts as success; "S001" counts only through isPayeeListSuccess. On
		// success the payees tab's onResume is called directly to refresh it.
		if (payeesFinanceResponse.getStatusCode().equals("0") || isPayeeListSuccess(payeesFinanceResponse)) {
			Fragment payeesFragment = pagerAdapter.getItem(0);
			if (payeesFragment != null && payeesFragment instanceof PayeesTabFragment) {
				payeesFragment.onResume();
			}
		}
	}

	@Override
	public void onTransactionsLoaded(RetrievePersonalFinanceTransactionsResponse transactionsFinanceResponse) {

	}

	@Override
	public void appInBackground() {
		// Only tracked while this screen is attached and visible, so background or foreground
		// switches elsewhere do not log this screen.
		if(isAdded() && isVisible()){
			AnalyticsEvent analyticsEvent = new AnalyticsEvent();
			analyticsEvent.setAppActionBackground("1");
			trackWithVb(getScreenName(),analyticsEvent,getStringRes(2131886271));
		}
	}

	@Override
	public void appInForeground() {
		if(isAdded() && isVisible()){
			AnalyticsEvent analyticsEvent = new AnalyticsEvent();
			analyticsEvent.setAppActionRestore("1");
			trackWithVb(getScreenName(),analyticsEvent,getStringRes(2131886380));
		}
	}

	/**
	 * "S001" counts as success only while the presenter reports progress should show; otherwise
	 * the result is false whatever the code.
	 */
	public boolean isPayeeListSuccess(PayeesListResponse payeesFinanceResponse) {
		if(presenter.shouldShowProgress()){
			if (payeesFinanceResponse.getStatusCode().equals("S001") ){
				return true;
			}else{
				return false;
			}
		}
		return false;
	}

	@Override
	public int layoutId() {
		return 2131559038;
	}

	/**
	 * Positions at or past the tab count are ignored.
	 */
	public void selectTab(int tab) {
		int totalTabCount = tabLayout.getTabCount();
		if (tab < totalTabCount) {
			TabLayout.Tab browseTab = tabLayout.getTabAt(tab);
			browseTab.select();
		}
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);
		if (requestCode == 60) {
			handleFragmentArguments(data);
		} else if (requestCode == 59) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("IS_MENU", false);
			bundle.putString("flowType", "addNewCcExisting");
			bundle.putParcelable("selectedBillerOtherCC", data.getParcelable("selectedBillerOtherCC"));
			bundle.putInt("selectedBillerIcon", data.getInt("selectedBillerIcon"));
			replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BillPaymentFragment.newInstance(bundle),getFragmentManager(),true,false);
		} else if (requestCode == 58) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("IS_MENU", false);
			bundle.putString("flowType", "addNewCC");
			bundle.putParcelable("newCcBiller", data.getParcelable("newCcBiller"));
			replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BillPaymentFragment.newInstance(bundle),getFragmentManager(),true,false);
		} else if (requestCode == 63) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("IS_MENU", false);
			bundle.putString("flowType", "addNewCl");
			bundle.putParcelable("newClBiller", data.getParcelable("newClBiller"));
			replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BillPaymentFragment.newInstance(bundle),getFragmentManager(),true,false);
		} else if(requestCode == 65){
			// Casting item 2 to MerchantPayeeListFragment requires that merchant payments were
			// enabled when the tabs were built.
			selectTab(2);
			merchantName = data.getString("MERCHANT_NAME");
			if(StringUtils4.isNotEmpty(data.getString("MERCHANT_NAME"))){
				trackAdobeAnalytic(getString(2131886415));
			}
			((MerchantPayeeListFragment)pagerAdapter.getItem(2)).configureList(true);
		}else {
			Bundle bundle = new Bundle();
			bundle.putBoolean("IS_MENU", false);
			bundle.putString("flowType", "addNewBiller");
			bundle.putParcelable("newBillerDetails", data.getParcelable("newBillerDetails"));
			replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BillPaymentFragment.newInstance(bundle),getFragmentManager(),true,false);
		}
	}

	@Override
	public void onLaunchKasisto() {
		super.onLaunchKasisto();
		// The extra event is sent only when position 2 was the last tab selected.
		if(merchantTabSelected){
			trackEvents(getString(2131886963),"button click",getString(2131886468));
		}
	}

	private MerchantPayeeListFragment merchantPayeeListFragment;
	@Override
	public void onResume() {
		super.onResume();
		AppInitResponse initResponse = getAppInitResponse();
		Bundle bundle = getArguments();
		// Progress is refreshed when the stored "addRemittancePayee" value is non-null and either
		// remittance is enabled or the NOT_REFRESH_PAYEES argument exists and differs, ignoring
		// case, from its own key. E.g. remittance off and the argument "NOT_REFRESH_PAYEES" gives
		// no refresh.
		if((initResponse.getAppConfig().isRemittenceEnabled()||(bundle!=null && (bundle.getString("NOT_REFRESH_PAYEES")!=null) && !bundle.getString("NOT_REFRESH_PAYEES").equalsIgnoreCase("NOT_REFRESH_PAYEES")))&& preferences2.getData("addRemittancePayee")!=null) {
			presenter.setProgressVisible(presenter.shouldShowProgress());
		}
	}
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// Selected labels get the selected text appearance and font index 2; onTabUnselected
		// restores index 1.
		android.widget.TextView tabOne = AnalyticsTracker.getTabLabelView(tab);
		TextViewCompat.setTextAppearance(tabOne, com.lorsatix.ut_landing_extn.R.style.CustomTabTextSelected);
		tabOne.setTypeface(FontCache3.getTypeface(getContext(), 2));

		// Each of positions 0 to 3 sends a click event with its own label; any higher position
		// sends nothing and leaves merchantTabSelected unchanged.
		if (tab.getPosition() == 0) {
			trackEvents(getString(2131886416), "button click", getString(2131886480));
			merchantTabSelected = false;

		} else if (tab.getPosition() == 1) {
			trackEvents(getString(2131886416), "button click", getString(2131886473));
			merchantTabSelected = false;
		} else if (tab.getPosition() == 2) {
			trackEvents(getString(2131886416), "button click", getString(2131886474));
			merchantTabSelected = true;
		} else if (tab.getPosition() == 3) {
			trackEvents(getString(2131886416), "button click", getString(2131886457));
			merchantTabSelected = false;
		}

	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		android.widget.TextView tabOne = AnalyticsTracker.getTabLabelView(tab);
		TextViewCompat.setTextAppearance(tabOne, com.lorsatix.ut_landing_extn.R.style.CustomTabText);
		tabOne.setTypeface(FontCache3.getTypeface(getContext(), 1));
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

	@Override
	public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View rootView) {
		showEventDialog(this);
		toolBarTitle.setText(getString(2131892507));

		// Inputs come from stored preferences; customerId is the account ID from the presenter's
		// product inquiry, and cash-line cards are filtered by the presenter.
		if(preferences2!=null && preferences2.getData("digiSTLogin")!=null){
			loginResponse = (LoginResponse)preferences2.getData("digiSTLogin");
			partyProductsResponse = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
			PayeesListResponse payeesList = (PayeesListResponse)preferences2.getData("retrieveAllPayeesList");
		}

		if (loginResponse != null) {
			ProdInqResponse inqResponse = (presenter).getProdInqResponse(loginResponse);
			customerId = (inqResponse != null) ? (inqResponse.getAcctID()) : null;
		}
		if (partyProductsResponse != null) {
			cashLineCardDetails = (presenter).filterCashLineCardsByFlag(partyProductsResponse.getCashLineCardDetls());
		}

		if (AnalyticsTracker.isBlankString(customerId) && AnalyticsTracker.isCashLineListEmpty(cashLineCardDetails)) {
			showErrorDialog(getString(2131890771),getString(2131890770),getString(2131890925));
		} else {

			// Tab order is payees (0), billers (1), merchant (2, only when enabled), disbursement
			// (last). The reload flag is cleared and the stored flowType is removed first.
			pagerAdapter = new FragmentTabAdapter(getFragmentManager());
			preferences2.putData("RELOAD_PAYEES_AND_BILLERS", false);
			preferences2.putData("flowType", null);
			pagerAdapter.addFragment(PayeesTabFragment.newInstance(), getString(2131889914));
			Bundle viewBundle = new Bundle();
			viewBundle.putString("flowType",getString(2131886995));
			pagerAdapter.addFragment(BillersTabFragment.newInstance(viewBundle), getString(2131887251));
			boolean isMerchantPaymentsEnable = Boolean.parseBoolean(getAppInitResponse().getMerchantPaymentsEnableFlag());
			if (isMerchantPaymentsEnable) {
				// The limit equals the number of tabs built (4 or 3), so every page stays retained
				// on either side of the current one.
				viewPager.setOffscreenPageLimit(4);
				merchantPayeeListFragment = MerchantPayeeListFragment.newInstance(viewBundle);
				pagerAdapter.addFragment(merchantPayeeListFragment, getString(2131887252));
			} else {
				viewPager.setOffscreenPageLimit(3);
			}
			pagerAdapter.addFragment(DisbursementTabFragment.newInstance(), getString(2131887820));
			viewPager.setAdapter(pagerAdapter);
			viewPager.setPagingEnabled(true);
			tabLayout.setupWithViewPager(viewPager);
			tabLayout.addOnTabSelectedListener(this);
			// Three tabs fill the width; four make the strip scrollable.
			if(tabLayout.getTabCount()<4){
				tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
			}else{
				tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
			}

			for (int i = 0; i < tabLayout.getTabCount(); i++) {
				TabLayout.Tab tab = tabLayout.getTabAt(i);
				if (tab != null) {
					tab.setCustomView(2131558603);
					android.widget.TextView tabTextView = AnalyticsTracker.getTabLabelView(tab);
					if (tabLayout.getTabCount() > 3) {
						ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tabTextView.getLayoutParams();
						if (pagerAdapter.getPageTitle(i).equals(getString(2131887252))) {
							layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
						} else {
							int screenWidth=getScreenWidth();
							// Non-merchant labels get a quarter of the screen minus 30 px, e.g.
							// 1080 px wide gives 1080/4 - 30 = 240 px; the merchant label wraps
							// its content.
							layoutParams.width = (screenWidth/4)-30;
						}
						tabTextView.setLayoutParams(layoutParams);
					}
					tabTextView.setText(pagerAdapter.getPageTitle(i));
				}

			}

			// The listener is added only after setup, so the tab already selected gets no
			// callback; this call applies its selected styling and event.
			onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));

			// Arguments are handled last so the tabs and adapter exist when refreshAfterSave uses
			// them.
			handleFragmentArguments(this.getArguments());
		}
	}
}
