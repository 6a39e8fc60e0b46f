package com.lorsatix;

import android.content.Intent;

/**
 * A result the screen's view model hands to its activity: the result code and data to set, and
 * whether the activity finishes after setting them.
 */
public class ResultEvent {

    private final int resultCode;
    private final Intent data;
    private final boolean finishRequested;

    public ResultEvent(int resultCode, Intent data, boolean finishRequested) {
        this.resultCode = resultCode;
        this.data = data;
        this.finishRequested = finishRequested;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }

    public boolean isFinishRequested() {
        return finishRequested;
    }
}
