/*
 * Maps this module's layout resource ids and layout tags to their binding classes for the AndroidX
 * data binding runtime. getLayoutId turns a root view's tag string into a layout id. getDataBinder
 * turns that layout id into an internal code from 1 to 5, checks the view's tag and builds the
 * matching binding class. convertBrIdToString names variables from a small table.
 * collectDependencies lists the mappers of the base adapters library and the components module, so
 * the runtime can consult them as well.
 */
package com.lorsatix.casa_manageaccount;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_manageaccount.databinding.CasaDetCardreplacementHistoryItemBindingImpl;
import com.lorsatix.casa_manageaccount.databinding.CasaDetDebitcardDetailsFragmentBindingImpl;
import com.lorsatix.casa_manageaccount.databinding.CasaDetManageAccountToolbarBindingImpl;
import com.lorsatix.casa_manageaccount.databinding.CasaDetManageDetailsFragmentBindingImpl;
import com.lorsatix.casa_manageaccount.databinding.CasaDetMinimumBalanceFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_CASADETCARDREPLACEMENTHISTORYITEM = 1;

  private static final int LAYOUT_CASADETDEBITCARDDETAILSFRAGMENT = 2;

  private static final int LAYOUT_CASADETMANAGEACCOUNTTOOLBAR = 3;

  private static final int LAYOUT_CASADETMANAGEDETAILSFRAGMENT = 4;

  private static final int LAYOUT_CASADETMINIMUMBALANCEFRAGMENT = 5;

  /**
   * Keyed by R.layout id; the values are the internal codes used by the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_det_cardreplacement_history_item, LAYOUT_CASADETCARDREPLACEMENTHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_det_debitcard_details_fragment, LAYOUT_CASADETDEBITCARDDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_det_manage_account_toolbar, LAYOUT_CASADETMANAGEACCOUNTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_det_manage_details_fragment, LAYOUT_CASADETMANAGEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_det_minimum_balance_fragment, LAYOUT_CASADETMINIMUMBALANCEFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in the table, such as 8 or higher. The numbering
    // comes from InnerBrLookup, not from the BR constants: here 1 is accountDetails, which BR
    // numbers 3.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.casa_det_minimum_balance_fragment gives code 5. The view's tag must
    // then equal "layout/casa_det_minimum_balance_fragment_0", or an IllegalArgumentException
    // reports the tag it received. A layout from another module gives 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag fails with a RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CASADETCARDREPLACEMENTHISTORYITEM: {
          if ("layout/casa_det_cardreplacement_history_item_0".equals(tag)) {
            return new CasaDetCardreplacementHistoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for casa_det_cardreplacement_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASADETDEBITCARDDETAILSFRAGMENT: {
          if ("layout/casa_det_debitcard_details_fragment_0".equals(tag)) {
            return new CasaDetDebitcardDetailsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for casa_det_debitcard_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASADETMANAGEACCOUNTTOOLBAR: {
          if ("layout/casa_det_manage_account_toolbar_0".equals(tag)) {
            return new CasaDetManageAccountToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for casa_det_manage_account_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CASADETMANAGEDETAILSFRAGMENT: {
          if ("layout/casa_det_manage_details_fragment_0".equals(tag)) {
            return new CasaDetManageDetailsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for casa_det_manage_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASADETMINIMUMBALANCEFRAGMENT: {
          if ("layout/casa_det_minimum_balance_fragment_0".equals(tag)) {
            return new CasaDetMinimumBalanceFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for casa_det_minimum_balance_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag returns 0, which means no layout of this module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This overload for multi-root views checks only that the first view has a tag when the layout
    // is known. It returns null in every case, including for the five layouts here.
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

  private static class InnerBrLookup {
    /**
     * Holds eight names, with ids 0 to 7 and _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountDetails");
      sKeys.put(2, "cardDetails");
      sKeys.put(3, "cardDetailsFragment");
      sKeys.put(4, "detailsFragment");
      sKeys.put(5, "headerData");
      sKeys.put(6, "minBalFragment");
      sKeys.put(7, "toolbarClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tags follow the pattern "layout/<name>_0". getLayoutId reads this map, and getDataBinder
     * compares the view's tag against the same strings.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/casa_det_cardreplacement_history_item_0", R.layout.casa_det_cardreplacement_history_item);
      sKeys.put("layout/casa_det_debitcard_details_fragment_0", R.layout.casa_det_debitcard_details_fragment);
      sKeys.put("layout/casa_det_manage_account_toolbar_0", R.layout.casa_det_manage_account_toolbar);
      sKeys.put("layout/casa_det_manage_details_fragment_0", R.layout.casa_det_manage_details_fragment);
      sKeys.put("layout/casa_det_minimum_balance_fragment_0", R.layout.casa_det_minimum_balance_fragment);
    }
  }
}
