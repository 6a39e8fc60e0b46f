/*
 * Connects the demographic details fragment to its layout. It binds the back image and the
 * province, city and place-of-birth layouts into the fragment's fields, and attaches listeners to
 * each input and the continue button. Each input gets a debounced click listener that opens its
 * picker and a focus listener that routes to doFocusChangeAction. unbind clears the fields and
 * detaches those listeners, and it may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class FaceRecognitionDemographicDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null while bound. unbind sets it to null, so a second unbind throws.
   */
  private FaceRecognitionDemographicDetailsFragment target;

  /**
   * The bound views are kept only so unbind can remove their listeners later.
   */
  private View provinceView;

  private View cityView;

  private View placeOfBirthView;

  private View nextButtonView;

  @UiThread
  public FaceRecognitionDemographicDetailsFragment_ViewBinding(
      final FaceRecognitionDemographicDetailsFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // The back image is bound as a field only and gets no listener here.
    target.btn_back = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    view = ViewFinder.findRequiredView(source, 2131362923, "field 'mProvince', method 'doProvinceSelection', and method 'doFocusChangeAction'");
    target.mProvince = ViewFinder.castView(view, 2131362923, "field 'mProvince'", DBSTextInputLayout.class);
    provinceView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doProvinceSelection();
      }
    });
    // The view passed on is the input layout itself, which doFocusChangeAction casts back to
    // DBSTextInputLayout.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131362922, "field 'mCity', method 'doCitySelection', and method 'doFocusChangeAction'");
    target.mCity = ViewFinder.castView(view, 2131362922, "field 'mCity'", DBSTextInputLayout.class);
    cityView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doCitySelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131362924, "field 'mPlaceOfBirth', method 'doBirthPlaceSelection', and method 'doFocusChangeAction'");
    target.mPlaceOfBirth = ViewFinder.castView(view, 2131362924, "field 'mPlaceOfBirth'", DBSTextInputLayout.class);
    placeOfBirthView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doBirthPlaceSelection();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    // The continue button gets only a click handler. No fragment field is bound to it.
    view = ViewFinder.findRequiredView(source, R.id.btn_next, "method 'onClickContinue'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    FaceRecognitionDemographicDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared before listeners are detached, and the base binding is released
    // last.
    target.btn_back = null;
    target.mProvince = null;
    target.mCity = null;
    target.mPlaceOfBirth = null;

    provinceView.setOnClickListener(null);
    provinceView.setOnFocusChangeListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView.setOnFocusChangeListener(null);
    cityView = null;
    placeOfBirthView.setOnClickListener(null);
    placeOfBirthView.setOnFocusChangeListener(null);
    placeOfBirthView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
