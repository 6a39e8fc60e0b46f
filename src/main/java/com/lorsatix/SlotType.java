package com.lorsatix;

/**
 * Seven constants, C0 through C5 and NONE, with no fields.
 */
public enum SlotType {
    C0,
    C1,
    C2,
    C3,
    C4,
    C5,
    NONE
}
