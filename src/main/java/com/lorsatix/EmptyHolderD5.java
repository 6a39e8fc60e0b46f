/*
 * Final class declaring nothing; instances carry no data or behavior.
 */
package com.lorsatix;

public final class EmptyHolderD5 {}
