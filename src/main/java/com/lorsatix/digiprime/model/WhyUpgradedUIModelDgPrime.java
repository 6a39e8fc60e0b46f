/*
 * Maps a JSON payload into a tree of plain objects: a list of containers, each with header,
 * subheader, footer, two call-to-action strings, an apply string and two lists of sections, where
 * each section may hold a MoreDetails record. Gson fills the fields through their @SerializedName
 * keys, and the Parcelable code writes the same tree into a Parcel and back. Parceling runs
 * top-down: the outer list writes each container, each container writes its two section lists, and
 * each section writes its optional MoreDetails. Every reading constructor must consume values in
 * exactly the order its writeToParcel produced them.
 */
package com.lorsatix.digiprime.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WhyUpgradedUIModelDgPrime extends DgPrimeBaseDataModel implements Parcelable {
    /**
     * Null until Gson or the setter supplies it; a null list survives parceling because
     * writeTypedList writes -1 and createTypedArrayList turns that back into null.
     */
    @SerializedName("DigiPrimeContainer")
    private List<DigiPrimeWishContainer> digiPrimeWishContainer;

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<WhyUpgradedUIModelDgPrime> CREATOR = new Creator<WhyUpgradedUIModelDgPrime>() {
        @Override
        public WhyUpgradedUIModelDgPrime createFromParcel(Parcel in) {
            return new WhyUpgradedUIModelDgPrime(in);
        }

        @Override
        public WhyUpgradedUIModelDgPrime[] newArray(int size) {
            return new WhyUpgradedUIModelDgPrime[size];
        }
    };

    public List<DigiPrimeWishContainer> getDigiPrimeWishContainer() {
        return digiPrimeWishContainer;
    }

    public void setDigiPrimeWishContainer(List<DigiPrimeWishContainer> digiPrimeWishContainer) {
        this.digiPrimeWishContainer = digiPrimeWishContainer;
    }

    @Override
    public int describeContents() {
        // Zero because nothing in this tree writes a file descriptor; the nested classes return 0
        // for the same reason.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count and then each container's own writeToParcel output; for two
        // containers that is 2, then both containers in list order.
        dest.writeTypedList(digiPrimeWishContainer);
    }

    protected WhyUpgradedUIModelDgPrime(Parcel in) {
        // Rebuilds the list with DigiPrimeWishContainer.CREATOR, which must match the element type
        // written by writeToParcel.
        digiPrimeWishContainer = in.createTypedArrayList(DigiPrimeWishContainer.CREATOR);
    }

    /**
     * Lets Gson and calling code build an empty instance; the list stays null until set.
     */
    public WhyUpgradedUIModelDgPrime() {
    }

    /**
     * One entry of the outer list: flat strings, two Section lists and an apply string, each
     * filled from the JSON key on its field.
     */
    public static class DigiPrimeWishContainer implements Parcelable {
        @SerializedName("cardName")
        @Expose
        private String cardName;

        @SerializedName("headerValue")
        @Expose
        private String headerValue;

        @SerializedName("subheaderValue")
        @Expose
        private String subheaderValue;

        @SerializedName("footerValue")
        @Expose
        private String footerValue;

        @SerializedName("CTAButton1")
        @Expose
        private String ctaButton1;

        @SerializedName("CTAButton2")
        @Expose
        private String ctaButton2;

        /**
         * The explicit null matches the default, so the list stays null when the JSON has no
         * Section1 key; Section2 behaves the same.
         */
        @SerializedName("Section1")
        @Expose
        private List<Section> section1 = null;

        @SerializedName("Section2")
        @Expose
        private List<Section> section2 = null;

        @SerializedName("apply")
        @Expose
        private String apply;

        /**
         * Used by createTypedArrayList in the outer class to rebuild each container from its slice
         * of the parcel.
         */
        public static final Creator<DigiPrimeWishContainer> CREATOR = new Creator<DigiPrimeWishContainer>() {
            @Override
            public DigiPrimeWishContainer createFromParcel(Parcel in) {
                return new DigiPrimeWishContainer(in);
            }

            @Override
            public DigiPrimeWishContainer[] newArray(int size) {
                return new DigiPrimeWishContainer[size];
            }
        };

        public String getApply() {
            return apply;
        }

        public void setApply(String apply) {
            this.apply = apply;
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

        public int describeContents() {
            return 0;
        }

        /**
         * Field order here is a contract with the Parcel constructor: six strings, section1,
         * section2, then apply. Example: with section1 holding 2 sections and section2 null, the
         * parcel receives the six strings, the count 2 and both sections, then -1, then apply.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cardName);
            dest.writeString(headerValue);
            dest.writeString(subheaderValue);
            dest.writeString(footerValue);
            dest.writeString(ctaButton1);
            dest.writeString(ctaButton2);
            dest.writeTypedList(section1);
            dest.writeTypedList(section2);
            dest.writeString(apply);
        }

        /**
         * Reads in the same order writeToParcel wrote; moving or adding a field on one side only
         * would shift every later read onto the wrong value.
         */
        protected DigiPrimeWishContainer(Parcel in) {
            cardName = in.readString();
            headerValue = in.readString();
            subheaderValue = in.readString();
            footerValue = in.readString();
            ctaButton1 = in.readString();
            ctaButton2 = in.readString();
            // Both section lists use Section.CREATOR, and a -1 count written for a null list comes
            // back as null rather than an empty list.
            section1 = in.createTypedArrayList(Section.CREATOR);
            section2 = in.createTypedArrayList(Section.CREATOR);
            apply = in.readString();
        }

        public DigiPrimeWishContainer() {
        }
    }

    /**
     * A single section of a container; six flat strings plus a nested MoreDetails that is parceled
     * as an object rather than as strings.
     */
    public static class Section implements Parcelable {
        @SerializedName("SectionType")
        @Expose
        private String sectionType;
        @SerializedName("SectionSubTypeContainer")
        @Expose
        private String sectionSubTypeContainer;
        @SerializedName("SectionTypeHeader")
        @Expose
        private String  SectionTypeHeader;
        @SerializedName("SectionTypeValue")
        @Expose
        private String sectionTypeValue;
        @SerializedName("SectionTypeDesc")
        @Expose
        private String sectionTypeDesc;
        @SerializedName("SectionTypeIcon")
        @Expose
        private String sectionTypeIcon;

        /**
         * Stays null when the JSON has no MoreDetails key, and a null value is parceled and
         * restored as null.
         */
        @SerializedName("MoreDetails")
        @Expose
        private MoreDetails moreDetails;

        /**
         * Used by createTypedArrayList in DigiPrimeWishContainer for both section lists.
         */
        public static final Creator<Section> CREATOR = new Creator<Section>() {
            @Override
            public Section createFromParcel(Parcel in) {
                return new Section(in);
            }

            @Override
            public Section[] newArray(int size) {
                return new Section[size];
            }
        };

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

        public MoreDetails getMoreDetails() {
            return moreDetails;
        }

        public void setMoreDetails(MoreDetails moreDetails) {
            this.moreDetails = moreDetails;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sectionType);
            dest.writeString(sectionSubTypeContainer);
            dest.writeString(SectionTypeHeader);
            dest.writeString(sectionTypeValue);
            dest.writeString(sectionTypeDesc);
            dest.writeString(sectionTypeIcon);
            // writeParcelable records the class name before the contents so the reader can pick
            // the right CREATOR; a null value is written as a null name and read back as null.
            dest.writeParcelable(moreDetails, flags);
        }

        protected Section(Parcel in) {
            sectionType = in.readString();
            sectionSubTypeContainer = in.readString();
            SectionTypeHeader = in.readString();
            sectionTypeValue = in.readString();
            sectionTypeDesc = in.readString();
            sectionTypeIcon = in.readString();
            // Passing MoreDetails' class loader lets the class named in the parcel be resolved
            // when unparceling.
            moreDetails = in.readParcelable(MoreDetails.class.getClassLoader());
        }

        public Section() {
        }
    }

    /**
     * Optional link data for a section; enable is a String rather than a boolean, so it holds
     * whatever text the JSON supplied.
     */
    public static class MoreDetails implements Parcelable {
        @SerializedName("enable")
        @Expose
        private String enable;

        @SerializedName("link")
        @Expose
        private String link;

        @SerializedName("label")
        @Expose
        private String label;

        /**
         * Reached through the class name that Section's writeParcelable stores in the parcel.
         */
        public static final Creator<MoreDetails> CREATOR = new Creator<MoreDetails>() {
            @Override
            public MoreDetails createFromParcel(Parcel in) {
                return new MoreDetails(in);
            }

            @Override
            public MoreDetails[] newArray(int size) {
                return new MoreDetails[size];
            }
        };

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

        public int describeContents() {
            return 0;
        }

        /**
         * Three strings in the fixed order enable, link, label, which the Parcel constructor reads
         * back in the same order.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(enable);
            dest.writeString(link);
            dest.writeString(label);
        }

        protected MoreDetails(Parcel in) {
            enable = in.readString();
            link = in.readString();
            label = in.readString();
        }

        public MoreDetails() {
        }
    }
}
