/*
 * Hosts the installment landing screen. It reads card ids from its arguments and builds a two-tab
 * pager with ActiveFragment at index 0 and HistoryFragment at index 1. It also wires the
 * apply-installment and balcon actions, a collapsing header, and a looping header image animation.
 * The view model provides the active and history LiveData, which the tabs read through this
 * fragment, and a loading flag that goes to the selected tab's empty-view check. Tabs report their
 * screen name back through setSelectedScreenName, and that name is the context for this fragment's
 * analytics events. FLAG_LAYOUT_NO_LIMITS is added on view creation and on activity results, and
 * cleared on back.
 */
package com.lorsatix.cc_sbi.ui.landing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.base.BaseFragment;
import com.lorsatix.cc_sbi.base.BaseViewModelFactory;
import com.lorsatix.cc_sbi.base.MFEFragmentHelper;
import com.lorsatix.cc_sbi.ui.balconSlider.BalconSliderFragment;
import com.lorsatix.cc_sbi.ui.balconSlider.InstallmentPlansModel;
import com.lorsatix.cc_sbi.ui.eligibletransaction.EligibleTransactionFragment;
import com.lorsatix.cc_sbi.ui.landing.filter.FilterFragment;
import com.lorsatix.cc_sbi.view.TabAdapter;
import com.lorsatix.cc_sbi.viewmodel.CcSbiLandingViewModel;
import com.lorsatix.ui.DBSViewPager;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CcSbiLandingFragment extends BaseFragment<CcSbiLandingViewModel> implements TabLayout.OnTabSelectedListener {

	private String cardId;
	private String cardAcctId;

	private TabAdapter mTabAdapter;
	private AppCompatImageView mImageViewAnim;
	private String selectedScreenName;
	private ActiveFragment activeFragment;
	private HistoryFragment historyFragment;

	/**
	 * The free width is turned from pixels into dp. For example, a 1080px screen, a 360px image
	 * and density 3 give (1080 - 360) / 3 = 240. That figure becomes the animation's ABSOLUTE x
	 * distance.
	 */
	private void animateImage(int width){
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int widthScreen = displayMetrics.widthPixels;
		float widthDp = (widthScreen - width) / displayMetrics.density;
		mImageViewAnim.startAnimation(getAnimation(widthDp));
	}

	private void checkForEmptyView(int tabIndext, boolean isLoading){
		// Index 0 goes to the active tab; any other index goes to history.
		if(tabIndext == 0){
			activeFragment.checkForEmptyView(isLoading);
		}else{
			historyFragment.checkForEmptyView(isLoading);
		}
	}

	/**
	 * Slides the image along x from 0 to width at constant speed. Each pass takes 45 seconds and
	 * restarts from the start forever.
	 */
	private TranslateAnimation getAnimation(float width){
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, width, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
		translateAnimation.setRepeatCount(Animation.INFINITE);
		translateAnimation.setRepeatMode(Animation.RESTART);
		translateAnimation.setDuration(45000);
		translateAnimation.setInterpolator(new LinearInterpolator());
		return translateAnimation;
	}

	private void initView(View view) {

		// Arguments must be set, as newInstance does. Missing keys leave the ids null.
		cardId = getArguments().getString("cardId");
		cardAcctId = getArguments().getString("cardAcctId");

		alignHeaderInCenter();

		mImageViewAnim = view.findViewById(R.id.iv_header_anim_ccsbi_landing);
		AppBarLayout appBarLayout = view.findViewById(R.id.app_bar_layout);
		TabLayout tabLayout = view.findViewById(R.id.tab_landing);
		DBSViewPager viewPager = view.findViewById(R.id.view_pager_landing);
		DBSTextView tvApplyInstallment = view.findViewById(R.id.tv_landing_apply_installemnt);
		DBSTextView tvBalcon = view.findViewById(R.id.tv_landing_balcon);
		tvBalcon.setVisibility(getProvider().isBalconEnabled() ? View.VISIBLE : View.GONE);

		viewModel.chatUnreadIndicator().observe(getViewLifecycleOwner(), isUnreadflagEnabled -> {
			// Shows or hides the chat unread dot on each emission.
			view.findViewById(R.id.iv_chat_unread_indicator).setVisibility(isUnreadflagEnabled ? View.VISIBLE : View.GONE);
		});

		mTabAdapter = new TabAdapter(getChildFragmentManager());
		activeFragment = ActiveFragment.newInstance();
		historyFragment = HistoryFragment.newInstance();
		// The order of these calls fixes the tab indices: active is 0 and history is 1.
		// checkForEmptyView and onTabUnselected rely on that order.
		mTabAdapter.addFragment(activeFragment, getResources().getString(R.string.ccsbimfe_active));
		mTabAdapter.addFragment(historyFragment, getResources().getString(R.string.ccsbimfe_history));

		// With a limit of 2, both pages stay retained while switching tabs.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(mTabAdapter);
		viewPager.setPagingEnabled(true);
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.addOnTabSelectedListener(this);

		// Each tab gets the custom layout, so its title has to be copied into the custom view's
		// text view.
		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			if (tab != null) {
				tab.setCustomView(R.layout.ccsbimfe_tab);
				mTabAdapter.getTextViewForTab(tab).setText(mTabAdapter.getPageTitle(i));
			}
		}

		// The tab listener only restyles tabs when the selection changes, so the tab selected at
		// start is styled here.
		TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
		TextView tvTitle = mTabAdapter.getTextViewForTab(selectedTab);
		TextViewCompat.setTextAppearance(tvTitle, R.style.CcsbimfeCustomTabTextSelected);

		// Click listeners are registered through the AppDynamics runtime
		b.B(tvApplyInstallment, v -> {
			trackEvents(selectedScreenName, null, getString(R.string.ccsbimfe_aa_apply_installment));
			CcSbiLandingViewModel viewModel = this.viewModel;
			// Observed with the view lifecycle. A null or empty list opens nothing. Otherwise the
			// list is passed as a Parcelable ArrayList to EligibleTransactionFragment, with this
			// fragment as its target and request code 100.
			viewModel.getEligibleTransactions(cardAcctId).observe(getViewLifecycleOwner(), transactions -> {
				if(transactions != null && !transactions.isEmpty()) {
					Bundle bundle = new Bundle();
					bundle.putParcelableArrayList("transactionList", (ArrayList<? extends Parcelable>) transactions);
					Fragment eligibleTransactionFragment = new EligibleTransactionFragment();
					eligibleTransactionFragment.setArguments(bundle);
					eligibleTransactionFragment.setTargetFragment(this, 100);
					MFEFragmentHelper.addFragment(getContainerId(), eligibleTransactionFragment, getMFEFragmentManager());
				}
			});
		});

		b.B(tvBalcon, view1 -> {
			// When the provider reports the card not eligible, the click does nothing and logs no
			// event.
			if (getProvider().isCardEligibleForBalcon(cardId)){
				trackEvents(selectedScreenName, null, getString(R.string.ccsbimfe_aa_apply_balcon));
				CcSbiLandingViewModel viewModel = this.viewModel;
				viewModel.getBalconEligiblePlans(cardAcctId, cardId).observe(getViewLifecycleOwner(), eligiblePlansModel -> {
					// A null plan model opens nothing. Otherwise BalconSliderFragment is added
					// with the model, this fragment as target and request code 100.
					if(eligiblePlansModel != null) {
						Bundle bundle = new Bundle();
						bundle.putParcelable("balconEligiblePlanModel", eligiblePlansModel);
						Fragment balconSliderFragment = new BalconSliderFragment();
						balconSliderFragment.setArguments(bundle);
						balconSliderFragment.setTargetFragment(this, 100);
						MFEFragmentHelper.addFragment(getContainerId(), balconSliderFragment, getMFEFragmentManager());
					}
				});
			}
		});

		appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
			// verticalOffset is negative while collapsing. With a scroll range of 300, an offset
			// of -300 means fully collapsed (grey header on white), 0 means fully expanded (white
			// on transparent), and -150 leaves the header as it was.
			if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
				setHeader(2, getString(R.string.ccsbimfe_title_landing), ContextCompat.getColor(getActivity(), R.color.ccsbimfe_text_grey), ContextCompat.getColor(getActivity(), android.R.color.white), R.drawable.ccsbimfe_ic_chatbot_grey);
			} else if (verticalOffset == 0) {
				setHeader(1, getString(R.string.ccsbimfe_title_landing), ContextCompat.getColor(getActivity(), android.R.color.white), ContextCompat.getColor(getActivity(), android.R.color.transparent), R.drawable.ccsbimfe_ic_chatbot_white);
			}
		});

		// Each fetched installments result is handed back to the view model through
		// setInstallments.
		this.viewModel.getInstallments(cardAcctId).observe(getViewLifecycleOwner(), instalmentsModel -> {
			this.viewModel.setInstallments(instalmentsModel);
		});

		this.viewModel.isLoadingData().observe(getViewLifecycleOwner(), aBoolean -> {
			// Null emissions are skipped. The flag goes to whichever tab is selected when it
			// arrives.
			if(aBoolean != null) {
				checkForEmptyView(tabLayout.getSelectedTabPosition(), aBoolean);
			}
		});
	}

	public static CcSbiLandingFragment newInstance(Bundle bundle) {
		CcSbiLandingFragment ccSbiLandingFragment = new CcSbiLandingFragment();
		ccSbiLandingFragment.setArguments(bundle);
		return ccSbiLandingFragment;
	}

	@Override
	public void doBackBtnAction() {
		trackEvents(selectedScreenName,null,getString(R.string.ccsbimfe_aa_back));
		// Clears the window flag added in onCreateView before the base back handling runs.
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		super.doBackBtnAction();
	}

	public LiveData<List<RetrieveInstallmentsModel.InstalmentTransaction>> getActiveTransactions() {
		return viewModel.getActiveTransactions();
	}

	public String getCardId() {
		return cardId;
	}

	public LiveData<List<RetrieveInstallmentsModel.InstalmentTransaction>> getHistoryTransactions() {
		return viewModel.getHistoryTransactions();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ccsbimfe_fragment_landing;
	}

	public String getSelectedScreenName() {
		return selectedScreenName;
	}

	/**
	 * The position doubles as the tab index. The boolean from loadMoreInstallments becomes
	 * checkForEmptyView's loading flag, so true hides that tab's empty layout.
	 */
	public void loadMoreData(int position){
		boolean hasMoreData = viewModel.loadMoreInstallments(position, getCardId());
		checkForEmptyView(position, hasMoreData);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Re-adds the window flag when returning to this screen.
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

		// Only filter results are forwarded, and they go to the history tab. Other request codes
		// are ignored here.
		if (requestCode == FilterFragment.REQ_FILTER_SELECTED_ITEM) {
			historyFragment.setFilterResult(data);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The flag is set before the base class creates the view.
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		TextView tvTitle = mTabAdapter.getTextViewForTab(tab);
		TextViewCompat.setTextAppearance(tvTitle, R.style.CcsbimfeCustomTabTextSelected);
		// Each selection loads more data for that tab index and passes the returned boolean to
		// that tab's empty-view check.
		checkForEmptyView(tab.getPosition(), viewModel.loadMoreInstallments(tab.getPosition(), getCardId()));
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		TextView tvTitle = mTabAdapter.getTextViewForTab(tab);
		TextViewCompat.setTextAppearance(tvTitle, R.style.CcsbimfeCustomTabText);
		// Unselecting tab 0 means history is now shown, so the history tracking flag is re-armed
		// and the history event is sent. The opposite holds for tab 1. The event is logged under
		// the screen name from before the switch.
		if(tab.getPosition() == 0){
			historyFragment.setScreenEventNeedToTrack(true);
			trackEvents(selectedScreenName,null,getString(R.string.ccsbimfe_aa_history));
		}else{
			activeFragment.setScreenEventNeedToTrack(true);
			trackEvents(selectedScreenName,null,getString(R.string.ccsbimfe_aa_active));
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);

		// Posting waits until layout, so getWidth returns the measured width instead of 0.
		mImageViewAnim.post(() -> animateImage(mImageViewAnim.getWidth()));
	}

	public void setSelectedScreenName(String selectedScreenName) {
		this.selectedScreenName = selectedScreenName;
	}

	@Override
	public CcSbiLandingViewModel getViewModel() {
		// ViewModelProvider asks the factory for an instance only when none is stored for this
		// fragment. In that case the freshly built view model is discarded.
		BaseViewModelFactory factory = new BaseViewModelFactory<>(new CcSbiLandingViewModel(getProvider()));
		return new ViewModelProvider(this, factory).get(CcSbiLandingViewModel.class);
	}
}
