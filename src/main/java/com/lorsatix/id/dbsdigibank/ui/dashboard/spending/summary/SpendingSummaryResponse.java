/*
 * Holds a spending-summary reply from the server: Gson fills the top-level lists from JSON keys
 * named in the @SerializedName annotations, and each nested type describes one row of budget or
 * category data. Budget rows nest per-period summaries, category rows nest child categories, and
 * category sums nest per-period history entries. Every nested type also implements Parcelable, so
 * one row, together with its nested list, can be written into an Android Parcel and rebuilt on the
 * other side. For each nested type, writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, because a Parcel is read back by position, not by name. All amounts,
 * limits, percentages and dates are kept as raw strings, and callers must parse them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level reply object. It reads the three lists and three status strings from JSON, and only
 * the lists can be read back through getters.
 */
public class SpendingSummaryResponse extends BaseResponse {

    /**
     * Raw status text taken from the matching JSON key. The same applies to the other two opstatus
     * fields below, and none of them is ever parsed here.
     */
    @SerializedName("opstatus_retrieveBudgetSummary")
    @Expose
    private String opstatus_retrieveBudgetSummary;
    /**
     * Stays null when the JSON has no "BudgetDetails" key, because the initializer sets null and
     * Gson only assigns the keys that are present.
     */
    @SerializedName("BudgetDetails")
    @Expose
    private List<BudgetDetails> BudgetDetails = null;
    @SerializedName("opstatus_retrieveCategories")
    @Expose
    private String opstatus_retrieveCategories;
    @SerializedName("opstatus_retrieveCategorySummary")
    @Expose
    private String opstatus_retrieveCategorySummary;
    @SerializedName("categoriesList")
    @Expose
    private List<CategoriesList> categoriesList = null;
    @SerializedName("categoryListSum")
    @Expose
    private List<CategoryListSum> categoryListSum = null;


    /**
     * A no-arg constructor lets Gson build the object with its field initializers applied, so any
     * list whose key is missing stays null.
     */
    public SpendingSummaryResponse() {
    }


    /**
     * One budget row. The JSON gives its limits and settings, and it carries a list of
     * BudgetSummary entries, so a Parcel holds the row and every entry in that list.
     */
    public static class BudgetDetails implements Parcelable {

        @SerializedName("AmtLimit")
        @Expose
        private String AmtLimit;
        @SerializedName("CategoryName")
        @Expose
        private String CategoryName;
        @SerializedName("BudgetName")
        @Expose
        private String BudgetName;
        @SerializedName("BudgetSummary")
        @Expose
        private List<BudgetSummary> BudgetSummary = null;
        @SerializedName("BudgetID")
        @Expose
        private String BudgetID;
        @SerializedName("FreqType")
        @Expose
        private String FreqType;
        @SerializedName("CurLimit")
        @Expose
        private String CurLimit;

        /**
         * The JSON key here is lowercase "threshold", unlike the capitalised keys of the other
         * fields in this class.
         */
        @SerializedName("threshold")
        @Expose
        private String threshold;

        /**
         * Reads fields in the order CategoryName, AmtLimit, BudgetName, BudgetSummary, BudgetID,
         * FreqType, CurLimit, threshold, which is not the declaration order but matches
         * writeToParcel exactly. Reordering either side alone shifts every later value into the
         * wrong field.
         */
        protected BudgetDetails(Parcel in) {
            CategoryName = in.readString();
            AmtLimit = in.readString();
            BudgetName = in.readString();
            // The list is created before readList fills it, so after unparcelling BudgetSummary is
            // never null, even where the JSON-built original was null.
            BudgetSummary = new ArrayList<BudgetSummary>();
            // The loader of BudgetSummary lets readList find that class's CREATOR and rebuild each
            // element.
            in.readList(BudgetSummary, BudgetSummary.class.getClassLoader());
            BudgetID = in.readString();
            FreqType = in.readString();
            CurLimit = in.readString();
            threshold = in.readString();
        }

        /**
         * Android looks up this static CREATOR by name when rebuilding from a Parcel.
         * createFromParcel just delegates to the protected Parcel constructor.
         */
        public static final Creator<BudgetDetails> CREATOR = new Creator<BudgetDetails>() {
            @Override
            public BudgetDetails createFromParcel(Parcel in) {
                return new BudgetDetails(in);
            }

            @Override
            public BudgetDetails[] newArray(int size) {
                // Returns an array with every slot null, which the platform fills when it
                // unparcels a typed array.
                return new BudgetDetails[size];
            }
        };

        public String getAmtLimit() {
            return AmtLimit;
        }

        public void setAmtLimit(String AmtLimit) {
            this.AmtLimit = AmtLimit;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getBudgetName() {
            return BudgetName;
        }

        public void setBudgetName(String BudgetName) {
            this.BudgetName = BudgetName;
        }

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes show up in this
         * row and in anything later written to a Parcel.
         */
        public List<BudgetSummary> getBudgetSummary() {
            return BudgetSummary;
        }

        public void setBudgetSummary(List<BudgetSummary> BudgetSummary) {
            this.BudgetSummary = BudgetSummary;
        }

        public String getBudgetID() {
            return BudgetID;
        }

        public void setBudgetID(String BudgetID) {
            this.BudgetID = BudgetID;
        }

        public String getFreqType() {
            return FreqType;
        }

        public void setFreqType(String FreqType) {
            this.FreqType = FreqType;
        }

        public String getCurLimit() {
            return CurLimit;
        }

        public void setCurLimit(String CurLimit) {
            this.CurLimit = CurLimit;
        }


        public String getThreshold() {
            return threshold;
        }

        public void setThreshold(String threshold) {
            this.threshold = threshold;
        }


        /**
         * Returns 0 because only strings and nested Parcelable lists are written, with no file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument i is ignored. The write order here is the contract that the Parcel
         * constructor above reads back.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(CategoryName);
            parcel.writeString(AmtLimit);
            parcel.writeString(BudgetName);
            // writeList writes the list's size and then each element. The BudgetSummary elements
            // go through their own writeToParcel.
            parcel.writeList(BudgetSummary);
            parcel.writeString(BudgetID);
            parcel.writeString(FreqType);
            parcel.writeString(CurLimit);
            parcel.writeString(threshold);
        }
    }


    /**
     * One period's spending for a budget, with start and end dates, amounts spent and a percentage
     * over the limit, all as strings.
     */
    public static class BudgetSummary implements Parcelable {

        @SerializedName("StartDate")
        @Expose
        private String StartDate;
        @SerializedName("EndDate")
        @Expose
        private String EndDate;
        @SerializedName("CurSpent")
        @Expose
        private String CurSpent;
        @SerializedName("AmtSpent")
        @Expose
        private String AmtSpent;
        @SerializedName("PercentageOverLimit")
        @Expose
        private String PercentageOverLimit;

        /**
         * Reads in the order CurSpent, EndDate, StartDate, PercentageOverLimit, AmtSpent. This
         * must match writeToParcel below, and swapping the two date reads alone would quietly
         * exchange start and end.
         */
        protected BudgetSummary(Parcel in) {
            CurSpent = in.readString();
            EndDate = in.readString();
            StartDate = in.readString();
            PercentageOverLimit = in.readString();
            AmtSpent = in.readString();
        }

        public static final Creator<BudgetSummary> CREATOR = new Creator<BudgetSummary>() {
            @Override
            public BudgetSummary createFromParcel(Parcel in) {
                return new BudgetSummary(in);
            }

            @Override
            public BudgetSummary[] newArray(int size) {
                return new BudgetSummary[size];
            }
        };

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getCurSpent() {
            return CurSpent;
        }

        public void setCurSpent(String CurSpent) {
            this.CurSpent = CurSpent;
        }

        public String getAmtSpent() {
            return AmtSpent;
        }

        public void setAmtSpent(String AmtSpent) {
            this.AmtSpent = AmtSpent;
        }

        public String getPercentageOverLimit() {
            return PercentageOverLimit;
        }

        public void setPercentageOverLimit(String PercentageOverLimit) {
            this.PercentageOverLimit = PercentageOverLimit;
        }

        /**
         * Returns 0, since only five strings are written and there are no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes five strings in the same order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(CurSpent);
            parcel.writeString(EndDate);
            parcel.writeString(StartDate);
            parcel.writeString(PercentageOverLimit);
            parcel.writeString(AmtSpent);
        }
    }


    /**
     * One parent category. It carries a locale label and value, a type, and a list of ChildCatList
     * children.
     */
    public static class CategoriesList implements Parcelable {

        /**
         * The field, JSON key and accessors all use the spelling "patentCategoryName", so a rename
         * has to change the key string to match whatever the server sends.
         */
        @SerializedName("patentCategoryName")
        @Expose
        private String patentCategoryName;
        @SerializedName("parentLocaleLabel")
        @Expose
        private String parentLocaleLabel;
        @SerializedName("parentCategoryType")
        @Expose
        private String parentCategoryType;
        @SerializedName("parentLocaleValue")
        @Expose
        private String parentLocaleValue;
        @SerializedName("childCatList")
        @Expose
        private List<ChildCatList> childCatList = null;


        /**
         * Reads the order parentLocaleLabel, patentCategoryName, parentLocaleValue,
         * parentCategoryType, then the child list, which is the same order writeToParcel uses.
         */
        protected CategoriesList(Parcel in) {
            parentLocaleLabel = in.readString();
            patentCategoryName = in.readString();
            parentLocaleValue = in.readString();
            parentCategoryType = in.readString();
            // The list is created fresh so readList has a target. As a result, childCatList is
            // never null after unparcelling.
            childCatList = new ArrayList<ChildCatList>();
            // The loader of ChildCatList is used to find that class's CREATOR for each child
            // entry.
            in.readList(childCatList, ChildCatList.class.getClassLoader());
        }

        public static final Creator<CategoriesList> CREATOR = new Creator<CategoriesList>() {
            @Override
            public CategoriesList createFromParcel(Parcel in) {
                return new CategoriesList(in);
            }

            @Override
            public CategoriesList[] newArray(int size) {
                return new CategoriesList[size];
            }
        };

        public String getPatentCategoryName() {
            return patentCategoryName;
        }

        public void setPatentCategoryName(String patentCategoryName) {
            this.patentCategoryName = patentCategoryName;
        }


        public String getParentLocaleLabel() {
            return parentLocaleLabel;
        }

        public void setParentLocaleLabel(String parentLocaleLabel) {
            this.parentLocaleLabel = parentLocaleLabel;
        }


        public String getParentCategoryType() {
            return parentCategoryType;
        }

        public void setParentCategoryType(String parentCategoryType) {
            this.parentCategoryType = parentCategoryType;
        }


        public String getParentLocaleValue() {
            return parentLocaleValue;
        }

        public void setParentLocaleValue(String parentLocaleValue) {
            this.parentLocaleValue = parentLocaleValue;
        }

        public List<ChildCatList> getChildCatList() {
            return childCatList;
        }

        public void setChildCatList(List<ChildCatList> childCatList) {
            this.childCatList = childCatList;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The four strings come first and the child list comes last. The constructor reads them
         * back in that same sequence.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(parentLocaleLabel);
            parcel.writeString(patentCategoryName);
            parcel.writeString(parentLocaleValue);
            parcel.writeString(parentCategoryType);
            parcel.writeList(childCatList);
        }
    }


    /**
     * A category's name plus its list of per-period CategoryHistory entries.
     */
    public static class CategoryListSum implements Parcelable {

        @SerializedName("categoryName")
        @Expose
        private String categoryName;
        @SerializedName("categoryHistory")
        @Expose
        private List<CategoryHistory> categoryHistory = null;

        /**
         * A public no-arg constructor, so instances can be built empty and filled through the
         * setters.
         */
        public CategoryListSum() {
        }

        /**
         * Reads the name first and then the history list, matching writeToParcel. The new
         * ArrayList means categoryHistory is non-null after unparcelling.
         */
        protected CategoryListSum(Parcel in) {
            categoryName = in.readString();
            categoryHistory = new ArrayList<CategoryHistory>();
            in.readList(categoryHistory, CategoryHistory.class.getClassLoader());
        }

        public static final Creator<CategoryListSum> CREATOR = new Creator<CategoryListSum>() {
            @Override
            public CategoryListSum createFromParcel(Parcel in) {
                return new CategoryListSum(in);
            }

            @Override
            public CategoryListSum[] newArray(int size) {
                return new CategoryListSum[size];
            }
        };

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<CategoryHistory> getCategoryHistory() {
            return categoryHistory;
        }

        public void setCategoryHistory(List<CategoryHistory> categoryHistory) {
            this.categoryHistory = categoryHistory;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the name and then the history list, where each CategoryHistory writes its own
         * seven strings.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(categoryName);
            parcel.writeList(categoryHistory);
        }
    }


    /**
     * One period of a category: dates, the category amount and currency, a total amount and
     * currency, and a percentage of the parent, all kept as strings.
     */
    public static class CategoryHistory implements Parcelable {

        @SerializedName("startDate")
        @Expose
        private String startDate;
        @SerializedName("endDate")
        @Expose
        private String endDate;
        @SerializedName("categoryAmount")
        @Expose
        private String categoryAmount;
        @SerializedName("categoryCurrency")
        @Expose
        private String categoryCurrency;
        @SerializedName("categoryTotalAmount")
        @Expose
        private String categoryTotalAmount;
        @SerializedName("categoryTotalCurrency")
        @Expose
        private String categoryTotalCurrency;
        @SerializedName("parentPercentage")
        @Expose
        private String parentPercentage;

        /**
         * A protected no-arg constructor. Outside this package and subclasses, instances come from
         * Gson or from CREATOR.
         */
        protected CategoryHistory() {
        }

        public static final Creator<CategoryHistory> CREATOR = new Creator<CategoryHistory>() {
            @Override
            public CategoryHistory createFromParcel(Parcel in) {
                return new CategoryHistory(in);
            }

            @Override
            public CategoryHistory[] newArray(int size) {
                return new CategoryHistory[size];
            }
        };

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getCategoryAmount() {
            return categoryAmount;
        }

        public void setCategoryAmount(String categoryAmount) {
            this.categoryAmount = categoryAmount;
        }

        public String getCategoryCurrency() {
            return categoryCurrency;
        }

        public void setCategoryCurrency(String categoryCurrency) {
            this.categoryCurrency = categoryCurrency;
        }

        public String getCategoryTotalAmount() {
            return categoryTotalAmount;
        }

        public void setCategoryTotalAmount(String categoryTotalAmount) {
            this.categoryTotalAmount = categoryTotalAmount;
        }

        public String getCategoryTotalCurrency() {
            return categoryTotalCurrency;
        }

        public void setCategoryTotalCurrency(String categoryTotalCurrency) {
            this.categoryTotalCurrency = categoryTotalCurrency;
        }

        public String getParentPercentage() {
            return parentPercentage;
        }

        public void setParentPercentage(String parentPercentage) {
            this.parentPercentage = parentPercentage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here is startDate, categoryAmount, parentPercentage, categoryTotalAmount,
         * categoryCurrency, endDate, categoryTotalCurrency. The Parcel constructor at the end of
         * the class must read that same order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(startDate);
            parcel.writeString(categoryAmount);
            parcel.writeString(parentPercentage);
            parcel.writeString(categoryTotalAmount);
            parcel.writeString(categoryCurrency);
            parcel.writeString(endDate);
            parcel.writeString(categoryTotalCurrency);

        }

        /**
         * This constructor is declared after writeToParcel, and it reads the seven strings in
         * exactly the order written there. For example, the third string read is parentPercentage
         * because the third written was parentPercentage.
         */
        protected CategoryHistory(Parcel in) {
            startDate = in.readString();
            categoryAmount = in.readString();
            parentPercentage = in.readString();
            categoryTotalAmount = in.readString();
            categoryCurrency = in.readString();
            endDate = in.readString();
            categoryTotalCurrency = in.readString();
        }
    }


    /**
     * One child category. It holds the name of its parent, its own name, a type, and a locale
     * label and value.
     */
    public static class ChildCatList implements Parcelable {


        @SerializedName("childParentName")
        @Expose
        private String childParentName;
        @SerializedName("childCatName")
        @Expose
        private String childCatName;
        @SerializedName("childCatType")
        @Expose
        private String childCatType;
        @SerializedName("childLocaleLabel")
        @Expose
        private String childLocaleLabel;
        @SerializedName("childLocaleValue")
        @Expose
        private String childLocaleValue;


        /**
         * Reads childLocaleValue, childParentName, childLocaleLabel, childCatType, childCatName,
         * the same order writeToParcel uses.
         */
        protected ChildCatList(Parcel in) {
            childLocaleValue = in.readString();
            childParentName = in.readString();
            childLocaleLabel = in.readString();
            childCatType = in.readString();
            childCatName = in.readString();
        }

        public static final Creator<ChildCatList> CREATOR = new Creator<ChildCatList>() {
            @Override
            public ChildCatList createFromParcel(Parcel in) {
                return new ChildCatList(in);
            }

            @Override
            public ChildCatList[] newArray(int size) {
                return new ChildCatList[size];
            }
        };


        public String getChildParentName() {
            return childParentName;
        }

        public void setChildParentName(String childParentName) {
            this.childParentName = childParentName;
        }


        public String getChildCatName() {
            return childCatName;
        }

        public void setChildCatName(String childCatName) {
            this.childCatName = childCatName;
        }

        public String getChildCatType() {
            return childCatType;
        }

        public void setChildCatType(String childCatType) {
            this.childCatType = childCatType;
        }


        public String getChildLocaleLabel() {
            return childLocaleLabel;
        }

        public void setChildLocaleLabel(String childLocaleLabel) {
            this.childLocaleLabel = childLocaleLabel;
        }


        public String getChildLocaleValue() {
            return childLocaleValue;
        }

        public void setChildLocaleValue(String childLocaleValue) {
            this.childLocaleValue = childLocaleValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the five strings in the order the Parcel constructor expects. A new field has to
         * be added at the same position on both sides.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(childLocaleValue);
            parcel.writeString(childParentName);
            parcel.writeString(childLocaleLabel);
            parcel.writeString(childCatType);
            parcel.writeString(childCatName);
        }
    }


    /**
     * Returns the list Gson filled, or null if the reply had no "BudgetDetails" key, so callers
     * should check for null before iterating.
     */
    public List<BudgetDetails> getBudgetDetails() {
        return BudgetDetails;
    }

    /**
     * Returns null when the JSON had no "categoriesList" key. It is otherwise the live list, with
     * no copy made.
     */
    public List<CategoriesList> getCategoriesList() {
        return categoriesList;
    }

    /**
     * Returns null when the JSON had no "categoryListSum" key, and returns the live list
     * otherwise.
     */
    public List<CategoryListSum> getCategoryListSum() {
        return categoryListSum;
    }

}
