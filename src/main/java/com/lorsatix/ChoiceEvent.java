package com.lorsatix;

/**
 * Bus event of the More screen: the user asked for the option sheet. It carries
 * nothing, its type is the message.
 */
public class ChoiceEvent implements BusEvent {
}
