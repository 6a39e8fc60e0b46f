/*
 * Holds customer profile values that Gson reads from and writes to JSON. Each field is marked
 * @Expose and mapped to the JSON key named in its @SerializedName, and the accessors only read and
 * write the fields, with no checks or conversion.
 */
package dbs.android.ut_purchase_extn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UTPurchaseSIDDetailsModel {
    @Expose
    @SerializedName("age")
    private String age;
    /**
     * A primitive double, so it stays 0.0 when the JSON has no such key, while the String fields
     * stay null.
     */
    @Expose
    @SerializedName("custRiskScore")
    private double custRiskScore;
    @Expose
    @SerializedName("homeCounty")
    private String homeCounty;
    /**
     * Kept as a String rather than a boolean, so callers compare the text themselves, and a
     * missing key gives null, not false.
     */
    @Expose
    @SerializedName("isUSTaxApproval")
    private String isUSTaxApproval;
    @Expose
    @SerializedName("nationality")
    private String nationality;
    @Expose
    @SerializedName("serverDate")
    private String serverDate;

    public String getAge() {
        return age;
    }

    public double getCustRiskScore() {
        return custRiskScore;
    }

    public String getHomeCounty() {
        return homeCounty;
    }

    public String getIsUSTaxApproval() {
        return isUSTaxApproval;
    }

    public String getNationality() {
        return nationality;
    }

    public String getServerDate() {
        return serverDate;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCustRiskScore(double custRiskScore) {
        this.custRiskScore = custRiskScore;
    }

    public void setHomeCounty(String homeCounty) {
        this.homeCounty = homeCounty;
    }

    public void setIsUSTaxApproval(String isUSTaxApproval) {
        this.isUSTaxApproval = isUSTaxApproval;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }
}
