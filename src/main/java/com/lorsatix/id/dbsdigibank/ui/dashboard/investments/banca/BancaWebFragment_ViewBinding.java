/*
 * Binds the views of a banking web screen fragment into its fields and wires two clickable views
 * to the same confirm handler, then undoes all of it on unbind. The constructor passes the root
 * view to the base binding first, then looks up each child by id, using ids from several modules'
 * R classes. unbind may run only once: it clears the fragment's fields, detaches both click
 * listeners and then lets the base binding do its own cleanup.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class BancaWebFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Fragment whose fields are filled; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private BancaWebFragment target;

    /**
     * Views that got a click listener are kept so unbind can detach it; the fragment has no field
     * for the go-to-dashboard view.
     */
    private View eBtnConfirmView;
    private View goToDashboardView;

    @UiThread
    public BancaWebFragment_ViewBinding(final BancaWebFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.clBanca = ViewFinder.findViewAsType(source, R.id.cl_banca, "field 'clBanca'", ConstraintLayout.class);
        target.tvToolbarTitle = ViewFinder.findViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
        target.rlToolbar = ViewFinder.findViewAsType(source, com.lorsatix.fd_manage.R.id.main_navbar, "field 'rlToolbar'", RelativeLayout.class);
        target.btnKasistoToolbar = ViewFinder.findViewAsType(source, R.id.btn_kasisto, "field 'btnKasistoToolbar'", ImageButton.class);
        target.bancaWebView = ViewFinder.findViewAsType(source, R.id.wv_banca, "field 'bancaWebView'", DBSCustomWebview.class);
        target.errorParentLayout = ViewFinder.findViewAsType(source, R.id.error_parent, "field 'errorParentLayout'", ScrollView.class);
        target.eBtnBack = ViewFinder.findViewAsType(source, R.id.btn_error_dialog_white, "field 'eBtnBack'", ImageButton.class);
        target.eIcon = ViewFinder.findViewAsType(source, com.lorsatix.cc_sbi.R.id.iv_error_dialog_white, "field 'eIcon'", ImageView.class);
        target.eTvTitle = ViewFinder.findViewAsType(source, R.id.tv_error_dialog_white_title, "field 'eTvTitle'", TextView.class);
        target.eTvDesc = ViewFinder.findViewAsType(source, R.id.tv_error_dialog_white_desc, "field 'eTvDesc'", TextView.class);
        // The confirm button is first found as a plain View so the same reference can carry the
        // listener and also be cast into the typed field.
        view = ViewFinder.findView(source, R.id.btn_error_dialog_white_bottom, "field 'eBtnConfirm' and method 'onConfirmClicked'");
        target.eBtnConfirm = ViewFinder.castView(view, R.id.btn_error_dialog_white_bottom, "field 'eBtnConfirm'", Button.class);
        eBtnConfirmView = view;
        // A debounced listener, so rapid repeated taps are filtered before onConfirmClicked runs.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onConfirmClicked();
            }
        });
        target.eBtnCancel = ViewFinder.findViewAsType(source, R.id.btn_error_dialog_white_top, "field 'eBtnCancel'", Button.class);
        // The dashboard button reuses onConfirmClicked, so both buttons lead to the same fragment
        // action.
        view = ViewFinder.findView(source, com.lorsatix.digiprime_extn.R.id.btn_go_to_dashboard, "method 'onConfirmClicked'");
        goToDashboardView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onConfirmClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BancaWebFragment target = this.target;
        // A second unbind call fails here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clBanca = null;
        target.tvToolbarTitle = null;
        target.rlToolbar = null;
        target.btnKasistoToolbar = null;
        target.bancaWebView = null;
        target.errorParentLayout = null;
        target.eBtnBack = null;
        target.eIcon = null;
        target.eTvTitle = null;
        target.eTvDesc = null;
        target.eBtnConfirm = null;
        target.eBtnCancel = null;

        // Listeners are removed so the views stop holding the anonymous listeners, which capture
        // the fragment.
        eBtnConfirmView.setOnClickListener(null);
        eBtnConfirmView = null;
        goToDashboardView.setOnClickListener(null);
        goToDashboardView = null;

        // Base fields are cleared last, after this subclass's own bindings.
        super.unbind();
    }
}
