/*
 * Binds DBSBottomSheetDialog's title text, option list and cancel button from the inflated layout
 * and routes cancel taps to doCancelButtonAction. The cancel button is kept both as the sheet's
 * field and as a reference here, so unbind can still remove its listener after nulling the field.
 * A second unbind throws because target is cleared first.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import com.lorsatix.ui.components.DBSButton;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class DBSBottomSheetDialog_ViewBinding implements Unbinder {
    private DBSBottomSheetDialog target;

    private View viewButtonCancel;

    @UiThread
    public DBSBottomSheetDialog_ViewBinding(final DBSBottomSheetDialog target, View source) {
        this.target = target;

        View view;
        target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'", DBSTextView.class);
        target.mListOptions = ViewFinder.findRequiredViewAsType(source, R.id.list_options, "field 'mListOptions'", RecyclerView.class);
        // One lookup serves both the mButtonCancel field and the click handler, as the description
        // records.
        view = ViewFinder.findRequiredView(source, R.id.dbid_button_cancel, "field 'mButtonCancel' and method 'doCancelButtonAction'");
        target.mButtonCancel = ViewFinder.castView(view, R.id.dbid_button_cancel, "field 'mButtonCancel'", DBSButton.class);
        viewButtonCancel = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.doCancelButtonAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DBSBottomSheetDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextTitle = null;
        target.mListOptions = null;
        target.mButtonCancel = null;

        viewButtonCancel.setOnClickListener(null);
        viewButtonCancel = null;
    }
}
