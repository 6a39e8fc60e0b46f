package com.lorsatix;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * A dialog's second button hands its click to the listener the dialog was given.
 */
@RunWith(RobolectricTestRunner.class)
public class UiDialogClickListenerTest {

    @Test
    public void theSecondButtonReachesTheListenerGiven() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View[] clicked = new View[1];
        ViewClickListener listener = new ViewClickListener() {
            @Override
            public void onPrimaryClick(View clickedView) {
            }

            @Override
            public void onSecondaryClick(View clickedView) {
                clicked[0] = clickedView;
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Message")
                .setNegativeButton("Cancel", new UiDialogClickListener(listener)).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), clicked[0]);
    }
}
