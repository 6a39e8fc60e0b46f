/*
 * Connects CCTempLimitIncFragment's views to its fields and click handlers. The constructor runs
 * the base binding first. It then looks up each view by resource id in the source hierarchy,
 * assigns it to a fragment field, and attaches listeners whose onDebouncedClick calls the
 * fragment's selectTenure or onContinueClicked. It keeps the fragment and the two clickable views
 * so that unbind can null the fields, detach both listeners and finally unbind the base, reversing
 * the constructor's order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class CCTempLimitIncFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by the first unbind, which uses it to reject a second call.
   */
  private CCTempLimitIncFragment target;

  /**
   * Stored only so unbind can remove the click listener attached below; continueButton serves the
   * same purpose for its view.
   */
  private View tenureView;

  private View continueButton;

  @UiThread
  public CCTempLimitIncFragment_ViewBinding(final CCTempLimitIncFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ccCardName = ViewFinder.findRequiredViewAsType(source, 2131362529, "field 'ccCardName'", DBSTextView.class);
    target.ccCardNumber = ViewFinder.findRequiredViewAsType(source, 2131362530, "field 'ccCardNumber'", DBSTextView.class);
    target.currLimitLabel = ViewFinder.findRequiredViewAsType(source, 2131362536, "field 'currLimitLabel'", DBSTextView.class);
    target.ccPresentLimit = ViewFinder.findRequiredViewAsType(source, 2131362537, "field 'ccPresentLimit'", DBSTextView.class);
    target.newLimitInputLayout = ViewFinder.findRequiredViewAsType(source, 2131365225, "field 'newLimitInputLayout'", DBSTextInputLayout.class);
    target.infoText = ViewFinder.findRequiredViewAsType(source, 2131364178, "field 'infoText'", DBSTextView.class);
    target.infoTextTli = ViewFinder.findRequiredViewAsType(source, 2131364179, "field 'infoTextTli'", DBSTextView.class);
    // One lookup serves both the tenureInputLayout field and the selectTenure click, so the same
    // view is cast to the field type and kept for listener removal.
    view = ViewFinder.findRequiredView(source, 2131366340, "field 'tenureInputLayout' and method 'selectTenure'");
    target.tenureInputLayout = ViewFinder.castView(view, 2131366340, "field 'tenureInputLayout'", DBSTextInputLayout.class);
    tenureView = view;
    // The anonymous listener captures the final target parameter, so this view keeps the fragment
    // reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View source) {
        target.selectTenure();
      }
    });
    target.dbidTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'dbidTextTitle'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, 2131362287, "method 'onContinueClicked'");
    continueButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View source) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CCTempLimitIncFragment target = this.target;
    // A second unbind fails here, since the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ccCardName = null;
    target.ccCardNumber = null;
    target.currLimitLabel = null;
    target.ccPresentLimit = null;
    target.newLimitInputLayout = null;
    target.infoText = null;
    target.infoTextTli = null;
    target.tenureInputLayout = null;
    target.dbidTextTitle = null;

    // Clearing the listeners drops the references they hold to the fragment before the stored
    // views are released.
    tenureView.setOnClickListener(null);
    tenureView = null;
    continueButton.setOnClickListener(null);
    continueButton = null;

    super.unbind();
  }
}
