/*
 * Binds one notification row. It stores three child views in the ViewHolder's fields and routes
 * debounced clicks on the row's action view to clickNotificationAction. unbind reverses both steps
 * and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class NotificationListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NotificationListAdapter.ViewHolder target;

    /**
     * Kept so unbind can detach the click listener, which captures the target holder.
     */
    private View clickView;

    @UiThread
    public NotificationListAdapter$ViewHolder_ViewBinding(final NotificationListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.notifUnreaadStatus = ViewFinder.findRequiredViewAsType(source, R.id.notif_unread_status, "field 'notifUnreaadStatus'", AppCompatImageView.class);
        target.notificationText = ViewFinder.findRequiredViewAsType(source, R.id.notification_text, "field 'notificationText'", DBSTextView.class);
        target.dateOfNotification = ViewFinder.findRequiredViewAsType(source, R.id.date_of_notification, "field 'dateOfNotification'", DBSTextView.class);
        this.clickView = ViewFinder.findRequiredView(source, R.id.clickNotificationAction, "method 'clickNotificationAction'");
        // Forwards only debounced clicks, so rapid repeat taps on the same row do not trigger the
        // action more than once.
        this.clickView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.clickNotificationAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind hit the IllegalStateException above.
        this.target = null;

        target.notifUnreaadStatus = null;
        target.notificationText = null;
        target.dateOfNotification = null;

        // Removing the listener drops the anonymous listener's reference to the old holder.
        this.clickView.setOnClickListener(null);
        this.clickView = null;
    }
}
