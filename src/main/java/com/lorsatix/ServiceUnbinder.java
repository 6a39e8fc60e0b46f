/*
 * Runnable task that, when the owner still holds a service, unbinds from it and clears the bound
 * flag, service and connection, then calls finishUnbind.
 */
package com.lorsatix;

final class ServiceUnbinder extends TaskCompletionRunnable {
   final ServiceBinder owner;

   ServiceUnbinder(ServiceBinder owner) {
      this.owner = owner;
   }

   @Override
   public final void execute() {
      if (ServiceBinder.getService(this.owner) != null) {
         ServiceBinder.getLogger(this.owner).d("Unbind from service.");
         ServiceBinder.getContext(this.owner).unbindService(ServiceBinder.getConnection(this.owner));
         ServiceBinder.setBound(this.owner, false);
         ServiceBinder.setService(this.owner, null);
         ServiceBinder.setConnection(this.owner, null);
      }

      // Runs in either case, even when nothing was bound.
      ServiceBinder.finishUnbind(this.owner);
   }
}
