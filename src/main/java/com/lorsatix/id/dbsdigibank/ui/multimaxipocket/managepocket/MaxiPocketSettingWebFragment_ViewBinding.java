/*
 * Binds the settings fragment's views in the style of ButterKnife. The constructor looks up the
 * title text view, toolbar layout, toolbar image button and custom WebView by id in the given root
 * view and assigns them to the fragment's fields. unbind clears those fields and then lets the
 * base binding unbind its own.
 */
package com.lorsatix.id.dbsdigibank.ui.multimaxipocket.managepocket;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class MaxiPocketSettingWebFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private MaxiPocketSettingWebFragment target;

    @UiThread
    public MaxiPocketSettingWebFragment_ViewBinding(MaxiPocketSettingWebFragment target, View source) {
        super(target, source);
        this.target = target;

        target.tvToolbarTitle = ViewFinder.find(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
        target.rlToolbar = ViewFinder.find(source, com.lorsatix.fd_manage.R.id.main_navbar, "field 'rlToolbar'", RelativeLayout.class);
        target.btnKasistoToolbar = ViewFinder.find(source, com.lorsatix.ut_landing_extn.R.id.btnKasitoToolbar, "field 'btnKasistoToolbar'", ImageButton.class);
        target.maxiPocketWebView = ViewFinder.find(source, com.lorsatix.ut_landing_extn.R.id.wv_overview_container, "field 'maxiPocketWebView'", DBSCustomWebview.class);
    }

    @Override
    public void unbind() {
        MaxiPocketSettingWebFragment target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.rlToolbar = null;
        target.btnKasistoToolbar = null;
        target.maxiPocketWebView = null;

        // The base binding is unbound last, after this class's fields are cleared.
        super.unbind();
    }
}
