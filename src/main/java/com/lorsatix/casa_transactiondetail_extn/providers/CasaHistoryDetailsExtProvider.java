/*
 * Declares what a host supplies to the transaction detail screen: display values such as locale
 * and currency unit, LiveData streams to observe, synchronous snapshot getters for categories and
 * detail data, and void callbacks for user actions such as saving, reporting an issue and choosing
 * a category.
 */
package com.lorsatix.casa_transactiondetail_extn.providers;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import com.lorsatix.casa_transactiondetail.model.TransactionCategoriesResponse;
import com.lorsatix.casa_transactiondetail.model.TransactionDetailData;

import java.util.Locale;

public interface CasaHistoryDetailsExtProvider {

    String getBankName();

    Locale getLocale();

    String getAccountName();

    String getAcctTypeForAA();

    String getCurrencyUnit();

    LiveData<TransactionCategoriesResponse> getCategoriesLiveData();

    LiveData<TransactionDetailData> getTransactionDetailsDataLiveData();

    LiveData<Boolean> getSaveResponse();

    LiveData<String> showSuccessToast();

    LiveData<Bitmap> getBitmapImage();

    TransactionCategoriesResponse getCategoriesList();

    TransactionDetailData getTransactionDetailsData();

    /**
     * These flags return boxed Boolean, so an implementation may return null, and a caller that
     * unboxes must expect a NullPointerException then.
     */
    Boolean isPayeeAndBillersDetails();

    Boolean isPrimary();

    Boolean shouldShowShareIcon();

    Boolean isShareEnabledForGameAndPln();

    void launchKasisto();

    void launchDashboard();

    void onClickShareEnabledForGameAndPln();

    void saveClicked(String categoryColor, Bitmap shareBitmap);

    void reportIssueClicked();

    void saveSelectedCategory(Boolean isDeleted, String catId, String catName, String restUrl, String catColor, Boolean isCustomCategory);
}
