package com.lorsatix.oneline;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Observable;
import com.lorsatix.oneline.models.ConnectionStatus;
import com.lorsatix.oneline.models.Conversation;
import com.lorsatix.oneline.models.activity.Activity;

public class NullObjectConnector implements OneLineConnector {
  private static final String TAG = "OnlineConnector";

  private static final String WARNING =
      "Null Object Connector, you have not initialized a proper Connector";

  public NullObjectConnector() {
  }

  @Override
  public void end() {

  }

  @Override
  public Observable<Activity> getActivitiesStream() {
    // Emits one blank Activity and then completes.
    return Observable.just(new Activity());
  }

  @Override
  public BehaviorSubject<ConnectionStatus> getConnectionStatusStream() {
    // A new subject is created on every call, so a status pushed to one returned instance never
    // reaches later callers.
    return BehaviorSubject.createDefault(ConnectionStatus.Uninitialized);
  }

  @Override
  public void keepAlive() {

  }

  @Override
  public void reconnect(Conversation conversation) {

  }

  @Override
  public Observable<String> postActivity(Activity activity) {
    // Emits the warning text where a real connector would return the posted activity's id.
    return Observable.just(WARNING);
  }
}
