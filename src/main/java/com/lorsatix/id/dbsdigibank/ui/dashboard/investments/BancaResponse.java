/*
 * Holds an investment summary returned from the network and carries it between Android components
 * as a Parcel. Gson fills the annotated fields of BancaResponse, InvCol, UnitLinked and
 * NonUnitLinked straight from JSON keys. The BancaInfo groups and the overall amount have no Gson
 * annotations and are built in code through the add and set methods. Each Parcelable writes its
 * fields in a fixed order in writeToParcel and reads them back in that same order in its Parcel
 * constructor. Nested lists go through their own CREATOR objects, so one BancaResponse parcel
 * holds its BancaInfo entries and, inside each, the unit-linked and non-unit-linked product lists.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.StringUtils2;
import com.lorsatix.ExchangeRate;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BancaResponse extends BaseResponse implements Serializable {
    /**
     * Android reads this static field to rebuild a BancaResponse on the receiving side.
     * createFromParcel hands the parcel to the protected Parcel constructor, which must read
     * fields in the order writeToParcel wrote them. newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<BancaResponse> CREATOR = new Creator<BancaResponse>() {
        @Override
        public BancaResponse createFromParcel(Parcel source) {
            return new BancaResponse(source);
        }

        @Override
        public BancaResponse[] newArray(int size) {
            return new BancaResponse[size];
        }
    };
    /**
     * Parcelled with writeTypedList and read back with ExchangeRate.CREATOR, so ExchangeRate has
     * to be a Parcelable. The list stays null when the JSON has no "ExchgRates" key and nothing
     * calls setExchgRates.
     */
    @SerializedName("ExchgRates")
    @Expose
    private ArrayList<ExchangeRate> exchgRates = null;
    /**
     * Kept as the raw JSON string; nothing in this class parses it as a number or checks it
     * against the size of invCol or investments.
     */
    @SerializedName("totalInvCount")
    @Expose
    private String totalInvCount;
    /**
     * Filled from the "InvCol" JSON array. Only parcelling touches it here; no getter or setter is
     * shown for it.
     */
    @SerializedName("InvCol")
    @Expose
    private List<InvCol> invCol = null;
    @SerializedName("ExchgRtAsofDate")
    @Expose
    private String exchgRtAsofDate;
    @SerializedName("InvestmentType")
    @Expose
    private String investmentType;
    /**
     * Declared as List<Object>, so Gson builds each element from plain JSON values, such as maps
     * for objects and strings or doubles for scalars, rather than a typed model.
     */
    @SerializedName("Products")
    @Expose
    private List<Object> products = null;
    private String totalBancaAmount;
    /**
     * Also unannotated, and null until addBancaInfo or setInvestments runs. Callers of
     * getInvestments must allow for that null.
     */
    private List<BancaInfo> investments = null;

    public BancaResponse() {
    }

    /**
     * Creates the list on the first call, then appends in call order. There is no check for null
     * or duplicate entries, so adding the same BancaInfo twice gives a list of size two holding
     * the same object. When setInvestments has stored a caller's list, this appends to that same
     * list object.
     */
    public void addBancaInfo(BancaInfo investment) {
        if (this.investments == null) {
            this.investments = new ArrayList<>();
        }
        this.investments.add(investment);
    }

    @Override
    public int describeContents() {
        // Returns zero because none of these fields hold file descriptors.
        return 0;
    }

    public ArrayList<ExchangeRate> getExchgRates() {
        return exchgRates;
    }

    public String getExchgRtAsofDate() {
        return exchgRtAsofDate;
    }

    /**
     * Hands out the stored list itself, not a copy, so edits by the caller change this response.
     * It returns null when no BancaInfo was ever added or set.
     */
    public List<BancaInfo> getInvestments() {
        return investments;
    }

    public String getTotalBancaAmount() {
        // Falls back to "0" whenever StringUtils2.isEmpty reports the stored value as empty. For
        // example, after setTotalBancaAmount("") this returns "0", while after
        // setTotalBancaAmount("1500.00") it returns "1500.00" unchanged. The field itself keeps
        // the original value, and that value is what gets parcelled.
        return StringUtils2.isEmpty(totalBancaAmount) ? "0" : totalBancaAmount;
    }

    public String getTotalInvCount() {
        return totalInvCount;
    }

    public void setExchgRates(ArrayList<ExchangeRate> exchgRates) {
        this.exchgRates = exchgRates;
    }

    /**
     * Replaces the whole list, including any entries added earlier through addBancaInfo. Passing
     * null brings back the lazy creation on the next add.
     */
    public void setInvestments(List<BancaInfo> investments) {
        this.investments = investments;
    }

    public void setTotalBancaAmount(String totalBancaAmount) {
        this.totalBancaAmount = totalBancaAmount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its own data first because the Parcel constructor calls super(in)
        // before reading anything else. Moving this line would shift every later read.
        super.writeToParcel(dest, flags);
        // The order of these writes is the wire layout. If you add, remove or reorder a field
        // here, you must make the same change in BancaResponse(Parcel), or values get read into
        // the wrong fields.
        dest.writeString(this.investmentType);
        dest.writeString(this.exchgRtAsofDate);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel. A null list is written as a negative count, so createTypedArrayList
        // returns null and the null survives the round trip.
        dest.writeTypedList(this.exchgRates);
        dest.writeString(this.totalInvCount);
        dest.writeTypedList(this.invCol);
        dest.writeString(this.totalBancaAmount);
        dest.writeTypedList(this.investments);
    }

    protected BancaResponse(Parcel in) {
        // Reads back in the exact order of writeToParcel: superclass state, then investmentType,
        // exchgRtAsofDate, exchgRates, totalInvCount, invCol, totalBancaAmount and investments.
        super(in);
        this.investmentType = in.readString();
        this.exchgRtAsofDate = in.readString();
        // Each typed list is rebuilt with the CREATOR of its element class. This must match the
        // type written at the same position, or later reads fall out of step.
        this.exchgRates = in.createTypedArrayList(ExchangeRate.CREATOR);
        this.totalInvCount = in.readString();
        this.invCol = in.createTypedArrayList(InvCol.CREATOR);
        this.totalBancaAmount = in.readString();
        this.investments = in.createTypedArrayList(BancaInfo.CREATOR);
    }

    /**
     * Groups one investment's unit-linked and non-unit-linked products with their counts and
     * totals as strings. It has no Gson annotations and is put together through setters and the
     * add methods, then parcelled inside BancaResponse.investments.
     */
    public static class BancaInfo implements Parcelable {
        public static final Creator<BancaInfo> CREATOR = new Creator<BancaInfo>() {
            @Override
            public BancaInfo createFromParcel(Parcel source) {
                return new BancaInfo(source);
            }

            @Override
            public BancaInfo[] newArray(int size) {
                return new BancaInfo[size];
            }
        };
        /**
         * The count and amount fields are stored exactly as set. Nothing in this class works them
         * out from unitLinkeds or nonUnitLinkeds, so they can differ from the list sizes or sums.
         */
        private String totalUnitLkRec;
        private String investmentName;
        private String investmentNumber;
        private ArrayList<UnitLinked> unitLinkeds = null;
        private ArrayList<NonUnitLinked> nonUnitLinkeds = null;
        private String totalNonUnitLkRec;
        private String totalInvestmentAmount;
        private String totalUnitLkAmount;
        private String totalNonUnitLkAmount;

        public BancaInfo() {
        }

        /**
         * Creates the list on the first product, then appends in call order, with no null or
         * duplicate check. If setNonUnitLinkeds stored a caller's list, the product is added to
         * that same list.
         */
        public void addNonUnitLinkedProduct(NonUnitLinked product) {
            if (this.nonUnitLinkeds == null) {
                this.nonUnitLinkeds = new ArrayList<>();
            }
            this.nonUnitLinkeds.add(product);
        }

        /**
         * Creates the list lazily on the first call and appends without checks, the same way
         * addNonUnitLinkedProduct works for its own list.
         */
        public void addUnitLinkedProduct(UnitLinked product) {
            if (this.unitLinkeds == null) {
                this.unitLinkeds = new ArrayList<>();
            }
            this.unitLinkeds.add(product);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getInvestmentName() {
            return investmentName;
        }

        public String getInvestmentNumber() {
            return investmentNumber;
        }

        /**
         * Returns the stored list, not a copy, or null if no non-unit-linked product was ever
         * added or set.
         */
        public ArrayList<NonUnitLinked> getNonUnitLinkeds() {
            return nonUnitLinkeds;
        }

        public String getTotalInvestmentAmount() {
            return totalInvestmentAmount;
        }

        public String getTotalNonUnitLkAmount() {
            return totalNonUnitLkAmount;
        }

        public String getTotalNonUnitLkRec() {
            return totalNonUnitLkRec;
        }

        public String getTotalUnitLkAmount() {
            return totalUnitLkAmount;
        }

        public String getTotalUnitLkRec() {
            return totalUnitLkRec;
        }

        /**
         * Returns the stored list, not a copy, or null if no unit-linked product was ever added or
         * set.
         */
        public ArrayList<UnitLinked> getUnitLinkeds() {
            return unitLinkeds;
        }

        public void setInvestmentName(String investmentName) {
            this.investmentName = investmentName;
        }

        public void setInvestmentNumber(String investmentNumber) {
            this.investmentNumber = investmentNumber;
        }

        public void setNonUnitLinkeds(ArrayList<NonUnitLinked> nonUnitLinkeds) {
            this.nonUnitLinkeds = nonUnitLinkeds;
        }

        public void setTotalInvestmentAmount(String totalInvestmentAmount) {
            this.totalInvestmentAmount = totalInvestmentAmount;
        }

        public void setTotalNonUnitLkAmount(String totalNonUnitLkAmount) {
            this.totalNonUnitLkAmount = totalNonUnitLkAmount;
        }

        public void setTotalNonUnitLkRec(String totalNonUnitLkRec) {
            this.totalNonUnitLkRec = totalNonUnitLkRec;
        }

        public void setTotalUnitLkAmount(String totalUnitLkAmount) {
            this.totalUnitLkAmount = totalUnitLkAmount;
        }

        public void setTotalUnitLkRec(String totalUnitLkRec) {
            this.totalUnitLkRec = totalUnitLkRec;
        }

        public void setUnitLinkeds(ArrayList<UnitLinked> unitLinkeds) {
            this.unitLinkeds = unitLinkeds;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order defines the parcel layout and must match BancaInfo(Parcel) field
            // for field. The two product lists sit between investmentNumber and totalNonUnitLkRec.
            dest.writeString(this.totalUnitLkRec);
            dest.writeString(this.investmentName);
            dest.writeString(this.investmentNumber);
            dest.writeTypedList(this.unitLinkeds);
            dest.writeTypedList(this.nonUnitLinkeds);
            dest.writeString(this.totalNonUnitLkRec);
            dest.writeString(this.totalInvestmentAmount);
            dest.writeString(this.totalUnitLkAmount);
            dest.writeString(this.totalNonUnitLkAmount);
        }

        /**
         * Reads back in the order writeToParcel wrote: three strings, two typed lists, then four
         * strings. A null list on the sending side comes back as null here, not as an empty list.
         */
        protected BancaInfo(Parcel in) {
            this.totalUnitLkRec = in.readString();
            this.investmentName = in.readString();
            this.investmentNumber = in.readString();
            this.unitLinkeds = in.createTypedArrayList(UnitLinked.CREATOR);
            this.nonUnitLinkeds = in.createTypedArrayList(NonUnitLinked.CREATOR);
            this.totalNonUnitLkRec = in.readString();
            this.totalInvestmentAmount = in.readString();
            this.totalUnitLkAmount = in.readString();
            this.totalNonUnitLkAmount = in.readString();
        }
    }

    /**
     * Holds one "AccIDS" value from the "InvCol" array. Its only constructor reads from a Parcel,
     * so within this file instances come from Gson or from unparcelling.
     */
    public static class InvCol implements Parcelable {
        public static final Creator<InvCol> CREATOR = new Creator<InvCol>() {
            @Override
            public InvCol createFromParcel(Parcel source) {
                return new InvCol(source);
            }

            @Override
            public InvCol[] newArray(int size) {
                return new InvCol[size];
            }
        };
        @SerializedName("AccIDS")
        @Expose
        private String accIDS;

        protected InvCol(Parcel in) {
            // Reads the single string that writeToParcel writes, so the layout is just accIDS.
            this.accIDS = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAccIDS() {
            return accIDS;
        }

        public void setAccIDS(String accIDS) {
            this.accIDS = accIDS;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.accIDS);
        }
    }

    public static class UnitLinked implements Parcelable {
        public static final Creator<UnitLinked> CREATOR = new Creator<UnitLinked>() {
            @Override
            public UnitLinked createFromParcel(Parcel source) {
                return new UnitLinked(source);
            }

            @Override
            public UnitLinked[] newArray(int size) {
                return new UnitLinked[size];
            }
        };
        @SerializedName("AcctId")
        @Expose
        private String acctId;
        @SerializedName("SumAssuredAmt")
        @Expose
        private String sumAssuredAmt;
        @SerializedName("InvestmentName")
        @Expose
        private String investmentName;
        @SerializedName("ProdType")
        @Expose
        private String prodType;
        @SerializedName("MktValueAmt")
        @Expose
        private String mktValueAmt;
        @SerializedName("InsuranceTypeDesc")
        @Expose
        private String insuranceTypeDesc;
        @SerializedName("PolicyNum")
        @Expose
        private String policyNum;
        @SerializedName("InsuranceType")
        @Expose
        private String insuranceType;
        @SerializedName("PolicyIssueDat")
        @Expose
        private String policyIssueDat;
        @SerializedName("ProdCur")
        @Expose
        private String prodCur;
        @SerializedName("PremiumPaidCur")
        @Expose
        private String premiumPaidCur;
        @SerializedName("MktValueCur")
        @Expose
        private String mktValueCur;
        @SerializedName("PolicyValueDt")
        @Expose
        private String policyValueDt;
        @SerializedName("ProdName")
        @Expose
        private String prodName;
        @SerializedName("PremiumPaidAmt")
        @Expose
        private String premiumPaidAmt;
        @SerializedName("PremiumType")
        @Expose
        private String premiumType;
        /**
         * A JSON value stored as a string under "UnitLinked". It is separate from the choice of
         * class, since NonUnitLinked has the same field.
         */
        @SerializedName("UnitLinked")
        @Expose
        private String unitLinked;
        @SerializedName("SumAssuredCur")
        @Expose
        private String sumAssuredCur;
        @SerializedName("LocalCurMktValueAmt")
        @Expose
        private String localCurMktValueAmt;
        @SerializedName("LocalCurMktValueAmtCurr")
        @Expose
        private String localCurMktValueAmtCurr;
        private String prodCode;

        /**
         * Sets seven fields and leaves the other fourteen null. Note the parameter order:
         * mktValueCur comes before mktValueAmt. A call that passes amount then currency would swap
         * them silently, because both are plain strings.
         */
        public UnitLinked(String polNum, String localCurMktValueAmt, String prodName, String prodCode, String mktValueCur, String mktValueAmt, String policyValueDt)

        {
            this.policyNum = polNum;
            this.localCurMktValueAmt = localCurMktValueAmt;
            this.prodName = prodName;
            this.prodCode = prodCode;
            this.mktValueAmt = mktValueAmt;
            this.mktValueCur = mktValueCur;
            this.policyValueDt = policyValueDt;

        }

        /**
         * Reads the twenty-one strings in the same order writeToParcel writes them, from acctId
         * through prodCode. Any change to one list must be made in the other.
         */
        protected UnitLinked(Parcel in) {
            this.acctId = in.readString();
            this.sumAssuredAmt = in.readString();
            this.investmentName = in.readString();
            this.prodType = in.readString();
            this.mktValueAmt = in.readString();
            this.insuranceTypeDesc = in.readString();
            this.policyNum = in.readString();
            this.insuranceType = in.readString();
            this.policyIssueDat = in.readString();
            this.prodCur = in.readString();
            this.premiumPaidCur = in.readString();
            this.mktValueCur = in.readString();
            this.policyValueDt = in.readString();
            this.prodName = in.readString();
            this.premiumPaidAmt = in.readString();
            this.premiumType = in.readString();
            this.unitLinked = in.readString();
            this.sumAssuredCur = in.readString();
            this.localCurMktValueAmt = in.readString();
            this.localCurMktValueAmtCurr = in.readString();
            this.prodCode = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAcctId() {
            return acctId;
        }

        public String getInsuranceType() {
            return insuranceType;
        }

        public String getInsuranceTypeDesc() {
            return insuranceTypeDesc;
        }

        public String getInvestmentName() {
            return investmentName;
        }

        public String getLocalCurMktValueAmt() {
            return localCurMktValueAmt;
        }

        public String getLocalCurMktValueAmtCurr() {
            return localCurMktValueAmtCurr;
        }

        public String getMktValueAmt() {
            return mktValueAmt;
        }

        public String getMktValueCur() {
            return mktValueCur;
        }

        public String getPolicyIssueDat() {
            return policyIssueDat;
        }

        public String getPolicyNum() {
            return policyNum;
        }

        public String getPolicyValueDt() {
            return policyValueDt;
        }

        public String getPremiumPaidAmt() {
            return premiumPaidAmt;
        }

        public String getPremiumPaidCur() {
            return premiumPaidCur;
        }

        public String getPremiumType() {
            return premiumType;
        }

        public String getProdCode() {
            return prodCode;
        }

        public String getProdCur() {
            return prodCur;
        }

        public String getProdName() {
            return prodName;
        }

        public String getProdType() {
            return prodType;
        }

        public String getSumAssuredAmt() {
            return sumAssuredAmt;
        }

        public String getSumAssuredCur() {
            return sumAssuredCur;
        }

        public String getUnitLinked() {
            return unitLinked;
        }

        public void setAcctId(String acctId) {
            this.acctId = acctId;
        }

        public void setInsuranceType(String insuranceType) {
            this.insuranceType = insuranceType;
        }

        public void setInsuranceTypeDesc(String insuranceTypeDesc) {
            this.insuranceTypeDesc = insuranceTypeDesc;
        }

        public void setInvestmentName(String investmentName) {
            this.investmentName = investmentName;
        }

        public void setLocalCurMktValueAmt(String localCurMktValueAmt) {
            this.localCurMktValueAmt = localCurMktValueAmt;
        }

        public void setLocalCurMktValueAmtCurr(String localCurMktValueAmtCurr) {
            this.localCurMktValueAmtCurr = localCurMktValueAmtCurr;
        }

        public void setMktValueAmt(String mktValueAmt) {
            this.mktValueAmt = mktValueAmt;
        }

        public void setMktValueCur(String mktValueCur) {
            this.mktValueCur = mktValueCur;
        }

        public void setPolicyIssueDat(String policyIssueDat) {
            this.policyIssueDat = policyIssueDat;
        }

        public void setPolicyNum(String policyNum) {
            this.policyNum = policyNum;
        }

        public void setPolicyValueDt(String policyValueDt) {
            this.policyValueDt = policyValueDt;
        }

        public void setPremiumPaidAmt(String premiumPaidAmt) {
            this.premiumPaidAmt = premiumPaidAmt;
        }

        public void setPremiumPaidCur(String premiumPaidCur) {
            this.premiumPaidCur = premiumPaidCur;
        }

        public void setPremiumType(String premiumType) {
            this.premiumType = premiumType;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public void setProdCur(String prodCur) {
            this.prodCur = prodCur;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public void setProdType(String prodType) {
            this.prodType = prodType;
        }

        public void setSumAssuredAmt(String sumAssuredAmt) {
            this.sumAssuredAmt = sumAssuredAmt;
        }

        public void setSumAssuredCur(String sumAssuredCur) {
            this.sumAssuredCur = sumAssuredCur;
        }

        public void setUnitLinked(String unitLinked) {
            this.unitLinked = unitLinked;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the parcel layout read by UnitLinked(Parcel). prodCode comes last,
            // after the two local-currency fields.
            dest.writeString(this.acctId);
            dest.writeString(this.sumAssuredAmt);
            dest.writeString(this.investmentName);
            dest.writeString(this.prodType);
            dest.writeString(this.mktValueAmt);
            dest.writeString(this.insuranceTypeDesc);
            dest.writeString(this.policyNum);
            dest.writeString(this.insuranceType);
            dest.writeString(this.policyIssueDat);
            dest.writeString(this.prodCur);
            dest.writeString(this.premiumPaidCur);
            dest.writeString(this.mktValueCur);
            dest.writeString(this.policyValueDt);
            dest.writeString(this.prodName);
            dest.writeString(this.premiumPaidAmt);
            dest.writeString(this.premiumType);
            dest.writeString(this.unitLinked);
            dest.writeString(this.sumAssuredCur);
            dest.writeString(this.localCurMktValueAmt);
            dest.writeString(this.localCurMktValueAmtCurr);
            dest.writeString(this.prodCode);
        }
    }

    /**
     * Has the same twenty-one string fields, JSON keys and parcel layout as UnitLinked. It is a
     * separate type, so BancaInfo keeps non-unit-linked products in their own list and rebuilds
     * them with this class's CREATOR.
     */
    public static class NonUnitLinked implements Parcelable {
        public static final Creator<NonUnitLinked> CREATOR = new Creator<NonUnitLinked>() {
            @Override
            public NonUnitLinked createFromParcel(Parcel source) {
                return new NonUnitLinked(source);
            }

            @Override
            public NonUnitLinked[] newArray(int size) {
                return new NonUnitLinked[size];
            }
        };
        @SerializedName("AcctId")
        @Expose
        private String acctId;
        @SerializedName("SumAssuredAmt")
        @Expose
        private String sumAssuredAmt;
        @SerializedName("InvestmentName")
        @Expose
        private String investmentName;
        @SerializedName("ProdType")
        @Expose
        private String prodType;
        @SerializedName("MktValueAmt")
        @Expose
        private String mktValueAmt;
        @SerializedName("InsuranceTypeDesc")
        @Expose
        private String insuranceTypeDesc;
        @SerializedName("PolicyNum")
        @Expose
        private String policyNum;
        @SerializedName("InsuranceType")
        @Expose
        private String insuranceType;
        @SerializedName("PolicyIssueDat")
        @Expose
        private String policyIssueDat;
        @SerializedName("ProdCur")
        @Expose
        private String prodCur;
        @SerializedName("PremiumPaidCur")
        @Expose
        private String premiumPaidCur;
        @SerializedName("MktValueCur")
        @Expose
        private String mktValueCur;
        @SerializedName("PolicyValueDt")
        @Expose
        private String policyValueDt;
        @SerializedName("ProdName")
        @Expose
        private String prodName;
        @SerializedName("PremiumPaidAmt")
        @Expose
        private String premiumPaidAmt;
        @SerializedName("PremiumType")
        @Expose
        private String premiumType;
        @SerializedName("UnitLinked")
        @Expose
        private String unitLinked;
        @SerializedName("SumAssuredCur")
        @Expose
        private String sumAssuredCur;
        @SerializedName("LocalCurMktValueAmt")
        @Expose
        private String localCurMktValueAmt;
        @SerializedName("LocalCurMktValueAmtCurr")
        @Expose
        private String localCurMktValueAmtCurr;
        private String prodCode;

        /**
         * Sets six fields. Unlike the UnitLinked constructor, it takes no policyValueDt, so that
         * field stays null unless setPolicyValueDt is called. As in UnitLinked, the currency
         * parameter comes before the amount.
         */
        public NonUnitLinked(String polNum, String localCurMktValueAmt, String prodName, String prodCode, String mktValueCur, String mktValueAmt) {
            this.policyNum = polNum;
            this.localCurMktValueAmt = localCurMktValueAmt;
            this.prodName = prodName;
            this.prodCode = prodCode;
            this.mktValueAmt = mktValueAmt;
            this.mktValueCur = mktValueCur;

        }

        /**
         * Reads the twenty-one strings in the order of writeToParcel below. Because the layout
         * matches UnitLinked, the two readers must change together to stay interchangeable in
         * form.
         */
        protected NonUnitLinked(Parcel in) {
            this.acctId = in.readString();
            this.sumAssuredAmt = in.readString();
            this.investmentName = in.readString();
            this.prodType = in.readString();
            this.mktValueAmt = in.readString();
            this.insuranceTypeDesc = in.readString();
            this.policyNum = in.readString();
            this.insuranceType = in.readString();
            this.policyIssueDat = in.readString();
            this.prodCur = in.readString();
            this.premiumPaidCur = in.readString();
            this.mktValueCur = in.readString();
            this.policyValueDt = in.readString();
            this.prodName = in.readString();
            this.premiumPaidAmt = in.readString();
            this.premiumType = in.readString();
            this.unitLinked = in.readString();
            this.sumAssuredCur = in.readString();
            this.localCurMktValueAmt = in.readString();
            this.localCurMktValueAmtCurr = in.readString();
            this.prodCode = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAcctId() {
            return acctId;
        }

        public String getInsuranceType() {
            return insuranceType;
        }

        public String getInsuranceTypeDesc() {
            return insuranceTypeDesc;
        }

        public String getInvestmentName() {
            return investmentName;
        }

        public String getLocalCurMktValueAmt() {
            return localCurMktValueAmt;
        }

        public String getLocalCurMktValueAmtCurr() {
            return localCurMktValueAmtCurr;
        }

        public String getMktValueAmt() {
            return mktValueAmt;
        }

        public String getMktValueCur() {
            return mktValueCur;
        }

        public String getPolicyIssueDat() {
            return policyIssueDat;
        }

        public String getPolicyNum() {
            return policyNum;
        }

        public String getPolicyValueDt() {
            return policyValueDt;
        }

        public String getPremiumPaidAmt() {
            return premiumPaidAmt;
        }

        public String getPremiumPaidCur() {
            return premiumPaidCur;
        }

        public String getPremiumType() {
            return premiumType;
        }

        public String getProdCode() {
            return prodCode;
        }

        public String getProdCur() {
            return prodCur;
        }

        public String getProdName() {
            return prodName;
        }

        public String getProdType() {
            return prodType;
        }

        public String getSumAssuredAmt() {
            return sumAssuredAmt;
        }

        public String getSumAssuredCur() {
            return sumAssuredCur;
        }

        public String getUnitLinked() {
            return unitLinked;
        }

        public void setAcctId(String acctId) {
            this.acctId = acctId;
        }

        public void setInsuranceType(String insuranceType) {
            this.insuranceType = insuranceType;
        }

        public void setInsuranceTypeDesc(String insuranceTypeDesc) {
            this.insuranceTypeDesc = insuranceTypeDesc;
        }

        public void setInvestmentName(String investmentName) {
            this.investmentName = investmentName;
        }

        public void setLocalCurMktValueAmt(String localCurMktValueAmt) {
            this.localCurMktValueAmt = localCurMktValueAmt;
        }

        public void setLocalCurMktValueAmtCurr(String localCurMktValueAmtCurr) {
            this.localCurMktValueAmtCurr = localCurMktValueAmtCurr;
        }

        public void setMktValueAmt(String mktValueAmt) {
            this.mktValueAmt = mktValueAmt;
        }

        public void setMktValueCur(String mktValueCur) {
            this.mktValueCur = mktValueCur;
        }

        public void setPolicyIssueDat(String policyIssueDat) {
            this.policyIssueDat = policyIssueDat;
        }

        public void setPolicyNum(String policyNum) {
            this.policyNum = policyNum;
        }

        public void setPolicyValueDt(String policyValueDt) {
            this.policyValueDt = policyValueDt;
        }

        public void setPremiumPaidAmt(String premiumPaidAmt) {
            this.premiumPaidAmt = premiumPaidAmt;
        }

        public void setPremiumPaidCur(String premiumPaidCur) {
            this.premiumPaidCur = premiumPaidCur;
        }

        public void setPremiumType(String premiumType) {
            this.premiumType = premiumType;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public void setProdCur(String prodCur) {
            this.prodCur = prodCur;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public void setProdType(String prodType) {
            this.prodType = prodType;
        }

        public void setSumAssuredAmt(String sumAssuredAmt) {
            this.sumAssuredAmt = sumAssuredAmt;
        }

        public void setSumAssuredCur(String sumAssuredCur) {
            this.sumAssuredCur = sumAssuredCur;
        }

        public void setUnitLinked(String unitLinked) {
            this.unitLinked = unitLinked;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match NonUnitLinked(Parcel) exactly. Inserting a field anywhere
            // but the end of both lists shifts every value after it.
            dest.writeString(this.acctId);
            dest.writeString(this.sumAssuredAmt);
            dest.writeString(this.investmentName);
            dest.writeString(this.prodType);
            dest.writeString(this.mktValueAmt);
            dest.writeString(this.insuranceTypeDesc);
            dest.writeString(this.policyNum);
            dest.writeString(this.insuranceType);
            dest.writeString(this.policyIssueDat);
            dest.writeString(this.prodCur);
            dest.writeString(this.premiumPaidCur);
            dest.writeString(this.mktValueCur);
            dest.writeString(this.policyValueDt);
            dest.writeString(this.prodName);
            dest.writeString(this.premiumPaidAmt);
            dest.writeString(this.premiumType);
            dest.writeString(this.unitLinked);
            dest.writeString(this.sumAssuredCur);
            dest.writeString(this.localCurMktValueAmt);
            dest.writeString(this.localCurMktValueAmtCurr);
            dest.writeString(this.prodCode);
        }
    }
}
