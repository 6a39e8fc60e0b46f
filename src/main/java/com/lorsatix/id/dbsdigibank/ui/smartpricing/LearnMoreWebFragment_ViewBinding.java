/*
 * Binds the web view, the two image buttons and the toolbar layout of LearnMoreWebFragment by id,
 * on top of the base fragment binding, and nulls them on unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.ViewFinder;

public class LearnMoreWebFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private LearnMoreWebFragment target;

  @UiThread
  public LearnMoreWebFragment_ViewBinding(LearnMoreWebFragment target, View source) {
    // The parent binding runs first, so the base fragment's views are in place before these four
    // are looked up.
    super(target, source);

    this.target = target;

    target.webView = ViewFinder.findRequiredViewAsType(source, R.id.wv_returned_page, "field 'webView'", DBSCustomWebview.class);
    target.btn_kasisto = ViewFinder.findRequiredViewAsType(source, R.id.btn_kasisto, "field 'btn_kasisto'", ImageButton.class);
    target.btn_back = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageButton.class);
    target.rlToolbar = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_manage.R.id.main_navbar, "field 'rlToolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LearnMoreWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.btn_kasisto = null;
    target.btn_back = null;
    target.rlToolbar = null;

    // The parent unbind runs last, after this class has cleared its own fields and dropped its
    // target.
    super.unbind();
  }
}
