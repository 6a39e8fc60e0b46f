/*
 * Enumerates the two card sub-types, one virtual and one physical.
 */
package com.lorsatix;

public enum CardSubType {
    VIRTUAL_CARD,
    PHYSICAL_CARD
}
