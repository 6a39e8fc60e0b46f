/*
 * Attaches AddCategoryFragment's views after the base binding runs. It looks up each required view
 * by id and routes clicks on the Add button to addCategory. unbind reverses this and can be called
 * only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ViewFinder;

public class AddCategoryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private AddCategoryFragment target;

    /**
     * Kept so that unbind can remove the click listener it installed on the Add button.
     */
    private View addButtonView;

    @UiThread
    public AddCategoryFragment_ViewBinding(AddCategoryFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mBtnBack = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
        target.mTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_header, "field 'mTitle'", DBSPageHeaderView.class);
        // A single lookup serves both the field and the click handler. The description string
        // names both so that a missing view reports both uses.
        view = ViewFinder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'addCategory'");
        target.mBtnAdd = ViewFinder.castView(view, R.id.btn_add, "field 'mBtnAdd'", DBSButton.class);
        addButtonView = view;
        // The debounced listener absorbs rapid repeat taps, so addCategory is not fired once per
        // tap in a burst.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.addCategory();
            }
        });
        target.mCategoryName = ViewFinder.findRequiredViewAsType(source, R.id.category_name, "field 'mCategoryName'", DBSTextInputLayout.class);
    }

    @Override
    public void unbind() {
        AddCategoryFragment target = this.target;
        // A second unbind finds target already null and throws, which makes unbinding a one-shot
        // operation.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnBack = null;
        target.mTitle = null;
        target.mBtnAdd = null;
        target.mCategoryName = null;

        // The listener is cleared before the reference is dropped, so the button no longer calls
        // back into the released fragment.
        addButtonView.setOnClickListener(null);
        addButtonView = null;

        super.unbind();
    }
}
