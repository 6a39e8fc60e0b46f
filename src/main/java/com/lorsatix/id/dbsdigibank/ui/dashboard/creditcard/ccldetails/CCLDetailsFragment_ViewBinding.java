/*
 * Binds the credit card detail fragment's views and five tap handlers in the constructor, and
 * releases them in unbind. Each field is looked up by ID in the given root view. Most IDs come
 * from the imported ut_landing_extn R class, but the back button and one tab layout come from
 * other modules' R classes. Five views get listeners whose onDebouncedClick forwards to
 * onActivateclick, ccInstallmentsClick, reUploadDocument, activateTheCreditCardNTBCC or
 * onViewAllTransactionsClick. Those five views are kept in fields so unbind can detach the
 * listeners after nulling every bound field, and calling unbind twice throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSMenusView;
import com.lorsatix.ut_landing_extn.R;
import com.google.android.material.tabs.TabLayout;

public class CCLDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null between construction and unbind; a null value means the bindings were already
   * cleared.
   */
  private CCLDetailsFragment target;

  /**
   * Kept only so unbind can remove its listener; the same view is also stored on the fragment as
   * tvActivate.
   */
  private View activateClickView;

  private View installmentClickView;

  /**
   * The re-upload, dbid_btn_activation_otp and view-all views are click-only and are not stored on
   * the fragment, so these fields are their only references here.
   */
  private View reUploadClickView;

  private View activateNtbClickView;

  private View viewAllClickView;

  @UiThread
  public CCLDetailsFragment_ViewBinding(final CCLDetailsFragment fragment, View source) {
    super(fragment, source);

    this.target = fragment;

    View view;
    // The title ID is written with the full ut_landing_extn class name, which is the same class as
    // the imported R.
    fragment.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
    fragment.tvToolbarSubTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_toolbar_subtitle, "field 'tvToolbarSubTitle'", DBSTextView.class);
    // Unlike every other field in this binding, ivCardBg uses the optional lookup.
    fragment.ivCardBg = ViewFinder.findOptionalViewAsType(source, R.id.iv_card_type_bg, "field 'ivCardBg'", ImageView.class);
    fragment.ivCardType = ViewFinder.findRequiredViewAsType(source, R.id.iv_card_type, "field 'ivCardType'", ImageView.class);
    fragment.tvCardType = ViewFinder.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", DBSTextView.class);
    // The header fragment's binding uses the same card_num_text_view ID for its mCardNumber field.
    fragment.tvCardNumber = ViewFinder.findRequiredViewAsType(source, R.id.card_num_text_view, "field 'tvCardNumber'", DBSTextView.class);
    fragment.tvStatementBalance = ViewFinder.findRequiredViewAsType(source, R.id.tv_statement_bal, "field 'tvStatementBalance'", DBSTextView.class);
    fragment.tvMinPaymentTxt = ViewFinder.findRequiredViewAsType(source, R.id.tv_min_payment_txt, "field 'tvMinPaymentTxt'", DBSTextView.class);
    fragment.tvMinPayment = ViewFinder.findRequiredViewAsType(source, R.id.tv_min_payment_val, "field 'tvMinPayment'", DBSTextView.class);
    fragment.tvDueDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_due_date_val, "field 'tvDueDate'", DBSTextView.class);
    fragment.tvTotalUsage = ViewFinder.findRequiredViewAsType(source, R.id.tv_total_usage_val, "field 'tvTotalUsage'", DBSTextView.class);
    // tvCreditCardLimit is bound to limit_period_text_view, while limitText takes limit_text_view;
    // the field names do not follow the IDs.
    fragment.tvCreditCardLimit = ViewFinder.findRequiredViewAsType(source, R.id.limit_period_text_view, "field 'tvCreditCardLimit'", DBSTextView.class);
    fragment.clCCDetails = ViewFinder.findRequiredViewAsType(source, R.id.cl_cc, "field 'clCCDetails'", ConstraintLayout.class);
    fragment.clCCDetailsActivation = ViewFinder.findRequiredViewAsType(source, R.id.cl_cc_activation, "field 'clCCDetailsActivation'", ConstraintLayout.class);
    // tvActivate is both a field and a click target, so the view is found once, cast to
    // DBSTextView for the field and kept for unbind.
    view = ViewFinder.findRequiredView(source, R.id.tv_activate, "field 'tvActivate' and method 'onActivateclick'");
    fragment.tvActivate = ViewFinder.castView(view, R.id.tv_activate, "field 'tvActivate'", DBSTextView.class);
    activateClickView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.onActivateclick();
      }
    });
    fragment.tvRemainingLimitLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_remaining_limit_label, "field 'tvRemainingLimitLabel'", DBSTextView.class);
    fragment.tvRemainingLimitVal = ViewFinder.findRequiredViewAsType(source, R.id.tv_remaining_limit_val, "field 'tvRemainingLimitVal'", DBSTextView.class);
    fragment.limitText = ViewFinder.findRequiredViewAsType(source, R.id.limit_text_view, "field 'limitText'", DBSTextView.class);
    fragment.mTrackCardCV = ViewFinder.findRequiredViewAsType(source, R.id.dbid_title_cardview, "field 'mTrackCardCV'", CardView.class);
    fragment.mReUploadData = ViewFinder.findRequiredViewAsType(source, R.id.dbid_retrigger_CV, "field 'mReUploadData'", CardView.class);
    // Stored as a plain View; no type cast is applied.
    fragment.mCardHeader = ViewFinder.findRequiredView(source, R.id.card_top_layout, "field 'mCardHeader'");
    fragment.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.vpCards, "field 'mViewPager'", ViewPager.class);
    // The fragment has two TabLayout fields: mTablyout from this module's tabLayout ID, and
    // tabLayout from the fd_create_extn tab_layout ID further down.
    fragment.mTablyout = ViewFinder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTablyout'", TabLayout.class);
    fragment.mVirtualLayout = ViewFinder.findRequiredViewAsType(source, R.id.virtual_layout, "field 'mVirtualLayout'", ConstraintLayout.class);
    fragment.mTrackcardSubTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_titlesubtitle_tv1, "field 'mTrackcardSubTitle'", DBSTextView.class);
    fragment.mTrackTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_title_tv1, "field 'mTrackTitle'", DBSTextView.class);
    // The installment button is both a DBSButton field and a click target, and it is handled the
    // same way as tvActivate.
    view = ViewFinder.findRequiredView(source, R.id.btn_cl_installment, "field 'btnClInstallment' and method 'ccInstallmentsClick'");
    fragment.btnClInstallment = ViewFinder.castView(view, R.id.btn_cl_installment, "field 'btnClInstallment'", DBSButton.class);
    installmentClickView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.ccInstallmentsClick();
      }
    });
    fragment.creditCardLimitInfo = ViewFinder.findRequiredViewAsType(source, R.id.dbid_cc_but_limit_info_imageview, "field 'creditCardLimitInfo'", ImageView.class);
    fragment.tvTotalUsageLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_total_usage_label, "field 'tvTotalUsageLabel'", DBSTextView.class);
    fragment.ivTotalUsageInfo = ViewFinder.findRequiredViewAsType(source, R.id.iv_total_usage_info, "field 'ivTotalUsageInfo'", ImageView.class);
    fragment.ivRemainingLimitInfo = ViewFinder.findRequiredViewAsType(source, R.id.iv_remaining_limit_info, "field 'ivRemainingLimitInfo'", ImageView.class);
    // The back button's ID comes from the digiprime_extn R class, not the imported one.
    fragment.btn_back = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btn_back'", ImageButton.class);
    fragment.tvRemainingInstallmentText = ViewFinder.findRequiredViewAsType(source, R.id.tv_remaining_installment_text, "field 'tvRemainingInstallmentText'", DBSTextView.class);
    fragment.tvCardUsageLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_card_usage_label, "field 'tvCardUsageLabel'", DBSTextView.class);
    fragment.tvCardUsage = ViewFinder.findRequiredViewAsType(source, R.id.tv_card_usage, "field 'tvCardUsage'", DBSTextView.class);
    fragment.quickLinksView = ViewFinder.findRequiredViewAsType(source, R.id.card_menus_layout, "field 'quickLinksView'", DBSMenusView.class);
    fragment.tabLayout = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_create_extn.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // Click-only binding: the view is not stored on the fragment, only kept here so unbind can
    // clear its listener.
    view = ViewFinder.findRequiredView(source, R.id.dbid_retrigger_btn, "method 'reUploadDocument'");
    reUploadClickView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.reUploadDocument();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.dbid_btn_activation_otp, "method 'activateTheCreditCardNTBCC'");
    activateNtbClickView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.activateTheCreditCardNTBCC();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_view_all_transactions, "method 'onViewAllTransactionsClick'");
    viewAllClickView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.onViewAllTransactionsClick();
      }
    });
  }

  @Override
  public void unbind() {
    CCLDetailsFragment target = this.target;
    // A second unbind fails here and does not reach views that were already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared first, so any later unbind call throws at the check above.
    this.target = null;

    // Fields are nulled in the order they were bound, including the optionally bound ivCardBg.
    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
    target.ivCardBg = null;
    target.ivCardType = null;
    target.tvCardType = null;
    target.tvCardNumber = null;
    target.tvStatementBalance = null;
    target.tvMinPaymentTxt = null;
    target.tvMinPayment = null;
    target.tvDueDate = null;
    target.tvTotalUsage = null;
    target.tvCreditCardLimit = null;
    target.clCCDetails = null;
    target.clCCDetailsActivation = null;
    target.tvActivate = null;
    target.tvRemainingLimitLabel = null;
    target.tvRemainingLimitVal = null;
    target.limitText = null;
    target.mTrackCardCV = null;
    target.mReUploadData = null;
    target.mCardHeader = null;
    target.mViewPager = null;
    target.mTablyout = null;
    target.mVirtualLayout = null;
    target.mTrackcardSubTitle = null;
    target.mTrackTitle = null;
    target.btnClInstallment = null;
    target.creditCardLimitInfo = null;
    target.tvTotalUsageLabel = null;
    target.ivTotalUsageInfo = null;
    target.ivRemainingLimitInfo = null;
    target.btn_back = null;
    target.tvRemainingInstallmentText = null;
    target.tvCardUsageLabel = null;
    target.tvCardUsage = null;
    target.quickLinksView = null;
    target.tabLayout = null;

    // Each listener captured the fragment, so it is removed before the view reference is dropped;
    // otherwise the views would keep the fragment reachable.
    activateClickView.setOnClickListener(null);
    activateClickView = null;
    installmentClickView.setOnClickListener(null);
    installmentClickView = null;
    reUploadClickView.setOnClickListener(null);
    reUploadClickView = null;
    activateNtbClickView.setOnClickListener(null);
    activateNtbClickView = null;
    viewAllClickView.setOnClickListener(null);
    viewAllClickView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
