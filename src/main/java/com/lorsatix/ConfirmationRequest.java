package com.lorsatix;

/**
 * Request type of submitConfirmation. No caller builds or reads one, so it carries no fields yet.
 */
public class ConfirmationRequest {
}
