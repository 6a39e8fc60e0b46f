/*
 * Models a JSON reply as a tree of plain objects that Gson fills by their @SerializedName keys: a
 * list of containers, each holding display strings and two lists of sections, and each section
 * holding strings and one optional link block. Every level is also Parcelable, so the whole tree
 * can be flattened into a Parcel and rebuilt, for example to carry it in an Intent or Bundle.
 * Flattening walks down the tree. The outer list goes through writeTypedList, which calls each
 * container's writeToParcel, which writes its sections, which write their link block. Rebuilding
 * runs the same path through each class's CREATOR and protected Parcel constructor, so in every
 * class the write order and the read order must match field for field.
 */
package com.lorsatix.digiprime_extn.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the container list is written to the parcel, so nothing inherited from BaseResponse is
 * carried across by writeToParcel or rebuilt by the Parcel constructor.
 */
public class WhyUpgradedResponse extends BaseResponse implements Parcelable {

    /**
     * Filled by Gson from the DigiPrimeContainer key and left null when that key is absent; a null
     * list goes through the parcel and comes back as null.
     */
    @SerializedName("DigiPrimeContainer")
    private List<DigiPrimeWishContainer> digiPrimeWishContainer;

    public WhyUpgradedResponse() {
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it changes this
     * response.
     */
    public List<DigiPrimeWishContainer> getDigiPrimeWishContainer() {
        return digiPrimeWishContainer;
    }

    public void setDigiPrimeWishContainer(List<DigiPrimeWishContainer> digiPrimeWishContainer) {
        this.digiPrimeWishContainer = digiPrimeWishContainer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list size, or -1 for null, and then each container through its
        // own writeToParcel, so the inner records sit nested inside this one parcel.
        dest.writeTypedList(this.digiPrimeWishContainer);
    }

    protected WhyUpgradedResponse(Parcel in) {
        // Must mirror writeToParcel. createTypedArrayList reads the size and rebuilds each entry
        // through DigiPrimeWishContainer.CREATOR, returning null when -1 was written, so a null
        // list stays null and an empty list stays empty.
        this.digiPrimeWishContainer = in.createTypedArrayList(DigiPrimeWishContainer.CREATOR);
    }

    /**
     * Parcel, Bundle and Intent extras use this to rebuild the type, and newArray lets the
     * framework allocate typed arrays of it.
     */
    public static final Creator<WhyUpgradedResponse> CREATOR = new Creator<WhyUpgradedResponse>() {
        @Override
        public WhyUpgradedResponse createFromParcel(Parcel source) {
            return new WhyUpgradedResponse(source);
        }

        @Override
        public WhyUpgradedResponse[] newArray(int size) {
            return new WhyUpgradedResponse[size];
        }
    };

    public static class DigiPrimeWishContainer implements Parcelable {
        @Expose
        @SerializedName("cardName")
        private String cardName;
        @Expose
        @SerializedName("headerValue")
        private String headerValue;
        @Expose
        @SerializedName("subheaderValue")
        private String subheaderValue;
        @Expose
        @SerializedName("footerValue")
        private String footerValue;
        @Expose
        @SerializedName("CTAButton1")
        private String ctaButton1;
        @Expose
        @SerializedName("CTAButton2")
        private String ctaButton2;
        /**
         * Both section lists start null and stay null when the JSON omits their key, so callers
         * need a null check before iterating.
         */
        @Expose
        @SerializedName("Section1")
        private List<Section> section1 = null;
        @Expose
        @SerializedName("Section2")
        private List<Section> section2 = null;
        @Expose
        @SerializedName("apply")
        private String apply;

        public DigiPrimeWishContainer() {
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getHeaderValue() {
            return headerValue;
        }

        public void setHeaderValue(String headerValue) {
            this.headerValue = headerValue;
        }

        public String getSubheaderValue() {
            return subheaderValue;
        }

        public void setSubheaderValue(String subheaderValue) {
            this.subheaderValue = subheaderValue;
        }

        public String getFooterValue() {
            return footerValue;
        }

        public void setFooterValue(String footerValue) {
            this.footerValue = footerValue;
        }

        public String getCtaButton1() {
            return ctaButton1;
        }

        public void setCtaButton1(String ctaButton1) {
            this.ctaButton1 = ctaButton1;
        }

        public String getCtaButton2() {
            return ctaButton2;
        }

        public void setCtaButton2(String ctaButton2) {
            this.ctaButton2 = ctaButton2;
        }

        public List<Section> getSection1() {
            return section1;
        }

        public void setSection1(List<Section> section1) {
            this.section1 = section1;
        }

        public List<Section> getSection2() {
            return section2;
        }

        public void setSection2(List<Section> section2) {
            this.section2 = section2;
        }

        public String getApply() {
            return apply;
        }

        public void setApply(String apply) {
            this.apply = apply;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The nine writes follow declaration order and must match the constructor's reads one
            // for one; adding a field in only one of the two places shifts every later read onto
            // the wrong value.
            dest.writeString(this.cardName);
            dest.writeString(this.headerValue);
            dest.writeString(this.subheaderValue);
            dest.writeString(this.footerValue);
            dest.writeString(this.ctaButton1);
            dest.writeString(this.ctaButton2);
            // For example, if section1 holds two entries and section2 is null, this writes 2, then
            // two Section records, then -1, and the constructor reads back a two-item list and
            // null.
            dest.writeTypedList(this.section1);
            dest.writeTypedList(this.section2);
            dest.writeString(this.apply);
        }

        protected DigiPrimeWishContainer(Parcel in) {
            this.cardName = in.readString();
            this.headerValue = in.readString();
            this.subheaderValue = in.readString();
            this.footerValue = in.readString();
            this.ctaButton1 = in.readString();
            this.ctaButton2 = in.readString();
            this.section1 = in.createTypedArrayList(Section.CREATOR);
            this.section2 = in.createTypedArrayList(Section.CREATOR);
            this.apply = in.readString();
        }

        public static final Creator<DigiPrimeWishContainer> CREATOR = new Creator<DigiPrimeWishContainer>() {
            @Override
            public DigiPrimeWishContainer createFromParcel(Parcel source) {
                return new DigiPrimeWishContainer(source);
            }

            @Override
            public DigiPrimeWishContainer[] newArray(int size) {
                return new DigiPrimeWishContainer[size];
            }
        };
    }

    /**
     * One row of a section list, made of five strings, a nested MoreDetails block and
     * sectionSubTypeContainer, which is kept here as a plain string.
     */
    public static class Section implements Parcelable {
        @Expose
        @SerializedName("SectionType")
        private String sectionType;
        @Expose
        @SerializedName("SectionTypeHeader")
        private String sectionTypeHeader;
        @Expose
        @SerializedName("SectionTypeValue")
        private String sectionTypeValue;
        @Expose
        @SerializedName("SectionTypeDesc")
        private String sectionTypeDesc;
        @Expose
        @SerializedName("SectionTypeIcon")
        private String sectionTypeIcon;
        @Expose
        @SerializedName("MoreDetails")
        private MoreDetails moreDetails;
        @Expose
        @SerializedName("SectionSubTypeContainer")
        private String sectionSubTypeContainer;

        public Section() {
        }

        public String getSectionType() {
            return sectionType;
        }

        public void setSectionType(String sectionType) {
            this.sectionType = sectionType;
        }

        public String getSectionTypeHeader() {
            return sectionTypeHeader;
        }

        public void setSectionTypeHeader(String sectionTypeHeader) {
            this.sectionTypeHeader = sectionTypeHeader;
        }

        public String getSectionTypeValue() {
            return sectionTypeValue;
        }

        public void setSectionTypeValue(String sectionTypeValue) {
            this.sectionTypeValue = sectionTypeValue;
        }

        public String getSectionTypeDesc() {
            return sectionTypeDesc;
        }

        public void setSectionTypeDesc(String sectionTypeDesc) {
            this.sectionTypeDesc = sectionTypeDesc;
        }

        public String getSectionTypeIcon() {
            return sectionTypeIcon;
        }

        public void setSectionTypeIcon(String sectionTypeIcon) {
            this.sectionTypeIcon = sectionTypeIcon;
        }

        public MoreDetails getMoreDetails() {
            return moreDetails;
        }

        public void setMoreDetails(MoreDetails moreDetails) {
            this.moreDetails = moreDetails;
        }

        public String getSectionSubTypeContainer() {
            return sectionSubTypeContainer;
        }

        public void setSectionSubTypeContainer(String sectionSubTypeContainer) {
            this.sectionSubTypeContainer = sectionSubTypeContainer;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sectionType);
            // sectionSubTypeContainer is written second, out of declaration order. The constructor
            // also reads it second, and any change must keep both in step.
            dest.writeString(this.sectionSubTypeContainer);
            dest.writeString(this.sectionTypeHeader);
            dest.writeString(this.sectionTypeValue);
            dest.writeString(this.sectionTypeDesc);
            dest.writeString(this.sectionTypeIcon);
            // writeParcelable writes the class name before the fields, or a null marker when
            // moreDetails is null, so an absent block comes back as null.
            dest.writeParcelable(this.moreDetails, flags);
        }

        protected Section(Parcel in) {
            this.sectionType = in.readString();
            this.sectionSubTypeContainer = in.readString();
            this.sectionTypeHeader = in.readString();
            this.sectionTypeValue = in.readString();
            this.sectionTypeDesc = in.readString();
            this.sectionTypeIcon = in.readString();
            // The MoreDetails class loader lets readParcelable resolve the written class name and
            // call its CREATOR; the result is null when null was written.
            this.moreDetails = in.readParcelable(MoreDetails.class.getClassLoader());
        }

        public static final Creator<Section> CREATOR = new Creator<Section>() {
            @Override
            public Section createFromParcel(Parcel source) {
                return new Section(source);
            }

            @Override
            public Section[] newArray(int size) {
                return new Section[size];
            }
        };
    }

    /**
     * An optional link block of a section, whose enable, link and label values are all kept as
     * strings exactly as the JSON gives them.
     */
    public static class MoreDetails implements Parcelable {
        @Expose
        @SerializedName("enable")
        private String enable;
        @Expose
        @SerializedName("link")
        private String link;
        @Expose
        @SerializedName("label")
        private String label;

        public MoreDetails() {
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three strings in fixed order that the constructor reads back in the same order; a
            // null string written here is read back as null.
            dest.writeString(this.enable);
            dest.writeString(this.link);
            dest.writeString(this.label);
        }

        protected MoreDetails(Parcel in) {
            this.enable = in.readString();
            this.link = in.readString();
            this.label = in.readString();
        }

        public static final Creator<MoreDetails> CREATOR = new Creator<MoreDetails>() {
            @Override
            public MoreDetails createFromParcel(Parcel source) {
                return new MoreDetails(source);
            }

            @Override
            public MoreDetails[] newArray(int size) {
                return new MoreDetails[size];
            }
        };
    }
}
