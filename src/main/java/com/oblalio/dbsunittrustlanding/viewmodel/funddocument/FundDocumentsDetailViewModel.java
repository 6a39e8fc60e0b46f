/*
 * Builds the lists a fund document screen shows: links to a fund's documents taken from a
 * FundDocumentModel, and two numbered notes. The link list reads strings through the Application's
 * resources, while the note list uses whatever Resources the caller passes in.
 */
package com.oblalio.dbsunittrustlanding.viewmodel.funddocument;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.funddetail.model.NoteItem;
import com.oblalio.dbsunittrustlanding.ui.funddocument.model.DocumentLink;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDocumentModel;

import java.util.ArrayList;
import java.util.List;

public class FundDocumentsDetailViewModel extends AndroidViewModel {

    public FundDocumentsDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns one to three links in a fixed order. The prospectus comes first, then the factsheet,
     * each added only when its URL is neither null nor empty. One fixed link is always added last.
     * A null model yields just that fixed link.
     */
    public List<DocumentLink> getDocumentLinkList(FundDocumentModel model) {
        Resources resources = getApplication().getResources();
        List<DocumentLink> list = new ArrayList<>();
        if (model != null) {
            if (!TextUtils.isEmpty(model.getProspectusURL())){
                list.add(new DocumentLink(resources.getString(R.string.utlanding_document_1), model.getProspectusURL()));
            }
            if (!TextUtils.isEmpty(model.getFactsheetURL())){
                list.add(new DocumentLink(resources.getString(R.string.utlanding_document_2), model.getFactsheetURL()));
            }
        }
        list.add(new DocumentLink(resources.getString(R.string.utlanding_document_3),"https://links.example/id-rdrtnc"));
        return list;
    }
    public List<NoteItem> getNoteList(Resources resources) {

        List<NoteItem> noteItemList = new ArrayList<>();
        // Both notes are parent entries, labelled by the first and second numbering strings.
        noteItemList.add(new NoteItem(resources.getString(R.string.utlanding_arabic_one), resources.getString(R.string.utlanding_fund_detail_doc_note_1), NoteItem.NoteType.PARENT));
        noteItemList.add(new NoteItem(resources.getString(R.string.utlanding_arabic_two), resources.getString(R.string.utlanding_fund_detail_doc_note_2), NoteItem.NoteType.PARENT));

        return noteItemList;
    }
}
