/*
 * Maps layout resource ids to the generated binding classes of this module's eight layouts, and
 * converts between layout tags, layout ids and binding variable ids. A layout id is first turned
 * into a private index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root
 * view's tag against the expected tag and builds the binding, while getLayoutId does the reverse
 * lookup from tag to layout id. Layouts owned by other modules are reached through the mappers
 * returned by collectDependencies.
 */
package com.lorsatix.prelogin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.prelogin.databinding.BottomSheetFragmentTabOneBindingImpl;
import com.lorsatix.prelogin.databinding.BottomSheetFragmentTabTwoBindingImpl;
import com.lorsatix.prelogin.databinding.MoreFragmentLayoutBindingImpl;
import com.lorsatix.prelogin.databinding.OverlayViewContainerBindingImpl;
import com.lorsatix.prelogin.databinding.PeekBalanceViewBindingImpl;
import com.lorsatix.prelogin.databinding.PreloginActivityLayoutBindingImpl;
import com.lorsatix.prelogin.databinding.PreloginFragmentLayoutBindingImpl;
import com.lorsatix.prelogin.databinding.PreloginPromotionsBottomSheetLayoutBindingImpl;
import com.lorsatix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean a layout this mapper does not own.
   */
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTTABONE = 1;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTTABTWO = 2;

  private static final int LAYOUT_MOREFRAGMENTLAYOUT = 3;

  private static final int LAYOUT_OVERLAYVIEWCONTAINER = 4;

  private static final int LAYOUT_PEEKBALANCEVIEW = 5;

  private static final int LAYOUT_PRELOGINACTIVITYLAYOUT = 6;

  private static final int LAYOUT_PRELOGINFRAGMENTLAYOUT = 7;

  private static final int LAYOUT_PRELOGINPROMOTIONSBOTTOMSHEETLAYOUT = 8;

  /**
   * Sized for the eight layouts and filled once in the static block below, keyed by resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_tab_one, LAYOUT_BOTTOMSHEETFRAGMENTTABONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_tab_two, LAYOUT_BOTTOMSHEETFRAGMENTTABTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment_layout, LAYOUT_MOREFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_view_container, LAYOUT_OVERLAYVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.peek_balance_view, LAYOUT_PEEKBALANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prelogin_activity_layout, LAYOUT_PRELOGINACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prelogin_fragment_layout, LAYOUT_PRELOGINFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prelogin_promotions_bottom_sheet_layout, LAYOUT_PRELOGINPROMOTIONSBOTTOMSHEETLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.peek_balance_view maps to 5, which selects the case that expects the tag
    // layout/peek_balance_view_0 and builds PeekBalanceViewBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts this mapper does not own fall through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so it fails instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETFRAGMENTTABONE: {
          // The tag must match exactly; the same layout with a different tag is rejected, with the
          // received value in the message.
          if ("layout/bottom_sheet_fragment_tab_one_0".equals(tag)) {
            return new BottomSheetFragmentTabOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment_tab_one is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTTABTWO: {
          if ("layout/bottom_sheet_fragment_tab_two_0".equals(tag)) {
            return new BottomSheetFragmentTabTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_fragment_tab_two is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREFRAGMENTLAYOUT: {
          if ("layout/more_fragment_layout_0".equals(tag)) {
            return new MoreFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERLAYVIEWCONTAINER: {
          if ("layout/overlay_view_container_0".equals(tag)) {
            return new OverlayViewContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overlay_view_container is invalid. Received: " + tag);
        }
        case  LAYOUT_PEEKBALANCEVIEW: {
          if ("layout/peek_balance_view_0".equals(tag)) {
            return new PeekBalanceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for peek_balance_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRELOGINACTIVITYLAYOUT: {
          if ("layout/prelogin_activity_layout_0".equals(tag)) {
            return new PreloginActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prelogin_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRELOGINFRAGMENTLAYOUT: {
          if ("layout/prelogin_fragment_layout_0".equals(tag)) {
            return new PreloginFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prelogin_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRELOGINPROMOTIONSBOTTOMSHEETLAYOUT: {
          if ("layout/prelogin_promotions_bottom_sheet_layout_0".equals(tag)) {
            return new PreloginPromotionsBottomSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prelogin_promotions_bottom_sheet_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to inspect, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the tag of the first view is checked. With a known layout and an untagged first view
    // the method throws; in every other case it returns null, because no binding is built here
    // from a view array.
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
    if (tag == null) {
      return 0;
    }
    // Reverse of the lookup in getDataBinder: a tag such as layout/more_fragment_layout_0 gives
    // R.layout.more_fragment_layout. An unknown tag gives 0 rather than null, since the result is
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are present; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, from the base adapters library and the
    // components and mfecore modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    result.add(new com.lorsatix.mfecore.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Nested holder classes are initialised only on first use, so these tables are built when a
     * lookup first needs them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so the two must be
     * changed together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/bottom_sheet_fragment_tab_one_0", R.layout.bottom_sheet_fragment_tab_one);
      sKeys.put("layout/bottom_sheet_fragment_tab_two_0", R.layout.bottom_sheet_fragment_tab_two);
      sKeys.put("layout/more_fragment_layout_0", R.layout.more_fragment_layout);
      sKeys.put("layout/overlay_view_container_0", R.layout.overlay_view_container);
      sKeys.put("layout/peek_balance_view_0", R.layout.peek_balance_view);
      sKeys.put("layout/prelogin_activity_layout_0", R.layout.prelogin_activity_layout);
      sKeys.put("layout/prelogin_fragment_layout_0", R.layout.prelogin_fragment_layout);
      sKeys.put("layout/prelogin_promotions_bottom_sheet_layout_0", R.layout.prelogin_promotions_bottom_sheet_layout);
    }
  }
}
