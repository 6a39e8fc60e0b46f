/*
 * Empty final class: it declares no members and cannot be subclassed.
 */
package com.lorsatix;

public final class ConstantsHolderSeven {

}
