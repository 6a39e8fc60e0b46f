package com.lorsatix;

/**
 * Defines a type of list item.
 * <p>
 * The type for a given item can be used to identify the view used to represent that item.
 */
public interface TypedListItem<C> {
  /** Returns the type of the object. */
  int viewType();
}
