/*
 * Holds a bond sell-offer reply and flattens it into an OriSellOfferDetailsCompositeResponse. Gson
 * fills sellOffers from the "sellOfferList" key. generateOriSellOfferDetailsCompositeResponse then
 * copies the inherited status, error, token and timing fields into one flat object, plus the first
 * offer's bond code, quotas, dates and price lists when any offer exists. SellOfferDetailModel is
 * Parcelable so a single offer can travel in a Bundle, and it derives the remaining quota from its
 * two quota strings.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.BondUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OriSellOfferDetailsResponse extends BaseResponse {
    @SerializedName("sellOfferList")
    @Expose
    private List<SellOfferDetailModel> sellOffers;

    public List<SellOfferDetailModel> getSellOffers() {
        return sellOffers;
    }

    /**
     * Builds a new composite on every call. The base-response fields are copied first, so the
     * composite carries the reply's status and error data even when no offer came back; the offer
     * fields are then left at the composite's own defaults.
     */
    public OriSellOfferDetailsCompositeResponse generateOriSellOfferDetailsCompositeResponse() {
        OriSellOfferDetailsCompositeResponse compositeResponse = new OriSellOfferDetailsCompositeResponse
                ();
        compositeResponse.setMessageCode(this.messageCode);
        compositeResponse.setResponseCode(this.getResponseCode());
        compositeResponse.setStatusCode(this.statusCode);
        compositeResponse.setOpstatus(this.opstatus);
        compositeResponse.setClientGUID(this.clientGUID);
        compositeResponse.setCustomStatusCode(this
                .customStatusCode);
        compositeResponse.seteAPITokenId(this.geteAPITokenId());
        compositeResponse.setEncryptedResult(this
                .getEncryptedResult());
        compositeResponse.setErrDesc(this.errDesc);
        compositeResponse.setErrorMessage(this
                .errorMessage);
        compositeResponse.setHeaderText(this.headerText);
        compositeResponse.setStatusDesc(this.statusDesc);
        compositeResponse.setSign1Param(this.sign1Param);
        compositeResponse.setServiceStartTime(this
                .getServiceStartTime());
        compositeResponse.setServiceId(this.getServiceId());
        compositeResponse.setServiceEndTime(this
                .getServiceEndTime());
        compositeResponse.setMsgUID(this.msgUID);
        compositeResponse.setIsSecureRes(this.getIsSecureRes
                ());
        compositeResponse.setIamNGToken((this
                .getIamNGToken()));
        compositeResponse.setHttpresponse(this
                .httpresponse);

        // Only index 0 is read and any further offers are ignored. For a list of three offers, the
        // bond code, both quotas, both dates and both price lists all come from the first one.
        if (!CollectionUtils.isEmpty(sellOffers)) {
            SellOfferDetailModel model = sellOffers.get(0);
            compositeResponse.setBondCode(model.getBondCode());
            compositeResponse.setAllocatedQuota(model
                    .getAllocatedQuota());
            compositeResponse.setUsedQuota(model
                    .getUsedQuota());
            compositeResponse.setTradeDate(model.getTradeDate());
            compositeResponse.setSettlementDate(model
                    .getSettlementDate());
            // The offer's "price" list goes to setPrice and its separate "basePrice" list goes to
            // setBasePrice; the two lists are not merged.
            compositeResponse.setPrice(model.getPrices());
            compositeResponse.setBasePrice(model
                    .getBasePrice());
        }
        return compositeResponse;
    }

    /**
     * One sell offer as it appears in the reply. Quotas and dates are kept as the raw strings the
     * service sends, and numbers are only parsed in getRemainingQuota.
     */
    public static class SellOfferDetailModel implements Parcelable {
        @SerializedName("price")
        @Expose
        private List<OriSellOfferDetailsCompositeResponse.Price> prices;
        @SerializedName("allocatedQuota")
        @Expose
        private String allocatedQuota;
        @SerializedName("bondCode")
        @Expose
        private String bondCode;
        @SerializedName("tradeDate")
        @Expose
        private String tradeDate;
        @SerializedName("settlementDate")
        @Expose
        private String settlementDate;
        @SerializedName("usedQuota")
        @Expose
        private String usedQuota;
        @SerializedName("basePrice")
        @Expose
        private List<OriSellOfferDetailsCompositeResponse.Price> basePrice;

        public SellOfferDetailModel() {
            //no params constructor
        }

        public List<OriSellOfferDetailsCompositeResponse.Price> getPrices() {
            return prices;
        }

        public void setPrices(
                List<OriSellOfferDetailsCompositeResponse.Price> prices) {
            this.prices = prices;
        }

        public String getAllocatedQuota() {
            return allocatedQuota;
        }

        public void setAllocatedQuota(String allocatedQuota) {
            this.allocatedQuota = allocatedQuota;
        }

        public String getBondCode() {
            return bondCode;
        }

        public void setBondCode(String bondCode) {
            this.bondCode = bondCode;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public String getSettlementDate() {
            return settlementDate;
        }

        public void setSettlementDate(String settlementDate) {
            this.settlementDate = settlementDate;
        }

        public String getUsedQuota() {
            return usedQuota;
        }

        public void setUsedQuota(String usedQuota) {
            this.usedQuota = usedQuota;
        }

        public List<OriSellOfferDetailsCompositeResponse.Price> getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(List<OriSellOfferDetailsCompositeResponse.Price> basePrice) {
            this.basePrice = basePrice;
        }

        /**
         * Parses both quotas as doubles and passes their difference to BondUtils.formatRoundDown.
         * For example, allocated "5000000" minus used "1250000.5" gives 3749999.5 before
         * formatting. A null quota makes Double.parseDouble throw NullPointerException, and a
         * non-numeric one throws NumberFormatException. Both are caught and an empty string is
         * returned, so an empty result means a quota could not be read, not that nothing remains.
         */
        public String getRemainingQuota() {
            String remainingQuota;
            try {

                remainingQuota = BondUtils.formatRoundDown(Double.parseDouble(allocatedQuota) - Double.parseDouble(usedQuota));
            } catch (NumberFormatException | NullPointerException e) {

                remainingQuota = "";

            }
            return remainingQuota;

        }

        /**
         * No file descriptors are written into the parcel, so no content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in the order prices, allocatedQuota, bondCode, tradeDate,
         * settlementDate, usedQuota, basePrice, and the Parcel constructor reads them in the same
         * order. Adding or moving a field means changing both places together. writeTypedList
         * records a null list, so createTypedArrayList restores it as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.prices);
            dest.writeString(this.allocatedQuota);
            dest.writeString(this.bondCode);
            dest.writeString(this.tradeDate);
            dest.writeString(this.settlementDate);
            dest.writeString(this.usedQuota);
            dest.writeTypedList(this.basePrice);
        }

        /**
         * Mirror of writeToParcel, with each Price element rebuilt through Price.CREATOR. No
         * superclass state is read, because this class implements Parcelable directly instead of
         * extending BaseResponse.
         */
        protected SellOfferDetailModel(Parcel in) {
            this.prices = in.createTypedArrayList(OriSellOfferDetailsCompositeResponse.Price
                    .CREATOR);
            this.allocatedQuota = in.readString();
            this.bondCode = in.readString();
            this.tradeDate = in.readString();
            this.settlementDate = in.readString();
            this.usedQuota = in.readString();
            this.basePrice = in.createTypedArrayList(OriSellOfferDetailsCompositeResponse.Price.CREATOR);
        }

        /**
         * Required by the Parcelable contract so Bundle and Intent can recreate offers, including
         * arrays of them through newArray.
         */
        public static final Creator<SellOfferDetailModel> CREATOR = new Creator<SellOfferDetailModel>() {
            @Override
            public SellOfferDetailModel createFromParcel(Parcel source) {
                return new SellOfferDetailModel(source);
            }

            @Override
            public SellOfferDetailModel[] newArray(int size) {
                return new SellOfferDetailModel[size];
            }
        };
    }
}
