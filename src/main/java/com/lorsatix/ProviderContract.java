package com.lorsatix;

/**
 * Declares no members of its own; it only extends LoginView.
 */
public interface ProviderContract extends LoginView {
}
