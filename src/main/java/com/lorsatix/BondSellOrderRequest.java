/*
 * Request body for a bond sell order. It holds order, pricing, settlement and account values as
 * strings set through one setter each. The service ID it reports to the MBBaseRequest base depends
 * on a pricing-quota flag.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BondSellOrderRequest extends MBBaseRequest {
    /**
     * Every field is a String, so amounts, units, prices and dates are stored exactly as the
     * caller formatted them. Nothing is parsed or checked here.
     */
    private String accruedInterestAmnt;
    private String beneficiaryAccount;
    private String bondCode;
    private String bondName;
    private String currency;
    private String customerSpecialSpreadFlag;
    private String investmentId;
    private String orderAmount;
    private String orderUnits;
    private String orderValue;
    private String prodType;
    private String remainingQuata;
    /**
     * Unlike the other fields, rfqId and salesMargin are public, so callers can assign them
     * directly without going through the setters.
     */
    public String rfqId;
    public String salesMargin;
    private String sellOfferPrice;
    private String sellOfferPriceType;
    private String sellOfferPriceUnit;
    private String settlementDate;
    private String tenor;
    private String tradeDate;

    public void setAccruedInterestAmnt(String accruedInterestAmnt) {
        this.accruedInterestAmnt = accruedInterestAmnt;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public void setBondCode(String bondCode) {
        this.bondCode = bondCode;
    }

    public void setBondName(String bondName) {
        this.bondName = bondName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerSpecialSpreadFlag(String customerSpecialSpreadFlag) {
        this.customerSpecialSpreadFlag = customerSpecialSpreadFlag;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderUnits(String orderUnits) {
        this.orderUnits = orderUnits;
    }

    public void setOrderValue(String orderValue) {
        this.orderValue = orderValue;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public void setRemainingQuata(String remainingQuata) {
        this.remainingQuata = remainingQuata;
    }

    public void setRfqId(String rfqId) {
        this.rfqId = rfqId;
    }

    public void setSalesMargin(String salesMargin) {
        this.salesMargin = salesMargin;
    }

    public void setSellOfferPrice(String sellOfferPrice) {
        this.sellOfferPrice = sellOfferPrice;
    }

    public void setSellOfferPriceType(String sellOfferPriceType) {
        this.sellOfferPriceType = sellOfferPriceType;
    }

    public void setSellOfferPriceUnit(String sellOfferPriceUnit) {
        this.sellOfferPriceUnit = sellOfferPriceUnit;
    }

    /**
     * Despite its name, this method returns the ID rather than storing it. The flag is read on
     * every call, so the version-3 sell-order ID is chosen whenever pricing quota is enabled at
     * that moment, and the version-2 ID otherwise.
     */
    @Override
    public String setServiceID() {
        return DigibankUtils.isPricingQuotaEnabled() ? "oriBondsSellOrderV3" : "oriBondsSellOrderV2";
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public void setTenor(String tenor) {
        this.tenor = tenor;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }
}
