/*
 * Binds the nine text views of MutualFundDetailsFragment and releases them again. The constructor
 * finds each required view by id in source, casts it to DBSTextView and assigns it to the matching
 * field. unbind sets the same fields back to null and can run only once per instance. The parent
 * binding class handles the base fragment's own views, through super(target, source) in the
 * constructor and super.unbind() at the end of unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class MutualFundDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {

	private MutualFundDetailsFragment target;

	@UiThread
	public MutualFundDetailsFragment_ViewBinding(MutualFundDetailsFragment target, View source) {
		// The parent binds first, so the base class fields are ready before this class assigns its
		// own.
		super(target, source);

		this.target = target;

		target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
		target.tv_prod_name = ViewFinder.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tv_prod_name'", DBSTextView.class);
		target.tv_mkt_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_mkt_val, "field 'tv_mkt_val'", DBSTextView.class);
		target.tv_pl_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_pl_val, "field 'tv_pl_val'", DBSTextView.class);
		target.tv_units_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_units_val, "field 'tv_units_val'", DBSTextView.class);
		target.tv_mkt_price = ViewFinder.findRequiredViewAsType(source, R.id.tv_mkt_price, "field 'tv_mkt_price'", DBSTextView.class);
		target.tv_book_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_book_val, "field 'tv_book_val'", DBSTextView.class);
		target.tv_market_val_date = ViewFinder.findRequiredViewAsType(source, R.id.tv_market_val_date, "field 'tv_market_val_date'", DBSTextView.class);
		target.tv_rp_txt = ViewFinder.findRequiredViewAsType(source, R.id.tv_rp_txt, "field 'tv_rp_txt'", DBSTextView.class);
	}

	@Override
	public void unbind() {
		MutualFundDetailsFragment target = this.target;
		// target is set to null by the first unbind, so a second call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is cleared before the fields, so the binding keeps no hold on the fragment
		// afterwards.
		this.target = null;

		target.tvToolbarTitle = null;
		target.tv_prod_name = null;
		target.tv_mkt_val = null;
		target.tv_pl_val = null;
		target.tv_units_val = null;
		target.tv_mkt_price = null;
		target.tv_book_val = null;
		target.tv_market_val_date = null;
		target.tv_rp_txt=null;


		// The parent releases its views last, after this class's fields are cleared.
		super.unbind();
	}
}
