package com.lorsatix;

/**
 * The details event the OnboardingView screens receive in showDetails. No screen reads anything
 * from it yet.
 */
public class DetailsEvent {
}
