package com.lorsatix;

/**
 * Event that asks the rewards presenter to start the rewards flow opened by a deep link. It
 * carries no data.
 */
public class RewardsEvent {
}
