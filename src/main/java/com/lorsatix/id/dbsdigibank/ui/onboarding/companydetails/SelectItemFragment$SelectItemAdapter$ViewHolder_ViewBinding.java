/*
 * Binds the views of a selectable list row to its holder and routes row taps to the holder's click
 * handler. The constructor fills the holder fields and installs a listener on the row layout.
 * unbind clears those fields, removes the listener and drops the row reference, and it may run
 * only once.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class SelectItemFragment$SelectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectItemFragment.SelectItemAdapter.ViewHolder target;

    private View rowView;

    @UiThread
    public SelectItemFragment$SelectItemAdapter$ViewHolder_ViewBinding(final SelectItemFragment.SelectItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'", TextView.class);
        target.mImageTick = ViewFinder.findRequiredViewAsType(source, R.id.dbid_img_tick, "field 'mImageTick'", ImageView.class);
        target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
        target.mCheckBoxTick = ViewFinder.findRequiredViewAsType(source, R.id.dbid_check_tick, "field 'mCheckBoxTick'", CheckBox.class);
        // The row view is kept in a field so that unbind can detach the same listener it installed
        // here.
        rowView = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
        // Taps reach the holder through onDebouncedClick, so any filtering of repeated taps is
        // decided by DebouncedClickListener, not here.
        rowView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.OnClickViewAdapter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectItemFragment.SelectItemAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextTitle = null;
        target.mImageTick = null;
        target.separator = null;
        target.mCheckBoxTick = null;

        rowView.setOnClickListener(null);
        rowView = null;
    }
}
