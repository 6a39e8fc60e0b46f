/*
 * Reports the start and end of a long press on one view. The gesture detector flags the press and
 * calls onLongPressStart, and the next ACTION_UP seen by onTouch clears the flag and calls
 * onLongPressEnd.
 */
package com.lorsatix;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class LongPressTouchListener  extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener
{

    boolean longPressed = false;
    private LongPressCallback listener;
    public interface LongPressCallback {

        void onLongPressStart();

        void onLongPressEnd();
    }
    private GestureDetector gestureDetector;

    public LongPressTouchListener(View view) {
        // Installing itself as the view's touch listener replaces any listener set earlier.
        view.setOnTouchListener(this::onTouch);
        gestureDetector = new GestureDetector(view.getContext(), this);

    }

    public void setListener(LongPressCallback listener) {
        this.listener = listener;
    }


    @Override
    public void onLongPress(MotionEvent e) {

        // GestureDetector passes the initial down event here, so this check normally holds.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            longPressed = true;
            if (listener != null) listener.onLongPressStart();
            super.onShowPress(e);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (MotionEvent.ACTION_UP == event.getAction()) {
            if (longPressed) {
                longPressed = false;
                if (listener != null) listener.onLongPressEnd();
            }
        }
        gestureDetector.onTouchEvent(event);
        // Returning true consumes every touch, so the view's own touch handling does not run.
        return true;
    }
}
