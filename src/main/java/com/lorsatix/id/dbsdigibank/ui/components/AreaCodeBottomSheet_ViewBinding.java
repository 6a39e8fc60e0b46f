/*
 * Wires AreaCodeBottomSheet's recycler view, text input layout and error text from a root view,
 * and routes taps on btn_ok to btnSubmit. The sheet has no field for the ok button, so this class
 * alone keeps the reference that unbind needs to detach its listener. unbind clears target first
 * and throws if it is called again.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiRM.R;
import com.lorsatix.ViewFinder;

public class AreaCodeBottomSheet_ViewBinding implements Unbinder {
    private AreaCodeBottomSheet target;

    private View viewBtnOk;

    @UiThread
    public AreaCodeBottomSheet_ViewBinding(final AreaCodeBottomSheet target, View source) {
        this.target = target;

        View view;
        target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.textInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", DBSTextInputLayout.class);
        target.tvError = ViewFinder.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", com.lorsatix.id.dbsdigibank.ui.components.DBSTextView.class);
        // The description names only the method, because btn_ok is not kept as a field on the
        // sheet.
        view = ViewFinder.findRequiredView(source, R.id.btn_ok, "method 'btnSubmit'");
        viewBtnOk = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.btnSubmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaCodeBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.textInputLayout = null;
        target.tvError = null;

        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
