/*
 * Turns an inflated layout root into its typed binding object for fourteen layouts, and translates
 * between tag strings, layout resource ids and property names. getDataBinder first maps the
 * resource id to a local number from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires
 * the root view's tag to equal "layout/<name>_0" before constructing the matching binding class.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. The tables are static, filled once when each
 * class is initialised and shared by all instances; unknown layouts yield null or 0, so another
 * mapper, such as one from collectDependencies, can handle them.
 */
package com.lorsatix.casa_transactiondetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.databinding.CasaTxAddCategoryBindingImpl;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxAddCategoryItemBindingImpl;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxAddCategoryPopupBindingImpl;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxAddChildCategoryBindingImpl;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxAdditionalInfoFragmentBindingImpl;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxCategoryHeaderBindingImpl;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxCategoryfragmentBindingImpl;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxChildCategoryItemBindingImpl;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxInformationFragmentBindingImpl;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxLandingFragmentBindingImpl;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxSampleFragmentBindingImpl;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxToolbarBindingImpl;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxTransDetailsShareBindingImpl;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxTxnNoteFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent
   * key. In getDataBinder, 0 therefore means the layout is not one of these fourteen.
   */
  private static final int LAYOUT_CASATXADDCATEGORY = 1;

  private static final int LAYOUT_CASATXADDCATEGORYITEM = 2;

  private static final int LAYOUT_CASATXADDCATEGORYPOPUP = 3;

  private static final int LAYOUT_CASATXADDCHILDCATEGORY = 4;

  private static final int LAYOUT_CASATXADDITIONALINFOFRAGMENT = 5;

  private static final int LAYOUT_CASATXCATEGORYHEADER = 6;

  private static final int LAYOUT_CASATXCATEGORYFRAGMENT = 7;

  private static final int LAYOUT_CASATXCHILDCATEGORYITEM = 8;

  private static final int LAYOUT_CASATXINFORMATIONFRAGMENT = 9;

  private static final int LAYOUT_CASATXLANDINGFRAGMENT = 10;

  private static final int LAYOUT_CASATXSAMPLEFRAGMENT = 11;

  private static final int LAYOUT_CASATXTOOLBAR = 12;

  private static final int LAYOUT_CASATXTRANSDETAILSSHARE = 13;

  private static final int LAYOUT_CASATXTXNNOTEFRAGMENT = 14;

  /**
   * Maps R.layout resource ids to the local numbers above. The capacity of 14 matches the fourteen
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each R.layout id gets a distinct local number, and the switch in getDataBinder relies on
    // this pairing. Adding a layout needs a constant above, an entry here, a case in that switch
    // and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_add_category, LAYOUT_CASATXADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_add_category_item, LAYOUT_CASATXADDCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_add_category_popup, LAYOUT_CASATXADDCATEGORYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_add_child_category, LAYOUT_CASATXADDCHILDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_additional_info_fragment, LAYOUT_CASATXADDITIONALINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_category_header, LAYOUT_CASATXCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_categoryfragment, LAYOUT_CASATXCATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_child_category_item, LAYOUT_CASATXCHILDCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_information_fragment, LAYOUT_CASATXINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_landing_fragment, LAYOUT_CASATXLANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_sample_fragment, LAYOUT_CASATXSAMPLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_toolbar, LAYOUT_CASATXTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_trans_details_share, LAYOUT_CASATXTRANSDETAILSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_tx_txn_note_fragment, LAYOUT_CASATXTXNNOTEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table the lookup yields 0, and the method skips straight to
    // return null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id with an untagged view throws RuntimeException instead of returning null,
      // so a caller never silently gets no binding for one of these layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CASATXADDCATEGORY: {
          // The tag must match exactly, including the _0 suffix. For example, a
          // casa_tx_add_category view tagged "layout/casa_tx_add_category_1" passes the id lookup
          // but fails here, and IllegalArgumentException reports the received tag.
          if ("layout/casa_tx_add_category_0".equals(tag)) {
            return new CasaTxAddCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_add_category is invalid. Received: " + tag);
        }
        // Every remaining case follows the same pattern: one accepted tag string, otherwise
        // IllegalArgumentException.
        case  LAYOUT_CASATXADDCATEGORYITEM: {
          if ("layout/casa_tx_add_category_item_0".equals(tag)) {
            return new CasaTxAddCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_add_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASATXADDCATEGORYPOPUP: {
          if ("layout/casa_tx_add_category_popup_0".equals(tag)) {
            return new CasaTxAddCategoryPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_add_category_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_CASATXADDCHILDCATEGORY: {
          if ("layout/casa_tx_add_child_category_0".equals(tag)) {
            return new CasaTxAddChildCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_add_child_category is invalid. Received: " + tag);
        }
        case  LAYOUT_CASATXADDITIONALINFOFRAGMENT: {
          if ("layout/casa_tx_additional_info_fragment_0".equals(tag)) {
            return new CasaTxAdditionalInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_additional_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASATXCATEGORYHEADER: {
          if ("layout/casa_tx_category_header_0".equals(tag)) {
            return new CasaTxCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CASATXCATEGORYFRAGMENT: {
          if ("layout/casa_tx_categoryfragment_0".equals(tag)) {
            return new CasaTxCategoryfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_categoryfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASATXCHILDCATEGORYITEM: {
          if ("layout/casa_tx_child_category_item_0".equals(tag)) {
            return new CasaTxChildCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_child_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASATXINFORMATIONFRAGMENT: {
          if ("layout/casa_tx_information_fragment_0".equals(tag)) {
            return new CasaTxInformationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_information_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASATXLANDINGFRAGMENT: {
          if ("layout/casa_tx_landing_fragment_0".equals(tag)) {
            return new CasaTxLandingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_landing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASATXSAMPLEFRAGMENT: {
          if ("layout/casa_tx_sample_fragment_0".equals(tag)) {
            return new CasaTxSampleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_sample_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASATXTOOLBAR: {
          if ("layout/casa_tx_toolbar_0".equals(tag)) {
            return new CasaTxToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CASATXTRANSDETAILSSHARE: {
          if ("layout/casa_tx_trans_details_share_0".equals(tag)) {
            return new CasaTxTransDetailsShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_trans_details_share is invalid. Received: " + tag);
        }
        case  LAYOUT_CASATXTXNNOTEFRAGMENT: {
          if ("layout/casa_tx_txn_note_fragment_0".equals(tag)) {
            return new CasaTxTxnNoteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for casa_tx_txn_note_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // id either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path through this overload that does not throw ends here with null, including a known
    // layout whose first view is tagged.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers need to test only for 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/casa_tx_toolbar_0" yields R.layout.casa_tx_toolbar.
    // "layout/casa_tx_toolbar_1" or any unlisted string is absent, so tmpVal is null and 0 is
    // returned. Unboxing happens only after the null check, so a miss cannot throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id absent from InnerBrLookup, so an id of 6 or higher
    // gives null rather than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding the androidx base-adapters mapper and the mapper
    // from the components package. The capacity of 2 matches the two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for the property ids this mapper knows, numbered locally: accountListFragment is 1
   * and viewmodel is 5 here, while BR in this package gives them 4 and 93. An id must therefore be
   * read against the table that produced it. The capacity of 6 matches ids 0 to 5.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is _all, the same value BR gives _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountListFragment");
      sKeys.put(2, "addCategoryFragment");
      sKeys.put(3, "categoryFragment");
      sKeys.put(4, "shareFragment");
      sKeys.put(5, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each exact tag string checked in getDataBinder to its R.layout id. A tag therefore
     * round-trips through INTERNAL_LAYOUT_ID_LOOKUP to the local number whose case accepts that
     * same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/casa_tx_add_category_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_add_category);
      sKeys.put("layout/casa_tx_add_category_item_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_add_category_item);
      sKeys.put("layout/casa_tx_add_category_popup_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_add_category_popup);
      sKeys.put("layout/casa_tx_add_child_category_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_add_child_category);
      sKeys.put("layout/casa_tx_additional_info_fragment_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_additional_info_fragment);
      sKeys.put("layout/casa_tx_category_header_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_category_header);
      sKeys.put("layout/casa_tx_categoryfragment_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_categoryfragment);
      sKeys.put("layout/casa_tx_child_category_item_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_child_category_item);
      sKeys.put("layout/casa_tx_information_fragment_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_information_fragment);
      sKeys.put("layout/casa_tx_landing_fragment_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_landing_fragment);
      sKeys.put("layout/casa_tx_sample_fragment_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_sample_fragment);
      sKeys.put("layout/casa_tx_toolbar_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_toolbar);
      sKeys.put("layout/casa_tx_trans_details_share_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_trans_details_share);
      sKeys.put("layout/casa_tx_txn_note_fragment_0", com.lorsatix.casa_transactiondetail.R.layout.casa_tx_txn_note_fragment);
    }
  }
}
