/*
 * Declares no methods of its own and only extends LoginView.
 */
package com.lorsatix;

public interface CardAccountView extends LoginView {
}
