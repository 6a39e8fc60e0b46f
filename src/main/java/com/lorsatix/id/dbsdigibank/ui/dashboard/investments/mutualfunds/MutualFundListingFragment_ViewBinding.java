/*
 * Binds the six views of MutualFundListingFragment: five DBSTextView fields and the RecyclerView.
 * The constructor looks up each view by id in source and casts it to the field's type. unbind sets
 * the fields back to null after clearing its own reference, and a second call throws
 * IllegalStateException. The parent binding class handles the base fragment's views first on
 * binding and last on unbinding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class MutualFundListingFragment_ViewBinding extends AppBaseFragment_ViewBinding {

	private MutualFundListingFragment target;

	@UiThread
	public MutualFundListingFragment_ViewBinding(MutualFundListingFragment target, View source) {
		super(target, source);

		this.target = target;

		target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
		target.tvToolbarSubTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_sub_title_textview, "field 'tvToolbarSubTitle'", DBSTextView.class);
		target.tvTotalTxt = ViewFinder.findRequiredViewAsType(source, R.id.tv_total_txt, "field 'tvTotalTxt'", DBSTextView.class);
		target.tvTotal = ViewFinder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", DBSTextView.class);
		target.mTextMarketPrice = ViewFinder.findRequiredViewAsType(source, R.id.text_market_price, "field 'mTextMarketPrice'", DBSTextView.class);
		// The RecyclerView is looked up with its own type rather than DBSTextView.
		target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		MutualFundListingFragment target = this.target;
		// A null target means unbind already ran.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvToolbarTitle = null;
		target.tvToolbarSubTitle = null;
		target.tvTotalTxt = null;
		target.tvTotal = null;
		target.mTextMarketPrice = null;
		target.recyclerView = null;

		// The parent unbinds only after this class's fields are cleared.
		super.unbind();
	}
}
