/*
 * Contract for a bot connection: streams of incoming activities and connection states, posting of
 * activities, and calls to refresh credentials or end the conversation.
 */
package com.lorsatix.oneline;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Observable;
import com.lorsatix.oneline.models.ConnectionStatus;
import com.lorsatix.oneline.models.Conversation;
import com.lorsatix.oneline.models.activity.Activity;

public interface OneLineConnector {

  void end();

  Observable<Activity> getActivitiesStream();

  BehaviorSubject<ConnectionStatus> getConnectionStatusStream();

  void keepAlive();

  void reconnect(Conversation conversation);

  /**
   * Posts the activity to the bot
   *
   * @return Observable representing response
   */
  Observable<String> postActivity(Activity activity);
}
