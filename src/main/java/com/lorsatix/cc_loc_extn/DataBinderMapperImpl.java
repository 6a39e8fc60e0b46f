/*
 * Data binding mapper for this module that has no layouts of its own, since both layout lookups
 * are empty. As a result, getDataBinder returns null and getLayoutId returns 0.
 * collectDependencies names three other mappers that the data binding library also asks to bind
 * layouts. convertBrIdToString turns local variable IDs 0 to 33 into names.
 */
package com.lorsatix.cc_loc_extn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Nothing is ever put in this table, and SparseIntArray.get returns 0 for a missing key, so the
   * branches below that need a value greater than 0 are never taken.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added, which are listed in a fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.cc_loc.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means this mapper does not know the layout, so the method falls through and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for a null or empty array avoids indexing views[0] below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated the same as an unknown tag, and 0 means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID outside 0 to 33. For example, 1 returns
    // "bankDetails", while BR.bankDetails is 8.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Holds 34 entries with keys 0 to 33 and no gaps, and the names are in ASCII order like BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bankDetails");
      sKeys.put(2, "bankListFragment");
      sKeys.put(3, "baseviewmodel");
      sKeys.put(4, "bottomCtaClickListener");
      sKeys.put(5, "bottomSheetFrag");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "cardId");
      sKeys.put(8, "casaDetails");
      sKeys.put(9, "clickListener");
      sKeys.put(10, "currency");
      sKeys.put(11, "data");
      sKeys.put(12, "desc");
      sKeys.put(13, "disburse");
      sKeys.put(14, "drawable");
      sKeys.put(15, "header");
      sKeys.put(16, "headerData");
      sKeys.put(17, "infoLinkClickListener");
      sKeys.put(18, "isHistoryTransaction");
      sKeys.put(19, "isPromoEligible");
      sKeys.put(20, "loanConfirmFragment");
      sKeys.put(21, "locFragment");
      sKeys.put(22, "locViewModel");
      sKeys.put(23, "locale");
      sKeys.put(24, "model");
      sKeys.put(25, "option");
      sKeys.put(26, "payeeDetails");
      sKeys.put(27, "payeeListFragment");
      sKeys.put(28, "tenorModel");
      sKeys.put(29, "title");
      sKeys.put(30, "toolbarClickListener");
      sKeys.put(31, "transaction");
      sKeys.put(32, "viewModel");
      sKeys.put(33, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId finds no tag and returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
