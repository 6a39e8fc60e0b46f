/*
 * Adds no methods to Provider; ApiFactory and ServiceFactory5 implement it.
 */
package com.lorsatix;

import javax.inject.Provider;

public interface DaggerFactory<T> extends Provider<T> {
}
