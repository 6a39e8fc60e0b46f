package com.lorsatix;

/**
 * Bus event of the More screen: the user asked for the option sheet. It carries
 * nothing, its type is the message. A tap on the profile card's picture sends it
 * (ImageCardDelegate).
 */
public class ChoiceEvent implements BusEvent {
}
