/*
 * Shows tenor options in a RecyclerView, with a header row at position 0 and one detail row per
 * tenor after it. setTenors fills the backing list with a null placeholder at index 0, then the
 * items, and records the index whose tenor string matches the preselected one. updateSelectedTenor
 * repeats that match over the current list. Every row reads the shared promo flag, and detail rows
 * also read the shared selected tenor string. A detail row checks its radio when its tenor equals
 * that string, and checking a radio stores the row's position, which getSelectedTenor reads back.
 */
package com.lorsatix.cc_sbi.ui.balconSlider;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.databinding.CcsbimfeBalconItemTenorDetailBinding;
import com.lorsatix.cc_sbi.databinding.CcsbimfeBalconItemTenorHeaderBinding;

import java.util.ArrayList;
import java.util.List;

public class TenorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Set only by setTenors. The header binds it, and when it is true detail rows hide their per-row
   * promo tag.
   */
  private boolean isAllTenorPromo;
  private final List<TenorItem> mList;
  /**
   * Tenor string from the last setTenors or updateSelectedTenor call. Detail rows call equals on
   * it while binding, so it must be set before any detail row is bound.
   */
  private String selectedTenor;
  /**
   * The view types follow position only: position 0 is always the header and every later position
   * is a detail row.
   */
  private final int VIEW_TENOR_HEADER = 0;
  private final int VIEW_TENOR_DETAIL = 1;
  private final TenorClickListener clickListener;
  /**
   * Starts at 0, the header placeholder, so getSelectedTenor() returns null until the tenors are
   * set or a detail row's radio is checked.
   */
  private int selectedPosition = 0;

  public TenorAdapter(TenorClickListener clickListener) {
    this.clickListener = clickListener;
    this.mList = new ArrayList<>();
  }

  public void clearItems() {
    this.mList.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return mList == null ? 0 : mList.size();
  }

  @Override
  public int getItemViewType(int position) {
    return position == 0 ? VIEW_TENOR_HEADER : VIEW_TENOR_DETAIL;
  }

  public TenorItem getSelectedTenor() {
    return mList.get(selectedPosition);
  }

  public boolean isPromoEligible() {
    return isAllTenorPromo;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (position == 0) {
      TenorHeaderViewHolder headerViewHolder = (TenorHeaderViewHolder) holder;
      headerViewHolder.bind(isAllTenorPromo);
    } else {
      TenorDetailViewHolder tenorDetailViewHolder = (TenorDetailViewHolder) holder;
      tenorDetailViewHolder.binding.setClickListener(clickListener);
      // Holders are recycled, so the listener is replaced on each bind, and the lambda captures
      // this bind's position. It is attached before bind() calls setChecked, so a row checked
      // during binding also updates selectedPosition. Unchecking leaves selectedPosition
      // unchanged.
      tenorDetailViewHolder.binding.radioBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
        if (isChecked) {
          selectedPosition = position;
        }
      });
      tenorDetailViewHolder.bind(mList.get(position), isAllTenorPromo, selectedTenor);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == VIEW_TENOR_DETAIL) {
      CcsbimfeBalconItemTenorDetailBinding detailBinding =
          DataBindingUtil.inflate(
              inflater, R.layout.ccsbimfe_balcon_item_tenor_detail, parent, false);
      holder = new TenorDetailViewHolder(detailBinding);
    } else {
      CcsbimfeBalconItemTenorHeaderBinding headerBinding =
          DataBindingUtil.inflate(
              inflater, R.layout.ccsbimfe_balcon_item_tenor_header, parent, false);
      holder = new TenorHeaderViewHolder(headerBinding);
    }
    return holder;
  }

  public void setTenors(List<TenorItem> items, String preSelectedTenor, boolean isAllTenorPromo) {
    this.isAllTenorPromo = isAllTenorPromo;
    this.selectedTenor = preSelectedTenor;
    mList.clear();
    // The null placeholder keeps each tenor's list index equal to its adapter position, because
    // the header row has no item. Example: items for "12" and "24" give [null, 12, 24], and
    // preselected "24" makes selectedPosition 2.
    mList.add(0, null);
    mList.addAll(items);
    selectedPosition = 0;
    // Starts at 1 to skip the null placeholder. If several items share the tenor string the last
    // one wins, and if none match the position stays 0. preSelectedTenor must be non-null.
    for (int i = 1; i < mList.size(); i++) {
      if (preSelectedTenor.equals(mList.get(i).getTenor())) {
        selectedPosition = i;
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Re-matches against the existing items without replacing them. The full rebind makes every
   * radio re-check itself against the new string.
   */
  public void updateSelectedTenor(String preSelectedTenor) {
    this.selectedTenor = preSelectedTenor;
    selectedPosition = 0;
    for (int i = 1; i < mList.size(); i++) {
      if (preSelectedTenor.equals(mList.get(i).getTenor())) {
        selectedPosition = i;
      }
    }
    notifyDataSetChanged();
  }

  private static class TenorDetailViewHolder extends RecyclerView.ViewHolder {

    CcsbimfeBalconItemTenorDetailBinding binding;

    TenorDetailViewHolder(CcsbimfeBalconItemTenorDetailBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(TenorItem tenorItem, boolean isAllTenorPromo, String preSelectedTenor) {
      binding.setIsPromoEligible(isAllTenorPromo);
      binding.setTenorItem(tenorItem);
      binding.executePendingBindings();

      // Promo rows show the struck-through dummyInterestRate and the green rate style. Their own
      // tag is hidden when the adapter-wide promo flag is set.
      if (tenorItem.isPromotionEligible()) {
        binding.tvPromoTag.setVisibility(isAllTenorPromo ? View.GONE : View.VISIBLE);
        binding.dummyInterestRate.setVisibility(View.VISIBLE);

        TextViewCompat.setTextAppearance(binding.interestRate, R.style.Ccsbimfe_Regular_Green_12sp);
        // ORs in the strike-through flag so any other paint flags on the view are kept.
        binding.dummyInterestRate.setPaintFlags(
            binding.dummyInterestRate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
      } else {
        binding.tvPromoTag.setVisibility(View.GONE);
        binding.dummyInterestRate.setVisibility(View.GONE);

        // Resets the style explicitly because a recycled holder may last have shown a promo row.
        TextViewCompat.setTextAppearance(binding.interestRate, R.style.Ccsbimfe_Regular_B3_12sp);
      }

      // Exactly one row matches only when tenor strings are unique. The comparison is plain string
      // equality, so "12" and "012" differ.
      binding.radioBtn.setChecked(preSelectedTenor.equals(tenorItem.getTenor()));
    }
  }

  private static class TenorHeaderViewHolder extends RecyclerView.ViewHolder {

    CcsbimfeBalconItemTenorHeaderBinding binding;

    public TenorHeaderViewHolder(CcsbimfeBalconItemTenorHeaderBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(boolean isPromoEligible) {
      binding.setIsPromoEligible(isPromoEligible);
      binding.executePendingBindings();
    }
  }
}
