package com.lorsatix;

/**
 * Request type of inquire. No caller builds or reads one, so it carries no fields yet.
 */
public class InquiryRequest {
}
