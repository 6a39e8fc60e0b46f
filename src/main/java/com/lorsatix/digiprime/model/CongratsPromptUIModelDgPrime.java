/*
 * Gson-mapped, Parcelable model tree for DigiPrime prompt screens. The root holds a list of
 * DigiPrimeWishContainer cards; each card carries display strings plus up to four lists of
 * Section. Each Section may hold a MoreDetails link block and its own nested subSections. JSON
 * fills the tree through the SerializedName keys, and the Parcel methods let the same tree be
 * passed between Android components. Every writeToParcel must write fields in exactly the order
 * its Parcel constructor reads them, because a Parcel stores values by position, not by name.
 */
package com.lorsatix.digiprime.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree; messageCode and code come from DgPrimeBaseDataModel, but only the card list is
 * written to a Parcel, so those two arrive null after unparceling.
 */
public class CongratsPromptUIModelDgPrime extends DgPrimeBaseDataModel implements Parcelable {
    /**
     * Maps the JSON key DigiPrimeContainer; null when the key is absent, since nothing initializes
     * it.
     */
    @SerializedName("DigiPrimeContainer")
    private List<DigiPrimeWishContainer> digiPrimeWishContainer;

    public CongratsPromptUIModelDgPrime() {
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances;
     * createFromParcel delegates to the protected Parcel constructor at the end of the class.
     */
    public static final Creator<CongratsPromptUIModelDgPrime> CREATOR = new Creator<CongratsPromptUIModelDgPrime>() {
        @Override
        public CongratsPromptUIModelDgPrime createFromParcel(Parcel in) {
            return new CongratsPromptUIModelDgPrime(in);
        }

        @Override
        public CongratsPromptUIModelDgPrime[] newArray(int size) {
            return new CongratsPromptUIModelDgPrime[size];
        }
    };

    public List<DigiPrimeWishContainer> getDigiPrimeWishContainer() {
        return digiPrimeWishContainer;
    }

    public void setDigiPrimeWishContainer(List<DigiPrimeWishContainer> digiPrimeWishContainer) {
        this.digiPrimeWishContainer = digiPrimeWishContainer;
    }

    /**
     * One card of prompt content: header, subheader, footer text and link, two call-to-action
     * labels, and section lists with optional headers and icons, all kept as the raw strings the
     * JSON supplies.
     */
    public static class DigiPrimeWishContainer implements Parcelable {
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
        /**
         * Each card field carries Expose, so it is kept when Gson is configured to handle only
         * exposed fields.
         */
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
         * The explicit null matches the Gson default; a card without a Sections key keeps null,
         * which writeTypedList encodes as a marker and createTypedArrayList restores as null, not
         * as an empty list.
         */
        @Expose
        @SerializedName("Sections")
        private List<Section> sections = null;
        @Expose
        @SerializedName("apply")
        private String apply;
        /**
         * Section1 to Section3 are separate JSON keys with their own section1Header to
         * section3Header strings; only sections 1 and 2 have a left icon field.
         */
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

        /**
         * Reads fields in the exact order writeToParcel writes them: seven strings, the Sections
         * list, apply, the three numbered lists, then the five section header and icon strings and
         * mainHeaderValue. Adding a field means inserting it at the same position in both methods;
         * otherwise every later value shifts and lists are read from string data.
         */
        protected DigiPrimeWishContainer(Parcel in) {
            cardName = in.readString();
            headerValue = in.readString();
            subheaderValue = in.readString();
            footerValue = in.readString();
            footerLink = in.readString();
            ctaButton1 = in.readString();
            ctaButton2 = in.readString();
            // createTypedArrayList first reads the count written by writeTypedList; a count of -1
            // yields null and 0 yields an empty ArrayList, so null and empty lists stay distinct
            // across the Parcel.
            sections = in.createTypedArrayList(Section.CREATOR);
            apply = in.readString();
            sections1 = in.createTypedArrayList(Section.CREATOR);
            sections2 = in.createTypedArrayList(Section.CREATOR);
            sections3 = in.createTypedArrayList(Section.CREATOR);
            section1Header = in.readString();
            section1LeftIcon = in.readString();
            section2Header = in.readString();
            section2LeftIcon = in.readString();
            section3Header = in.readString();
            mainHeaderValue = in.readString();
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

        public String getFooterLink() {
            return footerLink;
        }

        public void setFooterLink(String footerLink) {
            this.footerLink = footerLink;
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

        public List<Section> getSections() {
            return sections;
        }

        public void setSections(List<Section> sections) {
            this.sections = sections;
        }

        public String getApply() {
            return apply;
        }

        public void setApply(String message) {
            this.apply = message;
        }

        public List<Section> getSections1() {
            return sections1;
        }

        public void setSections1(List<Section> sections1) {
            this.sections1 = sections1;
        }

        public List<Section> getSections2() {
            return sections2;
        }

        public void setSections2(List<Section> sections2) {
            this.sections2 = sections2;
        }

        public List<Section> getSections3() {
            return sections3;
        }

        public void setSections3(List<Section> sections3) {
            this.sections3 = sections3;
        }

        public String getSection1Header() {
            return section1Header;
        }

        public void setSection1Header(String section1Header) {
            this.section1Header = section1Header;
        }

        public String getSection1LeftIcon() {
            return section1LeftIcon;
        }

        public void setSection1LeftIcon(String section1LeftIcon) {
            this.section1LeftIcon = section1LeftIcon;
        }

        public String getSection2Header() {
            return section2Header;
        }

        public void setSection2Header(String section2Header) {
            this.section2Header = section2Header;
        }

        public String getSection2LeftIcon() {
            return section2LeftIcon;
        }

        public void setSection2LeftIcon(String section2LeftIcon) {
            this.section2LeftIcon = section2LeftIcon;
        }

        public String getSection3Header() {
            return section3Header;
        }

        public void setSection3Header(String section3Header) {
            this.section3Header = section3Header;
        }

        public String getMainHeaderValue() {
            return mainHeaderValue;
        }

        public void setMainHeaderValue(String mainHeaderValue) {
            this.mainHeaderValue = mainHeaderValue;
        }


        /**
         * Zero means no file descriptors are held in the parceled data.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must mirror the Parcel constructor above field for field; for example, a card with two
         * Sections writes cardName and six more strings, then the list size 2 and each Section's
         * own fields in turn.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cardName);
            dest.writeString(headerValue);
            dest.writeString(subheaderValue);
            dest.writeString(footerValue);
            dest.writeString(footerLink);
            dest.writeString(ctaButton1);
            dest.writeString(ctaButton2);
            dest.writeTypedList(sections);
            dest.writeString(apply);
            dest.writeTypedList(sections1);
            dest.writeTypedList(sections2);
            dest.writeTypedList(sections3);
            dest.writeString(section1Header);
            dest.writeString(section1LeftIcon);
            dest.writeString(section2Header);
            dest.writeString(section2LeftIcon);
            dest.writeString(section3Header);
            dest.writeString(mainHeaderValue);
        }

    }


//*****************************************************SECTION MODEL CLASS******************************************************************

    public static class Section implements Parcelable {

        /**
         * Section is one recursive content entry: string fields, an optional MoreDetails block,
         * and nested subSections of the same type. This CREATOR is also what createTypedArrayList
         * uses for every Section list in the tree.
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
        /**
         * Kept as a string exactly as the JSON gives it; no numeric parsing happens in this model.
         */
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
         * Optional link block; null when the JSON omits MoreDetails.
         */
        @Expose
        @SerializedName("MoreDetails")
        private MoreDetails moreDetails;
        /**
         * Same type as the enclosing class, so the JSON can nest sections to any depth, and each
         * level is parceled by the same writeToParcel call recursively.
         */
        @Expose
        @SerializedName("subSections")
        private List<Section> subSections;

        public Section() {

        }

        /**
         * Reads seven strings, then MoreDetails, then subSections, matching writeToParcel below.
         */
        protected Section(Parcel in) {
            sectionListNumber = in.readString();
            sectionType = in.readString();
            sectionSubTypeContainer = in.readString();
            sectionTypeHeader = in.readString();
            sectionTypeValue = in.readString();
            sectionTypeDesc = in.readString();
            sectionTypeIcon = in.readString();
            // readParcelable needs a class loader to resolve the concrete type named in the
            // stream; a null written by writeParcelable comes back as null here.
            moreDetails = in.readParcelable(MoreDetails.class.getClassLoader());
            // Recurses through Section.CREATOR for each nested entry, so deep trees are rebuilt
            // depth-first in the order they were written.
            subSections = in.createTypedArrayList(Section.CREATOR);
        }

        public String getSectionListNumber() {
            return sectionListNumber;
        }

        public void setSectionListNumber(String sectionListNumber) {
            this.sectionListNumber = sectionListNumber;
        }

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

        public List<Section> getSubSections() {
            return subSections;
        }

        public void setSubSections(List<Section> subSections) {
            this.subSections = subSections;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here is the Parcel layout: changing it without changing the Parcel constructor
         * breaks reading of this Section and of every entry after it in the same list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sectionListNumber);
            dest.writeString(sectionType);
            dest.writeString(sectionSubTypeContainer);
            dest.writeString(sectionTypeHeader);
            dest.writeString(sectionTypeValue);
            dest.writeString(sectionTypeDesc);
            dest.writeString(sectionTypeIcon);
            // writeParcelable records the class name before the fields, so the reader can pick
            // MoreDetails.CREATOR; flags are passed through to the nested write.
            dest.writeParcelable(moreDetails, flags);
            dest.writeTypedList(subSections);
        }


    }

    /**
     * Link block for a Section with enable, link and label strings; enable stays a string, so any
     * check on it is a string comparison made by the code that reads it.
     */
    public static class MoreDetails implements Parcelable {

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

        /**
         * Reads enable, link and label in the same order writeToParcel writes them.
         */
        protected MoreDetails(Parcel in) {
            enable = in.readString();
            link = in.readString();
            label = in.readString();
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
            dest.writeString(enable);
            dest.writeString(link);
            dest.writeString(label);
        }


    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the card list; each DigiPrimeWishContainer then writes its own fields and nested
     * sections.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(digiPrimeWishContainer);
    }


    /**
     * Paired with writeToParcel above: reads back only the card list, leaving messageCode and code
     * at their defaults.
     */
    protected CongratsPromptUIModelDgPrime(Parcel in) {
        digiPrimeWishContainer = in.createTypedArrayList(DigiPrimeWishContainer.CREATOR);
    }

}
