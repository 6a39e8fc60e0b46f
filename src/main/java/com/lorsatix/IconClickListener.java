package com.lorsatix;

/**
 * A deposit icon pick listener that a screen can give as a method reference.
 */
public interface IconClickListener extends DepositIconSelectListener {
}
