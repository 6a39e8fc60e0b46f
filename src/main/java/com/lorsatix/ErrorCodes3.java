/*
 * Has no members; declared final, so no class can extend it.
 */
package com.lorsatix;

public final class ErrorCodes3 {
}
