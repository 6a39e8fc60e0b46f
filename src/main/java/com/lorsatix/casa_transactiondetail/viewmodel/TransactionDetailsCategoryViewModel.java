/*
 * Holds transaction categories for a category screen. The raw categories response comes straight
 * from the provider's LiveData. A separate plain list is filled by callers through setCategoryList
 * and is pushed to observers only when sortTransactions runs.
 */
package com.lorsatix.casa_transactiondetail.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.casa_transactiondetail.base.BaseViewModel;
import com.lorsatix.casa_transactiondetail.base.CasaTransDetailsMFEProvider;
import com.lorsatix.casa_transactiondetail.model.TransactionCategoriesResponse;

import java.util.ArrayList;
import java.util.List;

 public class TransactionDetailsCategoryViewModel extends BaseViewModel {

     /**
      * Observers of this see the list only after sortTransactions or setCategoryLiveData is
      * called; it starts with no value.
      */
     private MutableLiveData<List<TransactionCategoriesResponse.Category>> categoryLiveData = new MutableLiveData<>();
     private List<TransactionCategoriesResponse.Category> categoryList = new ArrayList<>();

     public TransactionDetailsCategoryViewModel(CasaTransDetailsMFEProvider provider) {
         super(provider);
     }

     public LiveData<TransactionCategoriesResponse> getCategoriesLiveData() {
         return provider.getCategoriesLiveData();
     }

     public List<TransactionCategoriesResponse.Category> getCategoryList() {
         return categoryList;
     }

     public MutableLiveData<List<TransactionCategoriesResponse.Category>> getCategoryLiveData() {
         return categoryLiveData;
     }

     public void setCategoryList(List<TransactionCategoriesResponse.Category> categoryList) {
         // Keeps the caller's list reference rather than a copy, so later changes the caller makes
         // to that list show up here.
         this.categoryList = categoryList;
     }

     /**
      * Uses LiveData.setValue, which must be called on the main thread and throws otherwise.
      */
     public void setCategoryLiveData(List<TransactionCategoriesResponse.Category> categoryLiveData) {
         this.categoryLiveData.setValue(categoryLiveData);
     }

     public void sortTransactions() {
         // Publishes the stored categoryList in its current order, so observers get whatever
         // setCategoryList last stored.
         setCategoryLiveData(getCategoryList());
     }
 }
