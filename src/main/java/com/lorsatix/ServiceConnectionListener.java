/*
 * ServiceConnection that logs each connect and disconnect through the owner's logger. It then
 * posts follow-up work to the owner's Handler: a ServiceConnectionTask carrying the binder on
 * connect, and a ResetAction on disconnect.
 */
package com.lorsatix;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionListener implements ServiceConnection {

    final ServiceBinder owner;

    ServiceConnectionListener(ServiceBinder owner, ConnectionAccessMarker marker) {
      this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
      ServiceBinder.getLogger(owner).d("ServiceConnectionImpl.onServiceConnected(%s)", name);
      // Posting moves handling of the binder onto the owner's Handler instead of running it inside
      // this callback.
      owner.getHandler().post(new ServiceConnectionTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
      ServiceBinder.getLogger(owner).d("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
      owner.getHandler().post(new ResetAction(this));
    }
  }
