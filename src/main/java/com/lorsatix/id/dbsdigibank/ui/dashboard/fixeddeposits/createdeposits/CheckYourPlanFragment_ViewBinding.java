/*
 * Binds the six display views of CheckYourPlanFragment by id and expected type, and attaches click
 * listeners to the next and back views. Both listeners call the same onViewClicked, where the view
 * id chooses between popping the back stack and moving on. unbind clears the six fields, removes
 * both listeners and calls the base unbind last. A second unbind throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class CheckYourPlanFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private CheckYourPlanFragment target;

    private View nextView;

    private View backView;

    @UiThread
    public CheckYourPlanFragment_ViewBinding(final CheckYourPlanFragment target, View source) {
        // The base binding runs first so inherited fields are in place before this class binds its
        // own.
        super(target, source);

        this.target = target;

        View view;
        // Views
        target.btnBack = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.mTvMaturityDate = ViewFinder.findRequiredViewAsType(source, com.lorsatix.maxilien_extn.R.id.maturity_date, "field 'mTvMaturityDate'", DBSTextView.class);
        target.mTvRspAmount = ViewFinder.findRequiredViewAsType(source, R.id.rsp_amount, "field 'mTvRspAmount'", DBSTextView.class);
        target.mTvInterestRate = ViewFinder.findRequiredViewAsType(source, R.id.interest_rate, "field 'mTvInterestRate'", DBSTextView.class);
        target.mTvInterestAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_interest_amount, "field 'mTvInterestAmount'", DBSTextView.class);
        target.mTvPlanAmount = ViewFinder.findRequiredViewAsType(source, R.id.plan_amount, "field 'mTvPlanAmount'", DBSTextView.class);

        // Actions
        view = ViewFinder.findRequiredView(source, 2131365309, "method 'onViewClicked'");
        // Kept only so unbind can remove the listener; it is set to null there.
        nextView = view;
        // Clicks reach onViewClicked through onDebouncedClick with the clicked view, whose id
        // selects the action.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = ViewFinder.findRequiredView(source, 2131362261, "method 'onViewClicked'");
        // Kept for the same reason as nextView, so both listeners can be detached symmetrically.
        backView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        CheckYourPlanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields is what makes a repeated unbind fail at the
        // check above.
        this.target = null;

        // Views
        target.btnBack = null;
        target.mTvMaturityDate = null;
        target.mTvRspAmount = null;
        target.mTvInterestRate = null;
        target.mTvInterestAmount = null;
        target.mTvPlanAmount = null;

        // Actions
        nextView.setOnClickListener(null);
        nextView = null;
        backView.setOnClickListener(null);
        backView = null;

        // Base bindings are released only after everything bound here.
        super.unbind();
    }
}
