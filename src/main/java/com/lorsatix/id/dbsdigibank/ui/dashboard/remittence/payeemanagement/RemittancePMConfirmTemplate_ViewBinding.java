/*
 * Finds the confirmation fragment's recipient label and value views in the given source and stores
 * them on it; unbind clears both fields and then the base bindings, and throws if it runs again.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class RemittancePMConfirmTemplate_ViewBinding extends AppBaseFragment_ViewBinding {
  private RemittancePMConfirmTemplate target;

  @UiThread
  public RemittancePMConfirmTemplate_ViewBinding(RemittancePMConfirmTemplate target,
      View source) {
    // The base binding runs first, so its fields are set before this class binds the two text
    // views.
    super(target, source);

    this.target = target;

    target.reViewReciepientLable = ViewFinder.findRequiredViewAsType(source, R.id.re_confirm_reciepient_lable, "field 'reViewReciepientLable'", DBSTextView.class);
    target.reViewReciepientValue =  ViewFinder.findRequiredViewAsType(source, R.id.re_confirm_reciepient_value, "field 'reViewReciepientValue'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    RemittancePMConfirmTemplate target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a second unbind fails the null check instead of clearing twice.
    this.target = null;
    target.reViewReciepientLable=null;
    target.reViewReciepientValue=null;
    // Base bindings are released after this class's own fields.
    super.unbind();
  }
}
