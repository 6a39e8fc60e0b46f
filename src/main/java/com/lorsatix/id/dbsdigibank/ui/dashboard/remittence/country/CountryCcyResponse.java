/*
 * Holds a country-currency lookup response. Gson fills it from the JSON keys named in
 * @SerializedName, and Android's Parcel mechanism copies it between components. The top-level
 * object holds a list of CountryCurrency entries. Each entry carries country names and codes,
 * rate-availability data, and two lists of currency entries, whose cutoff-time objects nest one
 * level further. Every class writes its fields in a fixed order in writeToParcel and reads them
 * back in that same order in its Parcel constructor, so the two must always change together. The
 * response's own fields follow whatever BaseResponse writes.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CountryCcyResponse extends BaseResponse {
    /**
     * Starts as an empty list, so a response whose JSON omits the key yields no entries rather
     * than null, because Gson keeps initializer values when it builds through the no-arg
     * constructor. A null list read back from a Parcel still replaces it with null.
     */
    @Expose
    @SerializedName("countryCurrencies")
    private List<CountryCurrency> countryCurrencies = new ArrayList<CountryCurrency>();
    /**
     * Boxed so that an absent status stays null; writeToParcel and the Parcel constructor encode
     * that null with a separate flag byte.
     */
    @Expose
    @SerializedName("httpStatusCode")
    private Integer httpStatusCode;

    /**
     * Returns the held list itself rather than a copy, so callers that modify it change this
     * response.
     */
    public List<CountryCurrency> getCountryCurrencies() {
        return countryCurrencies;
    }

    public CountryCcyResponse() {
    }

    /**
     * Zero declares that the parcelled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wraps a single string from the JSON ratesAvailability object, and that string is the whole
     * of its Parcel content.
     */
    public static class RatesAvailability implements Parcelable {

        @Expose
        @SerializedName("availableAllDay")
        private String availableAllDay;

        public RatesAvailability() {
        }

        public String getAvailableAllDay() {
            return availableAllDay;
        }

        public void setAvailableAllDay(String availableAllDay) {
            this.availableAllDay = availableAllDay;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.availableAllDay);
        }

        /**
         * Reads back the one string written by writeToParcel; a null written there comes back as
         * null.
         */
        protected RatesAvailability(Parcel in) {
            this.availableAllDay = in.readString();
        }

        /**
         * Android looks up this static CREATOR field by name when it rebuilds the object from a
         * Parcel, including inside the readParcelable calls made by parent classes.
         */
        public static final Parcelable.Creator<RatesAvailability> CREATOR = new Parcelable.Creator<RatesAvailability>() {
            @Override
            public RatesAvailability createFromParcel(Parcel source) {
                return new RatesAvailability(source);
            }

            @Override
            public RatesAvailability[] newArray(int size) {
                return new RatesAvailability[size];
            }
        };
    }

    /**
     * Carries the start and end strings exactly as received, without parsing them as times.
     */
    public static class ProcessingCutoffTime implements Parcelable {

        @Expose
        @SerializedName("start")
        private String start;

        public String getEnd() {
            return end;
        }

        public String getStart() {
            return start;
        }

        @Expose
        @SerializedName("end")
        private String end;

        public void setEnd(String end) {
            this.end = end;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public ProcessingCutoffTime() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes start before end, and the Parcel constructor reads them in the same order;
         * swapping either side would exchange the two values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.start);
            dest.writeString(this.end);
        }

        protected ProcessingCutoffTime(Parcel in) {
            this.start = in.readString();
            this.end = in.readString();
        }

        public static final Parcelable.Creator<ProcessingCutoffTime> CREATOR = new Parcelable.Creator<ProcessingCutoffTime>() {
            @Override
            public ProcessingCutoffTime createFromParcel(Parcel source) {
                return new ProcessingCutoffTime(source);
            }

            @Override
            public ProcessingCutoffTime[] newArray(int size) {
                return new ProcessingCutoffTime[size];
            }
        };
    }

    /**
     * Has the same JSON keys and the same Parcel layout as EottCurrency, but its fields are
     * public, so callers can also set them directly without going through the accessors.
     */
    public static class CorridorCurrency implements Parcelable {

        @Expose
        @SerializedName("currencyCutoffTime")
        public CurrencyCutoffTime currencyCutoffTime;
        @Expose
        @SerializedName("currencyCode")
        public String currencyCode;
        @Expose
        @SerializedName("processingCutoffTime")
        public ProcessingCutoffTime processingCutoffTime;

        public CurrencyCutoffTime getCurrencyCutoffTime() {
            return currencyCutoffTime;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public ProcessingCutoffTime getProcessingCutoffTime() {
            return processingCutoffTime;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setCurrencyCutoffTime(CurrencyCutoffTime currencyCutoffTime) {
            this.currencyCutoffTime = currencyCutoffTime;
        }

        public void setProcessingCutoffTime(ProcessingCutoffTime processingCutoffTime) {
            this.processingCutoffTime = processingCutoffTime;
        }

        public CorridorCurrency() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeParcelable records the nested object's class name before its content, or writes a
         * null marker instead, so either nested cutoff object may be null. The constructor must
         * read in the same order: currency cutoff, then code, then processing cutoff.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.currencyCutoffTime, flags);
            dest.writeString(this.currencyCode);
            dest.writeParcelable(this.processingCutoffTime, flags);
        }

        protected CorridorCurrency(Parcel in) {
            // Passing the nested class's loader lets readParcelable resolve the class name that
            // writeParcelable recorded.
            this.currencyCutoffTime = in.readParcelable(CurrencyCutoffTime.class.getClassLoader());
            this.currencyCode = in.readString();
            this.processingCutoffTime = in.readParcelable(ProcessingCutoffTime.class.getClassLoader());
        }

        public static final Parcelable.Creator<CorridorCurrency> CREATOR = new Parcelable.Creator<CorridorCurrency>() {
            @Override
            public CorridorCurrency createFromParcel(Parcel source) {
                return new CorridorCurrency(source);
            }

            @Override
            public CorridorCurrency[] newArray(int size) {
                return new CorridorCurrency[size];
            }
        };
    }

    /**
     * Mirrors CorridorCurrency field for field and in Parcel order, but keeps its fields private
     * behind the accessors.
     */
    public static class EottCurrency implements Parcelable {

        @Expose
        @SerializedName("currencyCutoffTime")
        private CurrencyCutoffTime currencyCutoffTime;
        @Expose
        @SerializedName("currencyCode")
        private String currencyCode;
        @Expose
        @SerializedName("processingCutoffTime")
        private ProcessingCutoffTime processingCutoffTime;

        public CurrencyCutoffTime getCurrencyCutoffTime() {
            return currencyCutoffTime;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public ProcessingCutoffTime getProcessingCutoffTime() {
            return processingCutoffTime;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public void setCurrencyCutoffTime(CurrencyCutoffTime currencyCutoffTime) {
            this.currencyCutoffTime = currencyCutoffTime;
        }

        public void setProcessingCutoffTime(ProcessingCutoffTime processingCutoffTime) {
            this.processingCutoffTime = processingCutoffTime;
        }

        public EottCurrency() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.currencyCutoffTime, flags);
            dest.writeString(this.currencyCode);
            dest.writeParcelable(this.processingCutoffTime, flags);
        }

        protected EottCurrency(Parcel in) {
            this.currencyCutoffTime = in.readParcelable(CurrencyCutoffTime.class.getClassLoader());
            this.currencyCode = in.readString();
            this.processingCutoffTime = in.readParcelable(ProcessingCutoffTime.class.getClassLoader());
        }

        public static final Parcelable.Creator<EottCurrency> CREATOR = new Parcelable.Creator<EottCurrency>() {
            @Override
            public EottCurrency createFromParcel(Parcel source) {
                return new EottCurrency(source);
            }

            @Override
            public EottCurrency[] newArray(int size) {
                return new EottCurrency[size];
            }
        };
    }

    /**
     * Declares no fields, so Gson ignores any members the JSON object carries. Its Parcel form is
     * just the class name that the parent's writeParcelable records.
     */
    public static class CurrencyCutoffTime implements Parcelable {
        public CurrencyCutoffTime() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, and the constructor below reads nothing, which keeps the two in step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        protected CurrencyCutoffTime(Parcel in) {
        }

        public static final Parcelable.Creator<CurrencyCutoffTime> CREATOR = new Parcelable.Creator<CurrencyCutoffTime>() {
            @Override
            public CurrencyCutoffTime createFromParcel(Parcel source) {
                return new CurrencyCutoffTime(source);
            }

            @Override
            public CurrencyCutoffTime[] newArray(int size) {
                return new CurrencyCutoffTime[size];
            }
        };
    }

    /**
     * Represents one country entry: names and codes held as strings, a nested RatesAvailability,
     * and the two currency lists, all copied through the Parcel in the order writeToParcel sets.
     */
    public static class CountryCurrency implements Parcelable {

        @Expose
        @SerializedName("eottCurrencies")
        private List<EottCurrency> eottCurrencies = new ArrayList<EottCurrency>();
        @Expose
        @SerializedName("corridorCurrencies")
        private List<CorridorCurrency> corridorCurrencies = new ArrayList<CorridorCurrency>();
        @Expose
        @SerializedName("ratesAvailability")
        private RatesAvailability ratesAvailability;
        /**
         * The flag-like fields arrive as strings rather than booleans; isCorridorcurrencyCode()
         * converts one of them.
         */
        @Expose
        @SerializedName("iseottcurrencyCode")
        private String iseottcurrencyCode;
        @Expose
        @SerializedName("isoCode")
        private String isoCode;
        @Expose
        @SerializedName("isCorridorcurrencyCode")
        private String isCorridorcurrencyCode;
        @Expose
        @SerializedName("countryName")
        private String countryName;

        public List<CorridorCurrency> getCorridorCurrencies() {
            return corridorCurrencies;
        }

        public String getCountryName() {
            return countryName;
        }

        public List<EottCurrency> getEottCurrencies() {
            return eottCurrencies;
        }

        public String getIsCorridorcurrencyCode() {
            return isCorridorcurrencyCode;
        }

        public String getIseottcurrencyCode() {
            return iseottcurrencyCode;
        }

        public String getIsoCode() {
            return isoCode;
        }

        public RatesAvailability getRatesAvailability() {
            return ratesAvailability;
        }

        /**
         * A null value yields false, and the match ignores case, so "true" and "TRUE" both give
         * true while "yes" or "1" give false.
         */
        public boolean isCorridorcurrencyCode() {
            return isCorridorcurrencyCode != null && (isCorridorcurrencyCode.equalsIgnoreCase("true"));
        }

        public void setCorridorCurrencies(List<CorridorCurrency> corridorCurrencies) {
            this.corridorCurrencies = corridorCurrencies;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setEottCurrencies(List<EottCurrency> eottCurrencies) {
            this.eottCurrencies = eottCurrencies;
        }

        public void setIsCorridorcurrencyCode(String isCorridorcurrencyCode) {
            this.isCorridorcurrencyCode = isCorridorcurrencyCode;
        }

        public void setIseottcurrencyCode(String iseottcurrencyCode) {
            this.iseottcurrencyCode = iseottcurrencyCode;
        }

        public void setIsoCode(String isoCode) {
            this.isoCode = isoCode;
        }

        public void setRatesAvailability(RatesAvailability ratesAvailability) {
            this.ratesAvailability = ratesAvailability;
        }

        public CountryCurrency() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order differs from the field declaration order. The Parcel constructor follows this
         * method, not the declarations, so any new field must go into the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.ratesAvailability, flags);
            dest.writeString(this.iseottcurrencyCode);
            dest.writeString(this.isoCode);
            dest.writeString(this.isCorridorcurrencyCode);
            dest.writeString(this.countryName);
            // writeTypedList writes a length, or -1 for a null list, then each element's own
            // writeToParcel content without any class name. That is why the reader needs the
            // element CREATOR rather than a class loader.
            dest.writeTypedList(this.eottCurrencies);
            dest.writeTypedList(this.corridorCurrencies);
        }

        protected CountryCurrency(Parcel in) {
            this.ratesAvailability = in.readParcelable(RatesAvailability.class.getClassLoader());
            this.iseottcurrencyCode = in.readString();
            this.isoCode = in.readString();
            this.isCorridorcurrencyCode = in.readString();
            this.countryName = in.readString();
            // A list written as null comes back as null here, not empty, replacing the empty list
            // set by the field initializer.
            this.eottCurrencies = in.createTypedArrayList(EottCurrency.CREATOR);
            this.corridorCurrencies = in.createTypedArrayList(CorridorCurrency.CREATOR);
        }

        public static final Parcelable.Creator<CountryCurrency> CREATOR = new Parcelable.Creator<CountryCurrency>() {
            @Override
            public CountryCurrency createFromParcel(Parcel source) {
                return new CountryCurrency(source);
            }

            @Override
            public CountryCurrency[] newArray(int size) {
                return new CountryCurrency[size];
            }
        };
    }

    /**
     * BaseResponse content must come first because the Parcel constructor calls super(in) before
     * reading anything else.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.countryCurrencies);
        // A Parcel cannot hold a null int, so a flag byte comes first. A null status writes only
        // 0, while a status of 200 writes 1 followed by the int 200.
        if (this.httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.httpStatusCode);
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote. The flag byte decides whether an int
     * follows, so skipping it would shift every later read.
     */
    protected CountryCcyResponse(Parcel in) {
        super(in);
        this.countryCurrencies = in.createTypedArrayList(CountryCurrency.CREATOR);
        // Any nonzero flag counts as present, although writeToParcel writes only 0 or 1.
        if (in.readByte() == 0) {
            this.httpStatusCode = null;
        } else {
            this.httpStatusCode = in.readInt();
        }
    }

    public static final Parcelable.Creator<CountryCcyResponse> CREATOR = new Parcelable.Creator<CountryCcyResponse>() {
        @Override
        public CountryCcyResponse createFromParcel(Parcel source) {
            return new CountryCcyResponse(source);
        }

        @Override
        public CountryCcyResponse[] newArray(int size) {
            return new CountryCcyResponse[size];
        }
    };
}
