/*
 * Connects MaxiAccountDetailLandingFragment to its inflated layout. The constructor looks up six
 * required text views and assigns them to the fragment's fields. It also wires the share view's
 * click, through a debounced listener, to doShareData. unbind reverses this by nulling the fields
 * and the listener, so the fragment no longer holds the views.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class MaxiAccountDetailLandingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private MaxiAccountDetailLandingFragment target;

  private View textShareView;

  @UiThread
  public MaxiAccountDetailLandingFragment_ViewBinding(final MaxiAccountDetailLandingFragment fragment,
      View source) {
    super(fragment, source);

    this.target = fragment;

    fragment.mTextName = ViewFinder.findRequiredViewAs(source, R.id.text_name, "field 'mTextName'", DBSTextView.class);
    fragment.mTextNumber = ViewFinder.findRequiredViewAs(source, R.id.text_number, "field 'mTextNumber'", DBSTextView.class);
    fragment.mTextBankName = ViewFinder.findRequiredViewAs(source, R.id.text_bank_name, "field 'mTextBankName'", DBSTextView.class);
    fragment.mTextJenis = ViewFinder.findRequiredViewAs(source, R.id.data_jenis_rekening, "field 'mTextJenis'", DBSTextView.class);
    fragment.mTextSaldo = ViewFinder.findRequiredViewAs(source, R.id.text_saldo, "field 'mTextSaldo'", DBSTextView.class);
    View view;
    // The share view is found as a plain View first, so the same reference can be cast into the
    // field and also kept in textShareView for removing the listener in unbind.
    view = ViewFinder.findRequiredView(source, R.id.text_share, "field 'text_share' and method 'doShareData'");
    fragment.text_share = ViewFinder.castView(view, R.id.text_share, "field 'text_share'", DBSTextView.class);
    textShareView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doShareData();
      }
    });
  }

  @Override
  public void unbind() {
    MaxiAccountDetailLandingFragment fragment = this.target;
    // unbind may run only once per binding. A second call finds target already null and throws.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    fragment.mTextName = null;
    fragment.mTextNumber = null;
    fragment.mTextBankName = null;
    fragment.mTextJenis = null;
    fragment.mTextSaldo = null;
    fragment.text_share = null;

    textShareView.setOnClickListener(null);
    textShareView = null;

    // The superclass is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
