/*
 * Builds the request for the getCrossSellOffersImpressions service, which carries an impressions
 * payload string and a geofence id. ImpressionsReq and CMPAttributes describe one offer event as
 * Gson-mapped objects: an offer code, an event string and a set of attributes. Several attribute
 * names match fields of the response Offers type, such as channel, ctaCode, score and
 * treatmentCode, and the rest are event and learning fields. In this code the nested types are not
 * tied to the impressionsReq field, which is sent as a plain string.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CMPImpressionsRequest extends MBBaseRequest {

	/**
	 * Sent as a JSON string value, not a nested object, even though ImpressionsReq below describes
	 * a structured form of the same data.
	 */
	@Expose
	@SerializedName ("impressionsReq")
	private String impressionsReq;

	/**
	 * Uses the same key as the geofenceId of a received offer; when left null it is omitted from
	 * the JSON under Gson's default settings, which do not serialize nulls.
	 */
	@Expose
	@SerializedName ("geofenceId")
	private String geofenceId;

	public void setImpressionsReq(String impressionsReq) {
		this.impressionsReq = impressionsReq;
	}

	public void setGeofenceId(String geofenceId) {
		this.geofenceId = geofenceId;
	}

	/**
	 * Groups an offer code and an event string with their CMPAttributes; the field shares its name
	 * with its type, so inside this class the two read alike.
	 */
	public static class ImpressionsReq {

		public void setCMPAttributes(CMPAttributes CMPAttributes) {
			this.CMPAttributes = CMPAttributes;
		}

		public void setOfferCode(String offerCode) {
			this.offerCode = offerCode;
		}

		public void setOfferEvent(String offerEvent) {
			this.offerEvent = offerEvent;
		}

		public CMPAttributes getCMPAttributes() {
			return CMPAttributes;
		}

		public String getOfferCode() {
			return offerCode;
		}

		public String getOfferEvent() {
			return offerEvent;
		}

		@Expose
		@SerializedName ("CMPAttributes")
		private CMPAttributes CMPAttributes;

		@Expose
		@SerializedName ("offerCode")
		private String offerCode;

		@Expose
		@SerializedName ("offerEvent")
		private String offerEvent;
	}

	@SuppressWarnings ("unused")
	public static class CMPAttributes {

		public String getChannel() {
			return channel;
		}

		public String getControlFlag() {
			return controlFlag;
		}

		public String getCtaCode() {
			return ctaCode;
		}

		public String getCtaLabel() {
			return ctaLabel;
		}

		public String getEventName() {
			return eventName;
		}

		public String getInteractionPoint() {
			return interactionPoint;
		}

		public String getScore() {
			return score;
		}

		public String getTreatmentCode() {
			return treatmentCode;
		}

		public String getUACILogToLearning() {
			return UACILogToLearning;
		}

		public String getUACIResponseTypeCode() {
			return UACIResponseTypeCode;
		}

		public void setChannel(String channel) {
			this.channel = channel;
		}

		public void setControlFlag(String controlFlag) {
			this.controlFlag = controlFlag;
		}

		public void setCtaCode(String ctaCode) {
			this.ctaCode = ctaCode;
		}

		public void setCtaLabel(String ctaLabel) {
			this.ctaLabel = ctaLabel;
		}

		public void setEventName(String eventName) {
			this.eventName = eventName;
		}

		public void setInteractionPoint(String interactionPoint) {
			this.interactionPoint = interactionPoint;
		}

		public void setScore(String score) {
			this.score = score;
		}

		public void setTreatmentCode(String treatmentCode) {
			this.treatmentCode = treatmentCode;
		}

		public void setUACILogToLearning(String UACILogToLearning) {
			this.UACILogToLearning = UACILogToLearning;
		}

		public void setUACIResponseTypeCode(String UACIResponseTypeCode) {
			this.UACIResponseTypeCode = UACIResponseTypeCode;
		}

		@Expose
		@SerializedName ("channel")
		private String channel;

		@Expose
		@SerializedName ("controlFlag")
		private String controlFlag;

		@Expose
		@SerializedName ("ctaCode")
		private String ctaCode;

		@Expose
		@SerializedName ("ctaLabel")
		private String ctaLabel;

		@Expose
		@SerializedName ("eventName")
		private String eventName;

		@Expose
		@SerializedName ("interactionPoint")
		private String interactionPoint;

		@Expose
		@SerializedName ("score")
		private String score;

		@Expose
		@SerializedName ("treatmentCode")
		private String treatmentCode;

		@Expose
		@SerializedName ("UACILogToLearning")
		private String UACILogToLearning;

		@Expose
		@SerializedName ("UACIResponseTypeCode")
		private String UACIResponseTypeCode;
	}

	@Override
	public String setServiceID() {
		return "getCrossSellOffersImpressions";
	}
}
