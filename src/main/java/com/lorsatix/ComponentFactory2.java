/*
 * Package-private factory method wrapping a given Context in a new ContextCounter.
 */
package com.lorsatix;

import android.content.Context;

public class ComponentFactory2 {

  final ContextCounter createContextCounter(Context initialContext) {
    return new ContextCounter(initialContext);
  }
}
