/*
 * Final, memberless class; it defines no events and cannot be subclassed.
 */
package com.lorsatix;

public final class EmptyEventHolder {
}
