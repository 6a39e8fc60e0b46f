/*
 * Holds the fund list's filter and sort selections and turns them into a FilterSortData request
 * published through LiveData. Setting a fund category id builds the default category, currency and
 * risk-rating lists, preselecting or locking entries for that id, and then publishes the first
 * request. Each list is built lazily: its getter rebuilds it from an init method whenever it is
 * empty, so clearing a list resets it to the defaults for the current id. Selections are joined
 * into comma-separated key strings for the request and into a readable summary with a filter
 * count, and changing the sort publishes a new request.
 */
package com.oblalio.dbsunittrustlanding.ui.filters;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.MfeBaseViewModel;
import com.oblalio.dbsunittrustlanding.ui.filters.categoryfilter.model.Categories;
import com.oblalio.dbsunittrustlanding.ui.filters.currencyfilter.model.Currency;
import com.oblalio.dbsunittrustlanding.ui.filters.fundhouse.model.FundHouses;
import com.oblalio.dbsunittrustlanding.ui.filters.fundhouse.model.SearchFundHouseModel;
import com.oblalio.dbsunittrustlanding.ui.filters.infovestarating.model.InfovestaFilterRating;
import com.oblalio.dbsunittrustlanding.ui.filters.riskratingfilter.model.RiskRating;
import com.oblalio.dbsunittrustlanding.ui.fundslist.model.FilterSortData;
import com.oblalio.dbsunittrustlanding.ui.sort.SortItemsModel;
import com.oblalio.dbsunittrustlanding.ui.sort.SortListModel;
import com.oblalio.dbsunittrustlanding.utils.MockUtil;
import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.oblalio.dbsunittrustlanding.utils.UIUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FilterSortViewModel extends MfeBaseViewModel {


    /**
     * Category id of the current listing; the init methods and getSelectedCategories read it, so
     * it must be set before the lists are first built for its defaults to apply.
     */
    private String fundCategoryID ;
    private MutableLiveData<FilterSortData> filterSortDataLiveData = new MutableLiveData<>();
    private MutableLiveData<String> sortSelectedItem = new MutableLiveData<>();
    private FundHouses selectedFundHouse;
    private boolean isFucusFund;
    private MutableLiveData<SearchFundHouseModel> fundHouseModelLiveData = new MutableLiveData<>();
    private List<RiskRating> riskRatings = new ArrayList<>();
    private List<Currency> currencyList = new ArrayList<>();
    private List<Categories> categoriesList = new ArrayList<>();
    private List<InfovestaFilterRating> infovestaFilterRatings = new ArrayList<>();
    /**
     * Taken from the application in the constructor; initCategoryList and setAppliedFilterInfo
     * read strings from it, so replacing it through setResources changes the labels they produce.
     */
    private Resources resources;

    public FilterSortViewModel(@NonNull Application application){
        super(application);
        setResources(application.getResources());
    }

    /**
     * Only the category, currency and risk lists are emptied; the next getter call rebuilds each
     * from its init method with the defaults for fundCategoryID. Infovesta ratings and the sort
     * value are kept. Rebuilding the categories for "DBSFF_01" turns the focus flag back on.
     */
    public void clearAllSelectedFilter() {
        setSelectedFundHouse(null);
        setFucusFund(false);
        categoriesList.clear();
        currencyList.clear();
        riskRatings.clear();
    }

    /**
     * Order matters: the lists must exist before getFilterSortData reads them, and getCategoryList
     * may set the focus flag that the request copies. The Infovesta list is not built here and
     * stays empty until getInfovestaRiskRating or setInfovestaRatings fills it.
     */
    public void createDefaultFilterDataBasedOnCategory() {
        getCategoryList();
        getCurrencyList();
        getRiskRating();
        getFilterSortData();
    }

    public LiveData<SearchFundHouseModel> fundHouseModelLiveData() {
        return fundHouseModelLiveData;
    }

    public List<Categories> getCategoryList() {
        if (categoriesList.isEmpty()){
            categoriesList = initCategoryList();
        }
        return categoriesList;
    }

    public List<Currency> getCurrencyList() {
        if (currencyList.isEmpty()){
            currencyList = initCurrencyList();
        }
        return currencyList;
    }

    /**
     * Builds a new request from the current state on every call and publishes it with
     * LiveData.setValue, which must run on the main thread. Optional fields are set only when they
     * have content.
     */
    public void getFilterSortData() {
        FilterSortData filterSortData = new FilterSortData();
        filterSortData.setFocusFund(isFucusFund);
        filterSortData.setSearchCode(getSelectedCategories());
        if (sortSelectedItem.getValue() != null) {
            filterSortData.setSort(sortSelectedItem.getValue());
        }
        if (selectedFundHouse != null) {
            filterSortData.setFundHouse(selectedFundHouse.getFundHouseName());
        }
        String selectedCurrencies = getSelectedCurrencies();
        if (!TextUtils.isEmpty(selectedCurrencies)) {
            filterSortData.setFundCurrency(selectedCurrencies);
        }
        String riskRating = getFundRiskRatings();
        if (!TextUtils.isEmpty(riskRating)) {
            filterSortData.setFundRiskRating(riskRating);
        }
        String infovestaRatings = getFundInfovestaRatings();
        if (!TextUtils.isEmpty(infovestaRatings)) {
            filterSortData.setVendorRating(infovestaRatings);
            filterSortData.setVendorName("INFOVESTA");
        }
        setAppliedFilterInfo(filterSortData);
        // The check is on the whole search code, so "TOPRATE_01" alone gets 10 per page, but
        // "TOPRATE_01" followed by a comma and a selected category key does not.
        if("TOPRATE_01".equalsIgnoreCase(filterSortData.getSearchCode())){
            filterSortData.setCountPerPage(10);
        }
        filterSortDataLiveData.setValue(filterSortData);
    }

    public LiveData<FilterSortData> getFilterSortDataLiveData() {
        return filterSortDataLiveData;
    }

    /**
     * Joins the mapped value of each selected rating with commas. Each rating value is parsed with
     * Integer.parseInt, so a non-numeric value throws NumberFormatException.
     */
    public String getFundInfovestaRatings(){
        StringBuilder builder = new StringBuilder();
        for (InfovestaFilterRating rating : infovestaFilterRatings) {
            if (rating.getSelected()) {
                if (!builder.toString().isEmpty()){
                    builder.append(",");
                }
                String value = UIUtils.getRatingMapping().get(Integer.valueOf(Integer.parseInt(rating.getValue())));
                builder.append(value);
            }
        }
        return builder.toString();
    }

    /**
     * Returns the keys of the selected risk ratings in list order, comma-separated, or an empty
     * string when none is selected.
     */
    public String getFundRiskRatings() {
        StringBuilder builder = new StringBuilder();
        for (RiskRating riskRating : riskRatings) {
            if (riskRating.getSelected()) {
                if (!builder.toString().isEmpty()){
                    builder.append(",");
                }
                builder.append(riskRating.getKey());
            }
        }
        return builder.toString();
    }


    /**
     * Lazily builds the five Infovesta ratings; a setter that stores an empty list also triggers a
     * rebuild here.
     */
    public List<InfovestaFilterRating> getInfovestaRiskRating() {
        if (infovestaFilterRatings.isEmpty()){
            infovestaFilterRatings = initInfovestaFilterRating();
        }
        return infovestaFilterRatings;
    }

    public List<RiskRating> getRiskRating() {
        if (riskRatings.isEmpty()) {
            riskRatings = initRiskRating();
        }
        return riskRatings;
    }

    /**
     * Returns an empty string when fundCategoryID is null. For the four aggregate ids the id
     * itself leads, so "TOPSELL_01" with no selection gives "TOPSELL_01", and with two categories
     * selected it gives the id followed by their two keys. For any other id only the selected keys
     * are joined.
     */
    public String getSelectedCategories() {
        StringBuilder builder = new StringBuilder();
        if (fundCategoryID != null) {
            if (fundCategoryID.equals("TOPPERF_01") || fundCategoryID.equals("TOPSELL_01")
                    || fundCategoryID.equals("DBSFF_01") || fundCategoryID.equals("TOPRATE_01")) {
                builder.append(fundCategoryID);
            }
            for (Categories model : categoriesList) {
                if (model.getSelected()) {
                    if (!builder.toString().isEmpty()){
                        builder.append(",");
                    }
                    builder.append(model.getKey());
                }
            }
        }
        return builder.toString();
    }

    /**
     * Unlike getSelectedCategories, no aggregate id is prepended, and it joins category values
     * rather than keys; it still returns an empty string when fundCategoryID is null.
     */
    public String getSelectedCategoriesValues() {
        StringBuilder builder = new StringBuilder();
        if (fundCategoryID != null) {
            for (Categories model : categoriesList) {
                if (model.getSelected()) {
                    if (!builder.toString().isEmpty()){
                        builder.append(",");
                    }
                    builder.append(model.getValue());
                }
            }
        }
        return builder.toString();
    }

    public String getSelectedCurrencies() {
        StringBuilder builder = new StringBuilder();
        for (Currency currency : currencyList) {
            if (currency.getSelected()) {
                if (!builder.toString().isEmpty()){
                    builder.append(",");
                }
                builder.append(currency.getKey());
            }
        }
        return builder.toString();
    }

    public FundHouses getSelectedFundHouse() {
        return selectedFundHouse;
    }

    public LiveData<String> getSortSelectedItem() {
        return sortSelectedItem;
    }

    /**
     * Reads and parses the Sort.json asset with Gson on every call; nothing is cached in the view
     * model.
     */
    public List<SortItemsModel> getSorting(Context context) {
        SortListModel modelList;
        String jsonFromAsset = MockUtil.getJsonFromAsset(context, "Sort.json");
        modelList = new Gson().fromJson(jsonFromAsset, SortListModel.class);
       return modelList.getSortList();
    }

    /**
     * Always returns the same six categories in a fixed order. A single-category id preselects its
     * match; aggregate ids ("TOPSELL_01", "TOPPERF_01", "TOPRATE_01", "ALL", "DBSFF_01") mark all
     * six editable instead. A null or unlisted id leaves every entry unselected and editable as
     * the constructor set it.
     */
    List<Categories> initCategoryList() {
        List<Categories> categories = new ArrayList<>();
        Categories RPU_01 = new Categories("RPU_01", resources.getString(R.string.utlanding_pasar_uang), false);
        Categories RPT_01 = new Categories("RPT_01", resources.getString(R.string.utlanding_pendapatan_tetap), false);
        Categories RC_01 = new Categories("RC_01", resources.getString(R.string.utlanding_campuran), false);
        Categories RSSH_01 = new Categories("RSSH_01", resources.getString(R.string.utlanding_stock), false);
        Categories RSUSD_1 = new Categories("RSUSD_1", resources.getString(R.string.utlanding_mata_uang_USD), false);
        Categories RSOFF_1 = new Categories("RSOFF_1", resources.getString(R.string.utlanding_Offshore_syariah), false);
        if (fundCategoryID != null) {
            // Categories become editable only for the aggregate listings (top lists, all funds, focus funds)
            boolean editable = false;
            switch (fundCategoryID) {
                case "TOPSELL_01":
                case "TOPPERF_01":
                case "TOPRATE_01":
                    editable = true;
                    break;
                case "RC_01": {
                    RC_01.setSelected(true);
                    break;
                }
                case "RSSH_01": {
                    RSSH_01.setSelected(true);
                    break;
                }
                case "RSUSD_1": {
                    RSUSD_1.setSelected(true);
                    break;
                }
                case "RSOFF_1": {
                    RSOFF_1.setSelected(true);
                    break;
                }
                case "RPT_01": {
                    RPT_01.setSelected(true);
                    break;
                }
                case "RPU_01": {
                    RPU_01.setSelected(true);
                    break;
                }
                case "ALL" :{
                    editable = true;
                    break;
                }
                case "DBSFF_01": {
                    // This runs as a side effect of building the list, so each rebuild re-enables
                    // the focus flag for this id.
                    setFucusFund(true);
                    editable = true;
                    break;
                }
            }
            if (editable) {
                RPU_01.setEditable(true);
                RPT_01.setEditable(true);
                RC_01.setEditable(true);
                RSSH_01.setEditable(true);
                RSUSD_1.setEditable(true);
                RSOFF_1.setEditable(true);
            }
        }
        categories.add(RPU_01);
        categories.add(RPT_01);
        categories.add(RC_01);
        categories.add(RSSH_01);
        categories.add(RSUSD_1);
        categories.add(RSOFF_1);
        return categories;
    }
    /**
     * Two currencies, IDR then USD. For "RSUSD_1" the USD entry is preselected and the IDR entry
     * is made non-editable; every other id keeps the constructor defaults.
     */
    List<Currency> initCurrencyList() {
        List<Currency> list = new ArrayList<>();
        Currency spd = new Currency("IDR","IDR",R.string.utlanding_emoticon_sg,false,true);
        Currency usd = new Currency("USD","USD",R.string.utlanding_emoticon_us,false,true);
        if (fundCategoryID != null) {
            if (fundCategoryID.equals("RSUSD_1")) {
                spd.setEditable(false);
                usd.setSelected(true);
            }
        }
        list.add(spd);
        list.add(usd);
        return list;
    }

    /**
     * Five ratings in descending order, each built from a label and a digit string;
     * getFundInfovestaRatings parses the latter as an integer.
     */
    @VisibleForTesting
    public List<InfovestaFilterRating> initInfovestaFilterRating() {
        List<InfovestaFilterRating> list = new ArrayList<>();
        InfovestaFilterRating P5 = new InfovestaFilterRating("P5", "5");
        InfovestaFilterRating P4 = new InfovestaFilterRating("P4", "4");
        InfovestaFilterRating P3 = new InfovestaFilterRating("P3", "3");
        InfovestaFilterRating P2 = new InfovestaFilterRating("P2", "2");
        InfovestaFilterRating P1 = new InfovestaFilterRating("P1", "1");
        list.add(P5);
        list.add(P4);
        list.add(P3);
        list.add(P2);
        list.add(P1);
        return list;
    }

    List<RiskRating> initRiskRating() {
        List<RiskRating> list = new ArrayList<>();
        RiskRating P1 = new RiskRating("P1", "1");
        RiskRating P2 = new RiskRating("P2", "2");
        RiskRating P3 = new RiskRating("P3", "3");
        RiskRating P4 = new RiskRating("P4", "4");
        RiskRating P5 = new RiskRating("P5", "5");
        list.add(P1);
        list.add(P2);
        list.add(P3);
        list.add(P4);
        list.add(P5);
        return list;
    }

    /**
     * False only for "DBSFF_01", compared ignoring case; a null id gives true because
     * equalsIgnoreCase(null) returns false.
     */
    public boolean isFocusFundToggleEnabled() {
        return !"DBSFF_01".equalsIgnoreCase(fundCategoryID);
    }

    public boolean isFucusFund() {
        return isFucusFund;
    }

    /**
     * Builds the readable summary in this order: fund house, focus label, selected currencies,
     * selected categories, the Infovesta group and then the risk group. Every selected item adds
     * one to the count. For example, a fund house, focus on, one currency and two risk ratings
     * give a count of 5 and a text ending in the risk label, a colon and the two values joined by
     * ", ".
     */
    public void setAppliedFilterInfo(FilterSortData filterSortData) {
        int count = 0;
        String filterBy = "";
        StringBuilder builder = new StringBuilder(filterBy);
        if(selectedFundHouse != null){
            builder.append(selectedFundHouse.getFundHouseName());
            count++;
        }
        if(isFucusFund){
            count++;
            if(!builder.toString().isEmpty())
                builder.append(", ");
            builder.append(resources.getString(R.string.utlanding_dbs_focus_funds));
        }
        for (Currency currency : currencyList) {
            if (currency.getSelected()) {
                if(!builder.toString().isEmpty())
                    builder.append(", ");
                builder.append(currency.getValue());
                count++;
            }
        }
        // Only the selected category entries are counted here; the aggregate id that
        // getSelectedCategories prepends never appears in the summary.
        for (Categories categories : categoriesList) {
            if (categories.getSelected()) {
                if(!builder.toString().isEmpty())
                    builder.append(", ");
                builder.append(categories.getValue());
                count++;
            }
        }
        // Risk and Infovesta values are gathered in separate builders so each group is appended
        // after a single heading; the Infovesta entries are joined by a comma with no space.
        StringBuilder tempBuilder = new StringBuilder(filterBy);
        for (RiskRating riskRating : riskRatings) {
            if (riskRating.getSelected()) {
                if(!tempBuilder.toString().isEmpty())
                    tempBuilder.append(", ");
                tempBuilder.append(riskRating.getValue());
                count++;
            }

        }
        StringBuilder infoBuilder = new StringBuilder(filterBy);
        for (InfovestaFilterRating infoRating : infovestaFilterRatings) {
            if (infoRating.getSelected()) {
                if(!infoBuilder.toString().isEmpty())
                    infoBuilder.append(",");
                String infoRating_ = resources.getString(R.string.utlanding_star_appended);
                // The string resource is used as a format pattern that receives the rating value.
                infoBuilder.append(String.format(infoRating_,infoRating.getValue()));
                count++;
            }
        }
        if(!infoBuilder.toString().isEmpty()){
            if(!builder.toString().isEmpty())
                builder.append(", ");
            builder.append(resources.getString(R.string.utlanding_list_infovesta_rating));
            builder.append(": ");
            builder.append(infoBuilder.toString());
        }
        if(!tempBuilder.toString().isEmpty()){
            if(!builder.toString().isEmpty())
                builder.append(", ");
            builder.append(resources.getString(R.string.utlanding_dbs_product_risk_rating));
            builder.append(": ");
            builder.append(tempBuilder.toString());
        }
        filterSortData.setFilterCount(count);
        filterSortData.setFilterBy(builder.toString());
        // Vendor fields are set again here whenever any Infovesta rating is selected, so a direct
        // call to this method also fills them.
        String ratings = getFundInfovestaRatings();
        if(StringUtil.isNotEmpty(ratings)){
            filterSortData.setVendorName("INFOVESTA");
            filterSortData.setVendorRating(ratings);
        }
    }

    /**
     * Stores the list reference as given; an empty list is replaced by the defaults on the next
     * getCategoryList call.
     */
    public void setCategoriesList(List<Categories> categoriesList) {
        this.categoriesList = categoriesList;
    }

    public void setCurrencyList(List<Currency> currencyList) {
        this.currencyList = currencyList;
    }

    public void setFucusFund(boolean fucusFund) {
        isFucusFund = fucusFund;
    }

    /**
     * Sets the id and at once builds the defaults and publishes a request. Lists that are already
     * filled are not rebuilt, so a later id change applies its defaults only to lists that are
     * empty at that point.
     */
    public void setFundCategoryID(String fundCategoryID) {
        this.fundCategoryID = fundCategoryID;
        createDefaultFilterDataBasedOnCategory();
    }

    public void setFundHouseList(SearchFundHouseModel value) {
        fundHouseModelLiveData.setValue(value);
    }

    /**
     * Replaces the list outright; getFundInfovestaRatings and setAppliedFilterInfo read it on the
     * next request.
     */
    public void setInfovestaRatings(@NonNull @Size(min = 5) List<InfovestaFilterRating> infovestaFilterRatings) {
        this.infovestaFilterRatings = infovestaFilterRatings;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    /**
     * Replaces the list outright; getFundRiskRatings and setAppliedFilterInfo read it on the next
     * request.
     */
    public void setRiskRatings(@NonNull @Size(min = 5) List<RiskRating> riskRatings) {
        this.riskRatings = riskRatings;
    }

    public void setSelectedFundHouse(FundHouses selectedFundHouse) {
        this.selectedFundHouse = selectedFundHouse;
    }

    /**
     * The value is stored first so that the request built right after it carries the new sort;
     * both steps use setValue and must run on the main thread.
     */
    public void setSortSelectedItem(String value) {
        sortSelectedItem.setValue(value);
        getFilterSortData();
    }

}
