/*
 * Shows a full-window dimmed overlay with an indeterminate spinner over an activity. The
 * constructor looks for an existing overlay by id in the window's root view and builds one only
 * when none exists. Several handlers in one window therefore share a single overlay. show and hide
 * only toggle its visibility.
 */
package com.lorsatix.changepin.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lorsatix.changepin.R;

public class ProgressBarHandler {
    RelativeLayout progressLayout;
    public ProgressBarHandler(Context context) {

        // The context must be an Activity, or this cast throws ClassCastException.
        ViewGroup rootView = (ViewGroup) ((Activity) context).findViewById(android.R.id.content).getRootView();

        progressLayout = rootView.findViewById(R.id.dbs_progress_bar_circle);

        if (progressLayout == null ) {

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);


            progressLayout = new RelativeLayout(context);
            progressLayout.setId(R.id.dbs_progress_bar_circle);
            progressLayout.setGravity(Gravity.CENTER);
            // Translucent black behind the spinner.
            progressLayout.setBackgroundColor(Color.parseColor("#CC000000"));
            // Clickable, so taps on the overlay do not reach the views beneath it.
            progressLayout.setClickable(true);

            ProgressBar pb = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
            pb.setIndeterminate(true);

            pb.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.circular_spinner));

            progressLayout.addView(pb);
            // Added to the root view with MATCH_PARENT, so it covers the whole window.
            rootView.addView(progressLayout, params);
        }




        // Starts hidden, even when reusing an existing overlay, which hides one that another
        // handler may be showing.
        hide();
    }



    public void hide() {
        if (progressLayout != null) {
            // INVISIBLE keeps the overlay in the layout but neither draws it nor passes it
            // touches.
            progressLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void show() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }
}
