/*
 * Gson deserializer for certificate responses. It maps the JSON with a plain Gson instance. When
 * the stored preference flag is on and the status code is not 6003, it then replaces each
 * fixed-deposit receipt's account id with its AES-decrypted value. The key is rebuilt from the
 * access token on every parse and kept in a field. decryptFdReceipts reads that field, so
 * parseResponse must set it first.
 */
package com.lorsatix;

import android.content.Context;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.CertificateResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.FDReceiptModelResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CertificateResponseDeserializer implements JsonDeserializer<CertificateResponse> {

    private final Context context;
    private final Gson gson;
    private  Object secretKey;

    public CertificateResponseDeserializer(Context context) {
        this.context = context;
        gson = new Gson();
    }

    @Override
    public CertificateResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // getAsJsonObject throws IllegalStateException if the element is not a JSON object.
        return parseResponse(json.getAsJsonObject());
    }

    public CertificateResponse parseResponse(JsonObject json) {
        secretKey = AesCrypto.createSecretKey(SecretKeyProvider.getAccessToken(), "AES");
        // The inner Gson has no adapters registered, so this deserializer is not called again for
        // the same type.
        CertificateResponse certificateResponse = gson.fromJson(json, CertificateResponse.class);
        // Calling equalsIgnoreCase on the literal means a null statusCode counts as "not 6003", so
        // decryption still runs if the flag is set.
        if(!"6003".equalsIgnoreCase(certificateResponse.statusCode) && PreferenceUtils.getBoolean(context, "isencryptedResponse"))
        {
            decryptFdReceipts(certificateResponse);
        }
        return certificateResponse;
    }


    private void decryptFdReceipts(CertificateResponse certificateResponse) {
        // A null or empty receipt list is left as it is.
        if(!CollectionUtils.isEmpty(certificateResponse.getFDReceipt())) {
            ArrayList<FDReceiptModelResponse> receiptResponse  = new ArrayList<>();
            for (FDReceiptModelResponse fdReceiptModelResponse : certificateResponse.getFDReceipt()) {
                    // Each receipt is changed in place; the new list holds the same objects in the
                    // same order.
                    fdReceiptModelResponse.setAcctId(AesCrypto.decryptAes(fdReceiptModelResponse.getAcctId(), secretKey));
                    receiptResponse.add(fdReceiptModelResponse);
            }
            certificateResponse.setFDReceipt(receiptResponse);
        }
    }


}
