/*
 * A Butter Knife view binding for SetNotificationFragment. It assigns the notification field, the
 * header and the OK button to the fragment's fields, and sends their clicks to onNotificationClick
 * and createBudget; unbind reverses this.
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
 * Extends the base binding, which handles the views inherited from AppBaseFragment.
 */
public class SetNotificationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private SetNotificationFragment target;

    private View notificationView;

    private View okButtonView;

    @UiThread
    public SetNotificationFragment_ViewBinding(final SetNotificationFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The notification field is both a bound field and a click target, so a single lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.tl_notification, "field 'mTlNotification' and method 'onNotificationClick'");
        target.mTlNotification = Utils.castView(view,
                R.id.tl_notification, "field 'mTlNotification'", DBSTextInputLayout.class);
        notificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNotificationClick();
            }
        });
        target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", DBSPageHeaderView.class);
        // OK calls createBudget, which either updates the threshold or completes the new budget.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'createBudget'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", DBSButton.class);
        okButtonView = view;
        // Debouncing stops a quick double tap from sending two create or update requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createBudget();
            }
        });
    }

    /**
     * The fragment's fields are set to null and the click listeners detached, so the views no
     * longer reach the fragment.
     */
    @Override
    public void unbind() {
        SetNotificationFragment target = this.target;
        // A second unbind fails instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlNotification = null;
        target.mTvHeader = null;
        target.mBtnOk = null;

        notificationView.setOnClickListener(null);
        notificationView = null;
        okButtonView.setOnClickListener(null);
        okButtonView = null;

        super.unbind();
    }
}
