/*
 * Turns JSON into a NotificationFragmentResponse with a plain Gson instance, then may decrypt each
 * card's id in place. Decryption runs only when the status code is not "6003" and the stored
 * "isencryptedResponse" preference is true. The AES key is rebuilt from the current access token
 * on every parse. It is kept in a field that decryptCardIds reads, so parseResponse must set the
 * key before it decrypts.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import android.content.Context;

import com.lorsatix.AesCrypto;
import com.lorsatix.SecretKeyProvider;
import com.lorsatix.PreferenceUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom deserializer to process cardId encryption
 */
public class NotificationFragmentResponseDeserializer implements JsonDeserializer<NotificationFragmentResponse> {
    /**
     * A separate Gson with no custom adapters, so the parse inside parseResponse never re-enters
     * this deserializer.
     */
    private final Gson gson = new Gson();
    private final Context context;
    private Object aesKey;

    public NotificationFragmentResponseDeserializer(Context context) {
        this.context = context;
    }

    @Override
    public NotificationFragmentResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseResponse(json.getAsJsonObject());
    }

    public NotificationFragmentResponse parseResponse(JsonObject json) {
        // Rebuilt on each call, so a changed access token takes effect on the next response.
        aesKey = AesCrypto.createSecretKey(SecretKeyProvider.getAccessToken(), "AES");
        final NotificationFragmentResponse response = gson.fromJson(json, NotificationFragmentResponse.class);

        if (!"6003".equalsIgnoreCase(response.statusCode) && PreferenceUtils.getBoolean(context, "isencryptedResponse")) {
            decryptCardIds(response);
        }
        return response;
    }

    private void decryptCardIds(final NotificationFragmentResponse response) {
        List<NotificationFragmentResponse.CardList> cards = response.getCardList();
        // A null or empty list is left untouched.
        if (!CollectionUtils.isEmpty(cards)) {
            List<NotificationFragmentResponse.CardList> decryptedCards = new ArrayList<>();
            for (NotificationFragmentResponse.CardList card : cards) {
                // Mutates each card in place. The new list holds the same objects in the same
                // order, only with decrypted ids.
                card.setCardId(AesCrypto.decryptAes(card.getCardId(), aesKey));
                decryptedCards.add(card);
            }
            response.setCardList(decryptedCards);
        }
    }
}
