/*
 * Binds the view fields of a ResidentialDetailsFragment to the widgets of an inflated layout,
 * attaches the fragment's listeners, and undoes all of this in unbind. The constructor looks up
 * each widget in source by id and assigns it to the fragment. For ten of those widgets it also
 * keeps the raw View in a private field, so the listeners set on it can be removed later. Focus
 * changes on nine input fields go to doFocusChangeAction, while taps on the two district fields
 * and the next button go through DebouncedClickListener. The superclass binding is created first
 * and released last, and unbind is valid only once per instance.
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
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class ResidentialDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Holds the fragment being bound. unbind sets this to null, which is how a second unbind call is
   * detected and rejected.
   */
  private ResidentialDetailsFragment target;

  /**
   * Each View field from here to nextButton exists only so that unbind can detach the listeners
   * attached to that view in the constructor.
   */
  private View streetAddressView;

  private View blockNameView;

  private View houseNoView;

  private View editDistrictView;

  private View editSubDistrictView;

  private View rtRwView;

  private View oldContactNumEditView;

  private View areaCodeEditView;

  private View newContactNumEditView;

  /**
   * The next button carries only a click listener, so unbind clears just that one.
   */
  private View nextButton;

  @UiThread
  public ResidentialDetailsFragment_ViewBinding(final ResidentialDetailsFragment target,
                                                View source) {
    // The superclass part is bound before any field here, mirroring unbind, which calls
    // super.unbind() only after clearing this class's own bindings.
    super(target, source);

    this.target = target;

    // view is reused for every widget that needs both a field and listeners: findView fetches it
    // once, asType produces the typed fragment field, and the untyped View is saved for unbind.
    View view;
    // Widgets that need no listener are fetched and typed in a single findViewOfType call and are
    // not kept here.
    target.mBuildingType = ViewFinder.findViewOfType(source, 2131362959, "field 'mBuildingType'", RadioGroup.class);
    target.mLandedHouse = ViewFinder.findViewOfType(source, 2131363119, "field 'mLandedHouse'", AppCompatRadioButton.class);
    target.mApartment = ViewFinder.findViewOfType(source, 2131362939, "field 'mApartment'", AppCompatRadioButton.class);
    view = ViewFinder.findView(source, 2131363043, "field 'mStreetAddress' and method 'doFocusChangeAction'");
    target.mStreetAddress = ViewFinder.asType(view, 2131363043, "field 'mStreetAddress'", DBSTextInputLayout.class);
    streetAddressView = view;
    // Each anonymous listener captures the final target parameter, not this.target, so it would
    // keep calling the fragment even after unbind nulls this.target. That is why unbind removes
    // every listener explicitly.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    target.mCharCount = ViewFinder.findViewOfType(source, 2131362968, "field 'mCharCount'", DBSTextView.class);
    view = ViewFinder.findView(source, 2131362993, "field 'mBlockName' and method 'doFocusChangeAction'");
    target.mBlockName = ViewFinder.asType(view, 2131362993, "field 'mBlockName'", DBSTextInputLayout.class);
    blockNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findView(source, 2131363009, "field 'mHouseNo' and method 'doFocusChangeAction'");
    target.mHouseNo = ViewFinder.asType(view, 2131363009, "field 'mHouseNo'", DBSTextInputLayout.class);
    houseNoView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    // A tap on mEditDistrict runs doResidentialSubDistrictSelection, while a tap on
    // mEditSubDistrict below runs doResidentialDistrictSelection. Each of these views also reports
    // focus changes to doFocusChangeAction.
    view = ViewFinder.findView(source, 2131363000, "field 'mEditDistrict', method 'doResidentialSubDistrictSelection', and method 'doFocusChangeAction'");
    target.mEditDistrict = ViewFinder.asType(view, 2131363000, "field 'mEditDistrict'", DBSTextInputLayout.class);
    editDistrictView = view;
    // Taps reach the fragment through onDebouncedClick, the method this DebouncedClickListener
    // subclass overrides.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doResidentialSubDistrictSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findView(source, 2131363044, "field 'mEditSubDistrict', method 'doResidentialDistrictSelection', and method 'doFocusChangeAction'");
    target.mEditSubDistrict = ViewFinder.asType(view, 2131363044, "field 'mEditSubDistrict'", DBSTextInputLayout.class);
    editSubDistrictView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doResidentialDistrictSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findView(source, 2131363038, "field 'mRTRW' and method 'doFocusChangeAction'");
    target.mRTRW = ViewFinder.asType(view, 2131363038, "field 'mRTRW'", DBSTextInputLayout.class);
    rtRwView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findView(source, 2131363022, "field 'oldContactNumEdit' and method 'doFocusChangeAction'");
    target.oldContactNumEdit = ViewFinder.asType(view, 2131363022, "field 'oldContactNumEdit'", DBSTextInputLayout.class);
    oldContactNumEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    // city and postalCode are input layouts bound without listeners, so unbind only nulls their
    // fragment fields and keeps no View for them.
    target.city = ViewFinder.findViewOfType(source, 2131362995, "field 'city'", DBSTextInputLayout.class);
    target.postalCode = ViewFinder.findViewOfType(source, 2131362996, "field 'postalCode'", DBSTextInputLayout.class);
    // Of the contact-number widgets, only areaCodeEdit and newContactNumEdit get focus listeners.
    // The radio group, the radio buttons, the background, the separator and the two text views are
    // plain fields.
    target.newContactNumComp = ViewFinder.findViewOfType(source, 2131362695, "field 'newContactNumComp'", ConstraintLayout.class);
    target.contactTypeRadioGroup = ViewFinder.findViewOfType(source, 2131365778, "field 'contactTypeRadioGroup'", RadioGroup.class);
    target.landlineRadioBtn = ViewFinder.findViewOfType(source, 2131365667, "field 'landlineRadioBtn'", RadioButton.class);
    target.mobileRadioBtn = ViewFinder.findViewOfType(source, 2131365668, "field 'mobileRadioBtn'", RadioButton.class);
    target.contactNumBg = ViewFinder.findViewOfType(source, 2131364728, "field 'contactNumBg'", LinearLayout.class);
    view = ViewFinder.findView(source, 2131366415, "field 'areaCodeEdit' and method 'doFocusChangeAction'");
    target.areaCodeEdit = ViewFinder.asType(view, 2131366415, "field 'areaCodeEdit'", DBSTextInputLayout.class);
    areaCodeEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    target.contactNumSeparator = ViewFinder.findViewOfType(source, 2131366421, "field 'contactNumSeparator'", AppCompatImageView.class);
    view = ViewFinder.findView(source, 2131366419, "field 'newContactNumEdit' and method 'doFocusChangeAction'");
    target.newContactNumEdit = ViewFinder.asType(view, 2131366419, "field 'newContactNumEdit'", DBSTextInputLayout.class);
    newContactNumEditView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    target.contactNumError = ViewFinder.findViewOfType(source, 2131367051, "field 'contactNumError'", TextView.class);
    target.contactNumInfo = ViewFinder.findViewOfType(source, 2131366754, "field 'contactNumInfo'", TextView.class);
    // The button is not stored on the fragment. It is kept only in nextButton so that the
    // onClickContinue click listener can be detached in unbind.
    view = ViewFinder.findView(source, R.id.btn_next, "method 'onClickContinue'");
    nextButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickContinue();
      }
    });
  }

  /**
   * Clears the fragment fields, then the listeners, then the superclass binding. A second call
   * throws IllegalStateException, because the first call left target null.
   */
  @Override
  public void unbind() {
    ResidentialDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before anything else is what makes a repeated unbind fail at the check
    // above, instead of clearing listeners twice.
    this.target = null;

    // Nulls every widget field the constructor assigned on the fragment, 23 in all, so the
    // fragment holds no references to the bound views after this point.
    target.mBuildingType = null;
    target.mLandedHouse = null;
    target.mApartment = null;
    target.mStreetAddress = null;
    target.mCharCount = null;
    target.mBlockName = null;
    target.mHouseNo = null;
    target.mEditDistrict = null;
    target.mEditSubDistrict = null;
    target.mRTRW = null;
    target.oldContactNumEdit = null;
    target.city = null;
    target.postalCode = null;
    target.newContactNumComp = null;
    target.contactTypeRadioGroup = null;
    target.landlineRadioBtn = null;
    target.mobileRadioBtn = null;
    target.contactNumBg = null;
    target.areaCodeEdit = null;
    target.contactNumSeparator = null;
    target.newContactNumEdit = null;
    target.contactNumError = null;
    target.contactNumInfo = null;

    // Listeners are detached from each saved View before the View is dropped, because they still
    // reference the fragment. The two district views had both a click and a focus listener, so
    // both are cleared on them.
    streetAddressView.setOnFocusChangeListener(null);
    streetAddressView = null;
    blockNameView.setOnFocusChangeListener(null);
    blockNameView = null;
    houseNoView.setOnFocusChangeListener(null);
    houseNoView = null;
    editDistrictView.setOnClickListener(null);
    editDistrictView.setOnFocusChangeListener(null);
    editDistrictView = null;
    editSubDistrictView.setOnClickListener(null);
    editSubDistrictView.setOnFocusChangeListener(null);
    editSubDistrictView = null;
    rtRwView.setOnFocusChangeListener(null);
    rtRwView = null;
    oldContactNumEditView.setOnFocusChangeListener(null);
    oldContactNumEditView = null;
    areaCodeEditView.setOnFocusChangeListener(null);
    areaCodeEditView = null;
    newContactNumEditView.setOnFocusChangeListener(null);
    newContactNumEditView = null;
    nextButton.setOnClickListener(null);
    nextButton = null;

    // The superclass is unbound last, the reverse of the constructor, which bound it first.
    super.unbind();
  }
}
