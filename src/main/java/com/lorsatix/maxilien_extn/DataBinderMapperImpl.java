/*
 * Answers the data binding framework's lookups for this module: which binding class serves a
 * layout, which layout a tag names, and which variable name an id stands for. Its own layout
 * tables are empty, so real bindings come from the three mappers returned by collectDependencies,
 * which the framework also consults. Name lookups use InnerBrLookup, which is numbered 0 to 24.
 */
package com.lorsatix.maxilien_extn;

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
   * The table is empty, and SparseIntArray.get returns 0 for any missing key, so localizedLayoutId
   * is 0 and both getDataBinder methods fall through to return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, which is mapped to 0 rather than unboxed, since
    // unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 24, so callers must handle a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    result.add(new com.lorsatix.maxilien.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The initial capacity of 25 matches the 25 entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "MaxiPocketListFragment");
      sKeys.put(2, "OtherAccountsModel");
      sKeys.put(3, "amount");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "confirmationFragment");
      sKeys.put(6, "currency");
      sKeys.put(7, "detailFragment");
      sKeys.put(8, "detailsFragment");
      sKeys.put(9, "header");
      sKeys.put(10, "landingFragment");
      sKeys.put(11, "lienData");
      sKeys.put(12, "lienDetails");
      sKeys.put(13, "lienOfferDetails");
      sKeys.put(14, "manageFragment");
      sKeys.put(15, "maxiLienResponse");
      sKeys.put(16, "maxilienListFragment");
      sKeys.put(17, "pocketlistClickListener");
      sKeys.put(18, "pockettitle");
      sKeys.put(19, "purchaseFragment");
      sKeys.put(20, "reviewFragment");
      sKeys.put(21, "rowValue");
      sKeys.put(22, "successFragment");
      sKeys.put(23, "tncFragment");
      sKeys.put(24, "toolbarClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
