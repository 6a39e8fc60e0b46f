/*
 * Builds the payload for the administerTransaction service. It holds a transaction sequence
 * number, an optional photo, notes and category name, and three booleans that mark which of those
 * parts the call updates. Every field carries Gson's @Expose marker, and each is filled by a plain
 * setter with no checks.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;

public class AdministerTransactionRequest extends MBBaseRequest {
    @Expose
    private String TranSeqNum;

    @Expose
    private String Photo;

    @Expose
    private String Notes;

    @Expose
    private boolean isCategoryUpdate;

    @Expose
    private boolean isNotesUpdate;

    @Expose
    private boolean isPhotoUpdate;


    @Expose
    private String CategoryName;




    /**
     * Returns a constant rather than storing anything; the base request takes it as this request's
     * service ID.
     */
    @Override
    public String setServiceID() {return "administerTransaction";}

    public void setCategoryName(String categoryName) {
        this.CategoryName = categoryName;
    }

    public void setIsCategoryUpdate(boolean isCategoryUpdate) {
        this.isCategoryUpdate = isCategoryUpdate;
    }

    public void setIsNotesUpdate(boolean isNotesUpdate) {
        this.isNotesUpdate = isNotesUpdate;
    }

    public void setIsPhotoUpdate(boolean isPhotoUpdate) {
        this.isPhotoUpdate = isPhotoUpdate;
    }

    public void setNotes(String notes) {
        this.Notes = notes;
    }

    public void setPhoto(String photo) {
        this.Photo = photo;
    }

    public void setTranSeqNum(String tranSeqNum) {
        this.TranSeqNum = tranSeqNum;
    }
}
