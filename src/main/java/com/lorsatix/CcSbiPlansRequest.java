package com.lorsatix;

/**
 * Request type of getCcSbiPlans. No caller builds or reads one, so it carries no fields yet.
 */
public class CcSbiPlansRequest {
}
