/*
 * Binds each view field of CLInstallmentsLandingFragment to its view in the given layout on
 * construction, and clears them all on unbind. The fragment's views can only be used after the
 * constructor runs, and unbind is allowed once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class CLInstallmentsLandingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fields; set to null once unbind has run.
   */
  private CLInstallmentsLandingFragment target;

  @UiThread
  public CLInstallmentsLandingFragment_ViewBinding(CLInstallmentsLandingFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup uses an id and an expected class; the quoted text names the target field.
    target.toolBarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
    target.ccl_card_container = ViewFinder.findRequiredViewAsType(source, 2131362540, "field 'ccl_card_container'", RelativeLayout.class);
    target.ccl_card_number = ViewFinder.findRequiredViewAsType(source, 2131362541, "field 'ccl_card_number'", DBSTextView.class);
    target.mTextHelpInfo = ViewFinder.findRequiredViewAsType(source, 2131364048, "field 'mTextHelpInfo'", DBSTextView.class);
    target.btn_back = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btn_back'", ImageButton.class);
    target.ccInstallementsListView = ViewFinder.findRequiredViewAsType(source, 2131362534, "field 'ccInstallementsListView'", RecyclerView.class);
    target.imgfilterIcon = ViewFinder.findRequiredViewAsType(source, 2131363858, "field 'imgfilterIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CLInstallmentsLandingFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.toolBarTitle = null;
    target.ccl_card_container = null;
    target.ccl_card_number = null;
    target.mTextHelpInfo = null;
    target.btn_back = null;
    target.ccInstallementsListView = null;
    target.imgfilterIcon = null;

    // The base fields are released after this class's own fields.
    super.unbind();
  }
}
