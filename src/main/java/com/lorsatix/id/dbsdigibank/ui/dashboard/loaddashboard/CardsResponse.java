/*
 * Maps a card-list response from JSON with Gson and carries it between Android components as a
 * Parcelable. CardsResponse holds two paging strings and a list of CardList entries, and each
 * CardList holds text fields, a list of CallToActionCodeList entries and a list of
 * FieldDetailListResponse entries. Parcelling nests: CardsResponse.writeToParcel writes the
 * BaseResponse part first, then its own fields, then each card through CardList.writeToParcel,
 * which in turn writes its action codes and field details. The Parcel constructors read everything
 * back in exactly that order, so a field added on one side must be added at the same position on
 * the other.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardsResponse extends BaseResponse
{
    @Expose
    @SerializedName("MatchedRec")
    private String matchedRec;

    @Expose
    @SerializedName("Cursor")
    private String cursor;

    /**
     * Starts as an empty list, so getCardList returns a list rather than null for an object built
     * through the no-argument constructor before any data is assigned.
     */
    @Expose
    @SerializedName("cardList")
    private List<CardList> cardList = new ArrayList<>();

    /**
     * Returns the list this response holds, not a copy, so changes made through it alter this
     * response.
     */
    public List<CardList> getCardList()
    {
        return this.cardList;
    }

    /**
     * One action attached to a card: four strings mapped from JSON and parcelled in the fixed
     * order image, code, text, type.
     */
    public static class CallToActionCodeList implements Parcelable
    {
        @Expose
        @SerializedName("image")
        private String image;

        @Expose
        @SerializedName("code")
        private String code;

        @Expose
        @SerializedName("text")
        private String text;

        @Expose
        @SerializedName("type")
        private String type;

        /**
         * Reads the four strings in the same order that writeToParcel writes them. If two reads
         * were swapped, the code would land in text, for example, without any error.
         */
        protected CallToActionCodeList(Parcel in) {
            image = in.readString();
            code = in.readString();
            text = in.readString();
            type = in.readString();
        }

        /**
         * Required by the Parcelable contract. The enclosing card passes it to
         * createTypedArrayList to rebuild its list of action codes.
         */
        public static final Creator<CallToActionCodeList> CREATOR = new Creator<CallToActionCodeList>() {
            @Override
            public CallToActionCodeList createFromParcel(Parcel in) {
                return new CallToActionCodeList(in);
            }

            @Override
            public CallToActionCodeList[] newArray(int size) {
                return new CallToActionCodeList[size];
            }
        };

        public CallToActionCodeList()
        {
        }

        public void setImage(String value)
        {
            this.image = value;
        }

        public String getImage()
        {
            return image;
        }

        public void setCode(String value)
        {
            this.code = value;
        }

        public String getCode()
        {
            return code;
        }

        public void setText(String value)
        {
            this.text = value;
        }

        public String getText()
        {
            return text;
        }

        public void setType(String value)
        {
            this.type = value;
        }

        public String getType()
        {
            return type;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags)
        {
            parcel.writeString(image);
            parcel.writeString(code);
            parcel.writeString(text);
            parcel.writeString(type);
        }
    }

    public static class CardList implements Parcelable
    {
       @Expose
        @SerializedName("subject")
        private String subject;

        @Expose
        @SerializedName("LastUpdDateTime")
        private String lastUpdDateTime;

        @Expose
        @SerializedName("CreateDateTime")
        private String createDateTime;

        @Expose
        @SerializedName("CardId")
        private String cardId;

        @Expose
        @SerializedName("DisplayTemplate")
        private String displayTemplate;

        @Expose
        @SerializedName("Body")
        private String body;

        @Expose
        @SerializedName("CallToActionCodeList")
        private List<CallToActionCodeList> callToActionCodeList = new ArrayList<>();

        private String cta;

       @Expose
       @SerializedName("fieldDetailList")
       private ArrayList<FieldDetailListResponse> fieldDetailList = new ArrayList<>();

        /**
         * Mirrors writeToParcel field for field: six strings, the action-code list, cta, then the
         * field-detail list. Each list is rebuilt with its element type's CREATOR, so
         * FieldDetailListResponse must stay Parcelable with a CREATOR that matches its own
         * writeToParcel.
         */
        protected CardList(Parcel in) {
            subject = in.readString();
            lastUpdDateTime = in.readString();
            createDateTime = in.readString();
            cardId = in.readString();
            displayTemplate = in.readString();
            body = in.readString();
            callToActionCodeList = in.createTypedArrayList(CallToActionCodeList.CREATOR);
            cta = in.readString();
            fieldDetailList = in.createTypedArrayList(FieldDetailListResponse.CREATOR);
        }

        public static final Creator<CardList> CREATOR = new Creator<CardList>() {
            @Override
            public CardList createFromParcel(Parcel in) {
                return new CardList(in);
            }

            @Override
            public CardList[] newArray(int size) {
                return new CardList[size];
            }
        };

        public CardList()
        {
        }

        public void setSubject(String value)
        {
            this.subject = value;
        }

        public String getSubject()
        {
            return subject;
        }

        public void setLastUpdDateTime(String value)
        {
            this.lastUpdDateTime = value;
        }

        public String getLastUpdDateTime()
        {
            return lastUpdDateTime;
        }

        public void setCreateDateTime(String value)
        {
            this.createDateTime = value;
        }

        public String getCreateDateTime()
        {
            return createDateTime;
        }

        public void setCardId(String value)
        {
            this.cardId = value;
        }

        public String getCardId()
        {
            return cardId;
        }

        public void setDisplayTemplate(String value)
        {
            this.displayTemplate = value;
        }

        public String getDisplayTemplate()
        {
            return displayTemplate;
        }

        public void setBody(String value)
        {
            this.body = value;
        }

        public String getBody()
        {
            return body;
        }

        /**
         * Returns the card's own list, not a copy, so edits through it change this card and what
         * it parcels next.
         */
        public List<CallToActionCodeList> getCallToActionCodeList()
        {
            return callToActionCodeList;
        }

        public void setCallToActionCodeList(List<CallToActionCodeList> callToActionCodeList) {
            this.callToActionCodeList = callToActionCodeList;
        }

        public String getCta() {
            return cta;
        }

        public void setCta(String cta) {
            this.cta = cta;
        }

        public ArrayList<FieldDetailListResponse> getFieldDetailList() {
            return fieldDetailList;
        }

        public void setFieldDetailList(ArrayList<FieldDetailListResponse> fieldDetailList) {
            this.fieldDetailList = fieldDetailList;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(subject);
            parcel.writeString(lastUpdDateTime);
            parcel.writeString(createDateTime);
            parcel.writeString(cardId);
            parcel.writeString(displayTemplate);
            parcel.writeString(body);
            parcel.writeTypedList(callToActionCodeList);
            parcel.writeString(cta);
            parcel.writeTypedList(fieldDetailList);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * super.writeToParcel must come first because the Parcel constructor calls super(in) before
     * reading matchedRec. BaseResponse and this class share one parcel stream.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeString(matchedRec);
        parcel.writeString(cursor);
        parcel.writeTypedList(cardList);
    }

    protected CardsResponse(Parcel in)
    {
        super(in);
        matchedRec = in.readString();
        cursor = in.readString();
        // Each card is rebuilt by CardList.CREATOR. If writeToParcel was given a null cardList,
        // writeTypedList records that, and this read yields null rather than an empty list.
        cardList = in.createTypedArrayList(CardList.CREATOR);
    }

    public static final Creator<CardsResponse> CREATOR = new Creator<CardsResponse>()
    {
        @Override
        public CardsResponse createFromParcel(Parcel in)
        {
            return new CardsResponse(in);
        }

        @Override
        public CardsResponse[] newArray(int size)
        {
            return new CardsResponse[size];
        }
    };

    /**
     * Gson uses this no-argument constructor when it builds the object from JSON, so the list
     * initialiser above runs before any fields are filled.
     */
    public CardsResponse()
    {

    }
}
