package com.lorsatix;

/**
 * Request type of getBookSlotOptions. No caller builds or reads one, so it carries no fields yet.
 */
public class BookSlotRequest {
}
