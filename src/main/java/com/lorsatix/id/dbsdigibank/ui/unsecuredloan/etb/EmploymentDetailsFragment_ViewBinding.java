/*
 * Connects an EmploymentDetailsFragment to the views in its inflated layout. The constructor looks
 * up each view by resource id, stores it in the matching fragment field, and attaches listeners
 * that call back into the fragment. Every input box sends focus changes to the shared
 * doFocusChangeAction, two of them also send clicks to selection methods, and the next button
 * sends clicks to onClickContinue. The view* fields keep each view that has a listener so unbind
 * can detach it later. Unbind may run only once; a second call throws, and super.unbind() runs
 * last.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class EmploymentDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * The fragment being bound. It is set in the constructor and cleared to null at the start of
   * unbind, and that null is how a repeated unbind is detected.
   */
  private EmploymentDetailsFragment target;

  /**
   * Each view* field keeps the exact view a listener was attached to, apart from the fragment's
   * own field. This lets unbind remove that listener after the fragment fields are already nulled.
   */
  private View viewCompanyName;

  private View viewBlockName;

  private View viewCompanyAddress;

  private View viewCompanyDistrict;

  private View viewCompanySubDistrict;

  private View viewCompanyCity;

  private View viewCompanyPostalCode;

  private View viewCompanyPhone;

  private View viewCompanyPhoneExtension;

  private View viewCompanyDepartment;

  private View viewTenureYear;

  private View viewTenureMonth;

  /**
   * Kept only for listener removal, since the next button has no field on the fragment.
   */
  private View viewNext;

  /**
   * Touches views, so it must run on the UI thread. It calls super first so the base class binds
   * its own views, then binds this fragment's views in layout order. The listeners are anonymous
   * classes that capture the final target parameter, not this.target. They would keep calling the
   * fragment after unbind nulls the field, which is why unbind detaches each one.
   */
  @UiThread
  public EmploymentDetailsFragment_ViewBinding(final EmploymentDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string goes to ViewFinder along with the id and names both the field and the
    // callback wired here.
    view = ViewFinder.findRequiredView(source, R.id.companyName, "field 'companyName' and method 'doFocusChangeAction'");
    // The same view object is cast to DBSTextInputLayout for the fragment field and kept uncast in
    // viewCompanyName for listener removal.
    target.companyName = ViewFinder.castView(view, R.id.companyName, "field 'companyName'", DBSTextInputLayout.class);
    viewCompanyName = view;
    // Both gaining and losing focus go to doFocusChangeAction with the view, so the fragment can
    // tell from v which input changed.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v,hasFocus);
      }
    });
    // Fetched as optional and given no listener, so unbind only clears this field and no view*
    // field exists for it.
    target.mCharCount = ViewFinder.findOptionalViewAsType(source, R.id.charCount, "field 'mCharCount'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.blockName, "field 'mBlockName' and method 'doFocusChangeAction'");
    target.mBlockName = ViewFinder.castView(view, R.id.blockName, "field 'mBlockName'", DBSTextInputLayout.class);
    viewBlockName = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v,hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.companyAddress, "field 'companyAddress' and method 'doFocusChangeAction'");
    target.companyAddress = ViewFinder.castView(view, R.id.companyAddress, "field 'companyAddress'", DBSTextInputLayout.class);
    viewCompanyAddress = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v,hasFocus);
      }
    });
    // This view gets two listeners: clicks go to onSubDistrictSelection and focus changes go to
    // doFocusChangeAction. Unbind removes both.
    view = ViewFinder.findRequiredView(source, R.id.companyDistrict, "field 'companyDistrict', method 'onSubDistrictSelection', and method 'doFocusChangeAction'");
    target.companyDistrict = ViewFinder.castView(view, R.id.companyDistrict, "field 'companyDistrict'", DBSTextInputLayout.class);
    viewCompanyDistrict = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onSubDistrictSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v,hasFocus);
      }
    });
    // Like companyDistrict, this view gets both a click listener and a focus listener; here the
    // click calls onDistrictSelection.
    view = ViewFinder.findRequiredView(source, R.id.companySubDistrict, "field 'companySubDistrict', method 'onDistrictSelection', and method 'doFocusChangeAction'");
    target.companySubDistrict = ViewFinder.castView(view, R.id.companySubDistrict, "field 'companySubDistrict'", DBSTextInputLayout.class);
    viewCompanySubDistrict = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onDistrictSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v,hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.companyCity, "field 'companyCity' and method 'doFocusChangeAction'");
    target.companyCity = ViewFinder.castView(view, R.id.companyCity, "field 'companyCity'", DBSTextInputLayout.class);
    viewCompanyCity = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v,hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.companyPostalCode, "field 'companyPostalCode' and method 'doFocusChangeAction'");
    target.companyPostalCode = ViewFinder.castView(view, R.id.companyPostalCode, "field 'companyPostalCode'", DBSTextInputLayout.class);
    viewCompanyPostalCode = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v,hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.companyPhone, "field 'companyPhone' and method 'doFocusChangeAction'");
    target.companyPhone = ViewFinder.castView(view, R.id.companyPhone, "field 'companyPhone'", DBSTextInputLayout.class);
    viewCompanyPhone = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v,hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.companyPhoneExtension, "field 'companyPhoneExtension' and method 'doFocusChangeAction'");
    target.companyPhoneExtension = ViewFinder.castView(view, R.id.companyPhoneExtension, "field 'companyPhoneExtension'", DBSTextInputLayout.class);
    viewCompanyPhoneExtension = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v,hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.companyDepartment, "field 'companyDepartment' and method 'doFocusChangeAction'");
    target.companyDepartment = ViewFinder.castView(view, R.id.companyDepartment, "field 'companyDepartment'", DBSTextInputLayout.class);
    viewCompanyDepartment = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v,hasFocus);
      }
    });
    // Optional container with no listener. The tenureYear and tenureMonth inputs bound next are
    // required.
    target.tenureLayout = ViewFinder.findOptionalViewAsType(source, R.id.tenureLayout, "field 'tenureLayout'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.tenureYear, "field 'tenureYear' and method 'doFocusChangeAction'");
    target.tenureYear = ViewFinder.castView(view, R.id.tenureYear, "field 'tenureYear'", DBSTextInputLayout.class);
    viewTenureYear = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v,hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tenureMonth, "field 'tenureMonth' and method 'doFocusChangeAction'");
    target.tenureMonth = ViewFinder.castView(view, R.id.tenureMonth, "field 'tenureMonth'", DBSTextInputLayout.class);
    viewTenureMonth = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v,hasFocus);
      }
    });
    // The contact-number views from here to btn_next are all optional and have no listeners, so
    // unbinding them only means nulling the field.
    target.newContactNumComp = ViewFinder.findOptionalViewAsType(source, R.id.companyHrNumber, "field 'newContactNumComp'", ConstraintLayout.class);
    target.contactNumBg = ViewFinder.findOptionalViewAsType(source, R.id.backgroundLayout, "field 'contactNumBg'", LinearLayout.class);
    target.areaCodeEdit = ViewFinder.findOptionalViewAsType(source, R.id.areaCodeEdit, "field 'areaCodeEdit'", DBSTextInputLayout.class);
    target.contactNumSeparator = ViewFinder.findOptionalViewAsType(source, R.id.contactNumSeparator, "field 'contactNumSeparator'", AppCompatImageView.class);
    target.newContactNumEdit = ViewFinder.findOptionalViewAsType(source, R.id.newContactNumEdit, "field 'newContactNumEdit'", DBSTextInputLayout.class);
    target.contactNumError = ViewFinder.findOptionalViewAsType(source, R.id.contactNumError, "field 'contactNumError'", TextView.class);
    target.contactNumInfo = ViewFinder.findOptionalViewAsType(source, R.id.text_hr_number_info, "field 'contactNumInfo'", TextView.class);
    // Bound only to a method, so the fragment has no field for it and the reference lives only in
    // viewNext.
    view = ViewFinder.findRequiredView(source, R.id.btn_next, "method 'onClickContinue'");
    viewNext = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickContinue();
      }
    });
  }

  /**
   * Reverses the constructor. It detaches the fragment, nulls every fragment field the constructor
   * assigned, removes each listener it attached, and then lets the base class undo its own
   * bindings.
   */
  @Override
  public void unbind() {
    EmploymentDetailsFragment target = this.target;
    // On a second call target is already null, so this throws before reaching the view* fields,
    // which by then are null and would fail when dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.mCharCount = null;
    target.mBlockName = null;
    target.companyAddress = null;
    target.companyDistrict = null;
    target.companySubDistrict = null;
    target.companyCity = null;
    target.companyPostalCode = null;
    target.companyPhone = null;
    target.companyPhoneExtension = null;
    target.companyDepartment = null;
    target.tenureLayout = null;
    target.tenureYear = null;
    target.tenureMonth = null;
    target.newContactNumComp = null;
    target.contactNumBg = null;
    target.areaCodeEdit = null;
    target.contactNumSeparator = null;
    target.newContactNumEdit = null;
    target.contactNumError = null;
    target.contactNumInfo = null;

    // Listeners are cleared through the kept views, not the fragment fields, which were nulled
    // just above.
    viewCompanyName.setOnFocusChangeListener(null);
    viewCompanyName = null;
    viewBlockName.setOnFocusChangeListener(null);
    viewBlockName = null;
    viewCompanyAddress.setOnFocusChangeListener(null);
    viewCompanyAddress = null;
    // Both listener kinds set on the district views are removed, matching the click and focus
    // listeners set in the constructor.
    viewCompanyDistrict.setOnClickListener(null);
    viewCompanyDistrict.setOnFocusChangeListener(null);
    viewCompanyDistrict = null;
    viewCompanySubDistrict.setOnClickListener(null);
    viewCompanySubDistrict.setOnFocusChangeListener(null);
    viewCompanySubDistrict = null;
    viewCompanyCity.setOnFocusChangeListener(null);
    viewCompanyCity = null;
    viewCompanyPostalCode.setOnFocusChangeListener(null);
    viewCompanyPostalCode = null;
    viewCompanyPhone.setOnFocusChangeListener(null);
    viewCompanyPhone = null;
    viewCompanyPhoneExtension.setOnFocusChangeListener(null);
    viewCompanyPhoneExtension = null;
    viewCompanyDepartment.setOnFocusChangeListener(null);
    viewCompanyDepartment = null;
    viewTenureYear.setOnFocusChangeListener(null);
    viewTenureYear = null;
    viewTenureMonth.setOnFocusChangeListener(null);
    viewTenureMonth = null;
    viewNext.setOnClickListener(null);
    viewNext = null;

    // Runs last so the base class unbinds only after this subclass has released its own views.
    super.unbind();
  }
}
