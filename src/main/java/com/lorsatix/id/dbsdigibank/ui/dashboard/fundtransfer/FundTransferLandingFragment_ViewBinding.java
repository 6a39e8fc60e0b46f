/*
 * Wires the fund transfer landing fragment to its inflated layout. The constructor looks up each
 * required child view by id, casts it to the widget type the fragment field expects, and assigns
 * it into that field. For views that trigger actions, it also keeps the untyped view in a private
 * field and attaches a DebouncedClickListener that calls the matching fragment method; the amount
 * field also gets an editor action listener. The constructor ends by copying one string resource
 * into the fragment's recurrenceType. unbind undoes this in order: it nulls the fragment fields,
 * detaches listeners from the kept views, then runs the superclass unbind, and it throws if called
 * a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSDatePicker;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris_extn.R;

public class FundTransferLandingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, and that null is what makes
   * a repeated unbind throw.
   */
  private FundTransferLandingFragment target;

  /**
   * Each of these View fields holds a clickable view found in the constructor. They are kept
   * because unbind must remove their listeners after the matching fragment fields have already
   * been set to null.
   */
  private View layoutToView;

  private View layoutFromView;

  private View editAmountView;

  private View editFrequencyView;

  private View editTxnMethodView;

  private View editTxnPurposeView;

  private View editDurationView;

  private View quotaFreeCountView;

  private View quotaFeeAmountView;

  private View quotaFreeInfoView;

  private View btnLanjutView;

  @UiThread
  public FundTransferLandingFragment_ViewBinding(final FundTransferLandingFragment target,
      View source) {
    // The superclass binding runs first, so any views it binds for the base fragment are in place
    // before the fields below are assigned.
    super(target, source);

    this.target = target;

    View view;
    target.mTextFrom = ViewFinder.findRequiredViewAsType(source, R.id.tv_from, "field 'mTextFrom'", DBSTextView.class);
    target.mTextTo = ViewFinder.findRequiredViewAsType(source, R.id.tv_to, "field 'mTextTo'", DBSTextView.class);
    // Views that carry listeners are found untyped first and cast in a second step. That way the
    // same View can be stored in the typed fragment field, kept in layoutToView and given a
    // listener.
    view = ViewFinder.findRequiredView(source, R.id.layout_to, "field 'layoutTo' and method 'doPayeesList'");
    target.layoutTo = ViewFinder.castView(view, R.id.layout_to, "field 'layoutTo'", RelativeLayout.class);
    layoutToView = view;
    // Clicks arrive through onDebouncedClick rather than onClick, so doPayeesList runs only for
    // clicks that DebouncedClickListener passes on. Every click listener below follows the same
    // pattern.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doPayeesList();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.layout_from, "field 'layoutFrom' and method 'doAccountsList'");
    target.layoutFrom = ViewFinder.castView(view, R.id.layout_from, "field 'layoutFrom'", RelativeLayout.class);
    layoutFromView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doAccountsList();
      }
    });
    target.mTextSelectTo = ViewFinder.findRequiredViewAsType(source, R.id.tv_select_to, "field 'mTextSelectTo'", DBSTextView.class);
    target.mTextBalance = ViewFinder.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTextBalance'", DBSTextView.class);
    // This id comes from com.lorsatix.digiRM.R, not the imported R. It must still be present in the
    // layout passed as source.
    target.mTextDesc = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiRM.R.id.tv_desc, "field 'mTextDesc'", DBSTextView.class);
    // The amount field takes two handlers: a debounced click that forwards to doAmoutLayoutAction,
    // and an editor action listener that forwards to doDoneAction.
    view = ViewFinder.findRequiredView(source, R.id.edit_amount, "field 'mEditAmount', method 'doAmoutLayoutAction', and method 'doDoneAction'");
    target.mEditAmount = ViewFinder.castView(view, R.id.edit_amount, "field 'mEditAmount'", DBSEditText.class);
    editAmountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doAmoutLayoutAction();
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only actionId reaches the fragment; the TextView and KeyEvent are dropped. If
        // doDoneAction returns true, the TextView treats the editor action as handled.
        return target.doDoneAction(actionId);
      }
    });
    // The frequency, method, purpose and duration inputs are bound as DBSTextInputLayout
    // containers, and each one's taps go to its own fragment method.
    view = ViewFinder.findRequiredView(source, R.id.edit_frequency, "field 'mEditFrequency' and method 'doFrequencySelectionAction'");
    target.mEditFrequency = ViewFinder.castView(view, R.id.edit_frequency, "field 'mEditFrequency'", DBSTextInputLayout.class);
    editFrequencyView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doFrequencySelectionAction();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.edit_txn_method, "field 'mEditTxnMethod' and method 'doMethodClickAction'");
    target.mEditTxnMethod = ViewFinder.castView(view, R.id.edit_txn_method, "field 'mEditTxnMethod'", DBSTextInputLayout.class);
    editTxnMethodView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doMethodClickAction();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.edit_txn_purpose, "field 'mEditTxnPurpose' and method 'doPurposeClickAction'");
    target.mEditTxnPurpose = ViewFinder.castView(view, R.id.edit_txn_purpose, "field 'mEditTxnPurpose'", DBSTextInputLayout.class);
    editTxnPurposeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doPurposeClickAction();
      }
    });
    // mEditMessage has no listener, so no View is kept for it and unbind only clears the fragment
    // field.
    target.mEditMessage = ViewFinder.findRequiredViewAsType(source, R.id.edit_message, "field 'mEditMessage'", DBSTextInputLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.edit_duration, "field 'mEditDuration' and method 'doDurationClickAction'");
    target.mEditDuration = ViewFinder.castView(view, R.id.edit_duration, "field 'mEditDuration'", DBSTextInputLayout.class);
    editDurationView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doDurationClickAction();
      }
    });
    // These views need no listener, so one typed lookup binds each of them and unbind only nulls
    // the field.
    target.mLayoutMonthly = ViewFinder.findRequiredViewAsType(source, R.id.layout_monthly, "field 'mLayoutMonthly'", LinearLayout.class);
    target.mImageAnim = ViewFinder.findRequiredViewAsType(source, R.id.dbid_image_anim, "field 'mImageAnim'", ImageView.class);
    target.mImageTo = ViewFinder.findRequiredViewAsType(source, R.id.image_to, "field 'mImageTo'", DBSButton.class);
    target.mWeeklyDate = ViewFinder.findRequiredViewAsType(source, R.id.edit_weekly_duration, "field 'mWeeklyDate'", DBSDatePicker.class);
    target.mEditUntill = ViewFinder.findRequiredViewAsType(source, R.id.edit_until, "field 'mEditUntill'", DBSTextInputLayout.class);
    target.mScrollView = ViewFinder.findRequiredViewAsType(source, R.id.dbid_scroll, "field 'mScrollView'", ScrollView.class);
    target.mCardView = ViewFinder.findRequiredViewAsType(source, R.id.card_recurring_view, "field 'mCardView'", CardView.class);
    target.feeLayout = ViewFinder.findRequiredViewAsType(source, R.id.fee_container, "field 'feeLayout'", RelativeLayout.class);
    target.feeAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_feeAmount, "field 'feeAmount'", DBSTextView.class);
    target.recurringTransferLbl = ViewFinder.findRequiredViewAsType(source, R.id.recurr_lbl, "field 'recurringTransferLbl'", DBSTextView.class);
    target.mImageFromAccount = ViewFinder.findRequiredViewAsType(source, R.id.image_from, "field 'mImageFromAccount'", ImageView.class);
    target.quotaTransactionFreeLayout = ViewFinder.findRequiredViewAsType(source, R.id.layout_quota_free, "field 'quotaTransactionFreeLayout'", RelativeLayout.class);
    target.feeSectionHolder = ViewFinder.findRequiredViewAsType(source, R.id.layoutFee, "field 'feeSectionHolder'", RelativeLayout.class);
    // The three quota views (free count, fee amount text, info icon) are each clickable and
    // forward to their own fragment handler.
    view = ViewFinder.findRequiredView(source, R.id.tv_quota_transfer_free_count, "field 'quotaFreeCount' and method 'onClickFreeQuotaCount'");
    target.quotaFreeCount = ViewFinder.castView(view, R.id.tv_quota_transfer_free_count, "field 'quotaFreeCount'", DBSTextView.class);
    quotaFreeCountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickFreeQuotaCount();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_payment_charge_amount, "field 'quotaFeeAmountTxt' and method 'onClickQuotaFeeTxt'");
    target.quotaFeeAmountTxt = ViewFinder.castView(view, R.id.tv_payment_charge_amount, "field 'quotaFeeAmountTxt'", DBSTextView.class);
    quotaFeeAmountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickQuotaFeeTxt();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_label_describe_quota, "field 'quotaFreeLabelInfo' and method 'onClickFreeQuotaInfo'");
    target.quotaFreeLabelInfo = ViewFinder.castView(view, R.id.iv_label_describe_quota, "field 'quotaFreeLabelInfo'", ImageView.class);
    quotaFreeInfoView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickFreeQuotaInfo();
      }
    });
    // btnLanjut's click goes to doLanjutButtonAction. Its View is kept like the others so the
    // listener can be removed.
    view = ViewFinder.findRequiredView(source, R.id.dbid_btn_lanjut, "field 'btnLanjut' and method 'doLanjutButtonAction'");
    target.btnLanjut = ViewFinder.castView(view, R.id.dbid_btn_lanjut, "field 'btnLanjut'", DBSButton.class);
    btnLanjutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doLanjutButtonAction();
      }
    });
    target.framelayout = ViewFinder.findRequiredViewAsType(source, R.id.recurring, "field 'framelayout'", FrameLayout.class);

    // recurrenceType is read once, from the resources of the layout's context. It reflects the
    // configuration at bind time and is not refreshed later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.recurrenceType = res.getString(2131889318);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared before the work below. Because target is null after
    // the first call, a second unbind throws IllegalStateException.
    FundTransferLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field assigned in the constructor, through framelayout, is nulled so the
    // fragment holds no views after unbinding.
    target.mTextFrom = null;
    target.mTextTo = null;
    target.layoutTo = null;
    target.layoutFrom = null;
    target.mTextSelectTo = null;
    target.mTextBalance = null;
    target.mTextDesc = null;
    target.mEditAmount = null;
    target.mEditFrequency = null;
    target.mEditTxnMethod = null;
    target.mEditTxnPurpose = null;
    target.mEditMessage = null;
    target.mEditDuration = null;
    target.mLayoutMonthly = null;
    target.mImageAnim = null;
    target.mImageTo = null;
    target.mWeeklyDate = null;
    target.mEditUntill = null;
    target.mScrollView = null;
    target.mCardView = null;
    target.feeLayout = null;
    target.feeAmount = null;
    target.recurringTransferLbl = null;
    target.mImageFromAccount = null;
    target.quotaTransactionFreeLayout = null;
    target.feeSectionHolder = null;
    target.quotaFreeCount = null;
    target.quotaFeeAmountTxt = null;
    target.quotaFreeLabelInfo = null;
    target.btnLanjut = null;
    target.framelayout = null;

    // Listeners are removed through the kept View fields because the fragment fields were nulled
    // above. Afterwards the views no longer hold listeners that call into the fragment.
    layoutToView.setOnClickListener(null);
    layoutToView = null;
    layoutFromView.setOnClickListener(null);
    layoutFromView = null;
    editAmountView.setOnClickListener(null);
    ((TextView) editAmountView).setOnEditorActionListener(null);
    editAmountView = null;
    editFrequencyView.setOnClickListener(null);
    editFrequencyView = null;
    editTxnMethodView.setOnClickListener(null);
    editTxnMethodView = null;
    editTxnPurposeView.setOnClickListener(null);
    editTxnPurposeView = null;
    editDurationView.setOnClickListener(null);
    editDurationView = null;
    quotaFreeCountView.setOnClickListener(null);
    quotaFreeCountView = null;
    quotaFeeAmountView.setOnClickListener(null);
    quotaFeeAmountView = null;
    quotaFreeInfoView.setOnClickListener(null);
    quotaFreeInfoView = null;
    btnLanjutView.setOnClickListener(null);
    btnLanjutView = null;

    // The superclass unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
