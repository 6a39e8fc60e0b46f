/*
 * On execute, calls ServiceBinder.release on the listener's owner, then nulls its service and
 * clears its bound flag.
 */
package com.lorsatix;

final class ResetAction extends TaskCompletionRunnable {
  final ServiceConnectionListener owner;

  ResetAction(ServiceConnectionListener serviceConnectionListener) {
    this.owner = serviceConnectionListener;
  }

  @Override
  public final void execute() {
    ServiceBinder.release(this.owner.owner);
    ServiceBinder.setService(this.owner.owner, null);
    ServiceBinder.setBound(this.owner.owner, false);
  }
}
