/*
 * Empty BusEvent implementation that carries no data and adds no behaviour.
 */
package com.lorsatix;

public class PassiveListener implements BusEvent {
}
