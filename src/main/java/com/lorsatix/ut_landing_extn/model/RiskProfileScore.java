/*
 * Five risk profile levels, P1 to P5, declared in that order.
 */
package com.lorsatix.ut_landing_extn.model;

public enum RiskProfileScore {
	P1,P2,P3,P4,P5;
}
