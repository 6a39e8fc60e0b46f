/*
 * Declares an interface that adds nothing to LoginView.
 */
package com.lorsatix;

public interface SharedContract extends LoginView {
}
