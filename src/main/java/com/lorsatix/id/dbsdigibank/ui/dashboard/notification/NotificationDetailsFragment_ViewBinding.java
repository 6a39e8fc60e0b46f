/*
 * Binds the dialog's three text views and wires the back button to clickOnClose through a
 * DebouncedClickListener. The button is kept in backButtonView only so unbind can remove its
 * listener. unbind clears the fields and the listener before the superclass unbinds, and throws
 * IllegalStateException if called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.qris.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class NotificationDetailsFragment_ViewBinding extends AppDialogFragment_ViewBinding {
    private NotificationDetailsFragment target;

    private View backButtonView;

    @UiThread
    public NotificationDetailsFragment_ViewBinding(final NotificationDetailsFragment target, View source) {
        super(target, source);
        this.target = target;

        target.header = ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'header'", DBSTextView.class);
        target.notificationDate = ViewFinder.findRequiredViewAsType(source, 2131365264, "field 'notificationDate'", DBSTextView.class);
        target.notificationBody = ViewFinder.findRequiredViewAsType(source, 2131365265, "field 'notificationBody'", DBSTextView.class);
        // The back button id comes from another module's R class; the description string names the
        // method the click triggers.
        View view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'clickOnClose'");
        backButtonView = view;
        // Clicks arrive through onDebouncedClick, which forwards to the dialog's clickOnClose.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.clickOnClose();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.notificationDate = null;
        target.notificationBody = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;

        super.unbind();
    }
}
