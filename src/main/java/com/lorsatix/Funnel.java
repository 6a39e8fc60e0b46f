/*
 * Marker interface with no methods; its only effect is to make implementing types Serializable.
 */
package com.lorsatix;

import java.io.Serializable;

public interface Funnel<T> extends Serializable {
}
