/*
 * Deprecated class that adds nothing to ProductBase and only inherits its members.
 */
package com.lorsatix;

@Deprecated
public class LegacyWrapper extends ProductBase {}
