/*
 * Shows one transaction's details and lets the user open a category picker for it. setUpFragmentUI
 * finds the category card, subscribes to the provider's transaction live data, renders whatever
 * data the provider already holds, and then makes the card open CasaCategoryFragment.
 * updateTransactionDetails fills the icon, the category label, the description, the amount
 * coloured by the credit/debit indicator, the currency, the date-time and the reference. Category
 * labels come from getCategoryLocalValue, which matches the stored category name against the
 * provider's category list.
 */
package com.lorsatix.casa_transactiondetail.ui.fragment;

import com.lorsatix.StringUtils2;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils;
import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.base.BaseFragment;
import com.lorsatix.casa_transactiondetail.base.MFEFragmentHelper;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxInformationFragmentBindingImpl;
import com.lorsatix.casa_transactiondetail.model.TransactionCategoriesResponse;
import com.lorsatix.casa_transactiondetail.model.TransactionDetailData;
import com.lorsatix.casa_transactiondetail.utils.Utility;

public class TransactionInformationFragment extends BaseFragment<CasaTxInformationFragmentBindingImpl> {

    /**
     * Assigned in setUpFragmentUI and read by updateTransactionDetails, so it is null until setup
     * runs.
     */
    CardView categoryCardView;
    private String selectedCategory;
    /**
     * Returns {parentLabel, childLabel}, with an empty string for any part not found. For example,
     * a name matching a child value under parent label "Bills" with child label "Water" gives
     * {"Bills", "Water"}.
     */
    private String[] getCategoryLocalValue(String categoryName) {
        String[] catName = new String[]{"", ""};
        outer:
        for (TransactionCategoriesResponse.Category category : getProvider().getCategoriesList().getCategoriesList()) {
            // A category with an empty parent value puts the raw name in slot 0 and keeps
            // searching, so a later match replaces it. If no category matches, slot 0 may still
            // hold that raw name.
            if (!StringUtils2.isNotEmpty(category.getParentLocaleValue())){
                catName[0] = categoryName;
            } else if (category.getParentLocaleValue().equalsIgnoreCase(categoryName)) {
                // A parent match leaves slot 1 empty, and the break ends the search at the first
                // match in list order.
                catName[0] = category.getParentLocaleLabel();
                break;
            } else if(category.getChildCatList() != null && category.getChildCatList().size() > 0){

                for (TransactionCategoriesResponse.ChildCategory childCategory : category.getChildCatList()) {
                    if (childCategory.getChildLocaleValue().equalsIgnoreCase(categoryName)) {
                        catName[0] = category.getParentLocaleLabel();
                        catName[1] = childCategory.getChildLocaleLabel();
                        // The labelled break leaves both loops, so the outer loop does not
                        // overwrite the labels it just found.
                        break outer;
                    }
                }
            }
        }

        return catName;
    }

    private void initView(View mView){
        b.B(categoryCardView, this::launchCategoryFragment);
    }

    private void initialiseObservers() {
        getProvider().getTransactionDetailsDataLiveData().observe(getViewLifecycleOwner(), transactionDetailData -> {
            updateTransactionDetails(transactionDetailData);
        });
   }

    private void launchCategoryFragment(View view) {
        Fragment fragment = new CasaCategoryFragment();
        // Passes on this fragment's own target and request code, so the category screen reports
        // back to the same fragment that receives this screen's results.
        fragment.setTargetFragment(getTargetFragment(), getTargetRequestCode());
        MFEFragmentHelper.replaceFragment(getContainerId(), fragment, getMFEFragmentManager());
    }

    private void updateTransactionDetails(TransactionDetailData transactionDetailData) {

        // A null value, which can come from the provider or the observer, leaves every view
        // unchanged.
        if(transactionDetailData != null) {
            if (StringUtils2.isNotEmpty(transactionDetailData.getCategoryName())) {
                String[] categories = getCategoryLocalValue(transactionDetailData.getCategoryName());
                String label;
                // Joins the labels as "parent-child", or uses the parent alone. For the example
                // above, the label is "Bills-Water".
                if (StringUtils2.isEmpty(categories[1])) {
                    label = categories[0];
                } else {
                    label = String.format("%s-%s", categories[0], categories[1]);
                }
                selectedCategory = label;
                // When no category matched, the label is empty, so the raw category name is shown
                // instead.
                if (StringUtils2.isEmpty(selectedCategory)) {
                    selectedCategory = transactionDetailData.getCategoryName();
                }
                viewBinding.casaTxSelectedCategory.setText(String.format("%s %s", Utility.getUniCodes(getContext(), categories[0]), selectedCategory));
                viewBinding.casaTxIcon.setText(Utility.getUniCodes(getContext(), categories[0]));
            } else if (transactionDetailData.getCrDrInd() != null && transactionDetailData.getCrDrInd().equalsIgnoreCase("DR")) {
                viewBinding.casaTxIcon.setText(getString(R.string.casa_tx_default));
            } else {
                viewBinding.casaTxIcon.setText(getString(R.string.casa_tx_incoming_fund_icon));
            }
            if (StringUtils2.isNotEmpty(transactionDetailData.getTranCodeDesc())) {
                viewBinding.casaTxLabel.setText(transactionDetailData.getTranCodeDesc());
            }
            if (StringUtils2.isNotEmpty(transactionDetailData.getAmt())) {
                //COLOR AMOUNT
                if ("CR".equalsIgnoreCase(transactionDetailData.getCrDrInd())) {
                    viewBinding.casaTxAmount.setTextColor(getResources().getColor(R.color.casa_tx_amout_color));
                } else {
                    viewBinding.casaTxAmount.setTextColor(getResources().getColor(R.color.casa_tx_category_text_color));
                }
                viewBinding.casaTxAmount.setText(transactionDetailData.getAmt());
                // Rupiah amounts show the casa_tx_lcy string. Any other currency code is shown as
                // received.
                if (transactionDetailData.getCur() != null && "IDR".equalsIgnoreCase(transactionDetailData.getCur()))
                    viewBinding.casaTxCurrency.setText(getString(R.string.casa_tx_lcy));
                else
                    viewBinding.casaTxCurrency.setText(transactionDetailData.getCur());


            }
            if (StringUtils2.isNotEmpty(transactionDetailData.getTranDate())) {
                // Keeps only the first five characters of the posting time, e.g. "14:35:20"
                // becomes "14:35". Shorter values are kept whole.
                String txnTime = StringUtils2.isNotEmpty(transactionDetailData.getPostingTime()) ? (transactionDetailData.getPostingTime().length()>=5? transactionDetailData.getPostingTime().substring(0,5):transactionDetailData.getPostingTime()) : "";
                // A date containing '-' is read as yyyy-MM-dd, and any other date as MM/dd/yyyy.
                // Both are turned into dd/MM/yyyy before being localised.
                String date = transactionDetailData.getTranDate().contains("-") ? Utility.convertDateFromFormat(transactionDetailData.getTranDate(), "yyyy-MM-dd", "dd/MM/yyyy") : Utility.convertDateFromFormat(transactionDetailData.getTranDate(), "MM/dd/yyyy", "dd/MM/yyyy");
                String fDate = Utility.convertDateToIndoLocal(date);
                viewBinding.casaTxDatetime.setText(StringUtils2.isNotEmpty(txnTime)? String.format("%s %s", fDate, txnTime): fDate);
            }

            if(StringUtils2.isNotEmpty(transactionDetailData.getTransactionRefID())){
                viewBinding.casaTxTxNumber.setText(transactionDetailData.getTransactionRefID());
            }
            // Shown only for primary or payee-and-billers details. This line needs
            // categoryCardView, which is why setup assigns the card before the first update.
            categoryCardView.setVisibility(getProvider().isPrimary() || getProvider().isPayeeAndBillersDetails()? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.casa_tx_information_fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull android.content.Intent intent, @Nullable Bundle savedInsTaceState, @NonNull View view) {
        categoryCardView = view.findViewById(R.id.casa_tx_category_container);
        initialiseObservers();
        // Renders the data already held right away. Later changes arrive through the observer, and
        // a repeat render just sets the same texts again.
        updateTransactionDetails(getProvider().getTransactionDetailsData());
        initView(view);
    }
}
