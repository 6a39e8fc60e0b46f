package com.lorsatix;

/**
 * Told when the soft keyboard shows (true) or hides (false).
 */
public interface KeyBoardListener {

    void onKeyBoardVisibilityChanged(boolean visible);
}
