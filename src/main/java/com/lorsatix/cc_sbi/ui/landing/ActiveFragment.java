/*
 * Shows the active-installment tab inside the landing fragment. On view creation it binds its
 * views, sets the empty text and a clickable info sentence, and attaches a list adapter fed by the
 * parent's active-transactions LiveData. The parent calls checkForEmptyView with a loading flag.
 * That call toggles the empty layout, records a screen name on the parent, and sends one screen
 * analytic until the parent re-arms the tracking flag. Reaching the list bottom asks the parent to
 * load more.
 */
package com.lorsatix.cc_sbi.ui.landing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.analytics.AnalyticSupport;
import com.lorsatix.cc_sbi.base.BaseFragment;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUIUtils;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Collections;

public class ActiveFragment extends BaseFragment implements RetrieveInstallmentAdapter.OnBottomReachedListener {

	private RetrieveInstallmentAdapter adapter;
	private RecyclerView rvActiveInstallment;
	private DBSTextView tvInformative;
	private DBSTextView mTvEmptyText;
	private View vEmptyLayout;

	/**
	 * Starts true so the first finished load sends a screen event. It is cleared once the event is
	 * sent and set back to true by the parent when the history tab is unselected.
	 */
	private boolean isScreenEventNeedToTrack = true;

	private void initViews(View view){

		mTvEmptyText = view.findViewById(R.id.tv_empty_desc);
		vEmptyLayout = view.findViewById(R.id.view_active_empty);
		tvInformative = view.findViewById(R.id.ccsbi_active_info_text);
		rvActiveInstallment = view.findViewById(R.id.rv_landing_active);

	}

	public static ActiveFragment newInstance(){
		return new ActiveFragment();
	}

	private void settingValues(){

		mTvEmptyText.setText(getResources().getString(R.string.ccsbimfe_empty_active_list));
		// A click on the highlighted phrase logs the link name under the parent's current screen
		// name, then opens the info URL through an ACTION_VIEW intent.
		CcSbiMfeUIUtils.createClickableSpanView(tvInformative, getString(R.string.ccsbimfe_active_installment),
				Collections.singletonList(getString(R.string.ccsbimfe_active_installment_highlighted)),
				getResources().getColor(R.color.ccsbimfe_colorGreyGradient), true, s -> {
					AnalyticSupport analyticSupport = new AnalyticSupport();
					analyticSupport.createAnalytic("app.link.name", getString(R.string.ccsbimfe_aa_more_info));
					trackAdobeSpecificAction(getLandingParentFragment().getSelectedScreenName(), analyticSupport.getAAValues(), "");
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.ccsbimfe_active_installment_informative_url)));
					startActivity(browserIntent);
				});

		// Stays an empty string when the parent has no card id, so the adapter is never given null
		// here.
		String maskedCard = "";
		if(getLandingParentFragment().getCardId() != null) {
			maskedCard = CcSbiMfeUtils.getMaskedNumber(getLandingParentFragment().getCardId());
		}

		rvActiveInstallment.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = new RetrieveInstallmentAdapter(maskedCard, false,this, getProvider().getLocale());
		rvActiveInstallment.setAdapter(adapter);
		// Null or empty lists are skipped, so the adapter keeps whatever data it already had.
		getLandingParentFragment().getActiveTransactions().observe(getViewLifecycleOwner(), transactions -> {
			if(transactions != null && !transactions.isEmpty()){
				adapter.setDataSet(transactions);
			}
		});
	}

	/**
	 * vEmptyLayout is null until initViews has run, so earlier calls do nothing. While loading,
	 * the empty layout is hidden. Otherwise it follows the item count: with 0 items the layout
	 * shows and the screen name becomes "ActiveFragmentNoNetwork".
	 */
	public void checkForEmptyView(boolean isLoading){
		if(vEmptyLayout != null) {
			if (isLoading) {
				vEmptyLayout.setVisibility(View.GONE);
			} else {
				if (adapter.getItemCount() > 0) {
					vEmptyLayout.setVisibility(View.GONE);
					getLandingParentFragment().setSelectedScreenName(ActiveFragment.class.getSimpleName());
				} else {
					vEmptyLayout.setVisibility(View.VISIBLE);
					getLandingParentFragment().setSelectedScreenName("ActiveFragmentNoNetwork");
				}
				if (isScreenEventNeedToTrack()) {
					// The flag is cleared before tracking, so later loads in this tab send no
					// further screen event.
					setScreenEventNeedToTrack(false);
					trackAdobeAnalytic(getLandingParentFragment().getSelectedScreenName());
				}
			}
		}
	}

	/**
	 * Assumes this fragment is a child of CcSbiLandingFragment, which adds it through its child
	 * fragment manager.
	 */
	public CcSbiLandingFragment getLandingParentFragment() {
		return (CcSbiLandingFragment) getParentFragment();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ccsbimfe_fragment_active;
	}

	@Override
	public ViewModel getViewModel() {
		// Has no view model of its own; all data comes through the parent.
		return null;
	}

	public boolean isScreenEventNeedToTrack() {
		return isScreenEventNeedToTrack;
	}

	@Override
	public void onBottomReached(int position) {
		CcSbiLandingFragment landingParentFragment = getLandingParentFragment();
		// The adapter's position is not passed on; 0 is sent, which the parent uses as the
		// active-tab index.
		landingParentFragment.loadMoreData(0);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initViews must run first because settingValues reads the fields it assigns.
		initViews(view);
		settingValues();
	}

	public void setScreenEventNeedToTrack(boolean screenEventNeedToTrack) {
		isScreenEventNeedToTrack = screenEventNeedToTrack;
	}
}
