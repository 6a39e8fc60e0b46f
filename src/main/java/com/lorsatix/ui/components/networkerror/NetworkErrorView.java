/*
 * Shows a banner while the device is offline and for a short time after it reconnects. Attaching
 * to the window registers a new ConnectivityBroadcastReceiver, triggers an immediate check and
 * subscribes to its stream. Each value recolours the container and sets the message text. A loss
 * of connection shows the view, and a restore schedules the hide runnable. Detaching unregisters
 * the receiver and disposes the subscription, so attach and detach calls must pair up.
 */
package com.lorsatix.ui.components.networkerror;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.ColorIds;
import com.lorsatix.DatePickerStrings;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import io.reactivex.disposables.Disposable;

public class NetworkErrorView extends FrameLayout {

    private static final String TAG = NetworkErrorView.class.getSimpleName();

    private ConnectivityBroadcastReceiver connectivityBroadcastReceiver;
    private Disposable disposable;
    private FrameLayout containerLayout;
    private TextView errorText;
    /**
     * Held in a field so that the same instance can be both posted and later cancelled through
     * removeCallbacks.
     */
    private final Runnable hide = () -> setVisibility(View.GONE);

    public NetworkErrorView(@NonNull Context context) {
        super(context);
        init();
    }

    public NetworkErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NetworkErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Hidden by default at runtime, while the layout editor shows it so the banner is visible
        // during design.
        if (!isInEditMode()) {
            this.setVisibility(View.GONE);
        } else {
            this.setVisibility(View.VISIBLE);
        }
        View.inflate(getContext(), LayoutIds6.viewNetworkError, this);
        containerLayout = (FrameLayout) findViewById(ResourceIds.containerLayout);
        errorText = (TextView) findViewById(ResourceIds.errorText);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            Context context = getContext();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            connectivityBroadcastReceiver = new ConnectivityBroadcastReceiver();
            context.registerReceiver(connectivityBroadcastReceiver, filter);
            // Pushes the current state at once, so the banner matches it without waiting for a
            // connectivity broadcast.
            connectivityBroadcastReceiver.triggerNetworkCheck(context);
            disposable = connectivityBroadcastReceiver.connectivity()
                    .subscribe(aBoolean -> {
                        containerLayout.setBackgroundColor(aBoolean ? getResources().getColor(ColorIds.connectedBackground) : getResources().getColor(ColorIds.disconnectedBackground));
                        errorText.setText(aBoolean ? getResources().getString(DatePickerStrings.connectedMessage) : getResources().getString(DatePickerStrings.disconnectedMessage));
                        // Going offline cancels any pending hide, so a fast drop right after
                        // reconnecting can't hide the offline banner. A restore only schedules
                        // hiding when the banner is showing, so a first value of true leaves the
                        // view gone.
                        if (!aBoolean) {
                            removeCallbacks(hide);
                            setVisibility(View.VISIBLE);
                        } else if (aBoolean && getVisibility() == View.VISIBLE) {
                            // Keep the restored-connection message visible briefly before hiding
                            postDelayed(hide, 3000);
                        }
                    }, e -> {
                        Log.e(TAG, "An error occurred in connectivity checked", e);
                    });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isInEditMode()) {
            getContext().unregisterReceiver(connectivityBroadcastReceiver);
            connectivityBroadcastReceiver = null;
            // Ends the subscription so that a detached view no longer receives connectivity
            // updates.
            disposable.dispose();
        }
    }
}
