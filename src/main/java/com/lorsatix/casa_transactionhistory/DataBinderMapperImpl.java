/*
 * Maps Android layout resource IDs and layout tags to the binding classes for twelve
 * transaction-history layouts, and maps local variable IDs to names. A layout ID first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 12, which selects the binding
 * class; the root view's tag must then match that layout's "layout/<name>_0" string before the
 * binding is built. Layouts this mapper does not know yield null, and collectDependencies names
 * the other mappers that can handle them. Two holder classes keep the reverse tag-to-layout map
 * and the local variable names.
 */
package com.lorsatix.casa_transactionhistory;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactionhistory.databinding.CasaThAccountDropdownItemBindingImpl;
import com.lorsatix.casa_transactionhistory.databinding.CasaThAccountShareFragmentBindingImpl;
import com.lorsatix.casa_transactionhistory.databinding.CasaThAccountlistFragmentBindingImpl;
import com.lorsatix.casa_transactionhistory.databinding.CasaThCurrencyWalletItemBindingImpl;
import com.lorsatix.casa_transactionhistory.databinding.CasaThEmptyListViewBindingImpl;
import com.lorsatix.casa_transactionhistory.databinding.CasaThFragmentQuicklinkBindingImpl;
import com.lorsatix.casa_transactionhistory.databinding.CasaThLandingFragmentBindingImpl;
import com.lorsatix.casa_transactionhistory.databinding.CasaThLayoutTransactionRowBindingImpl;
import com.lorsatix.casa_transactionhistory.databinding.CasaThMcaCurrencyWalletFragmentBindingImpl;
import com.lorsatix.casa_transactionhistory.databinding.CasaThPocketListItemBindingImpl;
import com.lorsatix.casa_transactionhistory.databinding.CasaThToolbarBindingImpl;
import com.lorsatix.casa_transactionhistory.databinding.CasaThTransactionsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers; the values, not the declaration order, match the numbers stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch cases, e.g. the share fragment is 2 and the account
   * list 3.
   */
  private static final int LAYOUT_CASATHACCOUNTDROPDOWNITEM = 1;
  
  private static final int LAYOUT_CASATHACCOUNTLISTFRAGMENT = 3;
  
  private static final int LAYOUT_CASATHACCOUNTSHAREFRAGMENT = 2;
  
  private static final int LAYOUT_CASATHCURRENCYWALLETITEM = 4;
  
  private static final int LAYOUT_CASATHEMPTYLISTVIEW = 5;
  
  private static final int LAYOUT_CASATHFRAGMENTQUICKLINK = 6;
  
  private static final int LAYOUT_CASATHLANDINGFRAGMENT = 7;
  
  private static final int LAYOUT_CASATHLAYOUTTRANSACTIONROW = 8;
  
  private static final int LAYOUT_CASATHMCACURRENCYWALLETFRAGMENT = 9;
  
  private static final int LAYOUT_CASATHPOCKETLISTITEM = 10;
  
  private static final int LAYOUT_CASATHTOOLBAR = 11;
  
  private static final int LAYOUT_CASATHTRANSACTIONSFRAGMENT = 12;
  
  /**
   * Translates R.layout IDs to local numbers 1 to 12; SparseIntArray.get returns 0 for absent
   * keys, which is why 0 is never used as a local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);
  
  static {
    // Each local number matches the case that builds that layout's binding in getDataBinder, so
    // adding a layout needs an entry here, a case there and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_th_account_dropdown_item, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_th_account_share_fragment, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_th_accountlist_fragment, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_th_currency_wallet_item, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_th_empty_list_view, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_th_fragment_quicklink, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_th_landing_fragment, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_th_layout_transaction_row, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_th_mca_currency_wallet_fragment, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_th_pocket_list_item, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_th_toolbar, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.casa_th_transactions_fragment, 12);
  }
  
  /**
   * Lists the mappers for the data-binding base adapters library and the components module, so
   * layouts and IDs this class returns null for can be resolved by them; a new list and new mapper
   * instances are built on every call.
   */
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * Example: R.layout.casa_th_toolbar maps to 11, and a view tagged "layout/casa_th_toolbar_0"
   * yields a CasaThToolbarBindingImpl; any other tag throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An ID not in the table gives 0, so the method skips to the final return null and leaves the
    // layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is checked only for known layouts; a missing tag throws RuntimeException before
      // any binding is built.
      Object tag = view.getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      switch (localizedLayoutId) {
        default:
          return null;
        case 12:
          if ("layout/casa_th_transactions_fragment_0".equals(tag))
            return new CasaThTransactionsFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for casa_th_transactions_fragment is invalid. Received: " + tag);
        case 11:
          if ("layout/casa_th_toolbar_0".equals(tag))
            return new CasaThToolbarBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for casa_th_toolbar is invalid. Received: " + tag);
        case 10:
          if ("layout/casa_th_pocket_list_item_0".equals(tag))
            return new CasaThPocketListItemBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for casa_th_pocket_list_item is invalid. Received: " + tag);
        case 9:
          if ("layout/casa_th_mca_currency_wallet_fragment_0".equals(tag))
            return new CasaThMcaCurrencyWalletFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for casa_th_mca_currency_wallet_fragment is invalid. Received: " + tag);
        case 8:
          if ("layout/casa_th_layout_transaction_row_0".equals(tag))
            return new CasaThLayoutTransactionRowBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for casa_th_layout_transaction_row is invalid. Received: " + tag);
        case 7:
          if ("layout/casa_th_landing_fragment_0".equals(tag))
            return new CasaThLandingFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for casa_th_landing_fragment is invalid. Received: " + tag);
        case 6:
          if ("layout/casa_th_fragment_quicklink_0".equals(tag))
            return new CasaThFragmentQuicklinkBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for casa_th_fragment_quicklink is invalid. Received: " + tag);
        case 5:
          if ("layout/casa_th_empty_list_view_0".equals(tag))
            return new CasaThEmptyListViewBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for casa_th_empty_list_view is invalid. Received: " + tag);
        case 4:
          if ("layout/casa_th_currency_wallet_item_0".equals(tag))
            return new CasaThCurrencyWalletItemBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for casa_th_currency_wallet_item is invalid. Received: " + tag);
        case 3:
          if ("layout/casa_th_accountlist_fragment_0".equals(tag))
            return new CasaThAccountlistFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for casa_th_accountlist_fragment is invalid. Received: " + tag);
        case 2:
          if ("layout/casa_th_account_share_fragment_0".equals(tag))
            return new CasaThAccountShareFragmentBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for casa_th_account_share_fragment is invalid. Received: " + tag);
        // Case 1 leaves the switch instead of returning, so the dropdown item's tag check runs
        // after the switch under the same tag rules as the other cases.
        case 1:
          break;
      } 
      if ("layout/casa_th_account_dropdown_item_0".equals(tag))
        return new CasaThAccountDropdownItemBindingImpl(component, view); 
      throw new IllegalArgumentException("The tag for casa_th_account_dropdown_item is invalid. Received: " + tag);
    } 
    return null;
  }
  
  /**
   * Reverse lookup from a layout tag string to its R.layout ID; a null tag or one not in
   * InnerLayoutIdLookup gives 0.
   */
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return (tmpVal == null) ? 0 : tmpVal.intValue();
  }
  
  /**
   * Multi-view variant: null or an empty array gives null; for a known layout the first view must
   * carry a tag or RuntimeException is thrown, and since the switch has no layout cases the method
   * then returns null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0)
      return null; 
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      switch (localizedLayoutId) {
        default:
          break;
      } 
    } 
    return null;
  }
  
  /**
   * Looks the ID up in InnerBrLookup; SparseArray.get returns null for an ID it does not hold,
   * such as 13.
   */
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }
  
  /**
   * Local numbering of 13 variable names, also in ASCII order after _all; these numbers differ
   * from the BR constants, e.g. rowData is 7 here but 76 in BR, so the two sets of numbers must
   * not be mixed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);
    
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountListFragment");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "dropdownClickLister");
      sKeys.put(4, "headerData");
      sKeys.put(5, "listClickListener");
      sKeys.put(6, "quicklinkFragment");
      sKeys.put(7, "rowData");
      sKeys.put(8, "shareFragment");
      sKeys.put(9, "toolbarFragment");
      sKeys.put(10, "transactionHistoryItem");
      sKeys.put(11, "viewmodel");
      sKeys.put(12, "walletCurrencyItem");
    }
  }
  
  /**
   * Holding the map in a nested class means the JVM fills it only when the class is first used, on
   * the first getLayoutId call with a non-null tag; its keys are the same tag strings
   * getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);
    
    static {
      sKeys.put("layout/casa_th_account_dropdown_item_0", Integer.valueOf(R.layout.casa_th_account_dropdown_item));
      sKeys.put("layout/casa_th_account_share_fragment_0", Integer.valueOf(R.layout.casa_th_account_share_fragment));
      sKeys.put("layout/casa_th_accountlist_fragment_0", Integer.valueOf(R.layout.casa_th_accountlist_fragment));
      sKeys.put("layout/casa_th_currency_wallet_item_0", Integer.valueOf(R.layout.casa_th_currency_wallet_item));
      sKeys.put("layout/casa_th_empty_list_view_0", Integer.valueOf(R.layout.casa_th_empty_list_view));
      sKeys.put("layout/casa_th_fragment_quicklink_0", Integer.valueOf(R.layout.casa_th_fragment_quicklink));
      sKeys.put("layout/casa_th_landing_fragment_0", Integer.valueOf(R.layout.casa_th_landing_fragment));
      sKeys.put("layout/casa_th_layout_transaction_row_0", Integer.valueOf(R.layout.casa_th_layout_transaction_row));
      sKeys.put("layout/casa_th_mca_currency_wallet_fragment_0", Integer.valueOf(R.layout.casa_th_mca_currency_wallet_fragment));
      sKeys.put("layout/casa_th_pocket_list_item_0", Integer.valueOf(R.layout.casa_th_pocket_list_item));
      sKeys.put("layout/casa_th_toolbar_0", Integer.valueOf(R.layout.casa_th_toolbar));
      sKeys.put("layout/casa_th_transactions_fragment_0", Integer.valueOf(R.layout.casa_th_transactions_fragment));
    }
  }
}
