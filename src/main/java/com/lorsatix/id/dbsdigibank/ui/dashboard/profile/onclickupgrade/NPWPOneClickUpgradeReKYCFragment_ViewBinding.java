/*
 * Binds the NPWP fragment's fields to the views of its layout and attaches debounced click
 * listeners that route the bank code field and the next button to the fragment's picker and submit
 * methods. The constructor runs the base binding first, then looks up each view and fails if a
 * required one is missing. unbind reverses this once, clearing the fragment's fields and the two
 * listeners before the base unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ViewFinder;

public class NPWPOneClickUpgradeReKYCFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private NPWPOneClickUpgradeReKYCFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners; the other views need no
   * reference here.
   */
  private View bankCodeView;

  private View btnNextView;

  @UiThread
  public NPWPOneClickUpgradeReKYCFragment_ViewBinding(final NPWPOneClickUpgradeReKYCFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The bankCode view is both stored on the fragment and used as a click target, so it is found
    // once, cast for the field, and reused for the listener.
    view = ViewFinder.findRequiredView(source, R.id.bankCode, "field 'bankCode' and method 'doBankCodeSelection'");
    target.bankCode = ViewFinder.castView(view, R.id.bankCode, "field 'bankCode'", DBSTextInputLayout.class);
    bankCodeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doBankCodeSelection();
      }
    });
    target.radioBtnNPWP = ViewFinder.findRequiredViewAsType(source, R.id.radioBtnNPWP, "field 'radioBtnNPWP'", RadioGroup.class);
    target.btnHaveNPWP = ViewFinder.findRequiredViewAsType(source, R.id.btnHaveNPWP, "field 'btnHaveNPWP'", AppCompatRadioButton.class);
    target.btnNoNPWP = ViewFinder.findRequiredViewAsType(source, R.id.btnNoNPWP, "field 'btnNoNPWP'", AppCompatRadioButton.class);
    target.npwpValue = ViewFinder.findRequiredViewAsType(source, R.id.npwpValue, "field 'npwpValue'", DBSTextInputLayout.class);
    target.rlTnC = ViewFinder.findRequiredViewAsType(source, R.id.rlTnC, "field 'rlTnC'", RelativeLayout.class);
    target.tncCheckBox = ViewFinder.findRequiredViewAsType(source, R.id.tncCheckBox, "field 'tncCheckBox'", CheckBox.class);
    target.shadow = ViewFinder.findRequiredView(source, R.id.shadow, "field 'shadow'");
    view = ViewFinder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClickContinue'");
    target.btnNext = ViewFinder.castView(view, R.id.btn_next, "field 'btnNext'", DBSButton.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    NPWPOneClickUpgradeReKYCFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // cleared fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.bankCode = null;
    target.radioBtnNPWP = null;
    target.btnHaveNPWP = null;
    target.btnNoNPWP = null;
    target.npwpValue = null;
    target.rlTnC = null;
    target.tncCheckBox = null;
    target.shadow = null;
    target.btnNext = null;

    // Detaching the listeners stops the anonymous listeners, which hold the fragment, from calling
    // into it after unbinding.
    bankCodeView.setOnClickListener(null);
    bankCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    super.unbind();
  }
}
