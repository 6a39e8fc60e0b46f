/*
 * Mutable holder for five optional strings describing a card offer or promotion, shown as list
 * view type 0 and passable between Android components as a Parcelable. Fields are written and read
 * in one fixed order by writeToParcel and the Parcel constructor, and CREATOR lets the framework
 * rebuild instances and arrays.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class CardOffersItem implements ViewTyped, Parcelable {

    private String cardOffersLbl;
    private String cardOffersdesc;
    private String cardOffersSubTitle;
    private String promoOffersTitle;
    private String promoWebViewUrl;

    public String getCardOffersLbl() {
        return cardOffersLbl;
    }

    public String getCardOffersSubTitle() {
        return cardOffersSubTitle;
    }

    public String getCardOffersdesc() {
        return cardOffersdesc;
    }

    public String getPromoOffersTitle() {
        return promoOffersTitle;
    }

    public String getPromoWebViewUrl() {
        return promoWebViewUrl;
    }

    public void setCardOffersLbl(String cardOffersLbl) {
        this.cardOffersLbl = cardOffersLbl;
    }

    public void setCardOffersdesc(String cardOffersdesc) {
        this.cardOffersdesc = cardOffersdesc;
    }

    public void setCardOffersSubTitle(String cardOffersSubTitle) {
        this.cardOffersSubTitle = cardOffersSubTitle;
    }

    public void setPromoOffersTitle(String promoOffersTitle) {
        this.promoOffersTitle = promoOffersTitle;
    }

    public void setPromoWebViewUrl(String promoWebViewUrl) {
        this.promoWebViewUrl = promoWebViewUrl;
    }

    /**
     * Always 0, so every instance reports the same view type to a list.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the reads in the Parcel constructor; writeString accepts null, so
        // unset fields round-trip as null.
        dest.writeString(this.cardOffersLbl);
        dest.writeString(this.cardOffersdesc);
        dest.writeString(this.cardOffersSubTitle);
        dest.writeString(this.promoOffersTitle);
        dest.writeString(this.promoWebViewUrl);
    }

    public CardOffersItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a mismatch would shift values
     * into the wrong fields.
     */
    protected CardOffersItem(Parcel in) {
        this.cardOffersLbl = in.readString();
        this.cardOffersdesc = in.readString();
        this.cardOffersSubTitle = in.readString();
        this.promoOffersTitle = in.readString();
        this.promoWebViewUrl = in.readString();
    }

    /**
     * Required by Parcelable unmarshalling; newArray returns an array of nulls for the framework
     * to fill.
     */
    public static final Creator<CardOffersItem> CREATOR = new Creator<CardOffersItem>() {
        @Override
        public CardOffersItem createFromParcel(Parcel source) {
            return new CardOffersItem(source);
        }

        @Override
        public CardOffersItem[] newArray(int size) {
            return new CardOffersItem[size];
        }
    };
}
