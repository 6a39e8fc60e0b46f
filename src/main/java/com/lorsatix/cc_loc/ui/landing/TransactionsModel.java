/*
 * Holds a list of instalment transactions that Gson reads from JSON through the @SerializedName
 * keys, plus a cursor string and a loading flag, and lets the whole tree travel between Android
 * components as a Parcelable. The outer model parcels its list with the Transaction creator. Each
 * Transaction in turn parcels its two nested value-and-currency amount objects with
 * writeParcelable. Every writeToParcel must emit its fields in exactly the order its Parcel
 * constructor reads them back. Transactions also compare by their applicationDate string so that a
 * sorted list puts the newest first.
 */
package com.lorsatix.cc_loc.ui.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.cc_loc.utils.IConstants;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionsModel implements Parcelable {

  /**
   * Filled from the JSON key "instalmentTransactions"; it stays null, not empty, when that key is
   * absent.
   */
  @Expose
  @SerializedName("instalmentTransactions")
  private List<Transaction> transactions = null;
  @Expose
  @SerializedName("cursor")
  private String cursor;
  @SuppressWarnings("unused")
  private boolean isLoading;

  public List<Transaction> getTransactions() {
    return transactions;
  }

  public void setTransactions(List<Transaction> transactions) {
    this.transactions = transactions;
  }

  public String getCursor() {
    return cursor;
  }

  public void setCursor(String cursor) {
    this.cursor = cursor;
  }

  public boolean isLoading() {
    return isLoading;
  }

  public void setLoading(boolean loading) {
    isLoading = loading;
  }

  /**
   * One instalment transaction. Its amounts arrive as nested value/currency objects, while the
   * tenor counts, the rate and both dates stay as the raw strings found in the JSON.
   */
  @SuppressWarnings("DanglingJavadoc")
  public static class Transaction implements Parcelable, Comparable<Transaction> {
    @Expose
    @SerializedName("transactionDescription")
    private String transactionDescription;
    @Expose
    @SerializedName("monthlyRepaymentAmount")
    private MonthlyRepaymentAmount monthlyRepaymentAmount;
    @Expose
    @SerializedName("paidTenors")
    private String paidTenors;
    @Expose
    @SerializedName("totalTenors")
    private String totalTenors;
    @Expose
    @SerializedName("interestRateForMonth")
    private String interestRateForMonth;
    /**
     * The field name differs from its JSON key: the "billAmount" object lands here.
     */
    @Expose
    @SerializedName("billAmount")
    private LoanAmount loanAmount;
    @Expose
    @SerializedName("applicationDate")
    private String applicationDate;
    @Expose
    @SerializedName("instalmentClosureDate")
    private String instalmentClosureDate;
    @Expose
    @SerializedName("instalmentStatus")
    private String instalmentStatus;

    public String getTransactionDescription() {
      return transactionDescription;
    }

    public void setTransactionDescription(String transactionDescription) {
      this.transactionDescription = transactionDescription;
    }

    public MonthlyRepaymentAmount getMonthlyRepaymentAmount() {
      return monthlyRepaymentAmount;
    }

    public void setMonthlyRepaymentAmount(MonthlyRepaymentAmount monthlyRepaymentAmount) {
      this.monthlyRepaymentAmount = monthlyRepaymentAmount;
    }

    public String getPaidTenors() {
      return paidTenors;
    }

    public void setPaidTenors(String paidTenors) {
      this.paidTenors = paidTenors;
    }

    public String getTotalTenors() {
      return totalTenors;
    }

    public void setTotalTenors(String totalTenors) {
      this.totalTenors = totalTenors;
    }

    public String getInterestRateForMonth() {
      return interestRateForMonth;
    }

    public void setInterestRateForMonth(String interestRateForMonth) {
      this.interestRateForMonth = interestRateForMonth;
    }

    public LoanAmount getLoanAmount() {
      return loanAmount;
    }

    public void setLoanAmount(LoanAmount loanAmount) {
      this.loanAmount = loanAmount;
    }

    public String getApplicationDate() {
      return applicationDate;
    }

    public void setApplicationDate(String applicationDate) {
      this.applicationDate = applicationDate;
    }

    public String getInstalmentClosureDate() {
      return instalmentClosureDate;
    }

    public void setInstalmentClosureDate(String instalmentClosureDate) {
      this.instalmentClosureDate = instalmentClosureDate;
    }

    public String getInstalmentStatus() {
      return instalmentStatus;
    }

    public void setInstalmentStatus(String instalmentStatus) {
      this.instalmentStatus = instalmentStatus;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Writes nine values in a fixed order. The Parcel constructor below reads them back in the
     * same order, so adding or moving a field means editing both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.transactionDescription);
      dest.writeParcelable(this.monthlyRepaymentAmount, flags);
      dest.writeString(this.paidTenors);
      dest.writeString(this.totalTenors);
      dest.writeString(this.interestRateForMonth);
      dest.writeParcelable(this.loanAmount, flags);
      dest.writeString(this.applicationDate);
      dest.writeString(this.instalmentClosureDate);
      dest.writeString(this.instalmentStatus);
    }

    public Transaction() {
    }

    /**
     * Each nested amount is read with its own class's loader so the Parcel can instantiate it; a
     * null written by writeParcelable comes back as null.
     */
    protected Transaction(Parcel in) {
      this.transactionDescription = in.readString();
      this.monthlyRepaymentAmount = in.readParcelable(
          MonthlyRepaymentAmount.class.getClassLoader());
      this.paidTenors = in.readString();
      this.totalTenors = in.readString();
      this.interestRateForMonth = in.readString();
      this.loanAmount = in.readParcelable(LoanAmount.class.getClassLoader());
      this.applicationDate = in.readString();
      this.instalmentClosureDate = in.readString();
      this.instalmentStatus = in.readString();
    }

    /**
     * Required by the Parcelable contract. Android finds it by the name CREATOR to rebuild a
     * Transaction, including each entry of TransactionsModel's typed list.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
      @Override
      public Transaction createFromParcel(Parcel source) {
        return new Transaction(source);
      }

      @Override
      public Transaction[] newArray(int size) {
        return new Transaction[size];
      }
    };

    /**
     * Orders transactions by applicationDate, newest first, by parsing both strings in
     * year-month-day form.
     */
    @Override
    public int compareTo(Transaction transaction) {
      try {
        Date date1 = new SimpleDateFormat("yyyy-MM-dd", IConstants.LOCALE_INDONESIA)
            .parse(applicationDate);
        Date date2 = new SimpleDateFormat("yyyy-MM-dd", IConstants.LOCALE_INDONESIA)
            .parse(transaction.getApplicationDate());
        // The operands are reversed on purpose. If this transaction's date is earlier than the
        // other's, date2 is the later date, the result is positive, and this transaction sorts
        // after the other, which gives descending order.
        return date2.compareTo(date1);
      } catch (Exception e) {
        return 0;
      }
    }
  }

  /**
   * Bill amount kept as two strings, value and currency, just as they appear in the JSON object.
   */
  @SuppressWarnings("DanglingJavadoc")
  public static class LoanAmount implements Parcelable {
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("currency")
    private String currency;

    public String getValue() {
      return value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public String getCurrency() {
      return currency;
    }

    public void setCurrency(String currency) {
      this.currency = currency;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Currency goes first and value second, the reverse of declaration order; the constructor
      // below reads in this same order.
      dest.writeString(this.currency);
      dest.writeString(this.value);
    }

    protected LoanAmount(Parcel in) {
      this.currency = in.readString();
      this.value = in.readString();
    }

    public static final Creator<LoanAmount> CREATOR = new Creator<LoanAmount>() {
      @Override
      public LoanAmount createFromParcel(Parcel source) {
        return new LoanAmount(source);
      }

      @Override
      public LoanAmount[] newArray(int size) {
        return new LoanAmount[size];
      }
    };
  }

  /**
   * Per-month repayment amount in the same value/currency string form as LoanAmount, with a public
   * no-argument constructor for direct creation.
   */
  @SuppressWarnings("DanglingJavadoc")
  public static class MonthlyRepaymentAmount implements Parcelable {
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("currency")
    private String currency;

    public String getValue() {
      return value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public String getCurrency() {
      return currency;
    }

    public void setCurrency(String currency) {
      this.currency = currency;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Uses the same currency-then-value order as LoanAmount and must stay in step with the
      // constructor below.
      dest.writeString(this.currency);
      dest.writeString(this.value);
    }

    public MonthlyRepaymentAmount() {
    }

    protected MonthlyRepaymentAmount(Parcel in) {
      this.currency = in.readString();
      this.value = in.readString();
    }

    public static final Creator<MonthlyRepaymentAmount> CREATOR
        = new Creator<MonthlyRepaymentAmount>() {
      @Override
      public MonthlyRepaymentAmount createFromParcel(Parcel source) {
        return new MonthlyRepaymentAmount(source);
      }

      @Override
      public MonthlyRepaymentAmount[] newArray(int size) {
        return new MonthlyRepaymentAmount[size];
      }
    };
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeTypedList writes the size and then each Transaction. A null list is stored as a marker,
    // so createTypedArrayList returns null rather than an empty list.
    dest.writeTypedList(this.transactions);
    dest.writeString(this.cursor);
    // The flag travels as a byte, 1 for true and 0 for false, and is read back as true for any
    // nonzero byte.
    dest.writeByte(this.isLoading ? (byte) 1 : (byte) 0);
  }

  public TransactionsModel() {
  }

  protected TransactionsModel(Parcel in) {
    this.transactions = in.createTypedArrayList(Transaction.CREATOR);
    this.cursor = in.readString();
    this.isLoading = in.readByte() != 0;
  }

  /**
   * Entry point Android uses to rebuild the whole model, which in turn rebuilds each Transaction
   * through that class's own CREATOR.
   */
  public static final Creator<TransactionsModel> CREATOR = new Creator<TransactionsModel>() {
    @Override
    public TransactionsModel createFromParcel(Parcel source) {
      return new TransactionsModel(source);
    }

    @Override
    public TransactionsModel[] newArray(int size) {
      return new TransactionsModel[size];
    }
  };
}
