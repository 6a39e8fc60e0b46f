/*
 * Binds the views of FDTransactionHistoryFragment from its inflated layout, wires the setup
 * button, and undoes both on unbind. The constructor looks up each view by id, passing each lookup
 * a label naming the field or method it serves, and assigns it to the fragment's field. It also
 * attaches a debounced listener that calls btnSetupClick. unbind clears those fields and the
 * listener and can succeed only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FDTransactionHistoryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * The bound fragment; unbind sets this to null, which marks the binding as cleared.
     */
    private FDTransactionHistoryFragment target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View setupButton;
  @UiThread
  public FDTransactionHistoryFragment_ViewBinding(final FDTransactionHistoryFragment target,
      View source) {
    // The superclass binds its own views before this class binds the fragment's fields.
    super(target, source);

    this.target = target;

    target.mFDIcon = ViewFinder.findRequiredViewAsType(source, R.id.dbid_icon_logo_icon, "field 'mFDIcon'", ImageView.class);
    target.mInvestedAmount = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_membername_textview, "field 'mInvestedAmount'", DBSTextView.class);
    target.mRate = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_dashboarditembalance_1textview, "field 'mRate'", DBSTextView.class);
    target.mDate = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_creditstar_textview, "field 'mDate'", DBSTextView.class);
    target.mMatAmt = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_dashboarditemtype_textview, "field 'mMatAmt'", DBSTextView.class);
    target.mMatInt = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_rating_textview, "field 'mMatInt'", DBSTextView.class);
    target.mNickName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_tier_textview, "field 'mNickName'", DBSTextView.class);
    // toolbarLayout is bound as a plain View; the fragment finds the title text inside it itself.
    target.toolbarLayout = ViewFinder.findRequiredView(source, R.id.include, "field 'toolbarLayout'");
    target.listFD = ViewFinder.findRequiredViewAsType(source, R.id.list_fd_details, "field 'listFD'", LinearLayout.class);
    target.mAccountDate = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_acnt_opened_date, "field 'mAccountDate'", DBSTextView.class);
    target.dbidTextAcntName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_acnt_name, "field 'dbidTextAcntName'", DBSTextView.class);
    target.mTvNickname = ViewFinder.findRequiredViewAsType(source, R.id.tv_account_number, "field 'mTvNickname'", DBSTextView.class);
    // This id comes from a different R class than the other lookups, matching the fragment's
    // @BindView for the same field.
    target.mAccountBalance = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_create_extn.R.id.dbid_text_acnt_balance, "field 'mAccountBalance'", DBSTextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.button_setup, "method 'btnSetupClick'");
    setupButton = view;
    // Clicks pass through DebouncedClickListener, so rapid repeat taps are filtered before
    // btnSetupClick runs.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.btnSetupClick();
      }
    });
  }

  @Override
  public void unbind() {
    FDTransactionHistoryFragment target = this.target;
    // A second unbind throws, since the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFDIcon = null;
    target.mInvestedAmount = null;
    target.mRate = null;
    target.mDate = null;
    target.mMatAmt = null;
    target.mMatInt = null;
    target.mNickName = null;
    target.toolbarLayout = null;
    target.listFD = null;
    target.mAccountDate = null;
    target.dbidTextAcntName = null;
    target.mTvNickname = null;
    target.mAccountBalance = null;

    // The listener captured the fragment, so removing it drops that reference along with the field
    // cleared above.
    setupButton.setOnClickListener(null);
    setupButton = null;

    // The superclass is unbound last, after this class's fields and listener are cleared.
    super.unbind();
  }
}
