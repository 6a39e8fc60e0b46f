/*
 * Holds the smart-pricing intro payload. Gson fills each class from the JSON keys named in
 * @SerializedName, and every class implements Parcelable so the whole tree can be written to a
 * Parcel and rebuilt. The response holds an IntroScreen and a LearnMoreScreen. LearnMoreScreen
 * holds a Hyperlink and a list of QuotaContainer, each container holds a list of Segment, and each
 * segment holds a list of Quota. Each writeToParcel writes its fields in a fixed order, and the
 * matching Parcel constructor reads them back in that same order. A field added on one side must
 * be added at the same position on the other.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmartPrincingIntroAPIResponse extends BaseResponse {

    @SerializedName("introScreen")
    @Expose
    private IntroScreen introScreen;

    @SerializedName("learnMoreScreen")
    @Expose
    private LearnMoreScreen learnMoreScreen;

    public IntroScreen getIntroScreen() {
        return introScreen;
    }

    public LearnMoreScreen getLearnMoreScreen() {
        return learnMoreScreen;
    }

    /**
     * Superclass fields go first, then the two screens. writeParcelable records a null marker for
     * a missing screen, and readParcelable turns that marker back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.introScreen, flags);
        dest.writeParcelable(this.learnMoreScreen, flags);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object from a Parcel.
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<SmartPrincingIntroAPIResponse> CREATOR = new Parcelable.Creator<SmartPrincingIntroAPIResponse>() {
        @Override
        public SmartPrincingIntroAPIResponse createFromParcel(Parcel source) {
            return new SmartPrincingIntroAPIResponse(source);
        }

        @Override
        public SmartPrincingIntroAPIResponse[] newArray(int size) {
            return new SmartPrincingIntroAPIResponse[size];
        }
    };

    /**
     * super(in) must run first so the BaseResponse fields are consumed before the two screens,
     * mirroring writeToParcel. Each nested read uses that screen class's own class loader.
     */
    protected SmartPrincingIntroAPIResponse(Parcel in) {
        super(in);
        this.introScreen = in.readParcelable(IntroScreen.class.getClassLoader());
        this.learnMoreScreen = in.readParcelable(LearnMoreScreen.class.getClassLoader());
    }

    /**
     * Gson uses a no-argument constructor when one exists, and then sets the fields directly.
     */
    public SmartPrincingIntroAPIResponse() {

    }

    /**
     * Returns 0 because none of the fields hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Learn-more page content. It has no public constructor, so instances come from Gson or from
     * CREATOR.
     */
    public static class LearnMoreScreen implements Parcelable {

        @SerializedName("header")
        @Expose
        private String header;

        @SerializedName("info")
        @Expose
        private String info;

        @SerializedName("hyperlink")
        @Expose
        private Hyperlink hyperlink;

        @SerializedName("quotaContainer")
        @Expose
        private List<QuotaContainer> quotaContainer = null;


        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public Hyperlink getHyperlink() {
            return hyperlink;
        }

        public void setHyperlink(Hyperlink hyperlink) {
            this.hyperlink = hyperlink;
        }

        public List<QuotaContainer> getQuotaContainer() {
            return quotaContainer;
        }

        public void setQuotaContainer(List<QuotaContainer> quotaContainer) {
            this.quotaContainer = quotaContainer;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order is header, info, hyperlink, then containers. writeTypedList writes each
         * container through its own writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(this.header);
            dest.writeString(this.info);
            dest.writeParcelable(this.hyperlink, flags);
            dest.writeTypedList(this.quotaContainer);
        }


        public static final Creator<LearnMoreScreen> CREATOR = new Creator<LearnMoreScreen>() {
            @Override
            public LearnMoreScreen createFromParcel(Parcel source) {
                return new LearnMoreScreen(source);
            }

            @Override
            public LearnMoreScreen[] newArray(int size) {
                return new LearnMoreScreen[size];
            }
        };

        protected LearnMoreScreen(Parcel in) {
            this.header = in.readString();
            this.info = in.readString();
            this.hyperlink = in.readParcelable(Hyperlink.class.getClassLoader());
            // createTypedArrayList rebuilds each element through QuotaContainer.CREATOR. It
            // returns null when a null list was written, so null survives the round trip.
            this.quotaContainer = in.createTypedArrayList(QuotaContainer.CREATOR);
        }
    }

    /**
     * A label and a url, written and read as two strings in that order.
     */
    public static class Hyperlink implements Parcelable {

        @SerializedName("label")
        @Expose
        private String label;

        @SerializedName("url")
        @Expose
        private String url;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(this.label);
            dest.writeString(this.url);
        }

        public static final Creator<Hyperlink> CREATOR = new Creator<Hyperlink>() {
            @Override
            public Hyperlink createFromParcel(Parcel source) {
                return new Hyperlink(source);
            }

            @Override
            public Hyperlink[] newArray(int size) {
                return new Hyperlink[size];
            }
        };

        protected Hyperlink(Parcel in) {

            this.label = in.readString();
            this.url = in.readString();
        }
    }


    /**
     * Groups segments under a type and a header. Unlike most of its siblings, it has a public
     * no-argument constructor and a readFromParcel method.
     */
    public static class QuotaContainer implements Parcelable {

        @SerializedName("type")
        @Expose
        private String type;

        @SerializedName("header")
        @Expose
        private String header;

        @SerializedName("segments")
        @Expose
        private List<Segment> segments = null;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public List<Segment> getSegments() {
            return segments;
        }

        public void setSegments(List<Segment> segments) {
            this.segments = segments;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(this.type);
            dest.writeString(this.header);
            dest.writeTypedList(this.segments);
        }

        /**
         * Refills an existing instance in the same order as writeToParcel. It repeats the Parcel
         * constructor's body, so any field change has to be made in both places.
         */
        public void readFromParcel(Parcel source) {
            this.type = source.readString();
            this.header = source.readString();
            this.segments = source.createTypedArrayList(Segment.CREATOR);
        }

        public QuotaContainer() {
        }

        protected QuotaContainer(Parcel in) {

            this.type = in.readString();
            this.header = in.readString();
            this.segments = in.createTypedArrayList(Segment.CREATOR);
        }

        public static final Parcelable.Creator<QuotaContainer> CREATOR = new Parcelable.Creator<QuotaContainer>() {
            @Override
            public QuotaContainer createFromParcel(Parcel source) {
                return new QuotaContainer(source);
            }

            @Override
            public QuotaContainer[] newArray(int size) {
                return new QuotaContainer[size];
            }
        };
    }

    /**
     * One segment and subsegment pair together with its list of quotas.
     */
    public static class Segment implements Parcelable {

        @SerializedName("segment")
        @Expose
        private String segment;

        @SerializedName("subsegment")
        @Expose
        private String subsegment;

        @SerializedName("quota")
        @Expose
        private List<Quota> quota = null;

        public String getSegment() {
            return segment;
        }

        public void setSegment(String segment) {
            this.segment = segment;
        }

        public String getSubsegment() {
            return subsegment;
        }

        public void setSubsegment(String subsegment) {
            this.subsegment = subsegment;
        }

        public List<Quota> getQuota() {
            return quota;
        }

        public void setQuota(List<Quota> quota) {
            this.quota = quota;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(this.segment);
            dest.writeString(this.subsegment);
            dest.writeTypedList(this.quota);
        }

        /**
         * Reads segment, subsegment and the quota list in the order writeToParcel wrote them. The
         * list is rebuilt through Quota.CREATOR.
         */
        protected Segment(Parcel in) {
            this.segment = in.readString();
            this.subsegment = in.readString();
            this.quota = in.createTypedArrayList(Quota.CREATOR);
        }

        public static final Parcelable.Creator<Segment> CREATOR = new Parcelable.Creator<Segment>() {
            @Override
            public Segment createFromParcel(Parcel source) {
                return new Segment(source);
            }

            @Override
            public Segment[] newArray(int size) {
                return new Segment[size];
            }
        };
    }

    /**
     * A balance string plus a total quota whose JSON type is left open.
     */
    public static class Quota implements Parcelable {

        @SerializedName("balance")
        @Expose
        private String balance;

        /**
         * Typed as Object, so Gson stores whatever JSON value appears: a number becomes a Double,
         * a string a String, and an object a Map.
         */
        @SerializedName("totalQuota")
        @Expose
        private Object totalQuota;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public Object getTotalQuota() {
            return totalQuota;
        }

        public void setTotalQuota(Object totalQuota) {
            this.totalQuota = totalQuota;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(this.balance);
            // writeValue tags the value with its runtime type so readValue can rebuild it. It
            // throws for a type that Parcel cannot write.
            dest.writeValue(this.totalQuota);

        }

        public Quota() {
        }

        /**
         * Mirrors the Parcel constructor below. A change to the field order has to be made in
         * writeToParcel, here and there together.
         */
        public void readFromParcel(Parcel source) {
            this.balance = source.readString();
            this.totalQuota = source.readValue(Object.class.getClassLoader());
        }

        protected Quota(Parcel in) {
            this.balance = in.readString();
            this.totalQuota = in.readValue(Object.class.getClassLoader());
        }

        public static final Parcelable.Creator<Quota> CREATOR = new Parcelable.Creator<Quota>() {
            @Override
            public Quota createFromParcel(Parcel source) {
                return new Quota(source);
            }

            @Override
            public Quota[] newArray(int size) {
                return new Quota[size];
            }
        };
    }

    /**
     * Intro page texts and an image URL. All four are strings, parcelled in declaration order.
     */
    public static class IntroScreen implements Parcelable {

        @SerializedName("header")
        @Expose
        private String header;

        @SerializedName("imageUrl")
        @Expose
        private String imageUrl;

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("buttonText")
        @Expose
        private String buttonText;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.header);
            dest.writeString(this.imageUrl);
            dest.writeString(this.description);
            dest.writeString(this.buttonText);
        }

        /**
         * Reads header, imageUrl, description and buttonText in exactly the order writeToParcel
         * wrote them.
         */
        protected IntroScreen(Parcel in) {
            this.header = in.readString();
            this.imageUrl = in.readString();
            this.description = in.readString();
            this.buttonText = in.readString();
        }

        public static final Parcelable.Creator<IntroScreen> CREATOR = new Parcelable.Creator<IntroScreen>() {
            @Override
            public IntroScreen createFromParcel(Parcel source) {
                return new IntroScreen(source);
            }

            @Override
            public IntroScreen[] newArray(int size) {
                return new IntroScreen[size];
            }
        };
    }
}
