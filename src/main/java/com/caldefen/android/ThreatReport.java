package com.caldefen.android;

import com.google.gson.annotations.SerializedName;

/**
 * Threat report containing the basic information of the threat.
 */
public final class ThreatReport {
	/**
	 * Remark of threat
	 */
	@SerializedName("remark")
	private int remark;
	/**
	 * Status
	 */
	@SerializedName("status")
	private boolean status;
	/**
	 * Package name of the threat
	 */
	@SerializedName("threatPackage")
	private String threatPackage;
	/**
	 * Information of threat
	 */
	@SerializedName("threatInfo")
	private String threatInfo;
	/**
	 * Threat name
	 */
	@SerializedName("threatName")
	private String threatName;
	/**
	 * Threat Classification
	 */
	@SerializedName("threatClass")
	private String threatClass;
	/**
	 * <p>Constructor.</p>
	 *
	 * <p>Copy threat information to report.</p>
	 *
	 * @param result
	 * <p>Threat information to copy; may be null.</p>
	 */
	public ThreatReport(final ScanResult result) {
		if (result != null) {
			remark = result.remark;
			status = result.status;
			threatPackage = result.threatPackage;
			threatInfo = result.threatInfo;
			threatName = result.threatName;
			threatClass = result.threatClass;
		}

	}
}
