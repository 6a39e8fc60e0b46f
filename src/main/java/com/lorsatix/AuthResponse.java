package com.lorsatix;

/**
 * The authentication part of a response envelope. The envelope keeps it apart from its status
 * fields; it carries no fields of its own that the app reads.
 */
public class AuthResponse extends BaseModel {
}
