/*
 * BlockNode that reports itself to a visitor through onVisitable.
 */
package com.lorsatix;

public class Visitable extends BlockNode {
   @Override
   public void accept(EventVisitor visitor) {
      visitor.onVisitable(this);
   }
}
