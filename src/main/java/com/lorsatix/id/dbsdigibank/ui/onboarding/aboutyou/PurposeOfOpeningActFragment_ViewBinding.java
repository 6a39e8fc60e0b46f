/*
 * Binds the fragment's purpose RecyclerView and its continue button. Each click on the button is
 * passed to doLanjutButtonAction. unbind clears both views and then lets the base binding clear
 * its own.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris_extn.R;

public class PurposeOfOpeningActFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private PurposeOfOpeningActFragment target;

  private View lanjutButtonView;

  @UiThread
  public PurposeOfOpeningActFragment_ViewBinding(final PurposeOfOpeningActFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // The lookup is required, so a layout without this list fails while binding rather than at
    // first use.
    target.mListPurpose = ViewFinder.findRequiredViewAsType(source, R.id.dbid_list_purpose, "field 'mListPurpose'", RecyclerView.class);
    View view = ViewFinder.findRequiredView(source, R.id.dbid_btn_lanjut, "method 'doLanjutButtonAction'");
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
    PurposeOfOpeningActFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListPurpose = null;

    lanjutButtonView.setOnClickListener(null);
    lanjutButtonView = null;

    // The base class's unbind runs last, after this class has released its own fields, which is
    // the reverse of the order used in the constructor.
    super.unbind();
  }
}
