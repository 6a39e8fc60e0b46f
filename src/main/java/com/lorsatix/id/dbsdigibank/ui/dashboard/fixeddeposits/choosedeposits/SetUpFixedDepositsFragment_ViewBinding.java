/*
 * Binds the title view and attaches click listeners to the save-money and plan-for-goal views.
 * Both listeners forward to the same onViewClicked, which tells the views apart by their id. The
 * two clickable views are kept in fields only so that unbind can detach their listeners before
 * dropping the references. unbind may run once; a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.choosedeposits;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class SetUpFixedDepositsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private SetUpFixedDepositsFragment target;

    /**
     * Kept so unbind can remove this view's listener; it is null again after unbind.
     */
    private View saveMoneyView;

    private View planForGoalView;

    @UiThread
    public SetUpFixedDepositsFragment_ViewBinding(final SetUpFixedDepositsFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Views
        target.dbid_text_title_textview = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'dbid_text_title_textview'", DBSTextView.class);

        // Actions
        view = ViewFinder.findRequiredView(source, 2131363827, "method 'onViewClicked'");
        saveMoneyView = view;
        // Clicks arrive through onDebouncedClick, which passes on the clicked view so that
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = ViewFinder.findRequiredView(source, 2131363826, "method 'onViewClicked'");
        planForGoalView = view;
        // The same forwarding is used for the second view, so onViewClicked alone decides which
        // flow was picked.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        SetUpFixedDepositsFragment target = this.target;
        // target is nulled first, so any later unbind fails here before touching fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Views
        target.dbid_text_title_textview = null;

        // Actions
        saveMoneyView.setOnClickListener(null);
        saveMoneyView = null;
        // Each listener is removed before its field is nulled, so the views no longer hold a
        // reference back to the fragment.
        planForGoalView.setOnClickListener(null);
        planForGoalView = null;

        // Base bindings are released last, after this class's fields and listeners.
        super.unbind();
    }
}
