/*
 * A LoginView that can also be told to refresh itself.
 */
package com.lorsatix;

public interface RefreshableView2 extends LoginView {
  void refresh();
}
