/*
 * Gson deserializer that turns a JSON object into an OtherAccountsResponse. When the stored
 * preference isencryptedResponse is true, it decrypts each account's id and masked number.
 * parseResponse first derives an AES key from the access token and then parses with a plain Gson
 * that has no adapters registered, so this deserializer is not re-entered. decryptAccountFields
 * reads that key from the field, so it must run after parseResponse sets it.
 */
package com.lorsatix;

import android.content.Context;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class OtherAccountsDeserializer implements JsonDeserializer<OtherAccountsResponse> {

    private final Gson gson = new Gson();
    private final Context context;

    private Object key;

    public OtherAccountsDeserializer(Context context) {
        this.context = context;
    }


    @Override
    public OtherAccountsResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {
        JsonObject obj = jsonElement.getAsJsonObject();
        return parseResponse(obj);
    }


    public OtherAccountsResponse parseResponse(JsonObject obj) {
        key = AesCrypto.createSecretKey(SecretKeyProvider.getAccessToken(),"AES");
        OtherAccountsResponse otherAccountsResponse = gson.fromJson(obj, OtherAccountsResponse.class);
        // A status of 6003 skips decryption. The check ignores case, and a null statusCode counts
        // as not 6003, so decryption still runs.
        if(!"6003".equalsIgnoreCase(otherAccountsResponse.statusCode)) {
            if (PreferenceUtils.getBoolean(context, "isencryptedResponse")) {
                decryptAccountFields(otherAccountsResponse);
            }
        }

        return otherAccountsResponse;
    }

    private void decryptAccountFields(OtherAccountsResponse otherAccountsResponse) {
        if(!CollectionUtils.isEmpty(otherAccountsResponse.getAcctDetl())) {
            // The same detail objects are decrypted in place and collected into a new list, which
            // replaces the old one. An empty list is left as it is.
            ArrayList<OtherAccountsResponse.AcctDetl> acctDetl = new ArrayList<>();
            for(OtherAccountsResponse.AcctDetl detl : otherAccountsResponse.getAcctDetl()){
                 detl.setAcctId(AesCrypto.decryptAes(detl.getAcctId(),key));
                 detl.setMaskedAccountNumer(AesCrypto.decryptAes(detl.getMaskedAccountNumer(),key));
                acctDetl.add(detl);
            }
            otherAccountsResponse.setAcctDetl(acctDetl);
        }
    }
}
