package com.lorsatix;

/**
 * Declares nothing of its own, so implementers only need LoginView's methods.
 */
public interface BaseContract extends LoginView {

}
