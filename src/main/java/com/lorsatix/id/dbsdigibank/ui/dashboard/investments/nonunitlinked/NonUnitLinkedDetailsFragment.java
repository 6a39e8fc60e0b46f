/*
 * Shows the details of one non-unit-linked policy. The policy object arrives as the
 * "NON_UNIT_LINKED" parcelable in the fragment arguments, and the listing fragment supplies it.
 * setUpFragmentUI reads that argument and then calls populateViews. With the new design,
 * populateViews shows both the market value and the premium paid. Otherwise it shows only the
 * premium paid, in the same amount view that the new design uses for market value. Both designs
 * also fill in the sum assured, the policy issue date and the premium type.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked;

import com.lorsatix.StringUtils2;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.StringUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponse;

import java.lang.ref.WeakReference;

public class NonUnitLinkedDetailsFragment extends AppBaseFragment<ValueCallback2>
{
	@BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
	DBSTextView tvToolbarTitle;
	@BindView(com.lorsatix.ut_landing_extn.R.id.tv_basic_sum_assured_val)
	DBSTextView tv_basic_sum_assured_val;
	@BindView(com.lorsatix.ut_landing_extn.R.id.tv_mkt_val)
	DBSTextView tv_mkt_val;
	@BindView(com.lorsatix.ut_landing_extn.R.id.tv_mkt_val_txt)
	DBSTextView tv_mkt_val_txt;
	@BindView(com.lorsatix.ut_landing_extn.R.id.tv_policy_assuance_val)
	DBSTextView tv_policy_assuance_val;
	@BindView(com.lorsatix.ut_landing_extn.R.id.tv_prod_name)
	DBSTextView tv_prod_name;
	@BindView(com.lorsatix.ut_landing_extn.R.id.tv_premium_txt)
	DBSTextView tv_premium_txt;
	@BindView(com.lorsatix.ut_landing_extn.R.id.tv_premium_val)
	DBSTextView tv_premium_val;
	@BindView(com.lorsatix.ut_landing_extn.R.id.tv_premium_type_val)
	DBSTextView tv_premium_type_val;
	@BindView(com.lorsatix.cc_loc.R.id.tv_currency)
	DBSTextView tv_currency;
	@BindView(com.lorsatix.ut_landing_extn.R.id.tv_policy_number)
	DBSTextView tvPolicyNumber;
	private BancaResponse.NonUnitLinked linked;

	@Override public int layoutId()
	{
		return 2131559022;
	}

	@Override
	public void setUpFragmentUI(@NonNull final Intent launchIntent, @Nullable final Bundle savedInstanceState, @NonNull final View rootView)
	{
		super.setUpFragmentUI(launchIntent, savedInstanceState, rootView);
		// Without arguments the method returns early: the toolbar, status bar and all fields keep
		// their layout defaults.
		if(getArguments() == null)
		{
			return;
		}

		if(AnalyticsTracker.isNewDesignEnabled())
		{
			setupToolbar();
			DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
		}

		// populateViews reads this object without a null check, so the arguments must hold a
		// "NON_UNIT_LINKED" parcelable.
		this.linked = getArguments().getParcelable("NON_UNIT_LINKED");
		populateViews();
	}

	public static NonUnitLinkedDetailsFragment newInstance(Bundle args)
	{
		final NonUnitLinkedDetailsFragment fragment = new NonUnitLinkedDetailsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void populateViews()
	{
		tvToolbarTitle.setText(getString(2131890821));
		tv_prod_name.setText(linked.getProdName());
		tvPolicyNumber.setText(String.format(getString(2131890825), linked.getPolicyNum()));
		// New design shows market value and premium paid, otherwise only the premium paid
		if(AnalyticsTracker.isNewDesignEnabled())
		{
			tv_mkt_val_txt.setText(2131887819);
			tv_premium_txt.setVisibility(View.VISIBLE);
			tv_premium_val.setVisibility(View.VISIBLE);
			// A currency that is non-empty and not "IDR" is shown together with its code. An empty
			// currency falls through to the rupiah formatting, the same as "IDR".
			if(!StringUtils2.isEmpty(linked.getPremiumPaidCur()) && !"IDR".equals(linked.getPremiumPaidCur()))
			{
				tv_premium_val.setText(AnalyticsTracker.formatAmountWithCurrency(linked.getPremiumPaidCur(), linked.getPremiumPaidAmt()));
			}
			else
			{
				tv_premium_val.setText(AnalyticsTracker.formatRupiahNoPrefix(linked.getPremiumPaidAmt()));
			}

			// The currency label gets a trailing space in this branch. For example, "USD" becomes
			// "USD " followed by a decimal-formatted amount. IDR or an empty currency shows the
			// fixed string resource plus a space, and the amount goes through formatAmount.
			if(!StringUtils2.isEmpty(linked.getMktValueCur()) && !"IDR".equals(linked.getMktValueCur()))
			{
				tv_currency.setText(String.format("%s ", linked.getMktValueCur()));
				tv_mkt_val.setText(AnalyticsTracker.formatDecimalAmount(linked.getMktValueAmt()));
			}
			else
			{
				tv_currency.setText(String.format("%s ", getString(2131888341)));
				tv_mkt_val.setText(AnalyticsTracker.formatAmount(linked.getMktValueAmt()));
			}
		}
		else
		{
			// Here the amount view shows the premium paid, and the premium views are not made
			// visible, so they keep their layout default. This branch sets the currency label
			// without a trailing space.
			tv_mkt_val_txt.setText(2131891371);
			if(!StringUtils2.isEmpty(linked.getPremiumPaidCur()) && !"IDR".equals(linked.getPremiumPaidCur()))
			{
				tv_currency.setText(linked.getPremiumPaidCur());
			}
			else
			{
				tv_currency.setText(getString(2131888341));
			}
			tv_mkt_val.setText(AnalyticsTracker.formatAmount(linked.getPremiumPaidAmt()));
		}
		// The sum assured, issue date and premium type are filled the same way in both designs.
		tv_basic_sum_assured_val.setText(AnalyticsTracker.formatAmountWithCurrency(linked.getSumAssuredCur(), linked.getSumAssuredAmt()));
		tv_policy_assuance_val.setText(AnalyticsTracker.formatDate(linked.getPolicyIssueDat()));
		tv_premium_type_val.setText(AnalyticsTracker.getPremiumTypeLabel(getContext(), linked.getPremiumType()));
	}
}
