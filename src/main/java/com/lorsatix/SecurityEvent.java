package com.lorsatix;

/**
 * Bus event of the More screen: the user asked to log out. It carries nothing, its type is the
 * message. The profile card's main area sends it (ImageCardDelegate).
 */
public class SecurityEvent implements BusEvent {
}
