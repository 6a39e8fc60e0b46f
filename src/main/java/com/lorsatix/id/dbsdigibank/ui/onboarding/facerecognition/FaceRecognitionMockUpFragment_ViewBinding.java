/*
 * Looks up each view the MockUp fragment needs in the inflated layout and assigns it to the
 * fragment's bound field. It also attaches a debounced click listener to the agree button that
 * calls buttonActionContinue. unbind undoes both steps, nulling every field it set and detaching
 * the listener, so the fragment holds no view references afterwards.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class FaceRecognitionMockUpFragment_ViewBinding extends AppBaseFragment_ViewBinding {
	private FaceRecognitionMockUpFragment target;

	private View continueButton;

	@UiThread
	public FaceRecognitionMockUpFragment_ViewBinding(FaceRecognitionMockUpFragment target,
			View source) {
		super(target, source);

		this.target = target;

		// btnBack resolves through the imported digiprime_extn R class, while the header and
		// description ids come from other modules' R classes.
		target.btnBack = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
		target.headerText = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.logo_header, "field 'headerText'", DBSTextView.class);
		target.infoText = ViewFinder.findRequiredViewAsType(source, 2131364048, "field 'infoText'", DBSTextView.class);
		target.discriptionText = ViewFinder.findRequiredViewAsType(source, com.lorsatix.changepin.R.id.description_text, "field 'discriptionText'", DBSTextView.class);
		target.icon = ViewFinder.findRequiredViewAsType(source, 2131362432, "field 'icon'", ImageView.class);
		View view;
		// One lookup serves two roles: the dbsButtonAgree field, cast to DBSButton, and the click
		// target. That view is also kept in continueButton for unbind.
		view = ViewFinder.findRequiredView(source, 2131362287, "field 'dbsButtonAgree' and method 'buttonActionContinue'");
		target.dbsButtonAgree = ViewFinder.castView(view, 2131362287, "field 'dbsButtonAgree'", DBSButton.class);
		continueButton = view;
		view.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View p0) {
				target.buttonActionContinue();
			}
		});
		target.dbsButtonDeny = ViewFinder.findRequiredViewAsType(source, 2131362269, "field 'dbsButtonDeny'", DBSButton.class);
	}

	@Override
	public void unbind() {
		// The local copy is needed because this.target is nulled before the fields are cleared; a
		// second unbind throws IllegalStateException.
		FaceRecognitionMockUpFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btnBack = null;
		target.headerText = null;
		target.infoText = null;
		target.discriptionText = null;
		target.icon = null;
		target.dbsButtonAgree = null;
		target.dbsButtonDeny = null;

		continueButton.setOnClickListener(null);
		continueButton = null;

		super.unbind();
	}
}
