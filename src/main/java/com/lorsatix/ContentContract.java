/*
 * Marker contract that adds nothing to LoginView; implementers take on exactly LoginView's
 * methods.
 */
package com.lorsatix;

public interface ContentContract extends LoginView {
}
