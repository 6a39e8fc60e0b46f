package com.lorsatix;

/**
 * Request type of administerAccount. No caller builds or reads one, so it carries no fields yet.
 */
public class AdministerAccountRequest {
}
