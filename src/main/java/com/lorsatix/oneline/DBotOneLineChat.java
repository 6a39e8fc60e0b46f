package com.lorsatix.oneline;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Observable;
import com.lorsatix.oneline.models.ActivityGroup;
import com.lorsatix.oneline.models.ConnectionStatus;
import com.lorsatix.oneline.models.Conversation;
import com.lorsatix.oneline.models.activity.Activity;
import okhttp3.OkHttpClient;

import java.util.HashSet;
import java.util.Set;

/**
 * Main protocol handler
 */
public final class DBotOneLineChat implements OneLineConnector {

  /**
   * time in millis used as the websocket timeout
   */
  private static final long TIMEOUT = 20000;

  private Observable<Activity> activitiesStream;

  /**
   * Current watermark
   */
  private String watermark = "";
  private String streamUrl;
  private final String token;
  private Set<String> setIds = new HashSet<>();
  private OkHttpClient client;

  public DBotOneLineChat(OneLineOptions options, OkHttpClient client) {
    streamUrl = options.streamUrl;
    token = options.token;
    this.client = client;
    // share() lets every subscriber use one socket subscription; nothing connects until the first
    // subscribe.
    activitiesStream = webSocketActivity().share();
  }

  /**
   * Returns next watermark
   *
   * @return watermark
   */
  private String getWatermark() {
    try {
      return String.valueOf(Integer.valueOf(watermark) + 1);
    } catch (NumberFormatException e) {
      return "1000000";
    }
  }

  /**
   * Parses an ActivitySet - updates watermark and returns its Activities
   *
   * @param activitySet payload from the conversation stream
   * @return Observable of Activity
   */
  private Observable<Activity> observableFromActivityGroup(ActivityGroup activitySet) {
    // The watermark is overwritten only when the group carries one. Activities are not
    // deduplicated here, unlike in OneLineChat.
    if (activitySet.getWatermark() != null) {
      watermark = String.valueOf(activitySet.getWatermark());
    }
    return Observable.fromIterable(activitySet.getActivities());
  }

  /**
   * Creates a websocket and emits any contents that come from it.
   * Disconnects the socket when the stream ends.
   *
   * @return Emissions of ActivitySet objects
   */
  private Observable<ActivityGroup> observableWebSocket() {
    // The url and token are set on the instance before webSocketObservable is called.
    RxWebSocket.getInstance(client).streamUrl = streamUrl;
    RxWebSocket.getInstance(client).token = token;
    // doFinally disconnects on completion, on error and on disposal alike.
    return RxWebSocket.getInstance(client).webSocketObservable(TIMEOUT)
        .doFinally(() -> RxWebSocket.getInstance().disconnect());
  }

  /**
   * Creates a web socket and converts into an activity stream
   *
   * @return Observable of Activity
   */
  private Observable<Activity> webSocketActivity() {
    return observableWebSocket().flatMap(this::observableFromActivityGroup);
  }

  /**
   * Disconnects the websocket channel.
   */
  @Override
  public void end() {
    // This only disconnects the socket; activitiesStream is not completed by this call.
    RxWebSocket.getInstance().disconnect();
  }

  @Override
  public Observable<Activity> getActivitiesStream() {
    return activitiesStream;
  }

  @Override
  public BehaviorSubject<ConnectionStatus> getConnectionStatusStream() {
    return null;
  }

  @Override
  public void keepAlive() {

  }

  @Override
  public void reconnect(Conversation conversation) {

  }

  /**
   * Posts the activity to the bot
   *
   * @return Observable representing response
   */
  @Override
  public Observable<String> postActivity(Activity activity) {
    // Sending happens as a side effect of the emission, so nothing is sent until the result is
    // subscribed. It always emits "ok" after the send call.
    return Observable.just(activity)
        .doOnNext(activity1 -> RxWebSocket.getInstance().sendActivity(activity1))
        .map(activity1 -> "ok");
  }
}
