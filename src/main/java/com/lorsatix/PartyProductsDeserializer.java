/*
 * Gson deserializer that builds a RetrievePartyProductsLiteResponse with default Gson mapping and
 * then post-processes it. parseResponse first derives an AES key from the current access token and
 * keeps it in a field, then decryptSensitiveFields uses that key, so the two must run in that
 * order. The post-processing splits the first FDRDImages object into parallel key and value lists
 * and, when the isencryptedResponse preference is set, decrypts the card number and each record's
 * account ids.
 */
package com.lorsatix;

import android.content.Context;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PartyProductsDeserializer implements JsonDeserializer<RetrievePartyProductsLiteResponse> {

	private final Context context;
	/**
	 * Set by each parseResponse call and read by decryptSensitiveFields.
	 */
	private Object decryptionKey;

	public PartyProductsDeserializer(final Context context) {
		this.context = context;
	}

	private void decryptSensitiveFields(final JsonElement json, final RetrievePartyProductsLiteResponse response) {
		final JsonArray elements = json.getAsJsonObject().getAsJsonArray("FDRDImages");
		// Nothing is set when the array is missing, empty, or starts with JSON null; only the
		// first element is read.
		if (elements != null && elements.size() > 0 && elements.get(0) != null && !elements.get(0).isJsonNull()) {
			final JsonObject keyValuePairs = elements.get(0).getAsJsonObject();
			List<String> values = new ArrayList<>();
			List<String> keys = new ArrayList<>();
			String name = "", value = "";
			for (final Object key : keyValuePairs.keySet()) {
				name = key.toString();
				// toString yields the JSON text, so a string value keeps its quotes: {"a":"x"}
				// gives key a and value "x" with the quotes included.
				value = keyValuePairs.get(name).toString();
				keys.add(name);
				values.add(value);
			}
			response.setFdrdImagesKeys(keys);
			response.setFDRDImages(values);
		}
		// Decryption
		if (PreferenceUtils.getBoolean(context, "isencryptedResponse")) {
			response.setDrCardNumber(AesCrypto.decryptAes(response.getDrCardNumber(), decryptionKey));
			if (!CollectionUtils.isEmpty(response.getProdInqRec())) {
				// Each record is decrypted in place, then the records are set again as a new
				// ArrayList in the same order.
				final ArrayList<ProdInqResponse> prodInqRec = new ArrayList<>();
				for (ProdInqResponse prodInqRsp : response.getProdInqRec()) {
					prodInqRsp.setAcctID(AesCrypto.decryptAes(prodInqRsp.getAcctID(), decryptionKey));
					prodInqRsp.setAcctIDForShare(AesCrypto.decryptAes(prodInqRsp.getAcctIDForShare(), decryptionKey));
					prodInqRec.add(prodInqRsp);
				}
				response.setProdInqRec(prodInqRec);
			}
		}
	}

	@Override
	public RetrievePartyProductsLiteResponse deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext context) throws JsonParseException {

		return parseResponse(jsonElement.getAsJsonObject());
	}

	public RetrievePartyProductsLiteResponse parseResponse(final JsonObject jsonObj) {

		decryptionKey = AesCrypto.createSecretKey(SecretKeyProvider.getAccessToken(), "AES");
		final RetrievePartyProductsLiteResponse response = new Gson().fromJson(jsonObj, RetrievePartyProductsLiteResponse.class);
		decryptSensitiveFields(jsonObj, response);

		return response;
	}
}
