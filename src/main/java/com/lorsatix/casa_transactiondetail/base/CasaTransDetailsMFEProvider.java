/*
 * Contract the host implements to supply transaction data, categories, images, account details and
 * locale, and to receive actions such as saving a category, saving an image, reporting an issue or
 * launching other screens. Results that arrive later come through LiveData, while the plain
 * getters return the current value. The screens reach it through CasaTransDetailMFE.getProvider.
 */
package com.lorsatix.casa_transactiondetail.base;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import com.lorsatix.casa_transactiondetail.model.TransactionCategoriesResponse;
import com.lorsatix.casa_transactiondetail.model.TransactionDetailData;

import java.util.Locale;

public interface CasaTransDetailsMFEProvider {
    LiveData<Bitmap> getBitmapImage();
    void launchDashboard();
    TransactionCategoriesResponse getCategoriesList();
    LiveData<TransactionCategoriesResponse> getCategoriesLiveData();
    void saveClicked(String accNo, Bitmap bitmap);
    /**
     * The boxed Boolean parameters can carry null, unlike a primitive.
     */
    void saveSelectedCategory(Boolean isComments, String category, String date, String notes, String accNo, Boolean isRepeat);
    boolean isPayeeAndBillersDetails();
    LiveData<String> showSuccessToast();
    LiveData<Boolean> getSaveResponse();
    String getAccountName();
    String getCurrencyUnit();
    String getAcctTypeForAA();
    void reportIssueClicked();
    Boolean shouldShowShareIcon();
    void launchKasisto();
    TransactionDetailData getTransactionDetailsData();
    LiveData<TransactionDetailData> getTransactionDetailsDataLiveData();
    Locale getLocale();
    boolean isPrimary();
    String getBankName();
    Boolean isShareEnabledForGameAndPln();
    void onClickShareEnabledForGameAndPln();
}
