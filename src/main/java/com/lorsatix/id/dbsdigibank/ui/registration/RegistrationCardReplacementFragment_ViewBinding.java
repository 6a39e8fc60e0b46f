/*
 * Binds RegistrationCardReplacementFragment to its view. The constructor fills the back-button,
 * name and address fields. It also routes debounced clicks on the change-address and done buttons
 * to changeAddress and done. unbind clears those fields and both listeners, then runs the base
 * unbind; it may be called only once.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class RegistrationCardReplacementFragment_ViewBinding  extends AppBaseFragment_ViewBinding {
  private RegistrationCardReplacementFragment target;

  /**
   * Kept, like doneView, so that unbind can remove the listener it set.
   */
  private View changeAddressView;

  private View doneView;

  @UiThread
  public RegistrationCardReplacementFragment_ViewBinding(final RegistrationCardReplacementFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mBtnBack = ViewFinder.findView(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mCardNameTextView = ViewFinder.findView(source, R.id.settlement_card_div_name_text_view, "field 'mCardNameTextView'", DBSTextView.class);
    target.mCardAddressTextValue = ViewFinder.findView(source, R.id.settlement_card_div_address_text_value, "field 'mCardAddressTextValue'", DBSTextView.class);
    view = ViewFinder.findOptionalView(source, R.id.btn_change_address, "method 'changeAddress'");
    changeAddressView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.changeAddress();
      }
    });
    // The done button's id comes from a different R class than the other ids, matching the
    // fragment's @OnClick annotation.
    view = ViewFinder.findOptionalView(source, com.lorsatix.cc_loc.R.id.btn_done, "method 'done'");
    doneView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationCardReplacementFragment target = this.target;
    // Nulling target first makes a repeated unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mCardNameTextView = null;
    target.mCardAddressTextValue = null;

    // Both button listeners are detached before the base unbind, reversing the constructor's
    // order.
    changeAddressView.setOnClickListener(null);
    changeAddressView = null;
    doneView.setOnClickListener(null);
    doneView = null;

    super.unbind();
  }
}
