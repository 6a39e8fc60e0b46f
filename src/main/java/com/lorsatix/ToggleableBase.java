/*
 * BlockNode base with a mutable enabled flag that stays false until setEnabled is called.
 */
package com.lorsatix;

public abstract class ToggleableBase extends BlockNode {
   private boolean enabled;

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
