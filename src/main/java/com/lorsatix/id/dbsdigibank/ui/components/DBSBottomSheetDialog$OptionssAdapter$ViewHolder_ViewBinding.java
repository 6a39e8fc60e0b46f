/*
 * Binds one option row of DBSBottomSheetDialog's adapter. The title text and tick image ids come
 * from one R class and the clickable row id from another, and a row tap calls OnClickViewAdapter
 * on the holder. Each ViewHolder asks ButterKnife to bind it in its constructor, so every row view
 * gets its own instance of this class. unbind nulls both fields, removes the row listener, and
 * throws if called twice.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class DBSBottomSheetDialog$OptionssAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DBSBottomSheetDialog.OptionssAdapter.ViewHolder target;

    private View viewLayoutRow;

    @UiThread
    public DBSBottomSheetDialog$OptionssAdapter$ViewHolder_ViewBinding(final DBSBottomSheetDialog.OptionssAdapter.ViewHolder target,
            View source) {
        this.target = target;

        View view;
        target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'", TextView.class);
        target.imageTick = ViewFinder.findRequiredViewAsType(source, R.id.image_tick, "field 'imageTick'", ImageView.class);
        // The row is looked up only to receive taps; the holder keeps no field for it.
        view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
        viewLayoutRow = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.OnClickViewAdapter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DBSBottomSheetDialog.OptionssAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextTitle = null;
        target.imageTick = null;

        viewLayoutRow.setOnClickListener(null);
        viewLayoutRow = null;
    }
}
