package com.lorsatix;

/**
 * Request type of loginAlternate. No caller builds or reads one, so it carries no fields yet.
 */
public class AlternateLoginRequest {
}
