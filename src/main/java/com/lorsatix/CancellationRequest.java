package com.lorsatix;

/**
 * Request type of submitCancellation. No caller builds or reads one, so it carries no fields yet.
 */
public class CancellationRequest {
}
