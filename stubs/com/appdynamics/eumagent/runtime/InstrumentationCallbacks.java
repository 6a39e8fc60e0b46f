// Stand-in for the AppDynamics mobile agent's InstrumentationCallbacks: calls that replace the
// view methods the agent instruments.
package com.appdynamics.eumagent.runtime;

import android.view.View;

public final class InstrumentationCallbacks {
    private InstrumentationCallbacks() {
    }

    /** Installs the click listener on the view, as View.setOnClickListener would. */
    public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
        b.B(view, listener);
    }
}
