/*
 * Binds the views of FaceRecognitionSuccessFragment, filling seven fields from the continue button
 * to the loading frame. Debounced clicks on the continue button are routed to onContinueClick. The
 * continue view is also stored separately, so unbind can remove its listener after the fields are
 * nulled.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class FaceRecognitionSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
	private FaceRecognitionSuccessFragment target;

	private View continueButton;

	@UiThread
	public FaceRecognitionSuccessFragment_ViewBinding(FaceRecognitionSuccessFragment target,
			View source) {
		super(target, source);

		this.target = target;

		View view;
		// The continue button is looked up once and used both as the Button field and as the click
		// target.
		view = ViewFinder.findRequiredView(source, 2131362287, "field 'btnContinue' and method 'onContinueClick'");
		target.btnContinue = ViewFinder.castView(view, 2131362287, "field 'btnContinue'", Button.class);
		continueButton = view;
		view.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View p0) {
				target.onContinueClick();
			}
		});
		target.cardIcon = ViewFinder.findRequiredViewAsType(source, 2131362432, "field 'cardIcon'", ImageView.class);
		// container resolves through the imported qris R class, unlike the header id.
		target.container = ViewFinder.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
		target.header = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.logo_header, "field 'header'", DBSTextView.class);
		target.info = ViewFinder.findRequiredViewAsType(source, 2131364048, "field 'info'", DBSTextView.class);
		target.loadingMsg = ViewFinder.findRequiredViewAsType(source, 2131363917, "field 'loadingMsg'", DBSTextView.class);
		target.loadingFrame = ViewFinder.findRequiredViewAsType(source, 2131363916, "field 'loadingFrame'", FrameLayout.class);
	}

	@Override
	public void unbind() {
		// Copied locally because this.target is cleared first; unbinding twice throws
		// IllegalStateException.
		FaceRecognitionSuccessFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btnContinue = null;
		target.cardIcon = null;
		target.container = null;
		target.header = null;
		target.info = null;
		target.loadingMsg = null;
		target.loadingFrame = null;

		continueButton.setOnClickListener(null);
		continueButton = null;

		super.unbind();
	}
}
