/*
 * Holds price points for six look-back ranges, from one month to five years, plus the date string
 * of the newest data.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryData {
    private List<PricePoint> last3MonthsData = new ArrayList<>();
    private List<PricePoint> last1MonthsData = new ArrayList<>();
    private List<PricePoint> last6MonthsData = new ArrayList<>();
    private List<PricePoint> last1YearData = new ArrayList<>();
    private List<PricePoint> last3YearData = new ArrayList<>();
    private List<PricePoint> last5YearData = new ArrayList<>();
    private String latestDateOfData = "";

    /**
     * Each getter returns the live list, created empty at construction and never replaced; there
     * are no list setters, so callers fill the data by adding to these lists.
     */
    public List<PricePoint> getLast1MonthsData() {
        return this.last1MonthsData;
    }

    public List<PricePoint> getLast1YearData() {
        return this.last1YearData;
    }

    public List<PricePoint> getLast3MonthsData() {
        return this.last3MonthsData;
    }

    public List<PricePoint> getLast3YearData() {
        return this.last3YearData;
    }

    public List<PricePoint> getLast5YearData() {
        return this.last5YearData;
    }

    public List<PricePoint> getLast6MonthsData() {
        return this.last6MonthsData;
    }

    /**
     * The date is write-only here; no getter is declared.
     */
    public void setLatestDateOfData(String latestDateOfData) {
        this.latestDateOfData = latestDateOfData;
    }
}
