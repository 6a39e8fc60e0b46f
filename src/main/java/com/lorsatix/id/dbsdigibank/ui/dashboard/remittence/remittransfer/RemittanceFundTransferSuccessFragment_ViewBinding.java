/*
 * Connects the remittance transfer success fragment to its inflated layout. The constructor looks
 * up each required view by id, casts it to the field's type and stores it in the fragment's
 * fields. It gives the done and share buttons debounced click listeners that call back into the
 * fragment, and does the same for a back button if the layout has one. unbind reverses this: it
 * nulls the fields and detaches every listener it attached, and a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class RemittanceFundTransferSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RemittanceFundTransferSuccessFragment target;

  /**
   * Holds the done button so unbind can detach its listener. The next two fields do the same for
   * the share and back buttons.
   */
  private View view2131362216;

  private View view2131362217;

  private View view2129410042;

  @UiThread
  public RemittanceFundTransferSuccessFragment_ViewBinding(
      final RemittanceFundTransferSuccessFragment target, View source) {
    // The base binding handles the views declared by the parent fragment before this class binds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    target.mListRemittenceRecipient = ViewFinder.findRequiredViewAsType(source, R.id.rpm_preview_recipent_name, "field 'mListRemittenceRecipient'", RecyclerView.class);
    target.rpm_sucess = ViewFinder.findRequiredViewAsType(source, R.id.rpm_sucess, "field 'rpm_sucess'", ImageView.class);
    target.rpm_preview_header = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_header, "field 'rpm_preview_header'", DBSTextView.class);
    target.mTextSendingAmount = ViewFinder.findRequiredViewAsType(source, R.id.rmt_textSendingAmount, "field 'mTextSendingAmount'", DBSTextView.class);
    target.mTextRate = ViewFinder.findRequiredViewAsType(source, R.id.rmt_textRate, "field 'mTextRate'", DBSTextView.class);
    target.mTextDebitCurrency =
        ViewFinder.findRequiredViewAsType(source, R.id.rpm_debitcurrency, "field 'mTextDebitCurrency'", DBSTextView.class);
    target.mTextdebitAmount = ViewFinder.findRequiredViewAsType(source, R.id.rpm_debitAmount, "field 'mTextdebitAmount'",
        DBSTextView.class);
    target.mTextSendingCurrency =
        ViewFinder.findRequiredViewAsType(source, R.id.rmt_textSendingCurrency, "field 'mTextSendingCurrency'", DBSTextView.class);
    // The view is fetched once, cast into the field, and also kept in view2131362216, so the same
    // instance gets the listener now and loses it in unbind.
    view = ViewFinder.findRequiredView(source, R.id.dbsview_cta_done, "field 'mCTADone' and method 'onSuccessRemitFTTranscation'");
    target.mCTADone = ViewFinder.castView(view, R.id.dbsview_cta_done, "field 'mCTADone'", DBSButton.class);
    view2131362216 = view;
    // Clicks pass through DebouncedClickListener before reaching the fragment's handler.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onSuccessRemitFTTranscation();
      }
    });
    target.mTextExchangeCurrency =
        ViewFinder.findRequiredViewAsType(source, R.id.rmt_textExchangeCurrency, "field 'mTextExchangeCurrency'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.dbsview_cta_share, "field 'btnShare' and method 'onClickShare'");
    target.btnShare = ViewFinder.castView(view, R.id.dbsview_cta_share, "field 'btnShare'", DBSButton.class);
    view2131362217 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClickShare();
      }
    });
    // The back button comes from another module's resources and is looked up with plain
    // findViewById, so it may be missing. A listener is attached only when the view is found.
    view = source.findViewById(com.lorsatix.digiprime_extn.R.id.btn_back);
    if (view != null) {
      view2129410042 = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View p0) {
          target.doBackButtonAction();
        }
      });
    }
  }

  @Override
  public void unbind() {
    RemittanceFundTransferSuccessFragment target = this.target;
    // target is cleared before anything else, so a second unbind call is caught here and does not
    // run the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRemittenceRecipient = null;
    target.rpm_sucess = null;
    target.rpm_preview_header = null;
    target.mTextSendingAmount = null;
    target.mTextRate = null;
    target.mTextDebitCurrency = null;
    target.mTextdebitAmount = null;
    target.mTextSendingCurrency = null;
    target.mCTADone = null;
    target.mTextExchangeCurrency = null;
    target.btnShare = null;

    // Removing the listeners drops the anonymous callbacks, which still refer to the fragment.
    view2131362216.setOnClickListener(null);
    view2131362216 = null;
    view2131362217.setOnClickListener(null);
    view2131362217 = null;
    // The null check matches the optional binding in the constructor.
    if (view2129410042 != null) {
      view2129410042.setOnClickListener(null);
      view2129410042 = null;
    }

    // Parent bindings are released after this class has cleared its own.
    super.unbind();
  }
}
