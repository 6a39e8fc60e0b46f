/*
 * Drives a chat bot session as a state machine held in a BehaviorSubject that starts in
 * StartingState. A subscriber that receives the starting state triggers connectSession, which
 * fetches a connection, loads public keys into the session if none are stored, swaps in a new
 * connector and pushes the next state. getActivities and postActivity wait on connectionStream for
 * a usable state and then use the current connector. end stops the connector and pushes
 * DisconnectedState, after which connectionStream fails.
 */
package com.lorsatix;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Single;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.lorsatix.oneline.NullObjectConnector;
import com.lorsatix.oneline.OneLineConnector;
import com.lorsatix.oneline.models.activity.Activity;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ChatBotController implements OneLineService {
  @VisibleForTesting
  public OneLineConnectorFactory connectorFactory;
  @NonNull
  @VisibleForTesting
  public EncryptionApi chatApi;
  private final SessionState session;
  private FdReceiptApi menuApi;
  /**
   * Non-null from construction: the null-object connector lets end and replaceConnector call end()
   * before any real connection exists.
   */
  private OneLineConnector connector = new NullObjectConnector();
  /**
   * Holds the current bot state. Every transition goes through emitMessage or end, and a new
   * subscriber receives the latest state immediately.
   */
  private BehaviorSubject<BotState> stateSubject = BehaviorSubject.createDefault(new BotState.StartingState());
  /**
   * The supplier builds a new menu request from fetchMenus each time it is invoked; nothing is
   * cached here.
   */
  private final SourceSupplier<QuickMenuConfig> menuProvider;

  public ChatBotController(boolean production, SessionState session) {
    // Configures the shared client holder before the two getRetrofit calls below; the production
    // flag picks between the live and test base addresses.
    ApiClientHolder.init(new ApiClientHolder.ClientConfig()
        .setBaseUrl(production ? "https://chatbanking.bank.example" : "https://chatbanking-uat.bank.example")
        .setDebug(production));

    chatApi = ApiClientHolder.getRetrofit().create(EncryptionApi.class);
    menuApi = ApiClientHolder.getRetrofit().create(FdReceiptApi.class);
    menuProvider = () -> fetchMenus(production);
    this.session = session;
    this.connectorFactory = new OneLineConnectorFactory();
  }

  @NonNull
  public EncryptionApi getChatService() {
    return chatApi;
  }

  /**
   * Runs from doOnError in connectSession and only advances the state with a failure message; the
   * error itself still reaches the connectionStream subscriber and ends that stream.
   */
  private void onConnectFailed(Throwable err) throws Exception {
    emitMessage("bot failed to connect");
  }

  /**
   * Public keys are fetched only when the session holds none. On success, applyMenus stores them
   * and passes connection2 itself on, so downstream handles the same connection object as when the
   * keys are already present.
   */
  private ObservableSource<Connection2> connectIfNeeded(Connection2 connection2) throws Exception {
    if(session.getFirstPublicKey() == null) {
      return new ConnectionFlow(connection2, chatApi).fetchPublicKeys()
          .map(menus -> applyMenus(connection2, menus))
          .fallbackTo(connection2);
    } else {
      return Observable.just(connection2);
    }
  }

  /**
   * The session and connector are updated before emitMessage pushes the next state, so subscribers
   * woken by that state already see the new connector.
   */
  private void onConnected(Connection2 connection2) throws Exception {
    session.setSession(connection2);
    replaceConnector(connection2);

    Analytics2.getInstance().setConversationId(connection2.getConversationId());

    emitMessage("bot connected");
  }

  /**
   * For StartingState it first pushes the next state, then starts a connection whose result is
   * mapped back to the original StartingState. connectionStream's filter drops that value, so
   * downstream sees progress only through the state that onConnected pushes. Each subscriber that
   * receives StartingState runs its own connection; other states pass through unchanged.
   */
  private Observable handleState(BotState state) throws Exception {
    if (state instanceof BotState.StartingState) {
      emitMessage();

      return connectSession()
          .map(connection2 -> keepState(state, connection2));
    }
    return Observable.just(state);
  }

  private ObservableSource<Activity> fetchActivities(BotState state2) throws Exception {
    return streamActivities();
  }

  private Single fetchMenus(boolean production) {
    return menuApi.fetchFdReceipts(production ? "https://www.bank.example/iwov-resources/chatbot/chat-menus.json" :
            "https://www.bank.example/iwov-resources/chatbot/chat_menus_uat.json");
  }

  private static BotState keepState(BotState state,Connection2 connection2) throws Exception {
    return state;
  }

  private Connection2 applyMenus(Connection2 connection2, List menus) throws Exception {
    session.setPublicKeys(menus);

    return connection2;
  }

  private ObservableSource<String> postActivityOnConnector(Activity activity, BotState state2) throws Exception {
    return connector.postActivity(activity);
  }

  /**
   * The transition rule lives in BotState.next: the current state computes its successor from the
   * arguments, and that successor is pushed to all subscribers. getValue is safe here because the
   * subject is created with a default.
   */
  private void emitMessage(Object... args) {
    BotState state = stateSubject.getValue()
        .next(args);

    stateSubject.onNext(state);
  }

  @Override
  public Observable<Connection2> fetchSnapshot(boolean immediate) {
    return null;
  }

  @Override
  public SourceSupplier<QuickMenuConfig> getSession() {
    return menuProvider;
  }

  /**
   * True only for starting, failed and disconnected states; any other state, including
   * ConnectingState, gives false.
   */
  @Override
  public boolean isActive() {
    return stateSubject.getValue() instanceof BotState.StartingState ||
        stateSubject.getValue() instanceof BotState.FailedState ||
        stateSubject.getValue() instanceof BotState.DisconnectedState;
  }

  /**
   * Not limited to one state: each usable state emitted later opens another activity stream from
   * whatever connector is current at that moment.
   */
  @Override
  public Observable<Activity> getActivities() {
    return connectionStream(false)
        .flatMap(connectionState -> fetchActivities(connectionState));
  }

  /**
   * The connector is ended before DisconnectedState is pushed; from then on, every
   * connectionStream emission turns into an IllegalStateException.
   */
  @Override
  public void end() {
    connector.end();
    stateSubject.onNext(new BotState.DisconnectedState());
  }

  @Override
  public BehaviorSubject<BotState> getState() {
    return stateSubject;
  }

  /**
   * take(1) posts the activity once, on the first state past starting and connecting, and waits
   * while the bot is still connecting.
   */
  @Override
  public Observable<String> postActivity(Activity activity) {
    return connectionStream(true)
        .flatMap(connectionState -> postActivityOnConnector(activity, connectionState));
  }

  private Observable<Activity> streamActivities() {
    return connector.getActivitiesStream()
        .doOnError(this::onActivitiesError);

  }

  /**
   * Only records a failure state; the error still ends the activities stream returned by
   * doOnError.
   */
  private void onActivitiesError(Throwable throwable) throws Exception {
    emitMessage("bot failed to connect");
  }

  private Function<BotState, Observable<BotState>> disconnectionHandler() {
    return botState -> checkConnectionState(botState);
  }

  /**
   * Failed or disconnected states become an error that terminates the stream, so consumers must
   * resubscribe or stop.
   */
  private static Observable checkConnectionState(BotState botState) throws Exception {
    if (botState instanceof BotState.FailedState ||
        botState instanceof BotState.DisconnectedState) {
      return Observable.error(new IllegalStateException("MasterDot not connected, Consumer should retry or ended"));
    } else {
      return Observable.just(botState);
    }
  }

  /**
   * Gives the states that are neither starting nor connecting,
   * failing on failed or disconnected states.
   * If firstOne is true, only the first such state is taken.
   *
   * @param firstOne - Determines if only the first state is taken
   * @return ObservableStream
   */
  private Observable<BotState> connectionStream(boolean firstOne) {
    Observable<BotState> connectionStream = stateSubject
        .flatMap(stateHandler())
        .filter(connectionState -> isActiveState(connectionState))
        .flatMap(disconnectionHandler());

    return firstOne ? connectionStream.take(1L) : connectionStream;
  }

  private boolean isActiveState(BotState connectionState) {
    return !(connectionState instanceof BotState.StartingState) && !(connectionState instanceof BotState.ConnectingState);
  }

  private Function<BotState, Observable<BotState>> stateHandler() {
    return botState -> handleState(botState);
  }

  private Observable<Connection2> connectSession() {
    return new ProductFetcher(chatApi, session.getHeaders())
        .fetch()
        .flatMap(connection2 -> connectIfNeeded(connection2))
        .doOnNext(connection2 -> onConnected(connection2))
        .doOnError(err -> onConnectFailed(err));
  }

  /**
   * The previous connector, possibly the null object, is ended before the new one is built from
   * the connection's conversation id, token and stream URL.
   */
  private void replaceConnector(Connection2 connection2) {
    if(connector != null) {
      connector.end();
    }

    connector = connectorFactory.createConnector(ApiClientHolder.getClient(),
        connection2.getConversationId(),
        connection2.getToken(),
        connection2.getStreamUrl());
  }
}
