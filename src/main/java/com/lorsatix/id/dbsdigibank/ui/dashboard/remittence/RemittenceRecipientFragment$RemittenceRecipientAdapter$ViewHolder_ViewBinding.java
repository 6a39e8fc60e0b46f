/*
 * Connects one recipient row's views to its holder: it looks up the three text views, the info
 * icon and the action button as required views. It then attaches debounced click listeners that
 * forward the info icon and the row button to the holder's two click handlers. unbind reverses the
 * binding and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ViewFinder;

public class RemittenceRecipientFragment$RemittenceRecipientAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RemittenceRecipientFragment.RemittenceRecipientAdapter.ViewHolder target;

  /**
   * Kept only so that unbind can detach the click listener it attached.
   */
  private View infoIconView;

  private View buttonView;

  @UiThread
  public RemittenceRecipientFragment$RemittenceRecipientAdapter$ViewHolder_ViewBinding(
      final RemittenceRecipientFragment.RemittenceRecipientAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.payeeName = ViewFinder.findRequiredViewAsType(source, R.id.payee_name, "field 'payeeName'", TextView.class);
    target.dbs_indicator = ViewFinder.findRequiredViewAsType(source, R.id.dbid_rmt_dbs_indicator, "field 'dbs_indicator'", TextView.class);
    target.acc_no = ViewFinder.findRequiredViewAsType(source, R.id.acc_no, "field 'acc_no'", TextView.class);
    // The info icon is fetched as a plain view first because it is both a field and a click
    // source, so it is cast separately.
    view = ViewFinder.findRequiredView(source, R.id.info_icon, "field 'info_icon' and method 'OnClickInfoIconAdapter'");
    target.info_icon = ViewFinder.castView(view, R.id.info_icon, "field 'info_icon'", ImageView.class);
    infoIconView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.OnClickInfoIconAdapter();
      }
    });
    target.mButtonIcon = ViewFinder.findRequiredViewAsType(source, R.id.button_icon, "field 'mButtonIcon'", DBSButton.class);
    // The row button is a click source only; no field on the holder receives it.
    view = ViewFinder.findRequiredView(source, R.id.button_view, "method 'OnClickViewAdapter'");
    buttonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.OnClickViewAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemittenceRecipientFragment.RemittenceRecipientAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payeeName = null;
    target.dbs_indicator = null;
    target.acc_no = null;
    target.info_icon = null;
    target.mButtonIcon = null;

    infoIconView.setOnClickListener(null);
    infoIconView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
