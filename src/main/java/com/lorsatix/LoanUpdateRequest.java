package com.lorsatix;

/**
 * Request type of updateUlDetails. No caller builds or reads one, so it carries no fields yet.
 */
public class LoanUpdateRequest {
}
