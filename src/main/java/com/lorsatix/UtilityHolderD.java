/*
 * Empty final class: it declares no fields, methods or constructors.
 */
package com.lorsatix;

public final class UtilityHolderD
{
}
