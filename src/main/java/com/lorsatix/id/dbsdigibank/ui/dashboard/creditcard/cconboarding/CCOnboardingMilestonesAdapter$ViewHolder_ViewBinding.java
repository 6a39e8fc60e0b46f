/*
 * Fills a CCOnboardingMilestonesAdapter.ViewHolder's view fields with the required children of its
 * item view, looked up by id, and clears them again in unbind. unbind works once per binding; a
 * second call throws because the holder reference is nulled on the first.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ViewFinder;

public class CCOnboardingMilestonesAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and nulled by the first unbind, which is how a repeated call is
	 * detected.
	 */
	private CCOnboardingMilestonesAdapter.ViewHolder viewHolder;

	@UiThread
	public CCOnboardingMilestonesAdapter$ViewHolder_ViewBinding(CCOnboardingMilestonesAdapter.ViewHolder viewHolder,
			View source) {
		this.viewHolder = viewHolder;

		viewHolder.mImageIcon = ViewFinder.findRequiredViewAsType(source, R.id.adapter_image_view, "field 'mImageIcon'", ImageView.class);
		viewHolder.mTextHdr = ViewFinder.findRequiredViewAsType(source, R.id.adapter_cc_milestones_txt_header, "field 'mTextHdr'", DBSTextView.class);
		viewHolder.mTextSubhdr = ViewFinder.findRequiredViewAsType(source, R.id.adapter_cc_milestones_txt_sub_header, "field 'mTextSubhdr'", DBSTextView.class);
		viewHolder.cancelAppointement = ViewFinder.findRequiredViewAsType(source, R.id.cancel_appointement, "field 'cancelAppointement'", RoundedTextView.class);
		viewHolder.subDescriptionLayout = ViewFinder.findRequiredViewAsType(source, R.id.sub_description_container, "field 'subDescriptionLayout'", LinearLayout.class);
		viewHolder.mViewDiveder = ViewFinder.findRequiredView(source, R.id.view_divider, "field 'mViewDiveder'");
	}

	@Override
	@CallSuper
	public void unbind() {
		CCOnboardingMilestonesAdapter.ViewHolder viewHolder = this.viewHolder;
		if (viewHolder == null)
			throw new IllegalStateException("Bindings already cleared.");

		this.viewHolder = null;

		viewHolder.mImageIcon = null;
		viewHolder.mTextHdr = null;
		viewHolder.mTextSubhdr = null;
		viewHolder.cancelAppointement = null;
		viewHolder.subDescriptionLayout = null;
		viewHolder.mViewDiveder = null;
	}
}
