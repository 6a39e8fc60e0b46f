/*
 * Connects the fragment's card list and header text view to the inflated layout, and releases them
 * when the view is torn down.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class RecBillerSelectCreditCardFragment_ViewBinding extends AppBaseFragment_ViewBinding {
	private RecBillerSelectCreditCardFragment fragment;

	@UiThread
	public RecBillerSelectCreditCardFragment_ViewBinding(RecBillerSelectCreditCardFragment fragment, View source) {
		super(fragment, source);
		this.fragment = fragment;
		fragment.creditCardListView = ViewFinder.findRequiredViewAsType(source, R.id.creditCardListView, "field 'creditCardListView'", RecyclerView.class);
		fragment.pageHeader = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'pageHeader'", DBSTextView.class);
	}

	@Override
	public void unbind() {
		RecBillerSelectCreditCardFragment fragment = this.fragment;
		// A second call throws. The fragment's own fields are cleared before the base binding
		// releases its share, so the fragment must not touch either view after unbinding.
		if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
		this.fragment = null;
		fragment.creditCardListView = null;
		fragment.pageHeader = null;
		super.unbind();
	}
}
