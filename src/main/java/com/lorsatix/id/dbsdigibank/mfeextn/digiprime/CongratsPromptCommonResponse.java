/*
 * Models a JSON response made of display texts, icon strings and nested sections, which Gson fills
 * from keys written in both capitalised and camel-case forms. Every type here is Parcelable, so
 * the data can be passed between Android components. The response holds a list of
 * DigiPrimeWishContainer. Each container has header, footer, button and link strings plus four
 * lists of Section. A Section can nest further Sections through subSections and may carry a
 * MoreDetails. For every type, the Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must always be edited together.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.digiprime;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CongratsPromptCommonResponse extends BaseResponse {

    @SerializedName("DigiPrimeContainer")
    private List<DigiPrimeWishContainer> digiPrimeWishContainer;

    /**
     * Static CREATOR that Android uses to rebuild the response from a Parcel. It delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<CongratsPromptCommonResponse> CREATOR = new Creator<CongratsPromptCommonResponse>() {
        @Override
        public CongratsPromptCommonResponse createFromParcel(Parcel source) {
            return new CongratsPromptCommonResponse(source);
        }

        @Override
        public CongratsPromptCommonResponse[] newArray(int size) {
            return new CongratsPromptCommonResponse[size];
        }
    };

    public CongratsPromptCommonResponse() {
    }

    /**
     * Returns 0 because none of these types write file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first, then the container list. A null list is written as length
        // -1 and comes back as null.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.digiPrimeWishContainer);
    }

    /**
     * Mirrors writeToParcel: super(in) consumes the base fields, then the list is rebuilt with
     * DigiPrimeWishContainer.CREATOR. Reading in any other order would misalign every value.
     */
    protected CongratsPromptCommonResponse(Parcel in) {
        super(in);
        this.digiPrimeWishContainer = in.createTypedArrayList(DigiPrimeWishContainer.CREATOR);
    }

    /**
     * One block of display content. It holds plain strings for headers, footer, buttons, link and
     * apply. Sections are kept in four separate lists ("Sections" and "Section1" to "Section3"),
     * alongside header strings for sections one to three and left-icon strings for the first two.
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
        @SerializedName("footerLink")
        private String footerLink;

        @Expose
        @SerializedName("CTAButton1")
        private String ctaButton1;

        @Expose
        @SerializedName("CTAButton2")
        private String ctaButton2;

        /**
         * "Sections" and "Section1" are different JSON keys that fill different lists. The null
         * initializer means an absent key leaves the getter returning null.
         */
        @Expose
        @SerializedName("Sections")
        private List<Section> sections = null;

        @Expose
        @SerializedName("apply")
        private String apply;

        @Expose
        @SerializedName("Section1")
        private List<Section> sections1;

        @Expose
        @SerializedName("Section2")
        private List<Section> sections2;

        @Expose
        @SerializedName("Section3")
        private List<Section> sections3;

        @Expose
        @SerializedName("section1Header")
        private String section1Header;

        @Expose
        @SerializedName("section1LeftIcon")
        private String section1LeftIcon;

        @Expose
        @SerializedName("section2Header")
        private String section2Header;

        @Expose
        @SerializedName("section2LeftIcon")
        private String section2LeftIcon;

        @Expose
        @SerializedName("section3Header")
        private String section3Header;

        @Expose
        @SerializedName("mainHeaderValue")
        private String mainHeaderValue;

        public DigiPrimeWishContainer() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getApply() {
            return apply;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCtaButton1() {
            return ctaButton1;
        }

        public String getCtaButton2() {
            return ctaButton2;
        }

        public String getFooterLink() {
            return footerLink;
        }

        public String getFooterValue() {
            return footerValue;
        }

        public String getHeaderValue() {
            return headerValue;
        }

        public String getMainHeaderValue() {
            return mainHeaderValue;
        }

        public String getSection1Header() {
            return section1Header;
        }

        public String getSection1LeftIcon() {
            return section1LeftIcon;
        }

        public String getSection2Header() {
            return section2Header;
        }

        public String getSection2LeftIcon() {
            return section2LeftIcon;
        }

        public String getSection3Header() {
            return section3Header;
        }

        public List<Section> getSections() {
            return sections;
        }

        public List<Section> getSections1() {
            return sections1;
        }

        public List<Section> getSections2() {
            return sections2;
        }

        public List<Section> getSections3() {
            return sections3;
        }

        public String getSubheaderValue() {
            return subheaderValue;
        }

        public void setApply(String apply) {
            this.apply = apply;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCtaButton1(String ctaButton1) {
            this.ctaButton1 = ctaButton1;
        }

        public void setCtaButton2(String ctaButton2) {
            this.ctaButton2 = ctaButton2;
        }

        public void setFooterLink(String footerLink) {
            this.footerLink = footerLink;
        }

        public void setFooterValue(String footerValue) {
            this.footerValue = footerValue;
        }

        public void setHeaderValue(String headerValue) {
            this.headerValue = headerValue;
        }

        public void setMainHeaderValue(String mainHeaderValue) {
            this.mainHeaderValue = mainHeaderValue;
        }

        public void setSection1Header(String section1Header) {
            this.section1Header = section1Header;
        }

        public void setSection1LeftIcon(String section1LeftIcon) {
            this.section1LeftIcon = section1LeftIcon;
        }

        public void setSection2Header(String section2Header) {
            this.section2Header = section2Header;
        }

        public void setSection2LeftIcon(String section2LeftIcon) {
            this.section2LeftIcon = section2LeftIcon;
        }

        public void setSection3Header(String section3Header) {
            this.section3Header = section3Header;
        }

        public void setSections(List<Section> sections) {
            this.sections = sections;
        }

        public void setSections1(List<Section> sections1) {
            this.sections1 = sections1;
        }

        public void setSections2(List<Section> sections2) {
            this.sections2 = sections2;
        }

        public void setSections3(List<Section> sections3) {
            this.sections3 = sections3;
        }

        public void setSubheaderValue(String subheaderValue) {
            this.subheaderValue = subheaderValue;
        }

        /**
         * Writes 18 values, with strings and typed lists interleaved. The Parcel constructor reads
         * them back in this exact sequence, so a new field must be inserted at the same position
         * in both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cardName);
            dest.writeString(this.headerValue);
            dest.writeString(this.subheaderValue);
            dest.writeString(this.footerValue);
            dest.writeString(this.footerLink);
            dest.writeString(this.ctaButton1);
            dest.writeString(this.ctaButton2);
            // Each list is written as a length, or -1 for null, followed by every Section through
            // its own writeToParcel. Any nested subSections are therefore written recursively.
            dest.writeTypedList(this.sections);
            dest.writeString(this.apply);
            dest.writeTypedList(this.sections1);
            dest.writeTypedList(this.sections2);
            dest.writeTypedList(this.sections3);
            dest.writeString(this.section1Header);
            dest.writeString(this.section1LeftIcon);
            dest.writeString(this.section2Header);
            dest.writeString(this.section2LeftIcon);
            dest.writeString(this.section3Header);
            dest.writeString(this.mainHeaderValue);
        }

        /**
         * Reads the 18 values in the same order writeToParcel writes them. Each list is rebuilt
         * with Section.CREATOR.
         */
        protected DigiPrimeWishContainer(Parcel in) {
            this.cardName = in.readString();
            this.headerValue = in.readString();
            this.subheaderValue = in.readString();
            this.footerValue = in.readString();
            this.footerLink = in.readString();
            this.ctaButton1 = in.readString();
            this.ctaButton2 = in.readString();
            // createTypedArrayList calls Section.CREATOR once per element. It returns null when
            // the written length was -1, so a null list stays null instead of becoming empty.
            this.sections = in.createTypedArrayList(Section.CREATOR);
            this.apply = in.readString();
            this.sections1 = in.createTypedArrayList(Section.CREATOR);
            this.sections2 = in.createTypedArrayList(Section.CREATOR);
            this.sections3 = in.createTypedArrayList(Section.CREATOR);
            this.section1Header = in.readString();
            this.section1LeftIcon = in.readString();
            this.section2Header = in.readString();
            this.section2LeftIcon = in.readString();
            this.section3Header = in.readString();
            this.mainHeaderValue = in.readString();
        }

        /**
         * Static CREATOR used when a container is read out of a parcel, including inside the
         * response's typed list.
         */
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
     * One entry in a section list. It holds type, header, value, description and icon strings, an
     * optional MoreDetails, and child Sections, so the sections form a tree as deep as the data
     * makes it.
     */
    public static class Section implements Parcelable {

        @Expose
        @SerializedName("SectionListNumber")
        private String sectionListNumber;

        @Expose
        @SerializedName("SectionType")
        private String sectionType;

        @Expose
        @SerializedName("SectionSubTypeContainer")
        private String sectionSubTypeContainer;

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

        /**
         * JSON key "MoreDetails". It is null when the object is absent, and writeToParcel and
         * readParcelable carry that null through the parcel.
         */
        @Expose
        @SerializedName("MoreDetails")
        private MoreDetails moreDetails;

        /**
         * Self-referencing list: the same Section type appears at every level. Parceling walks it
         * recursively, so the nesting depth in the JSON becomes the recursion depth in
         * writeToParcel and in the Parcel constructor.
         */
        @Expose
        @SerializedName("subSections")
        private List<Section> subSections;

        public Section() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public MoreDetails getMoreDetails() {
            return moreDetails;
        }

        public String getSectionListNumber() {
            return sectionListNumber;
        }

        public String getSectionSubTypeContainer() {
            return sectionSubTypeContainer;
        }

        public String getSectionType() {
            return sectionType;
        }

        public String getSectionTypeDesc() {
            return sectionTypeDesc;
        }

        public String getSectionTypeHeader() {
            return sectionTypeHeader;
        }

        public String getSectionTypeIcon() {
            return sectionTypeIcon;
        }

        public String getSectionTypeValue() {
            return sectionTypeValue;
        }

        public List<Section> getSubSections() {
            return subSections;
        }

        public void setMoreDetails(MoreDetails moreDetails) {
            this.moreDetails = moreDetails;
        }

        public void setSectionListNumber(String sectionListNumber) {
            this.sectionListNumber = sectionListNumber;
        }

        public void setSectionSubTypeContainer(String sectionSubTypeContainer) {
            this.sectionSubTypeContainer = sectionSubTypeContainer;
        }

        public void setSectionType(String sectionType) {
            this.sectionType = sectionType;
        }

        public void setSectionTypeDesc(String sectionTypeDesc) {
            this.sectionTypeDesc = sectionTypeDesc;
        }

        public void setSectionTypeHeader(String sectionTypeHeader) {
            this.sectionTypeHeader = sectionTypeHeader;
        }

        public void setSectionTypeIcon(String sectionTypeIcon) {
            this.sectionTypeIcon = sectionTypeIcon;
        }

        public void setSectionTypeValue(String sectionTypeValue) {
            this.sectionTypeValue = sectionTypeValue;
        }

        public void setSubSections(List<Section> subSections) {
            this.subSections = subSections;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sectionListNumber);
            dest.writeString(this.sectionType);
            dest.writeString(this.sectionSubTypeContainer);
            dest.writeString(this.sectionTypeHeader);
            dest.writeString(this.sectionTypeValue);
            dest.writeString(this.sectionTypeDesc);
            dest.writeString(this.sectionTypeIcon);
            // writeParcelable writes the concrete class name and then the fields, or a null marker
            // when moreDetails is null. That name is what readParcelable in the constructor
            // resolves.
            dest.writeParcelable(this.moreDetails, flags);
            dest.writeTypedList(this.subSections);
        }

        protected Section(Parcel in) {
            this.sectionListNumber = in.readString();
            this.sectionType = in.readString();
            this.sectionSubTypeContainer = in.readString();
            this.sectionTypeHeader = in.readString();
            this.sectionTypeValue = in.readString();
            this.sectionTypeDesc = in.readString();
            this.sectionTypeIcon = in.readString();
            // The class loader for MoreDetails is passed so the class name written by
            // writeParcelable can be resolved. A null written there comes back as null.
            this.moreDetails = in.readParcelable(MoreDetails.class.getClassLoader());
            // Recursive step: each child is rebuilt by this same CREATOR, which calls this
            // constructor again for the child's own fields and children.
            this.subSections = in.createTypedArrayList(Section.CREATOR);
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
     * Holds three strings: enable, link and label. enable is a string, not a boolean, so callers
     * have to compare its text to decide anything from it.
     */
    public static class MoreDetails implements Parcelable{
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

        @Override
        public int describeContents() {
            return 0;
        }

        public String getEnable() {
            return enable;
        }

        public String getLabel() {
            return label;
        }

        public String getLink() {
            return link;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLink(String link) {
            this.link = link;
        }

        /**
         * The order is enable, link, label, and the Parcel constructor reads them back in that
         * same order. Reordering one side would swap values, for example putting the link text
         * into label.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
