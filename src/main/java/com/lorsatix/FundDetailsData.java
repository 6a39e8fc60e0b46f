package com.lorsatix;

/**
 * The texts a fund details header shows (labels, amounts and currencies of the fund's unit value,
 * minimum purchases and available units) and the colour resource of its risk level (0 for none).
 */
public class FundDetailsData {

    private String availableUnit;
    private String availableUnitAmount;
    private String availableUnitCurrency;
    private String availableUnitMarketValue;
    private String availableUnitMarketValueAmount;
    private String availableUnitMarketValueCurrency;
    private String fundCode;
    private String fundHouseName;
    private String fundName;
    private String fundType;
    private String preferred;
    private String productRiskLevel;
    private String regularFixedMinPurchase;
    private String regularFixedMinPurchaseAmount;
    private String regularFixedMinPurchaseCurrency;
    private String singleMinPurchase;
    private String singleMinPurchaseAmount;
    private String singleMinPurchaseCurrency;
    private String unitValue;
    private String unitValueAmount;
    private String unitValueCurrency;
    private int colorResId;

    public String getAvailableUnit() {
        return availableUnit;
    }

    public void setAvailableUnit(String availableUnit) {
        this.availableUnit = availableUnit;
    }

    public String getAvailableUnitAmount() {
        return availableUnitAmount;
    }

    public void setAvailableUnitAmount(String availableUnitAmount) {
        this.availableUnitAmount = availableUnitAmount;
    }

    public String getAvailableUnitCurrency() {
        return availableUnitCurrency;
    }

    public void setAvailableUnitCurrency(String availableUnitCurrency) {
        this.availableUnitCurrency = availableUnitCurrency;
    }

    public String getAvailableUnitMarketValue() {
        return availableUnitMarketValue;
    }

    public void setAvailableUnitMarketValue(String availableUnitMarketValue) {
        this.availableUnitMarketValue = availableUnitMarketValue;
    }

    public String getAvailableUnitMarketValueAmount() {
        return availableUnitMarketValueAmount;
    }

    public void setAvailableUnitMarketValueAmount(String availableUnitMarketValueAmount) {
        this.availableUnitMarketValueAmount = availableUnitMarketValueAmount;
    }

    public String getAvailableUnitMarketValueCurrency() {
        return availableUnitMarketValueCurrency;
    }

    public void setAvailableUnitMarketValueCurrency(String availableUnitMarketValueCurrency) {
        this.availableUnitMarketValueCurrency = availableUnitMarketValueCurrency;
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getFundHouseName() {
        return fundHouseName;
    }

    public void setFundHouseName(String fundHouseName) {
        this.fundHouseName = fundHouseName;
    }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getPreferred() {
        return preferred;
    }

    public void setPreferred(String preferred) {
        this.preferred = preferred;
    }

    public String getProductRiskLevel() {
        return productRiskLevel;
    }

    public void setProductRiskLevel(String productRiskLevel) {
        this.productRiskLevel = productRiskLevel;
    }

    public String getRegularFixedMinPurchase() {
        return regularFixedMinPurchase;
    }

    public void setRegularFixedMinPurchase(String regularFixedMinPurchase) {
        this.regularFixedMinPurchase = regularFixedMinPurchase;
    }

    public String getRegularFixedMinPurchaseAmount() {
        return regularFixedMinPurchaseAmount;
    }

    public void setRegularFixedMinPurchaseAmount(String regularFixedMinPurchaseAmount) {
        this.regularFixedMinPurchaseAmount = regularFixedMinPurchaseAmount;
    }

    public String getRegularFixedMinPurchaseCurrency() {
        return regularFixedMinPurchaseCurrency;
    }

    public void setRegularFixedMinPurchaseCurrency(String regularFixedMinPurchaseCurrency) {
        this.regularFixedMinPurchaseCurrency = regularFixedMinPurchaseCurrency;
    }

    public String getSingleMinPurchase() {
        return singleMinPurchase;
    }

    public void setSingleMinPurchase(String singleMinPurchase) {
        this.singleMinPurchase = singleMinPurchase;
    }

    public String getSingleMinPurchaseAmount() {
        return singleMinPurchaseAmount;
    }

    public void setSingleMinPurchaseAmount(String singleMinPurchaseAmount) {
        this.singleMinPurchaseAmount = singleMinPurchaseAmount;
    }

    public String getSingleMinPurchaseCurrency() {
        return singleMinPurchaseCurrency;
    }

    public void setSingleMinPurchaseCurrency(String singleMinPurchaseCurrency) {
        this.singleMinPurchaseCurrency = singleMinPurchaseCurrency;
    }

    public String getUnitValue() {
        return unitValue;
    }

    public void setUnitValue(String unitValue) {
        this.unitValue = unitValue;
    }

    public String getUnitValueAmount() {
        return unitValueAmount;
    }

    public void setUnitValueAmount(String unitValueAmount) {
        this.unitValueAmount = unitValueAmount;
    }

    public String getUnitValueCurrency() {
        return unitValueCurrency;
    }

    public void setUnitValueCurrency(String unitValueCurrency) {
        this.unitValueCurrency = unitValueCurrency;
    }

    public int getColorResId() {
        return colorResId;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }
}
