/*
 * Shows a list of non-unit-linked policies as RecyclerView rows and reports row taps to a
 * listener. The listing fragment passes in its own list and itself as the listener, so a tap comes
 * back to the fragment with the row position. Each row shows the product name, a formatted policy
 * number and one amount. With the new design, that amount is the market value, hidden when it is
 * zero, and an arrow icon is shown. Otherwise the amount is the premium paid. Every row is
 * inflated from a single layout and bound through the ButterKnife-annotated inner holder.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BondUtils;
import com.lorsatix.OnItemClickListener;
import com.lorsatix.StringUtils;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponse;

import java.util.List;

/**
 * Non-Unit Linked Adapter
 */

public class NonUnitLinkedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * The list reference is stored as given, so changes the caller makes to these objects appear
	 * in later binds.
	 */
	private final List<BancaResponse.NonUnitLinked> items;
	private final Context             context;
	private final OnItemClickListener listener;

	public NonUnitLinkedAdapter(Context context, List<BancaResponse.NonUnitLinked> items, OnItemClickListener listener)
	{
		this.context = context;
		this.listener = listener;
		this.items = items;
	}

	@Override public int getItemCount() {
		// A null list counts as empty, so the RecyclerView shows no rows instead of failing.
		return items == null ? 0 : items.size();
	}

	@Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
	{
		final AdapterViewHolder adapterViewHolder = (AdapterViewHolder) holder;
		// Holders are recycled, so the divider's visibility is set in both branches. Otherwise a
		// holder first used for a later row could keep a visible divider when it is reused for row
		// 0.
		if(position != 0)
		{
			adapterViewHolder.bottomDivider.setVisibility(View.VISIBLE);
		}
		else
		{
			adapterViewHolder.bottomDivider.setVisibility(View.GONE);
		}
		final BancaResponse.NonUnitLinked item = items.get(position);
		adapterViewHolder.tvTitle.setText(item.getProdName());
		adapterViewHolder.tvSubTitle.setText(String.format(context.getString(2131890825), item.getPolicyNum()));
		// Market value label in the new design, total premium label otherwise
		adapterViewHolder.tvMktVal.setText((AnalyticsTracker.isNewDesignEnabled())? 2131887819: 2131891371);
		if(AnalyticsTracker.isNewDesignEnabled())
		{
			adapterViewHolder.ivArrowNonUnit.setVisibility(View.VISIBLE);
			if("IDR".equals(item.getMktValueCur()))
			{
				// Rupiah amounts use the helper without a prefix. Any other currency, for example
				// "USD", goes through the helper that takes the currency code.
				adapterViewHolder.tvAmount.setText(AnalyticsTracker.formatRupiahNoPrefix(item.getMktValueAmt()));
			}
			else
			{
				adapterViewHolder.tvAmount.setText(AnalyticsTracker.formatAmountWithCurrency(item.getMktValueCur(), item.getMktValueAmt()));
			}
			// Hide the market value when it is zero
			if (StringUtils4.parseIntOrZero("0").intValue() == BondUtils.parseFloorInt(item.getMktValueAmt())) {
				adapterViewHolder.tvMktVal.setVisibility(View.GONE);
				adapterViewHolder.tvAmount.setVisibility(View.GONE);
			}
			else
			{
				adapterViewHolder.tvMktVal.setVisibility(View.VISIBLE);
				adapterViewHolder.tvAmount.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			// The old design shows the premium paid. Non-rupiah amounts use formatCurrencyAmount
			// rather than the helper used for market value.
			if("IDR".equals(item.getPremiumPaidCur()))
			{
				adapterViewHolder.tvAmount.setText(AnalyticsTracker.formatRupiahNoPrefix(item.getPremiumPaidAmt()));
			}
			else
			{
				adapterViewHolder.tvAmount.setText(AnalyticsTracker.formatCurrencyAmount(item.getPremiumPaidCur(), item.getPremiumPaidAmt()));
			}
		}
		// The lambda captures the position passed to this bind, and the listener gets that value
		// back.
		adapterViewHolder.itemView.setOnClickListener(view -> listener.onItemClick(view, position));
	}

	@NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i)
	{
		// The view is inflated with attachToRoot false, because RecyclerView attaches row views
		// itself. The view-type argument is not read, since every row uses this layout.
		final View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559293, viewGroup, false);
		return new AdapterViewHolder(view);
	}

	/**
	 * Each field is filled by the generated binding that ButterKnife.bind finds. The ids here must
	 * stay in step with that binding class.
	 */
	public class AdapterViewHolder extends RecyclerView.ViewHolder
	{
		@BindView(com.lorsatix.cc_loc.R.id.tv_title)
		DBSTextView tvTitle;
		@BindView(com.lorsatix.cc_loc.R.id.tv_sub_title)
		DBSTextView tvSubTitle;
		@BindView(com.lorsatix.ut_landing_extn.R.id.tv_amount)
		DBSTextView tvAmount;
		@BindView(com.lorsatix.cc_loc.R.id.cl)
		ConstraintLayout cl;
		@BindView(com.lorsatix.qris.R.id.bottom_divider)
		View bottomDivider;
		@BindView(com.lorsatix.cc_loc.R.id.tv_mkt_val)
		DBSTextView tvMktVal;
		@BindView(com.lorsatix.cc_loc.R.id.iv_arrow_non_unit)
		ImageView ivArrowNonUnit;

		public AdapterViewHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

	}
}
