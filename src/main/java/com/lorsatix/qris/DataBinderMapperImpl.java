/*
 * Resolves data binding requests for the thirteen QRIS layouts in this module. A layout resource
 * id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 13. The root
 * view's tag is then checked against the expected string before the matching binding class is
 * built. getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString
 * turns a small variable id into its name; both read nested tables that are filled on first use.
 * collectDependencies lists two further mappers, from the data binding base adapters and the
 * components package.
 */
package com.lorsatix.qris;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.databinding.QrisLoadingFragmentBindingImpl;
import com.lorsatix.qris.databinding.QrisPaymentCardFragmentBindingImpl;
import com.lorsatix.qris.databinding.QrisPaymentCheckStatusFragmentBindingImpl;
import com.lorsatix.qris.databinding.QrisPaymentDynamicqrFragmentBindingImpl;
import com.lorsatix.qris.databinding.QrisPaymentFragmentBindingImpl;
import com.lorsatix.qris.databinding.QrisPaymentShareFragmentBindingImpl;
import com.lorsatix.qris.databinding.QrisPaymentStaticqrFragmentBindingImpl;
import com.lorsatix.qris.databinding.QrisPaymentStatusFragmentBindingImpl;
import com.lorsatix.qris.databinding.QrisPaymentStatusHeaderUiBindingImpl;
import com.lorsatix.qris.databinding.QrisPaymentStatusItemHeaderBindingImpl;
import com.lorsatix.qris.databinding.QrisPaymentStatusItemsBindingImpl;
import com.lorsatix.qris.databinding.QrisReviewFragmentBindingImpl;
import com.lorsatix.qris.databinding.QrisScannerFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout needs an entry in three places that must agree: INTERNAL_LAYOUT_ID_LOOKUP,
 * a case in getDataBinder with its tag string, and InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_QRISLOADINGFRAGMENT = 1;

  private static final int LAYOUT_QRISPAYMENTCARDFRAGMENT = 2;

  private static final int LAYOUT_QRISPAYMENTCHECKSTATUSFRAGMENT = 3;

  private static final int LAYOUT_QRISPAYMENTDYNAMICQRFRAGMENT = 4;

  private static final int LAYOUT_QRISPAYMENTFRAGMENT = 5;

  private static final int LAYOUT_QRISPAYMENTSHAREFRAGMENT = 6;

  private static final int LAYOUT_QRISPAYMENTSTATICQRFRAGMENT = 7;

  private static final int LAYOUT_QRISPAYMENTSTATUSFRAGMENT = 8;

  private static final int LAYOUT_QRISPAYMENTSTATUSHEADERUI = 9;

  private static final int LAYOUT_QRISPAYMENTSTATUSITEMHEADER = 10;

  private static final int LAYOUT_QRISPAYMENTSTATUSITEMS = 11;

  private static final int LAYOUT_QRISREVIEWFRAGMENT = 12;

  private static final int LAYOUT_QRISSCANNERFRAGMENT = 13;

  /**
   * Keyed by R.layout resource id with the local code as value; the initial capacity of 13 matches
   * the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qris_loading_fragment, LAYOUT_QRISLOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qris_payment_card_fragment, LAYOUT_QRISPAYMENTCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qris_payment_check_status_fragment, LAYOUT_QRISPAYMENTCHECKSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qris_payment_dynamicqr_fragment, LAYOUT_QRISPAYMENTDYNAMICQRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qris_payment_fragment, LAYOUT_QRISPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qris_payment_share_fragment, LAYOUT_QRISPAYMENTSHAREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qris_payment_staticqr_fragment, LAYOUT_QRISPAYMENTSTATICQRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qris_payment_status_fragment, LAYOUT_QRISPAYMENTSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qris_payment_status_header_ui, LAYOUT_QRISPAYMENTSTATUSHEADERUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qris_payment_status_item_header, LAYOUT_QRISPAYMENTSTATUSITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qris_payment_status_items, LAYOUT_QRISPAYMENTSTATUSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qris_review_fragment, LAYOUT_QRISREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qris_scanner_fragment, LAYOUT_QRISSCANNERFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 holds exactly the two mappers added below, each covering layouts and variables
    // from its own library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id without an entry, so ids outside 0 to 12 yield null
    // rather than an exception.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.qris_review_fragment maps to 12 and reaches the LAYOUT_QRISREVIEWFRAGMENT
    // case; a resource id from any other module maps to 0 and falls straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on a known layout throws rather than returning null, so a view inflated without
      // its tag fails loudly instead of being passed on unbound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QRISLOADINGFRAGMENT: {
          // The tag must equal this exact string, including the _0 suffix; any other value throws
          // IllegalArgumentException that reports the tag received. Calling equals on the literal
          // cannot throw, and the null case is already handled above.
          if ("layout/qris_loading_fragment_0".equals(tag)) {
            return new QrisLoadingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qris_loading_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QRISPAYMENTCARDFRAGMENT: {
          if ("layout/qris_payment_card_fragment_0".equals(tag)) {
            return new QrisPaymentCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qris_payment_card_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_QRISPAYMENTCHECKSTATUSFRAGMENT: {
          if ("layout/qris_payment_check_status_fragment_0".equals(tag)) {
            return new QrisPaymentCheckStatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qris_payment_check_status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QRISPAYMENTDYNAMICQRFRAGMENT: {
          if ("layout/qris_payment_dynamicqr_fragment_0".equals(tag)) {
            return new QrisPaymentDynamicqrFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qris_payment_dynamicqr_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QRISPAYMENTFRAGMENT: {
          if ("layout/qris_payment_fragment_0".equals(tag)) {
            return new QrisPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qris_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QRISPAYMENTSHAREFRAGMENT: {
          if ("layout/qris_payment_share_fragment_0".equals(tag)) {
            return new QrisPaymentShareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qris_payment_share_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_QRISPAYMENTSTATICQRFRAGMENT: {
          if ("layout/qris_payment_staticqr_fragment_0".equals(tag)) {
            return new QrisPaymentStaticqrFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qris_payment_staticqr_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QRISPAYMENTSTATUSFRAGMENT: {
          if ("layout/qris_payment_status_fragment_0".equals(tag)) {
            return new QrisPaymentStatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qris_payment_status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QRISPAYMENTSTATUSHEADERUI: {
          if ("layout/qris_payment_status_header_ui_0".equals(tag)) {
            return new QrisPaymentStatusHeaderUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qris_payment_status_header_ui is invalid. Received: " + tag);
        }
        case LAYOUT_QRISPAYMENTSTATUSITEMHEADER: {
          if ("layout/qris_payment_status_item_header_0".equals(tag)) {
            return new QrisPaymentStatusItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qris_payment_status_item_header is invalid. Received: " + tag);
        }
        case LAYOUT_QRISPAYMENTSTATUSITEMS: {
          if ("layout/qris_payment_status_items_0".equals(tag)) {
            return new QrisPaymentStatusItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qris_payment_status_items is invalid. Received: " + tag);
        }
        case LAYOUT_QRISREVIEWFRAGMENT: {
          if ("layout/qris_review_fragment_0".equals(tag)) {
            return new QrisReviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qris_review_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QRISSCANNERFRAGMENT: {
          if ("layout/qris_scanner_fragment_0".equals(tag)) {
            return new QrisScannerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qris_scanner_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP; a null result
    // means this mapper does not handle the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same result as an unknown tag, so callers check for
    // one value only.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is null-checked before unboxing; unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which is what makes the later read of
    // views[0] safe.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  /**
   * A nested holder class, so its table is built when convertBrIdToString first runs rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // The 13 entries cover ids 0 to 12, names in character-code order with _all at 0. For
      // example, convertBrIdToString(5) returns "qrPaymentFragment".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "desc");
      sKeys.put(3, "header");
      sKeys.put(4, "headerData");
      sKeys.put(5, "qrPaymentFragment");
      sKeys.put(6, "qrReviewFragment");
      sKeys.put(7, "qrScannerFragment");
      sKeys.put(8, "qrisCheckStatusFragment");
      sKeys.put(9, "qrisCheckStatusViewModel");
      sKeys.put(10, "qrisStatusFragment");
      sKeys.put(11, "shareFragment");
      sKeys.put(12, "viewmodel");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the reverse of the tag checks in getDataBinder, and
   * is built on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Round trip: "layout/qris_scanner_fragment_0" gives R.layout.qris_scanner_fragment, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 13, which constructs QrisScannerFragmentBindingImpl.
      // A key that differs from its string in getDataBinder by even one character breaks this
      // chain.
      sKeys.put("layout/qris_loading_fragment_0", R.layout.qris_loading_fragment);
      sKeys.put("layout/qris_payment_card_fragment_0", R.layout.qris_payment_card_fragment);
      sKeys.put("layout/qris_payment_check_status_fragment_0", R.layout.qris_payment_check_status_fragment);
      sKeys.put("layout/qris_payment_dynamicqr_fragment_0", R.layout.qris_payment_dynamicqr_fragment);
      sKeys.put("layout/qris_payment_fragment_0", R.layout.qris_payment_fragment);
      sKeys.put("layout/qris_payment_share_fragment_0", R.layout.qris_payment_share_fragment);
      sKeys.put("layout/qris_payment_staticqr_fragment_0", R.layout.qris_payment_staticqr_fragment);
      sKeys.put("layout/qris_payment_status_fragment_0", R.layout.qris_payment_status_fragment);
      sKeys.put("layout/qris_payment_status_header_ui_0", R.layout.qris_payment_status_header_ui);
      sKeys.put("layout/qris_payment_status_item_header_0", R.layout.qris_payment_status_item_header);
      sKeys.put("layout/qris_payment_status_items_0", R.layout.qris_payment_status_items);
      sKeys.put("layout/qris_review_fragment_0", R.layout.qris_review_fragment);
      sKeys.put("layout/qris_scanner_fragment_0", R.layout.qris_scanner_fragment);
    }
  }
}
