/*
 * Firebase component factory, shared through INSTANCE, that wraps the container's
 * InjectedComponent provider in a new ExecutorProvider3.
 */
package com.lorsatix;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class SingletonComponentFactory implements ComponentFactory {

  public static final SingletonComponentFactory INSTANCE = new SingletonComponentFactory();

  /**
   * The private constructor stops other code from creating instances.
   */
  private SingletonComponentFactory() {}

  @Override
  public final Object create(ComponentContainer container) {
    return new ExecutorProvider3(container.getProvider(InjectedComponent.class));
  }
}
