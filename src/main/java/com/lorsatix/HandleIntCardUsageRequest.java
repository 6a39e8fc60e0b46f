package com.lorsatix;

/**
 * Request type of handleIntCardUsage. No caller builds or reads one, so it carries no fields yet.
 */
public class HandleIntCardUsageRequest {
}
