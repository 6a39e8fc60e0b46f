package com.lorsatix;

import java.util.List;

/**
 * The data set of a pie chart: its slices (PieEntry values), their colours, the space between
 * slices and how far a selected slice moves out, plus the settings that QuoteDetails reads.
 */
public class Money extends DataSetBase<PieEntry> implements QuoteDetails {

    /** A value that QuoteDetails hands out as an amount; null until one is set. */
    public static class MoneyValue {
        private final float amount;

        public MoneyValue(float amount) {
            this.amount = amount;
        }

        public float getAmount() {
            return amount;
        }
    }

    private float sliceSpace = 0f;
    private float selectionShift = 18f;

    private float buyRate;
    private float sellRate;
    private float midRate;
    private int decimalPlaces;
    private MoneyValue buyAmount;
    private MoneyValue sellAmount;
    private boolean buyAllowed;
    private boolean sellAllowed;
    private boolean rateLocked;
    private float minAmount;
    private float maxAmount;
    private float step;

    public Money(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** The space between slices, in dp, kept within 0..20 and stored in pixels. */
    public void setSliceSpace(float spaceDp) {
        if (spaceDp > 20f) {
            spaceDp = 20f;
        }
        if (spaceDp < 0f) {
            spaceDp = 0f;
        }
        this.sliceSpace = DimensionUtils2.convertDpToPixel(spaceDp);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /** How far a selected slice moves out from the centre, in dp, stored in pixels. */
    public void setSelectionShift(float shiftDp) {
        this.selectionShift = DimensionUtils2.convertDpToPixel(shiftDp);
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    @Override
    public float getBuyRate() {
        return buyRate;
    }

    public void setBuyRate(float buyRate) {
        this.buyRate = buyRate;
    }

    @Override
    public float getSellRate() {
        return sellRate;
    }

    public void setSellRate(float sellRate) {
        this.sellRate = sellRate;
    }

    @Override
    public float getMidRate() {
        return midRate;
    }

    public void setMidRate(float midRate) {
        this.midRate = midRate;
    }

    @Override
    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    @Override
    public MoneyValue getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(MoneyValue buyAmount) {
        this.buyAmount = buyAmount;
    }

    @Override
    public MoneyValue getSellAmount() {
        return sellAmount;
    }

    public void setSellAmount(MoneyValue sellAmount) {
        this.sellAmount = sellAmount;
    }

    @Override
    public boolean isBuyAllowed() {
        return buyAllowed;
    }

    public void setBuyAllowed(boolean buyAllowed) {
        this.buyAllowed = buyAllowed;
    }

    @Override
    public boolean isSellAllowed() {
        return sellAllowed;
    }

    public void setSellAllowed(boolean sellAllowed) {
        this.sellAllowed = sellAllowed;
    }

    @Override
    public boolean isRateLocked() {
        return rateLocked;
    }

    public void setRateLocked(boolean rateLocked) {
        this.rateLocked = rateLocked;
    }

    @Override
    public float getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(float minAmount) {
        this.minAmount = minAmount;
    }

    @Override
    public float getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(float maxAmount) {
        this.maxAmount = maxAmount;
    }

    @Override
    public float getStep() {
        return step;
    }

    public void setStep(float step) {
        this.step = step;
    }
}
