/*
 * Base list iterator that cannot change its list: add and set always throw, and Guava's
 * UnmodifiableIterator parent makes remove throw too.
 */
package com.lorsatix;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> extends com.google.common.collect.UnmodifiableIterator<E> implements ListIterator<E> {

  protected ReadOnlyListIterator() {
  }

  /**
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  public final void add(E e) {
    throw new UnsupportedOperationException();
  }

  /**
   * @deprecated Unsupported operation.
   */
  @Deprecated
  @Override
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }
}
