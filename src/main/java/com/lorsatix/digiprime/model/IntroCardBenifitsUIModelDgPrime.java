/*
 * Holds card-benefit data that Gson fills from JSON and that Android carries between components as
 * a Parcel. The outer model keeps three lists: wish containers read from the "DigiPrimeContainer"
 * key, plus section and question lists that carry no JSON annotation of their own. Each wish
 * container in turn holds its own Section and Question lists, and each Section or Question may
 * point to one MoreDetails. Every class writes its fields in writeToParcel in a fixed order, and
 * its Parcel constructor reads them back in that same order, so the two must always be changed
 * together.
 */
package com.lorsatix.digiprime.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parcels only the three lists declared here; writeToParcel does not call into
 * DgPrimeBaseDataModel, so any state held there is not carried through a Parcel.
 */
public class IntroCardBenifitsUIModelDgPrime extends DgPrimeBaseDataModel implements Parcelable {

    /**
     * Android rebuilds instances through this public static field named CREATOR; createFromParcel
     * hands the Parcel to the protected constructor, and newArray only allocates an array of nulls
     * of the given size.
     */
    public static final Creator<IntroCardBenifitsUIModelDgPrime> CREATOR = new Creator<IntroCardBenifitsUIModelDgPrime>() {
        @Override
        public IntroCardBenifitsUIModelDgPrime createFromParcel(Parcel source) {
            return new IntroCardBenifitsUIModelDgPrime(source);
        }

        @Override
        public IntroCardBenifitsUIModelDgPrime[] newArray(int size) {
            return new IntroCardBenifitsUIModelDgPrime[size];
        }
    };
    @SerializedName("DigiPrimeContainer")
    private List<DigiPrimeWishContainer> digiPrimeWishContainer;
    private List<Section> sectionList;
    private List<Question> questionList;

    /**
     * Reads the three lists in the order writeToParcel wrote them: containers, sections,
     * questions. A list written as null comes back null, and an empty list comes back empty.
     */
    protected IntroCardBenifitsUIModelDgPrime(Parcel in) {
        this.digiPrimeWishContainer = in.createTypedArrayList(DigiPrimeWishContainer.CREATOR);
        this.sectionList = in.createTypedArrayList(Section.CREATOR);
        this.questionList = in.createTypedArrayList(Question.CREATOR);
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this model.
     */
    public List<DigiPrimeWishContainer> getDigiPrimeWishContainer() {
        return digiPrimeWishContainer;
    }

    public List<Question> getQuestionList() {
        return questionList;
    }

    public List<Section> getSectionList() {
        return sectionList;
    }

    public void setDigiPrimeWishContainer(List<DigiPrimeWishContainer> digiPrimeWishContainer) {
        this.digiPrimeWishContainer = digiPrimeWishContainer;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }

    public void setSectionList(List<Section> sectionList) {
        this.sectionList = sectionList;
    }

    /**
     * This order is the contract with the Parcel constructor; a new field must be written and read
     * at the same position in both. Each list is written as its element count followed by each
     * element through its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.digiPrimeWishContainer);
        dest.writeTypedList(this.sectionList);
        dest.writeTypedList(this.questionList);
    }

    /**
     * No-argument constructor for Gson and for callers that fill the model through setters; all
     * three lists start null.
     */
    public IntroCardBenifitsUIModelDgPrime() {

    }

    /**
     * One benefit card: its text fields, two button labels, an apply value and the card's own
     * Section and Question lists, which are separate from the outer sectionList and questionList.
     */
    public static class DigiPrimeWishContainer implements Parcelable {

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
         * The JSON key "Section1" fills sections and "Section2" fills questions; each stays null
         * when its key is absent.
         */
        @SerializedName("Section1")
        @Expose
        private List<Section> sections = null;
        @SerializedName("Section2")
        @Expose
        private List<Question> questions = null;
        @SerializedName("apply")
        @Expose
        private String apply;

        /**
         * No-argument constructor for Gson and callers; every field starts null.
         */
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

        public String getFooterValue() {
            return footerValue;
        }

        public String getHeaderValue() {
            return headerValue;
        }

        public List<Question> getQuestions() {
            return questions;
        }

        public List<Section> getSections() {
            return sections;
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

        public void setFooterValue(String footerValue) {
            this.footerValue = footerValue;
        }

        public void setHeaderValue(String headerValue) {
            this.headerValue = headerValue;
        }

        public void setQuestions(List<Question> questions) {
            this.questions = questions;
        }

        public void setSections(List<Section> sections) {
            this.sections = sections;
        }

        public void setSubheaderValue(String subheaderValue) {
            this.subheaderValue = subheaderValue;
        }

        /**
         * Writes six strings, then the sections and questions lists, then apply; the Parcel
         * constructor below must read in exactly this order. Example: with cardName "A" and every
         * other field null, the Parcel holds "A", five null strings, two null-list markers and a
         * null string, and reading them back restores the same state.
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
            dest.writeTypedList(this.questions);
            dest.writeString(this.apply);
        }

        /**
         * Mirrors writeToParcel step by step; reading apply before the two lists would misalign
         * every later read.
         */
        protected DigiPrimeWishContainer(Parcel in) {
            this.cardName = in.readString();
            this.headerValue = in.readString();
            this.subheaderValue = in.readString();
            this.footerValue = in.readString();
            this.ctaButton1 = in.readString();
            this.ctaButton2 = in.readString();
            // Each element is rebuilt through Section.CREATOR, so Section's own read order must
            // also match its writeToParcel.
            this.sections = in.createTypedArrayList(Section.CREATOR);
            this.questions = in.createTypedArrayList(Question.CREATOR);
            this.apply = in.readString();
        }
    }

    /**
     * A content row under a card; it uses the same JSON keys as Section, apart from
     * SectionTypeAdditionValue, which it lacks.
     */
    public static class Question implements Parcelable {

        public static final Creator<Question> CREATOR = new Creator<Question>() {
            @Override
            public Question createFromParcel(Parcel source) {
                return new Question(source);
            }

            @Override
            public Question[] newArray(int size) {
                return new Question[size];
            }
        };
        @SerializedName("MoreDetails")
        @Expose
        private MoreDetails moreDetails;
        @SerializedName("SectionType")
        @Expose
        private String sectionType;
        @SerializedName("SectionSubTypeContainer")
        @Expose
        private String sectionSubTypeContainer;
        @SerializedName("SectionTypeHeader")
        @Expose
        private String SectionTypeHeader;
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
         * No-argument constructor for Gson and callers; every field starts null.
         */
        public Question() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public MoreDetails getMoreDetails() {
            return moreDetails;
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
            return SectionTypeHeader;
        }

        public String getSectionTypeIcon() {
            return sectionTypeIcon;
        }

        public String getSectionTypeValue() {
            return sectionTypeValue;
        }

        public void setMoreDetails(MoreDetails moreDetails) {
            this.moreDetails = moreDetails;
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
            SectionTypeHeader = sectionTypeHeader;
        }

        public void setSectionTypeIcon(String sectionTypeIcon) {
            this.sectionTypeIcon = sectionTypeIcon;
        }

        public void setSectionTypeValue(String sectionTypeValue) {
            this.sectionTypeValue = sectionTypeValue;
        }

        /**
         * Writes the six strings first and moreDetails last, although moreDetails is declared
         * first; the constructor must follow this Parcel order, not the declaration order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sectionType);
            dest.writeString(this.sectionSubTypeContainer);
            dest.writeString(this.SectionTypeHeader);
            dest.writeString(this.sectionTypeValue);
            dest.writeString(this.sectionTypeDesc);
            dest.writeString(this.sectionTypeIcon);
            // writeParcelable records the class name before the object's data, or a null marker
            // when moreDetails is null.
            dest.writeParcelable(this.moreDetails, flags);
        }

        /**
         * Reads the six strings and then moreDetails, in the same order writeToParcel wrote them.
         */
        protected Question(Parcel in) {
            this.sectionType = in.readString();
            this.sectionSubTypeContainer = in.readString();
            this.SectionTypeHeader = in.readString();
            this.sectionTypeValue = in.readString();
            this.sectionTypeDesc = in.readString();
            this.sectionTypeIcon = in.readString();
            // readParcelable needs a class loader to look up the recorded class, so MoreDetails'
            // own loader is passed; a null marker yields null.
            this.moreDetails = in.readParcelable(MoreDetails.class.getClassLoader());
        }
    }

    /**
     * Same fields and JSON keys as Question, plus one more text value, SectionTypeAdditionValue.
     */
    public static class Section implements Parcelable {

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
        @SerializedName("MoreDetails")
        @Expose
        private MoreDetails moreDetails;
        @SerializedName("SectionType")
        @Expose
        private String sectionType;
        @SerializedName("SectionSubTypeContainer")
        @Expose
        private String sectionSubTypeContainer;
        @SerializedName("SectionTypeHeader")
        @Expose
        private String SectionTypeHeader;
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
         * Only Section has this field; in the Parcel it comes after moreDetails, at the very end.
         */
        @SerializedName("SectionTypeAdditionValue")
        @Expose
        private String sectionTypeAdditionValue;

        public Section() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public MoreDetails getMoreDetails() {
            return moreDetails;
        }

        public String getSectionSubTypeContainer() {
            return sectionSubTypeContainer;
        }

        public String getSectionType() {
            return sectionType;
        }

        public String getSectionTypeAdditionValue() {
            return sectionTypeAdditionValue;
        }

        public String getSectionTypeDesc() {
            return sectionTypeDesc;
        }

        public String getSectionTypeHeader() {
            return SectionTypeHeader;
        }

        public String getSectionTypeIcon() {
            return sectionTypeIcon;
        }

        public String getSectionTypeValue() {
            return sectionTypeValue;
        }

        public void setMoreDetails(MoreDetails moreDetails) {
            this.moreDetails = moreDetails;
        }

        public void setSectionSubTypeContainer(String sectionSubTypeContainer) {
            this.sectionSubTypeContainer = sectionSubTypeContainer;
        }

        public void setSectionType(String sectionType) {
            this.sectionType = sectionType;
        }

        public void setSectionTypeAdditionValue(String sectionTypeAdditionValue) {
            this.sectionTypeAdditionValue = sectionTypeAdditionValue;
        }

        public void setSectionTypeDesc(String sectionTypeDesc) {
            this.sectionTypeDesc = sectionTypeDesc;
        }

        public void setSectionTypeHeader(String sectionTypeHeader) {
            SectionTypeHeader = sectionTypeHeader;
        }

        public void setSectionTypeIcon(String sectionTypeIcon) {
            this.sectionTypeIcon = sectionTypeIcon;
        }

        public void setSectionTypeValue(String sectionTypeValue) {
            this.sectionTypeValue = sectionTypeValue;
        }

        /**
         * Same layout as Question's writeToParcel, plus sectionTypeAdditionValue at the end, so
         * Section and Question Parcels are not interchangeable: reading one as the other would
         * misalign or overrun the data.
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
            dest.writeString(this.sectionTypeAdditionValue);
        }

        /**
         * Reads the six strings, then moreDetails, then the extra value, matching writeToParcel
         * above.
         */
        protected Section(Parcel in) {
            this.sectionType = in.readString();
            this.sectionSubTypeContainer = in.readString();
            this.SectionTypeHeader = in.readString();
            this.sectionTypeValue = in.readString();
            this.sectionTypeDesc = in.readString();
            this.sectionTypeIcon = in.readString();
            this.moreDetails = in.readParcelable(MoreDetails.class.getClassLoader());
            this.sectionTypeAdditionValue = in.readString();
        }
    }

    /**
     * Link data attached to a Section or Question through the "MoreDetails" key: an enable value,
     * a link and a label, all kept as strings.
     */
    public static class MoreDetails implements Parcelable {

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
        /**
         * Kept exactly as the JSON string; nothing in this class turns it into a boolean.
         */
        @SerializedName("enable")
        @Expose
        private String enable;
        @SerializedName("link")
        @Expose
        private String link;
        @SerializedName("label")
        @Expose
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
         * Writes enable, link and label in that order, and the constructor reads them back the
         * same way. Example: enable "Y", link null and label "More" are written as those three
         * values and restored unchanged, with link still null.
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
    }
}
