/*
 * Carries the fields of a bond buy order as strings, set one at a time through setters, for
 * sending as an MBBaseRequest. The service identifier is not stored. It is worked out each time it
 * is asked for, from the pricing-quota switch, so one request class serves both the V2 and V3 bond
 * buy order services.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BondBuyOrderRequest extends MBBaseRequest
{
    /**
     * rfqId and salesMargin are public as well as settable, so callers may assign them directly.
     * Every other field has only a setter and no getter in this class.
     */
    public String rfqId;
    public String salesMargin;
    /**
     * Amounts, prices, units and dates are all held as plain strings, so no format, range or
     * non-null check happens here. A field never set stays null.
     */
    private String accruedInterestAmnt;
    private String bondCode;
    private String bondName;
    private String buyOfferPrice;
    private String buyOfferPriceType;
    private String buyOfferPriceUnit;
    private String currency;
    private String customerSpecialSpreadFlag;
    private String fundingAccount;
    private String investmentId;
    private String mismatchDeclaration;
    private String orderAmount;
    private String orderUnits;
    private String orderValue;
    private String settlementDate;
    private String tenor;
    private String tradeDate;

    public void setAccruedInterestAmnt(String accruedInterestAmnt)
    {
        this.accruedInterestAmnt = accruedInterestAmnt;
    }

    public void setBondCode(String bondCode)
    {
        this.bondCode = bondCode;
    }

    public void setBondName(String bondName)
    {
        this.bondName = bondName;
    }

    public void setBuyOfferPrice(String buyOfferPrice)
    {
        this.buyOfferPrice = buyOfferPrice;
    }

    public void setBuyOfferPriceType(String buyOfferPriceType)
    {
        this.buyOfferPriceType = buyOfferPriceType;
    }

    public void setBuyOfferPriceUnit(String buyOfferPriceUnit)
    {
        this.buyOfferPriceUnit = buyOfferPriceUnit;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setCustomerSpecialSpreadFlag(String customerSpecialSpreadFlag)
    {
        this.customerSpecialSpreadFlag = customerSpecialSpreadFlag;
    }

    public void setFundingAccount(String fundingAccount)
    {
        this.fundingAccount = fundingAccount;
    }

    public void setInvestmentId(String investmentId)
    {
        this.investmentId = investmentId;
    }

    public void setMismatchDeclaration(String mismatchDeclaration)
    {
        this.mismatchDeclaration = mismatchDeclaration;
    }

    public void setOrderAmount(String orderAmount)
    {
        this.orderAmount = orderAmount;
    }

    public void setOrderUnits(String orderUnits)
    {
        this.orderUnits = orderUnits;
    }

    public void setOrderValue(String orderValue)
    {
        this.orderValue = orderValue;
    }

    public void setRfqId(String rfqId)
    {
        this.rfqId = rfqId;
    }

    public void setSalesMargin(String salesMargin)
    {
        this.salesMargin = salesMargin;
    }

    /**
     * Despite its name, this returns the service identifier and changes no state. The result
     * follows the quota switch at the moment of the call, not at the moment the request object was
     * built. With quota enabled it is BondsBuyOrderV3, otherwise BondsBuyOrderV2.
     */
    @Override
    public String setServiceID() {
        return AnalyticsTracker.isPricingQuotaEnabled() ? "BondsBuyOrderV3" : "BondsBuyOrderV2";
    }

    public void setSettlementDate(String settlementDate)
    {
        this.settlementDate = settlementDate;
    }

    public void setTenor(String tenor)
    {
        this.tenor = tenor;
    }

    public void setTradeDate(String tradeDate)
    {
        this.tradeDate = tradeDate;
    }
}
