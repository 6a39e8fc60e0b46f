package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.uploadPhoto.PhotoPreviewDialogFragment;

public interface PhotoPreviewCallback extends tc<PhotoPreviewDialogFragment> {
    interface Factory extends tc.a<PhotoPreviewDialogFragment> {
    }
}
