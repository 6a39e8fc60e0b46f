/*
 * Supplies the data binding runtime with this module's lookup tables and with the other mappers to
 * consult. Its own layout tables are empty, so getDataBinder returns null and getLayoutId returns
 * 0 for every input. Binders for real layouts therefore come from the mappers that
 * collectDependencies returns. The one filled table, InnerBrLookup, turns a numeric binding
 * variable id back into its name for convertBrIdToString.
 */
package com.lorsatix.id.dbsdigibank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Has no entries, so get yields its default 0 for every layout id, and the tag checks in both
   * getDataBinder overloads are never reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and the next test treats 0 as a layout this
    // mapper does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value would mark a layout owned by this module, whose root view must carry the
    // tag the binding reads; any other layout goes straight to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper has no binder for the requested layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout with several root views, only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map is never filled, so every non-null tag gets null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is turned into 0 rather than unboxed, because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 96 or -1; for example, 92
    // gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 24 matches the number of mappers added below, and the list keeps them in
    // insertion order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.oblalio.dbsunittrustlanding.DataBinderMapperImpl());
    result.add(new com.lorsatix.casa_manageaccount.DataBinderMapperImpl());
    result.add(new com.lorsatix.casa_transactiondetail.DataBinderMapperImpl());
    result.add(new com.lorsatix.casa_transactionhistory.DataBinderMapperImpl());
    result.add(new com.lorsatix.cc_loc.DataBinderMapperImpl());
    result.add(new com.lorsatix.cc_loc_extn.DataBinderMapperImpl());
    result.add(new com.lorsatix.cc_sbi.DataBinderMapperImpl());
    result.add(new com.lorsatix.cc_sbi_extn.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    result.add(new com.lorsatix.digiRM.DataBinderMapperImpl());
    result.add(new com.lorsatix.digiprime.DataBinderMapperImpl());
    result.add(new com.lorsatix.fd_create_extn.DataBinderMapperImpl());
    result.add(new com.lorsatix.fd_manage.DataBinderMapperImpl());
    result.add(new com.lorsatix.fd_manage_extn.DataBinderMapperImpl());
    result.add(new com.lorsatix.maxilien.DataBinderMapperImpl());
    result.add(new com.lorsatix.maxilien_extn.DataBinderMapperImpl());
    result.add(new com.lorsatix.mbc.DataBinderMapperImpl());
    result.add(new com.lorsatix.mfecore.DataBinderMapperImpl());
    result.add(new com.lorsatix.multiadapter.DataBinderMapperImpl());
    result.add(new com.lorsatix.prelogin.DataBinderMapperImpl());
    result.add(new com.lorsatix.qris.DataBinderMapperImpl());
    result.add(new com.lorsatix.utmf.purchase.DataBinderMapperImpl());
    result.add(new dbs.android.ut_purchase_extn.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 96 names keyed 0 to 95 and sorted in ASCII order after "_all", so capitalised names
     * come before lowercase ones.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(96);

    static {
      // Id 0 is "_all". The names "viewModel" (92) and "viewmodel" (93) differ only by case and
      // keep separate ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "MaxiPocketListFragment");
      sKeys.put(2, "OtherAccountsModel");
      sKeys.put(3, "accountDetails");
      sKeys.put(4, "accountListFragment");
      sKeys.put(5, "addCategoryFragment");
      sKeys.put(6, "allocation");
      sKeys.put(7, "amount");
      sKeys.put(8, "bankDetails");
      sKeys.put(9, "bankListFragment");
      sKeys.put(10, "baseviewmodel");
      sKeys.put(11, "bottomCtaClickListener");
      sKeys.put(12, "bottomSheetFrag");
      sKeys.put(13, "buttonText");
      sKeys.put(14, "cardDetails");
      sKeys.put(15, "cardDetailsFragment");
      sKeys.put(16, "cardId");
      sKeys.put(17, "casaDetails");
      sKeys.put(18, "categoryFragment");
      sKeys.put(19, "clickListener");
      sKeys.put(20, "color");
      sKeys.put(21, "confirmationFragment");
      sKeys.put(22, "ctaEnabled");
      sKeys.put(23, "currency");
      sKeys.put(24, "data");
      sKeys.put(25, "desc");
      sKeys.put(26, "description");
      sKeys.put(27, "detailFragment");
      sKeys.put(28, "detailsFragment");
      sKeys.put(29, "disburse");
      sKeys.put(30, "drawable");
      sKeys.put(31, "dropdownClickLister");
      sKeys.put(32, "errorText");
      sKeys.put(33, "fundAllocation");
      sKeys.put(34, "fundHolding");
      sKeys.put(35, "fundPerformance");
      sKeys.put(36, "header");
      sKeys.put(37, "headerData");
      sKeys.put(38, "holding");
      sKeys.put(39, "infoLinkClickListener");
      sKeys.put(40, "inputEnabled");
      sKeys.put(41, "isHistoryTransaction");
      sKeys.put(42, "isPromoEligible");
      sKeys.put(43, "landingFragment");
      sKeys.put(44, "length");
      sKeys.put(45, "lienData");
      sKeys.put(46, "lienDetails");
      sKeys.put(47, "lienOfferDetails");
      sKeys.put(48, "listClickListener");
      sKeys.put(49, "loanConfirmFragment");
      sKeys.put(50, "locFragment");
      sKeys.put(51, "locViewModel");
      sKeys.put(52, "locale");
      sKeys.put(53, "manageFragment");
      sKeys.put(54, "maxiLienResponse");
      sKeys.put(55, "maxilienListFragment");
      sKeys.put(56, "minBalFragment");
      sKeys.put(57, "model");
      sKeys.put(58, "option");
      sKeys.put(59, "payeeDetails");
      sKeys.put(60, "payeeListFragment");
      sKeys.put(61, "performance");
      sKeys.put(62, "pin");
      sKeys.put(63, "pocketlistClickListener");
      sKeys.put(64, "pockettitle");
      sKeys.put(65, "position");
      sKeys.put(66, "purchaseFragment");
      sKeys.put(67, "qrPaymentFragment");
      sKeys.put(68, "qrReviewFragment");
      sKeys.put(69, "qrScannerFragment");
      sKeys.put(70, "qrisCheckStatusFragment");
      sKeys.put(71, "qrisCheckStatusViewModel");
      sKeys.put(72, "qrisStatusFragment");
      sKeys.put(73, "quicklinkFragment");
      sKeys.put(74, "rePin");
      sKeys.put(75, "reviewFragment");
      sKeys.put(76, "rowData");
      sKeys.put(77, "rowValue");
      sKeys.put(78, "rspModel");
      sKeys.put(79, "shareFragment");
      sKeys.put(80, "successFragment");
      sKeys.put(81, "tenorItem");
      sKeys.put(82, "tenorModel");
      sKeys.put(83, "title");
      sKeys.put(84, "tncFragment");
      sKeys.put(85, "toolbarClickListener");
      sKeys.put(86, "toolbarFragment");
      sKeys.put(87, "transaction");
      sKeys.put(88, "transactionHistoryItem");
      sKeys.put(89, "uiModel");
      sKeys.put(90, "uiModelfileUploading");
      sKeys.put(91, "valueColorEnable");
      sKeys.put(92, "viewModel");
      sKeys.put(93, "viewmodel");
      sKeys.put(94, "visibility");
      sKeys.put(95, "walletCurrencyItem");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Created with capacity 0 and never given entries, so getLayoutId finds nothing for any tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
