/*
 * A Butter Knife view binding for SetBudgetFragment. It finds the limit field, the frequency
 * field, the header and the Next button in the inflated view, assigns them to the fragment's
 * fields, and sends clicks to onFrequencyClick and onNextClicked. unbind undoes all of this.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

/**
 * Extends the base binding, so the base class binds and unbinds the views inherited from
 * AppBaseFragment.
 */
public class SetBudgetFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private SetBudgetFragment target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View frequencyView;

    private View nextButtonView;

    /**
     * findRequiredView throws IllegalStateException, naming the field in its message, when the
     * layout lacks an id.
     */
    @UiThread
    public SetBudgetFragment_ViewBinding(final SetBudgetFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mTlBudgetLimit = Utils.findRequiredViewAsType(source, R.id.tl_budget_limit, "field 'mTlBudgetLimit'", DBSTextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tl_frequency, "field 'mTlFrequency' and method 'onFrequencyClick'");
        target.mTlFrequency = Utils.castView(view, R.id.tl_frequency, "field 'mTlFrequency'", DBSTextInputLayout.class);
        frequencyView = view;
        // DebouncingOnClickListener ignores repeat taps until the next main-thread frame, so a
        // quick double tap does not open two dialogs or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFrequencyClick();
            }
        });
        target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", DBSPageHeaderView.class);
        // The next button's id comes from com.lorsatix.digiprime_extn.R, unlike the other ids in this
        // class.
        view = Utils.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_next, "field 'mBtnNext' and method 'onNextClicked'");
        target.mBtnNext = Utils.castView(view, com.lorsatix.digiprime_extn.R.id.btn_next, "field 'mBtnNext'", DBSButton.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClicked();
            }
        });
    }

    /**
     * The fragment's view fields are set to null and listeners are detached, so the views no
     * longer call back into the fragment.
     */
    @Override
    public void unbind() {
        SetBudgetFragment target = this.target;
        // A second call fails instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlBudgetLimit = null;
        target.mTlFrequency = null;
        target.mTvHeader = null;
        target.mBtnNext = null;

        frequencyView.setOnClickListener(null);
        frequencyView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;

        super.unbind();
    }
}
