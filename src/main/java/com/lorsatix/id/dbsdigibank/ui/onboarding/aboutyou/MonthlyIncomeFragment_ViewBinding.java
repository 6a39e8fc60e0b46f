/*
 * Binds the fragment's income RecyclerView field from the inflated view, on top of the base
 * fragment bindings. unbind clears that field and then the base, and throws if it is called a
 * second time.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class MonthlyIncomeFragment_ViewBinding
  extends AppBaseFragment_ViewBinding
{
  private MonthlyIncomeFragment target;
  
  @UiThread
  public MonthlyIncomeFragment_ViewBinding(MonthlyIncomeFragment target, View source)
  {
    super(target, source);
    this.target = target;
    // Required view, so the layout must contain this id as a RecyclerView.
    target.mListincome = ViewFinder.findRequiredViewAsType(source, 2131363172, "field 'mListincome'", RecyclerView.class);
  }
  
  @Override
  public void unbind()
  {
    MonthlyIncomeFragment fragment = target;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so that any repeated unbind hits the guard above.
    target = null;
    
    fragment.mListincome = null;
    // The base is unbound only after this class's field is cleared.
    super.unbind();
  }
}
