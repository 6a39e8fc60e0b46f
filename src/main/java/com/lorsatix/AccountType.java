/*
 * Enumerates three account type constants, with no fields or methods.
 */
package com.lorsatix;

public enum AccountType {
    TYPE_PRIMARY_SECONDARY,
    TYPE_PRIMARY,
    TYPE_SECONDARY
}
