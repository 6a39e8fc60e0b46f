package com.lorsatix;

import android.content.Context;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.retrieveaccountdetails.RetrieveDepositAccountDetailsResponse;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Parses the "retrieveDepositAccountDetails" answer, as OtherAccountsDeserializer does for its
 * service: the savings account id and debit card number come back encrypted with the session key
 * when the device's "isencryptedResponse" flag is set.
 */
public class DepositAccountDetailsDeserializer implements JsonDeserializer<RetrieveDepositAccountDetailsResponse> {

    private final Gson gson = new Gson();
    private final Context context;

    public DepositAccountDetailsDeserializer(Context context) {
        this.context = context;
    }

    @Override
    public RetrieveDepositAccountDetailsResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext deserializationContext) throws JsonParseException {
        return parseResponse(jsonElement.getAsJsonObject());
    }

    public RetrieveDepositAccountDetailsResponse parseResponse(JsonObject obj) {
        Object key = AesCrypto.createSecretKey(SecretKeyProvider.getAccessToken(), "AES");
        RetrieveDepositAccountDetailsResponse response = gson.fromJson(obj, RetrieveDepositAccountDetailsResponse.class);
        if (!"6003".equalsIgnoreCase(response.statusCode)
                && PreferenceUtils.getBoolean(context, "isencryptedResponse")) {
            response.setSavingsAcctID(AesCrypto.decryptAes(response.getSavingsAcctID(), key));
            response.setDebitCardNumber(AesCrypto.decryptAes(response.getDebitCardNumber(), key));
        }
        return response;
    }
}
