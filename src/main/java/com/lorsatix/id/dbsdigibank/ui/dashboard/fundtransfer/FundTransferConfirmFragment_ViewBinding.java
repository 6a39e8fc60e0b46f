/*
 * Connects FundTransferConfirmFragment's view fields and click handlers to views found under the
 * given root view, and later undoes every link. The constructor fills eight fragment fields, then
 * attaches click listeners so that quota_free_count, quota_fee_amount_txt and free_quota all call
 * onClickFreeQuotaCount, while btn_lanjut calls doLanjutButtonAction. The four clicked views are
 * kept so that unbind can detach their listeners after nulling the fragment's fields, and unbind
 * may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FundTransferConfirmFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private FundTransferConfirmFragment target;

  private View quotaFreeCountView;

  private View quotaFeeAmountView;

  private View freeQuotaView;

  private View doLanjutButtonView;

  @UiThread
  public FundTransferConfirmFragment_ViewBinding(final FundTransferConfirmFragment target,
      View source) {
    // The superclass constructor is called first so the base class binds its own views before this
    // class adds the fragment-specific ones; the target is stored so unbind can null its fields
    // later.
    super(target, source);

    this.target = target;

    View view;
    target.mTextAmount = ViewFinder.findRequiredViewAsType(source, R.id.text_amount, "field 'mTextAmount'", DBSTextView.class);
    target.container2 = ViewFinder.findRequiredViewAsType(source, R.id.container2, "field 'container2'", FrameLayout.class);
    target.feeValue = ViewFinder.findRequiredViewAsType(source, R.id.fee_value, "field 'feeValue'", DBSTextView.class);
    target.totalValue = ViewFinder.findRequiredViewAsType(source, R.id.total_value, "field 'totalValue'", DBSTextView.class);
    target.mListOptions = ViewFinder.findRequiredViewAsType(source, R.id.list_options, "field 'mListOptions'", RecyclerView.class);
    target.quotaTransactionFreeLayout = ViewFinder.findRequiredViewAsType(source, R.id.quota_transaction_free, "field 'quotaTransactionFreeLayout'", RelativeLayout.class);
    // The view is looked up once as a plain View and then cast, so the same object both fills the
    // quotaFreeCount field and is kept so its listener can be cleared in unbind.
    view = ViewFinder.findRequiredView(source, R.id.quota_free_count, "field 'quotaFreeCount' and method 'onClickFreeQuotaCount'");
    target.quotaFreeCount = ViewFinder.castView(view, R.id.quota_free_count, "field 'quotaFreeCount'", DBSTextView.class);
    quotaFreeCountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickFreeQuotaCount();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.quota_fee_amount_txt, "field 'quotaFeeAmountTxt' and method 'onClickFreeQuotaCount'");
    target.quotaFeeAmountTxt = ViewFinder.castView(view, R.id.quota_fee_amount_txt, "field 'quotaFeeAmountTxt'", DBSTextView.class);
    quotaFeeAmountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickFreeQuotaCount();
      }
    });
    // free_quota is bound only for its click and sets no fragment field, but its view is still
    // kept so unbind can remove the listener.
    view = ViewFinder.findRequiredView(source, R.id.free_quota, "method 'onClickFreeQuotaCount'");
    freeQuotaView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickFreeQuotaCount();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_lanjut, "method 'doLanjutButtonAction'");
    doLanjutButtonView = view;
    // Each listener calls the target captured from the constructor parameter, not the field, so it
    // still reaches the fragment after unbind nulls this.target; removing the listeners in unbind
    // is what stops these calls.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doLanjutButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    FundTransferConfirmFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice; the local
    // copy lets the fragment's fields be cleared after this.target itself has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextAmount = null;
    target.container2 = null;
    target.feeValue = null;
    target.totalValue = null;
    target.mListOptions = null;
    target.quotaTransactionFreeLayout = null;
    target.quotaFreeCount = null;
    target.quotaFeeAmountTxt = null;

    // The listeners are removed because each anonymous listener holds the fragment, and the views
    // would otherwise keep routing clicks to it.
    quotaFreeCountView.setOnClickListener(null);
    quotaFreeCountView = null;
    quotaFeeAmountView.setOnClickListener(null);
    quotaFeeAmountView = null;
    freeQuotaView.setOnClickListener(null);
    freeQuotaView = null;
    doLanjutButtonView.setOnClickListener(null);
    doLanjutButtonView = null;

    // The base bindings are cleared last, after this class has released everything it set up.
    super.unbind();
  }
}
