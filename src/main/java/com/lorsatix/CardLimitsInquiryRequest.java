package com.lorsatix;

/**
 * Request type of inquireCardLimits. No caller builds or reads one, so it carries no fields yet.
 */
public class CardLimitsInquiryRequest {
}
