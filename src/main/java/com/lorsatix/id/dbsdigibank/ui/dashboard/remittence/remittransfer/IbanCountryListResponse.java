/*
 * Holds a Gson-parsed list of countries, each with a country code, a country name and an
 * IBAN-compliance value kept as a string. The constructor starts the list empty, so the getter
 * returns an empty list rather than null when the JSON lacks the "ibanCountriesList" key.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class IbanCountryListResponse extends BaseResponse {

	@SerializedName("ibanCountriesList")
	@Expose
	private List<CountryList> ibanCountriesList;

	/**
	 * Gson sets fields after running this constructor, so the empty list stays only when the key
	 * is absent from the JSON.
	 */
	public IbanCountryListResponse() {
		this.ibanCountriesList = new ArrayList<>();
	}

	public List<CountryList> getIbanCountriesList() {
		return this.ibanCountriesList;
	}

	/**
	 * A non-static inner class, so creating one in code needs an enclosing IbanCountryListResponse
	 * instance.
	 */
	public class CountryList {

		/**
		 * Stored as the raw string from the JSON and not converted to a boolean here, so callers
		 * compare the text themselves.
		 */
		@SerializedName("ibanCompliant")
		@Expose
		public String ibanCompliant;
		@SerializedName("countryCode")
		@Expose
		public String countryCode;
		@SerializedName("countryName")
		@Expose
		public String countryName;

		public CountryList() {
		}

		public String getCountryCode() {
			return this.countryCode;
		}

		public String getCountryName() {
			return this.countryName;
		}

		public String getIbanCompliant() {
			return this.ibanCompliant;
		}

		public void setCountryCode(String countryCode) {
			this.countryCode = countryCode;
		}

		public void setCountryName(String countryName) {
			this.countryName = countryName;
		}

		public void setIbanCompliant(String ibanCompliant) {
			this.ibanCompliant = ibanCompliant;
		}
	}
}
