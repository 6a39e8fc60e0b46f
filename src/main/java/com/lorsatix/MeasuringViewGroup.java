package com.lorsatix;

import android.view.View;

/**
 * A pager that sizes itself to the page it is given: FragmentTabAdapter hands it the primary
 * page's view whenever the primary page changes.
 */
public interface MeasuringViewGroup {

    void measureCurrentView(View currentView);
}
