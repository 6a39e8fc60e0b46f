/*
 * BusEvent with no data; only its type sets it apart.
 */
package com.lorsatix;

public class ShowOverviewEvent implements BusEvent {
}
