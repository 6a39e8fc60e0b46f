/*
 * Wires an AccountMCAWalletViewHolder to its row layout by hand. The constructor looks up each
 * view by id, stores it in the holder's package-visible fields and attaches a click listener to
 * the master account container that calls onClickArrow. unbind reverses this by clearing the
 * holder's fields and the listener, and it may run only once per binding. Ids are taken from
 * several modules' R classes, so each view must exist under the id of the R class named on its
 * line.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class AccountMCAWalletViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being wired; it is null after unbind, which is how a second unbind is detected.
     */
    private AccountMCAWalletViewHolder target;

    /**
     * The clickable container, kept so unbind can detach its listener.
     */
    private View sourceView;

    @UiThread
    public AccountMCAWalletViewHolder_ViewBinding(AccountMCAWalletViewHolder target, View view) {
        this.target = target;

        // The quoted text names the field being filled and is handed to ViewFinder along with the
        // id, for use in reporting a required view that can't be found.
        target.mImageIcon = ViewFinder.findRequiredViewAsType(view, R.id.dbid_img_icon, "field 'mImageIcon'", ImageView.class);
        target.mTextName = ViewFinder.findRequiredViewAsType(view, R.id.dbid_text_account_name, "field 'mTextName'", DBSTextView.class);
        target.mTextNumber = ViewFinder.findRequiredViewAsType(view, R.id.dbid_text_account_number, "field 'mTextNumber'", DBSTextView.class);
        target.mTextBalance = ViewFinder.findRequiredViewAsType(view, com.lorsatix.fd_create_extn.R.id.dbid_text_acnt_balance, "field 'mTextBalance'", DBSTextView.class);
        target.imgArrow = ViewFinder.findRequiredViewAsType(view, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
        target.rowDivider = ViewFinder.findRequiredView(view, R.id.row_divider, "field 'rowDivider'");
        target.imgTick = ViewFinder.findRequiredViewAsType(view, com.lorsatix.digiRM.R.id.iv_tick, "field 'imgTick'", ImageView.class);
        target.txtCurrencyFlag = ViewFinder.findRequiredViewAsType(view, com.lorsatix.fd_create_extn.R.id.txt_currency, "field 'txtCurrencyFlag'", DBSTextView.class);
        target.txtAmountCurrency = ViewFinder.findRequiredViewAsType(view, com.lorsatix.fd_create_extn.R.id.txt_amount_currency, "field 'txtAmountCurrency'", DBSTextView.class);
        target.txtAmount = ViewFinder.findRequiredViewAsType(view, com.lorsatix.fd_create_extn.R.id.txt_amount, "field 'txtAmount'", DBSTextView.class);
        target.vwTopDivider = ViewFinder.findRequiredView(view, com.lorsatix.fd_create.R.id.vw_top_divider, "field 'vwTopDivider'");
        target.vwBottomDivider = ViewFinder.findRequiredView(view, com.lorsatix.fd_create.R.id.vw_bottom_divider, "field 'vwBottomDivider'");
        target.vwOtherAccountSeparator = ViewFinder.findRequiredView(view, R.id.vw_other_account_separator, "field 'vwOtherAccountSeparator'");
        target.vgWalletContainer = ViewFinder.findRequiredViewAsType(view, com.lorsatix.fd_create.R.id.wallet_container, "field 'vgWalletContainer'", ViewGroup.class);
        target.dormantAccountErrorView = ViewFinder.findRequiredViewAsType(view, com.lorsatix.fd_create_extn.R.id.dormant_acct_error, "field 'dormantAccountErrorView'", ViewGroup.class);
        target.dormantAcctParentSnippet = ViewFinder.findRequiredViewAsType(view, R.id.dormant_acct_parent_snippet, "field 'dormantAcctParentSnippet'", RelativeLayout.class);
        // This view is not stored in the holder; only the binding keeps it, and its label names
        // the handler method rather than a field.
        sourceView = ViewFinder.findRequiredView(view, com.lorsatix.fd_create.R.id.master_acc_container, "method 'onClickArrow'");
        // Clicks go through DebouncedClickListener and reach the holder only via onDebouncedClick.
        sourceView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClickArrow();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a repeated unbind
        // hits the check and throws IllegalStateException instead of clearing again.
        AccountMCAWalletViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageIcon = null;
        target.mTextName = null;
        target.mTextNumber = null;
        target.mTextBalance = null;
        target.imgArrow = null;
        target.rowDivider = null;
        target.imgTick = null;
        target.txtCurrencyFlag = null;
        target.txtAmountCurrency = null;
        target.txtAmount = null;
        target.vwTopDivider = null;
        target.vwBottomDivider = null;
        target.vwOtherAccountSeparator = null;
        target.vgWalletContainer = null;
        target.dormantAccountErrorView = null;
        target.dormantAcctParentSnippet =null;

        // Removing the listener means the view no longer holds it or the holder it captured, so
        // later clicks no longer call onClickArrow.
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
