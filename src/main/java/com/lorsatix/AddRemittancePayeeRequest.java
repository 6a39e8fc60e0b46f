/*
 * Holds the details of one remittance payee as a mutable request object, to be sent under the
 * service id "addRemittancePayee". The details cover bank, account, address and identity, plus one
 * Boolean flag. A caller fills it through the setters and hands it on as an MBBaseRequest. Because
 * it implements Serializable, it can also go through Java serialization. No setter checks, trims
 * or converts its input, so nulls and empty strings are stored as given. Every field stays null
 * until its setter runs.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class AddRemittancePayeeRequest extends MBBaseRequest implements Serializable {

    /**
     * Every field is a plain String except the last one, so two payees are only comparable as
     * text. No value is normalised: "gb" and "GB" for the same country are kept as two different
     * strings.
     */
    private String bankName;
    private String bankCode;
    private String branchCode;
    private String branch;
    private String swiftCode;
    private String bsbCode;
    private String accountNumber;
    private String nickName;
    private String country;
    private String city;
    /**
     * The address is kept as three separate lines, and each one is read and written on its own.
     */
    private String line1;
    private String line2;
    private String line3;
    private String sortCode;
    private String transitNumber;
    private String routingNumber;
    private String clearingCode;
    private String currency;
    private String countryIsoCode;
    private String fullName;
    private String iban;
    private String payeeType;
    private String beneficiaryCategory;
    private String residencyStatus;
    private String branchLocation;
    private String firstName;
    private String relationshipType;
    /**
     * This is the boxed Boolean, so it can be null (never set) as well as true or false. A
     * primitive would default to false and lose that difference.
     */
    private Boolean isIbanCountryPayee;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBeneficiaryCategory() {
        return beneficiaryCategory;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBsbCode() {
        return bsbCode;
    }

    public String getCity() {
        return city;
    }

    public String getClearingCode() {
        return clearingCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIban() {
        return iban;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getLine3() {
        return line3;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPayeeType() {
        return payeeType;
    }

    public String getRelationshipType() {
        return relationshipType;
    }

    public String getResidencyStatus() {
        return residencyStatus;
    }

    public String getSortCode() {
        return sortCode;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public String getTransitNumber() {
        return transitNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * bankCode has a setter but no getter in this class. The same holds for branch,
     * branchLocation, fullName, routingNumber and isIbanCountryPayee, so any reading of those
     * values happens outside the accessors shown here.
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBeneficiaryCategory(String beneficiaryCategory) {
        this.beneficiaryCategory = beneficiaryCategory;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchLocation(String branchLocation) {
        this.branchLocation = branchLocation;
    }

    public void setBsbCode(String bsbCode) {
        this.bsbCode = bsbCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClearingCode(String clearingCode) {
        this.clearingCode = clearingCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    /**
     * The setter name drops the "is" prefix, but the value still goes into isIbanCountryPayee. A
     * null argument returns the flag to its unset state.
     */
    public void setIbanCountryPayee(Boolean ibanCountryPayee) {
        isIbanCountryPayee = ibanCountryPayee;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPayeeType(String payeeType) {
        this.payeeType = payeeType;
    }

    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public void setResidencyStatus(String residencyStatus) {
        this.residencyStatus = residencyStatus;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    /**
     * Despite its name, this stores nothing. It returns the same constant service id for every
     * instance, whatever the field values are.
     */
    @Override
    public String setServiceID() {
        return "addRemittancePayee";
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public void setTransitNumber(String transitNumber) {
        this.transitNumber = transitNumber;
    }
}
