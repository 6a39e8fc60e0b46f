package com.lorsatix;

/**
 * Screen that follows a loan application's progress through its steps.
 */
public interface LoanProgressView {
}
