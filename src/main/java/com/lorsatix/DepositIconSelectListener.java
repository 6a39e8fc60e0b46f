package com.lorsatix;

/**
 * Told which deposit icon was picked, by its position in the list.
 */
public interface DepositIconSelectListener {

    void onIconSelected(int position);
}
