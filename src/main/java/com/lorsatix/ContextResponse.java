/*
 * Holds a response that Gson maps by the @SerializedName keys and that travels between Android
 * components as a Parcelable. Four parts come from the public constructor; the deep-link flag,
 * marketing cloud id and redemption details are set afterwards through setters. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContextResponse implements Parcelable {


    @SerializedName("API_X_Versions")
    @Expose
    private RewardsInquiryData aPIXVersions;

    @SerializedName("headers")
    @Expose
    private RequestHeaders headers;

    @SerializedName("cards")
    @Expose
    private Cards cards;

    @SerializedName("user")
    @Expose
    private CustomerName user;

    @SerializedName("isDeepLinkFlow")
    @Expose
    private Boolean isDeepLinkFlow;

    @SerializedName("redemptionRes")
    @Expose
    private RewardsRedemptionDetails redemptionRes;

    @SerializedName("marketingcloudid")
    @Expose
    private String marketingcloudid;

    public ContextResponse(RequestHeaders headers,Cards cards, CustomerName user,
                           RewardsInquiryData rewards) {
        this.headers = headers;
        this.cards = cards;
        this.user = user;
        this.aPIXVersions = rewards;
    }

    public void setDeepLinkFlow(Boolean deepLinkFlow) {
        isDeepLinkFlow = deepLinkFlow;
    }

    public void setMarketingCloudId(String mcid){
        marketingcloudid = mcid;
    }

    /**
     * Order must match writeToParcel: flag byte, headers, redemption details, id string, cards,
     * user, versions; reordering either side shifts every later field.
     */
    protected ContextResponse(Parcel in) {
        byte tmpIsDeepLinkFlow = in.readByte();
        // Byte 0 restores null, 1 true and 2 false, so all three states of the Boolean survive.
        isDeepLinkFlow = tmpIsDeepLinkFlow == 0 ? null : tmpIsDeepLinkFlow == 1;
        headers = in.readParcelable(RequestHeaders.class.getClassLoader());
        redemptionRes =  in.readParcelable(RewardsRedemptionDetails.class.getClassLoader());
        marketingcloudid = in.readString();
        cards = in.readParcelable(Cards.class.getClassLoader());
        user = in.readParcelable(CustomerName.class.getClassLoader());
        aPIXVersions = in.readParcelable(RewardsInquiryData.class.getClassLoader());
    }

    public void setRedemptionRes(RewardsRedemptionDetails redemptionRes) {
        this.redemptionRes = redemptionRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the nullable Boolean as one byte: null to 0, true to 1, false to 2.
        dest.writeByte((byte) (isDeepLinkFlow == null ? 0 : isDeepLinkFlow ? 1 : 2));
        dest.writeParcelable(headers, flags);
        dest.writeParcelable(redemptionRes, flags);
        dest.writeString(marketingcloudid);
        dest.writeParcelable(cards, flags);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(aPIXVersions, flags);
    }

    /**
     * Platform hook that rebuilds instances from a Parcel through the protected constructor.
     */
    public static final Creator<ContextResponse> CREATOR = new Creator<ContextResponse>() {
        @Override
        public ContextResponse createFromParcel(Parcel in) {
            return new ContextResponse(in);
        }

        @Override
        public ContextResponse[] newArray(int size) {
            return new ContextResponse[size];
        }
    };

}
