package com.lorsatix;

/**
 * Kind of a recorded HTTP response (HttpResponseData). No code names a kind yet.
 */
public enum ResponseType {
}
