package com.lorsatix;

/**
 * Common parent of the Gson models for analytics tags and response envelopes.
 */
public class BaseModel {
}
