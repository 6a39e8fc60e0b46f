/*
 * Models one investment account from a JSON response, with nested RelatedId entries that tag
 * external identifiers by type, value and status. The eligibility checks find the IFUA and ST
 * entries by a case-insensitive type match through getIFUANumber and getSTNumber. They then
 * combine those statuses with the account's operating mode, its investment id prefix and its name
 * prefix. Status comparisons put the "Active" literal first, so a null status counts as not active
 * rather than throwing. Both classes are Parcelable, and each Parcel constructor must read fields
 * in exactly the order writeToParcel writes them.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.StringUtils4;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvestmentAccountModel implements Parcelable {

    /**
     * One identifier attached to an account; status comes from JSON or a parcel, while the
     * two-argument constructor leaves it null.
     */
    public static class RelatedId implements Parcelable{

        public RelatedId(){
        }

        public RelatedId(String idType, String idValue){
            this.idType = idType;
            this.idValue = idValue;
        }

        /**
         * Reads idType, idValue and status in the same order writeToParcel writes them; reordering
         * either side shifts every value into the wrong field.
         */
        protected RelatedId(Parcel in) {
            idType = in.readString();
            idValue = in.readString();
            status = in.readString();
        }

        public static final Creator<RelatedId> CREATOR = new Creator<RelatedId>() {
            @Override
            public RelatedId createFromParcel(Parcel in) {
                return new RelatedId(in);
            }

            @Override
            public RelatedId[] newArray(int size) {
                return new RelatedId[size];
            }
        };

        @SerializedName("idType")
        @Expose
        private String idType;

        @SerializedName("idValue")
        @Expose
        private String idValue;

        @SerializedName("status")
        @Expose
        private String status ;

        /**
         * Static accessor the outer class's lookups use to read the raw type.
         */
        static String idTypeOf(RelatedId r){
            return r.idType;
        }

        public String getIdType() {
            return idType;
        }

        public String getIdValue() {
            return idValue;
        }

        public String getStatus() {
            return status;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setIdValue(String idValue) {
            this.idValue = idValue;
        }

        public void setStatus(String status) {
            this.status = status;
        }


        /**
         * Builds a JSON-like string by hand from idType and idValue only; status is left out and
         * nothing is escaped, so a null value appears as the text null inside quotes.
         */
        @Override
        public String toString() {
            return "{" + "\"idType\":\"" + this.idType + "\"," + "\"idValue\":\"" +  this.idValue +"\"" + "}";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(idType);
            dest.writeString(idValue);
            dest.writeString(status);
        }
    }


    @Expose
    @SerializedName("relatedIds")
    private List<RelatedId> relatedIds;

    @Expose
    @SerializedName("investorNames")
    private List<String> investorNames;

    @Expose
    @SerializedName("investmentName")
    private String investmentName;

    @Expose
    @SerializedName("investmentId")
    private String investmentId;

    @Expose
    @SerializedName("operatingMode")
    private String operatingMode;

    public InvestmentAccountModel() {
    }

    /**
     * Returns the first related id whose type equals "IFUAnumber" ignoring case, or null when the
     * list is null, empty or has no such entry.
     */
    public RelatedId getIFUANumber() {
        if (!CollectionUtils.isEmpty(getRelatedIds())) {
            for (RelatedId id : relatedIds) {
                if (RelatedId.idTypeOf(id).equalsIgnoreCase("IFUAnumber")) {
                    return id;
                }
            }
        }
        return null;
    }

    /**
     * Gives callers an empty string instead of null when there is no IFUA entry; an entry whose
     * value is null still returns null.
     */
    public String getIFUANumberValue() {
        RelatedId relatedId = getIFUANumber();
        if (relatedId != null) {
            return relatedId.getIdValue();
        }
        return "";
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public String getInvestmentName() {
        return investmentName;
    }

    public List<String> getInvestorNames() {
        return investorNames;
    }

    public String getOperatingMode() {
        return operatingMode;
    }

    public List<RelatedId> getRelatedIds() {
        return relatedIds;
    }

    /**
     * Same first-match scan as getIFUANumber, keyed on "STNumber".
     */
    public RelatedId getSTNumber() {
        if (!CollectionUtils.isEmpty(getRelatedIds())) {
            for (RelatedId id : relatedIds) {
                if (RelatedId.idTypeOf(id).equalsIgnoreCase("STNumber")) {
                    return id;
                }
            }
        }
        return null;
    }

    public String getSTNumberValue() {
        RelatedId relatedId = getSTNumber();
        if (relatedId != null) {
            return relatedId.getIdValue();
        }
        return "";
    }

    /**
     * True when operatingMode is non-empty and investmentId begins with "AIN" (case-sensitive),
     * e.g. "AIN001".
     */
    public boolean isAINInvestmentID() {
        return StringUtils4.isNotEmpty(operatingMode) &&
                investmentId.startsWith("AIN");
    }

    /**
     * Checks only the ST entry: true when there are no related ids, no ST entry, or an ST entry
     * with an empty status; any non-empty status, even "Processing", counts as created.
     */
    public boolean isAnyBondIdNotCreated() {

        if (CollectionUtils.isEmpty(getRelatedIds())) {
            return true;
        }

        RelatedId stId = getSTNumber();
        if (stId == null) {
            return true;
        }
        return StringUtils4.isEmptyOrNull(stId.getStatus());

    }

    /**
     * True only when both IFUA and ST entries exist and at least one is not "Active"; e.g. IFUA
     * "Active" with ST "Processing" gives true, both "Active" gives false, and a missing entry
     * gives false.
     */
    public boolean isAnyInvestmentIdInProcessState() {

        RelatedId ifuaId = getIFUANumber();
        RelatedId stId = getSTNumber();

        if (ifuaId != null && stId != null ) {
            if ("Active".equalsIgnoreCase(ifuaId.getStatus())
                    && "Active".equalsIgnoreCase(stId.getStatus())) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * True unless both IFUA and ST entries exist with non-empty statuses; the status text itself
     * is not compared, so "Processing" on both returns false.
     */
    public boolean isAnyRelatedInvestmentIdNotCreate() {

        if (CollectionUtils.isEmpty(getRelatedIds())) {
            return true;
        }

        RelatedId ifuaId = getIFUANumber();
        RelatedId stId = getSTNumber();

        if (ifuaId != null && stId != null && !StringUtils4.isEmptyOrNull(stId.getStatus())&&
                !StringUtils4.isEmptyOrNull(ifuaId.getStatus())) {
            return false;
        }
        return true;
    }

    /**
     * True for either joint mode; a null or empty operatingMode yields false.
     */
    public boolean isInvestmentAccountIsJoint() {
        return (isJointANDInvestmentID() || isJointORInvestmentID());
    }

    public boolean isJointANDInvestmentID() {
        return StringUtils4.isNotEmpty(operatingMode) &&
                operatingMode.equalsIgnoreCase("JointAND");
    }

    public boolean isJointORInvestmentID() {
        return StringUtils4.isNotEmpty(operatingMode) &&
                operatingMode.equalsIgnoreCase("JointOR");
    }

    /**
     * Needs both the given id and an IFUA entry, and the IFUA status must be non-empty; it is then
     * pending when either the given id or the IFUA entry is not "Active". E.g. id "Processing"
     * with IFUA "Active" gives true, both "Active" gives false, and an empty IFUA status gives
     * false whatever the id holds.
     */
    public boolean isPendingForPurchaseUTProduct(RelatedId id) {
        RelatedId ifuaId = getIFUANumber();
        if (id != null && ifuaId != null) {
            if (!"Active".equalsIgnoreCase(id.getStatus())
                    && StringUtils4.isNotEmpty(ifuaId.getStatus())) {
                return true;
            }
            if (!"Active".equalsIgnoreCase(ifuaId.getStatus())
                    && StringUtils4.isNotEmpty(ifuaId.getStatus())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires mode "SINGLE" in any case, an investmentId starting with "IN", and a name not
     * starting with "01"; e.g. "IN123" named "01 Growth" is rejected as tax amnesty.
     */
    public boolean isSingleTypeInvestmentID() {
        return operatingMode.equalsIgnoreCase("SINGLE") &&
                investmentId.startsWith("IN") && !isTaxAmnestyInvestmentID();
    }

    /**
     * A name beginning with "01" marks a tax amnesty account; the prefix test is exact and
     * case-sensitive.
     */
    public boolean isTaxAmnestyInvestmentID() {
        return StringUtils4.isNotEmpty(investmentName) &&
                investmentName.startsWith("01");
    }

    /**
     * Both the given id (InvestmentAccountResponse passes its SInvest entry) and the IFUA entry
     * must be "Active" and carry a non-empty value; a null id or a missing IFUA entry returns
     * false.
     */
    public boolean isValidForPurchaseUTProduct(RelatedId id) {
        RelatedId ifuaId = getIFUANumber();
        if (id != null && ifuaId != null) {
            if ("Active".equalsIgnoreCase(id.getStatus()) &&
                    StringUtils4.isNotEmpty(id.getIdValue())) {
                if ("Active".equalsIgnoreCase(ifuaId.getStatus()) &&
                        StringUtils4.isNotEmpty(ifuaId.getIdValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Accepts only single-type accounts whose IFUA and ST entries are both "Active" with non-empty
     * values; an empty relatedIds list returns false before any lookup.
     */
    public boolean isValidSingleInvestentAccount() {

        if (CollectionUtils.isEmpty(getRelatedIds())) {
            return false;
        }

        RelatedId ifuaId = getIFUANumber();
        RelatedId stId = getSTNumber();

        if (ifuaId != null &&
                stId != null && isSingleTypeInvestmentID()) {
            if ("Active".equalsIgnoreCase(ifuaId.getStatus()) &&
                    StringUtils4.isNotEmpty(ifuaId.getIdValue())) {
                if ("Active".equalsIgnoreCase(stId.getStatus()) &&
                        StringUtils4.isNotEmpty(stId.getIdValue()))
                    return true;
            }
        }
        return false;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public void setInvestorNames(List<String> investorNames) {
        this.investorNames = investorNames;
    }

    public void setOperatingMode(String operatingMode) {
        this.operatingMode = operatingMode;
    }

    public void setRelatedIds(List<RelatedId> relatedIds) {
        this.relatedIds = relatedIds;
    }


    /**
     * Read order must mirror writeToParcel: investor names, investment name, related ids,
     * operating mode, investment id.
     */
    protected InvestmentAccountModel(Parcel in) {
        investorNames = in.createStringArrayList();
        investmentName = in.readString();
        relatedIds = in.createTypedArrayList(RelatedId.CREATOR);
        operatingMode = in.readString();
        investmentId = in.readString();
    }

    public static final Creator<InvestmentAccountModel> CREATOR = new Creator<InvestmentAccountModel>() {
        @Override
        public InvestmentAccountModel createFromParcel(Parcel in) {
            return new InvestmentAccountModel(in);
        }

        @Override
        public InvestmentAccountModel[] newArray(int size) {
            return new InvestmentAccountModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes each related id through RelatedId.writeToParcel, matching
     * createTypedArrayList with RelatedId.CREATOR on the read side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(investorNames);
        dest.writeString(investmentName);
        dest.writeTypedList(relatedIds);
        dest.writeString(operatingMode);
        dest.writeString(investmentId);
    }
}
