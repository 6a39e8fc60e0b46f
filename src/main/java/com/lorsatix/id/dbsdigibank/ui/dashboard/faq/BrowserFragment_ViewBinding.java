/*
 * Binds BrowserFragment to its layout by looking up four required views from the root view and
 * storing them in the fragment's fields. No click listeners are attached here, because the
 * fragment wires its buttons itself in setUpFragmentUI. unbind nulls the fields before the base
 * binding unbinds, and it throws if called twice.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.faq;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.qris.R;

public class BrowserFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Holds the fragment until unbind; null afterwards means the bindings are already cleared.
     */
    private BrowserFragment target;

    @UiThread
    public BrowserFragment_ViewBinding(BrowserFragment target, View source) {
        super(target, source);

        this.target = target;

        target.webView = ViewFinder.findRequiredViewAsType(source,
                R.id.webView, "field 'webView'", DBSCustomWebview.class);
        target.webBrowserBackButton = ViewFinder.findRequiredViewAsType(source,
                R.id.webBrowserBackButton, "field 'webBrowserBackButton'", DBSButton.class);
        target.webBrowserForwardButton = ViewFinder.findRequiredViewAsType(source,
                R.id.webBrowserForwardButton, "field 'webBrowserForwardButton'", DBSButton.class);
        target.headerLayout = ViewFinder.findRequiredViewAsType(source,
                R.id.toolbar_layout, "field 'headerLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BrowserFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind reaches the null check and throws instead
        // of running again.
        this.target = null;

        target.webView = null;
        target.webBrowserBackButton = null;
        target.webBrowserForwardButton = null;
        target.headerLayout = null;

        super.unbind();
    }
}
