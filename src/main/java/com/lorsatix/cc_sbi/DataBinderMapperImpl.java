/*
 * Connects this module's seven data binding layouts to their generated binding classes, and maps
 * variable ids and layout tags back to names and resource ids. getDataBinder translates an
 * R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 7. It then checks the
 * view's tag against the expected "layout/<name>_0" string before constructing the binding.
 * collectDependencies returns two further mappers for the framework to consult alongside this one.
 * Every table is filled once in a static initializer and only read afterwards.
 */
package com.lorsatix.cc_sbi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_sbi.databinding.CcsbimfeBalconItemSliderTopBindingImpl;
import com.lorsatix.cc_sbi.databinding.CcsbimfeBalconItemTenorDetailBindingImpl;
import com.lorsatix.cc_sbi.databinding.CcsbimfeBalconItemTenorHeaderBindingImpl;
import com.lorsatix.cc_sbi.databinding.CcsbimfeBalconSliderFragmentBindingImpl;
import com.lorsatix.cc_sbi.databinding.CcsbimfeBottomCtaBindingImpl;
import com.lorsatix.cc_sbi.databinding.CcsbimfeCustomCardLayoutBindingImpl;
import com.lorsatix.cc_sbi.databinding.CcsbimfeInfoPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a 0 result
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_CCSBIMFEBALCONITEMSLIDERTOP = 1;

  private static final int LAYOUT_CCSBIMFEBALCONITEMTENORDETAIL = 2;

  private static final int LAYOUT_CCSBIMFEBALCONITEMTENORHEADER = 3;

  private static final int LAYOUT_CCSBIMFEBALCONSLIDERFRAGMENT = 4;

  private static final int LAYOUT_CCSBIMFEBOTTOMCTA = 5;

  private static final int LAYOUT_CCSBIMFECUSTOMCARDLAYOUT = 6;

  private static final int LAYOUT_CCSBIMFEINFOPOPUP = 7;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 7 matches
   * the seven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ccsbimfe_balcon_item_slider_top, LAYOUT_CCSBIMFEBALCONITEMSLIDERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ccsbimfe_balcon_item_tenor_detail, LAYOUT_CCSBIMFEBALCONITEMTENORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ccsbimfe_balcon_item_tenor_header, LAYOUT_CCSBIMFEBALCONITEMTENORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ccsbimfe_balcon_slider_fragment, LAYOUT_CCSBIMFEBALCONSLIDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ccsbimfe_bottom_cta, LAYOUT_CCSBIMFEBOTTOMCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ccsbimfe_custom_card_layout, LAYOUT_CCSBIMFECUSTOMCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ccsbimfe_info_popup, LAYOUT_CCSBIMFEINFOPOPUP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the base adapters mapper from the data binding library and the
    // com.lorsatix.components mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id missing from InnerBrLookup, for example 7 or above.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module yields 0 here, so the whole block is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag throws rather than returning null, because the tag is what confirms the
      // expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CCSBIMFEBALCONITEMSLIDERTOP: {
          // Only this exact tag ending in _0 is accepted. Any other tag, even one for the same
          // layout, throws IllegalArgumentException with the layout name and the tag received.
          if("layout/ccsbimfe_balcon_item_slider_top_0".equals(tag)) {
            return new CcsbimfeBalconItemSliderTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ccsbimfe_balcon_item_slider_top is invalid. Received: " + tag);
        }
        case  LAYOUT_CCSBIMFEBALCONITEMTENORDETAIL: {
          if("layout/ccsbimfe_balcon_item_tenor_detail_0".equals(tag)) {
            return new CcsbimfeBalconItemTenorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ccsbimfe_balcon_item_tenor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CCSBIMFEBALCONITEMTENORHEADER: {
          if("layout/ccsbimfe_balcon_item_tenor_header_0".equals(tag)) {
            return new CcsbimfeBalconItemTenorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ccsbimfe_balcon_item_tenor_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CCSBIMFEBALCONSLIDERFRAGMENT: {
          if("layout/ccsbimfe_balcon_slider_fragment_0".equals(tag)) {
            return new CcsbimfeBalconSliderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ccsbimfe_balcon_slider_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CCSBIMFEBOTTOMCTA: {
          if("layout/ccsbimfe_bottom_cta_0".equals(tag)) {
            return new CcsbimfeBottomCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ccsbimfe_bottom_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_CCSBIMFECUSTOMCARDLAYOUT: {
          if("layout/ccsbimfe_custom_card_layout_0".equals(tag)) {
            return new CcsbimfeCustomCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ccsbimfe_custom_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CCSBIMFEINFOPOPUP: {
          if("layout/ccsbimfe_info_popup_0".equals(tag)) {
            return new CcsbimfeInfoPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ccsbimfe_info_popup is invalid. Received: " + tag);
        }
      }
    }
    // Every one of the seven cases either returns or throws, so only layouts missing from
    // INTERNAL_LAYOUT_ID_LOOKUP reach this line.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so 0 is the not-found value for
    // callers.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The stored Integer is unboxed, and a missing tag gives 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array guarantees that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout still reaches the null return once the first
      // view's tag is non-null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * This table maps variable ids to names for convertBrIdToString. Its numbering is its own: for
   * example, 1 gives "bottomCtaClickListener" and 5 gives "tenorItem".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bottomCtaClickListener");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "isPromoEligible");
      sKeys.put(5, "tenorItem");
      sKeys.put(6, "viewmodel");
    }
  }

  /**
   * This table maps tag strings to R.layout ids for getLayoutId. Each key is the same string that
   * getDataBinder compares a view's tag against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/ccsbimfe_balcon_item_slider_top_0", R.layout.ccsbimfe_balcon_item_slider_top);
      sKeys.put("layout/ccsbimfe_balcon_item_tenor_detail_0", R.layout.ccsbimfe_balcon_item_tenor_detail);
      sKeys.put("layout/ccsbimfe_balcon_item_tenor_header_0", R.layout.ccsbimfe_balcon_item_tenor_header);
      sKeys.put("layout/ccsbimfe_balcon_slider_fragment_0", R.layout.ccsbimfe_balcon_slider_fragment);
      sKeys.put("layout/ccsbimfe_bottom_cta_0", R.layout.ccsbimfe_bottom_cta);
      sKeys.put("layout/ccsbimfe_custom_card_layout_0", R.layout.ccsbimfe_custom_card_layout);
      sKeys.put("layout/ccsbimfe_info_popup_0", R.layout.ccsbimfe_info_popup);
    }
  }
}
