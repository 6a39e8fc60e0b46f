/*
 * Binds the fragment's category grid and title view from the inflated layout by id, after the base
 * binding has run, and clears both fields again on unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class DigistoreBillersFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private DigistoreBillersFragment target;

    @UiThread
    public DigistoreBillersFragment_ViewBinding(DigistoreBillersFragment target, View source) {
        super(target, source);
        this.target = target;
        target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.title = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'title'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        DigistoreBillersFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes that check trip on any later call.
        this.target = null;

        target.recyclerView = null;
        target.title = null;

        super.unbind();
    }
}
