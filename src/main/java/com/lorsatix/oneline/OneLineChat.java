/*
 * Connects to a DirectLine bot service through REST calls on the API service and a websocket
 * reached through RxWebSocket, and exposes the result as Rx streams. The connection state lives in
 * connectionStatusStream; checkConnection reads it, starts or resumes a conversation while it is
 * Uninitialized, and holds every REST call and the activity stream until a settled state appears.
 * The activity stream opens the socket, reconnects through reconnectToConversation after socket
 * errors, advances the watermark and drops activities whose id was already seen. Without a secret,
 * a periodic refresh replaces the token, which commonHeaders reads on every request. Calling end()
 * stops the refresh and marks the Ended state as deliberate.
 */
package com.lorsatix.oneline;

import retrofit2.HttpException;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import com.lorsatix.oneline.api.API;
import com.lorsatix.oneline.api.WebService;
import com.lorsatix.oneline.models.ActivityGroup;
import com.lorsatix.oneline.models.ConnectionStatus;
import com.lorsatix.oneline.models.Conversation;
import com.lorsatix.oneline.models.Token;
import com.lorsatix.oneline.models.activity.Activity;
import okhttp3.OkHttpClient;

import java.rmi.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Main protocol handler
 */
public class OneLineChat implements OneLineConnector {

  /**
   * Forms the first part of the bot agent string: getBotAgent("x") yields "DirectLine/3.0 android
   * x", and a null agent leaves nothing after "android ".
   */
  private static final String VERSION = "DirectLine/3.0";

  /**
   * time in millis used as the websocket timeout and as the delay between conversation retries
   */
  private static final long TIMEOUT = 20000;
  /**
   * conversation retry limit
   */
  private static int RETRY_LIMIT = 20;

  /**
   * refresh interval for Token
   */
  private static final long INTERVAL_REFRESH_TOKEN = 1800000 / 2;

  /**
   * lifetime of the Token
   */
  private static final long LIFETIME_REFRESH_TOKEN = 30 * 60 * 1000;

  /**
   * Built once in the constructor and shared, so all subscribers use one connection pipeline, and
   * that pipeline starts only on the first subscription.
   */
  private Observable<Activity> activitiesStream;

  private API service;
  /**
   * Holds the latest connection state; checkConnection, expiredToken, end and reconnect push to
   * it, and its current value decides what checkConnection does.
   */
  private BehaviorSubject<ConnectionStatus> connectionStatusStream =
      BehaviorSubject.createDefault(ConnectionStatus.Uninitialized);

  /**
   * using a websocket
   */
  private boolean websocket = true;

  /**
   * the conversation token
   */
  private String token;

  /**
   * the directline domain
   */
  private String domain = "https://directline.botframework.com/v3/directline";

  /**
   * the conversation id
   */
  private String conversationId;

  /**
   * Current watermark
   */
  private String watermark = "";

  /**
   * secret to connect to DirectLine
   */
  private String secret;

  /**
   * The websocket address is taken from the options only when a token and a conversation id are
   * also given; otherwise it comes from the conversation the service returns.
   */
  private String streamUrl;

  /**
   * Custom botagent
   */
  private String _botAgent = "Android SDK";

  /**
   * Copied from the conversation that checkConnection starts.
   */
  String referenceGrammarId;
  /**
   * Decides when repeated token expiry turns into FailedToConnect.
   */
  private ConnectionStatusFallback connectionStatusFallback;

  /**
   * Set once the conversation is being ended on purpose
   */
  private boolean ending = false;
  /**
   * Holds the ids of activities already emitted; observableFromActivityGroup uses it to drop
   * repeats, and end() empties it.
   */
  private Set<String> setIds = new HashSet<>();
  private OkHttpClient client;

  /*
   * subscription for the token refresh
   */
  private Disposable tokenRefreshSubscription;

  /**
   * When a secret is given it takes priority over the token and becomes the bearer value in
   * commonHeaders.
   */
  public OneLineChat(OneLineOptions options, OkHttpClient client) {
    secret = options.secret;
    token = options.secret != null ? options.secret : options.token;
    websocket = options.webSocket;
    if (options.domain != null) {
      this.domain = options.domain;
    }
    if (options.conversationId != null) {
      conversationId = options.conversationId;
    }
    if (options.watermark != null) {
      watermark = options.watermark;
    }
    // Keeping streamUrl only alongside a token and a conversation id matters because
    // checkConnection skips starting a conversation once token and streamUrl are both set.
    if (options.streamUrl != null && options.token != null && conversationId != null) {
      streamUrl = options.streamUrl;
    }
    _botAgent = getBotAgent(options.botAgent);
    connectionStatusStream = BehaviorSubject.createDefault(ConnectionStatus.Uninitialized);
    // With a limit of 5, the fifth expiry report in a row while in ExpiredToken moves the state to
    // FailedToConnect.
    connectionStatusFallback =
        setConnectionStatusFallback(ConnectionStatus.ExpiredToken, ConnectionStatus.FailedToConnect,
            5);
    this.client = client;
    // The service is built before webSocketActivity because checkConnection may call it while the
    // connection starts.
    service = WebService.init(domain + "/", this.client).create(API.class);
    activitiesStream = webSocketActivity().share();
  }

  /**
   * Turns TokenExpiredException into a single "retry" value and passes every other error on.
   */
  private Observable catchExpiredToken(Throwable e) {
    return (e instanceof OneLineException.TokenExpiredException) ? Observable.just("retry")
        : Observable.error(e);
  }

  /**
   * A 403 marks the token as expired through expiredToken; other 4xx codes become an error again,
   * while 5xx and non-HTTP errors are emitted as values.
   */
  private Observable catchPostError(Throwable e) {
    if (e instanceof HttpException) {
      if (((HttpException) e).code() == 403) {
        expiredToken();
      } else if (((HttpException) e).code() >= 400 && ((HttpException) e).code() < 500) {
        return Observable.error(e);
      }
    }
    return Observable.just(e);
  }

  /**
   * Guarantees a connection status is never Uninitialized or connecting. Otherwise, tries to connect
   * and gets a connection status.
   *
   * @param replayLatest Whether to take only the first resulting connection status.
   * @return Observable of connection states
   */
  private Observable<ConnectionStatus> checkConnection(boolean replayLatest) {
    // A BehaviorSubject replays its current value on subscribe, so this runs at once with the
    // present state and again on every later change.
    Observable<ConnectionStatus> connection = connectionStatusStream.flatMap(connectionStatus -> {
      if (connectionStatus == ConnectionStatus.Uninitialized) {
        // uninitialized and not failed
        connectionStatusStream.onNext(ConnectionStatus.Connecting);
        // When both values are already known, as with a stream url from the options, no
        // conversation is requested.
        if (token != null && streamUrl != null) {
          connectionStatusStream.onNext(ConnectionStatus.Online);
          // The filter below removes the Uninitialized value returned here and in the map, so
          // subscribers go on only once Online arrives through the subject.
          return Observable.just(connectionStatus);
        }
        return startConversation().doOnNext(conversation -> {
          conversationId = conversation.getConversationId();
          token = secret != null ? secret : conversation.getToken();
          streamUrl = conversation.getStreamUrl();
          referenceGrammarId = conversation.getReferenceGrammarId();
          if (secret == null) {
            // The refresh loop runs only when no secret is set.
            refreshTokenLoop();
          }
          connectionStatusStream.onNext(ConnectionStatus.Online);
        }).doOnError(e -> connectionStatusStream.onNext(ConnectionStatus.FailedToConnect))
            .map(conversation -> connectionStatus);
      } else {
        // connecting or some other state
        return Observable.just(connectionStatus);
      }
    });
    // Waits for a settled state: Uninitialized and Connecting are dropped, and Ended and
    // FailedToConnect become errors, except that Ended after end() passes as a value.
    connection =
        connection.filter(
            connectionStatus -> connectionStatus != ConnectionStatus.Uninitialized
                && connectionStatus != ConnectionStatus.Connecting)
            .flatMap(connectionStatus -> {
              switch (connectionStatus) {
                case Ended:
                  // Only end() sets ending, so only a deliberate end passes as a value; any other
                  // Ended becomes ConversationEndedException.
                  return ending ? Observable.just(connectionStatus)
                      : Observable.error(new OneLineException.ConversationEndedException());
                case FailedToConnect:
                  return Observable.error(new OneLineException.ConnectionFailedException());
                default:
                  return Observable.just(connectionStatus);
              }
            });
    if (replayLatest) {
      // REST callers need just one usable state, so take(1) completes after it, while the activity
      // stream keeps following every change.
      return connection.take(1);
    } else {
      return connection;
    }
  }

  private HashMap<String, String> commonHeaders() {
    HashMap<String, String> headers = new HashMap<>();

    // The token is read at call time, so a token replaced by a refresh, reconnect or new
    // conversation is used from the next request on.
    headers.put("Authorization", String.format("Bearer %s", token));
    headers.put("Content-Type", "application/json");
    return headers;
  }

  /**
   * Marks the token as expired unless the conversation already ended or failed, then lets the
   * fallback choose between staying in ExpiredToken and moving to FailedToConnect.
   */
  private void expiredToken() {
    ConnectionStatus currentStatus = connectionStatusStream.getValue();
    if (currentStatus != ConnectionStatus.Ended
        && currentStatus != ConnectionStatus.FailedToConnect) {
      connectionStatusStream.onNext(ConnectionStatus.ExpiredToken);
    }
    // The fallback may return the state unchanged, and pushing it again still notifies
    // subscribers.
    ConnectionStatus newStatus =
        connectionStatusFallback.expiredTokenExhaustion(connectionStatusStream.getValue());
    connectionStatusStream.onNext(newStatus);
  }

  private String getBotAgent(final String clientAgent) {
    return String.format("%s android %s", VERSION, clientAgent != null ? clientAgent : "");
  }

  private int backOff = 1;

  private long getRetryDelay() {
    if ((backOff = backOff) > 10) backOff = 1;
    return backOff * 3000;
  }

  /**
   * Returns next watermark
   *
   * @return watermark
   */
  private String getWatermark() {
    // Example: watermark "41" gives "42", while the initial empty watermark, or any non-numeric
    // one, throws NumberFormatException and yields "1000000".
    try {
      return String.valueOf(Integer.valueOf(watermark) + 1);
    } catch (NumberFormatException e) {
      return "1000000";
    }
  }

  /**
   * Appends the next watermark to the streamUrl if it does not contain one yet.
   */
  private void mutateStreamUrl() {
    // Example: with watermark "7", a url without "watermark=" gets "?watermark=8" appended; a url
    // that already has one is left as it is.
    if (!streamUrl.contains("watermark=")) {
      streamUrl = String.format("%s%s%s", streamUrl, "?watermark=", getWatermark());
    }
  }

  /**
   * Parses an ActivitySet - updates watermark and returns all non-dealt-with Activities
   *
   * @param activitySet payload from the conversation stream
   * @return Observable of Activity
   */
  private Observable<Activity> observableFromActivityGroup(ActivityGroup activitySet) {
    // The watermark is stored before the activities are emitted, so a later reconnect resumes
    // after this set.
    if (activitySet.getWatermark() != null) {
      watermark = String.valueOf(activitySet.getWatermark());
    }
    return Observable.fromIterable(activitySet.getActivities())
        .filter(activity -> {
          // An id is recorded the first time it is seen, so the same activity delivered again, for
          // example after a reconnect, is dropped.
          if (setIds.contains(activity.getId())) {
            return false;
          }
          setIds.add(activity.getId());
          return true;
        });
  }

  /**
   * Creates a websocket and emits any contents that come from it.
   * Disconnects the socket when the stream ends.
   *
   * @return Emissions of ActivitySet objects
   */
  private Observable<ActivityGroup> observableWebSocket() {
    // The socket reads the current streamUrl, so it has to be set before webSocketObservable
    // subscribes.
    RxWebSocket.getInstance(client).streamUrl = streamUrl;
    return RxWebSocket.getInstance(client).webSocketObservable(TIMEOUT)
        .doFinally(() -> RxWebSocket.getInstance().disconnect());
  }

  /**
   * reconnects to the conversation and retrieves the stream
   *
   * @return observable of conversation
   */
  private Observable<Conversation> reconnectToConversation() {
    // Waits for one usable state, then fetches the conversation after the current watermark to get
    // a fresh stream url.
    return checkConnection(true).flatMap(connectionStatus -> {
      HashMap<String, String> headers = commonHeaders();
      return service.getConversation(headers, conversationId, getWatermark())
          .doOnNext(conversation -> {
            if (secret != null) token = conversation.getToken();
            streamUrl = conversation.getStreamUrl();
            // Adds the watermark, then hands the url to the socket so that the next subscription
            // resumes from there.
            mutateStreamUrl();
            RxWebSocket.getInstance().streamUrl = streamUrl;
          })
          .retryWhen(errors -> errors
              .zipWith(Observable.range(1, RETRY_LIMIT + 1), (e, i) -> {
                if (i > RETRY_LIMIT) {
                  // Fail it after the retry limit
                  throw new OneLineException.ConnectionFailedException();
                }
                // A 403 reports token expiry and ends retrying with that error, and a 404 ends it
                // as a finished conversation.
                if (e instanceof HttpException && ((HttpException) e).code() == 403) {
                  expiredToken();
                  throw (Exception) e;
                }
                if (e instanceof HttpException && ((HttpException) e).code() == 404) {
                  throw new OneLineException.ConversationEndedException();
                }
                return i;
              })
              .flatMap(n -> Observable.timer((long) Math.pow(2.0, n), TimeUnit.SECONDS)));
    });
  }

  /**
   * Creates a web socket and converts into an activity stream
   *
   * @return Observable of Activity
   */
  private Observable<Activity> webSocketActivity() {
    // Each settled state from checkConnection opens a socket. After a socket error it waits 3 s,
    // fetches the conversation again and resubscribes once that succeeds; switchMap drops an
    // earlier reconnect still in progress.
    return
        checkConnection(false)
            .flatMap(connectionStatus -> observableWebSocket()
                .retryWhen(errors -> errors
                    .delay(3000, TimeUnit.MILLISECONDS)
                    .switchMap(e -> reconnectToConversation())
                )
            )
            .flatMap(this::observableFromActivityGroup);
  }

  interface ConnectionStatusFallback {
    ConnectionStatus expiredTokenExhaustion(ConnectionStatus currentState);
  }

  /**
   * Counts calls in attempts. It returns connectionStatusTo only when the state equals
   * connectionStatusFrom and the previous call's state, and at least maxAtt - 1 earlier calls did
   * not fall back; the count then resets.
   */
  private ConnectionStatusFallback setConnectionStatusFallback(
      final ConnectionStatus connectionStatusFrom,
      final ConnectionStatus connectionStatusTo, int maxAtt) {
    return new ConnectionStatusFallback() {
      int maxAttempts = maxAtt - 1;
      int attempts = 0;
      ConnectionStatus currStatus = null;

      @Override
      public ConnectionStatus expiredTokenExhaustion(ConnectionStatus currentState) {
        // Trace with maxAtt 5: calls one to four in ExpiredToken raise attempts to 4 and return
        // ExpiredToken, and the fifth returns FailedToConnect with attempts reset to 0. Calls in
        // any other state also raise attempts.
        if (!(currentState == connectionStatusFrom &&
            currStatus == currentState &&
            attempts >= maxAttempts)) {
          attempts++;
          currStatus = currentState;
          return currentState;
        } else {
          attempts = 0;
          return connectionStatusTo;
        }
      }
    };
  }

  /**
   * Disconnects the websocket channel and stops the token refresh if it is running.
   */
  @Override
  public void end() {
    // Stops the periodic token refresh that checkConnection started.
    if (tokenRefreshSubscription != null && !tokenRefreshSubscription.isDisposed()) {
      tokenRefreshSubscription.dispose();
    }
    setIds.clear();
    // ending has to be set before Ended is published, so that checkConnection passes Ended on as a
    // value rather than an error.
    ending = true;
    connectionStatusStream.onNext(ConnectionStatus.Ended);
    RxWebSocket.getInstance().disconnect();
  }

  @Override
  public Observable<Activity> getActivitiesStream() {
    return activitiesStream;
  }

  @Override
  public BehaviorSubject<ConnectionStatus> getConnectionStatusStream() {
    return connectionStatusStream;
  }

  @Override
  public void keepAlive() {
    // Reapplies the current id and token through reconnect, which keeps the stream url whenever
    // the conversation carries none.
    Conversation c = new Conversation();
    c.setConversationId(this.conversationId);
    c.setToken(this.token);
    reconnect(c);
  }

  @Override
  public void reconnect(Conversation conversation) {
    // The token is always replaced, but the stream url only when one is given.
    this.token = conversation.getToken();
    if (conversation.getStreamUrl() != null) {
      this.streamUrl = conversation.getStreamUrl();
    }
    // Only ExpiredToken is lifted back to Online; every other state stays as it is.
    if (connectionStatusStream.getValue() == ConnectionStatus.ExpiredToken) {
      connectionStatusStream.onNext(ConnectionStatus.Online);
    }
  }

  /**
   * Waits for a usable state, requests a new token and retries failures the same way as
   * reconnectToConversation.
   */
  private Observable<String> refreshToken() {
    return checkConnection(true).flatMap(connectionStatus -> {
      HashMap<String, String> headers = commonHeaders();
      return service.refreshToken(headers)
          .map(Token::getToken)
          .retryWhen(errors -> errors
              .zipWith(Observable.range(1, RETRY_LIMIT + 1), (e, i) -> {
                if (i > RETRY_LIMIT) {
                  // Fail it after the retry limit
                  throw new OneLineException.ConnectionFailedException();
                }
                if (e instanceof HttpException && ((HttpException) e).code() == 403) {
                  expiredToken();
                  throw (Exception) e;
                }
                if (e instanceof HttpException && ((HttpException) e).code() == 404) {
                  throw new OneLineException.ConversationEndedException();
                }
                return i;
              })
              .flatMap(n -> Observable.timer((long) Math.pow(2.0, n), TimeUnit.SECONDS)));
    });
  }

  /**
   * Every 900000 ms (15 minutes, half the token lifetime), fetches a new token and stores it for
   * commonHeaders.
   */
  private void refreshTokenLoop() {
    tokenRefreshSubscription =
        Observable.interval(INTERVAL_REFRESH_TOKEN, TimeUnit.MILLISECONDS)
            .flatMap(aLong -> refreshToken())
            .subscribe(s -> { this.token = s;}, e -> { });
  }

  /**
   * Gets a conversation or starts a new one, depending on if conversationId and watermark has been
   * initialized
   *
   * @return Observable of Conversation
   */
  private Observable<Conversation> startConversation() {
    // The headers are built once, so every retry sends the token that was current at this call.
    HashMap<String, String> headers = commonHeaders();
    return Observable.just(conversationId)
        .flatMap(c -> c != null && !watermark.isEmpty() ? service.getConversation(headers, c,
            this.getWatermark())
            : service.startConversation(headers))
        .retryWhen(errors -> errors.flatMap(e -> {
              // HTTP errors from 400 to 599 end retrying at once; any other error is retried after
              // TIMEOUT, which is 20 s.
              if (e instanceof HttpException) {
                if (((HttpException) e).code() >= 400
                    && ((HttpException) e).code() < 600) {
                  return Observable.error(e);
                }
              }
              return Observable.just(e);
            })
                .delay(TIMEOUT, TimeUnit.MILLISECONDS)
                .take(RETRY_LIMIT)
        );
  }

  /**
   * Posts the activity to the bot
   *
   * @return Observable representing response
   */
  @Override
  public Observable<String> postActivity(Activity activity) {
    // Posts only after one usable state, using the current token, and emits the id the service
    // returns for the activity.
    return checkConnection(true)
        .flatMap(connectionStatus -> {
          HashMap<String, String> headers = commonHeaders();
          return service
              .postActivity(activity, conversationId, headers)
              .map(postActivityResponse -> postActivityResponse.id)
              .doOnError(this::catchPostError);
        })
        .doOnError(this::catchExpiredToken);
  }
}
