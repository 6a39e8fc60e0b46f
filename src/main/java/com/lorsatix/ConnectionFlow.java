package com.lorsatix;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorsatix.mbc.network.PublicKeysResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the encryption public keys for a freshly created chat session. The request sends the
 * session's own fields, under the names the session carries them by; the keys can be mapped onto
 * a result, and fallbackTo gives that result, or the fallback value when the fetch fails.
 */
public final class ConnectionFlow {
    private final Connection2 connection;
    private final EncryptionApi service;

    public ConnectionFlow(Connection2 connection, EncryptionApi service) {
        this.connection = connection;
        this.service = service;
    }

    public KeysRequest<List<PublicKeysResponse.PublicKey>> fetchPublicKeys() {
        return new KeysRequest<>(service.getPublicKeys(sessionParams())
                .map(PublicKeysResponse::getPublicKeys)
                .subscribeOn(Schedulers.io()));
    }

    private Map<String, String> sessionParams() {
        Map<String, String> params = new HashMap<>();
        JsonObject fields = new Gson().toJsonTree(connection).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            if (!field.getValue().isJsonNull()) {
                params.put(field.getKey(), field.getValue().getAsString());
            }
        }
        return params;
    }

    /**
     * A pending keys request whose result can be mapped before it is subscribed.
     */
    public static final class KeysRequest<T> {
        private final Observable<T> source;

        KeysRequest(Observable<T> source) {
            this.source = source;
        }

        public <R> KeysRequest<R> map(Function<? super T, ? extends R> mapper) {
            return new KeysRequest<>(source.map(mapper));
        }

        public Observable<T> fallbackTo(T fallback) {
            return source.onErrorReturnItem(fallback);
        }
    }
}
