package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import java.io.Serializable;

/**
 * Request for the remittanceCommon service. Callers fill it through the setters.
 */
public class RemittanceCommonRequest extends MBBaseRequest implements Serializable {

    private boolean addPayee;
    private boolean transferFlow;
    private String fullName;
    private String currency;
    private String bankName;
    private String country;
    private String payeeType;
    private String countryIsoCode;
    private String accountNumber;
    private String beneficiaryCategory;
    private String residencyStatus;
    private String relationshipType;
    private String firstName;
    private String iban;
    private String swiftCode;
    private String bsbCode;
    private String bankCode;
    private String transitNumber;
    private String clearingCode;
    private String sortCode;
    private String accountType;
    private String routingNumber;
    private String branch;
    private String branchLocation;
    private String remitPayeeId;
    private String payeeId;
    private String recipientName;
    private boolean skipSavePayee;
    private boolean confirmed;
    private String routingCode;
    private boolean fromTransferFlow;
    private boolean payeeSelected;
    private String line1;
    private String line2;
    private String shopName;
    private String msisdn;
    private String email;
    private String bankAccountNumber;
    private boolean withoutPayeeId;
    private String recipientBank;
    private String payeeAccountNumber;
    private String payeeIdentity;
    private String beneCat;
    private boolean newPayee;
    private String currencyCode;
    private String countryCode;
    private String countryName;
    private String rtgsCode;
    private String relationship;
    private String residentTypeDesc;
    private String category;
    private String branchCode;
    private String cardNumber;
    private String EWalletId;
    private String ibanNumber;
    /** Nothing records a fee type on the payee's request (the order carries it): none, not null. */
    private String feeType = "";
    private String transferDetail;
    private String transferSubDetail;
    private String transferSubSubDetail;
    private String branchName;
    private boolean withoutId;
    private boolean payeeEdit;
    private boolean addPayeeFlow;
    private String nickName;
    private String line3;

    public void setAddPayee(boolean addPayee) {
        this.addPayee = addPayee;
    }

    public void setTransferFlow(boolean transferFlow) {
        this.transferFlow = transferFlow;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPayeeType() {
        return payeeType;
    }

    public void setPayeeType(String payeeType) {
        this.payeeType = payeeType;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBeneficiaryCategory(String beneficiaryCategory) {
        this.beneficiaryCategory = beneficiaryCategory;
    }

    public void setResidencyStatus(String residencyStatus) {
        this.residencyStatus = residencyStatus;
    }

    public String getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getBsbCode() {
        return bsbCode;
    }

    public void setBsbCode(String bsbCode) {
        this.bsbCode = bsbCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getTransitNumber() {
        return transitNumber;
    }

    public void setTransitNumber(String transitNumber) {
        this.transitNumber = transitNumber;
    }

    public String getClearingCode() {
        return clearingCode;
    }

    public void setClearingCode(String clearingCode) {
        this.clearingCode = clearingCode;
    }

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setBranchLocation(String branchLocation) {
        this.branchLocation = branchLocation;
    }

    public void setRemitPayeeId(String remitPayeeId) {
        this.remitPayeeId = remitPayeeId;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setSkipSavePayee(boolean skipSavePayee) {
        this.skipSavePayee = skipSavePayee;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setRoutingCode(String routingCode) {
        this.routingCode = routingCode;
    }

    public boolean isFromTransferFlow() {
        return fromTransferFlow;
    }

    public boolean isPayeeSelected() {
        return payeeSelected;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getShopName() {
        return shopName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getEmail() {
        return email;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public boolean isWithoutPayeeId() {
        return withoutPayeeId;
    }

    public String getRecipientBank() {
        return recipientBank;
    }

    public String getPayeeAccountNumber() {
        return payeeAccountNumber;
    }

    /** The transfer's type is its payee's type (the confirmation compares it with the payee types). */
    public String getTransferType() {
        return payeeType;
    }

    public String getPayeeIdentity() {
        return payeeIdentity;
    }

    public String getBeneCat() {
        return beneCat;
    }

    public boolean isNewPayee() {
        return newPayee;
    }

    public void setNewPayee(boolean newPayee) {
        this.newPayee = newPayee;
    }

    /** The payee's currency: the callers fill it through setCurrency, and none sets a separate code. */
    public String getCurrencyCode() {
        return currencyCode != null ? currencyCode : currency;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getRtgsCode() {
        return rtgsCode;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getResidentTypeDesc() {
        return residentTypeDesc;
    }

    public String getCategory() {
        return category;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getEWalletId() {
        return EWalletId;
    }

    public String getIbanNumber() {
        return ibanNumber;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getTransferDetail() {
        return transferDetail;
    }

    public String getTransferSubDetail() {
        return transferSubDetail;
    }

    public String getTransferSubSubDetail() {
        return transferSubSubDetail;
    }

    public String getBranchName() {
        return branchName;
    }

    public boolean isWithoutId() {
        return withoutId;
    }

    public void setPayeeEdit(boolean payeeEdit) {
        this.payeeEdit = payeeEdit;
    }

    public void setAddPayeeFlow(boolean addPayeeFlow) {
        this.addPayeeFlow = addPayeeFlow;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
    }

    @Override
    public String setServiceID() {
        return "remittanceCommon";
    }

}
