/*
 * Connects the fragment's agree and disagree buttons to doAgreeButtonAtion and
 * doDisAgreeButtonAtion through debounced click listeners, in addition to the base binding. unbind
 * removes the listeners, drops the view and target references and then unbinds the base, and a
 * second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class FundControlStatementFragment_ViewBinding
  extends AppBaseFragment_ViewBinding
{
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private FundControlStatementFragment target;
  private View doAgreeButton;
  private View doDisAgreeButton;
  
  @UiThread
  public FundControlStatementFragment_ViewBinding(FundControlStatementFragment target, View source)
  {
    super(target, source);
    this.target = target;
    
    // The view is required, so it must exist in the fragment's inflated layout under this id.
    View view = ViewFinder.findRequiredView(source, 2131362960, "method 'doAgreeButtonAtion'");
    doAgreeButton = view;
    // Clicks reach the fragment through onDebouncedClick rather than a plain onClick.
    view.setOnClickListener(new DebouncedClickListener()
    {
      @Override
      public void onDebouncedClick(View v)
      {
        target.doAgreeButtonAtion();
      }
    });
    view = ViewFinder.findRequiredView(source, 2131362963, "method 'doDisAgreeButtonAtion'");
    doDisAgreeButton = view;
    view.setOnClickListener(new DebouncedClickListener()
    {
      @Override
      public void onDebouncedClick(View v)
      {
        target.doDisAgreeButtonAtion();
      }
    });
  }
  
  @Override
  public void unbind()
  {
    FundControlStatementFragment fragment = target;
    // A second unbind fails here instead of clearing state twice.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the listeners so that the guard above trips on any later call.
    target = null;
    
    // Removing the listeners stops the views from keeping references to the fragment after
    // unbinding.
    doAgreeButton.setOnClickListener(null);
    doAgreeButton = null;
    doDisAgreeButton.setOnClickListener(null);
    doDisAgreeButton = null;
    // The base bindings are released only after this class's own state is cleared.
    super.unbind();
  }
}
