/*
 * Binds the views of a recharge-details fragment's layout to that fragment's fields, and routes
 * clicks on three of those views to the fragment's methods. The constructor looks up each view in
 * the given root by resource id, then stores it in a field or attaches a click listener to it, or
 * both. unbind undoes this: it nulls the fragment's view fields, detaches the three listeners and
 * then lets the base class clear its own bindings. The constructor must run before unbind, and
 * unbind may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSToggleView;

public class RechargeInputDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Holds the bound fragment so that unbind can clear its fields. unbind sets it to null, and that
   * null is how a second call is detected.
   */
  private RechargeInputDetailsFragment target;

  /**
   * These three views are kept only so that unbind can remove the click listeners attached in the
   * constructor.
   */
  private View operatorView;

  private View topUpView;

  private View nextButtonView;

  @UiThread
  public RechargeInputDetailsFragment_ViewBinding(final RechargeInputDetailsFragment target,
      View source) {
    // Calls the base binding first, so the base class binds its own views before this subclass
    // binds the rest.
    super(target, source);

    this.target = target;

    target.toggleView = ViewFinder.findRequiredViewAsType(source, R.id.toggleView, "field 'toggleView'", DBSToggleView.class);
    target.dbsPageHeaderView = ViewFinder.findRequiredViewAsType(source, R.id.dbsPageHeaderView, "field 'dbsPageHeaderView'", DBSPageHeaderView.class);
    target.digiNickName = ViewFinder.findRequiredViewAsType(source, R.id.digiNickName, "field 'digiNickName'", DBSTextInputLayout.class);
    View view;
    // This view needs both a typed field and a click listener, so it is fetched once as a plain
    // View and then cast for the field.
    view = ViewFinder.findRequiredView(source, R.id.digiOperator, "field 'digiOperator' and method 'OnOperatorClick'");
    target.digiOperator = ViewFinder.castView(view, R.id.digiOperator, "field 'digiOperator'", DBSTextInputLayout.class);
    operatorView = view;
    // The listener captures the final constructor parameter, not this.target, so it still reaches
    // the fragment without reading the field that unbind clears.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.OnOperatorClick();
      }
    });
    target.hargaAmount = ViewFinder.findRequiredViewAsType(source, R.id.hargaAmount, "field 'hargaAmount'", DBSTextView.class);
    target.mobileLayout = ViewFinder.findRequiredViewAsType(source, R.id.mobileLayout, "field 'mobileLayout'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.digiTopUp, "field 'digiTopUp' and method 'OnTopUpClicked'");
    target.digiTopUp = ViewFinder.castView(view, R.id.digiTopUp, "field 'digiTopUp'", DBSTextInputLayout.class);
    topUpView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.OnTopUpClicked();
      }
    });
    target.digiMobileNumber = ViewFinder.findRequiredViewAsType(source, R.id.digiMobileNumber, "field 'digiMobileNumber'", DBSTextInputLayout.class);
    target.nestedScrollView = ViewFinder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // btn_next has no field on the fragment; only its click is bound, so nextButtonView exists
    // purely so the listener can be removed later.
    view = ViewFinder.findRequiredView(source, R.id.btn_next, "method 'onNextClicked'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeInputDetailsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleView = null;
    target.dbsPageHeaderView = null;
    target.digiNickName = null;
    target.digiOperator = null;
    target.hargaAmount = null;
    target.mobileLayout = null;
    target.digiTopUp = null;
    target.digiMobileNumber = null;
    target.nestedScrollView = null;

    // Removing the listeners stops these views holding references to the fragment through the
    // anonymous listeners after unbind.
    operatorView.setOnClickListener(null);
    operatorView = null;
    topUpView.setOnClickListener(null);
    topUpView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // The base class is unbound last, after this subclass has released everything it added.
    super.unbind();
  }
}
