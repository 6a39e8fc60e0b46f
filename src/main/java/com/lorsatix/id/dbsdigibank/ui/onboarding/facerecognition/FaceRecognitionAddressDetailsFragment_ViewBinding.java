/*
 * Binds the address fragment's seven DBSTextInputLayout fields to views found in the inflated
 * layout and routes their events back to the fragment. Focus changes on every input layout go to
 * doFocusChangeAction. Clicks on the city and province layouts go to doCitySelection and
 * doProvinceSelection, and clicks on the next button go to onClickContinue, each through a
 * DebouncedClickListener. Each bound view is also kept in a field here, so that unbind can remove
 * exactly the listeners it set after the fragment's fields are nulled.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ViewFinder;

public class FaceRecognitionAddressDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private FaceRecognitionAddressDetailsFragment target;

  /**
   * Separate references to the bound views, kept so that unbind can still reach them after the
   * fragment's own fields are cleared.
   */
  private View mEditDistrictView;

  private View mEditSubDistrictView;

  private View mStreetAddressView;

  private View mRTRWView;

  private View mAlternateContactCityView;

  private View postalCodeView;

  private View mEditProvinceView;

  private View continueButton;

  @UiThread
  public FaceRecognitionAddressDetailsFragment_ViewBinding(
      final FaceRecognitionAddressDetailsFragment target, View source) {
    // The base binding is set up first.
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and the methods tied to this id and is passed to
    // ViewFinder with the lookup.
    view = ViewFinder.findRequiredView(source, R.id.edtxt_district, "field 'mEditDistrict' and method 'doFocusChangeAction'");
    // castView returns the view typed as DBSTextInputLayout; assigning it from here works because
    // the fragment's fields are package-private and both classes share a package.
    target.mEditDistrict = ViewFinder.castView(view, R.id.edtxt_district, "field 'mEditDistrict'", DBSTextInputLayout.class);
    mEditDistrictView = view;
    // Focus events pass the view and the focus flag straight to doFocusChangeAction, which
    // validates the field when it loses focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.edtxt_sub_district, "field 'mEditSubDistrict' and method 'doFocusChangeAction'");
    target.mEditSubDistrict = ViewFinder.castView(view, R.id.edtxt_sub_district, "field 'mEditSubDistrict'", DBSTextInputLayout.class);
    mEditSubDistrictView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.edtxt_street, "field 'mStreetAddress' and method 'doFocusChangeAction'");
    target.mStreetAddress = ViewFinder.castView(view, R.id.edtxt_street, "field 'mStreetAddress'", DBSTextInputLayout.class);
    mStreetAddressView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.edtxt_RTRW, "field 'mRTRW' and method 'doFocusChangeAction'");
    target.mRTRW = ViewFinder.castView(view, R.id.edtxt_RTRW, "field 'mRTRW'", DBSTextInputLayout.class);
    mRTRWView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    // The city layout gets both a click listener that opens the city picker and the same focus
    // listener as the other fields.
    view = ViewFinder.findRequiredView(source, R.id.edtxt_city, "field 'mAlternateContactCity', method 'doCitySelection', and method 'doFocusChangeAction'");
    target.mAlternateContactCity = ViewFinder.castView(view, R.id.edtxt_city, "field 'mAlternateContactCity'", DBSTextInputLayout.class);
    mAlternateContactCityView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doCitySelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.edtxt_postal_code, "field 'postalCode' and method 'doFocusChangeAction'");
    target.postalCode = ViewFinder.castView(view, R.id.edtxt_postal_code, "field 'postalCode'", DBSTextInputLayout.class);
    postalCodeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    // The province layout is wired the same way as the city layout, with clicks going to
    // doProvinceSelection.
    view = ViewFinder.findRequiredView(source, R.id.edtxt_province, "field 'mEditProvince', method 'doProvinceSelection', and method 'doFocusChangeAction'");
    target.mEditProvince = ViewFinder.castView(view, R.id.edtxt_province, "field 'mEditProvince'", DBSTextInputLayout.class);
    mEditProvinceView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doProvinceSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    // The next button is only listened to and is not stored in the fragment, so no cast is needed.
    view = ViewFinder.findRequiredView(source, R.id.btn_next, "method 'onClickContinue'");
    continueButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    FaceRecognitionAddressDetailsFragment target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared through the local copy of target before any listeners are
    // removed.
    target.mEditDistrict = null;
    target.mEditSubDistrict = null;
    target.mStreetAddress = null;
    target.mRTRW = null;
    target.mAlternateContactCity = null;
    target.postalCode = null;
    target.mEditProvince = null;

    // Removes from each view exactly the listeners the constructor added: the focus listener on
    // all seven input layouts, plus the click listener on city, province and the next button.
    mEditDistrictView.setOnFocusChangeListener(null);
    mEditDistrictView = null;
    mEditSubDistrictView.setOnFocusChangeListener(null);
    mEditSubDistrictView = null;
    mStreetAddressView.setOnFocusChangeListener(null);
    mStreetAddressView = null;
    mRTRWView.setOnFocusChangeListener(null);
    mRTRWView = null;
    mAlternateContactCityView.setOnClickListener(null);
    mAlternateContactCityView.setOnFocusChangeListener(null);
    mAlternateContactCityView = null;
    postalCodeView.setOnFocusChangeListener(null);
    postalCodeView = null;
    mEditProvinceView.setOnClickListener(null);
    mEditProvinceView.setOnFocusChangeListener(null);
    mEditProvinceView = null;
    continueButton.setOnClickListener(null);
    continueButton = null;

    // The base binding is released last.
    super.unbind();
  }
}
