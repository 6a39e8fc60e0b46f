/*
 * Shows one plan's tenors as a list whose position 0 is a header row backed by a null entry,
 * followed by one detail row per tenor. setTenors and updateSelectedTenor store the selected tenor
 * string and search for its row; detail rows check their radio button when their tenor matches,
 * and a checked radio writes its position back to selectedPosition, which getSelectedTenor reads.
 */
package com.lorsatix.cc_loc.ui.loanslider;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.databinding.LocItemAdapterTenorDetailBinding;
import com.lorsatix.cc_loc.databinding.LocItemAdapterTenorHeaderBinding;

import java.util.ArrayList;
import java.util.List;

public class TenorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Doubles as the header's position in mList and its view type; the detail constant, 1, is also
     * the index of the first tenor in the search loops.
     */
    private final int VIEW_TENOR_HEADER = 0;
    private final int VIEW_TENOR_DETAIL = 1;

    private List<TenorItem> mList;
    private TenorClickListener clickListener;
    private boolean isPromo;
    /**
     * Tenor string whose radio button is shown checked when a detail row is bound.
     */
    private String selectedTenor;

    /**
     * Index into mList of the chosen row; 0 points at the header's null entry and means no tenor
     * matched.
     */
    private int selectedPosition = 0;

    public TenorAdapter(TenorClickListener clickListener) {
        this.clickListener = clickListener;
        mList = new ArrayList<>();
    }

    /**
     * Also drops the header, so getItemCount becomes 0.
     */
    public void clearItems() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == VIEW_TENOR_HEADER ? VIEW_TENOR_HEADER : VIEW_TENOR_DETAIL;
    }

    public TenorItem getSelectedTenor() {
        // The row whose tenor was last set as selected or whose radio button was last checked.
        return mList.get(selectedPosition);
    }

    public boolean isPromoEligible() {
        return isPromo;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TENOR_HEADER) {
            ((TenorHeaderViewHolder) holder).bind(isPromo);
        } else {
            TenorDetailViewHolder detailViewHolder = (TenorDetailViewHolder) holder;
            detailViewHolder.binding.setClickListener(clickListener);
            // Set before bind, so the setChecked in bind also moves selectedPosition to this row
            // when it matches; the lambda keeps the position given for this bind.
            detailViewHolder.binding.radioBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    selectedPosition = position;
                }
            });
            detailViewHolder.bind(mList.get(position), isPromo, selectedTenor);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEW_TENOR_DETAIL) {
            LocItemAdapterTenorDetailBinding dataBinding = DataBindingUtil
                    .inflate(inflater, R.layout.loc_item_adapter_tenor_detail, parent, false);
            viewHolder = new TenorDetailViewHolder(dataBinding);
        } else {
            LocItemAdapterTenorHeaderBinding dataBinding = DataBindingUtil
                    .inflate(inflater, R.layout.loc_item_adapter_tenor_header, parent, false);
            viewHolder = new TenorHeaderViewHolder(dataBinding);
        }
        return viewHolder;
    }

    /**
     * Both tenors and tenorRecommended must be non-null. For tenors "6", "12", "24" and
     * recommended "12", mList becomes [null, 6, 12, 24] and selectedPosition 2; with no match it
     * stays 0.
     */
    public void setTenors(List<TenorItem> tenors, String tenorRecommended, boolean promoEligible) {
        isPromo = promoEligible;
        selectedTenor = tenorRecommended;
        mList.clear();
        // Null placeholder at index 0 for the header row.
        mList.add(VIEW_TENOR_HEADER, null);
        mList.addAll(tenors);
        selectedPosition = VIEW_TENOR_HEADER;
        for (int i = VIEW_TENOR_DETAIL; i < mList.size(); i++) {
            if (tenorRecommended.equals(mList.get(i).getTenor())) {
                selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same search as setTenors, for a tenor the user picked; the rebind then checks only the
     * matching row.
     */
    public void updateSelectedTenor(String tenorSelected) {
        selectedTenor = tenorSelected;
        selectedPosition = VIEW_TENOR_HEADER;
        for (int i = VIEW_TENOR_DETAIL; i < mList.size(); i++) {
            if (tenorSelected.equals(mList.get(i).getTenor())) {
                selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    private static class TenorDetailViewHolder extends RecyclerView.ViewHolder {
        LocItemAdapterTenorDetailBinding binding;

        TenorDetailViewHolder(LocItemAdapterTenorDetailBinding itemRowPayeeBinding) {
            super(itemRowPayeeBinding.getRoot());
            binding = itemRowPayeeBinding;
        }

        /**
         * recommendedTenor receives the adapter's currently selected tenor, not necessarily the
         * plan's recommended one.
         */
        public void bind(TenorItem modelItem, boolean isPromo, String recommendedTenor) {
            binding.setIsPromoEligible(isPromo);
            binding.setTenorModel(modelItem);
            // Applies the bound values right away, so the visibility and style set below come
            // after them.
            binding.executePendingBindings();
            // A promotion shows the extra rate struck through and the rate in the green style;
            // otherwise the extra rate is hidden.
            if (isPromo) {
                binding.dummyInterestRate.setVisibility(View.VISIBLE);
                TextViewCompat.setTextAppearance(binding.interestRate, R.style.Loc_Regular_Green_12sp);
                binding.dummyInterestRate.setPaintFlags(binding.dummyInterestRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.dummyInterestRate.setVisibility(View.GONE);
                TextViewCompat.setTextAppearance(binding.interestRate, R.style.Loc_Regular_B3_12sp);
            }
            binding.radioBtn.setChecked(recommendedTenor.equals(modelItem.getTenor()));
        }
    }

    private static class TenorHeaderViewHolder extends RecyclerView.ViewHolder {
        LocItemAdapterTenorHeaderBinding binding;

        public TenorHeaderViewHolder(LocItemAdapterTenorHeaderBinding itemRowMoreInfoBinding) {
            super(itemRowMoreInfoBinding.getRoot());
            binding = itemRowMoreInfoBinding;
        }

        /**
         * The header only reflects whether the plan is promotion eligible.
         */
        public void bind(boolean isPromoEli) {
            binding.setIsPromoEligible(isPromoEli);
            binding.executePendingBindings();
        }
    }
}
