/*
 * Carries the notification list the server returns. Gson fills the fields from JSON by their
 * serialized names, and Parcelable lets the object and its nested cards pass between Android
 * components. Each class writes its fields to a Parcel and reads them back in its protected
 * constructor in exactly the same order, so adding or moving a field means changing both places
 * together. The top-level response first hands the Parcel to BaseResponse for the inherited
 * fields, then handles its own. CardList nests CallToActionCodeList and FieldDetailListResponse
 * entries, rebuilt through their CREATOR objects.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.FieldDetailListResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragmentResponse extends BaseResponse {

    /**
     * matchedRec and cursor have no accessors here; Gson fills them and the Parcel carries them,
     * and nothing else reads them in this class.
     */
    @SerializedName("matchedRec")
    @Expose
    private String matchedRec;
    /**
     * Stays null when the JSON has no cardList key. writeTypedList then writes a -1 length, and
     * createTypedArrayList reads that back as null, so null survives a round trip rather than
     * becoming an empty list.
     */
    @SerializedName("cardList")
    @Expose
    private List<CardList> cardList = null;
    @Expose
    private String cursor;

    public List<CardList> getCardList() {
        return cardList;
    }

    /**
     * The deserializer calls this to install its rebuilt list after decrypting the card ids.
     */
    public void setCardList(List<CardList> cardList) {
        this.cardList = cardList;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass must write first, because the Parcel constructor calls super(in) before it
     * reads matchedRec. Swapping either side shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.matchedRec);
        dest.writeTypedList(this.cardList);
        dest.writeString(this.cursor);
    }

    public NotificationFragmentResponse() {
    }

    /**
     * Restores the fields in write order: BaseResponse state, then matchedRec, cardList and
     * cursor.
     */
    protected NotificationFragmentResponse(Parcel in) {
        super(in);
        this.matchedRec = in.readString();
        this.cardList = in.createTypedArrayList(CardList.CREATOR);
        this.cursor = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name when it unparcels the object, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<NotificationFragmentResponse> CREATOR = new Creator<NotificationFragmentResponse>() {
        @Override
        public NotificationFragmentResponse createFromParcel(Parcel source) {
            return new NotificationFragmentResponse(source);
        }

        @Override
        public NotificationFragmentResponse[] newArray(int size) {
            return new NotificationFragmentResponse[size];
        }
    };

    /**
     * One notification card. The adapter and presenter read its Status, Category, subject and
     * CreateDateTime, and the deserializer may replace CardId with a decrypted value.
     */
    public static class CardList implements Parcelable {

        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("Category")
        @Expose
        private String category;
        @SerializedName("subject")
        @Expose
        private String subject;
        @SerializedName("CreateDateTime")
        @Expose
        private String createDateTime;
        @SerializedName("CardId")
        @Expose
        private String cardId;
        @SerializedName("CallToActionCodeList")
        @Expose
        private List<CallToActionCodeList> callToActionCodeList = null;
        @SerializedName("DisplayTemplate")
        @Expose
        private String displayTemplate;
        @SerializedName("Body")
        @Expose
        private String body;
        /**
         * Entries are FieldDetailListResponse objects from the dashboard package, not the nested
         * FieldDetailList class below. The Parcel constructor rebuilds them with
         * FieldDetailListResponse.CREATOR.
         */
        @SerializedName("fieldDetailList")
        @Expose
        private ArrayList<FieldDetailListResponse> fieldDetailList = null;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public List<CallToActionCodeList> getCallToActionCodeList() {
            return callToActionCodeList;
        }

        public void setCallToActionCodeList(List<CallToActionCodeList> callToActionCodeList) {
            this.callToActionCodeList = callToActionCodeList;
        }

        public String getDisplayTemplate() {
            return displayTemplate;
        }

        public void setDisplayTemplate(String displayTemplate) {
            this.displayTemplate = displayTemplate;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public ArrayList<FieldDetailListResponse> getFieldDetailList() {
            return fieldDetailList;
        }

        public void setFieldDetailList(ArrayList<FieldDetailListResponse> fieldDetailListList) {
            this.fieldDetailList = fieldDetailListList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine values in field order. The two lists go through writeTypedList, which calls
         * each element's own writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.status);
            dest.writeString(this.category);
            dest.writeString(this.subject);
            dest.writeString(this.createDateTime);
            dest.writeString(this.cardId);
            dest.writeTypedList(this.callToActionCodeList);
            dest.writeString(this.displayTemplate);
            dest.writeString(this.body);
            dest.writeTypedList(this.fieldDetailList);
        }

        public CardList() {
        }

        /**
         * Reads in the same nine-step order as writeToParcel. Each typed list needs its element
         * CREATOR to rebuild the entries.
         */
        protected CardList(Parcel in) {
            this.status = in.readString();
            this.category = in.readString();
            this.subject = in.readString();
            this.createDateTime = in.readString();
            this.cardId = in.readString();
            this.callToActionCodeList = in.createTypedArrayList(CallToActionCodeList.CREATOR);
            this.displayTemplate = in.readString();
            this.body = in.readString();
            this.fieldDetailList = in.createTypedArrayList(FieldDetailListResponse.CREATOR);
        }

        public static final Creator<CardList> CREATOR = new Creator<CardList>() {
            @Override
            public CardList createFromParcel(Parcel source) {
                return new CardList(source);
            }

            @Override
            public CardList[] newArray(int size) {
                return new CardList[size];
            }
        };
    }

    /**
     * One action attached to a card, described by code, text, image and type strings.
     */
    public static class CallToActionCodeList implements Parcelable {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("text")
        @Expose
        private String text;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("type")
        @Expose
        private String type;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes image first even though it is the third field. The constructor also reads image
         * first, so the two sides stay aligned.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.image);
            dest.writeString(this.code);
            dest.writeString(this.text);
            dest.writeString(this.type);
        }

        public CallToActionCodeList() {
        }

        protected CallToActionCodeList(Parcel in) {
            this.image = in.readString();
            this.code = in.readString();
            this.text = in.readString();
            this.type = in.readString();
        }

        public static final Creator<CallToActionCodeList> CREATOR = new Creator<CallToActionCodeList>() {
            @Override
            public CallToActionCodeList createFromParcel(Parcel source) {
                return new CallToActionCodeList(source);
            }

            @Override
            public CallToActionCodeList[] newArray(int size) {
                return new CallToActionCodeList[size];
            }
        };
    }


    /**
     * A FieldValue and FieldName pair from JSON. It parcels the value before the name, and its
     * constructor reads them back in that order.
     */
    public static class FieldDetailList implements Parcelable {

        @SerializedName("FieldValue")
        @Expose
        private String fieldValue;
        @SerializedName("FieldName")
        @Expose
        private String fieldName;

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public void setFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(fieldValue);
            out.writeString(fieldName);
        }

        public FieldDetailList() {
        }

        protected FieldDetailList(Parcel in) {
            this.fieldValue = in.readString();
            this.fieldName = in.readString();
        }

        public static final Creator<FieldDetailList> CREATOR = new Creator<FieldDetailList>() {
            @Override
            public FieldDetailList createFromParcel(Parcel source) {
                return new FieldDetailList(source);
            }

            @Override
            public FieldDetailList[] newArray(int size) {
                return new FieldDetailList[size];
            }
        };
    }


}
