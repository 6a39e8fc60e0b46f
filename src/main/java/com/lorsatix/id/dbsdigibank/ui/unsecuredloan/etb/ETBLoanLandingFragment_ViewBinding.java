/*
 * Binds ETBLoanLandingFragment to its layout. The constructor finds each required view by id,
 * casts it to the field's type and assigns it. It also attaches click listeners that call
 * onClickContinue for the continue button and onClickCloseButton for the back button. unbind
 * undoes all of this by nulling every bound field and removing both listeners, and a second call
 * throws.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class ETBLoanLandingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which uses it to detect a repeated call.
   */
  private ETBLoanLandingFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment field is nulled.
   */
  private View btnContinueView;

  /**
   * The back button has no field on the fragment, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View btnBackView;

  @UiThread
  public ETBLoanLandingFragment_ViewBinding(final ETBLoanLandingFragment target, View source) {
    // The superclass binds the base fragment's views first.
    super(target, source);

    this.target = target;

    View view;
    target.webview = ViewFinder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", DBSCustomWebview.class);
    target.ntbLayout = ViewFinder.findRequiredViewAsType(source, R.id.ntb_layout, "field 'ntbLayout'", LinearLayout.class);
    // Found as a plain View so one reference serves both the cast field and the click listener;
    // the description names both uses.
    view = ViewFinder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClickContinue'");
    target.btnContinue = ViewFinder.castView(view, R.id.btn_continue, "field 'btnContinue'", DBSButton.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        // Clicks reach the fragment only through onDebouncedClick.
        target.onClickContinue();
      }
    });
    target.txtViewCompleteApp = ViewFinder.findRequiredViewAsType(source, R.id.txtViewCompleteApp, "field 'txtViewCompleteApp'", DBSTextView.class);
    target.txtViewCompleteAppInfo = ViewFinder.findRequiredViewAsType(source, R.id.txtViewCompleteAppInfo, "field 'txtViewCompleteAppInfo'", DBSTextView.class);
    target.txtViewVerifyIdentity = ViewFinder.findRequiredViewAsType(source, R.id.txtViewVerifyIdentity, "field 'txtViewVerifyIdentity'", DBSTextView.class);
    target.txtViewVerifyIdentityInfo = ViewFinder.findRequiredViewAsType(source, R.id.txtViewVerifyIdentityInfo, "field 'txtViewVerifyIdentityInfo'", DBSTextView.class);
    target.txtViewDisbursement = ViewFinder.findRequiredViewAsType(source, R.id.txtViewDisbursement, "field 'txtViewDisbursement'", DBSTextView.class);
    target.txtStatus = ViewFinder.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", DBSTextView.class);
    target.txtViewLoanDisbursementInfo = ViewFinder.findRequiredViewAsType(source, R.id.txtViewLoanDisbursementInfo, "field 'txtViewLoanDisbursementInfo'", DBSTextView.class);
    target.imgHeader = ViewFinder.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.point1 = ViewFinder.findRequiredViewAsType(source, R.id.point1, "field 'point1'", DBSButton.class);
    target.point2 = ViewFinder.findRequiredViewAsType(source, R.id.point2, "field 'point2'", DBSButton.class);
    target.point3 = ViewFinder.findRequiredViewAsType(source, R.id.point3, "field 'point3'", DBSButton.class);
    // This id comes from a different module's R class than the other views, matching the
    // fragment's annotation.
    target.containerParent = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris.R.id.container, "field 'containerParent'", LinearLayout.class);
    // The back button is found only to attach onClickCloseButton and is not stored on the
    // fragment.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'onClickCloseButton'");
    btnBackView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClickCloseButton();
      }
    });
  }

  @Override
  public void unbind() {
    ETBLoanLandingFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.ntbLayout = null;
    target.btnContinue = null;
    target.txtViewCompleteApp = null;
    target.txtViewCompleteAppInfo = null;
    target.txtViewVerifyIdentity = null;
    target.txtViewVerifyIdentityInfo = null;
    target.txtViewDisbursement = null;
    target.txtStatus = null;
    target.txtViewLoanDisbursementInfo = null;
    target.imgHeader = null;
    target.point1 = null;
    target.point2 = null;
    target.point3 = null;
    target.containerParent = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
