package com.lorsatix;

/**
 * Request type taken by CharArrayVisitor's onboarding visit; nothing in the app builds one yet, so
 * it carries no fields.
 */
public class OnboardingRequest {
}
