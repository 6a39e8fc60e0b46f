/*
 * Builds the fund documents to show, each titled from a string resource. A prospectus entry and a
 * fact sheet entry are added only when their URLs are non-empty, and a terms and conditions entry
 * with a fixed link always follows.
 */
package com.lorsatix.utmf.purchase.ui.document;

import android.content.Context;

import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.UTPurchaseFundContract;
import com.lorsatix.utmf.purchase.model.DocumentModel;
import com.lorsatix.utmf.purchase.model.FundDocument;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class DocumentViewModel extends BaseViewModel {


    public DocumentViewModel(Context context, UTPurchaseFundContract contract) {
        super(context, contract);
    }

    public List<DocumentModel> getDocumentList(FundDocument data) {
        List<DocumentModel> documentList = new ArrayList<>();

        // Null data skips both optional entries; for example, a fund with only a fact sheet URL
        // yields two rows, fact sheet then terms.
        if (data != null) {
            if (StringUtils2.isNotEmpty(data.getProspectusURL())) {
                documentList.add(new DocumentModel(context.getString(R.string.ut_purchase_document_prospectus), data.getProspectusURL()));
            }

            if (StringUtils2.isNotEmpty(data.getFactsheetURL())) {
                documentList.add(new DocumentModel(context.getString(R.string.ut_purchase_document_fact_sheet), data.getFactsheetURL()));
            }
        }

        // Added unconditionally, so the list is never empty and terms always come last.
        documentList.add(new DocumentModel(context.getString(R.string.ut_purchase_document_terms_and_conditions), "https://links.example/terms"));

        return documentList;
    }
}
