package com.lorsatix;

/**
 * Audit record of the deposit quote the customer picked (FDQuoteAuditService): the first commit's
 * FdAuditRequest under the name the presenters use. It stays in the session under
 * FD_AUDIT_SERVICE_REQUEST, where the plan check (as FdAuditRequest) and the deposit opening read
 * its amounts back.
 */
public class FdQuoteAuditRequest extends FdAuditRequest {
}
