/*
 * LinkedNode subtype that stores a mutable name; accept calls the visitor's onNamedItem2 with this
 * node.
 */
package com.lorsatix;

public class NamedItem2 extends LinkedNode {

  private String name;

  @Override
  public void accept(EventVisitor visitor) {
    visitor.onNamedItem2(this);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
