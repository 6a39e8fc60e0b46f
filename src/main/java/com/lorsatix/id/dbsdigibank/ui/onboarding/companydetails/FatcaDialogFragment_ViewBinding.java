/*
 * Binds five text views and two buttons of an agree/not-agree dialog to fields on its fragment,
 * and routes the button clicks to it. The agree button calls doAgreeButtonAction and the other
 * button calls doDisAgreeButtonAction. Both button views are also kept here, so unbind can remove
 * their click listeners after nulling the fragment's fields. A second unbind call throws
 * IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FatcaDialogFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private FatcaDialogFragment target;

  /**
   * Kept apart from the target's button fields, because unbind nulls those fields before it
   * removes the listeners.
   */
  private View viewAgreeButton;

  private View viewNotAgreeButton;

  /**
   * super(target, source) runs first, so the base class binds its views before this class binds
   * any.
   */
  @UiThread
  public FatcaDialogFragment_ViewBinding(FatcaDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The text views get no listeners, so findRequiredViewAsType binds them directly.
    target.mTextHyperLink = ViewFinder.findRequiredViewAsType(source, 2131363298, "field 'mTextHyperLink'", DBSTextView.class);
    target.fatca_declaration_heading_top = ViewFinder.findRequiredViewAsType(source, 2131363771, "field 'fatca_declaration_heading_top'", DBSTextView.class);
    target.mTextHyperLink4 = ViewFinder.findRequiredViewAsType(source, 2131363764, "field 'mTextHyperLink4'", DBSTextView.class);
    target.mTextHyperLink5 = ViewFinder.findRequiredViewAsType(source, 2131363765, "field 'mTextHyperLink5'", DBSTextView.class);
    target.mTextHeadline6 = ViewFinder.findRequiredViewAsType(source, 2131363770, "field 'mTextHeadline6'", DBSTextView.class);
    // Each button view is looked up once, cast into its field using the same id, and then given a
    // click listener that calls one fragment method.
    view = ViewFinder.findRequiredView(source, 2131362960, "field 'mDBAgreeButton' and method 'doAgreeButtonAction'");
    target.mDBAgreeButton = ViewFinder.castView(view, 2131362960, "field 'mDBAgreeButton'", DBSButton.class);
    viewAgreeButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doAgreeButtonAction();
      }
    });
    view = ViewFinder.findRequiredView(source, 2131362963, "field 'mDBANotAgreeButton' and method 'doDisAgreeButtonAction'");
    target.mDBANotAgreeButton = ViewFinder.castView(view, 2131362963, "field 'mDBANotAgreeButton'", DBSButton.class);
    viewNotAgreeButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doDisAgreeButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled first, so a repeat call fails the check. Fields are cleared, then listeners
    // are removed, then super.unbind runs.
    FatcaDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mTextHyperLink = null;
    target.fatca_declaration_heading_top = null;
    target.mTextHyperLink4 = null;
    target.mTextHyperLink5 = null;
    target.mTextHeadline6 = null;
    target.mDBAgreeButton = null;
    target.mDBANotAgreeButton = null;

    // Listeners are removed through the kept views, since the fields on target are already null at
    // this point.
    viewAgreeButton.setOnClickListener(null);
    viewAgreeButton = null;
    viewNotAgreeButton.setOnClickListener(null);
    viewNotAgreeButton = null;

    super.unbind();
  }
}
