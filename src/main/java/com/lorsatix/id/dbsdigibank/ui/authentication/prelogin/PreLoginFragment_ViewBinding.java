/*
 * Connects PreLoginFragment to its inflated layout. Each annotated field gets the view with its
 * id, looked up as a required view of the expected type. Four views get DebouncedClickListener
 * callbacks that call the fragment's click methods, and those views are kept in fields so unbind
 * can detach the listeners. unbind clears every field it set and every listener, then calls the
 * base unbind; a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.prelogin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSSlidingUpPanelLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;

public class PreLoginFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PreLoginFragment target;

  private View digiSurpriseView;

  private View loginView;

  private View digistoreView;

  private View fundTransferView;

  @UiThread
  public PreLoginFragment_ViewBinding(PreLoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.webView = ViewFinder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", DBSCustomWebview.class);
    target.warnInfo = ViewFinder.findRequiredViewAsType(source, R.id.warn_info, "field 'warnInfo'", CardView.class);
    target.warnText = ViewFinder.findRequiredViewAsType(source, R.id.warn_text, "field 'warnText'", TextView.class);
    target.slidingUpPanelLayout = ViewFinder.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", DBSSlidingUpPanelLayout.class);
    target.dragView = ViewFinder.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", LinearLayout.class);
    target.tapAndHoldLayout = ViewFinder.findRequiredViewAsType(source, R.id.tap_and_hold_value, "field 'tapAndHoldLayout'", RelativeLayout.class);
    target.amountLayout = ViewFinder.findRequiredViewAsType(source, R.id.amount_layout, "field 'amountLayout'", RelativeLayout.class);
    target.leftArrow = ViewFinder.findRequiredViewAsType(source, R.id.left_dashed_arrow, "field 'leftArrow'", ImageView.class);
    target.rightArrow = ViewFinder.findRequiredViewAsType(source, R.id.right_dashed_arrow, "field 'rightArrow'", ImageView.class);
    target.tapHold = ViewFinder.findRequiredViewAsType(source, R.id.tap_or_hold, "field 'tapHold'", DBSTextView.class);
    target.peekBalLabel = ViewFinder.findRequiredViewAsType(source, R.id.text_view_new13, "field 'peekBalLabel'", DBSTextView.class);
    target.peekBalanceDisplayLayout = ViewFinder.findRequiredViewAsType(source, R.id.peek_balance_display_layout, "field 'peekBalanceDisplayLayout'", RelativeLayout.class);
    target.labelLayout = ViewFinder.findRequiredViewAsType(source, R.id.label_layout, "field 'labelLayout'", LinearLayout.class);
    target.accountPeekBalance = ViewFinder.findRequiredViewAsType(source, R.id.account_balance, "field 'accountPeekBalance'", DBSTextView.class);
    target.currentDate = ViewFinder.findRequiredViewAsType(source, R.id.current_date, "field 'currentDate'", DBSTextView.class);
    target.balProgressBar = ViewFinder.findRequiredViewAsType(source, R.id.bal_progress_bar, "field 'balProgressBar'", ProgressBar.class);
    // The nudge is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = ViewFinder.findRequiredView(source, R.id.nudge, "field 'digiSurprise' and method 'loadDigisurprise'");
    target.digiSurprise = ViewFinder.castView(view, R.id.nudge, "field 'digiSurprise'", RelativeLayout.class);
    digiSurpriseView = view;
    // Taps on the nudge call loadDigisurprise, which runs the game cooldown check.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.loadDigisurprise();
      }
    });
    // These three views serve only as click targets, so no fragment field receives them.
    view = ViewFinder.findRequiredView(source, R.id.log_in_layout, "method 'loadLoginFragment'");
    loginView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.loadLoginFragment();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.maybank_gift, "method 'loadDigistoreFragment'");
    digistoreView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.loadDigistoreFragment();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tile_fund_transfer, "method 'doFundTransfer'");
    fundTransferView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doFundTransfer();
      }
    });
  }

  @Override
  public void unbind() {
    PreLoginFragment target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of reaching
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.warnInfo = null;
    target.warnText = null;
    target.slidingUpPanelLayout = null;
    target.dragView = null;
    target.tapAndHoldLayout = null;
    target.amountLayout = null;
    target.leftArrow = null;
    target.rightArrow = null;
    target.tapHold = null;
    target.peekBalLabel = null;
    target.peekBalanceDisplayLayout = null;
    target.labelLayout = null;
    target.accountPeekBalance = null;
    target.currentDate = null;
    target.balProgressBar = null;
    target.digiSurprise = null;

    // The listeners capture the fragment, so removing them stops the views from holding a
    // reference to it after unbinding.
    digiSurpriseView.setOnClickListener(null);
    digiSurpriseView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    digistoreView.setOnClickListener(null);
    digistoreView = null;
    fundTransferView.setOnClickListener(null);
    fundTransferView = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
