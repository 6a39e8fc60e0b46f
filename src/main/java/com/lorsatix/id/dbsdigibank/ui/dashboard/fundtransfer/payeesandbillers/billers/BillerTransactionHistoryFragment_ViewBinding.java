/*
 * Binds BillerTransactionHistoryFragment's view fields to views in the inflated layout, and wires
 * two clickable views to its launchBillerDetails and NaviagetToBillPayment methods through
 * DebouncedClickListener. The constructor does every lookup and sets up both listeners. unbind
 * reverses this: it nulls the fragment fields and detaches the listeners before delegating to the
 * base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class BillerTransactionHistoryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
	/**
	 * Cleared in unbind; a null value marks the bindings as already released.
	 */
	private BillerTransactionHistoryFragment target;

	/**
	 * Kept only so that unbind can detach the click listeners set in the constructor.
	 */
	private View billerDetailsView;
	private View billPaymentView;

	@UiThread
	public BillerTransactionHistoryFragment_ViewBinding(final BillerTransactionHistoryFragment target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.toolBarTitle = ViewFinder.findView(source, R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
		target.billerName = ViewFinder.findView(source, R.id.biller_name, "field 'billerName'", DBSTextView.class);
		target.profileImage = ViewFinder.findView(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
		// Unlike the other fields, this is looked up with findOptionalView and no type argument,
		// so it is stored as a plain View.
		target.separator = ViewFinder.findOptionalView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
		target.billerListView = ViewFinder.findView(source, R.id.billers_list_view, "field 'billerListView'", RecyclerView.class);
		view = ViewFinder.findOptionalView(source, R.id.biller_details, "method 'launchBillerDetails'");
		billerDetailsView = view;
		// Clicks reach the fragment through onDebouncedClick, not through onClick directly.
		view.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View p0) {
				target.launchBillerDetails();
			}
		});
		view = ViewFinder.findOptionalView(source, R.id.biller_pay, "method 'NaviagetToBillPayment'");
		billPaymentView = view;
		view.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View p0) {
				target.NaviagetToBillPayment();
			}
		});
	}

	@Override
	public void unbind() {
		BillerTransactionHistoryFragment target = this.target;
		// Guards against a second unbind; target is cleared right after, so any repeat call
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolBarTitle = null;
		target.billerName = null;
		target.profileImage = null;
		target.separator = null;
		target.billerListView = null;

		// Removing the listeners drops the references to the fragment that the anonymous classes
		// captured through the final target parameter.
		billerDetailsView.setOnClickListener(null);
		billerDetailsView = null;
		billPaymentView.setOnClickListener(null);
		billPaymentView = null;

		// Base cleanup runs last, after this class has released its own references.
		super.unbind();
	}
}
