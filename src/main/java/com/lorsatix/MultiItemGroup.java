package com.lorsatix;

/**
 * Chart data that holds a single {@link QuoteDetails} child.
 */
public class MultiItemGroup extends ChartData<QuoteDetails> {

    @Override
    public ChartEntry getChildForPosition(Highlight h) {
        // The value from h is truncated to int and used as an entry index into the first child.
        return getFirstChild().getEntryForIndex((int) h.getX());
    }

    public QuoteDetails getFirstChild() {
        return dataSets.get(0);
    }

    @Override
    public QuoteDetails getChildAt(int position) {
        // Only position 0 exists; any other position yields null.
        return position == 0 ? getFirstChild() : null;
    }

    /**
     * Sums the values of all entries of the first child.
     * @return total (decimal)
     */
    public float getTotalCost() {
        // Stays 0 when the first child reports no entries.
        float totalCacheAmount = 0;
        for (int i = 0; i < getFirstChild().getEntryCount(); i++) {
            totalCacheAmount += getFirstChild().getEntryForIndex(i).getValue();
        }
        return totalCacheAmount;
    }

    public MultiItemGroup() {
    }

    public MultiItemGroup(QuoteDetails item) {
        super(new QuoteDetails[]{item});
    }
}
