package com.lorsatix;

/**
 * Request type of updateAccount. No caller builds or reads one, so it carries no fields yet.
 */
public class AccountUpdateRequest {
}
