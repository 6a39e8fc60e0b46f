/*
 * Final class declaring no fields or methods, only the implicit constructor.
 */
package com.lorsatix;

public final class ApiConstants2 {
}
