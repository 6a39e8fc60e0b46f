/*
 * Binds the four views that CCLListingFragment declares, looking each up by id and type in the
 * inflated layout, and clears them again on unbind; the base binding handles the inherited views.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class CCLListingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
	private CCLListingFragment target;

	@UiThread
	public CCLListingFragment_ViewBinding(CCLListingFragment target, View source) {
		// The base binding runs first, so the inherited views are in place before these lookups.
		super(target, source);

		this.target = target;
		target.tvToolbarTitle = ViewFinder.findViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
		target.rvCreditCards = ViewFinder.findViewAsType(source, R.id.rv_cards, "field 'rvCreditCards'", RecyclerView.class);
		// The header comes from a different resource class than the other three views.
		target.rlHeader = ViewFinder.findViewAsType(source, com.lorsatix.fd_manage.R.id.main_navbar, "field 'rlHeader'", RelativeLayout.class);
		target.constraintLayout = ViewFinder.findViewAsType(source, R.id.content_frame, "field 'constraintLayout'", ConstraintLayout.class);

	}

	@Override
	public void unbind() {
		// The target is cleared on the first unbind, so a second call throws
		// IllegalStateException.
		CCLListingFragment target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		// Clearing the fields stops the fragment from holding views once they are unbound.
		target.tvToolbarTitle = null;
		target.rvCreditCards = null;
		target.rlHeader = null;
		target.constraintLayout=null;

		// The base unbind runs last, after this class's own views are cleared.
		super.unbind();
	}
}
