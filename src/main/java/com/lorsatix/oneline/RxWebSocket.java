/*
 * Wraps an OkHttp WebSocket in an RxJava Observable that emits ActivityGroup objects parsed from
 * JSON text frames. Each subscription to webSocketObservable calls conectTosocket, which builds a
 * request from streamUrl and the optional token header, opens a socket, and keeps a keep-alive
 * timer while it is open. On failure, handleRetry waits and reconnects, sharing the retryCount
 * field with onOpen. getInstance(OkHttpClient) must run before the no-argument getInstance, and
 * disconnect, sendActivity and sendEmptyMessage act on the socket from the latest subscription.
 */
package com.lorsatix.oneline;

import okhttp3.OkHttpClient;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import okhttp3.WebSocketListener;
import okhttp3.WebSocket;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import com.lorsatix.oneline.models.ActivityGroup;
import com.lorsatix.oneline.models.activity.Activity;
import com.lorsatix.oneline.wss.utils.GsonWrapper;

import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Rx WebSocket
 *
 */
public class RxWebSocket {
    private static final String TAG = "RxWebSocket";
    /**
     * Holds the single instance; only the first getInstance(OkHttpClient) call creates it.
     */
    private static RxWebSocket INSTANCE;
    public String streamUrl = "";
    public String token = null;
    public Integer bookMark = -1;
    /**
     * Written from the OkHttp callback thread, which resets it in onOpen, and from the timer
     * thread, which increments it before each reconnect.
     */
    public volatile int retryCount = 0;
    public int MAX_RETRY_COUNT = 12;//~ 1 Minute
    public int RETRY_DELAY_TIME = 5;//seconds
    int i = 0;
    /**
     * Socket from the latest connection attempt; a reconnect overwrites it, and the send and
     * disconnect methods use whatever it holds.
     */
    private WebSocket webSocket;
    private OkHttpClient client;

    private RxWebSocket(OkHttpClient client) {
        this.client = client;
    }

    /**
     * get the instance of socket object
     *
     * @param client {@link OkHttpClient}
     * @return {@link RxWebSocket}
     */
    public static RxWebSocket getInstance(OkHttpClient client) {
        // Double-checked creation keeps the client from the first call; later arguments are
        // ignored.
        if (INSTANCE == null) {
            synchronized (RxWebSocket.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RxWebSocket(client);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * to get socket instance
     *
     * @return {@link RxWebSocket}
     */
    public static RxWebSocket getInstance() {
        // Throws until getInstance(OkHttpClient) has been called at least once.
        RxWebSocket var = INSTANCE;
        if (var == null) {
            throw new IllegalStateException("Not init yet");
        }
        return var;
    }

    /**
     * Opens one socket for the given subscriber. The CompositeDisposable on the emitter collects
     * the ping timer and a close action, so disposing the subscription stops pings and closes this
     * socket.
     */
    private void conectTosocket(ObservableEmitter<ActivityGroup> emitter, long timeout) {
        Request.Builder builder = new Request.Builder();
        builder.url(streamUrl);

        if (token != null) {
            builder.addHeader("token", token);
        }
        Request request = builder.build();

        CompositeDisposable connection = new CompositeDisposable();
        // setDisposable disposes whatever the emitter held before, such as the retry timer from
        // handleRetry, so only the current attempt stays attached.
        emitter.setDisposable(connection);
        webSocket = client.newWebSocket(builder.build(), new WebSocketListener() {

            Disposable ping;

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                retryCount = 0;
                // Sends an empty frame every timeout milliseconds (30000 gives one per 30 s) until
                // the connection is disposed.
                ping = Observable
                        .interval(timeout, TimeUnit.MILLISECONDS)
                        .subscribe(l -> {
                            RxWebSocket.this.sendEmptyMessage();
                        });
                connection.add(ping);
            }

            /**
             * @param webSocket {@link WebSocket}
             * @param code close code
             * @param reason string message
             */
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                if (ping != null) {
                    ping.dispose();
                }
                // A close ends the stream with code 100 instead of retrying, so the subscriber
                // must resubscribe to reconnect.
                emitter.onError(new WebSocketException(100, "WS Stream Closed"));
            }

            /**
             * @param webSocket {@link WebSocket}
             * @param t         throwable
             * @param response  {@link Response}
             */
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (ping != null) {
                    ping.dispose();
                }

                if (response != null && response.body() != null) {
                    String resp = response.body().toString();
                }

                handleRetry(emitter, timeout, t);
            }

            /**
             * @param webSocket {@link WebSocket}
             * @param text      received message
             */
            @Override
            public void onMessage(WebSocket webSocket, String text) {

                // Empty frames, unparsable JSON and a null parse result are dropped; only a parsed
                // ActivityGroup reaches onNext.
                if (!text.isEmpty()) {
                    try {
                        ActivityGroup ag = GsonWrapper.getInstance().fromJson(text, ActivityGroup.class);
                        if (ag != null) {
                            emitter.onNext(ag);
                        }
                    } catch (Exception e) {
                        // messages that cannot be parsed are ignored
                    }
                }
            }
        });
        // The local copy makes this close action target this attempt's socket even after a
        // reconnect replaces the webSocket field.
        WebSocket socket = webSocket;
        // Closes as disconnect() does, so a disposed stream still sends the normal close frame.
        connection.add(Disposables.fromAction(() -> socket.close(1000, "")));
    }

    /**
     * With MAX_RETRY_COUNT 12, a failure seen at retryCount 0 to 11 waits 5 s, increments the
     * count and reconnects, and a failure seen at 12 goes to onError. Once the subscriber has
     * disposed, it does nothing. Because the timer is the emitter's disposable, a dispose during
     * the wait cancels the reconnect.
     */
    private void handleRetry(ObservableEmitter<ActivityGroup> emitter, long timeout, Throwable t) {
        if (emitter.isDisposed()) {
            return;
        }
        if (retryCount < MAX_RETRY_COUNT) {
            emitter.setDisposable(Observable.timer(RETRY_DELAY_TIME, TimeUnit.SECONDS).subscribe(aLong -> {
                retryCount++;
                conectTosocket(emitter, timeout);
            }));
        } else {
            emitter.onError(t);
        }
    }

    /**
     * Resets bookMark and closes the current socket with the normal-closure code; a prior
     * subscription must have opened a socket.
     */
    public void disconnect() {
        bookMark = -1;
        webSocket.close(1000, "");
    }

    /**
     * @param activity {@link Activity}
     */
    public void sendActivity(Activity activity) {
        String message = GsonWrapper.getInstance().toJson(activity);
        webSocket.send(message);
    }

    /**
     * sendEmptyMessage
     */
    public void sendEmptyMessage() {
        webSocket.send("");
    }

    /**
     * to get webSocketObservable
     *
     * @param timeout ping interval in milliseconds
     * @return observable of received activity groups
     */
    public Observable<ActivityGroup> webSocketObservable(long timeout) {
        // Each subscription opens its own socket and overwrites the shared webSocket field.
        return Observable.create(new ObservableOnSubscribe<ActivityGroup>() {
            @Override
            public void subscribe(ObservableEmitter<ActivityGroup> emitter) throws Exception {
                conectTosocket(emitter, timeout);
            }
        });
    }

    static class WebSocketException extends Exception {
        final int code;
        final String reason;

        public WebSocketException(int code, String reason) {
            this.code = code;
            this.reason = reason;
        }
    }
}
