/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views, and
 * maps binding ids back to property names. A layout resource id is first turned into a small local
 * number from 1 to 36 through a sparse lookup table. A switch then checks the root view's tag
 * against the one expected string for that layout before it builds the matching binding. Tag
 * strings can also be turned back into resource ids, and numeric binding ids into property names,
 * through two lazily loaded nested tables. Two other mappers are declared as dependencies so that
 * layouts outside this module can be resolved too.
 */
package com.lorsatix.cc_loc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.databinding.LocAddnewpayeeBindingImpl;
import com.lorsatix.cc_loc.databinding.LocBankslistFragmentBindingImpl;
import com.lorsatix.cc_loc.databinding.LocBottomViewBindingImpl;
import com.lorsatix.cc_loc.databinding.LocBottomsheetBindingImpl;
import com.lorsatix.cc_loc.databinding.LocBottomsheetOptionRowBindingImpl;
import com.lorsatix.cc_loc.databinding.LocCustomCardLayoutBindingImpl;
import com.lorsatix.cc_loc.databinding.LocDialogTermConditionBindingImpl;
import com.lorsatix.cc_loc.databinding.LocDisburseToAccountFragmentBindingImpl;
import com.lorsatix.cc_loc.databinding.LocFragmentActiveBindingImpl;
import com.lorsatix.cc_loc.databinding.LocFragmentAmortizationBindingImpl;
import com.lorsatix.cc_loc.databinding.LocFragmentFilterBindingImpl;
import com.lorsatix.cc_loc.databinding.LocFragmentHistoryBindingImpl;
import com.lorsatix.cc_loc.databinding.LocFragmentLandingBindingImpl;
import com.lorsatix.cc_loc.databinding.LocFragmentLoanSliderBindingImpl;
import com.lorsatix.cc_loc.databinding.LocFragmentReviewDisbursementBindingImpl;
import com.lorsatix.cc_loc.databinding.LocInstallmentReviewBottomViewBindingImpl;
import com.lorsatix.cc_loc.databinding.LocItemActiveHistoryBindingImpl;
import com.lorsatix.cc_loc.databinding.LocItemAdapterTenorDetailBindingImpl;
import com.lorsatix.cc_loc.databinding.LocItemAdapterTenorHeaderBindingImpl;
import com.lorsatix.cc_loc.databinding.LocItemEmptyListBindingImpl;
import com.lorsatix.cc_loc.databinding.LocItemLoanSliderAmountBindingImpl;
import com.lorsatix.cc_loc.databinding.LocItemReviewInstallmentBodyBindingImpl;
import com.lorsatix.cc_loc.databinding.LocItemReviewInstallmentHeaderBindingImpl;
import com.lorsatix.cc_loc.databinding.LocLandingHeaderBindingImpl;
import com.lorsatix.cc_loc.databinding.LocListHeaderBindingImpl;
import com.lorsatix.cc_loc.databinding.LocListItemBindingImpl;
import com.lorsatix.cc_loc.databinding.LocLoanconfirmationFragmentBindingImpl;
import com.lorsatix.cc_loc.databinding.LocLoanheaderBannerBindingImpl;
import com.lorsatix.cc_loc.databinding.LocLoansuccessItemBindingImpl;
import com.lorsatix.cc_loc.databinding.LocLoansuccessItemHeaderBindingImpl;
import com.lorsatix.cc_loc.databinding.LocPayeeRowBindingImpl;
import com.lorsatix.cc_loc.databinding.LocPayeeslistFragmentBindingImpl;
import com.lorsatix.cc_loc.databinding.LocSknErrorViewBindingImpl;
import com.lorsatix.cc_loc.databinding.LocSnakeBarBindingImpl;
import com.lorsatix.cc_loc.databinding.LocToolbarBindingImpl;
import com.lorsatix.cc_loc.databinding.LocUserdetailsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the layouts of this module; each lookup method answers null or 0 for anything it does
 * not know, so unknown input never throws here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 36, one per layout. None may be 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not a layout of
   * this module".
   */
  private static final int LAYOUT_LOCADDNEWPAYEE = 1;

  private static final int LAYOUT_LOCBANKSLISTFRAGMENT = 2;

  private static final int LAYOUT_LOCBOTTOMVIEW = 3;

  private static final int LAYOUT_LOCBOTTOMSHEET = 4;

  private static final int LAYOUT_LOCBOTTOMSHEETOPTIONROW = 5;

  private static final int LAYOUT_LOCCUSTOMCARDLAYOUT = 6;

  private static final int LAYOUT_LOCDIALOGTERMCONDITION = 7;

  private static final int LAYOUT_LOCDISBURSETOACCOUNTFRAGMENT = 8;

  private static final int LAYOUT_LOCFRAGMENTACTIVE = 9;

  private static final int LAYOUT_LOCFRAGMENTAMORTIZATION = 10;

  private static final int LAYOUT_LOCFRAGMENTFILTER = 11;

  private static final int LAYOUT_LOCFRAGMENTHISTORY = 12;

  private static final int LAYOUT_LOCFRAGMENTLANDING = 13;

  private static final int LAYOUT_LOCFRAGMENTLOANSLIDER = 14;

  private static final int LAYOUT_LOCFRAGMENTREVIEWDISBURSEMENT = 15;

  private static final int LAYOUT_LOCINSTALLMENTREVIEWBOTTOMVIEW = 16;

  private static final int LAYOUT_LOCITEMACTIVEHISTORY = 17;

  private static final int LAYOUT_LOCITEMADAPTERTENORDETAIL = 18;

  private static final int LAYOUT_LOCITEMADAPTERTENORHEADER = 19;

  private static final int LAYOUT_LOCITEMEMPTYLIST = 20;

  private static final int LAYOUT_LOCITEMLOANSLIDERAMOUNT = 21;

  private static final int LAYOUT_LOCITEMREVIEWINSTALLMENTBODY = 22;

  private static final int LAYOUT_LOCITEMREVIEWINSTALLMENTHEADER = 23;

  private static final int LAYOUT_LOCLANDINGHEADER = 24;

  private static final int LAYOUT_LOCLISTHEADER = 25;

  private static final int LAYOUT_LOCLISTITEM = 26;

  private static final int LAYOUT_LOCLOANCONFIRMATIONFRAGMENT = 27;

  private static final int LAYOUT_LOCLOANHEADERBANNER = 28;

  private static final int LAYOUT_LOCLOANSUCCESSITEM = 29;

  private static final int LAYOUT_LOCLOANSUCCESSITEMHEADER = 30;

  private static final int LAYOUT_LOCPAYEEROW = 31;

  private static final int LAYOUT_LOCPAYEESLISTFRAGMENT = 32;

  private static final int LAYOUT_LOCSKNERRORVIEW = 33;

  private static final int LAYOUT_LOCSNAKEBAR = 34;

  private static final int LAYOUT_LOCTOOLBAR = 35;

  /**
   * The highest local number, which equals the layout count; a new layout needs the next number, a
   * table entry and a switch case.
   */
  private static final int LAYOUT_LOCUSERDETAILSFRAGMENT = 36;

  /**
   * Keyed by the R.layout resource id and holding the local number; the capacity of 36 matches the
   * entry count, so the static block fills it without the array growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs a resource id with its own constant; pairing two resources with the same
    // constant would make one of them build the other's binding class or fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_addnewpayee, LAYOUT_LOCADDNEWPAYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_bankslist_fragment, LAYOUT_LOCBANKSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_bottom_view, LAYOUT_LOCBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_bottomsheet, LAYOUT_LOCBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_bottomsheet_option_row, LAYOUT_LOCBOTTOMSHEETOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_custom_card_layout, LAYOUT_LOCCUSTOMCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_dialog_term_condition, LAYOUT_LOCDIALOGTERMCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_disburse_to_account_fragment, LAYOUT_LOCDISBURSETOACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_fragment_active, LAYOUT_LOCFRAGMENTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_fragment_amortization, LAYOUT_LOCFRAGMENTAMORTIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_fragment_filter, LAYOUT_LOCFRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_fragment_history, LAYOUT_LOCFRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_fragment_landing, LAYOUT_LOCFRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_fragment_loan_slider, LAYOUT_LOCFRAGMENTLOANSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_fragment_review_disbursement, LAYOUT_LOCFRAGMENTREVIEWDISBURSEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_installment_review_bottom_view, LAYOUT_LOCINSTALLMENTREVIEWBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_item_active_history, LAYOUT_LOCITEMACTIVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_item_adapter_tenor_detail, LAYOUT_LOCITEMADAPTERTENORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_item_adapter_tenor_header, LAYOUT_LOCITEMADAPTERTENORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_item_empty_list, LAYOUT_LOCITEMEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_item_loan_slider_amount, LAYOUT_LOCITEMLOANSLIDERAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_item_review_installment_body, LAYOUT_LOCITEMREVIEWINSTALLMENTBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_item_review_installment_header, LAYOUT_LOCITEMREVIEWINSTALLMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_landing_header, LAYOUT_LOCLANDINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_list_header, LAYOUT_LOCLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_list_item, LAYOUT_LOCLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_loanconfirmation_fragment, LAYOUT_LOCLOANCONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_loanheader_banner, LAYOUT_LOCLOANHEADERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_loansuccess_item, LAYOUT_LOCLOANSUCCESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_loansuccess_item_header, LAYOUT_LOCLOANSUCCESSITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_payee_row, LAYOUT_LOCPAYEEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_payeeslist_fragment, LAYOUT_LOCPAYEESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_skn_error_view, LAYOUT_LOCSKNERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_snake_bar, LAYOUT_LOCSNAKEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_toolbar, LAYOUT_LOCTOOLBAR);
    // The last of the 36 entries; the table is complete once the class is initialized and is only
    // read afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loc_userdetails_fragment, LAYOUT_LOCUSERDETAILSFRAGMENT);
  }

  /**
   * Lists further mappers to consult for layouts that this mapper leaves unresolved; each call
   * creates new instances rather than returning shared ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the data-binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the components package; layouts declared there are resolved by that mapper and
    // not by this one.
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id becomes a local number, the view's
   * tag is checked, and the binding class is constructed. Example: R.layout.loc_toolbar gives 35,
   * and a tag of "layout/loc_toolbar_0" returns a new LocToolbarBindingImpl. A resource id that is
   * not in the table returns null without reading the tag. A known id with a missing or different
   * tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, so a resource id from another module gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local numbers 1 to 36 come out of the table, and each has a case below, so every
    // positive value reaches a case.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case compares it, and a null tag is
      // rejected once for all of them.
      final Object tag = view.getTag();
      // A null tag means the view was not inflated with the binding tag that the layout should
      // set, so no binding class can be chosen. The method fails with a RuntimeException and does
      // not fall through to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag to one exact string, construct the binding
      // on a match, and otherwise throw IllegalArgumentException. No case breaks out to the final
      // return.
      switch(localizedLayoutId) {
        // Local number 1. The constructor receives the caller's component and root view unchanged.
        case  LAYOUT_LOCADDNEWPAYEE: {
          // The literal is placed first so that equals runs on a non-null String. The tag is an
          // Object, so a non-String tag never matches and falls to the throw. The "_0" suffix is
          // part of the exact match, so "layout/loc_addnewpayee_1" is rejected.
          if ("layout/loc_addnewpayee_0".equals(tag)) {
            return new LocAddnewpayeeBindingImpl(component, view);
          }
          // The message contains the received tag, which shows which layout's view was passed with
          // which id.
          throw new IllegalArgumentException("The tag for loc_addnewpayee is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCBANKSLISTFRAGMENT: {
          if ("layout/loc_bankslist_fragment_0".equals(tag)) {
            return new LocBankslistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_bankslist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCBOTTOMVIEW: {
          if ("layout/loc_bottom_view_0".equals(tag)) {
            return new LocBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCBOTTOMSHEET: {
          if ("layout/loc_bottomsheet_0".equals(tag)) {
            return new LocBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCBOTTOMSHEETOPTIONROW: {
          if ("layout/loc_bottomsheet_option_row_0".equals(tag)) {
            return new LocBottomsheetOptionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_bottomsheet_option_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCCUSTOMCARDLAYOUT: {
          if ("layout/loc_custom_card_layout_0".equals(tag)) {
            return new LocCustomCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_custom_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCDIALOGTERMCONDITION: {
          if ("layout/loc_dialog_term_condition_0".equals(tag)) {
            return new LocDialogTermConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_dialog_term_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCDISBURSETOACCOUNTFRAGMENT: {
          if ("layout/loc_disburse_to_account_fragment_0".equals(tag)) {
            return new LocDisburseToAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_disburse_to_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCFRAGMENTACTIVE: {
          if ("layout/loc_fragment_active_0".equals(tag)) {
            return new LocFragmentActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_fragment_active is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCFRAGMENTAMORTIZATION: {
          if ("layout/loc_fragment_amortization_0".equals(tag)) {
            return new LocFragmentAmortizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_fragment_amortization is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCFRAGMENTFILTER: {
          if ("layout/loc_fragment_filter_0".equals(tag)) {
            return new LocFragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCFRAGMENTHISTORY: {
          if ("layout/loc_fragment_history_0".equals(tag)) {
            return new LocFragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCFRAGMENTLANDING: {
          if ("layout/loc_fragment_landing_0".equals(tag)) {
            return new LocFragmentLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_fragment_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCFRAGMENTLOANSLIDER: {
          if ("layout/loc_fragment_loan_slider_0".equals(tag)) {
            return new LocFragmentLoanSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_fragment_loan_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCFRAGMENTREVIEWDISBURSEMENT: {
          if ("layout/loc_fragment_review_disbursement_0".equals(tag)) {
            return new LocFragmentReviewDisbursementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_fragment_review_disbursement is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCINSTALLMENTREVIEWBOTTOMVIEW: {
          if ("layout/loc_installment_review_bottom_view_0".equals(tag)) {
            return new LocInstallmentReviewBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_installment_review_bottom_view is invalid. Received: " + tag);
        }
        // Item layouts such as this one go through the same exact tag check as the fragment
        // layouts; each inflated row must carry its own tag.
        case  LAYOUT_LOCITEMACTIVEHISTORY: {
          if ("layout/loc_item_active_history_0".equals(tag)) {
            return new LocItemActiveHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_item_active_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCITEMADAPTERTENORDETAIL: {
          if ("layout/loc_item_adapter_tenor_detail_0".equals(tag)) {
            return new LocItemAdapterTenorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_item_adapter_tenor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCITEMADAPTERTENORHEADER: {
          if ("layout/loc_item_adapter_tenor_header_0".equals(tag)) {
            return new LocItemAdapterTenorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_item_adapter_tenor_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCITEMEMPTYLIST: {
          if ("layout/loc_item_empty_list_0".equals(tag)) {
            return new LocItemEmptyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_item_empty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCITEMLOANSLIDERAMOUNT: {
          if ("layout/loc_item_loan_slider_amount_0".equals(tag)) {
            return new LocItemLoanSliderAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_item_loan_slider_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCITEMREVIEWINSTALLMENTBODY: {
          if ("layout/loc_item_review_installment_body_0".equals(tag)) {
            return new LocItemReviewInstallmentBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_item_review_installment_body is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCITEMREVIEWINSTALLMENTHEADER: {
          if ("layout/loc_item_review_installment_header_0".equals(tag)) {
            return new LocItemReviewInstallmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_item_review_installment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCLANDINGHEADER: {
          if ("layout/loc_landing_header_0".equals(tag)) {
            return new LocLandingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_landing_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCLISTHEADER: {
          if ("layout/loc_list_header_0".equals(tag)) {
            return new LocListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCLISTITEM: {
          if ("layout/loc_list_item_0".equals(tag)) {
            return new LocListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCLOANCONFIRMATIONFRAGMENT: {
          if ("layout/loc_loanconfirmation_fragment_0".equals(tag)) {
            return new LocLoanconfirmationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_loanconfirmation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCLOANHEADERBANNER: {
          if ("layout/loc_loanheader_banner_0".equals(tag)) {
            return new LocLoanheaderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_loanheader_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCLOANSUCCESSITEM: {
          if ("layout/loc_loansuccess_item_0".equals(tag)) {
            return new LocLoansuccessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_loansuccess_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCLOANSUCCESSITEMHEADER: {
          if ("layout/loc_loansuccess_item_header_0".equals(tag)) {
            return new LocLoansuccessItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_loansuccess_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCPAYEEROW: {
          if ("layout/loc_payee_row_0".equals(tag)) {
            return new LocPayeeRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_payee_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCPAYEESLISTFRAGMENT: {
          if ("layout/loc_payeeslist_fragment_0".equals(tag)) {
            return new LocPayeeslistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_payeeslist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCSKNERRORVIEW: {
          if ("layout/loc_skn_error_view_0".equals(tag)) {
            return new LocSknErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_skn_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCSNAKEBAR: {
          if ("layout/loc_snake_bar_0".equals(tag)) {
            return new LocSnakeBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_snake_bar is invalid. Received: " + tag);
        }
        // Example of a mismatch: the toolbar resource id with a view tagged
        // "layout/loc_list_item_0" reaches this case and throws, even though that tag is valid for
        // local number 26.
        case  LAYOUT_LOCTOOLBAR: {
          if ("layout/loc_toolbar_0".equals(tag)) {
            return new LocToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_toolbar is invalid. Received: " + tag);
        }
        // Local number 36, the last case; the values 1 through 36 are all handled by a case, so
        // the switch has no default.
        case  LAYOUT_LOCUSERDETAILSFRAGMENT: {
          if ("layout/loc_userdetails_fragment_0".equals(tag)) {
            return new LocUserdetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loc_userdetails_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; the null result means
    // this mapper does not own the layout.
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id using InnerLayoutIdLookup; the table keys
   * are the same strings that getDataBinder compares.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of the nested class, which loads its table on demand.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0 rather than an exception. Unboxing happens only on the non-null
    // branch, so a null Integer never reaches the int return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the bindable property name for a numeric binding id, such as 2 to "data". An id outside
   * 0 to 33 returns null, because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup; later calls only read the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles a layout whose binding spans several root views. A null or empty array returns null
   * before any lookup. For a layout of this module, only the first view's tag is tested, and a
   * null tag throws. No layout here has a multi-view case, so every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array never reaches an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view method, so the same layouts count as known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is examined; later elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for resource ids that are not in the table and for known ids whose first view
    // has a tag.
    return null;
  }

  /**
   * Holder for the property-name table. As a nested static class, it is initialized only when
   * sKeys is first read, which keeps the table out of the outer class's static setup until
   * convertBrIdToString needs it.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by binding id; the keys 0 to 33 are dense, so lookups are a small binary search over
     * 34 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 holds the library's reserved "_all" name, and the module's own properties follow from
      // 1.
      sKeys.put(0, "_all");
      // The names are compared with case, so each one must match the binding property exactly;
      // "viewmodel" at 21 and "viewModel" at 28 are two separate ids.
      sKeys.put(1, "headerData");
      sKeys.put(2, "data");
      sKeys.put(3, "locale");
      sKeys.put(4, "title");
      sKeys.put(5, "casaDetails");
      sKeys.put(6, "bottomCtaClickListener");
      sKeys.put(7, "bankDetails");
      sKeys.put(8, "bottomSheetFrag");
      sKeys.put(9, "locViewModel");
      sKeys.put(10, "isPromoEligible");
      sKeys.put(11, "currency");
      sKeys.put(12, "model");
      sKeys.put(13, "loanConfirmFragment");
      sKeys.put(14, "tenorModel");
      sKeys.put(15, "baseviewmodel");
      sKeys.put(16, "clickListener");
      sKeys.put(17, "buttonText");
      sKeys.put(18, "toolbarClickListener");
      sKeys.put(19, "isHistoryTransaction");
      sKeys.put(20, "drawable");
      sKeys.put(21, "viewmodel");
      sKeys.put(22, "payeeDetails");
      sKeys.put(23, "payeeListFragment");
      sKeys.put(24, "cardId");
      sKeys.put(25, "locFragment");
      sKeys.put(26, "bankListFragment");
      sKeys.put(27, "header");
      // This entry differs from id 21 only in letter case, and both must stay, since layouts may
      // bind either name.
      sKeys.put(28, "viewModel");
      sKeys.put(29, "infoLinkClickListener");
      sKeys.put(30, "transaction");
      sKeys.put(31, "disburse");
      sKeys.put(32, "desc");
      sKeys.put(33, "option");
    }
  }

  /**
   * Holder for the tag-to-resource table, loaded on the first call to getLayoutId; it is the
   * reverse of INTERNAL_LAYOUT_ID_LOOKUP combined with the tag strings from getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String rather than by int, so it uses a HashMap instead of a sparse array; capacity
     * 36 is sized to the number of layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Every key here must equal the literal in the matching case of getDataBinder. If the two
      // differ, getLayoutId finds a layout whose own binding then rejects the same tag.
      sKeys.put("layout/loc_addnewpayee_0", R.layout.loc_addnewpayee);
      sKeys.put("layout/loc_bankslist_fragment_0", R.layout.loc_bankslist_fragment);
      sKeys.put("layout/loc_bottom_view_0", R.layout.loc_bottom_view);
      sKeys.put("layout/loc_bottomsheet_0", R.layout.loc_bottomsheet);
      sKeys.put("layout/loc_bottomsheet_option_row_0", R.layout.loc_bottomsheet_option_row);
      sKeys.put("layout/loc_custom_card_layout_0", R.layout.loc_custom_card_layout);
      sKeys.put("layout/loc_dialog_term_condition_0", R.layout.loc_dialog_term_condition);
      sKeys.put("layout/loc_disburse_to_account_fragment_0", R.layout.loc_disburse_to_account_fragment);
      sKeys.put("layout/loc_fragment_active_0", R.layout.loc_fragment_active);
      sKeys.put("layout/loc_fragment_amortization_0", R.layout.loc_fragment_amortization);
      sKeys.put("layout/loc_fragment_filter_0", R.layout.loc_fragment_filter);
      sKeys.put("layout/loc_fragment_history_0", R.layout.loc_fragment_history);
      sKeys.put("layout/loc_fragment_landing_0", R.layout.loc_fragment_landing);
      sKeys.put("layout/loc_fragment_loan_slider_0", R.layout.loc_fragment_loan_slider);
      sKeys.put("layout/loc_fragment_review_disbursement_0", R.layout.loc_fragment_review_disbursement);
      sKeys.put("layout/loc_installment_review_bottom_view_0", R.layout.loc_installment_review_bottom_view);
      sKeys.put("layout/loc_item_active_history_0", R.layout.loc_item_active_history);
      sKeys.put("layout/loc_item_adapter_tenor_detail_0", R.layout.loc_item_adapter_tenor_detail);
      sKeys.put("layout/loc_item_adapter_tenor_header_0", R.layout.loc_item_adapter_tenor_header);
      sKeys.put("layout/loc_item_empty_list_0", R.layout.loc_item_empty_list);
      sKeys.put("layout/loc_item_loan_slider_amount_0", R.layout.loc_item_loan_slider_amount);
      sKeys.put("layout/loc_item_review_installment_body_0", R.layout.loc_item_review_installment_body);
      sKeys.put("layout/loc_item_review_installment_header_0", R.layout.loc_item_review_installment_header);
      sKeys.put("layout/loc_landing_header_0", R.layout.loc_landing_header);
      sKeys.put("layout/loc_list_header_0", R.layout.loc_list_header);
      sKeys.put("layout/loc_list_item_0", R.layout.loc_list_item);
      sKeys.put("layout/loc_loanconfirmation_fragment_0", R.layout.loc_loanconfirmation_fragment);
      sKeys.put("layout/loc_loanheader_banner_0", R.layout.loc_loanheader_banner);
      sKeys.put("layout/loc_loansuccess_item_0", R.layout.loc_loansuccess_item);
      sKeys.put("layout/loc_loansuccess_item_header_0", R.layout.loc_loansuccess_item_header);
      sKeys.put("layout/loc_payee_row_0", R.layout.loc_payee_row);
      sKeys.put("layout/loc_payeeslist_fragment_0", R.layout.loc_payeeslist_fragment);
      sKeys.put("layout/loc_skn_error_view_0", R.layout.loc_skn_error_view);
      sKeys.put("layout/loc_snake_bar_0", R.layout.loc_snake_bar);
      sKeys.put("layout/loc_toolbar_0", R.layout.loc_toolbar);
      // The last of the 36 entries, one for each local layout constant, in the same order as the
      // static block of the outer class.
      sKeys.put("layout/loc_userdetails_fragment_0", R.layout.loc_userdetails_fragment);
    }
  }
}
