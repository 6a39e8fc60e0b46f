/*
 * Holds device descriptors, is Java-serializable, and writes its non-empty fields into a JSON
 * object.
 */
package com.lorsatix;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo implements Serializable {

	private final String TAG = "Device";
	private String name;
	private String model;
	private String manufacturer;
	private String type;

	public DeviceInfo() {
	}

	/**
	 * Each field is added only when it is non-null and non-empty, so with only type set to "phone"
	 * the result is {"type":"phone"}. A JSONException is logged and the object built so far is
	 * still returned.
	 */
	public JSONObject toJson() throws IllegalArgumentException {
		JSONObject jsonObj = new JSONObject();
		try {

			if (name != null && !name.isEmpty()) {
				jsonObj.put("", name);
			}
			if (type != null && !type.isEmpty()) {
				jsonObj.put("type", type);
			}
			if (manufacturer != null && !manufacturer.isEmpty()) {
				jsonObj.put("", manufacturer);
			}
			if (model != null && !model.isEmpty()) {
				jsonObj.put("model", model);
			}
		} catch (JSONException e) {
			Logger2.error(TAG, "getJSON Exception !" + e);
			e.printStackTrace();
		}

		return jsonObj;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setType(String type) {
		this.type = type;
	}
}
