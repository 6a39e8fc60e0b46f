/*
 * Links this module's layout resource ids to their binding classes for androidx data binding. A
 * static table turns a resource id into a local number from 1 to 13; getDataBinder switches on
 * that number, checks the root view's tag against the expected "layout/<name>_0" string and builds
 * the matching binding. getLayoutId goes the other way, from tag string to resource id, through a
 * second table. Both tables are filled once in static initialisers, so the lookup table, the
 * switch and the tag table must all be changed together when a layout is added or removed.
 */
package com.lorsatix.digiprime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.digiprime.databinding.DgpmActivityCongratsPromptBindingImpl;
import com.lorsatix.digiprime.databinding.DgpmActivityDummyBindingImpl;
import com.lorsatix.digiprime.databinding.DgpmActivityPwebBindingImpl;
import com.lorsatix.digiprime.databinding.DgpmDialogPrimeUpgradedBindingImpl;
import com.lorsatix.digiprime.databinding.DgpmFragmentIntroCardBenifitsBindingImpl;
import com.lorsatix.digiprime.databinding.DgpmNoAddMoneySuccessBindingImpl;
import com.lorsatix.digiprime.databinding.FragmentDgPrimeAddMoneyBindingImpl;
import com.lorsatix.digiprime.databinding.FragmentDgPrimeCongratsPromptBindingImpl;
import com.lorsatix.digiprime.databinding.FragmentDgTopupInstructionsBindingImpl;
import com.lorsatix.digiprime.databinding.FragmentDgTreasureCongratsPromptBindingImpl;
import com.lorsatix.digiprime.databinding.FragmentDgTreasureNeedMoneyBindingImpl;
import com.lorsatix.digiprime.databinding.OneclickupgradeTermsandconditionsBindingImpl;
import com.lorsatix.digiprime.databinding.PrimeFragmentConfirmationDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers null or 0 for layout ids, tags and BR ids absent from its tables instead of
 * throwing; it throws only when a known layout's root view has a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are resource ids from com.lorsatix.digiRM.R. Values are the local numbers below.
   * SparseIntArray.get returns 0 for a missing key, so local numbers start at 1 and 0 means "not a
   * layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  /**
   * Local numbers must be distinct and above zero, since zero from SparseIntArray.get means the id
   * is not in the table.
   */
  private static final int LAYOUT_DGPMACTIVITYCONGRATSPROMPT = 1;

  private static final int LAYOUT_DGPMACTIVITYDUMMY = 2;

  private static final int LAYOUT_DGPMACTIVITYPWEB = 3;

  private static final int LAYOUT_DGPMDIALOGPRIMEUPGRADED = 4;

  private static final int LAYOUT_DGPMFRAGMENTINTROCARDBENIFITS = 5;

  private static final int LAYOUT_DGPMNOADDMONEYSUCCESS = 6;

  private static final int LAYOUT_FRAGMENTDGPRIMEADDMONEY = 7;

  private static final int LAYOUT_FRAGMENTDGPRIMECONGRATSPROMPT = 8;

  private static final int LAYOUT_FRAGMENTDGTOPUPINSTRUCTIONS = 9;

  private static final int LAYOUT_FRAGMENTDGTREASURECONGRATSPROMPT = 10;

  private static final int LAYOUT_FRAGMENTDGTREASURENEEDMONEY = 11;

  private static final int LAYOUT_ONECLICKUPGRADETERMSANDCONDITIONS = 12;

  private static final int LAYOUT_PRIMEFRAGMENTCONFIRMATIONDIALOG = 13;

  static {
    // Thirteen entries, matching the initial capacity; the keys come from com.lorsatix.digiRM.R,
    // and each value must have its own case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.digiRM.R.layout.dgpm_activity_congrats_prompt, LAYOUT_DGPMACTIVITYCONGRATSPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.digiRM.R.layout.dgpm_activity_dummy, LAYOUT_DGPMACTIVITYDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.digiRM.R.layout.dgpm_activity_pweb, LAYOUT_DGPMACTIVITYPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.digiRM.R.layout.dgpm_dialog_prime_upgraded, LAYOUT_DGPMDIALOGPRIMEUPGRADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.digiRM.R.layout.dgpm_fragment_intro_card_benifits, LAYOUT_DGPMFRAGMENTINTROCARDBENIFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.digiRM.R.layout.dgpm_no_add_money_success, LAYOUT_DGPMNOADDMONEYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.digiRM.R.layout.fragment_dg_prime_add_money, LAYOUT_FRAGMENTDGPRIMEADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.digiRM.R.layout.fragment_dg_prime_congrats_prompt, LAYOUT_FRAGMENTDGPRIMECONGRATSPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.digiRM.R.layout.fragment_dg_topup_instructions, LAYOUT_FRAGMENTDGTOPUPINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.digiRM.R.layout.fragment_dg_treasure_congrats_prompt, LAYOUT_FRAGMENTDGTREASURECONGRATSPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.digiRM.R.layout.fragment_dg_treasure_need_money, LAYOUT_FRAGMENTDGTREASURENEEDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.digiRM.R.layout.oneclickupgrade_termsandconditions, LAYOUT_ONECLICKUPGRADETERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsatix.digiRM.R.layout.prime_fragment_confirmation_dialog, LAYOUT_PRIMEFRAGMENTCONFIRMATIONDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Order here is the order in which the dependency mappers are listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorsatix.components.DataBinderMapperImpl());
    result.add(new com.lorsatix.mfecore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table this yields 0, the condition below fails and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with a null root tag is treated as an error and throws, rather than falling
      // through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with equals against a fixed string, so a tag that is not that exact
      // String, even a different object type, ends in IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_DGPMACTIVITYCONGRATSPROMPT: {
          if ("layout/dgpm_activity_congrats_prompt_0".equals(tag)) {
            return new DgpmActivityCongratsPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dgpm_activity_congrats_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DGPMACTIVITYDUMMY: {
          // Example: dgpm_activity_dummy maps to local number 2, so only the tag
          // "layout/dgpm_activity_dummy_0" produces DgpmActivityDummyBindingImpl here.
          if ("layout/dgpm_activity_dummy_0".equals(tag)) {
            return new DgpmActivityDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dgpm_activity_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_DGPMACTIVITYPWEB: {
          if ("layout/dgpm_activity_pweb_0".equals(tag)) {
            return new DgpmActivityPwebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dgpm_activity_pweb is invalid. Received: " + tag);
        }
        case  LAYOUT_DGPMDIALOGPRIMEUPGRADED: {
          if ("layout/dgpm_dialog_prime_upgraded_0".equals(tag)) {
            return new DgpmDialogPrimeUpgradedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dgpm_dialog_prime_upgraded is invalid. Received: " + tag);
        }
        case  LAYOUT_DGPMFRAGMENTINTROCARDBENIFITS: {
          if ("layout/dgpm_fragment_intro_card_benifits_0".equals(tag)) {
            return new DgpmFragmentIntroCardBenifitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dgpm_fragment_intro_card_benifits is invalid. Received: " + tag);
        }
        case  LAYOUT_DGPMNOADDMONEYSUCCESS: {
          if ("layout/dgpm_no_add_money_success_0".equals(tag)) {
            return new DgpmNoAddMoneySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dgpm_no_add_money_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDGPRIMEADDMONEY: {
          if ("layout/fragment_dg_prime_add_money_0".equals(tag)) {
            return new FragmentDgPrimeAddMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dg_prime_add_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDGPRIMECONGRATSPROMPT: {
          if ("layout/fragment_dg_prime_congrats_prompt_0".equals(tag)) {
            return new FragmentDgPrimeCongratsPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dg_prime_congrats_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDGTOPUPINSTRUCTIONS: {
          if ("layout/fragment_dg_topup_instructions_0".equals(tag)) {
            return new FragmentDgTopupInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dg_topup_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDGTREASURECONGRATSPROMPT: {
          if ("layout/fragment_dg_treasure_congrats_prompt_0".equals(tag)) {
            return new FragmentDgTreasureCongratsPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dg_treasure_congrats_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDGTREASURENEEDMONEY: {
          if ("layout/fragment_dg_treasure_need_money_0".equals(tag)) {
            return new FragmentDgTreasureNeedMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dg_treasure_need_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ONECLICKUPGRADETERMSANDCONDITIONS: {
          if ("layout/oneclickupgrade_termsandconditions_0".equals(tag)) {
            return new OneclickupgradeTermsandconditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oneclickupgrade_termsandconditions is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIMEFRAGMENTCONFIRMATIONDIALOG: {
          if ("layout/prime_fragment_confirmation_dialog_0".equals(tag)) {
            return new PrimeFragmentConfirmationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prime_fragment_confirmation_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, because the table holds only the values 1 to 13 and
    // every one of those cases returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also prevents reading views[0]
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout with a tag present the method
      // still returns null, because no binding is built from a view array here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero signals an unknown tag, matching the convention of the resource-id table.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null result would throw NullPointerException, so an unknown tag is mapped to 0
    // before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup holds only id 0, so any other BR id, for example 92 for viewModel, returns
    // null from this mapper.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Being a nested holder class, it is initialised only when convertBrIdToString first reads
   * sKeys; capacity 2 with a single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP: tag strings as keys, resource ids as values, 13
   * entries like the table above.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key must equal, character for character, the tag string checked in the matching
      // getDataBinder case, or the two directions would disagree.
      sKeys.put("layout/dgpm_activity_congrats_prompt_0", com.lorsatix.digiRM.R.layout.dgpm_activity_congrats_prompt);
      sKeys.put("layout/dgpm_activity_dummy_0", com.lorsatix.digiRM.R.layout.dgpm_activity_dummy);
      sKeys.put("layout/dgpm_activity_pweb_0", com.lorsatix.digiRM.R.layout.dgpm_activity_pweb);
      sKeys.put("layout/dgpm_dialog_prime_upgraded_0", com.lorsatix.digiRM.R.layout.dgpm_dialog_prime_upgraded);
      sKeys.put("layout/dgpm_fragment_intro_card_benifits_0", com.lorsatix.digiRM.R.layout.dgpm_fragment_intro_card_benifits);
      sKeys.put("layout/dgpm_no_add_money_success_0", com.lorsatix.digiRM.R.layout.dgpm_no_add_money_success);
      sKeys.put("layout/fragment_dg_prime_add_money_0", com.lorsatix.digiRM.R.layout.fragment_dg_prime_add_money);
      sKeys.put("layout/fragment_dg_prime_congrats_prompt_0", com.lorsatix.digiRM.R.layout.fragment_dg_prime_congrats_prompt);
      sKeys.put("layout/fragment_dg_topup_instructions_0", com.lorsatix.digiRM.R.layout.fragment_dg_topup_instructions);
      sKeys.put("layout/fragment_dg_treasure_congrats_prompt_0", com.lorsatix.digiRM.R.layout.fragment_dg_treasure_congrats_prompt);
      sKeys.put("layout/fragment_dg_treasure_need_money_0", com.lorsatix.digiRM.R.layout.fragment_dg_treasure_need_money);
      sKeys.put("layout/oneclickupgrade_termsandconditions_0", com.lorsatix.digiRM.R.layout.oneclickupgrade_termsandconditions);
      sKeys.put("layout/prime_fragment_confirmation_dialog_0", com.lorsatix.digiRM.R.layout.prime_fragment_confirmation_dialog);
    }
  }
}
