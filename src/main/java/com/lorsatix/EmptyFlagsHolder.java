/*
 * Final empty class: no fields or methods, and nothing can extend it.
 */
package com.lorsatix;

public final class EmptyFlagsHolder {
}
