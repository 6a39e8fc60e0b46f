/*
 * Connects SourceOfFundDetailsFragment to its layout. Each of five views is found by id, cast to
 * the field type and stored back into the fragment. Every input's focus changes go to
 * doFocusChangeAction. The date of birth, gender and nationality views also forward clicks to
 * their edit actions, and the continue button calls doLanjutButtonAction. Clicks go through
 * DebouncedClickListener. Each view is also kept in a private field so that unbind can detach
 * exactly the listeners that were attached.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSDatePicker;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.qris_extn.R;

public class SourceOfFundDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Cleared first in unbind, so a second unbind call finds it null and throws.
   */
  private SourceOfFundDetailsFragment target;

  private View nameView;

  private View numberView;

  private View dobView;

  private View genderView;

  private View nationalityView;

  private View lanjutButtonView;

  @UiThread
  public SourceOfFundDetailsFragment_ViewBinding(SourceOfFundDetailsFragment target, View
      source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView is given a description of the field and method that depend on this id, and
    // that text appears in its error if the view is absent.
    view = ViewFinder.findRequiredView(source, 2131363016, "field 'mEditTextName' and method 'doFocusChangeAction'"
        );
    target.mEditTextName = ViewFinder.castView(view, 2131363016, "field 'mEditTextName'", DBSTextInputLayout.class
        );
    nameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131363019, "field 'mEditTextNumber' and method 'doFocusChangeAction'"
        );
    target.mEditTextNumber = ViewFinder.castView(view, 2131363019, "field 'mEditTextNumber'", DBSTextInputLayout.class
        );
    numberView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131363001, "field 'mEditTextDOB', method 'doEditDOBAction', and method 'doFocusChangeAction'"
        );
    target.mEditTextDOB = ViewFinder.castView(view, 2131363001, "field 'mEditTextDOB'", DBSDatePicker.class
        );
    dobView = view;
    // The date of birth view gets both a debounced click handler and a focus handler, so one tap
    // can reach doEditDOBAction and doFocusChangeAction.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doEditDOBAction();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131363008, "field 'mEditTextGender', method 'doEditGenderAction', and method 'doFocusChangeAction'"
        );
    target.mEditTextGender = ViewFinder.castView(view, 2131363008, "field 'mEditTextGender'", DBSTextInputLayout.class
        );
    genderView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doEditGenderAction();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131363017, "field 'mEditTextNationality', method 'doEditNationalityAction', and method 'doFocusChangeAction'"
        );
    target.mEditTextNationality = ViewFinder.castView(view, 2131363017, "field 'mEditTextNationality'", DBSTextInputLayout.class
        );
    nationalityView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doEditNationalityAction();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    // The continue button has no matching field in the fragment; only its click is bound.
    view = ViewFinder.findRequiredView(source, R.id.dbid_btn_lanjut, "method 'doLanjutButtonAction'");
    lanjutButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doLanjutButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the null check so the fragment's fields can still be cleared
    // after this.target is set to null.
    SourceOfFundDetailsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed layout.
    target.mEditTextName = null;
    target.mEditTextNumber = null;
    target.mEditTextDOB = null;
    target.mEditTextGender = null;
    target.mEditTextNationality = null;

    // Listeners are removed in the same view-by-view order they were attached, and only the kinds
    // each view received: focus only for name and number, click and focus for the three pickers,
    // click only for the button.
    nameView.setOnFocusChangeListener(null);
    nameView = null;
    numberView.setOnFocusChangeListener(null);
    numberView = null;
    dobView.setOnClickListener(null);
    dobView.setOnFocusChangeListener(null);
    dobView = null;
    genderView.setOnClickListener(null);
    genderView.setOnFocusChangeListener(null);
    genderView = null;
    nationalityView.setOnClickListener(null);
    nationalityView.setOnFocusChangeListener(null);
    nationalityView = null;
    lanjutButtonView.setOnClickListener(null);
    lanjutButtonView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
