/*
 * Connects an inflated re-KYC form layout to ReKYCFragment: each required view is looked up by id,
 * cast to DBSTextInputLayout, DBSTextView or DBSButton, and stored in a fragment field. Most input
 * fields get a focus listener that forwards the view and its focus flag to the shared
 * doFocusChangeAction. Selection fields also get a debounced click listener that calls a per-field
 * handler, and the next button calls onClickContinue. Each view with a listener is kept in this
 * binding's own field so unbind() can detach exactly the listeners set on it. The base binding
 * runs first in the constructor and last in unbind(), and unbind() may be called only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class ReKYCFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Fragment being bound. It is non-null from the constructor until unbind(), which nulls it and
   * then rejects any further call.
   */
  private ReKYCFragment target;

  // Views with listeners attached, released again in unbind()
  private View monthlyIncomeView;

  /**
   * Source of fund, occupation, income range, transaction, FATCA, position, industry, residential
   * city and home address each carry both a click and a focus listener, so unbind() must clear
   * both on each of these views.
   */
  private View sourceOfFundView;

  private View occupationView;

  private View monthlyIncomeRangeView;

  private View monthlyTransactionView;

  private View purposeOfAccOpenView;

  private View fatcaView;

  private View positionView;

  private View industryView;

  private View residentialCityView;

  /**
   * Postal code, the employer-id view held as bank name, floor and monthly income carry only a
   * focus listener. The purpose view and the next button carry only a click listener.
   */
  private View residentialPostalCodeView;

  private View bankNameView;

  private View editTextAddressView;

  private View editTextFloorView;

  private View nextButtonView;

  @UiThread
  public ReKYCFragment_ViewBinding(final ReKYCFragment target, View source) {
    // The base binding receives the same target and source and binds its own views before any
    // lookup here.
    super(target, source);

    this.target = target;

    // Scratch reference reused for every view that gets a listener; it is reassigned before each
    // use.
    View view;
    // Monthly income gets only a focus listener and no click handler, so unbind() clears only its
    // focus listener.
    view = ViewFinder.findRequiredView(source, R.id.rekyc_monthly_income, "field 'mMonthlyIncome' and method 'doFocusChangeAction'");
    target.mMonthlyIncome = ViewFinder.castView(view, R.id.rekyc_monthly_income, "field 'mMonthlyIncome'", DBSTextInputLayout.class);
    monthlyIncomeView = view;
    // Every focus listener forwards to the same doFocusChangeAction. It passes the view, so the
    // fragment can tell which field changed, and the flag, which is true on gaining focus and
    // false on losing it.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean focus) {
        target.doFocusChangeAction(focusedView, focus);
      }
    });
    // Selection fields register a click listener and a focus listener on the same view. The label
    // names the field and both handlers.
    view = ViewFinder.findRequiredView(source, R.id.rekyc_source_fund, "field 'mSourceOfFund', method 'doSourceOfFundSelection', and method 'doFocusChangeAction'");
    target.mSourceOfFund = ViewFinder.castView(view, R.id.rekyc_source_fund, "field 'mSourceOfFund'", DBSTextInputLayout.class);
    sourceOfFundView = view;
    // Like every listener in this constructor, the anonymous class captures the final parameter
    // target, so it keeps the fragment reachable until unbind() removes it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doSourceOfFundSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean focus) {
        target.doFocusChangeAction(focusedView, focus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rekyc_occupation, "field 'mOccupationList', method 'doOccupationSelection', and method 'doFocusChangeAction'");
    target.mOccupationList = ViewFinder.castView(view, R.id.rekyc_occupation, "field 'mOccupationList'", DBSTextInputLayout.class);
    occupationView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doOccupationSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean focus) {
        target.doFocusChangeAction(focusedView, focus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rekyc_monthly_income_range, "field 'mMonthlyIncomeRange', method 'doMonthlyIncomeSelection', and method 'doFocusChangeAction'");
    target.mMonthlyIncomeRange = ViewFinder.castView(view, R.id.rekyc_monthly_income_range, "field 'mMonthlyIncomeRange'", DBSTextInputLayout.class);
    monthlyIncomeRangeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doMonthlyIncomeSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean focus) {
        target.doFocusChangeAction(focusedView, focus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rekyc_monthly_transaction, "field 'mMonthlyTransaction', method 'doMonthlyTransactionSelection', and method 'doFocusChangeAction'");
    target.mMonthlyTransaction = ViewFinder.castView(view, R.id.rekyc_monthly_transaction, "field 'mMonthlyTransaction'", DBSTextInputLayout.class);
    monthlyTransactionView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doMonthlyTransactionSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean focus) {
        target.doFocusChangeAction(focusedView, focus);
      }
    });
    // Purpose of account opening gets only a click listener, unlike the other selection fields, so
    // unbind() clears only its click listener.
    view = ViewFinder.findRequiredView(source, R.id.rekyc_purpose_of_account_opening, "field 'mPurposeOfAccOpen' and method 'doPurposeOfAccOpeningSelection'");
    target.mPurposeOfAccOpen = ViewFinder.castView(view, R.id.rekyc_purpose_of_account_opening, "field 'mPurposeOfAccOpen'", DBSTextInputLayout.class);
    purposeOfAccOpenView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doPurposeOfAccOpeningSelection();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rekyc_fatca, "field 'mFatca', method 'doFatcaSelection', and method 'doFocusChangeAction'");
    target.mFatca = ViewFinder.castView(view, R.id.rekyc_fatca, "field 'mFatca'", DBSTextInputLayout.class);
    fatcaView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doFatcaSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean focus) {
        target.doFocusChangeAction(focusedView, focus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rekyc_position, "field 'mPositionList', method 'doPositionSelection', and method 'doFocusChangeAction'");
    target.mPositionList = ViewFinder.castView(view, R.id.rekyc_position, "field 'mPositionList'", DBSTextInputLayout.class);
    positionView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doPositionSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean focus) {
        target.doFocusChangeAction(focusedView, focus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rekyc_industry, "field 'mIndustryList', method 'doIndustrySelection', and method 'doFocusChangeAction'");
    target.mIndustryList = ViewFinder.castView(view, R.id.rekyc_industry, "field 'mIndustryList'", DBSTextInputLayout.class);
    industryView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doIndustrySelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean focus) {
        target.doFocusChangeAction(focusedView, focus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rekyc_residential_city, "field 'mResidencialCityList', method 'doResidentialCitySelection', and method 'doFocusChangeAction'");
    target.mResidencialCityList = ViewFinder.castView(view, R.id.rekyc_residential_city, "field 'mResidencialCityList'", DBSTextInputLayout.class);
    residentialCityView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doResidentialCitySelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean focus) {
        target.doFocusChangeAction(focusedView, focus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rekyc_residential_postal_code, "field 'mResidentialPostalCode' and method 'doFocusChangeAction'");
    target.mResidentialPostalCode = ViewFinder.castView(view, R.id.rekyc_residential_postal_code, "field 'mResidentialPostalCode'", DBSTextInputLayout.class);
    residentialPostalCodeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean focus) {
        target.doFocusChangeAction(focusedView, focus);
      }
    });
    // The view with id rekyc_name_of_employer fills the field mBankName and has only a focus
    // listener. Any change to either name must keep this pairing in both the constructor and
    // unbind().
    view = ViewFinder.findRequiredView(source, R.id.rekyc_name_of_employer, "field 'mBankName' and method 'doFocusChangeAction'");
    target.mBankName = ViewFinder.castView(view, R.id.rekyc_name_of_employer, "field 'mBankName'", DBSTextInputLayout.class);
    bankNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean focus) {
        target.doFocusChangeAction(focusedView, focus);
      }
    });
    // Home address calls doEditAddressAction on click and also reports focus changes through the
    // shared handler.
    view = ViewFinder.findRequiredView(source, R.id.rekyc_home_address, "field 'mEditTextAddress', method 'doEditAddressAction', and method 'doFocusChangeAction'");
    target.mEditTextAddress = ViewFinder.castView(view, R.id.rekyc_home_address, "field 'mEditTextAddress'", DBSTextInputLayout.class);
    editTextAddressView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doEditAddressAction();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean focus) {
        target.doFocusChangeAction(focusedView, focus);
      }
    });
    // The floor field has only a focus listener and no click handler.
    view = ViewFinder.findRequiredView(source, R.id.rekyc_floor_no, "field 'mEditTextFloor' and method 'doFocusChangeAction'");
    target.mEditTextFloor = ViewFinder.castView(view, R.id.rekyc_floor_no, "field 'mEditTextFloor'", DBSTextInputLayout.class);
    editTextFloorView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean focus) {
        target.doFocusChangeAction(focusedView, focus);
      }
    });
    // The toolbar title is display only and is resolved through the R imported in this file,
    // unlike the next button below.
    target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
    // The id comes from com.lorsatix.digiprime_extn.R, not from the R imported in this file. The
    // qualified name must stay if imports change, or the lookup would use a different resource
    // class.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_next, "field 'btnNext' and method 'onClickContinue'");
    target.btnNext = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_next, "field 'btnNext'", DBSButton.class);
    nextButtonView = view;
    // The next button's click goes to onClickContinue, and the button has no focus listener.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before any cleanup. A second call therefore
    // throws here instead of reaching fields that are already cleared.
    ReKYCFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fragment fields set in the constructor are nulled. A new binding added above
    // needs a matching line here.
    target.mMonthlyIncome = null;
    target.mSourceOfFund = null;
    target.mOccupationList = null;
    target.mMonthlyIncomeRange = null;
    target.mMonthlyTransaction = null;
    target.mPurposeOfAccOpen = null;
    target.mFatca = null;
    target.mPositionList = null;
    target.mIndustryList = null;
    target.mResidencialCityList = null;
    target.mResidentialPostalCode = null;
    target.mBankName = null;
    target.mEditTextAddress = null;
    target.mEditTextFloor = null;
    target.tvToolbarTitle = null;
    target.btnNext = null;

    // Listeners are removed per view to mirror what the constructor installed: both kinds where
    // both were set, one kind otherwise. A listener left in place would keep the fragment
    // reachable through its captured target.
    monthlyIncomeView.setOnFocusChangeListener(null);
    monthlyIncomeView = null;
    sourceOfFundView.setOnClickListener(null);
    sourceOfFundView.setOnFocusChangeListener(null);
    sourceOfFundView = null;
    occupationView.setOnClickListener(null);
    occupationView.setOnFocusChangeListener(null);
    occupationView = null;
    monthlyIncomeRangeView.setOnClickListener(null);
    monthlyIncomeRangeView.setOnFocusChangeListener(null);
    monthlyIncomeRangeView = null;
    monthlyTransactionView.setOnClickListener(null);
    monthlyTransactionView.setOnFocusChangeListener(null);
    monthlyTransactionView = null;
    purposeOfAccOpenView.setOnClickListener(null);
    purposeOfAccOpenView = null;
    fatcaView.setOnClickListener(null);
    fatcaView.setOnFocusChangeListener(null);
    fatcaView = null;
    positionView.setOnClickListener(null);
    positionView.setOnFocusChangeListener(null);
    positionView = null;
    industryView.setOnClickListener(null);
    industryView.setOnFocusChangeListener(null);
    industryView = null;
    residentialCityView.setOnClickListener(null);
    residentialCityView.setOnFocusChangeListener(null);
    residentialCityView = null;
    residentialPostalCodeView.setOnFocusChangeListener(null);
    residentialPostalCodeView = null;
    bankNameView.setOnFocusChangeListener(null);
    bankNameView = null;
    editTextAddressView.setOnClickListener(null);
    editTextAddressView.setOnFocusChangeListener(null);
    editTextAddressView = null;
    editTextFloorView.setOnFocusChangeListener(null);
    editTextFloorView = null;
    // Only a click listener was set on the next button, so only that listener is cleared.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // The base binding is released last, after this class's fields and listeners are cleared,
    // which reverses the constructor's order.
    super.unbind();
  }
}
