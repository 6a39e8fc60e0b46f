/*
 * Callback through which DocumentAdapter reports the tapped document's model.
 */
package com.lorsatix.utmf.purchase.ui.document;

import com.lorsatix.utmf.purchase.model.DocumentModel;

public interface OnDocumentRowClickListener {
    void onDocumentRowClicked(DocumentModel rowData);
}
