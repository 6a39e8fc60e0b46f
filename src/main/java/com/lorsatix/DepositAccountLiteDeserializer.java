package com.lorsatix;

import android.content.Context;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveDepositAccountResponse;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Parses the "retrieveDepositAccountDetails_lite" answer, as OtherAccountsDeserializer does for
 * its service: the account id comes back encrypted with the session key when the device's
 * "isencryptedResponse" flag is set.
 */
public class DepositAccountLiteDeserializer implements JsonDeserializer<RetrieveDepositAccountResponse> {

    private final Gson gson = new Gson();
    private final Context context;

    public DepositAccountLiteDeserializer(Context context) {
        this.context = context;
    }

    @Override
    public RetrieveDepositAccountResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {
        return parseResponse(jsonElement.getAsJsonObject());
    }

    public RetrieveDepositAccountResponse parseResponse(JsonObject obj) {
        Object key = AesCrypto.createSecretKey(SecretKeyProvider.getAccessToken(), "AES");
        RetrieveDepositAccountResponse response = gson.fromJson(obj, RetrieveDepositAccountResponse.class);
        if (!"6003".equalsIgnoreCase(response.statusCode)
                && PreferenceUtils.getBoolean(context, "isencryptedResponse")) {
            response.setAcctId(AesCrypto.decryptAes(response.getAcctId(), key));
        }
        return response;
    }
}
