/*
 * Wires a MultiMaxiAddPocketFragment to its layout on top of the base fragment binding. The
 * constructor first lets the base binding run, then fills the fragment's view fields. It routes
 * the create button to doAccountCreation and the back button to onCloseClicked. unbind undoes this
 * once and finishes with the base unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.multimaxipocket;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_manage.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ViewFinder;

public class MultiMaxiAddPocketFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private MultiMaxiAddPocketFragment target;

  /**
   * Held so unbind can detach the click listeners; each listener keeps a reference to the fragment
   * until then.
   */
  private View createPocketView;
  private View closeView;

  @UiThread
  public MultiMaxiAddPocketFragment_ViewBinding(MultiMaxiAddPocketFragment target, View source) {
    // The base binding runs before any field of this class is set.
    super(target, source);
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.account_pocket, "field 'mAccountPocket' and method 'doAccountCreation'");
    target.mAccountPocket = ViewFinder.castView(view, R.id.account_pocket, "field 'mAccountPocket'", DBSButton.class);
    createPocketView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doAccountCreation();
      }
    });
    target.mNavHeader = ViewFinder.findRequiredViewAsType(source, R.id.main_navbar, "field 'mNavHeader'", RelativeLayout.class);
    target.btnKasisto = ViewFinder.findRequiredViewAsType(source, R.id.btn_kasisto, "field 'btnKasisto'", ImageButton.class);
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btnBack' and method 'onCloseClicked'");
    target.btnBack = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btnBack'", ImageButton.class);
    closeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onCloseClicked();
      }
    });
    target.mPocketName = ViewFinder.findRequiredViewAsType(source, R.id.pocket_name, "field 'mPocketName'", DBSTextInputLayout.class);
  }

  @Override
  public void unbind() {
    MultiMaxiAddPocketFragment target = this.target;
    // Nulling target before cleanup makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountPocket = null;
    target.mNavHeader = null;
    target.btnKasisto = null;
    target.btnBack = null;
    target.mPocketName = null;

    // Clearing the listeners releases their reference to the fragment before the views themselves
    // are dropped.
    createPocketView.setOnClickListener(null);
    createPocketView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    // Called last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
