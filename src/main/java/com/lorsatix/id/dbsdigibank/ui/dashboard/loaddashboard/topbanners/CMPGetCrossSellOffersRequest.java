/*
 * Builds the request for the getCrossSellOffers service. The only field sent at the top level is
 * crossSellOffersReq, a plain string. The nested types describe per-interaction-point requests,
 * each asking for a number of offers and carrying name/value event parameters. They are
 * Gson-mapped models that this code does not link to that field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CMPGetCrossSellOffersRequest extends MBBaseRequest {

	/**
	 * Typed as String, so Gson emits it as one JSON string value whatever text it holds, even when
	 * that text is itself JSON.
	 */
	@Expose
	@SerializedName ("crossSellOffersReq")
	private String crossSellOffersReq;

	public void setCrossSellOffersReq(String crossSellOffersReq) {
		this.crossSellOffersReq = crossSellOffersReq;
	}

	public static class OfferRequestDetailsList{
		@Expose
		@SerializedName ("offerRequestDetails")
		private ArrayList<OfferRequestDetails> offerRequestDetails;

		public ArrayList<OfferRequestDetails> getOfferRequestDetails() {
			return offerRequestDetails;
		}

		public void setOfferRequestDetails(ArrayList<OfferRequestDetails> offerRequestDetails) {
			this.offerRequestDetails = offerRequestDetails;
		}
	}


	public static class OfferRequestDetails {
		@Expose
		@SerializedName ("eventParameters")
		private ArrayList<EventParameters> eventParameters = new ArrayList<>();

		@Expose
		@SerializedName ("interactionPoint")
		private String interactionPoint;

		@Expose
		@SerializedName ("numberOfOffers")
		private int numberOfOffers;

		public ArrayList<EventParameters> getEventParameters() {
			return eventParameters;
		}

		public String getInteractionPoint() {
			return interactionPoint;
		}

		public int getNumberOfOffers() {
			return numberOfOffers;
		}

		public void setEventParameters(ArrayList<EventParameters> eventParameters) {
			this.eventParameters = eventParameters;
		}

		public void setInteractionPoint(String interactionPoint) {
			this.interactionPoint = interactionPoint;
		}

		public void setNumberOfOffers(int numberOfOffers) {
			this.numberOfOffers = numberOfOffers;
		}
	}

	public static class EventParameters {

		@Expose
		@SerializedName ("name")
		private String name;

		@Expose
		@SerializedName("value")
		private String value;

		public String getName() {
			return name;
		}

		public String getValue() {
			return value;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}

	@Override
	public String setServiceID() {
		return "getCrossSellOffers";
	}
}
