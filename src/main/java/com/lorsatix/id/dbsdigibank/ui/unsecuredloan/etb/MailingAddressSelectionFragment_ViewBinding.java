/*
 * Fills the five view fields of MailingAddressSelectionFragment from the inflated layout, casting
 * each one to its declared class. It sets no listeners, because the fragment wires its row clicks
 * itself in setUpFragmentUI. unbind nulls the fields, then lets the base binding clear its own
 * part.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class MailingAddressSelectionFragment_ViewBinding extends AppBaseFragment_ViewBinding
{
	private MailingAddressSelectionFragment target;

	@UiThread
	public MailingAddressSelectionFragment_ViewBinding(MailingAddressSelectionFragment target, View source)
	{
		// The base binding fills its own fields before this class fills the fragment's.
		super(target, source);

		this.target = target;

		target.mHomeAddressLayout = ViewFinder.findRequiredViewAsType(source, R.id.lyt_home_address, "field 'mHomeAddressLayout'", RelativeLayout.class);
		target.mOfficeAddressLayout = ViewFinder.findRequiredViewAsType(source, R.id.lyt_office_address, "field 'mOfficeAddressLayout'", RelativeLayout.class);
		target.homeAddress = ViewFinder.findRequiredViewAsType(source, R.id.tv_home_address, "field 'homeAddress'", DBSTextView.class);
		target.officeAddress = ViewFinder.findRequiredViewAsType(source, R.id.tv_office_address, "field 'officeAddress'", DBSTextView.class);
		target.noticeTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_notice, "field 'noticeTextTitle'", DBSTextView.class);
	}

	@Override
	public void unbind()
	{
		MailingAddressSelectionFragment target = this.target;
		// A null target means unbind already ran, so a second call throws instead of clearing
		// again.
		if (target != null) {
			this.target = null;
			target.mHomeAddressLayout = null;
			target.mOfficeAddressLayout = null;
			target.homeAddress = null;
			target.officeAddress = null;
			target.noticeTextTitle = null;
			super.unbind();
			return;
		} else {
			throw new IllegalStateException("Bindings already cleared.");
		}
	}
}
