/*
 * Builds the encrypted payload for a secure chat session by combining two asynchronous results.
 * prepareSecureChat takes the public key from keyProvider, starts a JsEncryptor encryption with
 * that key and the timestamp key, and requests a PIN-gen reference for the current session. Both
 * results are zipped into a PinValue once each source has emitted, and the chain is subscribed on
 * the io scheduler.
 */
package com.lorsatix;

import android.content.Context;

import com.lorsatix.mbc.network.PublicKeysResponse;

import java.util.Objects;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class SecureChatPayloadFactory {

    private final EncryptionApi chatService;
    private final ChatSessionApi keyProvider;

    public SecureChatPayloadFactory(EncryptionApi chatService, ChatSessionApi keyProvider) {
        this.chatService = chatService;
        this.keyProvider = keyProvider;
    }

    private Observable<TripleString> buildEncryptionStep(Context context, PublicKeysResponse.PublicKey key, KeyTimestamp ts) {
        // Passes the public key's modulus and exponent, "SHA2-512", the timestamp key and a value
        // from EncodingUtils.generateRandom to the encryptor.
        EncryptionRequest params = new EncryptionRequest(key.getModulus(), key.getExponent(), "SHA2-512", ts.getKey(), EncodingUtils.generateRandom());
        return new JsEncryptor(context).encrypt(params);
    }

    private Observable<PinGenRefResponse> fetchSessionToken() {
        ConversationToken token = new ConversationToken(keyProvider.getSessionId(), keyProvider.getToken());
        return chatService.generatePinGenRef(token);
    }

    /**
     * Builds PinValue by position: the key index padded on the left to width 4, the first
     * encrypted part, the length of the timestamp key rather than the key itself, then the third
     * encrypted part before the second, followed by the session's PIN-gen reference and IP address
     * and two fixed strings.
     */
    private static PinValue buildChatPayload(
            PublicKeysResponse.PublicKey key,
            KeyTimestamp ts,
            TripleString encrypted,
            PinGenRefResponse sessionToken
    ) throws Exception {
        return new PinValue(
                EncodingUtils.padLeft(4, key.getIndex() + ""),
                encrypted.getFirst(),
                ts.getKey().length(),
                encrypted.getThird(),
                encrypted.getSecond(),
                sessionToken.getPinGenRef(),
                sessionToken.getIpAddress(),
                "02",
                "Mfe ChatBot Android "
        );
    }

    public Observable<PinValue> prepareSecureChat(Context context, KeyTimestamp ts) {
        // When the provider has no key, requireNonNull throws NullPointerException with "Empty
        // public keys" on the calling thread before any Observable is created.
        PublicKeysResponse.PublicKey key = Objects.requireNonNull(keyProvider.getPublicKey(), "Empty public keys");
        Observable<TripleString> encrypt = buildEncryptionStep(context, key, ts);
        Observable<PinGenRefResponse> tokenFetch = fetchSessionToken();
        // zip pairs the first emission of each source; an error in either source fails the result,
        // and a source that completes without emitting means no PinValue is produced.
        Observable<PinValue> result = Observable.zip(encrypt, tokenFetch, (enc, token) -> buildChatPayload(key, ts, enc, token));
        // Only subscription moves to the io scheduler; building both Observables, including
        // constructing JsEncryptor, happens on the calling thread.
        return result.subscribeOn(Schedulers.io());
    }
}
