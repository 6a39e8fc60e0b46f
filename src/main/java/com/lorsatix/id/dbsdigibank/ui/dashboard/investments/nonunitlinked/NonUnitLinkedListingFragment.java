/*
 * Lists the user's non-unit-linked policies and routes a tap to a details screen. The policy list,
 * total amount and investment id come from the fragment arguments; setUpViews fills the toolbar
 * and total row and hands the list to the adapter, with this fragment as click listener. On a tap,
 * a product code starting with "MIFLIP" opens the web fragment. Otherwise, with the new design,
 * the injected presenter fetches the policy details, and the result comes back through
 * onPolicyDetailsLoaded or onRetry. Without the new design, the details fragment opens directly.
 * selectedItem carries the tapped policy across that asynchronous fetch.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked;

import com.lorsatix.StringUtils2;
import com.lorsatix.StringUtils4;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DigibankUtils;
import com.lorsatix.BondUtils;
import com.lorsatix.ListingPresenter;
import com.lorsatix.Logger2;
import com.lorsatix.OnItemClickListener;
import com.lorsatix.PolicyDetailsPresenter;
import com.lorsatix.PolicyDetailsView;
import com.lorsatix.StringUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca.BancaWebFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.PolicyDetailsResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

public class NonUnitLinkedListingFragment extends AppBaseFragment<ListingPresenter> implements PolicyDetailsView, OnItemClickListener
{
	/**
	 * The members injector sets this field, and onCreate registers it with the base fragment.
	 */
	@Inject
	PolicyDetailsPresenter presenter24;
	@BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
	DBSTextView tvToolbarTitle;
	@BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_subtitle_textview)
	DBSTextView tvToolbarSubTitle;
	@BindView(com.lorsatix.ut_landing_extn.R.id.l_total)
	LinearLayout lTotal;
	@BindView(com.lorsatix.ut_landing_extn.R.id.tv_total)
	DBSTextView tvTotal;
	@BindView(com.lorsatix.ut_landing_extn.R.id.rv_banca)
	RecyclerView recyclerView;
	/**
	 * This list is the same object the adapter shows, so changes made to its items in
	 * onPolicyDetailsLoaded also reach the rows.
	 */
	private ArrayList<BancaResponse.NonUnitLinked> items               = new ArrayList<>();
	private String                                 totalAmount         = "";
	private String                                 investmentId        = "";
	/**
	 * Remembered from the last tap so the asynchronous details callback knows which policy to
	 * update.
	 */
	private BancaResponse.NonUnitLinked            selectedItem;

	@Override public int layoutId()
	{
		return 2131559023;
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The presenter is registered with the base fragment here, so it must already be injected
		// when onCreate runs.
		setPresenters(presenter24);
	}

	@Override public void handleBackPressed() {
		// The back tap is tracked first, then the base class handles the navigation.
		trackEvents(getScreenName(), "button click", getString(2131886279));
		super.handleBackPressed();
	}

	@Override
	public void setUpFragmentUI(@NonNull final Intent launchIntent, @Nullable final Bundle savedInstanceState, @NonNull final View rootView)
	{
		super.setUpFragmentUI(launchIntent, savedInstanceState, rootView);
		// Without arguments nothing is set up, and the list stays empty.
		if(getArguments() == null)
		{
			return;
		}

		if(AnalyticsTracker.isNewDesignEnabled())
		{
			setupToolbar();
			DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
		}

		this.items = getArguments().getParcelableArrayList("NON_UNIT_LINKED");
		totalAmount = getArguments().getString("TOTAL_AMOUNT");
		// A missing or empty id becomes "" so that later calls receive a non-null string.
		investmentId = StringUtils2.isNotEmpty(getArguments().getString("INVESTMENT_ID"))? getArguments().getString("INVESTMENT_ID"): "";
		setUpViews();
	}

	@Override
	public void initViews()
	{
		super.initViews();
		if (AnalyticsTracker.isNewDesignEnabled()) {
			DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
			AppBaseActivity activity = new WeakReference<>((AppBaseActivity) getActivity()).get();
			// Passing 0 clears all system UI visibility flags on the window's decor view, which
			// resets them to their defaults next to the black status bar.
			activity.getWindow().getDecorView().setSystemUiVisibility(0);
		}
	}

	public static NonUnitLinkedListingFragment newInstance(Bundle args)
	{
		final NonUnitLinkedListingFragment fragment = new NonUnitLinkedListingFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void setUpViews()
	{
		tvToolbarTitle.setText(getString(2131890820));
		tvToolbarSubTitle.setVisibility(View.VISIBLE);
		// The item count is formatted into the subtitle, for example 3 policies gives the string
		// resource with 3 filled in.
		tvToolbarSubTitle.setText(String.format(getString(2131890706), items.size()));
		// Hide the total row when the total amount is zero
		if (StringUtils4.parseIntOrZero("0").intValue() == BondUtils.parseFloorInt(totalAmount)) {
			lTotal.setVisibility(View.GONE);
		}
		else
		{
			tvTotal.setText(AnalyticsTracker.formatRupiahNoPrefix(totalAmount));
		}
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		// A change duration of 0 turns off the change animation while keeping the other default
		// item animations.
		recyclerView.getItemAnimator().setChangeDuration(0);
		final NonUnitLinkedAdapter adapter = new NonUnitLinkedAdapter(getActivity(), items, this);
		recyclerView.setAdapter(adapter);
	}

	@Override public void onItemClick(final View view, final int position)
	{
		selectedItem = items.get(position);
		final Bundle bundle = new Bundle();
		bundle.putParcelable("NON_UNIT_LINKED", items.get(position));
		// MIFLIP products open in the web view, others fetch or show the policy details
		if(StringUtils2.isNotEmpty(selectedItem.getProdCode()) && selectedItem.getProdCode().toUpperCase().startsWith("MIFLIP"))
		{
			trackEvents(getScreenName(), "button click", getString(2131887231));
			bundle.putString("INVESTMENT_ID", investmentId);
			bundle.putString("PRODUCT_CODE", selectedItem.getProdCode());
			// The policy number is prefixed with "INSPD"; for policy "123" the value becomes
			// "INSPD123". The bundle key comes from a string resource.
			bundle.putString(getString(2131888861), String.format("%s%s", "INSPD", selectedItem.getPolicyNum()));
			replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BancaWebFragment.newInstanceWithArguments(bundle), getFragmentManager(), true, false);
		}
		else
			if(AnalyticsTracker.isNewDesignEnabled())
			{
				// The result arrives in onPolicyDetailsLoaded, which relies on selectedItem set
				// above, or in onRetry on failure.
				presenter24.fetchPolicyDetails(investmentId, selectedItem.getPolicyNum(), getAccessToken());
			}
			else
			{
				// The old design opens the details fragment with the listing's own data, without a
				// fetch.
				replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, NonUnitLinkedDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
			}
	}

	@Override public void onRetry()
	{
		hideProgress();
		// Hides the progress indicator and shows a generic error dialog instead of opening the
		// details.
		showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title),  getString(2131887309),  getString(2131887562),  2);
	}

	@Override
	public void onPolicyDetailsLoaded(PolicyDetailsResponse policyDetailsResponse) {
		PolicyDetailsResponse.PolicyDetails policyDetails = policyDetailsResponse.getPolicyDetails();
		// The setters run in order, and any exception, such as a missing nested part, stops the
		// remaining ones. Values already set stay, the error is only logged, and navigation to the
		// details still happens. A single currency code from the basic details is used for the
		// market value, premium and sum assured.
		try {
			selectedItem.setMktValueAmt(policyDetails.getBasicPolicyDetails().getSurrenderValue().getValue());
			selectedItem.setMktValueCur(policyDetails.getBasicPolicyDetails().getCurrencyCode());
			selectedItem.setPremiumPaidAmt(policyDetails.getPremiumDetails().getPremiumAmount().getValue());
			selectedItem.setPremiumPaidCur(policyDetails.getBasicPolicyDetails().getCurrencyCode());
			selectedItem.setPremiumType(policyDetails.getPremiumDetails().getPremiumFrequency());
			selectedItem.setSumAssuredAmt(policyDetails.getBasicPolicyDetails().getSumInsuredAmount().getValue());
			selectedItem.setSumAssuredCur(policyDetails.getBasicPolicyDetails().getCurrencyCode());
			selectedItem.setPolicyIssueDat(policyDetails.getBasicPolicyDetails().getPolicyStartDate());
		} catch (Exception e) {
			Logger2.printTrace(e);
		}
		final Bundle bundle = new Bundle();
		bundle.putParcelable("NON_UNIT_LINKED", selectedItem);
		replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, NonUnitLinkedDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
	}
}
