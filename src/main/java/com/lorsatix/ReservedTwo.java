/*
 * Final class whose body is empty and holds no data.
 */
package com.lorsatix;

public final class ReservedTwo {
}
