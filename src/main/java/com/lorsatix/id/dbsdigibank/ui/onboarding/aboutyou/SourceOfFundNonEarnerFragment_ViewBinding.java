/*
 * Binds the non-earner screen's agree button to doAgreeButtonAtion through a debounced click
 * listener and keeps the button so unbind can detach it. The button is the only view bound here.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class SourceOfFundNonEarnerFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SourceOfFundNonEarnerFragment target;

  private View agreeButtonView;

  @UiThread
  public SourceOfFundNonEarnerFragment_ViewBinding(SourceOfFundNonEarnerFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, 2131362287, "method 'doAgreeButtonAtion'");
    agreeButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doAgreeButtonAtion();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, and the click listener is removed
    // before the base binding is released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;

    super.unbind();
  }
}
