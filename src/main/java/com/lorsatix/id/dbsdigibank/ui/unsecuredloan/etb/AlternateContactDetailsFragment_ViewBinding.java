/*
 * Wires the fragment's layout into the fragment's fields and handlers. The constructor finds each
 * child view by resource id, casts it to the widget type the field expects, and stores it on the
 * fragment. Input fields and buttons also get a focus-change or debounced click listener, and each
 * listener passes the event on to a fragment method. The binding keeps the fragment and every view
 * that received a listener. That lets unbind() clear all fragment fields and detach those
 * listeners before it hands off to the base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class AlternateContactDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Bound fragment; unbind() sets it to null, so a second unbind() sees null and throws instead of
   * clearing twice.
   */
  private AlternateContactDetailsFragment fragment;

  /**
   * Views that got a listener are kept in fields such as this one so unbind() can detach the
   * listener later; views bound only as fragment fields, like the radio groups and text views, are
   * not kept because nothing needs to be removed from them.
   */
  private View fullNameView;

  private View districtView;

  private View subDistrictView;

  private View streetAddressView;

  private View rtRwView;

  private View oldContactNumView;

  private View cityView;

  private View postalCodeView;

  private View relationShipView;

  private View blockNameView;

  private View houseNoView;

  private View areaCodeView;

  private View newContactNumView;

  private View nextButtonView;

  private View backButtonView;

  /**
   * Must run on the UI thread and finish before the fragment touches any bound field, since every
   * field below is assigned here and no earlier.
   */
  @UiThread
  public AlternateContactDetailsFragment_ViewBinding(final AlternateContactDetailsFragment fragment, View view) {
    // Lets the base binding bind its own views first, so this constructor only handles views
    // specific to this screen.
    super(fragment, view);
    this.fragment = fragment;
    // Lookup and cast are two steps here because the raw View is also stored in fullNameView for
    // listener removal, while the cast DBSTextInputLayout goes into the fragment field; the
    // description string names both the field and the handler the view serves.
    View view1 = ViewFinder.findRequiredView(view, 2131362929, "field 'mfullName' and method 'doFocusChangeAction'");
    fragment.mfullName = ViewFinder.castView(view1, 2131362929, "field 'mfullName'", DBSTextInputLayout.class);
    this.fullNameView = view1;
    // All focus listeners in this constructor forward to the same doFocusChangeAction, passing the
    // view whose focus changed and whether it now has focus, so the fragment must tell the fields
    // apart by that view argument.
    view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        fragment.doFocusChangeAction(p0, p1);
      }
    });
    view1 = ViewFinder.findRequiredView(view, 2131362928, "field 'mEditDistrict' and method 'doFocusChangeAction'");
    fragment.mEditDistrict = ViewFinder.castView(view1, 2131362928, "field 'mEditDistrict'", DBSTextInputLayout.class);
    this.districtView = view1;
    view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        fragment.doFocusChangeAction(p0, p1);
      }
    });
    view1 = ViewFinder.findRequiredView(view, 2131362936, "field 'mEditSubDistrict' and method 'doFocusChangeAction'");
    fragment.mEditSubDistrict = ViewFinder.castView(view1, 2131362936, "field 'mEditSubDistrict'", DBSTextInputLayout.class);
    this.subDistrictView = view1;
    view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        fragment.doFocusChangeAction(p0, p1);
      }
    });
    view1 = ViewFinder.findRequiredView(view, 2131363248, "field 'mStreetAddress' and method 'doFocusChangeAction'");
    fragment.mStreetAddress = ViewFinder.castView(view1, 2131363248, "field 'mStreetAddress'", DBSTextInputLayout.class);
    this.streetAddressView = view1;
    view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        fragment.doFocusChangeAction(p0, p1);
      }
    });
    view1 = ViewFinder.findRequiredView(view, 2131362934, "field 'mRTRW' and method 'doFocusChangeAction'");
    fragment.mRTRW = ViewFinder.castView(view1, 2131362934, "field 'mRTRW'", DBSTextInputLayout.class);
    this.rtRwView = view1;
    view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        fragment.doFocusChangeAction(p0, p1);
      }
    });
    view1 = ViewFinder.findRequiredView(view, 2131362937, "field 'oldContactNumEdit' and method 'doFocusChangeAction'");
    fragment.oldContactNumEdit = ViewFinder.castView(view1, 2131362937, "field 'oldContactNumEdit'", DBSTextInputLayout.class);
    this.oldContactNumView = view1;
    view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        fragment.doFocusChangeAction(p0, p1);
      }
    });
    // The city field reacts to clicks rather than focus; the DebouncedClickListener callback calls
    // doOfficeCitySelection with no arguments, so the fragment does not learn which view was
    // clicked.
    view1 = ViewFinder.findRequiredView(view, 2131362927, "field 'mAlternateContactCity' and method 'doOfficeCitySelection'");
    fragment.mAlternateContactCity = ViewFinder.castView(view1, 2131362927, "field 'mAlternateContactCity'", DBSTextInputLayout.class);
    this.cityView = view1;
    view1.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        fragment.doOfficeCitySelection();
      }
    });
    view1 = ViewFinder.findRequiredView(view, 2131362931, "field 'postalCode' and method 'doFocusChangeAction'");
    fragment.postalCode = ViewFinder.castView(view1, 2131362931, "field 'postalCode'", DBSTextInputLayout.class);
    this.postalCodeView = view1;
    view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        fragment.doFocusChangeAction(p0, p1);
      }
    });
    // Clicks on the relationship field are routed to doLatestEducationSelection, the method named
    // in the description string, so renaming that handler in the fragment requires changing this
    // call.
    view1 = ViewFinder.findRequiredView(view, 2131362933, "field 'relationShip' and method 'doLatestEducationSelection'");
    fragment.relationShip = ViewFinder.castView(view1, 2131362933, "field 'relationShip'", DBSTextInputLayout.class);
    this.relationShipView = view1;
    view1.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        fragment.doLatestEducationSelection();
      }
    });
    // findRequiredViewAsType finds and casts in one call; it is used for views that get no
    // listener, so no raw View needs to be kept for unbind().
    fragment.mBuildingType = ViewFinder.findRequiredViewAsType(view, 2131362959, "field 'mBuildingType'", RadioGroup.class);
    fragment.mLandedHouse = ViewFinder.findRequiredViewAsType(view, 2131363119, "field 'mLandedHouse'", AppCompatRadioButton.class);
    fragment.mApartment = ViewFinder.findRequiredViewAsType(view, 2131362939, "field 'mApartment'", AppCompatRadioButton.class);
    fragment.mCharCount = ViewFinder.findRequiredViewAsType(view, 2131362968, "field 'mCharCount'", DBSTextView.class);
    view1 = ViewFinder.findRequiredView(view, 2131362993, "field 'mBlockName' and method 'doFocusChangeAction'");
    fragment.mBlockName = ViewFinder.castView(view1, 2131362993, "field 'mBlockName'", DBSTextInputLayout.class);
    this.blockNameView = view1;
    view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        fragment.doFocusChangeAction(p0, p1);
      }
    });
    view1 = ViewFinder.findRequiredView(view, 2131363009, "field 'mHouseNo' and method 'doFocusChangeAction'");
    fragment.mHouseNo = ViewFinder.castView(view1, 2131363009, "field 'mHouseNo'", DBSTextInputLayout.class);
    this.houseNoView = view1;
    view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        fragment.doFocusChangeAction(p0, p1);
      }
    });
    // These contact-number widgets are bound only as fields; any show, hide or toggle behaviour
    // for them lives in the fragment, not here.
    fragment.newContactNumComp = ViewFinder.findRequiredViewAsType(view, 2131362695, "field 'newContactNumComp'", ConstraintLayout.class);
    fragment.contactTypeRadioGroup = ViewFinder.findRequiredViewAsType(view, 2131365778, "field 'contactTypeRadioGroup'", RadioGroup.class);
    fragment.landlineRadioBtn = ViewFinder.findRequiredViewAsType(view, 2131365667, "field 'landlineRadioBtn'", RadioButton.class);
    fragment.mobileRadioBtn = ViewFinder.findRequiredViewAsType(view, 2131365668, "field 'mobileRadioBtn'", RadioButton.class);
    fragment.contactNumBg = ViewFinder.findRequiredViewAsType(view, 2131364728, "field 'contactNumBg'", LinearLayout.class);
    view1 = ViewFinder.findRequiredView(view, 2131366415, "field 'areaCodeEdit' and method 'doFocusChangeAction'");
    fragment.areaCodeEdit = ViewFinder.castView(view1, 2131366415, "field 'areaCodeEdit'", DBSTextInputLayout.class);
    this.areaCodeView = view1;
    view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        fragment.doFocusChangeAction(p0, p1);
      }
    });
    fragment.contactNumSeparator = ViewFinder.findRequiredViewAsType(view, 2131366421, "field 'contactNumSeparator'", AppCompatImageView.class);
    view1 = ViewFinder.findRequiredView(view, 2131366419, "field 'newContactNumEdit' and method 'doFocusChangeAction'");
    fragment.newContactNumEdit = ViewFinder.castView(view1, 2131366419, "field 'newContactNumEdit'", DBSTextInputLayout.class);
    this.newContactNumView = view1;
    view1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        fragment.doFocusChangeAction(p0, p1);
      }
    });
    fragment.contactNumError = ViewFinder.findRequiredViewAsType(view, 2131367051, "field 'contactNumError'", TextView.class);
    fragment.contactNumInfo = ViewFinder.findRequiredViewAsType(view, 2131366754, "field 'contactNumInfo'", TextView.class);
    // The next and back buttons are looked up through R.id constants from the imported R class,
    // while every other view above uses a literal numeric id.
    view1 = ViewFinder.findRequiredView(view, R.id.btn_next, "field 'btnNext' and method 'onClickContinue'");
    fragment.btnNext = ViewFinder.castView(view1, R.id.btn_next, "field 'btnNext'", DBSButton.class);
    this.nextButtonView = view1;
    view1.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        fragment.onClickContinue();
      }
    });
    // The back button is not stored in any fragment field; backButtonView holds the only reference
    // the binding needs, so its click listener can be removed in unbind().
    view1 = ViewFinder.findRequiredView(view, R.id.btn_back, "method 'onBtnBackClick'");
    this.backButtonView = view1;
    view1.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        fragment.onBtnBackClick();
      }
    });
  }

  /**
   * Order matters: the guard and fragment reset come first, then fragment fields, then listeners,
   * then the base binding, so a failure in the guard leaves everything untouched.
   */
  @Override
  public void unbind() {
    // A local copy is taken because this.fragment is set to null two lines later, yet the
    // fragment's fields still have to be cleared through it.
    AlternateContactDetailsFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before anything else makes any later unbind() hit the
    // IllegalStateException above.
    this.fragment = null;
    fragment.mfullName = null;
    fragment.mEditDistrict = null;
    fragment.mEditSubDistrict = null;
    fragment.mStreetAddress = null;
    fragment.mRTRW = null;
    fragment.oldContactNumEdit = null;
    fragment.mAlternateContactCity = null;
    fragment.postalCode = null;
    fragment.relationShip = null;
    fragment.mBuildingType = null;
    fragment.mLandedHouse = null;
    fragment.mApartment = null;
    fragment.mCharCount = null;
    fragment.mBlockName = null;
    fragment.mHouseNo = null;
    fragment.newContactNumComp = null;
    fragment.contactTypeRadioGroup = null;
    fragment.landlineRadioBtn = null;
    fragment.mobileRadioBtn = null;
    fragment.contactNumBg = null;
    fragment.areaCodeEdit = null;
    fragment.contactNumSeparator = null;
    fragment.newContactNumEdit = null;
    fragment.contactNumError = null;
    fragment.contactNumInfo = null;
    fragment.btnNext = null;
    // Each view is detached with the same listener type attached in the constructor, so a focus
    // listener is removed with setOnFocusChangeListener(null) and a click listener with
    // setOnClickListener(null).
    this.fullNameView.setOnFocusChangeListener(null);
    this.fullNameView = null;
    this.districtView.setOnFocusChangeListener(null);
    this.districtView = null;
    this.subDistrictView.setOnFocusChangeListener(null);
    this.subDistrictView = null;
    this.streetAddressView.setOnFocusChangeListener(null);
    this.streetAddressView = null;
    this.rtRwView.setOnFocusChangeListener(null);
    this.rtRwView = null;
    this.oldContactNumView.setOnFocusChangeListener(null);
    this.oldContactNumView = null;
    // The city and relationship views had click listeners, not focus listeners, so they are
    // cleared with setOnClickListener.
    this.cityView.setOnClickListener(null);
    this.cityView = null;
    this.postalCodeView.setOnFocusChangeListener(null);
    this.postalCodeView = null;
    this.relationShipView.setOnClickListener(null);
    this.relationShipView = null;
    this.blockNameView.setOnFocusChangeListener(null);
    this.blockNameView = null;
    this.houseNoView.setOnFocusChangeListener(null);
    this.houseNoView = null;
    this.areaCodeView.setOnFocusChangeListener(null);
    this.areaCodeView = null;
    this.newContactNumView.setOnFocusChangeListener(null);
    this.newContactNumView = null;
    this.nextButtonView.setOnClickListener(null);
    this.nextButtonView = null;
    this.backButtonView.setOnClickListener(null);
    this.backButtonView = null;
    // The base binding is unbound last, after this screen's own views are released.
    super.unbind();
  }
}
