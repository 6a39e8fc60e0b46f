/*
 * Binds RewardsSortingFragment to its layout. The title text view goes into the fragment's
 * sortingTextView field. Two other views are looked up only to attach debounced click listeners,
 * which call setAscendingSorted and setDescendingSorted. unbind clears the field, detaches both
 * listeners, nulls the stored views and then runs the base cleanup. A second unbind throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class RewardsSortingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private RewardsSortingFragment target;
    /**
     * The two clickable views have no fields in the fragment, so these references are the only way
     * unbind can reach them to remove their listeners.
     */
    private View ascendingSortView;
    private View descendingSortView;

    @UiThread
    public RewardsSortingFragment_ViewBinding(final RewardsSortingFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The id is the same R constant that the fragment's @BindView names.
        target.sortingTextView = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'sortingTextView'", DBSTextView.class);
        // The description names only a method, because this view is bound to a handler and not to
        // a fragment field.
        view = ViewFinder.findRequiredView(source, 2131362004, "method 'setAscendingSorted'");
        this.ascendingSortView = view;
        view.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View source) {
                target.setAscendingSorted();
            }
        });
        // Reusing the local view is safe because the ascending view has already been saved in
        // ascendingSortView.
        view = ViewFinder.findRequiredView(source, 2131363483, "method 'setDescendingSorted'");
        this.descendingSortView = view;
        view.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View source) {
                target.setDescendingSorted();
            }
        });
    }

    @Override
    public void unbind() {
        RewardsSortingFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.sortingTextView = null;
            // Each listener is detached before its reference is nulled; doing it the other way
            // round would throw a NullPointerException.
            this.ascendingSortView.setOnClickListener(null);
            this.ascendingSortView = null;
            this.descendingSortView.setOnClickListener(null);
            this.descendingSortView = null;
            super.unbind();
        }
    }
}
