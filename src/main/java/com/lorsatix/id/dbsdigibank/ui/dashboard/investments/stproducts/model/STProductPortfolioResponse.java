/*
 * Gson model of a structured-products portfolio response. The response holds a list of holdings,
 * and each holding has an id, a name, invested amounts in the product currency and in local
 * currency, and a nested product detail. Every field carries @Expose, so a Gson instance set to
 * require that annotation still reads them. generateSTProductModel flattens one holding into an
 * InvestmentProduct. It copies the detail fields and the amount strings and skips any nested
 * object that is null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.model;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.InvestmentProduct;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class STProductPortfolioResponse extends BaseResponse {

    /**
     * Returns the list Gson built, not a copy, so changes a caller makes show up in this response.
     * The value is null if the key was absent from the JSON.
     */
    public List<STProductMSModel> getStProductHolding() {
        return stProductHolding;
    }

    /**
     * Filled from the structuredProductHoldings array. If that key is missing, Gson leaves the
     * field null rather than setting an empty list.
     */
    @SerializedName("structuredProductHoldings")
    @Expose
    List<STProductMSModel> stProductHolding;

    /**
     * One holding as parsed from the server JSON. Its fields are package-private and are filled by
     * Gson or by the setters below.
     */
    public static class STProductMSModel {

        public ProductAmount getAmountInvested() {
            return amountInvested;
        }

        public ProductAmount getAmountInvestedInLocalCurrency() {
            return amountInvestedInLocalCurrency;
        }

        public String getInvestmentId() {
            return investmentId;
        }

        public String getInvestmentName() {
            return investmentName;
        }

        public STProductDetail getProductDetail() {
            return productDetail;
        }

        public void setAmountInvested(ProductAmount amountInvested) {
            this.amountInvested = amountInvested;
        }

        public void setAmountInvestedInLocalCurrency(ProductAmount amountInvestedInLocalCurrency) {
            this.amountInvestedInLocalCurrency = amountInvestedInLocalCurrency;
        }

        public void setInvestmentId(String investmentId) {
            this.investmentId = investmentId;
        }

        public void setInvestmentName(String investmentName) {
            this.investmentName = investmentName;
        }

        public void setProductDetail(STProductDetail productDetail) {
            this.productDetail = productDetail;
        }

        @SerializedName("amountInvested")
        @Expose
        ProductAmount amountInvested;
        /**
         * Mapped from the shorter JSON key amountInvestedInLCY.
         */
        @SerializedName("amountInvestedInLCY")
        @Expose
        ProductAmount amountInvestedInLocalCurrency;
        @SerializedName("investmentId")
        @Expose
        String investmentId;
        @SerializedName("investmentName")
        @Expose
        String investmentName;
        @SerializedName("productDetail")
        @Expose
        STProductDetail productDetail;

        /**
         * Builds a new InvestmentProduct on every call, so nothing is cached. Each of the three
         * nested objects is null-checked separately. For example, a holding with no productDetail
         * still produces a product with both invested amounts set, and a holding with all three
         * null produces a product on which none of these setters was called. investmentId and
         * investmentName are not passed on.
         */
        public InvestmentProduct generateSTProductModel() {
            InvestmentProduct product = new InvestmentProduct();
            if (null != getProductDetail()) {
                product.setAlternateCurrency(getProductDetail().getAlternateCurrency());
                product.setProductName(getProductDetail().getName());
                // The product type comes from the detail's type field, which Gson fills from the
                // JSON key subType.
                product.setProductType(getProductDetail().getType());
                product.setProductCurrency(getProductDetail().getCurrency());
                product.setStartDate(getProductDetail().getStartDate());
                product.setMaturityDate(getProductDetail().getMaturityDate());
                product.setStrikePrice(getProductDetail().getStrikePrice());
                product.setTenor(getProductDetail().getTenor());
                product.setYield(getProductDetail().getYield());
            }
            // Only the amount string is copied. The currency inside ProductAmount is not copied,
            // so the product's currency comes only from productDetail.
            if (null != getAmountInvested()) {
                product.setInvestedAmount(getAmountInvested().getAmount());
            }
            if (null != getAmountInvestedInLocalCurrency()) {
                product.setInvestedAmountInLocalCurrency(getAmountInvestedInLocalCurrency().getAmount());
            }
            return product;
        }

        /**
         * Descriptive fields of one product. All of them, including dates, strike price, tenor and
         * yield, are kept as raw strings, so no parsing or formatting happens in this class.
         */
        public static class STProductDetail {

            public String getAlternateCurrency() {
                return alternateCurrency;
            }

            public String getCode() {
                return code;
            }

            public String getCurrency() {
                return currency;
            }

            public String getMaturityDate() {
                return maturityDate;
            }

            public String getName() {
                return name;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getStrikePrice() {
                return strikePrice;
            }

            public String getTenor() {
                return tenor;
            }

            public String getType() {
                return type;
            }

            public String getYield() {
                return yield;
            }

            public void setAlternateCurrency(String alternateCurrency) {
                this.alternateCurrency = alternateCurrency;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setMaturityDate(String maturityDate) {
                this.maturityDate = maturityDate;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public void setStrikePrice(String strikePrice) {
                this.strikePrice = strikePrice;
            }

            public void setTenor(String tenor) {
                this.tenor = tenor;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setYield(String yield) {
                this.yield = yield;
            }

            @SerializedName("alternateCurrency")
            @Expose
            String alternateCurrency;
            @SerializedName("code")
            @Expose
            String code;
            @SerializedName("currency")
            @Expose
            String currency;
            @SerializedName("maturityDate")
            @Expose
            String maturityDate;
            @SerializedName("name")
            @Expose
            String name;
            @SerializedName("startDate")
            @Expose
            String startDate;
            @SerializedName("strikePrice")
            @Expose
            String strikePrice;
            @SerializedName("tenor")
            @Expose
            String tenor;
            /**
             * Gson fills the Java field type from the JSON key subType, not from a key named type.
             */
            @SerializedName("subType")
            @Expose
            String type;
            /**
             * Gson reads this field from the key exactly as spelled in the annotation, not from
             * the Java field name yield. Editing the annotation changes which key is read.
             */
            @SerializedName("yeild")
            @Expose
            String yield;
        }

        /**
         * An amount paired with its currency, both as strings. The constructor lets code build one
         * directly, while Gson sets the fields when parsing.
         */
        public static class ProductAmount {

            /**
             * Both values are stored as given, with no null or format check.
             */
            public ProductAmount(String amount, String currency) {
                this.amount = amount;
                this.currency = currency;
            }

            public String getAmount() {
                return amount;
            }

            public String getCurrency() {
                return currency;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            @SerializedName("amount")
            @Expose
            String amount;
            @SerializedName("currency")
            @Expose
            String currency;
        }
    }
}
