package com.lorsatix;

import java.util.ArrayList;

public class StateNotifier {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static StateNotifier mInstance;
    /**
     * One listener slot: setting another replaces it. With none set, changeState drops the states.
     */
    private StringListCallback mListener;

    private StateNotifier() {
    }

    public static StateNotifier getInstance() {
        if (mInstance == null) {
            mInstance = new StateNotifier();
        }
        return mInstance;
    }

    /**
     * Triggers the event listener
     * @param states       states passed to the listener
     */
    public void changeState(ArrayList<String> states) {
        if (mListener != null) {
            mListener.onStringListReady(states);
        }
    }

    /**
     * Sets the listener notified by {@link #changeState(ArrayList)}
     * @param listener     listener to notify, may be null
     */
    public void setListener(StringListCallback listener) {
        mListener = listener;
    }
}
