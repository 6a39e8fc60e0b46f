package com.lorsatix;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Single;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.lorsatix.oneline.NullObjectConnector;
import com.lorsatix.oneline.OneLineConnector;
import com.lorsatix.oneline.models.activity.Activity;

import java.util.HashMap;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 *
 * OneLineBotController
 *
 */
public final class OneLineBotController implements OneLineService {

    /* variable */
    @NonNull
    @VisibleForTesting
    public ChatInitApi api;
    private final SessionState session;
    @VisibleForTesting
    public ConnectorFactory connectorFactory;
    private FdReceiptApi menuService;
    private BehaviorSubject<BotState> state = BehaviorSubject.createDefault(
            new BotState.StartingState());
    private OneLineConnector connector = new NullObjectConnector();
    private final SourceSupplier<QuickMenuConfig> menuSupplier;


    /***
     * OneLineBotController constructor
     * @param isProduction isProd
     * @param session Session State
     * @param isAnalyticsDisabled disables debug mode of the api client
     */
    public OneLineBotController(boolean isProduction, SessionState session, boolean isAnalyticsDisabled) {
        // Init must run before the two getRetrofit calls below; the environment picks the base
        // URL unless the dbid.chat.url setting names the chat service, and debug stays on unless
        // analytics is disabled.
        ApiClientHolder.init(new ApiClientHolder.ClientConfig()
                .setBaseUrl(System.getProperty("dbid.chat.url", isProduction ?
                        "https://assistant.bank.example/mbsg/mbid/" :
                        "https://uat-assistant.bank.example/mbsg/mbid/"))
                .setDebug(!isAnalyticsDisabled));
        this.api = ApiClientHolder.getRetrofit()
                .create(ChatInitApi.class);
        this.menuService = ApiClientHolder.getRetrofit()
                .create(FdReceiptApi.class);
        // Deferred, so the chat-open check in loadMenu runs when the supplier is invoked, not at
        // construction.
        this.menuSupplier = () -> loadMenu(isProduction);
        this.session = session;
        this.connectorFactory = new ConnectorFactory();
        ChatBotManager.getInstance().setChatConfig(this.api);
        ChatBotManager.getInstance().setChannelName(isProduction ?
                "https://assistant.bank.example/mbsg/mbid/service/uploadFile"
                : "https://uat-assistant.bank.example/mbsg/mbid/service/uploadFile");
        ChatBotManager.getInstance().setAccountName(isProduction ?
                "https://assistant.bank.example/mbsg/mbid/service/deleteFile"
                : "https://uat-assistant.bank.example/mbsg/mbid/service/deleteFile");
    }

    /***
     * Session save
     * @param isProduction Save session
     * @param result Auth response
     * @throws Exception Throw exception
     */
    private void saveAuth(boolean isProduction,
            Connection2 result) throws Exception {

        // The session is stored first; the auth-finished event is sent only in production, while
        // the connection id is stored either way.
        session.setSession(result);
        if (isProduction) {
            ChatBotManager.getInstance().onActivityAdded(
                    ActivityFactory.buildAuthFinishedEvent(session
                            .getChatComm(), ""));
        }
        ChatSessionStore.getInstance().setConnectionId(result.getId());

    }

    /***
     * Check current bot state
     * @param state State Response
     * @return LoginResponse
     * @throws Exception State throw
     */
    private Observable resolveState(BotState state) throws Exception {
        // Only the starting state triggers a login: the state is advanced first, then each login
        // result is mapped back to the state passed in. Any other state passes straight through.
        if (state instanceof BotState.StartingState) {
            // connect to the bot and keep the current state
            emitState();
            return loginStream()
                    .map((c) -> keepState(state, c));
        } else {
            return Observable.just(state);
        }
    }

    /***
     * Fetch activities and next
     * @param state state
     * @return activities stream
     * @throws Exception Throw exception
     */
    private ObservableSource<Activity> fetchActivities(BotState state) throws Exception {
        // The state is not used; activities always come from the current connector.
        return activitiesStream();
    }

    /***
     * Load menu
     * @param isProduction Prod check
     * @return Menu Request
     */
    private Single loadMenu(boolean isProduction) {
        String url;
        // On the bank's web site (or the server the dbid.backend.url setting points the app at).
        String site = DigibankUtils.getDbsWebsiteUrl();
        // Four menu files: the environment and whether a chat is open choose one.
        if (isProduction) {
            if (ChatBotManager.getInstance().isChatOpen()) {
                url = site + "/id/iwov-resources/media/appcontent/digiindo/Digibot_prime_menu_prod.json";
            } else {
                url = site + "/id/iwov-resources/media/appcontent/digiindo/Digibot_menu_prod.json";
            }
        } else {
            if (ChatBotManager.getInstance().isChatOpen()) {
                url = site + "/id/iwov-resources/media/appcontent/digiindo/Digibot_prime_menu_uat.json";
            } else {
                url = site + "/id/iwov-resources/media/appcontent/digiindo/Digibot_menu_uat.json";
            }
        }
        return menuService.fetchFdReceipts(url);
    }

    /***
     * Get current state
     * @param state state to keep
     * @param it connection
     * @return the given state
     * @throws Exception Throw exception
     */
    private static BotState keepState(BotState state,
            Connection2 it) throws Exception {
        return state;
    }

    /***
     * Posts an activity
     * @param it activity
     * @param old Old state
     * @return Success
     * @throws Exception Render exception
     */
    private ObservableSource<String> sendActivity(Activity it,
            BotState old) throws Exception {
        return connector.postActivity(it);
    }

    /***
     * Get current state
     * @param event states
     */
    private void emitState(Object... event) {
        // The relay starts with a StartingState, so getValue has a value here; the next state
        // comes from the old state's next with these events.
        BotState old = state.getValue();
        BotState next = old.next(event);
        state.onNext(next);
    }

    /***
     * Get activities
     * print error, emit bot connection error
     * @return ActivityStream
     */
    private Observable<Activity> activitiesStream() {
        // Errors are logged and turned into a failed state, then still passed downstream.
        return connector.getActivitiesStream()
                .doOnError((t) -> onActivitiesError(t));
    }

    /***
     * Get current guard
     * @return Guard Response
     */
    private Function<BotState, Observable<BotState>> connectionGuard() {
        return (s) -> ensureConnected(s);
    }

    /***
     * Check state events
     * @param single Single response
     * @return Response StateStream
     */
    private Observable<BotState> pollState(boolean single) {
        // Each state is handled in turn: the login started for Starting runs to its end before
        // the Connecting state it emitted is handled (a switch would cancel it); Starting and
        // Connecting are filtered out, and Failed or Disconnected end the stream with an error.
        Observable<BotState> stream = state.concatMap(stateHandler())
                .filter((s) -> isSettled(s))
                .switchMap(connectionGuard());
        if (single) {
            // some observable sequences like postActivity expect a single item
            return stream.take(1);
        } else {
            // others like the activity stream keep following the state
            return stream;
        }
    }

    /***
     * Start stream
     * @return Flow response
     */
    private Observable<Connection2> loginStream() {
        // A successful fetch installs the connection through onConnected; a failure emits a failed
        // state and the error still propagates.
        return new RemoteFetcher(api,
                session.getHeaders()).fetch()
                .doOnNext((it) -> onConnected(it))
                .doOnError((t) -> onConnectError(t));
    }

    /**
     * Top state handler, only cares about {@link BotState.StartingState}
     *
     * @return Stat Response
     */
    private Function<BotState, Observable<BotState>> stateHandler() {
        return (s) -> resolveState(s);
    }

    /***
     * Connector function
     * @param connection connection
     */
    private void connectTo(Connection2 connection) {
        // The previous connector is ended before a new one is built from the connection URL and
        // token.
        if (connector != null) {
            connector.end();
        }
        connector = connectorFactory.create(ApiClientHolder.getClient(),
                connection.getUrl(),
                connection.getToken());
    }

    /***
     * Whether the bot is neither starting nor connecting
     * @param it state
     * @return value
     */
    private boolean isSettled(BotState it) {
        return !(it instanceof BotState.StartingState
                || it instanceof BotState.ConnectingState);
    }

    /***
     * Activities error
     * @param t t
     * @throws Exception Print error
     */
    private void onActivitiesError(Throwable t) throws Exception {
        Logger6.error("err " + t.getMessage());
        emitState("bot failed to connect");
    }

    /**
     * Fails the stream when the bot failed or was disconnected
     *
     * @param it it
     * @return Current State
     * @throws Exception Current state
     */
    private static Observable ensureConnected(BotState it) throws Exception {
        if (it instanceof BotState.FailedState
                || it instanceof BotState.DisconnectedState) {

            // The error ends the stream; any other settled state is passed on unchanged.
            return Observable.error(
                    new IllegalStateException(
                            "MasterDot not connected, Consumer "
                    + "should retry "
                                    + "or ended"));
        } else {
            return Observable.just(it);
        }
    }

    /***
     * Connected events
     * @param connection Connected
     * @throws Exception Throw exception
     */
    private void onConnected(Connection2 connection) throws Exception {
        // State is emitted last, so streams woken by the new state already find the new connector.
        session.setSession(connection);
        connectTo(connection);
        ChatSessionStore.getInstance().setConnectionId(connection.getId());
        emitState("bot connected");
    }

    /**
     * Connection Error
     *
     * @param t t
     * @throws Exception Throw exception
     */
    private void onConnectError(Throwable t) throws Exception {
        emitState("bot failed to connect");
    }

    @Override
    public Observable<Connection2> fetchSnapshot(boolean isProduction) {
        // The cast throws ClassCastException unless getHeaders returns a HashMap; entries are put
        // into the map it returns.
        HashMap<String, String> headers = (HashMap<String, String>) session
                .getHeaders();
        headers.put("token",
                String.format("Bearer %s",
                session.getToken()));
        headers.put("Content-Type", "application/json");
        headers.put("conversationId", session.getSessionId());
        headers.put("base",
                "I");
        // The request runs on the io scheduler, and saveAuth handles every item emitted.
        return api.fetchChatInitSecondary(headers)
                .toObservable().subscribeOn(Schedulers.io())
                .doOnNext((it) -> saveAuth(isProduction, it));
    }

    @Override
    public SourceSupplier<QuickMenuConfig> getSession() {
        return menuSupplier;
    }

    @Override
    public boolean isActive() {
        // True in Starting, Failed and Disconnected; Connecting and any other state give false.
        return state.getValue() instanceof BotState.StartingState
                || state.getValue() instanceof BotState.FailedState
                || state.getValue() instanceof BotState.DisconnectedState;
    }

    @Override
    public Observable<Activity> getActivities() {
        // Keeps following the state, so a later failure or disconnect ends this stream with an
        // error.
        return pollState(false)
                .flatMap((s) -> fetchActivities(s));
    }

    @Override
    public void end() {
        // Ending the connector and then pushing Disconnected makes polling streams fail in
        // ensureConnected.
        if (connector != null) {
            connector.end();
        }
        state.onNext(new BotState.DisconnectedState());
    }

    @Override
    public BehaviorSubject<BotState> getState() {
        return state;
    }

    @Override
    public Observable<String> postActivity(Activity activity) {
        // Waits for one settled, connected state, then posts the activity once.
        return pollState(true)
                .flatMap((s) -> sendActivity(activity, s));
    }

}
