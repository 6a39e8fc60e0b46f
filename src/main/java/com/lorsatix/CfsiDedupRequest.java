package com.lorsatix;

/**
 * Request type of checkCfsiDedup. No caller builds or reads one, so it carries no fields yet.
 */
public class CfsiDedupRequest {
}
