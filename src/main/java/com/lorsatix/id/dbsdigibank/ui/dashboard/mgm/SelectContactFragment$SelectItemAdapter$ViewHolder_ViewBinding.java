/*
 * Connects a contact row holder to the views of its inflated row and wires taps on the row layout
 * to the holder's selection handler. The constructor fills the holder's fields, keeps the row
 * layout in rowView and sets a debounced listener that calls OnClickViewAdapter. unbind reverses
 * this, nulling each field and detaching the listener through rowView. The stored holder doubles
 * as a bound flag: it is nulled first, so a second unbind throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mgm;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class SelectContactFragment$SelectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectContactFragment.SelectItemAdapter.ViewHolder target;

    private View rowView;

    @UiThread
    public SelectContactFragment$SelectItemAdapter$ViewHolder_ViewBinding(final SelectContactFragment.SelectItemAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.mTextName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextName'", TextView.class);
        target.mContactNumber = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_card_body, "field 'mContactNumber'", TextView.class);
        target.mTextID = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_id, "field 'mTextID'", DBSTextView.class);
        target.mImageUri = ViewFinder.findRequiredViewAsType(source, R.id.img_uri, "field 'mImageUri'", ImageView.class);
        target.circularView = ViewFinder.findRequiredView(source, R.id.circular_view, "field 'circularView'");
        // The row layout is looked up once as a plain View, so the same reference can both fill
        // relativeLayout through a checked cast and receive the click listener.
        view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "field 'relativeLayout' and method 'OnClickViewAdapter'");
        target.relativeLayout = ViewFinder.castView(view, com.lorsatix.cc_loc.R.id.dbid_layout_row, "field 'relativeLayout'", RelativeLayout.class);
        // Kept because unbind must still reach this view to remove the listener after the holder's
        // fields are nulled.
        rowView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.OnClickViewAdapter();
            }
        });
        target.separator = ViewFinder.findRequiredView(source, R.id.divider, "field 'separator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectContactFragment.SelectItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextName = null;
        target.mContactNumber = null;
        target.mTextID = null;
        target.mImageUri = null;
        target.circularView = null;
        target.relativeLayout = null;
        target.separator = null;

        rowView.setOnClickListener(null);
        rowView = null;
    }
}
