package com.lorsatix;

/**
 * Request type of getBillersCompositeLite. No caller builds or reads one, so it carries no fields yet.
 */
public class BillersCompositeRequest {
}
