/*
 * Holds the result of the billers composite call: fault fields, version info, and many lists of
 * BillerDeltResponse, each under its own JSON key. It also keeps a billersList that has no Gson
 * annotations and is filled through setBillersList. Every list starts empty, so its getter returns
 * an empty list rather than null until something assigns a different list. writeToParcel and the
 * protected Parcel constructor mirror each other field by field, and the constructor appends into
 * the lists that already exist.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetBillersCompositeResponse extends BaseResponse {
    @Expose
    @SerializedName("faultstring")
    private String faultstring;
    @Expose
    @SerializedName("faultcode")
    private String faultcode;
    @Expose
    @SerializedName("severity")
    private String severity;
    /**
     * The lists are initialised at declaration so they already exist when the Parcel constructor's
     * readList appends into them. Field initialisers run before that constructor's body.
     */
    @Expose
    @SerializedName("PLNDetails")
    private List<BillerDeltResponse> pLNDetails = new ArrayList<>();
    @Expose
    @SerializedName("billerDelts")
    private List<BillerDeltResponse> billerDelts = new ArrayList<>();
    @Expose
    @SerializedName("emoneyDataSet")
    private List<BillerDeltResponse> emoneyDataSet = new ArrayList<>();
    /**
     * Boxed so that a missing value stays null; writeValue and readValue carry the null across a
     * parcel.
     */
    @Expose
    @SerializedName("opstatus_retrieveListVersion")
    private Integer opstatusRetrieveListVersion;
    @Expose
    @SerializedName("Walletissuers")
    private List<BillerDeltResponse> walletissuers = new ArrayList<>();
    @Expose
    @SerializedName("Gamevouchers")
    private List<BillerDeltResponse> gamevouchers = new ArrayList<>();
    @Expose
    @SerializedName("onlineTransport")
    private List<BillerDeltResponse> onlineTransport = new ArrayList<>();
    @Expose
    @SerializedName("ProviderName")
    private String providerName;
    @Expose
    @SerializedName("VersionNum")
    private String versionNum;


    private List<BillerDeltResponse> billersList = new ArrayList<>();
    @Expose
    @SerializedName("CGVCinemas")
    private List<BillerDeltResponse> cGVCinemas = new ArrayList<>();
    @Expose
    @SerializedName("InternetVouchers")
    private List<BillerDeltResponse> internetVouchers = new ArrayList<>();
    @Expose
    @SerializedName("DataRechargeSet")
    private List<BillerDeltResponse> dataRechargeSet = new ArrayList<>();
    @Expose
    @SerializedName("faultcode_retrieveListVersion")
    private String faultcodeRetrieveListVersion;
    @Expose
    @SerializedName("rechargedataSet")
    private List<BillerDeltResponse> rechargedataSet = new ArrayList<>();
    @Expose
    @SerializedName("billerDeltsnew")
    private List<BillerDeltResponse> billerDeltsNew = new ArrayList<>();

    /**
     * Android calls createFromParcel to rebuild a response and newArray to size typed arrays; both
     * delegate to the Parcel constructor.
     */
    public static final Parcelable.Creator<GetBillersCompositeResponse> CREATOR = new Parcelable.Creator<GetBillersCompositeResponse>() {
        @Override
        public GetBillersCompositeResponse createFromParcel(Parcel in) {
            return new GetBillersCompositeResponse(in);
        }

        @Override
        public GetBillersCompositeResponse[] newArray(int size) {
            return new GetBillersCompositeResponse[size];
        }
    };

    /**
     * Leaves every list empty and every scalar null, ready for Gson or callers to fill.
     */
    public GetBillersCompositeResponse() {}

    public List<BillerDeltResponse> getBillerDelts() {
        return this.billerDelts;
    }

    public List<BillerDeltResponse> getBillerDeltsNew() {
        return this.billerDeltsNew;
    }

    /**
     * Returns a raw List, so callers get no element type. setBillersList accepts any List, while
     * the Parcel constructor reads the elements using BillerDeltResponse's class loader.
     */
    public List getBillersList() {
        return this.billersList;
    }

    public List<BillerDeltResponse> getCGVCinemas() {
        return this.cGVCinemas;
    }

    public List<BillerDeltResponse> getDataRechargeSet() {
        return this.dataRechargeSet;
    }

    public List<BillerDeltResponse> getEmoneyDataSet() {
        return this.emoneyDataSet;
    }

    public List<BillerDeltResponse> getGamevouchers() {
        return this.gamevouchers;
    }

    public List<BillerDeltResponse> getInternetVouchers() {
        return this.internetVouchers;
    }

    public List<BillerDeltResponse> getOnlineTransport() {
        return this.onlineTransport;
    }

    public List<BillerDeltResponse> getPLNDetails() {
        return this.pLNDetails;
    }

    public List<BillerDeltResponse> getRechargedataSet() {
        return this.rechargedataSet;
    }

    public List<BillerDeltResponse> getWalletissuers() {
        return this.walletissuers;
    }

    /**
     * Keeps the caller's list by reference instead of copying its elements.
     */
    public void setBillersList(List list) {
        this.billersList = list;
    }

    /**
     * Zero declares that the parcelled form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The read order must match writeToParcel exactly. Here billerDeltsNew is the third list, not
     * the last as in the field declarations, and both methods agree on that. readList adds to the
     * existing list, and each list starts empty, so it ends up holding just the parcelled
     * elements.
     */
    protected GetBillersCompositeResponse(Parcel in) {
        faultstring = (String) in.readValue(String.class.getClassLoader());
        faultcode = (String) in.readValue(String.class.getClassLoader());
        severity = (String) in.readValue(String.class.getClassLoader());
        in.readList(pLNDetails, BillerDeltResponse.class.getClassLoader());
        in.readList(billerDelts, BillerDeltResponse.class.getClassLoader());
        in.readList(billerDeltsNew, BillerDeltResponse.class.getClassLoader());
        in.readList(emoneyDataSet, BillerDeltResponse.class.getClassLoader());
        opstatusRetrieveListVersion = (Integer) in.readValue(Integer.class.getClassLoader());
        in.readList(walletissuers, BillerDeltResponse.class.getClassLoader());
        in.readList(gamevouchers, BillerDeltResponse.class.getClassLoader());
        in.readList(onlineTransport, BillerDeltResponse.class.getClassLoader());
        providerName = (String) in.readValue(String.class.getClassLoader());
        versionNum = (String) in.readValue(String.class.getClassLoader());
        in.readList(billersList, BillerDeltResponse.class.getClassLoader());
        in.readList(cGVCinemas, BillerDeltResponse.class.getClassLoader());
        in.readList(internetVouchers, BillerDeltResponse.class.getClassLoader());
        in.readList(dataRechargeSet, BillerDeltResponse.class.getClassLoader());
        faultcodeRetrieveListVersion = (String) in.readValue(String.class.getClassLoader());
        in.readList(rechargedataSet, BillerDeltResponse.class.getClassLoader());
    }

    /**
     * Strings and the Integer go through writeValue so nulls round-trip. Lists go through
     * writeList, whose elements must be types Parcel can write.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(faultstring);
        dest.writeValue(faultcode);
        dest.writeValue(severity);
        dest.writeList(pLNDetails);
        dest.writeList(billerDelts);
        dest.writeList(billerDeltsNew);
        dest.writeList(emoneyDataSet);
        dest.writeValue(opstatusRetrieveListVersion);
        dest.writeList(walletissuers);
        dest.writeList(gamevouchers);
        dest.writeList(onlineTransport);
        dest.writeValue(providerName);
        dest.writeValue(versionNum);
        dest.writeList(billersList);
        dest.writeList(cGVCinemas);
        dest.writeList(internetVouchers);
        dest.writeList(dataRechargeSet);
        dest.writeValue(faultcodeRetrieveListVersion);
        dest.writeList(rechargedataSet);
    }
}
