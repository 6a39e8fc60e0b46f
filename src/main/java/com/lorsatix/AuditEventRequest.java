package com.lorsatix;

/**
 * Request type of submitAuditEvent. No caller builds or reads one, so it carries no fields yet.
 */
public class AuditEventRequest {
}
