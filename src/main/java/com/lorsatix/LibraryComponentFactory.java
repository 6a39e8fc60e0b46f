/*
 * Firebase component factory exposed as a singleton; create ignores the container and returns
 * ReferenceCleaner.create().
 */
package com.lorsatix;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryComponentFactory implements ComponentFactory {
  public static final LibraryComponentFactory INSTANCE = new LibraryComponentFactory();

  /**
   * The private constructor makes INSTANCE the only instance.
   */
  private LibraryComponentFactory() {}

  @Override
  public final Object create(ComponentContainer container) {
    return ReferenceCleaner.create();
  }
}
