/*
 * Maps layout resource ids to generated ViewDataBinding classes for the sixteen layouts of this
 * module, and converts between layout tags, layout ids and variable names. getDataBinder looks the
 * resource id up in INTERNAL_LAYOUT_ID_LOOKUP to get a local number from 1 to 16, checks the root
 * view's tag against the one expected tag string for that layout, and builds the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies names two
 * further mappers alongside this one.
 */
package com.lorsatix.maxilien;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.databinding.MaxiPocketListFragmentBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienFragmentDetailsBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienFragmentLandingBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienFragmentManageDetailBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienFragmentManageLandingBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienFragmentPurchaseBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienFragmentReviewBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienFragmentSuccessBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienItemBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienListFragmentBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienManageToolbarBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienSuccessHeaderImageViewBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienTermianteConfirmationFragmentBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienTncPopupBindingImpl;
import com.lorsatix.maxilien.databinding.MaxilienToolbarBindingImpl;
import com.lorsatix.maxilien.databinding.MaxipocketItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unknown key,
   * so 0 must mean a layout not in this table.
   */
  private static final int LAYOUT_MAXIPOCKETLISTFRAGMENT = 1;

  private static final int LAYOUT_MAXILIENFRAGMENTDETAILS = 2;

  private static final int LAYOUT_MAXILIENFRAGMENTLANDING = 3;

  private static final int LAYOUT_MAXILIENFRAGMENTMANAGEDETAIL = 4;

  private static final int LAYOUT_MAXILIENFRAGMENTMANAGELANDING = 5;

  private static final int LAYOUT_MAXILIENFRAGMENTPURCHASE = 6;

  private static final int LAYOUT_MAXILIENFRAGMENTREVIEW = 7;

  private static final int LAYOUT_MAXILIENFRAGMENTSUCCESS = 8;

  private static final int LAYOUT_MAXILIENITEM = 9;

  private static final int LAYOUT_MAXILIENLISTFRAGMENT = 10;

  private static final int LAYOUT_MAXILIENMANAGETOOLBAR = 11;

  private static final int LAYOUT_MAXILIENSUCCESSHEADERIMAGEVIEW = 12;

  private static final int LAYOUT_MAXILIENTERMIANTECONFIRMATIONFRAGMENT = 13;

  private static final int LAYOUT_MAXILIENTNCPOPUP = 14;

  private static final int LAYOUT_MAXILIENTOOLBAR = 15;

  private static final int LAYOUT_MAXIPOCKETITEM = 16;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; a capacity of 16 holds
   * all the entries without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // R here is com.lorsatix.maxilien.R, the same class InnerLayoutIdLookup names in full, so both
    // tables refer to the same resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxi_pocket_list_fragment, LAYOUT_MAXIPOCKETLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_fragment_details, LAYOUT_MAXILIENFRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_fragment_landing, LAYOUT_MAXILIENFRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_fragment_manage_detail, LAYOUT_MAXILIENFRAGMENTMANAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_fragment_manage_landing, LAYOUT_MAXILIENFRAGMENTMANAGELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_fragment_purchase, LAYOUT_MAXILIENFRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_fragment_review, LAYOUT_MAXILIENFRAGMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_fragment_success, LAYOUT_MAXILIENFRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_item, LAYOUT_MAXILIENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_list_fragment, LAYOUT_MAXILIENLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_manage_toolbar, LAYOUT_MAXILIENMANAGETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_success_header_image_view, LAYOUT_MAXILIENSUCCESSHEADERIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_termiante_confirmation_fragment, LAYOUT_MAXILIENTERMIANTECONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_tnc_popup, LAYOUT_MAXILIENTNCPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxilien_toolbar, LAYOUT_MAXILIENTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maxipocket_item, LAYOUT_MAXIPOCKETITEM);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.maxilien_item maps to
   * 9, the view's tag must equal layout/maxilien_item_0, and a MaxilienItemBindingImpl is returned
   * for that component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is a local number from 1 to 16 set in the static block, or 0 when the id is not
    // in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table yields 0 and falls through to return null without touching the
    // view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here needs a tag on its root view; a missing tag throws
      // RuntimeException before any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new BindingImpl for its own layout only when the tag matches exactly,
      // and throws otherwise; no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_MAXIPOCKETLISTFRAGMENT: {
          // The constant is on the left, so a tag that is not a String, or does not match, simply
          // fails equals and reaches the throw below.
          if("layout/maxi_pocket_list_fragment_0".equals(tag)) {
            return new MaxiPocketListFragmentBindingImpl(component, view);
          }
          // A wrong tag for a known layout, such as layout/maxi_pocket_list_fragment_1, raises
          // IllegalArgumentException instead of returning null.
          throw new IllegalArgumentException("The tag for maxi_pocket_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENFRAGMENTDETAILS: {
          if("layout/maxilien_fragment_details_0".equals(tag)) {
            return new MaxilienFragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENFRAGMENTLANDING: {
          if("layout/maxilien_fragment_landing_0".equals(tag)) {
            return new MaxilienFragmentLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_fragment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENFRAGMENTMANAGEDETAIL: {
          if("layout/maxilien_fragment_manage_detail_0".equals(tag)) {
            return new MaxilienFragmentManageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_fragment_manage_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENFRAGMENTMANAGELANDING: {
          if("layout/maxilien_fragment_manage_landing_0".equals(tag)) {
            return new MaxilienFragmentManageLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_fragment_manage_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENFRAGMENTPURCHASE: {
          if("layout/maxilien_fragment_purchase_0".equals(tag)) {
            return new MaxilienFragmentPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENFRAGMENTREVIEW: {
          if("layout/maxilien_fragment_review_0".equals(tag)) {
            return new MaxilienFragmentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_fragment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENFRAGMENTSUCCESS: {
          if("layout/maxilien_fragment_success_0".equals(tag)) {
            return new MaxilienFragmentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENITEM: {
          if("layout/maxilien_item_0".equals(tag)) {
            return new MaxilienItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENLISTFRAGMENT: {
          if("layout/maxilien_list_fragment_0".equals(tag)) {
            return new MaxilienListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENMANAGETOOLBAR: {
          if("layout/maxilien_manage_toolbar_0".equals(tag)) {
            return new MaxilienManageToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_manage_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENSUCCESSHEADERIMAGEVIEW: {
          if("layout/maxilien_success_header_image_view_0".equals(tag)) {
            return new MaxilienSuccessHeaderImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_success_header_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENTERMIANTECONFIRMATIONFRAGMENT: {
          if("layout/maxilien_termiante_confirmation_fragment_0".equals(tag)) {
            return new MaxilienTermianteConfirmationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_termiante_confirmation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENTNCPOPUP: {
          if("layout/maxilien_tnc_popup_0".equals(tag)) {
            return new MaxilienTncPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_tnc_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXILIENTOOLBAR: {
          if("layout/maxilien_toolbar_0".equals(tag)) {
            return new MaxilienToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxilien_toolbar is invalid. Received: " + tag);
        }
        // This is the last of the sixteen cases; a new layout needs an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a tag in InnerLayoutIdLookup, all agreeing.
        case  LAYOUT_MAXIPOCKETITEM: {
          if("layout/maxipocket_item_0".equals(tag)) {
            return new MaxipocketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for maxipocket_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns a binding or throws.
    return null;
  }

  /**
   * The multi-root variant never builds a binding. For a null or empty array, or an unknown
   * layout, it returns null; for a known layout it only requires the first view to have a tag,
   * then also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Turns a root view's tag back into its layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag not in InnerLayoutIdLookup, so
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check; assigning a missing key's value straight
    // to an int would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 24 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 fits the two mappers added: the androidx base adapters mapper and the mapper
    // in the com.lorsatix.components package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 25 names under ids 0 to 24, a subset of the names in BR numbered in their own sequence;
   * for example, 3 is amount here, while BR gives amount 7 and gives 3 to accountDetails.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 25 matches the entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // As in BR, _all takes 0 and the remaining names follow in character-code order.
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
      // 24 is the last id; convertBrIdToString returns null for anything past it.
      sKeys.put(24, "toolbarClickListener");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag: each key is layout/ plus the layout
   * name plus _0, the same string getDataBinder demands on the root view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * As a static field of a nested class, it is filled only when getLayoutId first reads it,
     * under Java's lazy class initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Example: getLayoutId with layout/maxi_pocket_list_fragment_0 returns
      // R.layout.maxi_pocket_list_fragment, which getDataBinder in turn maps to local number 1.
      sKeys.put("layout/maxi_pocket_list_fragment_0", com.lorsatix.maxilien.R.layout.maxi_pocket_list_fragment);
      sKeys.put("layout/maxilien_fragment_details_0", com.lorsatix.maxilien.R.layout.maxilien_fragment_details);
      sKeys.put("layout/maxilien_fragment_landing_0", com.lorsatix.maxilien.R.layout.maxilien_fragment_landing);
      sKeys.put("layout/maxilien_fragment_manage_detail_0", com.lorsatix.maxilien.R.layout.maxilien_fragment_manage_detail);
      sKeys.put("layout/maxilien_fragment_manage_landing_0", com.lorsatix.maxilien.R.layout.maxilien_fragment_manage_landing);
      sKeys.put("layout/maxilien_fragment_purchase_0", com.lorsatix.maxilien.R.layout.maxilien_fragment_purchase);
      sKeys.put("layout/maxilien_fragment_review_0", com.lorsatix.maxilien.R.layout.maxilien_fragment_review);
      sKeys.put("layout/maxilien_fragment_success_0", com.lorsatix.maxilien.R.layout.maxilien_fragment_success);
      sKeys.put("layout/maxilien_item_0", com.lorsatix.maxilien.R.layout.maxilien_item);
      sKeys.put("layout/maxilien_list_fragment_0", com.lorsatix.maxilien.R.layout.maxilien_list_fragment);
      sKeys.put("layout/maxilien_manage_toolbar_0", com.lorsatix.maxilien.R.layout.maxilien_manage_toolbar);
      sKeys.put("layout/maxilien_success_header_image_view_0", com.lorsatix.maxilien.R.layout.maxilien_success_header_image_view);
      sKeys.put("layout/maxilien_termiante_confirmation_fragment_0", com.lorsatix.maxilien.R.layout.maxilien_termiante_confirmation_fragment);
      sKeys.put("layout/maxilien_tnc_popup_0", com.lorsatix.maxilien.R.layout.maxilien_tnc_popup);
      sKeys.put("layout/maxilien_toolbar_0", com.lorsatix.maxilien.R.layout.maxilien_toolbar);
      // Sixteen entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, matching the initial
      // capacity.
      sKeys.put("layout/maxipocket_item_0", com.lorsatix.maxilien.R.layout.maxipocket_item);
    }
  }
}
