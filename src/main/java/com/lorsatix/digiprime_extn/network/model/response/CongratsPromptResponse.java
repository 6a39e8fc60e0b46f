/*
 * Holds a prompt reply as Gson maps it from JSON and lets it travel inside an Android Parcel. The
 * top-level list of containers is read from the key "DigiPrimeContainer". Each container carries
 * display strings and a list of Section, and each Section carries strings plus a MoreDetails
 * object of the UI model's type. Every Parcelable here writes its fields in a fixed order, its
 * Parcel constructor reads them back in that same order, and each class's CREATOR lets Parcel
 * rebuild it. PrimeUIModelConverter reads these objects through their getters.
 */
package com.lorsatix.digiprime_extn.network.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CongratsPromptResponse extends BaseResponse implements Parcelable {


    /**
     * Gson matches on this key, not on the field name, so only a change to this string alters
     * which JSON member fills the list.
     */
    @SerializedName("DigiPrimeContainer")
    private List<CongratsPromptResponse.DigiPrimeWishContainer> digiPrimeWishContainer;

    public List<CongratsPromptResponse.DigiPrimeWishContainer> getDigiPrimeWishContainer() {
        return digiPrimeWishContainer;
    }

    public void setDigiPrimeWishContainer(List<CongratsPromptResponse.DigiPrimeWishContainer> digiPrimeWishContainer) {
        this.digiPrimeWishContainer = digiPrimeWishContainer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the container list is written; fields inherited from BaseResponse are not part of the
     * Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.digiPrimeWishContainer);
    }

    public CongratsPromptResponse() {
    }

    /**
     * writeTypedList marks a null list and createTypedArrayList then returns null, so a missing
     * list comes back as null rather than empty.
     */
    protected CongratsPromptResponse(Parcel in) {
        this.digiPrimeWishContainer = in.createTypedArrayList(DigiPrimeWishContainer.CREATOR);
    }

    /**
     * Parcel looks up this static CREATOR field to rebuild the object; newArray supplies typed
     * arrays for array reads.
     */
    public static final Parcelable.Creator<CongratsPromptResponse> CREATOR = new Parcelable.Creator<CongratsPromptResponse>() {
        @Override
        public CongratsPromptResponse createFromParcel(Parcel source) {
            return new CongratsPromptResponse(source);
        }

        @Override
        public CongratsPromptResponse[] newArray(int size) {
            return new CongratsPromptResponse[size];
        }
    };



    /**
     * One prompt card: header, subheader and footer text, two button strings, a card name, an
     * apply value and its sections. Every field is a string except the section list.
     */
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
         * Starts as null, so a reply without "Sections" leaves it null. The converter needs the
         * first container's list to be present.
         */
        @Expose
        @SerializedName("Sections")
        private List<CongratsPromptResponse.Section> sections = null;
        @Expose
        @SerializedName("apply")
        private String apply;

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

        public List<CongratsPromptResponse.Section> getSections() {
            return sections;
        }

        public void setSections(List<CongratsPromptResponse.Section> sections) {
            this.sections = sections;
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

        /**
         * Write order is cardName, headerValue, subheaderValue, footerValue, ctaButton1,
         * ctaButton2, sections, apply. The Parcel constructor must read in exactly this order,
         * because Parcel stores values by position, not by name. A swap would put one string into
         * another field or misread the list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cardName);
            dest.writeString(this.headerValue);
            dest.writeString(this.subheaderValue);
            dest.writeString(this.footerValue);
            dest.writeString(this.ctaButton1);
            dest.writeString(this.ctaButton2);
            dest.writeTypedList(this.sections);
            dest.writeString(this.apply);
        }

        public DigiPrimeWishContainer() {
        }

        /**
         * Sections are rebuilt with Section.CREATOR, so Section's own write and read order must
         * match as well.
         */
        protected DigiPrimeWishContainer(Parcel in) {
            this.cardName = in.readString();
            this.headerValue = in.readString();
            this.subheaderValue = in.readString();
            this.footerValue = in.readString();
            this.ctaButton1 = in.readString();
            this.ctaButton2 = in.readString();
            this.sections = in.createTypedArrayList(Section.CREATOR);
            this.apply = in.readString();
        }

        public static final Parcelable.Creator<DigiPrimeWishContainer> CREATOR = new Parcelable.Creator<DigiPrimeWishContainer>() {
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
     * One section of a card. Its moreDetails field uses CongratsPromptUIModelDgPrime.MoreDetails,
     * the UI model's type, and the converter copies from that class.
     */
    public static class Section implements Parcelable {
        @Expose
        @SerializedName("SectionType")
        private String sectionType;
        @Expose
        @SerializedName("SectionSubTypeContainer")
        private String sectionSubTypeContainer;
        @Expose
        @SerializedName("SectionTypeHeader")
        private String SectionTypeHeader;
        @Expose
        @SerializedName("SectionTypeValue")
        private String sectionTypeValue;
        @Expose
        @SerializedName("SectionTypeDesc")
        private String sectionTypeDesc;
        @Expose
        @SerializedName("SectionTypeIcon")
        private String sectionTypeIcon;
        /**
         * Gson fills this from the "MoreDetails" object straight into the UI model class; a reply
         * without that key leaves it null.
         */
        @Expose
        @SerializedName("MoreDetails")
        private CongratsPromptUIModelDgPrime.MoreDetails moreDetails;

        public String getSectionType() {
            return sectionType;
        }

        public void setSectionType(String sectionType) {
            this.sectionType = sectionType;
        }

        public String getSectionSubTypeContainer() {
            return sectionSubTypeContainer;
        }

        public void setSectionSubTypeContainer(String sectionSubTypeContainer) {
            this.sectionSubTypeContainer = sectionSubTypeContainer;
        }

        public String getSectionTypeHeader() {
            return SectionTypeHeader;
        }

        public void setSectionTypeHeader(String sectionTypeHeader) {
            this.SectionTypeHeader = sectionTypeHeader;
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

        public CongratsPromptUIModelDgPrime.MoreDetails getMoreDetails() {
            return moreDetails;
        }

        public void setMoreDetails(CongratsPromptUIModelDgPrime.MoreDetails moreDetails) {
            this.moreDetails = moreDetails;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The six strings go first, then moreDetails via writeParcelable, which records the
         * object's class name so readParcelable can find its CREATOR. A null moreDetails is
         * written as null and read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sectionType);
            dest.writeString(this.sectionSubTypeContainer);
            dest.writeString(this.SectionTypeHeader);
            dest.writeString(this.sectionTypeValue);
            dest.writeString(this.sectionTypeDesc);
            dest.writeString(this.sectionTypeIcon);
            dest.writeParcelable(this.moreDetails, flags);
        }

        public Section() {
        }

        protected Section(Parcel in) {
            this.sectionType = in.readString();
            this.sectionSubTypeContainer = in.readString();
            this.SectionTypeHeader = in.readString();
            this.sectionTypeValue = in.readString();
            this.sectionTypeDesc = in.readString();
            this.sectionTypeIcon = in.readString();
            // The UI MoreDetails class loader is passed so readParcelable can resolve the class
            // name written by writeToParcel.
            this.moreDetails = in.readParcelable(CongratsPromptUIModelDgPrime.MoreDetails.class.getClassLoader());
        }

        public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {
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
     * Holds three strings, with enable a String rather than a boolean. Parcel order is enable,
     * link, label in both directions.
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
            dest.writeString(this.enable);
            dest.writeString(this.link);
            dest.writeString(this.label);
        }

        public MoreDetails() {
        }

        protected MoreDetails(Parcel in) {
            this.enable = in.readString();
            this.link = in.readString();
            this.label = in.readString();
        }

        public static final Parcelable.Creator<MoreDetails> CREATOR = new Parcelable.Creator<MoreDetails>() {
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
