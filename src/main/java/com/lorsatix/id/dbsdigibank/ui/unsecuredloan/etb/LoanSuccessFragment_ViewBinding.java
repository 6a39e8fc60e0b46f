/*
 * Finds each required view in the inflated layout and stores it in the matching field of
 * LoanSuccessFragment. The same constructor attaches click listeners to the confirm and back
 * buttons, which forward to the fragment's onClickContinue and doBackButtonAction. The binding
 * keeps the target and both clickable views so that unbind can null every field, detach both
 * listeners and then let the base binding clear its own part. A second unbind call throws instead
 * of running twice.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class LoanSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding
{
	/**
	 * Set in the constructor and nulled in unbind, so a null value here marks the binding as
	 * already cleared.
	 */
	private LoanSuccessFragment target;
	/**
	 * Kept only so unbind can remove the listener set on this view.
	 */
	private View btnConfirmView;
	private View btnBackView;

	@UiThread
	public LoanSuccessFragment_ViewBinding(final LoanSuccessFragment target, View source)
	{
		// The base binding runs first, so its fields are filled before this class fills its own.
		super(target, source);
		
		this.target = target;
		
		View view;
		// Each lookup finds the id in source and casts the view to the given class; the quoted
		// label names the field being filled.
		target.loanAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_loanamount_subhead, "field 'loanAmount'", DBSTextView.class);
		target.processingFee = ViewFinder.findRequiredViewAsType(source, R.id.tv_processingfee_subhead, "field 'processingFee'", DBSTextView.class);
		target.amountDisbursed = ViewFinder.findRequiredViewAsType(source, R.id.tv_amountdisbursed_subhead, "field 'amountDisbursed'", DBSTextView.class);
		target.amountDisbursedSubheading = ViewFinder.findRequiredViewAsType(source, R.id.tv_amountdisbursed, "field 'amountDisbursedSubheading'", DBSTextView.class);
		target.interestRate = ViewFinder.findRequiredViewAsType(source, R.id.tv_interestrate_subhead, "field 'interestRate'", DBSTextView.class);
		target.emi = ViewFinder.findRequiredViewAsType(source, R.id.tv_emi_subhead, "field 'emi'", DBSTextView.class);
		target.emiSubheading = ViewFinder.findRequiredViewAsType(source, R.id.tv_emi, "field 'emiSubheading'", DBSTextView.class);
		target.tenure = ViewFinder.findRequiredViewAsType(source, R.id.tv_tenure_subhead, "field 'tenure'", DBSTextView.class);
		target.transationDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_transactiondate_subhead, "field 'transationDate'", DBSTextView.class);
		// Looked up once as a plain View so that the same instance is cast into btnConfirm and
		// also receives the listener.
		view = ViewFinder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickContinue'");
		target.btnConfirm = ViewFinder.castView(view, R.id.btn_confirm, "field 'btnConfirm'", DBSButton.class);
		btnConfirmView = view;
		view.setOnClickListener(new DebouncedClickListener()
		{
			@Override
			public void onDebouncedClick(View p0)
			{
				// The listener calls the constructor's final target parameter, not this.target, so
				// it keeps reaching the fragment until unbind removes it.
				target.onClickContinue();
			}
		});
		target.transactionDetailsLayout = ViewFinder.findRequiredViewAsType(source, R.id.lyt_transaction_details, "field 'transactionDetailsLayout'", LinearLayout.class);
		target.ntbTransactionDateLayout = ViewFinder.findRequiredViewAsType(source, R.id.lyt_ntb_transactiondate, "field 'ntbTransactionDateLayout'", LinearLayout.class);
		target.transationDateNTB = ViewFinder.findRequiredViewAsType(source, R.id.tv_transactiondate_ntb, "field 'transationDateNTB'", DBSTextView.class);
		target.tenureLayout = ViewFinder.findRequiredViewAsType(source, R.id.ly_tenure, "field 'tenureLayout'", LinearLayout.class);
		target.footer = ViewFinder.findRequiredViewAsType(source, R.id.footer, "field 'footer'", CardView.class);
		target.topupLayout = ViewFinder.findRequiredViewAsType(source, R.id.lyt_topup, "field 'topupLayout'", LinearLayout.class);
		target.tvOutstandingAmt = ViewFinder.findRequiredViewAsType(source, R.id.tv_outstanding_amount, "field 'tvOutstandingAmt'", DBSTextView.class);
		target.tvTopupAmt = ViewFinder.findRequiredViewAsType(source, R.id.tv_topup_amount, "field 'tvTopupAmt'", DBSTextView.class);
		target.noticeTextView = ViewFinder.findRequiredViewAsType(source, R.id.tv_notice, "field 'noticeTextView'", DBSTextView.class);
		// This id comes from the cc_loc module's R class, unlike the ids around it.
		target.headerView = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.tv_title, "field 'headerView'", DBSPageHeaderView.class);
		// Bound as a plain View with no cast, because only a View is needed.
		target.separatorForTopupLayout = ViewFinder.findRequiredView(source, R.id.separator_above_disbursed_amount, "field 'separatorForTopupLayout'");
		// The back button fills no fragment field; only its listener is wired, and the view is
		// kept in btnBackView.
		view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'doBackButtonAction'");
		btnBackView = view;
		view.setOnClickListener(new DebouncedClickListener()
		{
			@Override
			public void onDebouncedClick(View p0)
			{
				target.doBackButtonAction();
			}
		});
	}

	@Override
	public void unbind()
	{
		LoanSuccessFragment target = this.target;
		// A null target means unbind has already run, which takes the else branch.
		if (target != null) {
			this.target = null;
			target.loanAmount = null;
			target.processingFee = null;
			target.amountDisbursed = null;
			target.amountDisbursedSubheading = null;
			target.interestRate = null;
			target.emi = null;
			target.emiSubheading = null;
			target.tenure = null;
			target.transationDate = null;
			target.btnConfirm = null;
			target.transactionDetailsLayout = null;
			target.ntbTransactionDateLayout = null;
			target.transationDateNTB = null;
			target.tenureLayout = null;
			target.footer = null;
			target.topupLayout = null;
			target.tvOutstandingAmt = null;
			target.tvTopupAmt = null;
			target.noticeTextView = null;
			target.headerView = null;
			target.separatorForTopupLayout = null;
			// Listeners are removed before the view references are dropped, so the captured target
			// is not called after unbind.
			btnConfirmView.setOnClickListener(null);
			btnConfirmView = null;
			btnBackView.setOnClickListener(null);
			btnBackView = null;
			// The base binding is cleared last, after this class has released its own fields.
			super.unbind();
			return;
		} else {
			throw new IllegalStateException("Bindings already cleared.");
		}
	}
}
