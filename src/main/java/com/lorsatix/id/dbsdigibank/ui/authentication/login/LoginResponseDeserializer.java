/*
 * Turns a login JSON object into a LoginResponse and, when the stored flag isencryptedResponse is
 * set, replaces selected fields with their AES-decrypted values. A separate plain Gson instance
 * does the parsing, then decryptSensitiveFields rewrites the card number, the phone number, each
 * phone detail number, each product record's two account IDs and each customer document number.
 * The key is rebuilt from the current access token on every parse and kept in a field that the
 * decryption step reads, so decryption must run after the key is assigned.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.login;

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

public class LoginResponseDeserializer implements JsonDeserializer<LoginResponse> {
    /**
     * A plain Gson with no adapters registered, so parsing LoginResponse here uses reflection and
     * does not call back into this deserializer.
     */
    private final Gson gson = new Gson();
    private final Context context;
    private Object encryptionKey;
    public LoginResponseDeserializer(Context context){
        this.context = context;
    }
    @Override
    public LoginResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The type and the Gson context are ignored; a JSON value that is not an object makes
        // getAsJsonObject throw.
        return parseLoginResponse(json.getAsJsonObject());
    }
    public LoginResponse parseLoginResponse(JsonObject jsonObject){
        // Created before parsing on each call, so a changed access token takes effect on the next
        // login response.
        encryptionKey = AesCrypto.createSecretKey(SecretKeyProvider.getAccessToken(),"AES");
        LoginResponse loginResponse = gson.fromJson(jsonObject,LoginResponse.class);
        boolean encryptedResponse = PreferenceUtils.getBoolean(context,"isencryptedResponse");
        if (encryptedResponse) decryptSensitiveFields(loginResponse);
        return loginResponse;
    }

    private void decryptSensitiveFields(LoginResponse loginResponse) {
        loginResponse.setDrCardNumber(AesCrypto.decryptAes(loginResponse.getDrCardNumber(),encryptionKey)); //decrypting cards
        loginResponse.setPhoneNum(AesCrypto.decryptAes(loginResponse.getPhoneNum(),encryptionKey)); //decrypting phone num
        //decrypting phone details
        List<LoginResponse.PhoneDetail> phoneDetail = new ArrayList<>();
        // Null or empty lists are left as parsed; otherwise each element is decrypted in place and
        // the same objects are put into a new list that replaces the original.
        if (!CollectionUtils.isEmpty(loginResponse.getPhoneDetails())) {
            for (LoginResponse.PhoneDetail phoneDetail1 : loginResponse.getPhoneDetails()) {
                phoneDetail1.setPhoneNumber(AesCrypto.decryptAes(phoneDetail1.getPhoneNumber(), encryptionKey));
                phoneDetail.add(phoneDetail1);
            }
            loginResponse.setPhoneDetails(phoneDetail);
        }
        ArrayList<ProdInqResponse> arrayList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(loginResponse.getProdInqRec())){
            for (ProdInqResponse prodInqResponse :  loginResponse.getProdInqRec()){
                prodInqResponse.setAcctID(AesCrypto.decryptAes(prodInqResponse.getAcctID(),encryptionKey));//decrypting acctid
                prodInqResponse.setAcctIDForShare(AesCrypto.decryptAes(prodInqResponse.getAcctIDForShare(),encryptionKey));//decrypting acctidforshare
                arrayList.add(prodInqResponse);
            }
            loginResponse.setProdInqRec(arrayList);

        }
        List<LoginResponse.CustDoc> loginResponses = new ArrayList<>();
        if(!CollectionUtils.isEmpty(loginResponse.getCustDocs())) {
            for (LoginResponse.CustDoc custDoc : loginResponse.getCustDocs()) {
                custDoc.setDocNum(AesCrypto.decryptAes(custDoc.getDocNum(), encryptionKey));
                loginResponses.add(custDoc);
            }
            loginResponse.setCustDocs(loginResponses);

        }
    }
}
