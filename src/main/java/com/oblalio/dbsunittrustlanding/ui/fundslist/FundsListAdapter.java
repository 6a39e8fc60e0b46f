/*
 * Shows a scrollable list of fund rows in a RecyclerView, with an optional loading row at the end
 * for paging. All rows come from one itemList: setData replaces it, addData appends to it, clear
 * empties it, and addLoading/removeLoading push and pop a blank FundListResponse placeholder at
 * the end. While isLoaderVisible is set, the last position gets the loading view type, and
 * onCreateViewHolder picks the holder by that type. FundsListHolder.onBind fills the name, 1Y
 * return, NAV, size, tag chips and, when Infovesta is enabled, a rating bar, and sends row taps to
 * the listener given at construction.
 */
package com.oblalio.dbsunittrustlanding.ui.fundslist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.uihelper.BaseViewHolder;
import com.oblalio.dbsunittrustlanding.ui.uihelper.FundMMappingHelper;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.DateTimeUtil;
import com.oblalio.dbsunittrustlanding.utils.GradientUtils;
import com.oblalio.dbsunittrustlanding.utils.UIUtils;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.dbsrating.DBSRatingBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Adapter of List view of all funds
 * It uses {@link BaseViewHolder} to create different view type
 */
public class FundsListAdapter extends RecyclerView.Adapter<BaseViewHolder> {


	/**
	 * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
	 */
	private static final int VIEW_TYPE_LOADING = 0;
	private static final int VIEW_TYPE_NORMAL = 1;

	private Context context;
	private List<FundListResponse> itemList;
	private OnItemClickListener itemClickListener;

	/**
	 * True from addLoading until removeLoading; while set, getItemViewType treats the final list
	 * index as the loading row.
	 */
	private boolean isLoaderVisible = false;
	/**
	 * When true, each row shows its 1-based position number.
	 */
	private boolean showIndex = false;

	interface OnItemClickListener {
		void onItemClick(FundListResponse fundInsightsModel);
	}

	public FundsListAdapter(Context context, OnItemClickListener itemClickListener, boolean showIndex) {
		this.itemList = new ArrayList<>();
		this.context = context;
		this.itemClickListener = itemClickListener;
		this.showIndex = showIndex;
	}

	/**
	 * A null or empty list leaves both the items and the views untouched. Call removeLoading first
	 * while a placeholder shows, since appended items land after it and removeLoading drops
	 * whatever is last.
	 */
	public void addData(@Nullable List<FundListResponse> dataList) {
		if(dataList != null && !dataList.isEmpty()) {
			itemList.addAll(dataList);
			notifyDataSetChanged();
		}
	}

	/**
	 * The blank FundListResponse is the placeholder row; it must stay last, because
	 * getItemViewType and removeLoading both look only at the final index.
	 */
	public void addLoading() {
		isLoaderVisible = true;
		itemList.add(new FundListResponse());
		notifyItemInserted(itemList.size() - 1);
	}

	public void clear() {
		itemList.clear();
		notifyDataSetChanged();
	}

	/**
	 * Strips a trailing '%' before parsing, so '12.5%' becomes 12.5 and shows green as '+' plus
	 * the formatted value and '%'. '-3%' shows in the unit-trust colour with its own minus sign,
	 * and zero shows '-'. A value that StringUtils2 reports as empty shows the N/A string. Text
	 * that is not a number makes parseDouble throw NumberFormatException.
	 */
	void displayData(String data, View container) {
		DBSTextView value = container.findViewById(R.id.fundReturns1Y_value);
		if (StringUtils2.isNotEmpty(data)) {
			if(data.contains("%"))
				data = data.substring(0, data.length() - 1);
			double tempVal = Double.parseDouble(data);
			if (tempVal > 0) {
				value.setTextColor(context.getResources().getColor(R.color.utlanding_colorDarkGreen));
				value.setText(String.format("+%s%%", CommonUtils.formatPercentAndReturnValue(data)));

			} else if (tempVal < 0) {
				value.setTextColor(context.getResources().getColor(R.color.utlanding_mfe_unit_trust));
				value.setText(String.format("%s%%", CommonUtils.formatPercentAndReturnValue(data)));

			} else if (tempVal == 0) {
				value.setTextColor(context.getResources().getColor(R.color.utlanding_colorBlack));
				value.setText("-");
			}
		} else {
			value.setTextColor(context.getResources().getColor(R.color.utlanding_colorBlack));
			value.setText(context.getString(R.string.utlanding_na));
		}
	}

	FundListResponse getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public int getItemCount() {
		return itemList != null? itemList.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		// With the loader on, only the final index is the loading type: with five items, positions
		// 0 to 3 are normal rows and 4 is the spinner.
		return isLoaderVisible
				? position == itemList.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL
				: VIEW_TYPE_NORMAL;
	}

	/**
	 * Removes the last item, which is the placeholder only if nothing was appended after
	 * addLoading. On an empty list, getItem throws IndexOutOfBoundsException.
	 */
	public void removeLoading() {
		isLoaderVisible = false;
		int position = itemList.size() - 1;
		FundListResponse item = getItem(position);

		if (item != null) {
			itemList.remove(position);
			notifyItemRemoved(position);
		}
	}

	/**
	 * Replaces every item. Unlike addData there is no null check, so dataList must not be null,
	 * and isLoaderVisible is left as it was.
	 */
	public void setData(List<FundListResponse> dataList) {
		itemList.clear();
		itemList.addAll(dataList);
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
		holder.onBind(position);
	}

	@Override
	public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// getItemViewType yields only these two ids, so the null return below is not reached
		// through this adapter's own types.
		switch (viewType) {
			case VIEW_TYPE_NORMAL:
				return new FundsListHolder(LayoutInflater.from(parent.getContext()).
						inflate(R.layout.utlanding_funds_insights_row_item_4, parent, false));

			case VIEW_TYPE_LOADING:
				return new ProgressHolder(LayoutInflater.from(parent.getContext()).
						inflate(R.layout.utlanding_item_loading, parent, false));
		}
		return null;
	}

	/**
	 * Row holder for one fund; views are looked up once in the constructor and rebound on each
	 * onBind as the holder is reused.
	 */
	class FundsListHolder extends BaseViewHolder {


		DBSTextView fundListSerialNumber, topHeaderTxt,
				statusBtn, statusBtn2, statusBtn3, fundReturns1yValue, labelFundNavTitle, fundNavValue, fundSizeValue;
		DBSRatingBar fundRatingBar;
		DBSTextView fundRatingBarNATextView;
		ConstraintLayout fundRatingBarLayout;

		FundsListHolder(View itemView) {
			super(itemView);
			fundListSerialNumber = itemView.findViewById(R.id.fund_list_serial_number);
			topHeaderTxt =  itemView.findViewById(R.id.top_header_txt);
			statusBtn =  itemView.findViewById(R.id.status_btn);
			statusBtn2 =  itemView.findViewById(R.id.status_btn_2);
			statusBtn3 = itemView.findViewById(R.id.status_btn_3);
			fundReturns1yValue = itemView.findViewById(R.id.fundReturns1Y_value);
			labelFundNavTitle = itemView.findViewById(R.id.label_fundNAVTitle);
			fundNavValue = itemView.findViewById(R.id.fundNAV_value);
			fundSizeValue = itemView.findViewById(R.id.fundSize_value);
			fundRatingBar = itemView.findViewById(R.id.ut_fund_rating_bar);
			fundRatingBarNATextView = itemView.findViewById(R.id.ut_fund_list_rating_na_label);
			fundRatingBarLayout = itemView.findViewById(R.id.ut_fund_rating_layout);
		}

		private void setIsFocusFund(DBSTextView textView, boolean isFocusFund) {
			if(isFocusFund){
				textView.setVisibility(View.VISIBLE);
				textView.setText(context.getString(R.string.utlanding_dbs_focus_funds));
				textView.setTextColor(context.getResources().getColor(R.color.utlanding_colorWhite));
				textView.setBackground(GradientUtils.getStrokesBorder(context.getResources()
						.getColor(R.color.utlanding_brown_shade)));
			}else{
				textView.setVisibility(View.GONE);
			}
		}

		private void setStatusCategory(DBSTextView textView, String statusCategoryCode) {
			// An empty code, or one missing from the category mapping, hides the chip.
			FundMMappingHelper.FundCategory fundCategory = TextUtils.isEmpty(statusCategoryCode) ? null
					: FundMMappingHelper.getFundCategory(context).get(statusCategoryCode);
			if (fundCategory != null) {
				textView.setVisibility(View.VISIBLE);
				textView.setText(fundCategory.getCategoryName().toUpperCase());
				textView.setBackground(GradientUtils.getStrokesBorder(context.getResources()
						.getColor(fundCategory.getColorResource())));
			} else {
				textView.setVisibility(View.GONE);
			}
		}

		/**
		 * Unlike the category chip, a non-empty risk code keeps the chip visible even when the
		 * mapping has no entry or an empty rating; the chip then reads 'N/A'.
		 */
		private void setStatusRiskLevel(DBSTextView textView, String statusRiskLevel) {
			if (!TextUtils.isEmpty(statusRiskLevel)) {
				FundMMappingHelper.FundRiskLevel fundRiskLevel = FundMMappingHelper.getFundRiskLevel(context)
						.get(statusRiskLevel);
				textView.setVisibility(View.VISIBLE);
				if(fundRiskLevel != null && !TextUtils.isEmpty(fundRiskLevel.getRiskRating())) {
					textView.setText(fundRiskLevel.getRiskRating().toUpperCase());
					textView.setBackground(GradientUtils.getStrokesBorder(context.getResources()
							.getColor(fundRiskLevel.getColorResource())));
				}
				else
					textView.setText("N/A");
			} else {
				textView.setVisibility(View.GONE);
			}
		}

		@Override
		public void onBind(int position) {
			super.onBind(position);
			FundListResponse fundInsightsModel = itemList.get(position);
			// 1-based: position 0 shows '1'.
			fundListSerialNumber.setText(String.valueOf(position + 1));
			fundListSerialNumber.setVisibility(showIndex ? View.VISIBLE : View.GONE);
			topHeaderTxt.setText(fundInsightsModel.getFundName());

			// The value view itself is passed as the container; View.findViewById matches a view's
			// own id, so displayData writes into fundReturns1yValue.
			displayData(fundInsightsModel.getFundReturns1Y(), fundReturns1yValue); //1Y Return

			// The label is the 'NAV as of' string, two spaces, then the NAV date converted from
			// the yyyy-MM-dd pattern to dd MMM yyyy.
			labelFundNavTitle.setText(String.format("%s  %s", context.getString(R.string.utlanding_nav_as_of),
					DateTimeUtil.getFormatedDateToDisplayDesc(fundInsightsModel.getFundNAVDate(),
							"yyyy-MM-dd", "dd MMM yyyy")));
			fundNavValue.setText(CommonUtils.formatNAVPrice(fundInsightsModel.getFundNAV(), fundInsightsModel.getFundCurrency()));

			// A null size shows the N/A string instead of going through formatAUMValue.
			if (fundInsightsModel.getFundSize() == null) {
				fundSizeValue.setText(context.getString(R.string.utlanding_na));
			} else {
				fundSizeValue.setText(CommonUtils.formatAUMValue(fundInsightsModel.getFundSize(), fundInsightsModel.getFundCurrency()));
			}

			b.B(itemView, v -> itemClickListener.onItemClick(fundInsightsModel));
			// Every bind sets each chip to either shown or hidden, so a recycled holder never
			// keeps the chip state of an earlier row.
			setIsFocusFund(statusBtn, fundInsightsModel.getFocusFund());
			setStatusCategory(statusBtn2, fundInsightsModel.getCategoryCodeId());
			setStatusRiskLevel(statusBtn3, fundInsightsModel.getFundRiskRating());
			// The rating comes from the entry whose vendor name equals 'INFOVESTA', ignoring case;
			// the loop has no break, so with several matches the last one wins. With no match,
			// null is passed on to UIUtils.setFundRating.
			if(UTLandingMFEProvider.getMutualFundMFELibInstance().isInfovestaEnabled()) {
				fundRatingBarLayout.setVisibility(View.VISIBLE);
				String infovestaRating = null;
				boolean isEmpty = CommonUtils.collectionIsEmpty(fundInsightsModel.getFundRating());
				if (!isEmpty) {
					for (FundListResponse.FundRating fundRating : fundInsightsModel.getFundRating()) {
						if ("INFOVESTA".equalsIgnoreCase((fundRating.getVendorName()))) {
							infovestaRating = fundRating.getVendorRating();
						}
					}
				}
				UIUtils.setFundRating(fundRatingBar, infovestaRating, fundRatingBarNATextView);
			}else {
				fundRatingBarLayout.setVisibility(View.GONE);
			}

		}

	}

	/**
	 * Holder for the loading row; it only keeps a reference to the loading text view.
	 */
	public class ProgressHolder extends BaseViewHolder {
		DBSTextView loadingText;
		ProgressHolder(View itemView) {
			super(itemView);
			loadingText = itemView.findViewById(R.id.loadingText);
		}
	}

}
