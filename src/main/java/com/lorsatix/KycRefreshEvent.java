package com.lorsatix;

/**
 * Event telling the SBN screens that the customer's KYC data was refreshed.
 */
public class KycRefreshEvent {
}
