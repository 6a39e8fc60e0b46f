package com.lorsatix;

public class PromoItem implements ViewTyped, ViewTyped2 {

    private boolean promoAdded;
    private String promoText;
    private String promoBtnText;

    public boolean isPromoAdded() {
        return promoAdded;
    }

    public void setPromoAdded(boolean promoAdded) {
        this.promoAdded = promoAdded;
    }

    public String getPromoText() {
        return promoText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public String getPromoBtnText() {
        return promoBtnText;
    }

    public void setPromoBtnText(String promoBtnText) {
        this.promoBtnText = promoBtnText;
    }

    @Override
    public int getViewType() {
        return 3;
    }

}
