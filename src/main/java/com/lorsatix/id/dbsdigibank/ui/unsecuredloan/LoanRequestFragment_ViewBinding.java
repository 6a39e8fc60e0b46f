/*
 * Wires a LoanRequestFragment to its layout. The constructor looks up each required view by id,
 * stores it in a fragment field, and for tap targets attaches a DebouncedClickListener that
 * forwards to a fragment method. Views that get a listener are also kept in this object's fields
 * so unbind can detach those listeners. unbind clears the fragment's fields, the listeners and the
 * held views, then calls AppBaseFragment_ViewBinding.unbind. A second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public final class LoanRequestFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind. A null value here marks bindings
   * that are already cleared.
   */
  private LoanRequestFragment fragment;

  /**
   * This and the next four views carry click listeners. They are held only so unbind can remove
   * each listener.
   */
  private View loanAmountView;

  private View getLoanButtonView;

  private View editView;

  private View promoView;

  private View backView;

  /**
   * Must run on the main thread because it reads views and sets listeners. super(fragment, source)
   * runs before any lookup here.
   */
  @UiThread
  public LoanRequestFragment_ViewBinding(final LoanRequestFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    View view;
    // The loan amount view is both a field and a tap target. It is found once, cast to DBSEditText
    // for the field, and reused for the listener, which calls editLoanAmount.
    view = ViewFinder.findRequiredView(source, R.id.tv_loan_amount, "field 'mTvLoanAmount' and method 'editLoanAmount'");
    fragment.mTvLoanAmount = ViewFinder.castView(view, R.id.tv_loan_amount, "field 'mTvLoanAmount'", DBSEditText.class);
    loanAmountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.editLoanAmount();
      }
    });
    fragment.mSeekBar = ViewFinder.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekBar'", AppCompatSeekBar.class);
    fragment.mPageHeaderView = ViewFinder.findRequiredViewAsType(source, R.id.logo_header, "field 'mPageHeaderView'", DBSPageHeaderView.class);
    fragment.mTvExpiry = ViewFinder.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'mTvExpiry'", TextView.class);
    fragment.mTvMinLoan = ViewFinder.findRequiredViewAsType(source, R.id.tv_min_loan, "field 'mTvMinLoan'", TextView.class);
    fragment.mTvMaxLoan = ViewFinder.findRequiredViewAsType(source, R.id.tv_max_loan, "field 'mTvMaxLoan'", TextView.class);
    fragment.llSeekPositions = ViewFinder.findRequiredViewAsType(source, R.id.ll_seek_positions, "field 'llSeekPositions'", FrameLayout.class);
    fragment.mRvLoan = ViewFinder.findRequiredViewAsType(source, R.id.rv_loan, "field 'mRvLoan'", RecyclerView.class);
    // clSeekLyt and mBtnLoan are bound without castView, so they take the found View as is.
    fragment.clSeekLyt = ViewFinder.findRequiredView(source, R.id.cl_seek_lyt, "field 'clSeekLyt'");
    view = ViewFinder.findRequiredView(source, R.id.btn_loan, "field 'mBtnLoan' and method 'onGetLoanClick'");
    fragment.mBtnLoan = view;
    getLoanButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.onGetLoanClick();
      }
    });
    // Taps on the edit view are routed to onViewClicked.
    view = ViewFinder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    fragment.mTvEdit = ViewFinder.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.onViewClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rl_promo_code, "field 'mRlPromoCode' and method 'onPromoClicked'");
    fragment.mRlPromoCode = ViewFinder.castView(view, R.id.rl_promo_code, "field 'mRlPromoCode'", DBSTextView.class);
    promoView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.onPromoClicked();
      }
    });
    fragment.tvPromoCode = ViewFinder.findRequiredViewAsType(source, R.id.tv_promo_code, "field 'tvPromoCode'", DBSTextView.class);
    fragment.noticeText_textview = ViewFinder.findRequiredViewAsType(source, R.id.noticeText_textview, "field 'noticeText_textview'", DBSTextView.class);
    fragment.tvHeaderMsg = ViewFinder.findRequiredViewAsType(source, R.id.tv_header_msg, "field 'tvHeaderMsg'", DBSTextView.class);
    fragment.promoCodeLayout = ViewFinder.findRequiredViewAsType(source, R.id.promo_code_layout, "field 'promoCodeLayout'", RelativeLayout.class);
    // The back button's id comes from the com.lorsatix.digiprime_extn resource class, not this module's
    // R. Only a method is bound, no field.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'onBtnBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.onBtnBackClick();
      }
    });
  }

  /**
   * The null check comes before any clearing. A repeat call therefore throws IllegalStateException
   * without changing anything.
   */
  @Override
  public void unbind() {
    LoanRequestFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // After this, the fragment holds no reference to any view bound here.
    fragment.mTvLoanAmount = null;
    fragment.mSeekBar = null;
    fragment.mPageHeaderView = null;
    fragment.mTvExpiry = null;
    fragment.mTvMinLoan = null;
    fragment.mTvMaxLoan = null;
    fragment.llSeekPositions = null;
    fragment.mRvLoan = null;
    fragment.clSeekLyt = null;
    fragment.mBtnLoan = null;
    fragment.mTvEdit = null;
    fragment.mRlPromoCode = null;
    fragment.tvPromoCode = null;
    fragment.noticeText_textview = null;
    fragment.tvHeaderMsg = null;
    fragment.promoCodeLayout = null;

    // Each listener is removed before its view is dropped. The anonymous listeners capture the
    // fragment, so a view that outlives the binding would otherwise keep reaching it.
    loanAmountView.setOnClickListener(null);
    loanAmountView = null;
    getLoanButtonView.setOnClickListener(null);
    getLoanButtonView = null;
    editView.setOnClickListener(null);
    editView = null;
    promoView.setOnClickListener(null);
    promoView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The base class unbinds last, after this class has released its own views and listeners.
    super.unbind();
  }
}
