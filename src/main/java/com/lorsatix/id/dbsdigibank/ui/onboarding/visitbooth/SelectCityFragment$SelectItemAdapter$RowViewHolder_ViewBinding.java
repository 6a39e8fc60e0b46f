/*
 * Binds a city row holder to its views and wires up the row click. The constructor finds the
 * title, separator, tick image and row container, and keeps the container in rowView. It then
 * installs a debounced listener that calls the holder's click handler. unbind must run only once:
 * it nulls the holder fields, detaches the listener from rowView and drops that reference, and a
 * second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class SelectCityFragment$SelectItemAdapter$RowViewHolder_ViewBinding implements Unbinder {
    private SelectCityFragment.SelectItemAdapter.RowViewHolder target;

    private View rowView;

    @UiThread
    public SelectCityFragment$SelectItemAdapter$RowViewHolder_ViewBinding(
            final SelectCityFragment.SelectItemAdapter.RowViewHolder holder, View source) {
        this.target = holder;
        holder.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'",
                TextView.class);
        holder.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
        holder.mImageTick = ViewFinder.findRequiredViewAsType(source, R.id.dbid_image_selected_tick, "field 'mImageTick'",
                ImageView.class);
        // The row container is fetched once as a plain View and cast for the holder field. The
        // same view is kept so that unbind removes the listener from exactly the view it was set
        // on.
        View view;
        view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row,
                "field 'rowParent' and method 'OnClickViewAdapter'");
        holder.rowParent = ViewFinder.castView(view, com.lorsatix.cc_loc.R.id.dbid_layout_row, "field 'rowParent'",
                ConstraintLayout.class);
        rowView = view;
        rowView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                holder.OnClickViewAdapter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCityFragment.SelectItemAdapter.RowViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        holder.mTextTitle = null;
        holder.separator = null;
        holder.mImageTick = null;
        holder.rowParent = null;

        // Detaching the listener stops a click on a reused or lingering view from calling into a
        // holder whose fields are now null.
        rowView.setOnClickListener(null);
        rowView = null;
    }
}
