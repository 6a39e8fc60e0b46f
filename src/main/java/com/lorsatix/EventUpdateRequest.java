package com.lorsatix;

/**
 * Request type of submitEventUpdate. No caller builds or reads one, so it carries no fields yet.
 */
public class EventUpdateRequest {
}
