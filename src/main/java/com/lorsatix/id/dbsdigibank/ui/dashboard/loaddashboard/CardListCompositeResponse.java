/*
 * Holds two lists of card records that Gson fills from JSON through the @SerializedName keys, and
 * that Android passes between components as Parcelable objects. The outer object holds a list of
 * Card and a list of CardDetl. Each of those can hold SupplimentaryCards entries, and Card,
 * CardDetl and SupplimentaryCards each hold BlockCode entries. Every class writes its fields to a
 * Parcel in one fixed order, and its protected Parcel constructor, reached through its static
 * CREATOR, reads them back in that same order. Nothing here parses, checks or computes values:
 * amounts, dates and flags stay as the strings received, apart from one int in CardDetl.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The two lists are the only state that the parcel methods below write and read. Neither
 * writeToParcel nor the Parcel constructor calls into BaseResponse, so only these lists take part
 * in this parcel path.
 */
public class CardListCompositeResponse extends BaseResponse {
    /**
     * Android looks this field up by name when unparceling. createFromParcel passes the Parcel to
     * the protected constructor, which must read in the order writeToParcel wrote.
     */
    public static final Parcelable.Creator<CardListCompositeResponse> CREATOR = new Parcelable.Creator<CardListCompositeResponse>() {
        @Override
        public CardListCompositeResponse createFromParcel(Parcel in) {
            // Each call consumes exactly the bytes one writeToParcel call produced, so the next
            // object in the same Parcel starts where this one ends.
            return new CardListCompositeResponse(in);
        }

        @Override
        public CardListCompositeResponse[] newArray(int size) {
            // Parcel calls this when it needs a typed array of this class; every slot starts as
            // null.
            return new CardListCompositeResponse[size];
        }
    };
    /**
     * The JSON key "cardDetls" fills this List of Card, and the key "cards" fills the List of
     * CardDetl below. The annotation decides which JSON array lands where, not the field name.
     * Gson runs the public no-argument constructor first, so a response without this key keeps an
     * empty list rather than null.
     */
    @SerializedName("cardDetls")
    @Expose
    private List<Card> cards = new ArrayList<>();

    /**
     * The key "cards" lands here as CardDetl objects, which have a different field set and parcel
     * layout from Card.
     */
    @SerializedName("cards")
    @Expose
    private List<CardDetl> cardDetls = new ArrayList<>();

    /**
     * Reads cards first and cardDetls second, the order writeToParcel uses. readList appends into
     * the lists the field initializers already created, so the result matches what was written,
     * and a list written as null comes back as an empty list. The class loader is used to load
     * each element's class from the class name writeList stored for it.
     */
    protected CardListCompositeResponse(Parcel in) {
        in.readList(cards, Card.class.getClassLoader());
        in.readList(cardDetls, CardDetl.class.getClassLoader());
    }

    /**
     * Gson uses this constructor before it sets fields from JSON, so both lists start empty and
     * any key the JSON lacks leaves an empty list.
     */
    public CardListCompositeResponse() {
    }

    @Override
    public int describeContents() {
        // None of the parceled contents are file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this
     * response.
     */
    public List<CardDetl> getCardDetls() {
        return cardDetls;
    }

    /**
     * Like getCardDetls, this returns the live list, which is empty but not null unless setCards
     * was given null.
     */
    public List<Card> getCards() {
        return cards;
    }

    /**
     * Null is accepted here. writeList then writes the list as null, and the Parcel constructor
     * reads that back as an empty list.
     */
    public void setCardDetls(List<CardDetl> cardDetls) {
        this.cardDetls = cardDetls;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes a count and then each element with a type tag and its class name,
        // followed by that element's own writeToParcel output. For example, two Card entries
        // become the count 2 followed by two tagged records. The two lists must keep this order to
        // match the Parcel constructor.
        dest.writeList(cards);
        dest.writeList(cardDetls);
    }

    /**
     * Carries one string under the JSON key "prodBlockCode", and its parcel form is that one
     * string. A null code is written as null and read back as null.
     */
    public static class BlockCode_ implements Parcelable {
        public static final Creator<BlockCode_> CREATOR = new Creator<BlockCode_>() {
            @Override
            public BlockCode_ createFromParcel(Parcel in) {
                return new BlockCode_(in);
            }

            @Override
            public BlockCode_[] newArray(int size) {
                return new BlockCode_[size];
            }
        };
        @SerializedName("prodBlockCode")
        @Expose
        private String prodBlockCode;

        /**
         * For Gson and for callers building entries by hand; prodBlockCode stays null until it is
         * set.
         */
        public BlockCode_() {

        }

        /**
         * Reads the single string writeToParcel wrote. Any field added here needs a matching write
         * at the same position.
         */
        protected BlockCode_(Parcel in) {
            prodBlockCode = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getProdBlockCode() {
            return prodBlockCode;
        }

        public void setProdBlockCode(String prodBlockCode) {
            this.prodBlockCode = prodBlockCode;
        }

        /**
         * The whole parcel form is this one string, so the reader takes exactly one readString.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(prodBlockCode);
        }
    }

    /**
     * Same shape and parcel layout as BlockCode_. This is the type held in the blockCodes lists of
     * Card, CardDetl and SupplimentaryCards, so its single string is what those lists write for
     * each entry.
     */
    public static class BlockCode implements Parcelable {
        public static final Creator<BlockCode> CREATOR = new Creator<BlockCode>() {
            @Override
            public BlockCode createFromParcel(Parcel in) {
                return new BlockCode(in);
            }

            @Override
            public BlockCode[] newArray(int size) {
                return new BlockCode[size];
            }
        };
        @SerializedName("prodBlockCode")
        @Expose
        private String prodBlockCode;


        /**
         * Gson calls this when it builds the entries of a blockCodes array from JSON.
         */
        public BlockCode() {
        }

        /**
         * CREATOR calls this once for each entry when a parent's createTypedArrayList rebuilds a
         * blockCodes list.
         */
        protected BlockCode(Parcel in) {
            prodBlockCode = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the string exactly as received; no check or lookup is applied to it.
         */
        public String getProdBlockCode() {
            return prodBlockCode;
        }

        public void setProdBlockCode(String prodBlockCode) {
            this.prodBlockCode = prodBlockCode;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Inside a parent's blockCodes list, each entry adds only this string, after the
            // marker that writeTypedList puts before each entry.
            dest.writeString(prodBlockCode);
        }
    }

    /**
     * One record from the JSON "cardDetls" array. It is mostly strings kept as received, plus a
     * list of SupplimentaryCards and a list of BlockCode. Both lists start empty, so a JSON object
     * missing either key still gives a non-null list. A list written to a parcel as null comes
     * back null, because createTypedArrayList returns null for it.
     */
    public static class Card implements Parcelable {
        public static final Creator<Card> CREATOR = new Creator<Card>() {
            @Override
            public Card createFromParcel(Parcel in) {
                return new Card(in);
            }

            @Override
            public Card[] newArray(int size) {
                return new Card[size];
            }
        };
        /**
         * This raw limit and formattedCardCrLimitAmnt below are separate strings. Nothing in this
         * class derives one from the other, so each has to be set on its own.
         */
        @SerializedName("crCreditLimitAmt")
        @Expose
        private String crCreditLimitAmt;
        @SerializedName("acctStatus")
        @Expose
        private String acctStatus;
        @SerializedName("formattedCardCrLimitAmnt")
        @Expose
        private String formattedCardCrLimitAmnt;
        /**
         * This single blockCode string and the blockCodes list are separate JSON keys and separate
         * fields, and neither is filled from the other.
         */
        @SerializedName("blockCode")
        @Expose
        private String blockCode;
        @SerializedName("cardPriorUsage")
        @Expose
        private String cardPriorUsage;
        @SerializedName("acctId")
        @Expose
        private String acctId;
        @SerializedName("cardFirstUsage")
        @Expose
        private String cardFirstUsage;
        @SerializedName("prodType")
        @Expose
        private String prodType;
        @SerializedName("minPayAmt")
        @Expose
        private String minPayAmt;
        @SerializedName("cardExpiryDate")
        @Expose
        private String cardExpiryDate;
        @SerializedName("lastCardActionStatus")
        @Expose
        private String lastCardActionStatus;
        /**
         * Starts as an empty ArrayList, but setSupplimentaryCards can replace it with null.
         * writeTypedList and createTypedArrayList then carry that null through the parcel
         * unchanged.
         */
        @SerializedName("supplimentaryCards")
        @Expose
        private List<SupplimentaryCards> supplimentaryCards = new ArrayList<>();
        @SerializedName("expired")
        @Expose
        private String expired;
        @SerializedName("mainSuppInd")
        @Expose
        private String mainSuppInd;
        @SerializedName("cardId")
        @Expose
        private String cardId;
        @SerializedName("blockCodes")
        @Expose
        private List<BlockCode> blockCodes = new ArrayList<>();
        @SerializedName("cardBrand")
        @Expose
        private String cardBrand;
        @SerializedName("cycleToDatePayAmt")
        @Expose
        private String cycleToDatePayAmt;
        @SerializedName("emmbossName")
        @Expose
        private String emmbossName;
        @SerializedName("formattedMinPayAmt")
        @Expose
        private String formattedMinPayAmt;
        @SerializedName("cardStatus")
        @Expose
        private String cardStatus;
        @SerializedName("unformatOldExpiryDate")
        @Expose
        private String unformatOldExpiryDate;
        @SerializedName("lastExpireDate")
        @Expose
        private String lastExpireDate;
        @SerializedName("prodSubType")
        @Expose
        private String prodSubType;
        @SerializedName("spendingLimit")
        @Expose
        private String spendingLimit;
        @SerializedName("applnRefNum")
        @Expose
        private String applnRefNum;

        /**
         * Gson calls this before setting fields, so the two list initializers run and keys missing
         * from the JSON leave empty lists.
         */
        public Card() {

        }

        /**
         * Reads in exactly the order writeToParcel writes, with the two typed lists at fixed
         * places in that sequence. Adding or moving a field here without the same change in
         * writeToParcel makes every later read take the wrong bytes. For example, reading one
         * string too few before supplimentaryCards would make createTypedArrayList treat part of
         * that string as the list size.
         */
        protected Card(Parcel in) {
            crCreditLimitAmt = in.readString();
            acctStatus = in.readString();
            formattedCardCrLimitAmnt = in.readString();
            blockCode = in.readString();
            cardPriorUsage = in.readString();
            acctId = in.readString();
            cardFirstUsage = in.readString();
            prodType = in.readString();
            minPayAmt = in.readString();
            cardExpiryDate = in.readString();
            lastCardActionStatus = in.readString();
            // Must match writeTypedList in writeToParcel
            supplimentaryCards = in.createTypedArrayList(SupplimentaryCards.CREATOR);
            expired = in.readString();
            mainSuppInd = in.readString();
            cardId = in.readString();
            // Each entry is rebuilt through BlockCode.CREATOR, which reads one string. A list
            // written as null comes back null here, not as an empty list.
            blockCodes = in.createTypedArrayList(BlockCode.CREATOR);
            cardBrand = in.readString();
            cycleToDatePayAmt = in.readString();
            emmbossName = in.readString();
            formattedMinPayAmt = in.readString();
            cardStatus = in.readString();
            unformatOldExpiryDate = in.readString();
            lastExpireDate = in.readString();
            prodSubType = in.readString();
            spendingLimit = in.readString();
            // applnRefNum is the last value read, just as writeToParcel ends with it.
            applnRefNum = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Getters return stored values as received. The list getters return the live list, which
         * may be null after a setter or a parcel round trip carried null.
         */
        public String getAcctId() {
            return acctId;
        }

        public String getAcctStatus() {
            return acctStatus;
        }

        public String getApplnRefNum() {
            return applnRefNum;
        }

        /**
         * Returns the single string field, which is independent of the entries in getBlockCodes.
         */
        public String getBlockCode() {
            return blockCode;
        }

        public List<BlockCode> getBlockCodes() {
            return blockCodes;
        }

        public String getCardBrand() {
            return cardBrand;
        }

        public String getCardExpiryDate() {
            return cardExpiryDate;
        }

        public String getCardFirstUsage() {
            return cardFirstUsage;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardPriorUsage() {
            return cardPriorUsage;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getCrCreditLimitAmt() {
            return crCreditLimitAmt;
        }

        public String getCycleToDatePayAmt() {
            return cycleToDatePayAmt;
        }

        public String getEmmbossName() {
            return emmbossName;
        }

        public String getExpired() {
            return expired;
        }

        public String getFormattedCardCrLimitAmnt() {
            return formattedCardCrLimitAmnt;
        }

        public String getFormattedMinPayAmt() {
            return formattedMinPayAmt;
        }

        public String getLastCardActionStatus() {
            return lastCardActionStatus;
        }

        public String getLastExpireDate() {
            return lastExpireDate;
        }

        public String getMainSuppInd() {
            return mainSuppInd;
        }

        public String getMinPayAmt() {
            return minPayAmt;
        }

        public String getProdSubType() {
            return prodSubType;
        }

        public String getProdType() {
            return prodType;
        }

        public String getSpendingLimit() {
            return spendingLimit;
        }

        /**
         * Returns the list itself; changes made through it appear in later writeToParcel output.
         */
        public List<SupplimentaryCards> getSupplimentaryCards() {
            return supplimentaryCards;
        }

        public String getUnformatOldExpiryDate() {
            return unformatOldExpiryDate;
        }

        public void setAcctId(String acctId) {
            this.acctId = acctId;
        }

        public void setAcctStatus(String acctStatus) {
            this.acctStatus = acctStatus;
        }

        public void setApplnRefNum(String applnRefNum) {
            this.applnRefNum = applnRefNum;
        }

        public void setBlockCode(String blockCode) {
            this.blockCode = blockCode;
        }

        /**
         * Stores the caller's list as is, so later changes by the caller show through here. Null
         * is written to the parcel as a null list.
         */
        public void setBlockCodes(List<BlockCode> blockCodes) {
            this.blockCodes = blockCodes;
        }

        public void setCardBrand(String cardBrand) {
            this.cardBrand = cardBrand;
        }

        public void setCardExpiryDate(String cardExpiryDate) {
            this.cardExpiryDate = cardExpiryDate;
        }

        public void setCardFirstUsage(String cardFirstUsage) {
            this.cardFirstUsage = cardFirstUsage;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardPriorUsage(String cardPriorUsage) {
            this.cardPriorUsage = cardPriorUsage;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCrCreditLimitAmt(String crCreditLimitAmt) {
            this.crCreditLimitAmt = crCreditLimitAmt;
        }

        public void setCycleToDatePayAmt(String cycleToDatePayAmt) {
            this.cycleToDatePayAmt = cycleToDatePayAmt;
        }

        public void setEmmbossName(String emmbossName) {
            this.emmbossName = emmbossName;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public void setFormattedCardCrLimitAmnt(String formattedCardCrLimitAmnt) {
            this.formattedCardCrLimitAmnt = formattedCardCrLimitAmnt;
        }

        public void setFormattedMinPayAmt(String formattedMinPayAmt) {
            this.formattedMinPayAmt = formattedMinPayAmt;
        }

        public void setLastCardActionStatus(String lastCardActionStatus) {
            this.lastCardActionStatus = lastCardActionStatus;
        }

        public void setLastExpireDate(String lastExpireDate) {
            this.lastExpireDate = lastExpireDate;
        }

        public void setMainSuppInd(String mainSuppInd) {
            this.mainSuppInd = mainSuppInd;
        }

        public void setMinPayAmt(String minPayAmt) {
            this.minPayAmt = minPayAmt;
        }

        public void setProdSubType(String prodSubType) {
            this.prodSubType = prodSubType;
        }

        public void setProdType(String prodType) {
            this.prodType = prodType;
        }

        public void setSpendingLimit(String spendingLimit) {
            this.spendingLimit = spendingLimit;
        }

        public void setSupplimentaryCards(List<SupplimentaryCards> supplimentaryCards) {
            this.supplimentaryCards = supplimentaryCards;
        }

        public void setUnformatOldExpiryDate(String unformatOldExpiryDate) {
            this.unformatOldExpiryDate = unformatOldExpiryDate;
        }

        /**
         * Writes each field in one fixed order that the Parcel constructor mirrors line for line.
         * flags is not used, and writeTypedList writes each nested entry through that entry's own
         * writeToParcel. For example, a card with two supplementary entries writes its first
         * eleven strings, then the count 2 and each entry's fields, then expired and the remaining
         * fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(crCreditLimitAmt);
            dest.writeString(acctStatus);
            dest.writeString(formattedCardCrLimitAmnt);
            dest.writeString(blockCode);
            dest.writeString(cardPriorUsage);
            dest.writeString(acctId);
            dest.writeString(cardFirstUsage);
            dest.writeString(prodType);
            dest.writeString(minPayAmt);
            dest.writeString(cardExpiryDate);
            dest.writeString(lastCardActionStatus);
            dest.writeTypedList(supplimentaryCards);
            dest.writeString(expired);
            dest.writeString(mainSuppInd);
            dest.writeString(cardId);
            dest.writeTypedList(blockCodes);
            dest.writeString(cardBrand);
            dest.writeString(cycleToDatePayAmt);
            dest.writeString(emmbossName);
            dest.writeString(formattedMinPayAmt);
            dest.writeString(cardStatus);
            dest.writeString(unformatOldExpiryDate);
            dest.writeString(lastExpireDate);
            dest.writeString(prodSubType);
            dest.writeString(spendingLimit);
            dest.writeString(applnRefNum);
        }
    }


    /**
     * One record from the JSON "cards" array. It has the same kinds of fields as Card plus
     * docUpldInd, docUpldCntr, cardTrackingId and CardSybType, in its own field order and its own
     * parcel layout, so a CardDetl parcel cannot be read as a Card. Unlike in Card, both lists
     * start as null, so a response without those keys leaves them null.
     */
    public static class CardDetl implements Parcelable {
        public static final Creator<CardDetl> CREATOR = new Creator<CardDetl>() {
            @Override
            public CardDetl createFromParcel(Parcel in) {
                return new CardDetl(in);
            }

            @Override
            public CardDetl[] newArray(int size) {
                return new CardDetl[size];
            }
        };
        @SerializedName("crCreditLimitAmt")
        @Expose
        private String crCreditLimitAmt;
        @SerializedName("acctStatus")
        @Expose
        private String acctStatus;
        @SerializedName("formattedCardCrLimitAmnt")
        @Expose
        private String formattedCardCrLimitAmnt;
        @SerializedName("blockCode")
        @Expose
        private String blockCode;
        @SerializedName("cardPriorUsage")
        @Expose
        private String cardPriorUsage;
        @SerializedName("acctId")
        @Expose
        private String acctId;
        @SerializedName("cardFirstUsage")
        @Expose
        private String cardFirstUsage;
        @SerializedName("prodType")
        @Expose
        private String prodType;
        @SerializedName("minPayAmt")
        @Expose
        private String minPayAmt;
        @SerializedName("unformatOldExpiryDate")
        @Expose
        private String unformatOldExpiryDate;
        @SerializedName("cardExpiryDate")
        @Expose
        private String cardExpiryDate;
        @SerializedName("lastCardActionStatus")
        @Expose
        private String lastCardActionStatus;
        @SerializedName("lastExpireDate")
        @Expose
        private String lastExpireDate;
        @SerializedName("expired")
        @Expose
        private String expired;
        @SerializedName("mainSuppInd")
        @Expose
        private String mainSuppInd;
        @SerializedName("cardId")
        @Expose
        private String cardId;
        /**
         * Stays null until JSON or a setter supplies a list, so callers of getSupplimentaryCards
         * have to handle null here. Card starts the same field as an empty list.
         */
        @SerializedName("supplimentaryCards")
        @Expose
        private List<SupplimentaryCards> supplimentaryCards = null;
        @SerializedName("cardBrand")
        @Expose
        private String cardBrand;
        @SerializedName("cycleToDatePayAmt")
        @Expose
        private String cycleToDatePayAmt;
        @SerializedName("emmbossName")
        @Expose
        private String emmbossName;
        @SerializedName("formattedMinPayAmt")
        @Expose
        private String formattedMinPayAmt;
        @SerializedName("cardStatus")
        @Expose
        private String cardStatus;
        @SerializedName("blockCodes")
        @Expose
        private List<BlockCode> blockCodes = null;
        @SerializedName("docUpldInd")
        @Expose
        private String docUpldInd;
        @SerializedName("cardTrackingId")
        @Expose
        private String cardTrackingId;
        @SerializedName("applnRefNum")
        @Expose
        private String applnRefNum;
        @SerializedName("docUpldCntr")
        @Expose
        private String docUpldCntr;
        /**
         * The only primitive field among these classes, and its JSON key starts with a capital
         * letter. A key absent from the JSON leaves 0, and the value crosses the parcel as an int
         * through writeInt and readInt.
         */
        @SerializedName("CardSybType")
        @Expose
        private int CardSybType;
        @SerializedName("prodSubType")
        @Expose
        private String prodSubType;
        @SerializedName("spendingLimit")
        @Expose
        private String spendingLimit;

        /**
         * Gson runs this before setting fields. No initializer creates lists here, so both lists
         * stay null for absent keys.
         */
        public CardDetl() {

        }

        /**
         * Mirrors the writeToParcel order, which differs from Card's: unformatOldExpiryDate comes
         * right after minPayAmt, and lastExpireDate comes after lastCardActionStatus. Only
         * CardSybType is read with readInt, and reading it as a string or moving it would shift
         * every field after it.
         */
        protected CardDetl(Parcel in) {
            crCreditLimitAmt = in.readString();
            acctStatus = in.readString();
            formattedCardCrLimitAmnt = in.readString();
            blockCode = in.readString();
            cardPriorUsage = in.readString();
            acctId = in.readString();
            cardFirstUsage = in.readString();
            prodType = in.readString();
            minPayAmt = in.readString();
            unformatOldExpiryDate = in.readString();
            cardExpiryDate = in.readString();
            lastCardActionStatus = in.readString();
            lastExpireDate = in.readString();
            expired = in.readString();
            mainSuppInd = in.readString();
            cardId = in.readString();
            supplimentaryCards = in.createTypedArrayList(SupplimentaryCards.CREATOR);
            cardBrand = in.readString();
            cycleToDatePayAmt = in.readString();
            emmbossName = in.readString();
            formattedMinPayAmt = in.readString();
            cardStatus = in.readString();
            // Like supplimentaryCards above, a list written as null comes back null, which matches
            // this field's starting value.
            blockCodes = in.createTypedArrayList(BlockCode.CREATOR);
            docUpldInd = in.readString();
            cardTrackingId = in.readString();
            applnRefNum = in.readString();
            docUpldCntr = in.readString();
            CardSybType = in.readInt();
            prodSubType = in.readString();
            spendingLimit = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAcctId() {
            return acctId;
        }

        public String getAcctStatus() {
            return acctStatus;
        }

        public String getApplnRefNum() {
            return applnRefNum;
        }

        /**
         * The single blockCode string is separate from the entries returned by getBlockCodes.
         */
        public String getBlockCode() {
            return blockCode;
        }

        public List<BlockCode> getBlockCodes() {
            return blockCodes;
        }

        public String getCardBrand() {
            return cardBrand;
        }

        public String getCardExpiryDate() {
            return cardExpiryDate;
        }

        public String getCardFirstUsage() {
            return cardFirstUsage;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardPriorUsage() {
            return cardPriorUsage;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        /**
         * Returns 0 when neither JSON nor a setter gave a value.
         */
        public int getCardSybType() {
            return CardSybType;
        }

        public String getCardTrackingId() {
            return cardTrackingId;
        }

        public String getCrCreditLimitAmt() {
            return crCreditLimitAmt;
        }

        public String getCycleToDatePayAmt() {
            return cycleToDatePayAmt;
        }

        public String getDocUpldCntr() {
            return docUpldCntr;
        }

        public String getDocUpldInd() {
            return docUpldInd;
        }

        public String getEmmbossName() {
            return emmbossName;
        }

        public String getExpired() {
            return expired;
        }

        public String getFormattedCardCrLimitAmnt() {
            return formattedCardCrLimitAmnt;
        }

        public String getFormattedMinPayAmt() {
            return formattedMinPayAmt;
        }

        public String getLastCardActionStatus() {
            return lastCardActionStatus;
        }

        public String getLastExpireDate() {
            return lastExpireDate;
        }

        public String getMainSuppInd() {
            return mainSuppInd;
        }

        public String getMinPayAmt() {
            return minPayAmt;
        }

        public String getProdSubType() {
            return prodSubType;
        }

        public String getProdType() {
            return prodType;
        }

        public String getSpendingLimit() {
            return spendingLimit;
        }

        public List<SupplimentaryCards> getSupplimentaryCards() {
            return supplimentaryCards;
        }

        public String getUnformatOldExpiryDate() {
            return unformatOldExpiryDate;
        }

        public void setAcctId(String acctId) {
            this.acctId = acctId;
        }

        public void setAcctStatus(String acctStatus) {
            this.acctStatus = acctStatus;
        }

        public void setApplnRefNum(String applnRefNum) {
            this.applnRefNum = applnRefNum;
        }

        public void setBlockCode(String blockCode) {
            this.blockCode = blockCode;
        }

        public void setBlockCodes(List<BlockCode> blockCodes) {
            this.blockCodes = blockCodes;
        }

        public void setCardBrand(String cardBrand) {
            this.cardBrand = cardBrand;
        }

        public void setCardExpiryDate(String cardExpiryDate) {
            this.cardExpiryDate = cardExpiryDate;
        }

        public void setCardFirstUsage(String cardFirstUsage) {
            this.cardFirstUsage = cardFirstUsage;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardPriorUsage(String cardPriorUsage) {
            this.cardPriorUsage = cardPriorUsage;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the plain
         * assignment sets the field without this.
         */
        public void setCardSybType(int cardSybType) {
            CardSybType = cardSybType;
        }

        public void setCardTrackingId(String cardTrackingId) {
            this.cardTrackingId = cardTrackingId;
        }

        public void setCrCreditLimitAmt(String crCreditLimitAmt) {
            this.crCreditLimitAmt = crCreditLimitAmt;
        }

        public void setCycleToDatePayAmt(String cycleToDatePayAmt) {
            this.cycleToDatePayAmt = cycleToDatePayAmt;
        }

        public void setDocUpldCntr(String docUpldCntr) {
            this.docUpldCntr = docUpldCntr;
        }

        public void setDocUpldInd(String docUpldInd) {
            this.docUpldInd = docUpldInd;
        }

        public void setEmmbossName(String emmbossName) {
            this.emmbossName = emmbossName;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public void setFormattedCardCrLimitAmnt(String formattedCardCrLimitAmnt) {
            this.formattedCardCrLimitAmnt = formattedCardCrLimitAmnt;
        }

        public void setFormattedMinPayAmt(String formattedMinPayAmt) {
            this.formattedMinPayAmt = formattedMinPayAmt;
        }

        public void setLastCardActionStatus(String lastCardActionStatus) {
            this.lastCardActionStatus = lastCardActionStatus;
        }

        public void setLastExpireDate(String lastExpireDate) {
            this.lastExpireDate = lastExpireDate;
        }

        public void setMainSuppInd(String mainSuppInd) {
            this.mainSuppInd = mainSuppInd;
        }

        public void setMinPayAmt(String minPayAmt) {
            this.minPayAmt = minPayAmt;
        }

        public void setProdSubType(String prodSubType) {
            this.prodSubType = prodSubType;
        }

        public void setProdType(String prodType) {
            this.prodType = prodType;
        }

        public void setSpendingLimit(String spendingLimit) {
            this.spendingLimit = spendingLimit;
        }

        /**
         * Stores the given list or null as is; a null list is written to the parcel as null and
         * read back as null.
         */
        public void setSupplimentaryCards(List<SupplimentaryCards> supplimentaryCards) {
            this.supplimentaryCards = supplimentaryCards;
        }

        public void setUnformatOldExpiryDate(String unformatOldExpiryDate) {
            this.unformatOldExpiryDate = unformatOldExpiryDate;
        }

        /**
         * Must stay in step with the Parcel constructor above. A null supplimentaryCards or
         * blockCodes list is written as a count of -1 and read back as null, which matches the
         * null these fields start with.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(crCreditLimitAmt);
            dest.writeString(acctStatus);
            dest.writeString(formattedCardCrLimitAmnt);
            dest.writeString(blockCode);
            dest.writeString(cardPriorUsage);
            dest.writeString(acctId);
            dest.writeString(cardFirstUsage);
            dest.writeString(prodType);
            dest.writeString(minPayAmt);
            dest.writeString(unformatOldExpiryDate);
            dest.writeString(cardExpiryDate);
            dest.writeString(lastCardActionStatus);
            dest.writeString(lastExpireDate);
            dest.writeString(expired);
            dest.writeString(mainSuppInd);
            dest.writeString(cardId);
            dest.writeTypedList(supplimentaryCards);
            dest.writeString(cardBrand);
            dest.writeString(cycleToDatePayAmt);
            dest.writeString(emmbossName);
            dest.writeString(formattedMinPayAmt);
            dest.writeString(cardStatus);
            dest.writeTypedList(blockCodes);
            dest.writeString(docUpldInd);
            dest.writeString(cardTrackingId);
            dest.writeString(applnRefNum);
            dest.writeString(docUpldCntr);
            // Written as a raw int between docUpldCntr and prodSubType, where the reader takes it
            // with readInt.
            dest.writeInt(CardSybType);
            dest.writeString(prodSubType);
            dest.writeString(spendingLimit);
        }
    }

    /**
     * An entry of the supplimentaryCards lists that Card and CardDetl hold. It has most of their
     * string fields and a blockCodes list, but no nested list of its own. Its only constructor is
     * the protected Parcel one that CREATOR uses. With no no-argument constructor, Gson allocates
     * instances without running a constructor, so every field stays null until JSON sets it.
     */
    public static class SupplimentaryCards implements Parcelable {
        public static final Creator<SupplimentaryCards> CREATOR = new Creator<SupplimentaryCards>() {
            @Override
            public SupplimentaryCards createFromParcel(Parcel in) {
                return new SupplimentaryCards(in);
            }

            @Override
            public SupplimentaryCards[] newArray(int size) {
                return new SupplimentaryCards[size];
            }
        };
        @SerializedName("crCreditLimitAmt")
        @Expose
        private String crCreditLimitAmt;
        @SerializedName("acctStatus")
        @Expose
        private String acctStatus;
        @SerializedName("formattedCardCrLimitAmnt")
        @Expose
        private String formattedCardCrLimitAmnt;
        @SerializedName("blockCode")
        @Expose
        private String blockCode;
        @SerializedName("cardPriorUsage")
        @Expose
        private String cardPriorUsage;
        @SerializedName("acctId")
        @Expose
        private String acctId;
        @SerializedName("cardFirstUsage")
        @Expose
        private String cardFirstUsage;
        @SerializedName("unformatOldExpiryDate")
        @Expose
        private String unformatOldExpiryDate;
        @SerializedName("prodType")
        @Expose
        private String prodType;
        @SerializedName("minPayAmt")
        @Expose
        private String minPayAmt;
        @SerializedName("lastExpireDate")
        @Expose
        private String lastExpireDate;
        @SerializedName("cardExpiryDate")
        @Expose
        private String cardExpiryDate;
        @SerializedName("lastCardActionStatus")
        @Expose
        private String lastCardActionStatus;
        @SerializedName("expired")
        @Expose
        private String expired;
        @SerializedName("mainSuppInd")
        @Expose
        private String mainSuppInd;
        @SerializedName("cardId")
        @Expose
        private String cardId;
        /**
         * Starts null, like the lists in CardDetl. These BlockCode entries are the deepest nested
         * objects in the structure.
         */
        @SerializedName("blockCodes")
        @Expose
        private List<BlockCode> blockCodes = null;
        @SerializedName("cardBrand")
        @Expose
        private String cardBrand;
        @SerializedName("cycleToDatePayAmt")
        @Expose
        private String cycleToDatePayAmt;
        @SerializedName("emmbossName")
        @Expose
        private String emmbossName;
        @SerializedName("formattedMinPayAmt")
        @Expose
        private String formattedMinPayAmt;
        @SerializedName("cardStatus")
        @Expose
        private String cardStatus;
        @SerializedName("prodSubType")
        @Expose
        private String prodSubType;

        /**
         * Reads in the order writeToParcel writes, which is again an order of its own:
         * unformatOldExpiryDate sits before prodType, and lastExpireDate before cardExpiryDate.
         * blockCodes is the only list and is rebuilt with BlockCode.CREATOR, and a list written as
         * null stays null.
         */
        protected SupplimentaryCards(Parcel in) {
            crCreditLimitAmt = in.readString();
            acctStatus = in.readString();
            formattedCardCrLimitAmnt = in.readString();
            blockCode = in.readString();
            cardPriorUsage = in.readString();
            acctId = in.readString();
            cardFirstUsage = in.readString();
            unformatOldExpiryDate = in.readString();
            prodType = in.readString();
            minPayAmt = in.readString();
            lastExpireDate = in.readString();
            cardExpiryDate = in.readString();
            lastCardActionStatus = in.readString();
            expired = in.readString();
            mainSuppInd = in.readString();
            cardId = in.readString();
            // Each entry read here uses BlockCode.CREATOR, so the written entries must have been
            // BlockCode, as the field type enforces.
            blockCodes = in.createTypedArrayList(BlockCode.CREATOR);
            cardBrand = in.readString();
            cycleToDatePayAmt = in.readString();
            emmbossName = in.readString();
            formattedMinPayAmt = in.readString();
            cardStatus = in.readString();
            prodSubType = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAcctId() {
            return acctId;
        }

        public String getAcctStatus() {
            return acctStatus;
        }

        public String getBlockCode() {
            return blockCode;
        }

        /**
         * May return null when the JSON had no blockCodes key or a setter passed null.
         */
        public List<BlockCode> getBlockCodes() {
            return blockCodes;
        }

        public String getCardBrand() {
            return cardBrand;
        }

        public String getCardExpiryDate() {
            return cardExpiryDate;
        }

        public String getCardFirstUsage() {
            return cardFirstUsage;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardPriorUsage() {
            return cardPriorUsage;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getCrCreditLimitAmt() {
            return crCreditLimitAmt;
        }

        public String getCycleToDatePayAmt() {
            return cycleToDatePayAmt;
        }

        public String getEmmbossName() {
            return emmbossName;
        }

        public String getExpired() {
            return expired;
        }

        public String getFormattedCardCrLimitAmnt() {
            return formattedCardCrLimitAmnt;
        }

        public String getFormattedMinPayAmt() {
            return formattedMinPayAmt;
        }

        public String getLastCardActionStatus() {
            return lastCardActionStatus;
        }

        public String getLastExpireDate() {
            return lastExpireDate;
        }

        public String getMainSuppInd() {
            return mainSuppInd;
        }

        public String getMinPayAmt() {
            return minPayAmt;
        }

        public String getProdSubType() {
            return prodSubType;
        }

        public String getProdType() {
            return prodType;
        }

        public String getUnformatOldExpiryDate() {
            return unformatOldExpiryDate;
        }

        public void setAcctId(String acctId) {
            this.acctId = acctId;
        }

        public void setAcctStatus(String acctStatus) {
            this.acctStatus = acctStatus;
        }

        public void setBlockCode(String blockCode) {
            this.blockCode = blockCode;
        }

        /**
         * Stores the list as given. Null is allowed and survives a parcel round trip as null.
         */
        public void setBlockCodes(List<BlockCode> blockCodes) {
            this.blockCodes = blockCodes;
        }

        public void setCardBrand(String cardBrand) {
            this.cardBrand = cardBrand;
        }

        public void setCardExpiryDate(String cardExpiryDate) {
            this.cardExpiryDate = cardExpiryDate;
        }

        public void setCardFirstUsage(String cardFirstUsage) {
            this.cardFirstUsage = cardFirstUsage;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setCardPriorUsage(String cardPriorUsage) {
            this.cardPriorUsage = cardPriorUsage;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCrCreditLimitAmt(String crCreditLimitAmt) {
            this.crCreditLimitAmt = crCreditLimitAmt;
        }

        public void setCycleToDatePayAmt(String cycleToDatePayAmt) {
            this.cycleToDatePayAmt = cycleToDatePayAmt;
        }

        public void setEmmbossName(String emmbossName) {
            this.emmbossName = emmbossName;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public void setFormattedCardCrLimitAmnt(String formattedCardCrLimitAmnt) {
            this.formattedCardCrLimitAmnt = formattedCardCrLimitAmnt;
        }

        public void setFormattedMinPayAmt(String formattedMinPayAmt) {
            this.formattedMinPayAmt = formattedMinPayAmt;
        }

        public void setLastCardActionStatus(String lastCardActionStatus) {
            this.lastCardActionStatus = lastCardActionStatus;
        }

        public void setLastExpireDate(String lastExpireDate) {
            this.lastExpireDate = lastExpireDate;
        }

        public void setMainSuppInd(String mainSuppInd) {
            this.mainSuppInd = mainSuppInd;
        }

        public void setMinPayAmt(String minPayAmt) {
            this.minPayAmt = minPayAmt;
        }

        public void setProdSubType(String prodSubType) {
            this.prodSubType = prodSubType;
        }

        public void setProdType(String prodType) {
            this.prodType = prodType;
        }

        public void setUnformatOldExpiryDate(String unformatOldExpiryDate) {
            this.unformatOldExpiryDate = unformatOldExpiryDate;
        }

        /**
         * A parent's writeTypedList writes this sequence for each of its supplimentaryCards
         * entries. For example, an entry with one block code writes sixteen strings, then a count
         * of 1 followed by that entry's marker and string, then the six remaining strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(crCreditLimitAmt);
            dest.writeString(acctStatus);
            dest.writeString(formattedCardCrLimitAmnt);
            dest.writeString(blockCode);
            dest.writeString(cardPriorUsage);
            dest.writeString(acctId);
            dest.writeString(cardFirstUsage);
            dest.writeString(unformatOldExpiryDate);
            dest.writeString(prodType);
            dest.writeString(minPayAmt);
            dest.writeString(lastExpireDate);
            dest.writeString(cardExpiryDate);
            dest.writeString(lastCardActionStatus);
            dest.writeString(expired);
            dest.writeString(mainSuppInd);
            dest.writeString(cardId);
            dest.writeTypedList(blockCodes);
            dest.writeString(cardBrand);
            dest.writeString(cycleToDatePayAmt);
            dest.writeString(emmbossName);
            dest.writeString(formattedMinPayAmt);
            dest.writeString(cardStatus);
            // prodSubType is the last value, just as the Parcel constructor ends by reading it.
            dest.writeString(prodSubType);
        }
    }

}
