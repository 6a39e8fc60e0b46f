package com.lorsatix;

/**
 * Implement this to listen to fragment back stack and resume events.
 */
public interface BackStackFragment {

    /**
     * Type of back stack entry.
     */
    int backStackType();

    /**
     * Callback for when there is a back stack entry pop
     */
    void onFragmentPopBackStack();


    /**
     * Callback for when a fragment is resumed
     */
    void onFragmentResume();
}
