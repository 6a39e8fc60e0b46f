package com.lorsatix;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.subjects.BehaviorSubject;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.lorsatix.chatui.ext.MasterBotActivity;
import com.lorsatix.mbc.network.PublicKeysResponse;
import com.lorsatix.oneline.models.activity.Activity;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observable;

/**
 * Singleton entry point of the chat bot: holds the session state and
 * forwards activities to the chat service.
 */
final
public class ChatBotManager implements ChatSessionApi, ActivityCallback {

  /**
   * Defaults to true, but the first getInstance call overwrites it with its argument.
   * createTransport passes the inverse to the controllers, so debug true means they receive false.
   */
  @VisibleForTesting
  public boolean debugMode = true;
  @VisibleForTesting
  public boolean testMode = false;
  @NonNull
  @VisibleForTesting
  public SessionState sessionManager = new SessionState();
  /**
   * Only stored and returned; isIdleTooLong uses its own fixed 5-minute limit, not this value.
   */
  private int idleTimeout = Integer.MAX_VALUE;
  private boolean active = false;
  /**
   * Reset on every incoming activity and on each ConnectedState; the 4-minute idle check compares
   * the current time against it.
   */
  private long lastActivityTime = System.currentTimeMillis();
  /**
   * Read by initialize and by createTransport when they run, so change it before those calls for
   * it to take effect.
   */
  private boolean useNativeTransport = true;
  @VisibleForTesting
  public ChatUi chatController;
  private OneLineService chatService = new OneLineService.DefaultOneLineService();
  private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  private io.reactivex.disposables.CompositeDisposable stateDisposables = new io.reactivex.disposables.CompositeDisposable();
  private io.reactivex.disposables.CompositeDisposable connectionDisposables = new io.reactivex.disposables.CompositeDisposable();
  private Gson gson = new Gson();
  private PublishSubject<Boolean> readyState = PublishSubject.create();
  private ChatInitApi chatConfig;
  private String accountName;
  private String channelName;
  private Callback chatCallback;
  private ConfirmDialogListener chatListener;
  private boolean chatOpen = false;
  private boolean notified = false;
  private String userId;
  private boolean enabled = true;

  /**
   * Volatile so that the double-checked locking in getInstance never hands another thread a
   * half-built instance.
   */
  private static volatile ChatBotManager instance;

  private ChatBotManager() {
    // Installs a process-wide handler, so stream errors that reach it are logged under the
    // "cb_mfe" tag.
    RxJavaPlugins.setErrorHandler(throwable -> {
      logError(throwable);
    });
  }

  public static ChatBotManager getInstance() {
    return getInstance(false);
  }

  /**
   * Only the call that creates the instance applies enableDebug; later calls return the existing
   * instance and ignore the argument.
   */
  public static ChatBotManager getInstance(boolean enableDebug) {
    if (instance == null) {
      synchronized (ChatBotManager.class) {
        if (instance == null) {
          instance = new ChatBotManager();
          instance.debugMode = enableDebug;
        }
      }
    }
    return instance;
  }

  /**
   * Initializes the chat UI and registers its content types.
   *
   * @param app The application used to initialize the {@link ChatUiManager}
   */
  public ChatBotManager initialize(Application app) {
    MfeMessageForwarder baseForwarder = new MfeMessageForwarder(this);
    // The wrapper captures the chatService held at this moment, so setService or
    // withDefaultService must run before initialize for the wrapper to use that service.
    ChatSettings forwarder = useNativeTransport ? baseForwarder :
        new RequestForwardingHandler(baseForwarder, chatService, this, app);
    chatController = ChatUiManager.getInstance().initialize
        (app).withForwarder(forwarder).registerContent(PinVerifyContent.class, "PIN_VERIFY").
        registerContent(InputDatePlugin.class, "INPUT_DATE").registerContent(InputTypeFactory.class, "INPUT_TYPE")
        .registerContent(CardListResult.class, "TRANSACTION_LIST")
        .enable();
    // This subscription is kept until reset clears all disposables.
    disposables.add(new StateEmitter(chatService).states().subscribe(this::registerConfig));
    return this;
  }

  /**
   * Registers the quick menu config with the chat controller, falling back
   * to an empty config when none is given.
   *
   * @param config
   */
  public void registerConfig(@Nullable QuickMenuConfig config) {
    if (config == null) {
      config = new QuickMenuConfig();
    }
    chatController.register(config);
  }

  /**
   * Adds an event listener to the chat SDK.
   *
   * @param listener The event listener
   */
  public ChatBotManager addEventListener(ChatListenerRegistrar listener) {
    ChatEventBus.getDefault().register(listener);
    return this;
  }

  /**
   * Opens the chat screen with the passed in deeplink parameters.
   *
   * @param context The activity from which the chat screen is opened.
   * @param map     Deeplinking parameters as a map.
   */
  @SuppressLint("CheckResult")
  public void handleDeepLink(final Context context, final Map<String, Object> map) {
    if (context != null) {
      openChatActivity(context);
    }
    // Read before any state is pushed, so the delays below reflect whether the service was active
    // when the deep link arrived.
    boolean wasActive = chatService.isActive();
    if (wasActive) {
      chatService.getState().onNext(new BotState.StartingState());
      // Replaces the earlier state subscription and connection syncs; other subscriptions,
      // including timers left by a previous deep link, are kept.
      subscribeToStateChanges();
    }
    // Only the first key with a non-null value is handled, checked in this order: chatbot_gc,
    // contextualID, otp, Dispute Transaction, intent. Values are cast to String, so a value of any
    // other type throws ClassCastException.
    if (map != null) {
      Logger6.debug("cb_mfe: " + map.keySet());
      if (map.get("chatbot_gc") != null) {
        String gcKey = (String) map.get("chatbot_gc");
        final Pair<String, String> gcPair = CheckboxLabels.getLabelPair(gcKey);
        if (gcPair != null) {
          // Waits 5 seconds when the service was already active, otherwise 1 second, before
          // posting the parsed pair.
          disposables.add(Observable.timer(wasActive ? 5L : 1L, TimeUnit.SECONDS)
              .flatMap(v -> requestPairAction(gcPair, v))
              .subscribe(ChatBotManager::ignoreGcResult, ChatBotManager::ignoreGcError));
        } else if ("cb_merry_xmas".equals(gcKey)) {
          sendBotMessage("Hi! I am Examplebank digibot, have you checked out my new menu? Come and take a look!", false);
        }
      } else if (map.get("contextualID") != null) {
        // handle contextual
        final String contextualId = (String) map.get("contextualID");
        if (null != contextualId) {
          // Same rule, but with 2 seconds instead of 1 when the service was not active; the otp,
          // dispute and intent branches use the same delays.
          disposables.add(Observable.timer(wasActive ? 5L : 2L, TimeUnit.SECONDS)
              .flatMap(v -> requestContextUpdate(contextualId, v))
              .subscribe(ChatBotManager::ignoreContextualId, ChatBotManager::ignoreContextualError));
        }
      } else if (map.get("otp") != null) {
        // handle otp
        final String otp = (String) map.get("otp");
        if (null != otp) {
          disposables.add(Observable.timer(wasActive ? 5L : 2L, TimeUnit.SECONDS)
              .flatMap(v -> requestOtpVerification(otp, v))
              .subscribe(ChatBotManager::ignoreOtpResult, ChatBotManager::ignoreOtpError));
        }
      } else if (map.get("Dispute Transaction") != null) {
        // handle Dispute Transaction
        final String transaction = (String) map.get("Dispute Transaction");
        if (null != transaction) {
          disposables.add(Observable.timer(wasActive ? 5L : 2L, TimeUnit.SECONDS)
              .flatMap(v -> requestDisputeTransaction(transaction, v))
              .subscribe(ChatBotManager::ignoreDisputeResult, ChatBotManager::ignoreDisputeError));
        }
      } else if (map.get("intent") != null) {
        String transaction = (String) map.get("intent");
        if (null != transaction) {
          disposables.add(Observable.timer(wasActive ? 5L : 2L, TimeUnit.SECONDS)
              .flatMap(v -> requestGcTrigger(map, v))
              .subscribe(ChatBotManager::ignoreIntentResult, ChatBotManager::ignoreIntentError));
        }
      }
    }
  }

  /**
   * Opens the chat activity from the passed in activity context.
   *
   * @param context The activity from which the chat screen is opened.
   */
  private void openChatActivity(final Context context) {
    Intent launcher = new Intent(context, MasterBotActivity.class);
    // NEW_TASK lets a non-Activity context start the screen. CLEAR_TOP finishes any activities
    // above an existing chat screen instead of stacking a second one.
    launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(launcher);
  }

  public String encrypt(String jsonContent) {
    // The same "iv:ciphertext" hex text that decrypt reads back.
    return AesCipherUtils.encrypt(this.getSessionToken(), jsonContent);
  }

  public void connect(boolean flag) {
    disposables.add(chatService.fetchSnapshot(flag)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ChatBotManager::ignoreUpdate, ChatBotManager::ignoreUpdateError));
  }

  /**
   * Enqueues a bot message to be sent.
   *
   * @param message The message
   */
  public void sendBotMessage(String message, boolean speaks) {
    ChatMessage chatMessage = buildChatMessage(message, speaks);
    disposables.add(chatController.send(chatMessage)
        .subscribeOn(Schedulers.io())
        .subscribe());
  }

  /**
   * Builds a chat message whose payload is the given text serialized as JSON.
   *
   * @param message Contents of the message
   * @param create  Selects the message type (1 when true, -1 otherwise)
   * @return The chat message.
   */
  private ChatMessage buildChatMessage(String message, boolean create) {
    ChatMessage chatMessage = new ChatMessage();
    // speaks true gives type 1; false gives -1.
    chatMessage.setType(create ? 1 : -1);
    MessagePart messagePart = new MessagePart(message);
    // The payload is a one-element JSON array holding the message part, not a bare object.
    chatMessage.setPayload(gson.toJson(Collections.singletonList(messagePart)));
    return chatMessage;
  }

  public String decrypt(String jsonContent) {
    return AesCipherUtils.decrypt(this.getSessionToken(), jsonContent);
  }

  public BehaviorSubject<BotState> fetchStates() {
    return chatService.getState();
  }

  @Nullable
  public ReferenceConstants getReferenceConstants() {
    sessionManager.getFallbackConfig();
    return null;
  }

  /**
   * Replaces the chat service with one created by the factory.
   *
   * @param factory The factory creating the service.
   */
  @VisibleForTesting
  public void setService(@NonNull OneLineService.OneLineServiceFactory factory) {
    chatService = factory.create();
  }

  /**
   * Returns the chat configuration.
   */
  public ChatInitApi getChatConfig() {
    return chatConfig;
  }

  /**
   * Returns the account name.
   */
  public String getAccountName() {
    return accountName;
  }

  public void sendTokenRequest() {
    String gen_chatcomm = sessionManager.getChatComm();
    onActivityAdded(ActivityFactory.buildNewChatCommEvent(gen_chatcomm, userId));
  }

  public String getChannelName() {
    return channelName;
  }

  public ChatBotManager setChatCallback(Callback chatCallback) {
    this.chatCallback = chatCallback;
    return this;
  }

  @Nullable
  @VisibleForTesting
  public String getSessionToken() {
    return sessionManager.getSessionKey();
  }

  @Override
  @Nullable
  @VisibleForTesting
  public String getSessionId() {
    return sessionManager.getSessionId();
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public boolean isActive() {
    return active;
  }

  public boolean isNotified() {
    return notified;
  }

  public void setNotified(boolean notified) {
    this.notified = notified;
  }

  public ChatBotManager setChatConfig(ChatInitApi chatConfig) {
    this.chatConfig = chatConfig;
    return this;
  }

  public int getIdleTimeout() {
    return idleTimeout;
  }

  public void setIdleTimeout(int idleTimeout) {
    this.idleTimeout = idleTimeout;
  }

  /**
   * Sets the account name.
   *
   * @param accountName
   */
  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public ConfirmDialogListener getChatListener() {
    return chatListener;
  }

  public boolean isChatOpen() {
    return chatOpen;
  }

  public void setChannelName(String channelName) {
    this.channelName = channelName;
  }

  public void setTestMode(boolean testMode) {
    this.testMode = testMode;
  }

  @Override
  @Nullable
  @VisibleForTesting
  public PublicKeysResponse.PublicKey getFirstPublicKey() {
    return sessionManager.getFirstPublicKey();
  }

  @Override
  @Nullable
  @VisibleForTesting
  public String getToken() {
    return sessionManager.getToken();
  }

  @Override
  @VisibleForTesting
  public void onActivityAdded(Activity activity) {
    disposables.add(postActivityRequest(activity)
        .subscribe(ChatBotManager::ignoreStringResult,
            ChatBotManager::ignoreSendError));
  }

  /**
   * Makes {@link #createTransport()} the factory of the chat service.
   *
   * @return This instance.
   */
  public ChatBotManager withDefaultService() {
    // setService calls the factory immediately, so createTransport reads useNativeTransport and
    // debugMode now; set both before this call.
    setService(() -> createTransport());
    return this;
  }

  /**
   * Creates the controller serving as the connection layer, depending on
   * whether the native transport is used.
   *
   * @return The instance.
   */
  private OneLineService createTransport() {
    if (useNativeTransport) {
      return new OneLineBotController(!debugMode, sessionManager, testMode);
    } else {
      return new ChatBotController(!debugMode, sessionManager);
    }
  }

  public void setChatOpen(boolean chatOpen) {
    this.chatOpen = chatOpen;
  }

  @Override
  @VisibleForTesting
  public void onActivitiesLoaded(Observable<Activity> activities, final long delay) {
    disposables.add(activities
        .flatMap(s -> postActivityRequest(s))
        .subscribe(s -> applyDelay(delay, s),
            ChatBotManager::ignoreSubscribeError));
  }

  @Override
  public void onActivityChanged(Activity activity) {
    disposables.add(postActivityRequest(activity)
        .subscribe(this::onMessageSent, ChatBotManager::logIgnoredError));
  }

  /**
   * Constructs and posts a user message to the session's activity API.
   */
  private Observable<String> requestPairAction(final Pair<String, String> actionPair, Long v) {
    // The pair is passed in reverse order: second, then first.
    return postActivityRequest(ActivityFactory.buildPlainTextMessageWithValue(actionPair.second, actionPair.first));
  }

  /**
   * Posts a params update event carrying the contextual id to the session's activity API.
   */
  private Observable<String> requestContextUpdate(final String contextualId, Long v) {
    final Map<String, String> arguments = new HashMap<>();
    arguments.put("contextualID", contextualId);
    return postActivityRequest(ActivityFactory.buildEventWithMap("Chat:ParamsUpdated", arguments));
  }

  /**
   * Constructs and posts a Otp Verification request to the session's activity API.
   */
  private Observable<String> requestOtpVerification(final String otp, Long v) {
    final Map<String, String> arguments = new HashMap<>();
    arguments.put("otp", otp);
    return postActivityRequest(ActivityFactory.buildEventWithMap("Auth:OtpVerificationReq", arguments));
  }

  /**
   * Constructs and posts a Dispute transaction request to the session's activity API.
   */
  private Observable<String> requestDisputeTransaction(final String transaction, Long v) {
    return postActivityRequest(ActivityFactory.buildPlainTextMessage(transaction));
  }

  /**
   * Posts a GC trigger event with the deeplink parameters to the session's activity API.
   */
  private Observable<String> requestGcTrigger(final Map<String, Object> map, Long v) {
    return postActivityRequest(ActivityFactory.buildEventWithObjects("GC:triggerGC", map));
  }

  private Observable<String> postActivityRequest(Activity activity) {
    // Every failure first posts a SentPresenter to the controller and then reaches the caller's
    // error handler. Work runs on the io scheduler and results arrive on the main one.
    return chatService.postActivity(activity)
        .doOnError(this::notifyPostFailed)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  private static void ignoreGcResult(String postResult) throws Exception {
  }

  private static void ignoreGcError(Throwable t) throws Exception {
  }

  private static void ignoreContextualId(String postResult) throws Exception {
  }

  private static void ignoreContextualError(Throwable t) throws Exception {
  }

  private static void ignoreOtpResult(String postResult) throws Exception {
  }

  private static void ignoreOtpError(Throwable t) throws Exception {
  }

  private static void ignoreIntentResult(String postResult) throws Exception {
  }

  private static void ignoreIntentError(Throwable t) throws Exception {
  }

  private static boolean isSameStateClass(BotState a, BotState b) throws Exception {
    // Compares simple class names ignoring case, so states are equal by type alone; two states of
    // one class with different data count as the same.
    return a.getClass().getSimpleName().equalsIgnoreCase(b.getClass().getSimpleName());
  }

  private void notifyPostFailed(Throwable error) throws Exception {
    chatController.post(new SentPresenter());
  }

  /**
   * To Reset SDK
   */

  public void reset() {
    active = false;
    // Subscriptions are disposed first, so no handler observes the session clearing or the service
    // ending below.
    disposables.clear();
    stateDisposables.clear();
    connectionDisposables.clear();
    sessionManager.clearSession();
    // chatController stays null until initialize has run.
    if (chatController != null)
      chatController.clear();
    if (chatService != null)
      chatService.end();
    ApiClientHolder.reset();
  }

  public boolean isUseNativeTransport() {
    return useNativeTransport;
  }

  public ChatBotManager setUseNativeTransport(boolean useNativeTransport) {
    this.useNativeTransport = useNativeTransport;
    return this;
  }

  public void setChatListener(ConfirmDialogListener chatListener) {
    this.chatListener = chatListener;
  }

  private static void ignoreDisputeResult(String postResult) throws Exception {
  }

  private static void ignoreDisputeError(Throwable t) throws Exception {
  }

  private static void ignoreStringResult(String postResult) throws Exception {
  }

  private static void ignoreSendError(Throwable t) throws Exception {
  }

  private static void ignoreUpdate(Connection2 tu) throws Exception {
  }

  private static void ignoreUpdateError(Throwable throwable) throws Exception {
  }

  public ChatBotManager setHeaders(Map<String, String> headers) {
    sessionManager.setHeaders(headers);
    return this;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void notifyClosed() {
    if (chatCallback != null)
      chatCallback.onComplete();
  }

  public boolean isDebugMode() {
    return debugMode;
  }

  public boolean isOffline() {
    // Reflects the chat service, not the flag set through setActive.
    return !chatService.isActive();
  }

  private static void ignoreSubscribeError(Throwable t) {
  }

  private static void logError(Throwable error) {
    Logger6.tag("cb_mfe").error(error);
  }

  private static void logIgnoredError(Throwable e) {
  }

  private void touchLastActivity(Activity event) throws Exception {
    lastActivityTime = System.currentTimeMillis();
  }

  private void handleStateChange(OnelineActivityManager activityManager, BotState botState) throws Exception {
    if (botState instanceof BotState.ConnectedState) {
      // Connecting counts as activity, so the idle clock starts fresh.
      lastActivityTime = System.currentTimeMillis();
      connectionDisposables.clear();
      connectionDisposables.add(activityManager.startMessageSync());
      connectionDisposables.add(activityManager.startTypingSync());
      // every 4 minutes, signal readiness once the session has been idle for over 5 minutes
      connectionDisposables.add(Observable.interval(4L, TimeUnit.MINUTES,
          Schedulers.io())
          .filter(t -> isIdleTooLong(t))
          .subscribe(this::emitReady));
    }
    // Every state that passes the debounce and the class filter reaches the UI, before any fixed
    // message below.
    chatController.post(new ProviderWrapper(botState));
    // Failed and token-expired states both send the same fixed bot message. A StartingState,
    // including the one handleDeepLink pushes itself, sends none.
    if ((botState instanceof BotState.FailedState ||
        botState instanceof BotState.TokenExpiredState)
    ) {
      sendBotMessage("Karena koneksi internet yang buruk (atau) tidak ada aktifitas apapun di aplikasi examplebank, maka kamu secara otomatis terputus dari chat aplikasi examplebank.", false);
    }
  }

  private boolean isIdleTooLong(Long t) throws Exception {
    // 5 * 60 * 1000 = 300000 ms. With 4-minute ticks, readiness is first signalled between 5 and 9
    // minutes after the last activity. For example, activity at minute 3 is exactly 5 minutes old
    // at the minute-8 tick, which is not over the limit, so it fires at minute 12.
    return (System.currentTimeMillis() - lastActivityTime) > 5 * 60 * 1000;
  }

  private void emitReady(Long t) throws Exception {
    // Emits true on every tick while the session stays idle, not just once.
    readyState.onNext(true);
  }

  private void onMessageSent(String postResult) throws Exception {
    chatController.post(new NoOpPresenter());
  }

  private void applyDelay(long delay, String postResult) throws Exception {
    // Blocks the controller's scheduler for delay after each posted activity.
    chatController.getDisposables().add(delay);
  }

  /**
   * Hook to handle state changes from the chat service.
   */
  private void subscribeToStateChanges() {
    // Clears the state subscription and connection syncs from an earlier call; the config
    // subscription from initialize and any pending deep-link timers are kept.
    if (stateDisposables.size() > 0) {
      stateDisposables.clear();
    }
    connectionDisposables.clear();
    OnelineActivityManager activityManager = new OnelineActivityManager(
        chatService.getActivities().doOnNext(this::touchLastActivity),
        gson,
        chatController);
    stateDisposables.add(activityManager.startFilteredSync());
    stateDisposables.add(fetchStates()
        .debounce(1L, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .distinctUntilChanged(ChatBotManager::isSameStateClass)
        .subscribe(o -> handleStateChange(activityManager, o)));
  }

  public String getUserId() {
    return userId;
  }
}
