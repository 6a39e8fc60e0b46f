/*
 * Links the fragment's web view field to the matching view in its layout, and clears it again on
 * unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;

/**
 * Represents the binding layer between the fragment, which extends
 * AppBaseFragment, and its corresponding layout.
 */
public class CCVirtualCardInfoFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private CCVirtualCardInfoFragment target;

    @UiThread
    public CCVirtualCardInfoFragment_ViewBinding(CCVirtualCardInfoFragment target, View source) {
        super(target, source);
        this.target = target;

        // Throws if the layout has no view with this id or the view is not of the expected type;
        // the quoted field name appears in that error.
        target.webViewVirtualCardInfo = ViewFinder.findRequiredViewAsType(source, R.id.webViewVirtualCardInfo, "field 'webViewVirtualCardInfo'", DBSCustomWebview.class);
    }

    @Override
    public void unbind() {
        CCVirtualCardInfoFragment target = this.target;
        // A second unbind call fails fast instead of clearing the bindings twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webViewVirtualCardInfo = null;

        // The base binding's fields are cleared last, after this class's own.
        super.unbind();
    }
}
