/*
 * Wires the category-filter fragment's views and click handlers. The constructor looks up each
 * required view and stores it in the fragment's field. For each clickable view it also installs a
 * DebouncedClickListener that calls the matching fragment method. The sort text and the sort arrow
 * both call sortData. unbind reverses this, nulling the fragment's fields and detaching the
 * listeners, and it can run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class RewardsCategoryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private RewardsCategoryFragment target;

  /**
   * The clickable views are kept in fields so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View viewFilterButton;

  private View viewSortedText;

  private View viewSortingArrow;

  private View viewCheckSelectCategory;

  @UiThread
  public RewardsCategoryFragment_ViewBinding(final RewardsCategoryFragment target, View source) {
    // Base fragment bindings are set up before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.categoryRecylerView = ViewFinder.findRequiredViewAsType(source, R.id.rv_categories, "field 'categoryRecylerView'", RecyclerView.class);
    // One lookup serves both the field and the click listener for the filter button.
    view = ViewFinder.findRequiredView(source, R.id.fd_next_button, "field 'filterButton' and method 'OnClickFilter'");
    target.filterButton = ViewFinder.castView(view, R.id.fd_next_button, "field 'filterButton'", DBSButton.class);
    viewFilterButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.OnClickFilter();
      }
    });
    // The sort text and the arrow below share sortData as their handler, so tapping either one
    // opens the sorting screen.
    view = ViewFinder.findRequiredView(source, R.id.dbsdg_reward_sort_text, "field 'sortedText' and method 'sortData'");
    target.sortedText = ViewFinder.castView(view, R.id.dbsdg_reward_sort_text, "field 'sortedText'", DBSTextView.class);
    viewSortedText = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.sortData();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.dbsdg_sort_arrow, "field 'sortingArrow' and method 'sortData'");
    target.sortingArrow = ViewFinder.castView(view, R.id.dbsdg_sort_arrow, "field 'sortingArrow'", ImageView.class);
    viewSortingArrow = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.sortData();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.acc_detail_filter_button, "field 'checkSelectCategory' and method 'onClickSelectCategories'");
    target.checkSelectCategory = ViewFinder.castView(view, R.id.acc_detail_filter_button, "field 'checkSelectCategory'", DBSTextView.class);
    viewCheckSelectCategory = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickSelectCategories();
      }
    });
    // The tick has no click handler, so no view field is kept for it.
    target.selectedTick = ViewFinder.findRequiredViewAsType(source, R.id.dbsdg_fd_tenure_tick, "field 'selectedTick'", ImageView.class);
  }

  @Override
  public void unbind() {
    RewardsCategoryFragment target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryRecylerView = null;
    target.filterButton = null;
    target.sortedText = null;
    target.sortingArrow = null;
    target.checkSelectCategory = null;
    target.selectedTick = null;

    // Removing the listeners stops the views from calling into the unbound fragment.
    viewFilterButton.setOnClickListener(null);
    viewFilterButton = null;
    viewSortedText.setOnClickListener(null);
    viewSortedText = null;
    viewSortingArrow.setOnClickListener(null);
    viewSortingArrow = null;
    viewCheckSelectCategory.setOnClickListener(null);
    viewCheckSelectCategory = null;

    // The base bindings are cleared last.
    super.unbind();
  }
}
