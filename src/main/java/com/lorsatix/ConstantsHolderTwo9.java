/*
 * Declares no members, and being final cannot be extended.
 */
package com.lorsatix;

public final class ConstantsHolderTwo9
{
}
