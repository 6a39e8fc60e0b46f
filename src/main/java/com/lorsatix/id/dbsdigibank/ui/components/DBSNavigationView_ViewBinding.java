/*
 * Wires the navigation view's three public fields to child views found by id in a source view, and
 * clears them again on unbind. The binding keeps a reference to its target until then, and that
 * reference also records whether the binding is still live.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.digiprime_extn.R;
import com.lorsatix.ViewFinder;

public class DBSNavigationView_ViewBinding implements Unbinder {
    private DBSNavigationView target;

    @UiThread
    public DBSNavigationView_ViewBinding(DBSNavigationView target, View source) {
        this.target = target;
        target.expandableListView = ViewFinder.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
        target.tvUserNme = ViewFinder.findRequiredViewAsType(source, R.id.tvUserNme, "field 'tvUserNme'", DBSTextView.class);
        target.imgProfile = ViewFinder.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DBSNavigationView target = this.target;
        if (target != null) {
            // The target is cleared before its fields are, so a second unbind reaches the
            // exception below instead of nulling the fields again.
            this.target = null;
            target.imgProfile = null;
            target.tvUserNme = null;
            target.expandableListView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
