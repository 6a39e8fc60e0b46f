/*
 * Connects AOBeKtpNumberFragment's fields to views in its inflated layout and hooks the continue
 * button to a debounced listener that calls doContinueButtonAction. The title and header are
 * looked up as optional and may stay null. The other views use required lookups. unbind nulls
 * every bound field, detaches the listener and fails if it is called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class AOBeKtpNumberFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private AOBeKtpNumberFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View continueView;

  @UiThread
  public AOBeKtpNumberFragment_ViewBinding(final AOBeKtpNumberFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEditEktp = ViewFinder.findRequiredViewAsType(source, R.id.edit_ektp_number, "field 'mEditEktp'", DBSTextInputLayout.class);
    target.text_face_info = ViewFinder.findRequiredViewAsType(source, R.id.text_face_info, "field 'text_face_info'", DBSTextView.class);
    // These optional lookups explain why the fragment marks title and header_text as @Nullable.
    target.title = ViewFinder.findOptionalViewAsType(source, R.id.dbid_text_title_textview, "field 'title'", DBSTextView.class);
    target.header_text = ViewFinder.findOptionalViewAsType(source, R.id.header_text, "field 'header_text'", DBSPageHeaderView.class);
    // The same view feeds both the btn field, after a cast to DBSButton, and the click handler, so
    // it is looked up only once.
    view = ViewFinder.findRequiredView(source, com.lorsatix.qris_extn.R.id.dbid_btn_lanjut, "field 'btn' and method 'doContinueButtonAction'");
    target.btn = ViewFinder.castView(view, com.lorsatix.qris_extn.R.id.dbid_btn_lanjut, "field 'btn'", DBSButton.class);
    continueView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doContinueButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    AOBeKtpNumberFragment target = this.target;
    // target is cleared right after this check, so any later call throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditEktp = null;
    target.text_face_info = null;
    target.title = null;
    target.header_text = null;
    target.btn = null;

    continueView.setOnClickListener(null);
    continueView = null;

    super.unbind();
  }
}
