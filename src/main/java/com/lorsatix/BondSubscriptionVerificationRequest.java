package com.lorsatix;

/**
 * Request type of verifyBondsSubscription. No caller builds or reads one, so it carries no fields yet.
 */
public class BondSubscriptionVerificationRequest {
}
