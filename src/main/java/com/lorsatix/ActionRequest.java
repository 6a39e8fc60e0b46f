package com.lorsatix;

/**
 * Request type of submitAction and confirmAction. No caller builds or reads one, so it carries no fields yet.
 */
public class ActionRequest {
}
