package com.lorsatix;

import javax.inject.Provider;

/**
 * Injectable provider of an instance of {@code T}.
 *
 * @param <T> the type of the instance object
 */
public interface DependencyProvider<T> extends Provider<T> {

}
