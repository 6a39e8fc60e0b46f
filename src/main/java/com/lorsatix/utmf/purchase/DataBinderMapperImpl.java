/*
 * Maps this module's layout resource ids to binding classes, and maps tags back to layout ids.
 * getDataBinder turns a layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the expected string and builds the matching Impl. getLayoutId goes the
 * other way, from tag to layout id, and convertBrIdToString maps a BR id to its name.
 * collectDependencies lists the mappers of the base adapters library and of the components module.
 */
package com.lorsatix.utmf.purchase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.utmf.purchase.databinding.UtPurchaseFragmentManageFundBindingImpl;
import com.lorsatix.utmf.purchase.databinding.UtPurchaseLayoutManageRspTenorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. In getDataBinder,
   * a result of 0 therefore means the layout is not one of this module's two.
   */
  private static final int LAYOUT_UTPURCHASEFRAGMENTMANAGEFUND = 1;

  private static final int LAYOUT_UTPURCHASELAYOUTMANAGERSPTENOR = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut_purchase_fragment_manage_fund, LAYOUT_UTPURCHASEFRAGMENTMANAGEFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ut_purchase_layout_manage_rsp_tenor, LAYOUT_UTPURCHASELAYOUTMANAGERSPTENOR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to a binding, so it is rejected before the switch. A
      // tag that belongs to another layout falls through to the IllegalArgumentException in its
      // case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UTPURCHASEFRAGMENTMANAGEFUND: {
          if ("layout/ut_purchase_fragment_manage_fund_0".equals(tag)) {
            return new UtPurchaseFragmentManageFundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut_purchase_fragment_manage_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_UTPURCHASELAYOUTMANAGERSPTENOR: {
          if ("layout/ut_purchase_layout_manage_rsp_tenor_0".equals(tag)) {
            return new UtPurchaseLayoutManageRspTenorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ut_purchase_layout_manage_rsp_tenor is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so the SparseArray gives null for any other BR id. For example,
    // convertBrIdToString(92) returns null, not "viewModel".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles roots made of several top-level views. For either layout here, it
    // returns null once views[0] has a tag and throws when that tag is missing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag != null) {
      }
      else {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, e.g. "layout/other_0". Either of the two tags in
    // InnerLayoutIdLookup returns its R.layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/ut_purchase_fragment_manage_fund_0", com.lorsatix.utmf.purchase.R.layout.ut_purchase_fragment_manage_fund);
      sKeys.put("layout/ut_purchase_layout_manage_rsp_tenor_0", com.lorsatix.utmf.purchase.R.layout.ut_purchase_layout_manage_rsp_tenor);
    }
  }
}
