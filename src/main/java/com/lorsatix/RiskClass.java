/*
 * Twelve constants: five from VERY_LOW to VERY_HIGH, UNDEFINE, then C0–C5.
 */
package com.lorsatix;

public enum RiskClass {
  VERY_LOW, LOW, MEDIUM, HIGH, VERY_HIGH, UNDEFINE, C0, C1, C2, C3, C4, C5
}
