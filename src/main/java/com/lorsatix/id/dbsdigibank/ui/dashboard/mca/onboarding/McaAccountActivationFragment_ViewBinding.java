/*
 * Connects McaAccountActivationFragment to its inflated layout. The constructor finds four views
 * by id, stores them in the fragment's fields and routes clicks on the act_activate_acc view
 * through a DebouncedClickListener to openMcaDashboard. unbind nulls those fields, detaches the
 * listener and then lets the base binding clean up; a binding can be unbound only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class McaAccountActivationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind; the null is what marks this binding as already
     * cleared.
     */
    private McaAccountActivationFragment target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View openDashboardView;

    @UiThread
    public McaAccountActivationFragment_ViewBinding(McaAccountActivationFragment target, View source) {
        // The base binding runs first, so the base fragment's views are bound before this
        // subclass's fields.
        super(target, source);

        this.target = target;

        View view;
        target.btnBack = ViewFinder.findViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.btnKasisto = ViewFinder.findViewAsType(source, R.id.btn_kasisto, "field 'btnKasisto'", ImageButton.class);
        target.txtAccountName = ViewFinder.findViewAsType(source, R.id.txt_account_name, "field 'txtAccountName'", DBSTextView.class);
        target.txtAccountNumber = ViewFinder.findViewAsType(source, R.id.txt_account_number, "field 'txtAccountNumber'", DBSTextView.class);
        // Only a plain View is needed here, because the code only attaches a listener to it.
        view = ViewFinder.findView(source, R.id.act_activate_acc, "method 'openMcaDashboard'");
        openDashboardView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.openMcaDashboard();
            }
        });
    }

    @Override
    public void unbind() {
        McaAccountActivationFragment target = this.target;
        // The first unbind sets target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.btnKasisto = null;
        target.txtAccountName = null;
        target.txtAccountNumber = null;

        // Removing the listener releases the anonymous class, which holds the fragment captured
        // from the constructor.
        openDashboardView.setOnClickListener(null);
        openDashboardView = null;

        super.unbind();
    }
}
