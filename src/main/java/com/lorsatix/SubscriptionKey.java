/*
 * Pairs a subscriber object with one of its methods as a lookup key. Equality requires the very
 * same target object and equal methods.
 */
package com.lorsatix;

final class SubscriptionKey {
  final Object target;
  final SubscriberMethod owner;
  /**
   * Starts true. It is volatile, so a change made on one thread is seen by others.
   */
  volatile boolean active;

  SubscriptionKey(Object target, SubscriberMethod owner) {
    this.target = target;
    this.owner = owner;
    active = true;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof SubscriptionKey) {
      SubscriptionKey otherKey = (SubscriptionKey) other;
      // Targets are compared by identity
      return target == otherKey.target && owner.equals(otherKey.owner);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return target.hashCode() + owner.methodString.hashCode();
  }
}
