/*
 * Carries the details of one fund transfer: amounts, payer and payee accounts, bank and card
 * identifiers, recurrence settings and fees. Callers fill it through setters and read part of it
 * back through getters. The object can be moved between Android components as a `Parcelable`. For
 * that, the `Parcel` constructor and `writeToParcel` handle the same 44 fields in exactly the same
 * order, so the two methods must always be changed together. The service id the request reports
 * comes from a fixed string in `setServiceID`, not from the `serviceID` field that `setServiceId`
 * writes.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.AppConstants;

public class FundTransferRequest extends MBBaseRequest {

    /**
     * Rebuilds a request from a parcel made by `writeToParcel`. Each read must match the type and
     * position of the write at the same step; adding, removing or reordering a field on one side
     * only would shift every later value. Booleans come back from one byte compared with zero, so
     * any nonzero byte reads as true.
     */
    protected FundTransferRequest(Parcel in) {
        debtAmt = in.readLong();
        creditAmount = in.readLong();
        mobileTransfer = in.readByte() != 0;
        addlDesc = in.readString();
        interBankTransfer = in.readByte() != 0;
        intraBankTransfer = in.readByte() != 0;
        isCardPayment = in.readByte() != 0;
        thirdPartyAcct = in.readByte() != 0;
        PaySysId = in.readString();
        phoneNum = in.readString();
        mobilePayId = in.readString();
        payeeId = in.readString();
        creditIntraAccntId = in.readString();
        intraProdType = in.readString();
        accountKey = in.readString();
        PayeeNickname = in.readString();
        PayeeName = in.readString();
        Citizen = in.readByte() != 0;
        Resident = in.readByte() != 0;
        payeeCat = in.readString();
        rspFreqFlag = in.readByte() != 0;
        isCashLineCard = in.readString();
        creditAcctId = in.readString();
        custFullName = in.readString();
        isExistingPayee = in.readByte() != 0;
        // `rspFreqType` is the only `int` in the layout. It is read with `readInt` to match
        // `writeInt` in `writeToParcel`; reading it as a string or byte would misalign every field
        // after it.
        rspFreqType = in.readInt();
        rspReccurrEndDate = in.readString();
        rspDateFlag = in.readByte() != 0;
        rspFreqCnt = in.readString();
        bankId = in.readString();
        ifscCode = in.readString();
        bankName = in.readString();
        acctId = in.readString();
        creditBankId = in.readString();
        creditBranchId = in.readString();
        swiftAddr = in.readString();
        creditBankName = in.readString();
        creditAcctName = in.readString();
        SavePayee = in.readByte() != 0;
        cardId = in.readString();
        cardBankId = in.readString();
        cardBankName = in.readString();
        cardBranchId = in.readString();
        // `transFees` is read last. It replaces the field's default of
        // `AppConstants.defaultValue`, so a parcel that carried null restores null rather than the
        // default.
        transFees=in.readString();
    }

    /**
     * Android finds the `Parcelable` factory through this public static field named `CREATOR`.
     * `createFromParcel` delegates to the protected constructor above. `newArray` returns an array
     * of the requested size with every slot null.
     */
    public static final Parcelable.Creator<FundTransferRequest> CREATOR = new Parcelable.Creator<FundTransferRequest>() {
        @Override
        public FundTransferRequest createFromParcel(Parcel in) {
            return new FundTransferRequest(in);
        }

        @Override
        public FundTransferRequest[] newArray(int size) {
            return new FundTransferRequest[size];
        }
    };

    public String getAcctId() {
        return acctId;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardBranchId() {
        return cardBranchId;
    }

    public String getCreditAcctId() {
        return creditAcctId;
    }

    public String getCreditAcctName() {
        return creditAcctName;
    }

    /**
     * Both amounts are plain `long` values. This class stores and parcels them as given, with no
     * scaling, rounding or sign check.
     */
    public long getCreditAmount() {
        return creditAmount;
    }

    public String getCreditBankId() {
        return creditBankId;
    }

    public String getCreditBankName() {
        return creditBankName;
    }

    public String getCreditBranchId() {
        return creditBranchId;
    }

    public String getCreditIntraAccntId() {
        return creditIntraAccntId;
    }

    public long getDebtAmt() {
        return debtAmt;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getPayeeCat() {
        return payeeCat;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return PayeeName;
    }

    public String getPayeeNickname() {
        return PayeeNickname;
    }

    public String getSwiftAddr() {
        return swiftAddr;
    }

    /**
     * Reads the capitalised boolean field `Citizen`, which `setCitizen` writes.
     */
    public boolean isCitizen() {
        return Citizen;
    }

    public boolean isInterBankTransfer() {
        return interBankTransfer;
    }

    public boolean isIntraBankTransfer() {
        return intraBankTransfer;
    }

    public boolean isResident() {
        return Resident;
    }

    public boolean isSavePayee() {
        return SavePayee;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setAddlDesc(String addlDesc) {
        this.addlDesc = addlDesc;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardBankId(String cardBankId) {
        this.cardBankId = cardBankId;
    }

    public void setCardBankName(String cardBankName) {
        this.cardBankName = cardBankName;
    }

    public void setCardBranchId(String cardBranchId) {
        this.cardBranchId = cardBranchId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Writes the boolean field `isCardPayment`, which is then parcelled as a byte at the fifth
     * position.
     */
    public void setCardPayment(boolean cardPayment) {
        isCardPayment = cardPayment;
    }

    public void setCitizen(boolean citizen) {
        Citizen = citizen;
    }

    public void setCreditAcctId(String creditAcctId) {
        this.creditAcctId = creditAcctId;
    }

    public void setCreditAcctName(String creditAcctName) {
        this.creditAcctName = creditAcctName;
    }

    public void setCreditAmount(long creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setCreditBankId(String creditBankId) {
        this.creditBankId = creditBankId;
    }

    public void setCreditBankName(String creditBankName) {
        this.creditBankName = creditBankName;
    }

    public void setCreditBranchId(String creditBranchId) {
        this.creditBranchId = creditBranchId;
    }

    public void setCreditIntraAccntId(String creditIntraAccntId) {
        this.creditIntraAccntId = creditIntraAccntId;
    }

    public void setCustFullName(String custFullName) {
        this.custFullName = custFullName;
    }

    public void setDebtAmt(long debtAmt) {
        this.debtAmt = debtAmt;
    }

    /**
     * Writes the boolean field `isExistingPayee`; the setter name drops the `is` prefix.
     */
    public void setExistingPayee(boolean isExistingPayee) {
        this.isExistingPayee = isExistingPayee;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setInterBankTransfer(boolean interBankTransfer) {
        this.interBankTransfer = interBankTransfer;
    }

    public void setIntraBankTransfer(boolean intraBankTransfer) {
        this.intraBankTransfer = intraBankTransfer;
    }

    public void setIntraProdType(String intraProdType) {
        this.intraProdType = intraProdType;
    }

    /**
     * `isCashLineCard` is a `String`, not a boolean, so the value passed here is stored and
     * parcelled as text.
     */
    public void setIsCashLineCard(String isCashLineCard) {
        this.isCashLineCard = isCashLineCard;
    }

    /**
     * Writes the capitalised field `PaySysId`.
     */
    public void setPaySysId(String paySysId) {
        PaySysId = paySysId;
    }

    public void setPayeeCat(String payeeCat) {
        this.payeeCat = payeeCat;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        PayeeName = payeeName;
    }

    public void setPayeeNickname(String payeeNickname) {
        PayeeNickname = payeeNickname;
    }

    public void setResident(boolean resident) {
        Resident = resident;
    }

    public void setRspDateFlag(boolean rspDateFlag) {
        this.rspDateFlag = rspDateFlag;
    }

    public void setRspFreqCnt(String rspFreqCnt) {
        this.rspFreqCnt = rspFreqCnt;
    }

    public void setRspFreqFlag(boolean rspFreqFlag) {
        this.rspFreqFlag = rspFreqFlag;
    }

    public void setRspFreqType(int rspFreqType) {
        this.rspFreqType = rspFreqType;
    }

    public void setRspReccurrEndDate(String rspReccurrEndDate) {
        this.rspReccurrEndDate = rspReccurrEndDate;
    }

    public void setSavePayee(boolean savePayee) {
        SavePayee = savePayee;
    }

    /**
     * Writes the `serviceID` field from the superclass. This is a different member from the
     * `setServiceID()` override below, which takes no argument and returns a constant.
     */
    public void setServiceId(String serviceId) {
        this.serviceID = serviceId;
    }

    public void setSwiftAddr(String swiftAddr) {
        this.swiftAddr = swiftAddr;
    }

    public void setThirdPartyAcct(boolean thirdPartyAcct) {
        this.thirdPartyAcct = thirdPartyAcct;
    }

    /**
     * Field declaration order does not affect parcelling; only the order of calls in the `Parcel`
     * constructor and `writeToParcel` does. `mobileTransfer`, `phoneNum` and `mobilePayId` have no
     * setter in this class and change only through the parcel constructor.
     */
    private long debtAmt;
    private long creditAmount;
    private boolean mobileTransfer;
    private String addlDesc;
    private boolean interBankTransfer;
    private boolean intraBankTransfer;
    private boolean isCardPayment;
    private boolean thirdPartyAcct;
    private String PaySysId;
    private String phoneNum;
    private String mobilePayId;
    private String payeeId;
    private String creditIntraAccntId;
    private String intraProdType;
    private String accountKey;
    private String PayeeNickname;
    private String PayeeName;
    private boolean Citizen;
    private boolean Resident;
    private String payeeCat;
    private boolean rspFreqFlag;
    private String isCashLineCard;
    private String creditAcctId;
    private String custFullName;
    private boolean isExistingPayee;
    /**
     * Stored as an `int`, unlike the other recurrence fields, which are booleans or strings.
     */
    private int rspFreqType;
    private String rspReccurrEndDate;
    private boolean rspDateFlag;
    private String rspFreqCnt;
    private String bankId;
    private String ifscCode;
    private String bankName;
    private String acctId;
    private String creditBankId;
    private String creditBranchId;
    private String swiftAddr;
    private String creditBankName;
    private String creditAcctName;
    private boolean SavePayee;
    private String cardId;
    private String cardBankId;
    private String cardBankName;
    private String cardBranchId;

    public void setTransFees(String transFees) {
        this.transFees = transFees;
    }

    /**
     * The initializer runs in both constructors before their bodies. A request built with the
     * no-arg constructor therefore starts with `AppConstants.defaultValue` here, while the
     * `Parcel` constructor overwrites it with whatever was parcelled.
     */
    private String transFees= AppConstants.defaultValue;

    /**
     * Leaves every field at its Java default (null, false or 0) except `transFees`; callers fill
     * the rest through the setters.
     */
    public FundTransferRequest() {
    }

    /**
     * Returns 0, meaning no special contents such as file descriptors are flagged for this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Always returns the same identifier, whatever value `setServiceId` stored in `serviceID`.
     */
    @Override
    public String setServiceID() {
        return "executeFundTransfer_existingPayee";
    }

    /**
     * `flags` is ignored. The write order here is the contract the `Parcel` constructor reads
     * back. For example, `debtAmt` then `creditAmount` go first as two longs, and `transFees` goes
     * last as a string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(debtAmt);
        dest.writeLong(creditAmount);
        // Each boolean is written as one byte, 1 for true and 0 for false, and is read back by
        // comparing that byte with zero.
        dest.writeByte((byte) (mobileTransfer ? 1 : 0));
        dest.writeString(addlDesc);
        dest.writeByte((byte) (interBankTransfer ? 1 : 0));
        dest.writeByte((byte) (intraBankTransfer ? 1 : 0));
        dest.writeByte((byte) (isCardPayment ? 1 : 0));
        dest.writeByte((byte) (thirdPartyAcct ? 1 : 0));
        dest.writeString(PaySysId);
        dest.writeString(phoneNum);
        dest.writeString(mobilePayId);
        dest.writeString(payeeId);
        dest.writeString(creditIntraAccntId);
        dest.writeString(intraProdType);
        dest.writeString(accountKey);
        dest.writeString(PayeeNickname);
        dest.writeString(PayeeName);
        dest.writeByte((byte) (Citizen ? 1 : 0));
        dest.writeByte((byte) (Resident ? 1 : 0));
        dest.writeString(payeeCat);
        dest.writeByte((byte) (rspFreqFlag ? 1 : 0));
        dest.writeString(isCashLineCard);
        dest.writeString(creditAcctId);
        dest.writeString(custFullName);
        dest.writeByte((byte) (isExistingPayee ? 1 : 0));
        dest.writeInt(rspFreqType);
        dest.writeString(rspReccurrEndDate);
        dest.writeByte((byte) (rspDateFlag ? 1 : 0));
        dest.writeString(rspFreqCnt);
        dest.writeString(bankId);
        dest.writeString(ifscCode);
        dest.writeString(bankName);
        dest.writeString(acctId);
        dest.writeString(creditBankId);
        dest.writeString(creditBranchId);
        dest.writeString(swiftAddr);
        dest.writeString(creditBankName);
        dest.writeString(creditAcctName);
        dest.writeByte((byte) (SavePayee ? 1 : 0));
        dest.writeString(cardId);
        dest.writeString(cardBankId);
        dest.writeString(cardBankName);
        dest.writeString(cardBranchId);
        dest.writeString(transFees);
    }
}
