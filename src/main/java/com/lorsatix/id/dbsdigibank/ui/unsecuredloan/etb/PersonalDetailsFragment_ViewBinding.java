/*
 * Binds PersonalDetailsFragment's fields and listeners to views found in the source view, and
 * undoes this in unbind. The constructor looks up each required view by id and assigns it to the
 * fragment's field. It attaches click listeners on the education field and next button and focus
 * listeners on the maiden-name and NPWP fields, each forwarding to the fragment's matching method.
 * Every view that gets a listener is also kept in its own field so unbind can detach it. unbind
 * can succeed only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class PersonalDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
	/**
	 * Nulled in unbind, which marks the binding as cleared and makes a second unbind throw.
	 */
	private PersonalDetailsFragment target;

	private View viewEducationList;
	private View viewMaidenName;
	private View viewNpwp;
	private View viewNext;

	@UiThread
	public PersonalDetailsFragment_ViewBinding(final PersonalDetailsFragment target, View source) {
		super(target, source);

		this.target = target;

		View view;
		// The description string names the field and method tied to this id; it is passed along
		// with the lookup.
		view = ViewFinder.findRequiredView(source, R.id.edt_education_list, "field 'mEducationList' and method 'doLatestEducationSelection'");
		target.mEducationList = ViewFinder.castView(view, R.id.edt_education_list, "field 'mEducationList'", DBSTextInputLayout.class);
		viewEducationList = view;
		view.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				target.doLatestEducationSelection();
			}
		});
		// The maiden-name and NPWP fields share one handler, which tells them apart by the view it
		// receives.
		view = ViewFinder.findRequiredView(source, R.id.npwp_mothermaidenname_dropdwn, "field 'mEditTextMaidenName' and method 'doFocusChangeAction'");
		target.mEditTextMaidenName = ViewFinder.castView(view, R.id.npwp_mothermaidenname_dropdwn, "field 'mEditTextMaidenName'", DBSTextInputLayout.class);
		viewMaidenName = view;
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				target.doFocusChangeAction(v, hasFocus);
			}
		});
		view = ViewFinder.findRequiredView(source, R.id.npwp_num_dropdwn, "field 'mEditTextNPWP' and method 'doFocusChangeAction'");
		target.mEditTextNPWP = ViewFinder.castView(view, R.id.npwp_num_dropdwn, "field 'mEditTextNPWP'", DBSTextInputLayout.class);
		viewNpwp = view;
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				target.doFocusChangeAction(v, hasFocus);
			}
		});

		// These two views get no listener, so they are assigned to the fragment but not kept here.
		target.webViewNpwp = ViewFinder.findRequiredViewAsType(source, R.id.ip_npwp_web_view, "field 'webViewNpwp'", DBSCustomWebview.class);
		target.npwpNoticeText = ViewFinder.findRequiredViewAsType(source, R.id.ip_npwp_num_notice, "field 'npwpNoticeText'", DBSTextView.class);

		view = ViewFinder.findRequiredView(source, R.id.btn_next, "method 'onClickContinue'");
		viewNext = view;
		view.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				target.onClickContinue();
			}
		});
	}

	@Override
	public void unbind() {
		PersonalDetailsFragment target = this.target;
		// Guards against a second unbind after the target was already released.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEducationList = null;
		target.mEditTextMaidenName = null;
		target.mEditTextNPWP = null;
		target.webViewNpwp = null;
		target.npwpNoticeText = null;

		// Listeners are removed so these views no longer call back into the fragment after
		// unbinding.
		viewEducationList.setOnClickListener(null);
		viewEducationList = null;

		viewMaidenName.setOnFocusChangeListener(null);
		viewMaidenName = null;
		viewNpwp.setOnFocusChangeListener(null);
		viewNpwp = null;

		viewNext.setOnClickListener(null);
		viewNext = null;
		// The base class unbinds last, after this class's own fields are cleared.
		super.unbind();
	}
}
