/*
 * Binds the views of LoanPermissionsFragment and wires its three click handlers through debounced
 * listeners, then undoes all of it in unbind. The constructor looks up each view in the inflated
 * source view and assigns it to the fragment's fields. The three clickable views are kept so that
 * unbind can remove their listeners.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class LoanPermissionsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private LoanPermissionsFragment target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View acceptView;

  private View btnBackView;

  private View learnConditionsView;

  @UiThread
  public LoanPermissionsFragment_ViewBinding(final LoanPermissionsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.skip = ViewFinder.findRequiredViewAsType(source, R.id.skip, "field 'skip'", DBSTextView.class);
    // The accept view serves both as the accept field and as the trigger for setAccept, so it is
    // looked up once and reused.
    view = ViewFinder.findRequiredView(source, R.id.accept, "field 'accept' and method 'setAccept'");
    target.accept = ViewFinder.castView(view, R.id.accept, "field 'accept'", DBSButton.class);
    acceptView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.setAccept();
      }
    });
    target.privacyDetails = ViewFinder.findRequiredViewAsType(source, R.id.privacy_details, "field 'privacyDetails'", DBSTextView.class);
    target.header = ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'header'", DBSPageHeaderView.class);
    target.info = ViewFinder.findRequiredViewAsType(source, com.lorsatix.dbsa.R.id.info, "field 'info'", DBSTextView.class);
    target.line7 = ViewFinder.findRequiredViewAsType(source, R.id.line7, "field 'line7'", LinearLayout.class);
    target.helpSearchLayout = ViewFinder.findRequiredViewAsType(source, R.id.helpSearchLayout, "field 'helpSearchLayout'", RelativeLayout.class);
    target.ftlaunchScreen = ViewFinder.findRequiredViewAsType(source, R.id.ftlaunch_screen, "field 'ftlaunchScreen'", NestedScrollView.class);
    target.mainNavbar = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_manage.R.id.main_navbar, "field 'mainNavbar'", RelativeLayout.class);
    // The back button's id comes from another module's R class; its click runs skip(), so closing
    // the screen works like skipping.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'skip'");
    target.mLoanBtnBack = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mLoanBtnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.skip();
      }
    });
    // The learn-conditions view is not stored on the fragment; it is only used as a click source.
    view = ViewFinder.findRequiredView(source, R.id.learn_conditions, "method 'learnConditions'");
    learnConditionsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.learnConditions();
      }
    });
  }

  @Override
  public void unbind() {
    LoanPermissionsFragment target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skip = null;
    target.accept = null;
    target.privacyDetails = null;
    target.header = null;
    target.info = null;
    target.line7 = null;
    target.helpSearchLayout = null;
    target.ftlaunchScreen = null;
    target.mainNavbar = null;
    target.mLoanBtnBack = null;

    // The anonymous listeners capture the final target parameter, so they are detached to stop the
    // views from holding on to the fragment.
    acceptView.setOnClickListener(null);
    acceptView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    learnConditionsView.setOnClickListener(null);
    learnConditionsView = null;

    // The base class unbinds its own views after this class's fields are cleared.
    super.unbind();
  }
}
