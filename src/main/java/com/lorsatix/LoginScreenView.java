package com.lorsatix;

/**
 * Adds nothing to LoginView; it is a separate type only.
 */
public interface LoginScreenView extends LoginView {
}
