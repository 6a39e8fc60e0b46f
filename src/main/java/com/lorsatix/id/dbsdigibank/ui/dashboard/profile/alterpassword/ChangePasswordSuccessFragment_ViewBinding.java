/*
 * Attaches the success screen's back and done buttons and two text views by resource id. Debounced
 * clicks on back call successBackClick, and those on done call successOKClick. The back id comes
 * from the digiprime_extn resource class and the done id from the cc_loc one, matching the ids in
 * the fragment's own annotations. unbind clears the fields, detaches both listeners and may run
 * only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class ChangePasswordSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private ChangePasswordSuccessFragment target;

  /**
   * Both button views are kept so unbind can remove their listeners from the same views.
   */
  private View backButtonView;

  private View doneButtonView;

  @UiThread
  public ChangePasswordSuccessFragment_ViewBinding(final ChangePasswordSuccessFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_back, 
        "field 'btn_back' and method 'successBackClick'");
    target.btn_back = ViewFinder.castView(view,  R.id.btn_back, 
        "field 'btn_back'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.successBackClick();
      }
    });
    target.tv_faq = ViewFinder.findRequiredViewAsType(source, 2131366853, "field 'tv_faq'", DBSTextView.class);
    target.tv_success_desc = ViewFinder.findRequiredViewAsType(source, 2131367209, "field 'tv_success_desc'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.btn_done, 
        "field 'btn_done' and method 'successOKClick'");
    target.btn_done = ViewFinder.castView(view,  com.lorsatix.cc_loc.R.id.btn_done, 
        "field 'btn_done'", DBSButton.class);
    doneButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.successOKClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordSuccessFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.tv_faq = null;
    target.tv_success_desc = null;
    target.btn_done = null;

    // Listeners are removed after the fragment fields are cleared and before the base class
    // unbinds.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;

    super.unbind();
  }
}
