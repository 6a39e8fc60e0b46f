package com.lorsatix;

/**
 * Request type of getEApiResponse. No caller builds or reads one, so it carries no fields yet.
 */
public class EApiRequest {
}
