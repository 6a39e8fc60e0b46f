/*
 * A linear layout that exposes an expandable list, a profile image and a user-name text view,
 * whose fields are filled from child views by a generated binding. When the view leaves the
 * window, it releases that binding so the bound child views are no longer referenced.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

public class DBSNavigationView extends LinearLayout {
    @BindView(com.lorsatix.digiprime_extn.R.id.expandableListView)
    public ExpandableListView expandableListView;
    @BindView(com.lorsatix.digiprime_extn.R.id.imgProfile)
    public ImageView imgProfile;
    private Unbinder binder;
    @BindView(com.lorsatix.digiprime_extn.R.id.tvUserNme)
    public DBSTextView tvUserNme;

    protected DBSNavigationView() {
        super(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Unbinder unbinder = this.binder;
        // The check is needed because no binding may be held. Calling unbind on a binding that is
        // already cleared throws.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public ExpandableListView getExpandableListView() {
        return this.expandableListView;
    }

    public void setBadgeCount(int count) {
        throw null;
    }
}
