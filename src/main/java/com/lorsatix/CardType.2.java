package com.lorsatix;

/**
 * Reordering the constants changes their ordinal() values.
 */
public enum CardType {
    VIRTUAL_CARD,
    PHYSICAL_CARD
}
