/*
 * Looks up SearchBoothFragment's annotated views by resource id, assigns them to its fields and
 * wires four click targets to its handlers through DebouncedClickListener. The base binding runs
 * first through super. unbind reverses the work: it nulls each field, detaches each listener and
 * then calls the base unbind. The stored view references exist only so those listeners can be
 * removed after the fragment's fields are cleared.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SearchBoothFragment_ViewBinding extends AppBaseFragment_ViewBinding {
	private SearchBoothFragment target;

	/**
	 * Kept for unbind; the image button and continue views have no field in the fragment.
	 */
	private View headerView;

	private View directionsView;

	private View imageButtonView;

	private View continueView;

	@UiThread
	public SearchBoothFragment_ViewBinding(final SearchBoothFragment target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.visit_booth_exp1 = ViewFinder.findRequiredView(source, 2131367633, "field 'visit_booth_exp1'");
		target.visit_booth_exp2 = ViewFinder.findRequiredView(source, 2131367634, "field 'visit_booth_exp2'");
		target.visit_booth_exp3 = ViewFinder.findRequiredView(source, 2131367635, "field 'visit_booth_exp3'");
		// The header is both a bound field and a click target.
		view = ViewFinder.findRequiredView(source, 2131364034, "field 'headerLinearLayout' and method 'onHeaderClicked'");
		target.headerLinearLayout = view;
		headerView = view;
		view.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View clicked) {
				target.onHeaderClicked(clicked);
			}
		});
		target.boothNameText = ViewFinder.findRequiredViewAsType(source, 2131362160, "field 'boothNameText'", DBSTextView.class);
		target.boothTimingsText = ViewFinder.findRequiredViewAsType(source, 2131362161, "field 'boothTimingsText'", DBSTextView.class);
		target.boothAddressText = ViewFinder.findRequiredViewAsType(source, 2131362157, "field 'boothAddressText'", DBSTextView.class);
		target.boothLocationText = ViewFinder.findRequiredViewAsType(source, 2131362158, "field 'boothLocationText'", DBSTextView.class);
		view = ViewFinder.findRequiredView(source, 2131363560, "field 'directionsIcon' and method 'onDirectionsClick'");
		// The field gets an ImageButton through castView, while the uncast view is kept for
		// removing the listener.
		target.directionsIcon = ViewFinder.castView(view, 2131363560, "field 'directionsIcon'", ImageButton.class);
		directionsView = view;
		view.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View clicked) {
				target.onDirectionsClick();
			}
		});
		// This view and the continue button are bound only for their click handlers.
		view = ViewFinder.findRequiredView(source, 2131364100, "method 'onImageButtonClicked'");
		imageButtonView = view;
		view.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View clicked) {
				target.onImageButtonClicked(clicked);
			}
		});
		view = ViewFinder.findRequiredView(source, 2131362287, "method 'onContinueClick'");
		continueView = view;
		view.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View clicked) {
				target.onContinueClick();
			}
		});
	}

	@Override
	public void unbind() {
		SearchBoothFragment target = this.target;
		// Because target is cleared on the first call, a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.visit_booth_exp1 = null;
		target.visit_booth_exp2 = null;
		target.visit_booth_exp3 = null;
		target.headerLinearLayout = null;
		target.boothNameText = null;
		target.boothTimingsText = null;
		target.boothAddressText = null;
		target.boothLocationText = null;
		target.directionsIcon = null;

		// Removing the listeners drops the anonymous classes that capture the fragment.
		headerView.setOnClickListener(null);
		headerView = null;
		directionsView.setOnClickListener(null);
		directionsView = null;
		imageButtonView.setOnClickListener(null);
		imageButtonView = null;
		continueView.setOnClickListener(null);
		continueView = null;

		// The base bindings are released last, after this class's own.
		super.unbind();
	}
}
