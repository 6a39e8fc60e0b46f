/*
 * Models a dashboard reply that Gson fills from JSON and that Android can carry between components
 * as a Parcel. The outer response holds counts, flags and card fields as raw strings, next to
 * lists of nested records: loan entries, credit-card and cash-line card entries that may each hold
 * supplementary cards, product-inquiry records and image entries. Each Parcelable type writes its
 * fields in writeToParcel and reads them back in its Parcel constructor in the same order, so the
 * two must change together. CreditCardDetl also answers status questions from its account-status
 * and block-code strings, one of them by delegating to CardRules.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.CardRules;
import com.lorsatix.ViewTyped2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetrievePartyProductsLiteResponse extends BaseResponse {

    /**
     * Every scalar in this response is a String, including counts such as BondCnt and tab switches
     * such as showBancTab, so any number parsing or flag comparison happens in the callers and not
     * here.
     */
    @Expose
    @SerializedName("sInvestId")
    private String sInvestId;
    @Expose
    @SerializedName("showBancTab")
    private String showBancTab;
    @Expose
    @SerializedName("BondCnt")
    private String bondCnt;
    @Expose
    @SerializedName("OnlineBondCnt")
    private String onlineBondCnt;
    /**
     * Starts as an empty list, and Gson builds this class through its public no-arg constructor,
     * so a reply without this key still yields a non-null list. An explicit JSON null, or a null
     * that comes through a Parcel, can still leave it null.
     */
    @Expose
    @SerializedName("loandetails")
    private List<Loandetail> loandetails = new ArrayList<>();
    @Expose
    @SerializedName("noCardstatus")
    private String noCardstatus;
    @Expose
    @SerializedName("custRiskScore")
    private String custRiskScore;
    @Expose
    @SerializedName("StrProdCnt")
    private String strProdCnt;
    @Expose
    @SerializedName("cardStatus")
    private String cardStatus;
    /**
     * The key "UTCnt" fills the field uTCnt, and getUTCnt returns it. The field, key and accessor
     * names differ only in case, so a rename needs care on all three.
     */
    @Expose
    @SerializedName("UTCnt")
    private String uTCnt;
    @Expose
    @SerializedName("AcctSignalReason")
    private String acctSignalReason;
    @Expose
    @SerializedName("sOrchidId")
    private String sOrchidId;
    @Expose
    @SerializedName("showWealthTab")
    private String showWealthTab;
    @Expose
    @SerializedName("creditCardDetls")
    private List<CreditCardDetl> creditCardDetls = new ArrayList<>();
    /**
     * Elements use ProdInqResponse from the login package, and the Parcel constructor rebuilds
     * them with that type's own CREATOR, so its parcel layout must stay compatible with this list.
     */
    @Expose
    @SerializedName("prodInqRec")
    private List<ProdInqResponse> prodInqRec = new ArrayList<>();
    @Expose
    private List<FDRDImage> fDRDImages = new ArrayList<>();
    @Expose
    @SerializedName("InsuranceCnt")
    private String insuranceCnt;
    @Expose
    @SerializedName("coreAcct")
    private String coreAcct;
    @Expose
    @SerializedName("cardExpiryDate")
    private String cardExpiryDate;
    @Expose
    @SerializedName("interestRateFD")
    private String interestRateFD;
    @Expose
    @SerializedName("cashLineCardDetls")
    private List<CashLineCardDetl> cashLineCardDetls = new ArrayList<>();
    /**
     * Typed as List<Object>, so Gson fills the elements with its generic maps, lists, strings,
     * numbers or booleans. Neither this list nor cardInqRec is written to the Parcel; a copy
     * rebuilt from a Parcel holds the empty lists from the initializers, because initializers run
     * after super(in) and before the constructor body.
     */
    @Expose
    @SerializedName("loanDetls")
    private List<Object> loanDetls = new ArrayList<>();
    @Expose
    @SerializedName("inkProdType")
    private String inkProdType;
    @Expose
    @SerializedName("linkAccountId")
    private String linkAccountId;
    @Expose
    @SerializedName("cardInqRec")
    private List<Object> cardInqRec = new ArrayList<>();
    @Expose
    @SerializedName("cardType")
    private String cardType;
    /**
     * The three card-logo mappings stay raw strings under three distinct keys; nothing in this
     * class parses them or chooses among them.
     */
    @Expose
    @SerializedName("cardLogoMappingList")
    private String cardLogoMappingList;
    @Expose
    @SerializedName("cardLogoMappingList_New")
    private String cardLogoMappingList_New;
    @Expose
    @SerializedName("cardLogoMappingList_New1")
    private String cardLogoMappingList_New1;
    @Expose
    @SerializedName("drCardNumber")
    private String drCardNumber;
    @Expose
    @SerializedName("riskProfileExpDt")
    private String riskProfileExpDt;
    @Expose
    @SerializedName("custInternalId")
    private String custInternalId;
    private List<String> fdrdImages = new ArrayList<>();
    private List<String> fdrdImagesKeys = new ArrayList<>();

    /**
     * Gson calls this no-arg constructor, so the list initializers apply to any list key that is
     * missing from the JSON.
     */
    public RetrievePartyProductsLiteResponse() {
    }

    public String getBondCnt() {
        return bondCnt;
    }

    public String getCardLogoMappingList_New() {
        return cardLogoMappingList_New;
    }

    public String getCardLogoMappingList_New1() {
        return cardLogoMappingList_New1;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this response and in anything parceled from it later. The other list getters here behave the
     * same way.
     */
    public List<CashLineCardDetl> getCashLineCardDetls() {
        return cashLineCardDetls;
    }

    public List<CreditCardDetl> getCreditCardDetls() {
        return creditCardDetls;
    }

    public String getDrCardNumber() {
        return drCardNumber;
    }

    /**
     * Overrides the BaseResponse accessor but simply returns the inherited errorMessage field.
     * setErrorMessage writes the same field.
     */
    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns the String list fdrdImages, the one filled by setFDRDImages, not the FDRDImage list
     * fDRDImages that comes from JSON.
     */
    public List<String> getFDRDImages() {
        return fdrdImages;
    }

    public List<String> getFdrdImagesKeys() {
        return fdrdImagesKeys;
    }

    public List<Loandetail> getLoandetails() {
        return loandetails;
    }

    public String getOnlineBondCnt() {
        return onlineBondCnt;
    }

    public List<ProdInqResponse> getProdInqRec() {
        return prodInqRec;
    }

    @Override
    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStrProdCnt() {
        return strProdCnt;
    }

    public String getUTCnt() {
        return uTCnt;
    }

    /**
     * Stores the given reference as it is. A null stored here is written by writeTypedList as a
     * null marker and comes back as null, not as an empty list.
     */
    public void setCreditCardDetls(List<CreditCardDetl> creditCardDetls) {
        this.creditCardDetls = creditCardDetls;
    }

    public void setDrCardNumber(String drCardNumber) {
        this.drCardNumber = drCardNumber;
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Replaces the String list returned by getFDRDImages. The FDRDImage list fDRDImages is left as
     * it is.
     */
    public void setFDRDImages(List<String> fdrdImages) {
        this.fdrdImages = fdrdImages;
    }

    public void setFdrdImagesKeys(List<String> fdrdImagesKeys) {
        this.fdrdImagesKeys = fdrdImagesKeys;
    }

    public void setProdInqRec(List<ProdInqResponse> prodInqRec) {
        this.prodInqRec = prodInqRec;
    }

    @Override
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Returns 0 because none of the parceled fields are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order below is the wire format: the Parcel constructor reads the same fields in
     * the same sequence, with the same write and read methods. Adding, removing or reordering a
     * field on one side only shifts every later read and corrupts the copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first, because the Parcel constructor begins with super(in), which consumes
        // the BaseResponse part before this class reads its own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.sInvestId);
        dest.writeString(this.showBancTab);
        dest.writeString(this.bondCnt);
        dest.writeString(this.onlineBondCnt);
        // writeTypedList writes the list size, then each element through that element's own
        // writeToParcel. The reader has to use the matching CREATOR, here Loandetail.CREATOR.
        dest.writeTypedList(this.loandetails);
        dest.writeString(this.noCardstatus);
        dest.writeString(this.custRiskScore);
        dest.writeString(this.strProdCnt);
        dest.writeString(this.cardStatus);
        dest.writeString(this.uTCnt);
        dest.writeString(this.acctSignalReason);
        dest.writeString(this.sOrchidId);
        dest.writeString(this.showWealthTab);
        dest.writeTypedList(this.creditCardDetls);
        dest.writeTypedList(this.prodInqRec);
        // FDRDImage writes nothing for itself, so this entry carries only the list length and one
        // presence marker per element.
        dest.writeTypedList(this.fDRDImages);
        dest.writeString(this.insuranceCnt);
        dest.writeString(this.coreAcct);
        dest.writeString(this.cardExpiryDate);
        dest.writeString(this.interestRateFD);
        dest.writeTypedList(this.cashLineCardDetls);
        // loanDetls and cardInqRec are not written between cashLineCardDetls and inkProdType, and
        // the constructor skips them in the same place.
        dest.writeString(this.inkProdType);
        dest.writeString(this.linkAccountId);
        dest.writeString(this.cardType);
        dest.writeString(this.cardLogoMappingList);
        dest.writeString(this.cardLogoMappingList_New);
        dest.writeString(this.cardLogoMappingList_New1);
        dest.writeString(this.drCardNumber);
        dest.writeString(this.riskProfileExpDt);
        dest.writeString(this.custInternalId);
        // The two String lists go last, with writeStringList, and are read back with
        // createStringArrayList. A null list survives as null.
        dest.writeStringList(this.fdrdImages);
        dest.writeStringList(this.fdrdImagesKeys);
    }

    /**
     * Used only by CREATOR. It mirrors writeToParcel field for field, so any change to that method
     * needs the same change here.
     */
    protected RetrievePartyProductsLiteResponse(Parcel in) {
        // Lets BaseResponse read its own leading part of the Parcel; every read below relies on
        // the position where the parent stops.
        super(in);
        this.sInvestId = in.readString();
        this.showBancTab = in.readString();
        this.bondCnt = in.readString();
        this.onlineBondCnt = in.readString();
        // createTypedArrayList returns null when the writer stored a null list, and otherwise a
        // new ArrayList of the given size built with Loandetail.CREATOR.
        this.loandetails = in.createTypedArrayList(RetrievePartyProductsLiteResponse.Loandetail.CREATOR);
        this.noCardstatus = in.readString();
        this.custRiskScore = in.readString();
        this.strProdCnt = in.readString();
        this.cardStatus = in.readString();
        this.uTCnt = in.readString();
        this.acctSignalReason = in.readString();
        this.sOrchidId = in.readString();
        this.showWealthTab = in.readString();
        this.creditCardDetls = in.createTypedArrayList(RetrievePartyProductsLiteResponse.CreditCardDetl.CREATOR);
        this.prodInqRec = in.createTypedArrayList(ProdInqResponse.CREATOR);
        // Rebuilds a list of empty FDRDImage objects whose size equals the written list's size.
        this.fDRDImages = in.createTypedArrayList(RetrievePartyProductsLiteResponse.FDRDImage.CREATOR);
        this.insuranceCnt = in.readString();
        this.coreAcct = in.readString();
        this.cardExpiryDate = in.readString();
        this.interestRateFD = in.readString();
        this.cashLineCardDetls = in.createTypedArrayList(RetrievePartyProductsLiteResponse.CashLineCardDetl.CREATOR);
        this.inkProdType = in.readString();
        this.linkAccountId = in.readString();
        this.cardType = in.readString();
        this.cardLogoMappingList = in.readString();
        this.cardLogoMappingList_New = in.readString();
        this.cardLogoMappingList_New1 = in.readString();
        this.drCardNumber = in.readString();
        this.riskProfileExpDt = in.readString();
        this.custInternalId = in.readString();
        // The two String lists come back as new ArrayLists, or as null when null was written, just
        // as writeToParcel stored them.
        this.fdrdImages = in.createStringArrayList();
        this.fdrdImagesKeys = in.createStringArrayList();
    }

    /**
     * Android finds this static CREATOR by its exact name when it unparcels the response. newArray
     * lets the platform allocate typed arrays of the class.
     */
    public static final Creator<RetrievePartyProductsLiteResponse> CREATOR = new Creator<RetrievePartyProductsLiteResponse>() {
        @Override
        public RetrievePartyProductsLiteResponse createFromParcel(Parcel source) {
            return new RetrievePartyProductsLiteResponse(source);
        }

        @Override
        public RetrievePartyProductsLiteResponse[] newArray(int size) {
            return new RetrievePartyProductsLiteResponse[size];
        }
    };

    /**
     * Has no fields at all, so every instance is interchangeable, and Gson fills each JSON element
     * of fDRDImages as an empty object.
     */
    @SuppressWarnings("unused")
    public static class FDRDImage implements Parcelable {

        /**
         * Reads nothing, matching a writeToParcel that writes nothing. A field added later has to
         * be read here in the order it is written there.
         */
        protected FDRDImage(Parcel in) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public static final Creator<FDRDImage> CREATOR = new Creator<FDRDImage>() {
            @Override
            public FDRDImage createFromParcel(Parcel source) {
                return new FDRDImage(source);
            }

            @Override
            public FDRDImage[] newArray(int size) {
                return new FDRDImage[size];
            }
        };

        public FDRDImage() {
        }
    }

    /**
     * Carries one cash-line card entry. Its fields match CreditCardDetl except that prodSubType is
     * missing, so the two parcel layouts differ and each type must be read with its own CREATOR.
     */
    @SuppressWarnings("unused")
    public static class CashLineCardDetl implements ViewTyped2, Parcelable {
        @Expose
        @SerializedName("crCardID")
        private String crCardID;
        @Expose
        @SerializedName("cardStatusCode")
        private String cardStatusCode;
        @Expose
        @SerializedName("formattedCardCrLimitAmnt")
        private String formattedCardCrLimitAmnt;
        @Expose
        @SerializedName("cardAcctStatus")
        private String cardAcctStatus;
        @Expose
        @SerializedName("cardDisplayName")
        private String cardDisplayName;
        @Expose
        @SerializedName("cardExpiryDate")
        private String cardExpiryDate;
        @Expose
        @SerializedName("cardProdSuppDtls")
        private String cardProdSuppDtls;
        @Expose
        @SerializedName("cardOutStandingBal")
        private String cardOutStandingBal;
        @Expose
        @SerializedName("embossName")
        private String embossName;
        @Expose
        @SerializedName("cardBrand")
        private String cardBrand;
        @Expose
        @SerializedName("cardAvilAmt")
        private String cardAvilAmt;
        @Expose
        @SerializedName("cardStatus")
        private String cardStatus;
        @Expose
        @SerializedName("cardProdType")
        private String cardProdType;
        @Expose
        @SerializedName("cardOutStandingBalAmnt")
        private String cardOutStandingBalAmnt;
        @Expose
        @SerializedName("accLevelBlockCodeManual")
        private String accLevelBlockCodeManual;
        @Expose
        @SerializedName("cardAcctId")
        private String cardAcctId;
        @Expose
        @SerializedName("cardType")
        private String cardType;
        @Expose
        @SerializedName("formattedCardRemainLimitAmnt")
        private String formattedCardRemainLimitAmnt;
        @Expose
        @SerializedName("crCardNumber")
        private String crCardNumber;
        /**
         * Unlike the outer response's lists, this one starts as null. An entry whose JSON has no
         * supplimentaryCards key keeps null, so callers must check for null before iterating.
         */
        @Expose
        @SerializedName("supplimentaryCards")
        private List<SupplimentaryCard> supplimentaryCards = null;
        @Expose
        @SerializedName("formattedCardOutStandingBal")
        private String formattedCardOutStandingBal;
        @Expose
        @SerializedName("crBlockCode")
        private String crBlockCode;
        @Expose
        @SerializedName("cardRemainLimitAmnt")
        private String cardRemainLimitAmnt;
        @Expose
        @SerializedName("accLevelBlockCodeAuto")
        private String accLevelBlockCodeAuto;
        @Expose
        @SerializedName("cardCrLimitAmnt")
        private String cardCrLimitAmnt;

        /**
         * Gson uses this no-arg constructor, so fields whose keys are absent keep their initial
         * values: null throughout, supplimentaryCards included.
         */
        public CashLineCardDetl() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAccLevelBlockCodeAuto() {
            return accLevelBlockCodeAuto;
        }

        public String getAccLevelBlockCodeManual() {
            return accLevelBlockCodeManual;
        }

        public String getCardAcctId() {
            return cardAcctId;
        }

        public String getCardAcctStatus() {
            return cardAcctStatus;
        }

        public String getCardAvilAmt() {
            return cardAvilAmt;
        }

        public String getCardBrand() {
            return cardBrand;
        }

        public String getCardCrLimitAmnt() {
            return cardCrLimitAmnt;
        }

        public String getCardDisplayName() {
            return cardDisplayName;
        }

        public String getCardExpiryDate() {
            return cardExpiryDate;
        }

        public String getCardOutStandingBal() {
            return cardOutStandingBal;
        }

        public String getCardOutStandingBalAmnt() {
            return cardOutStandingBalAmnt;
        }

        public String getCardProdSuppDtls() {
            return cardProdSuppDtls;
        }

        public String getCardProdType() {
            return cardProdType;
        }

        public String getCardRemainLimitAmnt() {
            return cardRemainLimitAmnt;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getCardStatusCode() {
            return cardStatusCode;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCrBlockCode() {
            return crBlockCode;
        }

        public String getCrCardID() {
            return crCardID;
        }

        public String getCrCardNumber() {
            return crCardNumber;
        }

        public String getEmbossName() {
            return embossName;
        }

        public String getFormattedCardCrLimitAmnt() {
            return formattedCardCrLimitAmnt;
        }

        public String getFormattedCardOutStandingBal() {
            return formattedCardOutStandingBal;
        }

        public String getFormattedCardRemainLimitAmnt() {
            return formattedCardRemainLimitAmnt;
        }

        public List<SupplimentaryCard> getSupplimentaryCards() {
            return supplimentaryCards;
        }

        /**
         * Reports 3 through ViewTyped2, while CreditCardDetl reports 2, which lets code that sees
         * only the ViewTyped2 interface tell the two entry types apart.
         */
        @Override
        public int getViewType() {
            return 3;
        }

        public void setAccLevelBlockCodeAuto(String accLevelBlockCodeAuto) {
            this.accLevelBlockCodeAuto = accLevelBlockCodeAuto;
        }

        public void setAccLevelBlockCodeManual(String accLevelBlockCodeManual) {
            this.accLevelBlockCodeManual = accLevelBlockCodeManual;
        }

        public void setCardAcctId(String cardAcctId) {
            this.cardAcctId = cardAcctId;
        }

        public void setCardAcctStatus(String cardAcctStatus) {
            this.cardAcctStatus = cardAcctStatus;
        }

        public void setCardAvilAmt(String cardAvilAmt) {
            this.cardAvilAmt = cardAvilAmt;
        }

        public void setCardBrand(String cardBrand) {
            this.cardBrand = cardBrand;
        }

        public void setCardCrLimitAmnt(String cardCrLimitAmnt) {
            this.cardCrLimitAmnt = cardCrLimitAmnt;
        }

        public void setCardDisplayName(String cardDisplayName) {
            this.cardDisplayName = cardDisplayName;
        }

        public void setCardExpiryDate(String cardExpiryDate) {
            this.cardExpiryDate = cardExpiryDate;
        }

        public void setCardOutStandingBal(String cardOutStandingBal) {
            this.cardOutStandingBal = cardOutStandingBal;
        }

        public void setCardOutStandingBalAmnt(String cardOutStandingBalAmnt) {
            this.cardOutStandingBalAmnt = cardOutStandingBalAmnt;
        }

        public void setCardProdSuppDtls(String cardProdSuppDtls) {
            this.cardProdSuppDtls = cardProdSuppDtls;
        }

        public void setCardProdType(String cardProdType) {
            this.cardProdType = cardProdType;
        }

        public void setCardRemainLimitAmnt(String cardRemainLimitAmnt) {
            this.cardRemainLimitAmnt = cardRemainLimitAmnt;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCardStatusCode(String cardStatusCode) {
            this.cardStatusCode = cardStatusCode;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCrBlockCode(String crBlockCode) {
            this.crBlockCode = crBlockCode;
        }

        public void setCrCardID(String crCardID) {
            this.crCardID = crCardID;
        }

        public void setCrCardNumber(String crCardNumber) {
            this.crCardNumber = crCardNumber;
        }

        public void setEmbossName(String embossName) {
            this.embossName = embossName;
        }

        public void setFormattedCardCrLimitAmnt(String formattedCardCrLimitAmnt) {
            this.formattedCardCrLimitAmnt = formattedCardCrLimitAmnt;
        }

        public void setFormattedCardOutStandingBal(String formattedCardOutStandingBal) {
            this.formattedCardOutStandingBal = formattedCardOutStandingBal;
        }

        public void setFormattedCardRemainLimitAmnt(String formattedCardRemainLimitAmnt) {
            this.formattedCardRemainLimitAmnt = formattedCardRemainLimitAmnt;
        }

        public void setSupplimentaryCards(List<SupplimentaryCard> supplimentaryCards) {
            this.supplimentaryCards = supplimentaryCards;
        }

        /**
         * Writes the first block of strings, a presence flag with the optional supplementary list,
         * then the remaining strings. The constructor reads in this order, so the flag has to stay
         * between crCardNumber and formattedCardOutStandingBal.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.crCardID);
            dest.writeString(this.cardStatusCode);
            dest.writeString(this.formattedCardCrLimitAmnt);
            dest.writeString(this.cardAcctStatus);
            dest.writeString(this.cardDisplayName);
            dest.writeString(this.cardExpiryDate);
            dest.writeString(this.cardProdSuppDtls);
            dest.writeString(this.cardOutStandingBal);
            dest.writeString(this.embossName);
            dest.writeString(this.cardBrand);
            dest.writeString(this.cardAvilAmt);
            dest.writeString(this.cardStatus);
            dest.writeString(this.cardProdType);
            dest.writeString(this.cardOutStandingBalAmnt);
            dest.writeString(this.accLevelBlockCodeManual);
            dest.writeString(this.cardAcctId);
            dest.writeString(this.cardType);
            dest.writeString(this.formattedCardRemainLimitAmnt);
            dest.writeString(this.crCardNumber);
            // A single byte records whether the list exists: 0 for null and 1 before the list.
            // This keeps a null list apart from an empty one; an empty list is written as flag 1
            // with size 0.
            if (this.supplimentaryCards == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                // writeList stores each element through writeValue, which records the element's
                // class name, so readList needs a class loader that can resolve SupplimentaryCard.
                dest.writeList(this.supplimentaryCards);
            }
            dest.writeString(this.formattedCardOutStandingBal);
            dest.writeString(this.crBlockCode);
            dest.writeString(this.cardRemainLimitAmnt);
            dest.writeString(this.accLevelBlockCodeAuto);
            dest.writeString(this.cardCrLimitAmnt);
        }

        /**
         * Mirrors writeToParcel field for field; used only by CREATOR.
         */
        protected CashLineCardDetl(Parcel in) {
            this.crCardID = in.readString();
            this.cardStatusCode = in.readString();
            this.formattedCardCrLimitAmnt = in.readString();
            this.cardAcctStatus = in.readString();
            this.cardDisplayName = in.readString();
            this.cardExpiryDate = in.readString();
            this.cardProdSuppDtls = in.readString();
            this.cardOutStandingBal = in.readString();
            this.embossName = in.readString();
            this.cardBrand = in.readString();
            this.cardAvilAmt = in.readString();
            this.cardStatus = in.readString();
            this.cardProdType = in.readString();
            this.cardOutStandingBalAmnt = in.readString();
            this.accLevelBlockCodeManual = in.readString();
            this.cardAcctId = in.readString();
            this.cardType = in.readString();
            this.formattedCardRemainLimitAmnt = in.readString();
            this.crCardNumber = in.readString();
            // Only the exact byte 1 restores the list; 0, or any other value, leaves
            // supplimentaryCards null, matching the writer's null branch.
            if (in.readByte() == 0x01) {
                this.supplimentaryCards = new ArrayList<>();
                // Fills the fresh ArrayList in place. SupplimentaryCard's class loader resolves
                // the class names that writeList recorded.
                in.readList(this.supplimentaryCards, SupplimentaryCard.class.getClassLoader());
            } else {
                this.supplimentaryCards = null;
            }
            this.formattedCardOutStandingBal = in.readString();
            this.crBlockCode = in.readString();
            this.cardRemainLimitAmnt = in.readString();
            this.accLevelBlockCodeAuto = in.readString();
            this.cardCrLimitAmnt = in.readString();
        }

        /**
         * Android locates this CREATOR by name when a CashLineCardDetl is read, for example by
         * createTypedArrayList in the outer Parcel constructor.
         */
        public static final Creator<CashLineCardDetl> CREATOR = new Creator<CashLineCardDetl>() {
            @Override
            public CashLineCardDetl createFromParcel(Parcel source) {
                return new CashLineCardDetl(source);
            }

            @Override
            public CashLineCardDetl[] newArray(int size) {
                return new CashLineCardDetl[size];
            }
        };
    }

    /**
     * Carries one credit-card entry and adds rule checks over its block codes and account status.
     * It is also the only type here that consults CardRules, through isCardInactiveBlockedExpired.
     */
    @SuppressWarnings("unused")
    public static class CreditCardDetl implements ViewTyped2, Parcelable {
        @Expose
        @SerializedName("crCardID")
        private String crCardID;
        @Expose
        @SerializedName("cardStatusCode")
        private String cardStatusCode;
        @Expose
        @SerializedName("formattedCardCrLimitAmnt")
        private String formattedCardCrLimitAmnt;
        @Expose
        @SerializedName("cardAcctStatus")
        private String cardAcctStatus;
        @Expose
        @SerializedName("cardDisplayName")
        private String cardDisplayName;
        @Expose
        @SerializedName("cardExpiryDate")
        private String cardExpiryDate;
        @Expose
        @SerializedName("cardProdSuppDtls")
        private String cardProdSuppDtls;
        @Expose
        @SerializedName("cardOutStandingBal")
        private String cardOutStandingBal;
        @Expose
        @SerializedName("embossName")
        private String embossName;
        @Expose
        @SerializedName("cardBrand")
        private String cardBrand;
        @Expose
        @SerializedName("cardAvilAmt")
        private String cardAvilAmt;
        @Expose
        @SerializedName("cardStatus")
        private String cardStatus;
        @Expose
        @SerializedName("cardProdType")
        private String cardProdType;
        @Expose
        @SerializedName("cardOutStandingBalAmnt")
        private String cardOutStandingBalAmnt;
        @Expose
        @SerializedName("accLevelBlockCodeManual")
        private String accLevelBlockCodeManual;
        @Expose
        @SerializedName("cardAcctId")
        private String cardAcctId;
        @Expose
        @SerializedName("cardType")
        private String cardType;
        @Expose
        @SerializedName("formattedCardRemainLimitAmnt")
        private String formattedCardRemainLimitAmnt;
        @Expose
        @SerializedName("crCardNumber")
        private String crCardNumber;
        @Expose
        @SerializedName("supplimentaryCards")
        private List<SupplimentaryCard> supplimentaryCards = null;
        @Expose
        @SerializedName("formattedCardOutStandingBal")
        private String formattedCardOutStandingBal;
        @Expose
        @SerializedName("crBlockCode")
        private String crBlockCode;
        @Expose
        @SerializedName("cardRemainLimitAmnt")
        private String cardRemainLimitAmnt;
        @Expose
        @SerializedName("accLevelBlockCodeAuto")
        private String accLevelBlockCodeAuto;
        @Expose
        @SerializedName("cardCrLimitAmnt")
        private String cardCrLimitAmnt;
        /**
         * JSON key and field are prodSubType, while the accessors are getProductSubType and
         * setProductSubType; renaming one side will not rename the other.
         */
        @Expose
        @SerializedName("prodSubType")
        private String prodSubType;

        /**
         * Gson builds instances through this constructor, so every field starts null, including
         * supplimentaryCards.
         */
        public CreditCardDetl() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAccLevelBlockCodeAuto() {
            return accLevelBlockCodeAuto;
        }

        public String getAccLevelBlockCodeManual() {
            return accLevelBlockCodeManual;
        }

        public String getCardAcctId() {
            return cardAcctId;
        }

        public String getCardAcctStatus() {
            return cardAcctStatus;
        }

        public String getCardAvilAmt() {
            return cardAvilAmt;
        }

        public String getCardBrand() {
            return cardBrand;
        }

        public String getCardCrLimitAmnt() {
            return cardCrLimitAmnt;
        }

        public String getCardDisplayName() {
            return cardDisplayName;
        }

        public String getCardExpiryDate() {
            return cardExpiryDate;
        }

        public String getCardOutStandingBal() {
            return cardOutStandingBal;
        }

        public String getCardOutStandingBalAmnt() {
            return cardOutStandingBalAmnt;
        }

        public String getCardProdSuppDtls() {
            return cardProdSuppDtls;
        }

        public String getCardProdType() {
            return cardProdType;
        }

        public String getCardRemainLimitAmnt() {
            return cardRemainLimitAmnt;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getCardStatusCode() {
            return cardStatusCode;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCrBlockCode() {
            return crBlockCode;
        }

        public String getCrCardID() {
            return crCardID;
        }

        public String getCrCardNumber() {
            return crCardNumber;
        }

        public String getEmbossName() {
            return embossName;
        }

        public String getFormattedCardCrLimitAmnt() {
            return formattedCardCrLimitAmnt;
        }

        public String getFormattedCardOutStandingBal() {
            return formattedCardOutStandingBal;
        }

        public String getFormattedCardRemainLimitAmnt() {
            return formattedCardRemainLimitAmnt;
        }

        public String getProductSubType() {
            return prodSubType;
        }

        public List<SupplimentaryCard> getSupplimentaryCards() {
            return supplimentaryCards;
        }

        @Override
        public int getViewType() {
            // Reports 2 through ViewTyped2, against 3 for CashLineCardDetl, so interface-only code
            // can tell credit-card entries from cash-line ones.
            return 2;
        }

        /**
         * Returns true when any of the three block codes is null, or when any of them is exactly
         * "B", "C", "D" or "E". The null checks come first and || short-circuits, so the equals
         * calls run only once all three codes are non-null. Example: crBlockCode "A", auto "A",
         * manual "C" gives true; all three "A" gives false; a lowercase "b" does not match.
         */
        public boolean isBlockCodeBCDE() {
            return null == crBlockCode || null == accLevelBlockCodeManual || null == accLevelBlockCodeAuto
                    || crBlockCode.equals("B")
                    || crBlockCode.equals("C")
                    || crBlockCode.equals("D")
                    || crBlockCode.equals("E")

                    || accLevelBlockCodeAuto.equals("B")
                    || accLevelBlockCodeAuto.equals("C")
                    || accLevelBlockCodeAuto.equals("D")
                    || accLevelBlockCodeAuto.equals("E")

                    || accLevelBlockCodeManual.equals("B")
                    || accLevelBlockCodeManual.equals("C")
                    || accLevelBlockCodeManual.equals("D")
                    || accLevelBlockCodeManual.equals("E");
        }

        /**
         * Returns true only for the account status "A" or "D". Calling equals on the literal makes
         * a null status yield false instead of throwing. Example: "D" gives true, while "N" or
         * null gives false.
         */
        public boolean isCardAccountActiveOrDormant() {
            if ("A".equals(cardAcctStatus)
                    || "D".equals(cardAcctStatus)) {
                return true;
            }

            return false;
        }

        /**
         * Same check with "N" accepted too, so "A", "D" and "N" give true, and any other value or
         * null gives false.
         */
        public boolean isCardAccountActiveOrDormantOrNew() {
            if ("A".equals(cardAcctStatus)
                    || "D".equals(cardAcctStatus)
                    || "N".equals(cardAcctStatus)) {
                return true;
            }

            return false;
        }

        /**
         * Returns true when cardDetl is null, or when any one of three CardRules checks is true.
         * Those checks mix this entry's account status and block codes with the usage, last-action
         * and expiry values of the given CardListCompositeResponse.CardDetl. Only a false from all
         * three gives false.
         */
        public boolean isCardInactiveBlockedExpired(CardListCompositeResponse.CardDetl cardDetl) {
            // The null test comes first so that a missing cardDetl short-circuits to true before
            // any getter runs on it. The three CardRules calls are then tried left to right, and
            // evaluation stops at the first true.
            if (null == cardDetl || CardRules.isCardBlockable(cardAcctStatus, cardDetl.getCardFirstUsage(),
                    cardDetl.getLastCardActionStatus(), cardDetl.getCardPriorUsage())
                    || CardRules.hasUnsetBlockCode(this) || CardRules.isAllowedToUnblock(cardDetl.getCardFirstUsage(),
                            cardDetl.getLastCardActionStatus(), cardDetl.getCardPriorUsage(), cardDetl.getExpired(),
                            cardDetl.getLastExpireDate(), cardDetl.getCardExpiryDate()))
                return true;

            return false;
        }

        public void setAccLevelBlockCodeAuto(String accLevelBlockCodeAuto) {
            this.accLevelBlockCodeAuto = accLevelBlockCodeAuto;
        }

        public void setAccLevelBlockCodeManual(String accLevelBlockCodeManual) {
            this.accLevelBlockCodeManual = accLevelBlockCodeManual;
        }

        public void setCardAcctId(String cardAcctId) {
            this.cardAcctId = cardAcctId;
        }

        public void setCardAcctStatus(String cardAcctStatus) {
            this.cardAcctStatus = cardAcctStatus;
        }

        public void setCardAvilAmt(String cardAvilAmt) {
            this.cardAvilAmt = cardAvilAmt;
        }

        public void setCardBrand(String cardBrand) {
            this.cardBrand = cardBrand;
        }

        public void setCardCrLimitAmnt(String cardCrLimitAmnt) {
            this.cardCrLimitAmnt = cardCrLimitAmnt;
        }

        public void setCardDisplayName(String cardDisplayName) {
            this.cardDisplayName = cardDisplayName;
        }

        public void setCardExpiryDate(String cardExpiryDate) {
            this.cardExpiryDate = cardExpiryDate;
        }

        public void setCardOutStandingBal(String cardOutStandingBal) {
            this.cardOutStandingBal = cardOutStandingBal;
        }

        public void setCardOutStandingBalAmnt(String cardOutStandingBalAmnt) {
            this.cardOutStandingBalAmnt = cardOutStandingBalAmnt;
        }

        public void setCardProdSuppDtls(String cardProdSuppDtls) {
            this.cardProdSuppDtls = cardProdSuppDtls;
        }

        public void setCardProdType(String cardProdType) {
            this.cardProdType = cardProdType;
        }

        public void setCardRemainLimitAmnt(String cardRemainLimitAmnt) {
            this.cardRemainLimitAmnt = cardRemainLimitAmnt;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCardStatusCode(String cardStatusCode) {
            this.cardStatusCode = cardStatusCode;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCrBlockCode(String crBlockCode) {
            this.crBlockCode = crBlockCode;
        }

        public void setCrCardID(String crCardID) {
            this.crCardID = crCardID;
        }

        public void setCrCardNumber(String crCardNumber) {
            this.crCardNumber = crCardNumber;
        }

        public void setEmbossName(String embossName) {
            this.embossName = embossName;
        }

        public void setFormattedCardCrLimitAmnt(String formattedCardCrLimitAmnt) {
            this.formattedCardCrLimitAmnt = formattedCardCrLimitAmnt;
        }

        public void setFormattedCardOutStandingBal(String formattedCardOutStandingBal) {
            this.formattedCardOutStandingBal = formattedCardOutStandingBal;
        }

        public void setFormattedCardRemainLimitAmnt(String formattedCardRemainLimitAmnt) {
            this.formattedCardRemainLimitAmnt = formattedCardRemainLimitAmnt;
        }

        public void setProductSubType(String prodSubType) {
            this.prodSubType = prodSubType;
        }

        public void setSupplimentaryCards(List<SupplimentaryCard> supplimentaryCards) {
            this.supplimentaryCards = supplimentaryCards;
        }

        /**
         * Same layout as CashLineCardDetl's writer, plus prodSubType as the final string, so a
         * CreditCardDetl parcel cannot be read as a CashLineCardDetl.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.crCardID);
            dest.writeString(this.cardStatusCode);
            dest.writeString(this.formattedCardCrLimitAmnt);
            dest.writeString(this.cardAcctStatus);
            dest.writeString(this.cardDisplayName);
            dest.writeString(this.cardExpiryDate);
            dest.writeString(this.cardProdSuppDtls);
            dest.writeString(this.cardOutStandingBal);
            dest.writeString(this.embossName);
            dest.writeString(this.cardBrand);
            dest.writeString(this.cardAvilAmt);
            dest.writeString(this.cardStatus);
            dest.writeString(this.cardProdType);
            dest.writeString(this.cardOutStandingBalAmnt);
            dest.writeString(this.accLevelBlockCodeManual);
            dest.writeString(this.cardAcctId);
            dest.writeString(this.cardType);
            dest.writeString(this.formattedCardRemainLimitAmnt);
            dest.writeString(this.crCardNumber);
            // The presence byte keeps null and empty supplementary lists apart: 0 means null, 1
            // means a list follows, possibly with size 0.
            if (this.supplimentaryCards == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeList(this.supplimentaryCards);
            }
            dest.writeString(this.formattedCardOutStandingBal);
            dest.writeString(this.crBlockCode);
            dest.writeString(this.cardRemainLimitAmnt);
            dest.writeString(this.accLevelBlockCodeAuto);
            dest.writeString(this.cardCrLimitAmnt);
            // Written last, and read last by the constructor. A new field can safely go after it
            // only if the constructor reads it there too.
            dest.writeString(this.prodSubType);
        }

        /**
         * Mirrors writeToParcel, ending with prodSubType; CREATOR is its only caller.
         */
        protected CreditCardDetl(Parcel in) {
            this.crCardID = in.readString();
            this.cardStatusCode = in.readString();
            this.formattedCardCrLimitAmnt = in.readString();
            this.cardAcctStatus = in.readString();
            this.cardDisplayName = in.readString();
            this.cardExpiryDate = in.readString();
            this.cardProdSuppDtls = in.readString();
            this.cardOutStandingBal = in.readString();
            this.embossName = in.readString();
            this.cardBrand = in.readString();
            this.cardAvilAmt = in.readString();
            this.cardStatus = in.readString();
            this.cardProdType = in.readString();
            this.cardOutStandingBalAmnt = in.readString();
            this.accLevelBlockCodeManual = in.readString();
            this.cardAcctId = in.readString();
            this.cardType = in.readString();
            this.formattedCardRemainLimitAmnt = in.readString();
            this.crCardNumber = in.readString();
            // Any byte other than 1 leaves supplimentaryCards null, matching the writer's null
            // branch.
            if (in.readByte() == 0x01) {
                this.supplimentaryCards = new ArrayList<>();
                // Uses the outer class's loader rather than SupplimentaryCard's; any loader that
                // can resolve SupplimentaryCard by the name writeList stored will do.
                in.readList(this.supplimentaryCards, RetrievePartyProductsLiteResponse.class.getClassLoader());
            } else {
                this.supplimentaryCards = null;
            }
            this.formattedCardOutStandingBal = in.readString();
            this.crBlockCode = in.readString();
            this.cardRemainLimitAmnt = in.readString();
            this.accLevelBlockCodeAuto = in.readString();
            this.cardCrLimitAmnt = in.readString();
            this.prodSubType = in.readString();
        }

        /**
         * Used both by createTypedArrayList in the outer Parcel constructor and whenever a single
         * CreditCardDetl is unparceled.
         */
        public static final Creator<CreditCardDetl> CREATOR = new Creator<CreditCardDetl>() {
            @Override
            public CreditCardDetl createFromParcel(Parcel source) {
                return new CreditCardDetl(source);
            }

            @Override
            public CreditCardDetl[] newArray(int size) {
                return new CreditCardDetl[size];
            }
        };
    }

    /**
     * Carries one loan entry. Unlike the card types, every field starts as an empty string, so
     * Gson output for a missing key is "" rather than null.
     */
    @SuppressWarnings("unused")
    public static class Loandetail implements Parcelable {
        /**
         * The "" default applies only to keys absent from the JSON: Gson calls the no-arg
         * constructor first. An explicit JSON null, or a null passed to a setter, still stores
         * null, and the Parcel round trip then keeps that null.
         */
        @Expose
        @SerializedName("loanNextDueDate")
        private String loanNextDueDate = "";
        @Expose
        @SerializedName("origLoanTrm")
        private String origLoanTrm = "";
        @Expose
        @SerializedName("loanInterestRate")
        private String loanInterestRate = "";
        @Expose
        @SerializedName("loanBlockCode")
        private String loanBlockCode = "";
        @Expose
        @SerializedName("loanAcctId")
        private String loanAcctId = "";
        @Expose
        @SerializedName("loanOutstdgInstalAmt")
        private String loanOutstdgInstalAmt = "";
        @Expose
        @SerializedName("loanOutstdgAmtCur")
        private String loanOutstdgAmtCur = "";
        @Expose
        @SerializedName("loanBlockCodeDate")
        private String loanBlockCodeDate = "";
        @Expose
        @SerializedName("transactionDate")
        private String transactionDate = "";
        @Expose
        @SerializedName("loanOutstdgInstalCur")
        private String loanOutstdgInstalCur = "";
        @Expose
        @SerializedName("loanActivatedAmtCur")
        private String loanActivatedAmtCur = "";
        @Expose
        @SerializedName("loanCurrInstalAmtCur")
        private String loanCurrInstalAmtCur = "";
        @Expose
        @SerializedName("loanOutstdgAmt")
        private String loanOutstdgAmt = "";
        @Expose
        @SerializedName("loanStatus")
        private String loanStatus = "";
        @Expose
        @SerializedName("loanActivatedAmt")
        private String loanActivatedAmt = "";
        @Expose
        @SerializedName("loanCurrInstalAmt")
        private String loanCurrInstalAmt = "";
        @Expose
        @SerializedName("loanCloseDate")
        private String loanCloseDate = "";
        @Expose
        @SerializedName("loanOpenDate")
        private String loanOpenDate = "";
        @Expose
        @SerializedName("loanDisbAmt")
        private String loanDisbAmt = "";
        @Expose
        @SerializedName("curLoanTrm")
        private String curLoanTrm = "";
        @Expose
        @SerializedName("loanProsFee")
        private String loanProsFee = "";

        /**
         * Gson needs this no-arg constructor for the empty-string defaults above to take effect.
         */
        public Loandetail() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCurLoanTrm() {
            return curLoanTrm;
        }

        public String getLoanAcctId() {
            return loanAcctId;
        }

        public String getLoanActivatedAmt() {
            return loanActivatedAmt;
        }

        public String getLoanActivatedAmtCur() {
            return loanActivatedAmtCur;
        }

        public String getLoanBlockCode() {
            return loanBlockCode;
        }

        public String getLoanBlockCodeDate() {
            return loanBlockCodeDate;
        }

        public String getLoanCloseDate() {
            return loanCloseDate;
        }

        public String getLoanCurrInstalAmt() {
            return loanCurrInstalAmt;
        }

        public String getLoanCurrInstalAmtCur() {
            return loanCurrInstalAmtCur;
        }

        public String getLoanDisbAmt() {
            return loanDisbAmt;
        }

        public String getLoanInterestRate() {
            return loanInterestRate;
        }

        public String getLoanNextDueDate() {
            return loanNextDueDate;
        }

        public String getLoanOpenDate() {
            return loanOpenDate;
        }

        public String getLoanOutstdgAmt() {
            return loanOutstdgAmt;
        }

        public String getLoanOutstdgAmtCur() {
            return loanOutstdgAmtCur;
        }

        public String getLoanOutstdgInstalAmt() {
            return loanOutstdgInstalAmt;
        }

        public String getLoanOutstdgInstalCur() {
            return loanOutstdgInstalCur;
        }

        public String getLoanProsFee() {
            return loanProsFee;
        }

        public String getLoanStatus() {
            return loanStatus;
        }

        public String getOrigLoanTrm() {
            return origLoanTrm;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public void setCurLoanTrm(String curLoanTrm) {
            this.curLoanTrm = curLoanTrm;
        }

        public void setLoanAcctId(String loanAcctId) {
            this.loanAcctId = loanAcctId;
        }

        public void setLoanActivatedAmt(String loanActivatedAmt) {
            this.loanActivatedAmt = loanActivatedAmt;
        }

        public void setLoanActivatedAmtCur(String loanActivatedAmtCur) {
            this.loanActivatedAmtCur = loanActivatedAmtCur;
        }

        public void setLoanBlockCode(String loanBlockCode) {
            this.loanBlockCode = loanBlockCode;
        }

        public void setLoanBlockCodeDate(String loanBlockCodeDate) {
            this.loanBlockCodeDate = loanBlockCodeDate;
        }

        public void setLoanCloseDate(String loanCloseDate) {
            this.loanCloseDate = loanCloseDate;
        }

        public void setLoanCurrInstalAmt(String loanCurrInstalAmt) {
            this.loanCurrInstalAmt = loanCurrInstalAmt;
        }

        public void setLoanCurrInstalAmtCur(String loanCurrInstalAmtCur) {
            this.loanCurrInstalAmtCur = loanCurrInstalAmtCur;
        }

        public void setLoanDisbAmt(String loanDisbAmt) {
            this.loanDisbAmt = loanDisbAmt;
        }

        public void setLoanInterestRate(String loanInterestRate) {
            this.loanInterestRate = loanInterestRate;
        }

        public void setLoanNextDueDate(String loanNextDueDate) {
            this.loanNextDueDate = loanNextDueDate;
        }

        public void setLoanOpenDate(String loanOpenDate) {
            this.loanOpenDate = loanOpenDate;
        }

        public void setLoanOutstdgAmt(String loanOutstdgAmt) {
            this.loanOutstdgAmt = loanOutstdgAmt;
        }

        public void setLoanOutstdgAmtCur(String loanOutstdgAmtCur) {
            this.loanOutstdgAmtCur = loanOutstdgAmtCur;
        }

        public void setLoanOutstdgInstalAmt(String loanOutstdgInstalAmt) {
            this.loanOutstdgInstalAmt = loanOutstdgInstalAmt;
        }

        public void setLoanOutstdgInstalCur(String loanOutstdgInstalCur) {
            this.loanOutstdgInstalCur = loanOutstdgInstalCur;
        }

        public void setLoanProsFee(String loanProsFee) {
            this.loanProsFee = loanProsFee;
        }

        public void setLoanStatus(String loanStatus) {
            this.loanStatus = loanStatus;
        }

        public void setOrigLoanTrm(String origLoanTrm) {
            this.origLoanTrm = origLoanTrm;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        /**
         * Fields are written in an order different from their declaration order, starting with
         * loanInterestRate. The constructor follows this write order, not the field list, so both
         * must be edited together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.loanInterestRate);
            dest.writeString(this.loanBlockCode);
            dest.writeString(this.loanNextDueDate);
            dest.writeString(this.origLoanTrm);
            dest.writeString(this.loanAcctId);
            dest.writeString(this.loanOutstdgInstalAmt);
            dest.writeString(this.loanOutstdgAmtCur);
            dest.writeString(this.loanBlockCodeDate);
            dest.writeString(this.transactionDate);
            dest.writeString(this.loanOutstdgInstalCur);
            dest.writeString(this.loanActivatedAmtCur);
            dest.writeString(this.loanCurrInstalAmtCur);
            dest.writeString(this.loanOutstdgAmt);
            dest.writeString(this.loanStatus);
            dest.writeString(this.loanActivatedAmt);
            dest.writeString(this.loanCurrInstalAmt);
            dest.writeString(this.loanCloseDate);
            dest.writeString(this.loanOpenDate);
            dest.writeString(this.loanDisbAmt);
            dest.writeString(this.curLoanTrm);
            // loanProsFee is the last string written; the constructor reads it last too.
            dest.writeString(this.loanProsFee);
        }

        /**
         * Reads the strings in the order writeToParcel wrote them. The empty-string initializers
         * run first and are then overwritten, so a null that was written comes back as null.
         */
        protected Loandetail(Parcel in) {
            this.loanInterestRate = in.readString();
            this.loanBlockCode = in.readString();
            this.loanNextDueDate = in.readString();
            this.origLoanTrm = in.readString();
            this.loanAcctId = in.readString();
            this.loanOutstdgInstalAmt = in.readString();
            this.loanOutstdgAmtCur = in.readString();
            this.loanBlockCodeDate = in.readString();
            this.transactionDate = in.readString();
            this.loanOutstdgInstalCur = in.readString();
            this.loanActivatedAmtCur = in.readString();
            this.loanCurrInstalAmtCur = in.readString();
            this.loanOutstdgAmt = in.readString();
            this.loanStatus = in.readString();
            this.loanActivatedAmt = in.readString();
            this.loanCurrInstalAmt = in.readString();
            this.loanCloseDate = in.readString();
            this.loanOpenDate = in.readString();
            this.loanDisbAmt = in.readString();
            this.curLoanTrm = in.readString();
            this.loanProsFee = in.readString();
        }

        /**
         * Loandetail.CREATOR is the one the outer response passes to createTypedArrayList when it
         * rebuilds loandetails.
         */
        public static final Creator<Loandetail> CREATOR = new Creator<Loandetail>() {
            @Override
            public Loandetail createFromParcel(Parcel source) {
                return new Loandetail(source);
            }

            @Override
            public Loandetail[] newArray(int size) {
                return new Loandetail[size];
            }
        };
    }

    /**
     * Carries one supplementary card inside a credit-card or cash-line entry. It has no public
     * no-arg constructor, only the Parcel one, so Gson allocates instances without running a
     * constructor; all fields start null either way. It does not implement ViewTyped2, and it adds
     * cardFirstUsage, which the parent card types lack.
     */
    @SuppressWarnings("unused")
    public static class SupplimentaryCard implements Parcelable {
        @Expose
        @SerializedName("cardProdType")
        private String cardProdType;
        @Expose
        @SerializedName("crCardID")
        private String crCardID;
        @Expose
        @SerializedName("cardStatusCode")
        private String cardStatusCode;
        @Expose
        @SerializedName("formattedCardCrLimitAmnt")
        private String formattedCardCrLimitAmnt;
        @Expose
        @SerializedName("cardOutStandingBalAmnt")
        private String cardOutStandingBalAmnt;
        @Expose
        @SerializedName("cardAcctStatus")
        private String cardAcctStatus;
        @Expose
        @SerializedName("accLevelBlockCodeManual")
        private String accLevelBlockCodeManual;
        @Expose
        @SerializedName("cardAcctId")
        private String cardAcctId;
        @Expose
        @SerializedName("cardType")
        private String cardType;
        @Expose
        @SerializedName("formattedCardRemainLimitAmnt")
        private String formattedCardRemainLimitAmnt;
        @Expose
        @SerializedName("cardDisplayName")
        private String cardDisplayName;
        @Expose
        @SerializedName("crCardNumber")
        private String crCardNumber;
        @Expose
        @SerializedName("cardExpiryDate")
        private String cardExpiryDate;
        @Expose
        @SerializedName("cardProdSuppDtls")
        private String cardProdSuppDtls;
        @Expose
        @SerializedName("formattedCardOutStandingBal")
        private String formattedCardOutStandingBal;
        @Expose
        @SerializedName("cardOutStandingBal")
        private String cardOutStandingBal;
        @Expose
        @SerializedName("embossName")
        private String embossName;
        @Expose
        @SerializedName("crBlockCode")
        private String crBlockCode;
        @Expose
        @SerializedName("cardRemainLimitAmnt")
        private String cardRemainLimitAmnt;
        @Expose
        @SerializedName("accLevelBlockCodeAuto")
        private String accLevelBlockCodeAuto;
        @Expose
        @SerializedName("cardBrand")
        private String cardBrand;
        @Expose
        @SerializedName("cardCrLimitAmnt")
        private String cardCrLimitAmnt;
        @Expose
        @SerializedName("cardAvilAmt")
        private String cardAvilAmt;
        @Expose
        @SerializedName("cardStatus")
        private String cardStatus;
        /**
         * Present only on supplementary cards and written last in the Parcel. It has a getter and
         * a setter like the other fields.
         */
        @Expose
        @SerializedName("cardFirstUsage")
        private String cardFirstUsage;

        /**
         * Sits before the getters but still mirrors writeToParcel below exactly, beginning with
         * cardProdType and ending with cardFirstUsage. Any field added to one must be added to the
         * other in the same position.
         */
        protected SupplimentaryCard(Parcel in) {
            this.cardProdType = in.readString();
            this.crCardID = in.readString();
            this.cardStatusCode = in.readString();
            this.formattedCardCrLimitAmnt = in.readString();
            this.cardOutStandingBalAmnt = in.readString();
            this.cardAcctStatus = in.readString();
            this.accLevelBlockCodeManual = in.readString();
            this.cardAcctId = in.readString();
            this.cardType = in.readString();
            this.formattedCardRemainLimitAmnt = in.readString();
            this.cardDisplayName = in.readString();
            this.crCardNumber = in.readString();
            this.cardExpiryDate = in.readString();
            this.cardProdSuppDtls = in.readString();
            this.formattedCardOutStandingBal = in.readString();
            this.cardOutStandingBal = in.readString();
            this.embossName = in.readString();
            this.crBlockCode = in.readString();
            this.cardRemainLimitAmnt = in.readString();
            this.accLevelBlockCodeAuto = in.readString();
            this.cardBrand = in.readString();
            this.cardCrLimitAmnt = in.readString();
            this.cardAvilAmt = in.readString();
            this.cardStatus = in.readString();
            this.cardFirstUsage = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAccLevelBlockCodeAuto() {
            return accLevelBlockCodeAuto;
        }

        public String getAccLevelBlockCodeManual() {
            return accLevelBlockCodeManual;
        }

        public String getCardAcctId() {
            return cardAcctId;
        }

        public String getCardAcctStatus() {
            return cardAcctStatus;
        }

        public String getCardAvilAmt() {
            return cardAvilAmt;
        }

        public String getCardBrand() {
            return cardBrand;
        }

        public String getCardCrLimitAmnt() {
            return cardCrLimitAmnt;
        }

        public String getCardDisplayName() {
            return cardDisplayName;
        }

        public String getCardExpiryDate() {
            return cardExpiryDate;
        }

        public String getCardFirstUsage() {
            return cardFirstUsage;
        }

        public String getCardOutStandingBal() {
            return cardOutStandingBal;
        }

        public String getCardOutStandingBalAmnt() {
            return cardOutStandingBalAmnt;
        }

        public String getCardProdSuppDtls() {
            return cardProdSuppDtls;
        }

        public String getCardProdType() {
            return cardProdType;
        }

        public String getCardRemainLimitAmnt() {
            return cardRemainLimitAmnt;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getCardStatusCode() {
            return cardStatusCode;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCrBlockCode() {
            return crBlockCode;
        }

        public String getCrCardID() {
            return crCardID;
        }

        public String getCrCardNumber() {
            return crCardNumber;
        }

        public String getEmbossName() {
            return embossName;
        }

        public String getFormattedCardCrLimitAmnt() {
            return formattedCardCrLimitAmnt;
        }

        public String getFormattedCardOutStandingBal() {
            return formattedCardOutStandingBal;
        }

        public String getFormattedCardRemainLimitAmnt() {
            return formattedCardRemainLimitAmnt;
        }

        public void setAccLevelBlockCodeAuto(String accLevelBlockCodeAuto) {
            this.accLevelBlockCodeAuto = accLevelBlockCodeAuto;
        }

        public void setAccLevelBlockCodeManual(String accLevelBlockCodeManual) {
            this.accLevelBlockCodeManual = accLevelBlockCodeManual;
        }

        public void setCardAcctId(String cardAcctId) {
            this.cardAcctId = cardAcctId;
        }

        public void setCardAcctStatus(String cardAcctStatus) {
            this.cardAcctStatus = cardAcctStatus;
        }

        public void setCardAvilAmt(String cardAvilAmt) {
            this.cardAvilAmt = cardAvilAmt;
        }

        public void setCardBrand(String cardBrand) {
            this.cardBrand = cardBrand;
        }

        public void setCardCrLimitAmnt(String cardCrLimitAmnt) {
            this.cardCrLimitAmnt = cardCrLimitAmnt;
        }

        public void setCardDisplayName(String cardDisplayName) {
            this.cardDisplayName = cardDisplayName;
        }

        public void setCardExpiryDate(String cardExpiryDate) {
            this.cardExpiryDate = cardExpiryDate;
        }

        public void setCardFirstUsage(String cardFirstUsage) {
            this.cardFirstUsage = cardFirstUsage;
        }

        public void setCardOutStandingBal(String cardOutStandingBal) {
            this.cardOutStandingBal = cardOutStandingBal;
        }

        public void setCardOutStandingBalAmnt(String cardOutStandingBalAmnt) {
            this.cardOutStandingBalAmnt = cardOutStandingBalAmnt;
        }

        public void setCardProdSuppDtls(String cardProdSuppDtls) {
            this.cardProdSuppDtls = cardProdSuppDtls;
        }

        public void setCardProdType(String cardProdType) {
            this.cardProdType = cardProdType;
        }

        public void setCardRemainLimitAmnt(String cardRemainLimitAmnt) {
            this.cardRemainLimitAmnt = cardRemainLimitAmnt;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCardStatusCode(String cardStatusCode) {
            this.cardStatusCode = cardStatusCode;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCrBlockCode(String crBlockCode) {
            this.crBlockCode = crBlockCode;
        }

        public void setCrCardID(String crCardID) {
            this.crCardID = crCardID;
        }

        public void setCrCardNumber(String crCardNumber) {
            this.crCardNumber = crCardNumber;
        }

        public void setEmbossName(String embossName) {
            this.embossName = embossName;
        }

        public void setFormattedCardCrLimitAmnt(String formattedCardCrLimitAmnt) {
            this.formattedCardCrLimitAmnt = formattedCardCrLimitAmnt;
        }

        public void setFormattedCardOutStandingBal(String formattedCardOutStandingBal) {
            this.formattedCardOutStandingBal = formattedCardOutStandingBal;
        }

        public void setFormattedCardRemainLimitAmnt(String formattedCardRemainLimitAmnt) {
            this.formattedCardRemainLimitAmnt = formattedCardRemainLimitAmnt;
        }

        /**
         * Plain string writes only, with no presence flags, in the exact order that the Parcel
         * constructor above reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cardProdType);
            dest.writeString(this.crCardID);
            dest.writeString(this.cardStatusCode);
            dest.writeString(this.formattedCardCrLimitAmnt);
            dest.writeString(this.cardOutStandingBalAmnt);
            dest.writeString(this.cardAcctStatus);
            dest.writeString(this.accLevelBlockCodeManual);
            dest.writeString(this.cardAcctId);
            dest.writeString(this.cardType);
            dest.writeString(this.formattedCardRemainLimitAmnt);
            dest.writeString(this.cardDisplayName);
            dest.writeString(this.crCardNumber);
            dest.writeString(this.cardExpiryDate);
            dest.writeString(this.cardProdSuppDtls);
            dest.writeString(this.formattedCardOutStandingBal);
            dest.writeString(this.cardOutStandingBal);
            dest.writeString(this.embossName);
            dest.writeString(this.crBlockCode);
            dest.writeString(this.cardRemainLimitAmnt);
            dest.writeString(this.accLevelBlockCodeAuto);
            dest.writeString(this.cardBrand);
            dest.writeString(this.cardCrLimitAmnt);
            dest.writeString(this.cardAvilAmt);
            dest.writeString(this.cardStatus);
            // Last write; it matches the constructor's final read of cardFirstUsage.
            dest.writeString(this.cardFirstUsage);
        }

        /**
         * Reached when the parent entry's readList meets the class name that writeList recorded
         * for each element, so this field must keep the name CREATOR.
         */
        public static final Creator<SupplimentaryCard> CREATOR = new Creator<SupplimentaryCard>() {
            @Override
            public SupplimentaryCard createFromParcel(Parcel in) {
                return new SupplimentaryCard(in);
            }

            @Override
            public SupplimentaryCard[] newArray(int size) {
                return new SupplimentaryCard[size];
            }
        };
    }
}
