/*
 * Ties this module's two terminate-deposit layouts to their binding classes. A layout resource id
 * is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the expected string and builds the matching binding.
 * getLayoutId does the reverse, from tag string to layout id. collectDependencies names two
 * further mappers for layouts not handled here.
 */
package com.lorsatix.fd_manage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.fd_manage.databinding.FdFragmentTerminateDepositQuotesBindingImpl;
import com.lorsatix.fd_manage.databinding.FdFragmentTerminateDepositSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FDFRAGMENTTERMINATEDEPOSITQUOTES = 1;

  private static final int LAYOUT_FDFRAGMENTTERMINATEDEPOSITSUCCESS = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key. Local ids therefore start at 1, so that a
   * result above 0 means the layout is known.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fd_fragment_terminate_deposit_quotes, LAYOUT_FDFRAGMENTTERMINATEDEPOSITQUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fd_fragment_terminate_deposit_success, LAYOUT_FDFRAGMENTTERMINATEDEPOSITSUCCESS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has capacity 2 because it always holds exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Take R.layout.fd_fragment_terminate_deposit_quotes as an example. It maps to 1, and its view
    // must be tagged "layout/fd_fragment_terminate_deposit_quotes_0". A layout this mapper does
    // not know maps to 0 and gets null, which leaves it to other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag throws instead of returning null. A missing tag is an error
        // only for layouts this mapper owns.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FDFRAGMENTTERMINATEDEPOSITQUOTES: {
          if("layout/fd_fragment_terminate_deposit_quotes_0".equals(tag)) {
            return new FdFragmentTerminateDepositQuotesBindingImpl(component, view);
          }
          // A wrong tag on a known layout is rejected rather than bound with a binding class that
          // may not match.
          throw new IllegalArgumentException("The tag for fd_fragment_terminate_deposit_quotes is invalid. Received: " + tag);
        }
        case  LAYOUT_FDFRAGMENTTERMINATEDEPOSITSUCCESS: {
          if("layout/fd_fragment_terminate_deposit_success_0".equals(tag)) {
            return new FdFragmentTerminateDepositSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fd_fragment_terminate_deposit_success is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same value as an unknown tag, because it cannot be a HashMap
      // lookup key here.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case here builds a binding from several roots, so
      // this returns null whenever it does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys. Every id except 0 gives null here, including
    // the other ids in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * These holders are nested classes, so each map is filled only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * These keys must match, character for character, the tag strings compared in getDataBinder.
     * Otherwise getLayoutId and getDataBinder disagree about the same view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fd_fragment_terminate_deposit_quotes_0", com.lorsatix.fd_manage.R.layout.fd_fragment_terminate_deposit_quotes);
      sKeys.put("layout/fd_fragment_terminate_deposit_success_0", com.lorsatix.fd_manage.R.layout.fd_fragment_terminate_deposit_success);
    }
  }
}
