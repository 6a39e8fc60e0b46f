/*
 * Holds one investment account as Gson reads it from JSON, and lets Android pass it between
 * components in a Parcel. Gson fills the annotated fields by their JSON keys. The CREATOR rebuilds
 * an instance through the Parcel constructor, which must read the five fields in the order
 * writeToParcel writes them. The boolean checks classify the account from operatingMode,
 * investmentId and investmentName; isInvestmentAccountIsJoint combines the two joint checks, and
 * isDBSSingleTypeInvestmentID uses isTaxAmnestyInvestmentID to exclude some single accounts.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.utmf.purchase.utils.StringUtility;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvestmentAccount implements Parcelable {

    /**
     * Both lists start as null and stay null unless Gson, a setter or the Parcel constructor fills
     * them, so callers of the getters must allow for null.
     */
    @SerializedName("investorNames")
    @Expose
    private List<String> investorNames = null;
    @SerializedName("relatedIds")
    @Expose
    private List<RelatedId> relatedIds = null;
    @SerializedName("operatingMode")
    @Expose
    private String operatingMode;


    @SerializedName("investmentId")
    @Expose
    private String investmentId;

    @SerializedName("investmentName")
    @Expose
    private String investmentName;
    /**
     * Android finds this static field by name to rebuild an instance from a Parcel;
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an empty array.
     */
    public static final Creator<InvestmentAccount> CREATOR = new Creator<InvestmentAccount>() {
        @Override
        public InvestmentAccount createFromParcel(Parcel source) {
            return new InvestmentAccount(source);
        }

        @Override
        public InvestmentAccount[] newArray(int size) {
            return new InvestmentAccount[size];
        }
    };

    public InvestmentAccount(){

    }
    /**
     * The second argument is stored in investmentName; operatingMode and both lists stay unset.
     */
    public InvestmentAccount(String investmentId,String investorName){
        this.investmentId = investmentId;
        this.investmentName = investorName;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return The investmentId
     */
    public String getInvestmentId() {
        return investmentId;
    }

    /**
     * @return The investmentName
     */
    public String getInvestmentName() {
        return investmentName;
    }

    /**
     * @return The investorNames
     */
    public List<String> getInvestorNames() {
        return investorNames;
    }

    /**
     * @return The operatingMode
     */
    public String getOperatingMode() {
        return operatingMode;
    }

    /**
     * @return The relatedIds
     */
    public List<RelatedId> getRelatedIds() {
        return relatedIds;
    }

    /**
     * True only when operatingMode equals "Single" ignoring case, investmentId starts with the
     * case-sensitive prefix "IN", and the name check is false. For example, mode "single", id
     * "IN123" and name "01Fund" give false because the name check wins. Both operatingMode and
     * investmentId are dereferenced directly, so they must be non-null before this is called.
     */
    public boolean isDBSSingleTypeInvestmentID(){
        return (operatingMode.equalsIgnoreCase("Single") && investmentId.startsWith("IN") && !isTaxAmnestyInvestmentID());
    }

    /**
     * True when operatingMode matches either "JointAND" or "JointOR" ignoring case; any other
     * mode, including "Single", gives false.
     */
    public boolean isInvestmentAccountIsJoint() {
        return isJointANDInvestmentID() || isJointORInvestmentID();
    }

    /**
     * if operatorMode is Joint & and then return True else return false
     */

    public boolean isJointANDInvestmentID() {
        return StringUtility.isNotEmpty(operatingMode) && operatingMode.equalsIgnoreCase("JointAND");
    }

    /**
     * if operatorMode is Joint or then return True else return false
     */

    public boolean isJointORInvestmentID() {
        return StringUtility.isNotEmpty(operatingMode) && operatingMode.equalsIgnoreCase("JointOR");
    }
    /**
     * Looks only at investmentName, not investmentId. A name such as "01 Growth" returns true,
     * while "1 Growth" or an empty name returns false, and the prefix comparison is
     * case-sensitive.
     */
    public boolean isTaxAmnestyInvestmentID(){
        return StringUtility.isNotEmpty(investmentName) && investmentName.startsWith("01");
    }
    /**
     * @param investmentId The investmentId
     */
    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    /**
     * @param investmentName The investmentName
     */
    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    /**
     * @param investorNames The investorNames
     */
    public void setInvestorNames(List<String> investorNames) {
        this.investorNames = investorNames;
    }

    /**
     * @param operatingMode The operatingMode
     */
    public void setOperatingMode(String operatingMode) {
        this.operatingMode = operatingMode;
    }

    /**
     * @param relatedIds The relatedIds
     */
    public void setRelatedIds(List<RelatedId> relatedIds) {
        this.relatedIds = relatedIds;
    }

    /**
     * Writes the two lists first, then operatingMode, investmentId and investmentName; the Parcel
     * constructor reads in exactly this order, so adding or moving a field means changing both
     * places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.investorNames);
        dest.writeTypedList(this.relatedIds);
        dest.writeString(this.operatingMode);
        dest.writeString(this.investmentId);
        dest.writeString(this.investmentName);
    }

    protected InvestmentAccount(Parcel in) {
        this.investorNames = in.createStringArrayList();
        // RelatedId.CREATOR rebuilds each element that writeTypedList wrote above.
        this.relatedIds = in.createTypedArrayList(RelatedId.CREATOR);
        this.operatingMode = in.readString();
        this.investmentId = in.readString();
        this.investmentName = in.readString();
    }

    /**
     * One typed identifier of the account as an idType and idValue pair; it is Parcelable on its
     * own so the outer writeTypedList can write each element.
     */
    public static class RelatedId implements Parcelable {

        @SerializedName("idType")
        @Expose
        private String idType;
        @SerializedName("idValue")
        @Expose
        private String idValue;
        public static final Creator<RelatedId> CREATOR = new Creator<RelatedId>() {
            @Override
            public RelatedId createFromParcel(Parcel source) {
                return new RelatedId(source);
            }

            @Override
            public RelatedId[] newArray(int size) {
                return new RelatedId[size];
            }
        };

        public RelatedId() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * @return The idType
         */
        public String getIdType() {
            return idType;
        }

        /**
         * @return The idValue
         */
        public String getIdValue() {
            return idValue;
        }

        /**
         * @param idType The idType
         */
        public void setIdType(String idType) {
            this.idType = idType;
        }

        /**
         * @param idValue The idValue
         */
        public void setIdValue(String idValue) {
            this.idValue = idValue;
        }

        /**
         * Writes idType then idValue, the order in which the Parcel constructor below reads them
         * back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.idType);
            dest.writeString(this.idValue);
        }

        protected RelatedId(Parcel in) {
            this.idType = in.readString();
            this.idValue = in.readString();
        }
    }
}
