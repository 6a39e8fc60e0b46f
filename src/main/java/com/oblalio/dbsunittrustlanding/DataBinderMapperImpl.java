package com.oblalio.dbsunittrustlanding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblalio.dbsunittrustlanding.databinding.UtlandingFragmentFundAllocationBindingImpl;
import com.oblalio.dbsunittrustlanding.databinding.UtlandingFragmentFundPastPerformanceBindingImpl;
import com.oblalio.dbsunittrustlanding.databinding.UtlandingItemFundAllocationBindingImpl;
import com.oblalio.dbsunittrustlanding.databinding.UtlandingItemFundHoldingBindingImpl;
import com.oblalio.dbsunittrustlanding.databinding.UtlandingItemFundRspBindingImpl;
import com.oblalio.dbsunittrustlanding.databinding.UtlandingItemSwitchWithTextBindingImpl;
import com.oblalio.dbsunittrustlanding.databinding.UtlandingLayoutDataUnavailableViewBindingImpl;
import com.oblalio.dbsunittrustlanding.databinding.UtlandingLayoutFdPerformance3columnTableBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes, and lists the other mappers whose layouts
 * it does not handle itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_UTLANDINGFRAGMENTFUNDALLOCATION = 1;

  private static final int LAYOUT_UTLANDINGFRAGMENTFUNDPASTPERFORMANCE = 2;

  private static final int LAYOUT_UTLANDINGITEMFUNDALLOCATION = 3;

  private static final int LAYOUT_UTLANDINGITEMFUNDHOLDING = 4;

  private static final int LAYOUT_UTLANDINGITEMFUNDRSP = 5;

  private static final int LAYOUT_UTLANDINGITEMSWITCHWITHTEXT = 6;

  private static final int LAYOUT_UTLANDINGLAYOUTDATAUNAVAILABLEVIEW = 7;

  private static final int LAYOUT_UTLANDINGLAYOUTFDPERFORMANCE3COLUMNTABLE = 8;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local layout ids start at 1 and 0 means
   * "not a layout of this module". A new layout needs an entry here, a case in the switch below
   * and a key in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.utlanding_fragment_fund_allocation, LAYOUT_UTLANDINGFRAGMENTFUNDALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.utlanding_fragment_fund_past_performance, LAYOUT_UTLANDINGFRAGMENTFUNDPASTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.utlanding_item_fund_allocation, LAYOUT_UTLANDINGITEMFUNDALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.utlanding_item_fund_holding, LAYOUT_UTLANDINGITEMFUNDHOLDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.utlanding_item_fund_rsp, LAYOUT_UTLANDINGITEMFUNDRSP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.utlanding_item_switch_with_text, LAYOUT_UTLANDINGITEMSWITCHWITHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.utlanding_layout_data_unavailable_view, LAYOUT_UTLANDINGLAYOUTDATAUNAVAILABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.utlanding_layout_fd_performance_3column_table, LAYOUT_UTLANDINGLAYOUTFDPERFORMANCE3COLUMNTABLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids give 0, skip the block and end in null, leaving the layout to another
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UTLANDINGFRAGMENTFUNDALLOCATION: {
          // Only the "_0" tag is accepted; any other tag on a known layout throws
          // IllegalArgumentException with the received tag in the message.
          if ("layout/utlanding_fragment_fund_allocation_0".equals(tag)) {
            return new UtlandingFragmentFundAllocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for utlanding_fragment_fund_allocation is invalid. Received: " + tag);
        }
        case  LAYOUT_UTLANDINGFRAGMENTFUNDPASTPERFORMANCE: {
          if ("layout/utlanding_fragment_fund_past_performance_0".equals(tag)) {
            return new UtlandingFragmentFundPastPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for utlanding_fragment_fund_past_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_UTLANDINGITEMFUNDALLOCATION: {
          if ("layout/utlanding_item_fund_allocation_0".equals(tag)) {
            return new UtlandingItemFundAllocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for utlanding_item_fund_allocation is invalid. Received: " + tag);
        }
        case  LAYOUT_UTLANDINGITEMFUNDHOLDING: {
          if ("layout/utlanding_item_fund_holding_0".equals(tag)) {
            return new UtlandingItemFundHoldingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for utlanding_item_fund_holding is invalid. Received: " + tag);
        }
        case  LAYOUT_UTLANDINGITEMFUNDRSP: {
          if ("layout/utlanding_item_fund_rsp_0".equals(tag)) {
            return new UtlandingItemFundRspBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for utlanding_item_fund_rsp is invalid. Received: " + tag);
        }
        case  LAYOUT_UTLANDINGITEMSWITCHWITHTEXT: {
          if ("layout/utlanding_item_switch_with_text_0".equals(tag)) {
            return new UtlandingItemSwitchWithTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for utlanding_item_switch_with_text is invalid. Received: " + tag);
        }
        case  LAYOUT_UTLANDINGLAYOUTDATAUNAVAILABLEVIEW: {
          if ("layout/utlanding_layout_data_unavailable_view_0".equals(tag)) {
            return new UtlandingLayoutDataUnavailableViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for utlanding_layout_data_unavailable_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UTLANDINGLAYOUTFDPERFORMANCE3COLUMNTABLE: {
          if ("layout/utlanding_layout_fd_performance_3column_table_0".equals(tag)) {
            return new UtlandingLayoutFdPerformance3columnTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for utlanding_layout_fd_performance_3column_table is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as a tag not in the table.
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings getDataBinder checks, and the values are the R.layout ids,
    // not the local ids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id not in the table, so ids outside 0 to 11 come back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so every layout here ends in null from this overload; a known layout whose
      // first view has no tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Numbered 0 to 11 in name order, separately from the BR constants; capacity 12 matches the
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "allocation");
      sKeys.put(2, "color");
      sKeys.put(3, "fundAllocation");
      sKeys.put(4, "fundHolding");
      sKeys.put(5, "fundPerformance");
      sKeys.put(6, "holding");
      sKeys.put(7, "performance");
      sKeys.put(8, "position");
      sKeys.put(9, "rspModel");
      sKeys.put(10, "valueColorEnable");
      sKeys.put(11, "visibility");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 8 matches the eight layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/utlanding_fragment_fund_allocation_0", R.layout.utlanding_fragment_fund_allocation);
      sKeys.put("layout/utlanding_fragment_fund_past_performance_0", R.layout.utlanding_fragment_fund_past_performance);
      sKeys.put("layout/utlanding_item_fund_allocation_0", R.layout.utlanding_item_fund_allocation);
      sKeys.put("layout/utlanding_item_fund_holding_0", R.layout.utlanding_item_fund_holding);
      sKeys.put("layout/utlanding_item_fund_rsp_0", R.layout.utlanding_item_fund_rsp);
      sKeys.put("layout/utlanding_item_switch_with_text_0", R.layout.utlanding_item_switch_with_text);
      sKeys.put("layout/utlanding_layout_data_unavailable_view_0", R.layout.utlanding_layout_data_unavailable_view);
      sKeys.put("layout/utlanding_layout_fd_performance_3column_table_0", R.layout.utlanding_layout_fd_performance_3column_table);
    }
  }
}
