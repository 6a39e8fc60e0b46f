/*
 * Binds AdditionalDetailsFragment to its form layout. Each required view is found by id and stored
 * in the fragment's field. The pick-list and address fields also get a click listener that calls a
 * selection method, plus a focus listener that sends every field to the single
 * doFocusChangeAction. Views with listeners are also kept in this binding's own fields so unbind
 * can detach those listeners later. The constructor must finish before the fragment uses its
 * fields, and unbind may run only once, after which the parent binding clears its part.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class AdditionalDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private AdditionalDetailsFragment fragment;

  /**
   * Each view field below holds a view with listeners attached, so unbind can remove them after
   * the fragment's fields are nulled.
   */
  private View monthlyIncomeView;

  private View educationListView;

  private View occupationListView;

  private View positionListView;

  private View industryListView;

  private View residentialCityView;

  private View residentialSubDistrictView;

  private View residentialDistrictView;

  private View workCityView;

  private View workSubDistrictView;

  private View workDistrictView;

  /**
   * Held only for the next button's click listener; the fragment has no field for this view.
   */
  private View nextButtonView;

  @UiThread
  public AdditionalDetailsFragment_ViewBinding(final AdditionalDetailsFragment fragment,
      View source) {
    // Runs the parent binding before any field here is set.
    super(fragment, source);
    // Kept so unbind can reach the fragment's fields after construction.
    this.fragment = fragment;

    // Reused for each looked-up view; after each block its current value is also copied into that
    // block's own field.
    View view;
    // Looked up as a plain View and then cast, so the same reference can take listeners and be
    // kept for unbind.
    view = ViewFinder.findRequiredView(source, R.id.et_monthly_income, "field 'mMonthlyIncome' and method 'doFocusChangeAction'");
    fragment.mMonthlyIncome = ViewFinder.castView(view, R.id.et_monthly_income, "field 'mMonthlyIncome'", DBSTextInputLayout.class);
    monthlyIncomeView = view;
    // Monthly income gets only a focus listener, with no click listener, so unbind clears only
    // focus for it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // The view is passed on so doFocusChangeAction can tell which of the many fields it serves
        // changed focus.
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    // Pick-list fields get two listeners on the same view: a click calls the fragment's selection
    // method, and focus changes go to the shared handler.
    view = ViewFinder.findRequiredView(source, R.id.et_education_list, "field 'mEducationList', method 'doLoanSelection', and method 'doFocusChangeAction'");
    fragment.mEducationList = ViewFinder.castView(view, R.id.et_education_list, "field 'mEducationList'", DBSTextInputLayout.class);
    educationListView = view;
    // The fragment receives clicks only through DebouncedClickListener's onDebouncedClick, the
    // same wrapper used for every click in this binding.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doLoanSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    // Occupation, position and industry repeat the education pattern, each with its own selection
    // method.
    view = ViewFinder.findRequiredView(source, R.id.et_occupation_list, "field 'mOccupationList', method 'doOccupationSelection', and method 'doFocusChangeAction'");
    fragment.mOccupationList = ViewFinder.castView(view, R.id.et_occupation_list, "field 'mOccupationList'", DBSTextInputLayout.class);
    occupationListView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doOccupationSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_position_list, "field 'mPositionList', method 'doPositionSelection', and method 'doFocusChangeAction'");
    fragment.mPositionList = ViewFinder.castView(view, R.id.et_position_list, "field 'mPositionList'", DBSTextInputLayout.class);
    positionListView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doPositionSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_industry_list, "field 'mIndustryList', method 'doIndustrySelection', and method 'doFocusChangeAction'");
    fragment.mIndustryList = ViewFinder.castView(view, R.id.et_industry_list, "field 'mIndustryList'", DBSTextInputLayout.class);
    industryListView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doIndustrySelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    // Promo code has no listener, so it is bound by type in one step and no view is kept for it.
    fragment.mOfficePromoCode = ViewFinder.findRequiredViewAsType(source, R.id.et_office_promo_code, "field 'mOfficePromoCode'", DBSTextInputLayout.class);
    // From here on, the residential and then the work address fields repeat the same two-listener
    // setup with their own selection calls.
    view = ViewFinder.findRequiredView(source, R.id.et_residental_address_city, "field 'mResidentialAddressCityTv', method 'doResidentialCitySelection', and method 'doFocusChangeAction'");
    fragment.mResidentialAddressCityTv = ViewFinder.castView(view, R.id.et_residental_address_city, "field 'mResidentialAddressCityTv'", DBSTextInputLayout.class);
    residentialCityView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doResidentialCitySelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_residential_subdistrict, "field 'mResidentialSubDistrictTv', method 'doResidentialDistrictSelection', and method 'doFocusChangeAction'");
    fragment.mResidentialSubDistrictTv = ViewFinder.castView(view, R.id.et_residential_subdistrict, "field 'mResidentialSubDistrictTv'", DBSTextInputLayout.class);
    residentialSubDistrictView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doResidentialDistrictSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_residential_district, "field 'mResidentialDistrictTv', method 'doResidentialSubDistrictSelection', and method 'doFocusChangeAction'");
    fragment.mResidentialDistrictTv = ViewFinder.castView(view, R.id.et_residential_district, "field 'mResidentialDistrictTv'", DBSTextInputLayout.class);
    residentialDistrictView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doResidentialSubDistrictSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    // Postcode fields are plain inputs with no listeners, bound the same way as the promo code.
    fragment.mResidentialPostCodeTv = ViewFinder.findRequiredViewAsType(source, R.id.et_residential_postcode, "field 'mResidentialPostCodeTv'", DBSTextInputLayout.class);
    // Work address fields mirror the residential ones: city, sub-district and district each get a
    // click and a focus listener.
    view = ViewFinder.findRequiredView(source, R.id.et_work_address_city, "field 'mWorkAddressCityTv', method 'doWorkCitySelection', and method 'doFocusChangeAction'");
    fragment.mWorkAddressCityTv = ViewFinder.castView(view, R.id.et_work_address_city, "field 'mWorkAddressCityTv'", DBSTextInputLayout.class);
    workCityView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doWorkCitySelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_work_subdistrict, "field 'mWorkSubDistrictTv', method 'doWorkDistrictSelection', and method 'doFocusChangeAction'");
    fragment.mWorkSubDistrictTv = ViewFinder.castView(view, R.id.et_work_subdistrict, "field 'mWorkSubDistrictTv'", DBSTextInputLayout.class);
    workSubDistrictView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doWorkDistrictSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_work_district, "field 'mWorkDistrictTv', method 'doWordSubDistrictSelection', and method 'doFocusChangeAction'");
    fragment.mWorkDistrictTv = ViewFinder.castView(view, R.id.et_work_district, "field 'mWorkDistrictTv'", DBSTextInputLayout.class);
    workDistrictView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doWordSubDistrictSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    // Work postcode and the description text are bound by type only, leaving nothing to detach
    // later.
    fragment.mWorkPostCodeTv = ViewFinder.findRequiredViewAsType(source, R.id.et_work_postcode, "field 'mWorkPostCodeTv'", DBSTextInputLayout.class);
    fragment.mAdditionalDetailsDescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_additional_details_description, "field 'mAdditionalDetailsDescription'", DBSTextView.class);
    // The next button is never stored in the fragment; only its click to onClickContinue is bound,
    // so its view is kept here just to clear that listener.
    view = ViewFinder.findRequiredView(source, R.id.btn_next, "method 'onClickContinue'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the fragment's fields can still be cleared through it after
    // this.fragment is nulled.
    AdditionalDetailsFragment fragment = this.fragment;
    // A second call throws, because the first one sets the fragment reference to null.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later call to unbind hits the check above.
    this.fragment = null;

    // Drops the fragment's references to its views, including those with no listeners such as the
    // promo code and postcode inputs.
    fragment.mMonthlyIncome = null;
    fragment.mEducationList = null;
    fragment.mOccupationList = null;
    fragment.mPositionList = null;
    fragment.mIndustryList = null;
    fragment.mOfficePromoCode = null;
    fragment.mResidentialAddressCityTv = null;
    fragment.mResidentialSubDistrictTv = null;
    fragment.mResidentialDistrictTv = null;
    fragment.mResidentialPostCodeTv = null;
    fragment.mWorkAddressCityTv = null;
    fragment.mWorkSubDistrictTv = null;
    fragment.mWorkDistrictTv = null;
    fragment.mWorkPostCodeTv = null;
    fragment.mAdditionalDetailsDescription = null;

    // Each kept view loses exactly the listeners the constructor set before its reference is
    // dropped: focus only for monthly income, click only for the next button, and both for the
    // rest.
    monthlyIncomeView.setOnFocusChangeListener(null);
    monthlyIncomeView = null;
    educationListView.setOnClickListener(null);
    educationListView.setOnFocusChangeListener(null);
    educationListView = null;
    occupationListView.setOnClickListener(null);
    occupationListView.setOnFocusChangeListener(null);
    occupationListView = null;
    positionListView.setOnClickListener(null);
    positionListView.setOnFocusChangeListener(null);
    positionListView = null;
    industryListView.setOnClickListener(null);
    industryListView.setOnFocusChangeListener(null);
    industryListView = null;
    residentialCityView.setOnClickListener(null);
    residentialCityView.setOnFocusChangeListener(null);
    residentialCityView = null;
    residentialSubDistrictView.setOnClickListener(null);
    residentialSubDistrictView.setOnFocusChangeListener(null);
    residentialSubDistrictView = null;
    residentialDistrictView.setOnClickListener(null);
    residentialDistrictView.setOnFocusChangeListener(null);
    residentialDistrictView = null;
    workCityView.setOnClickListener(null);
    workCityView.setOnFocusChangeListener(null);
    workCityView = null;
    workSubDistrictView.setOnClickListener(null);
    workSubDistrictView.setOnFocusChangeListener(null);
    workSubDistrictView = null;
    workDistrictView.setOnClickListener(null);
    workDistrictView.setOnFocusChangeListener(null);
    workDistrictView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // The parent clears its own bindings last, after this class is done with the views.
    super.unbind();
  }
}
