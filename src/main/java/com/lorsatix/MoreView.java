package com.lorsatix;

/**
 * View of the More screen.
 */
public interface MoreView extends LoginView {
}
