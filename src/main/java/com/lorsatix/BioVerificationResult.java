package com.lorsatix;

/**
 * The outcome of a bio verification that reaches BioVerificationView.onBioVerified. The screens
 * that take it read nothing from it.
 */
public class BioVerificationResult {
}
