/*
 * Three card kinds named CL, PC and VC, with no extra data.
 */
package com.lorsatix;

public enum CardType {
    CL,
    PC,
    VC;
}
