/*
 * Holds the fund code and the filter-sort selection for an equity fund list as LiveData, and
 * builds its single footer note.
 */
package com.oblalio.dbsunittrustlanding.viewmodel.fundslist;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.fundslist.model.FilterSortData;
import com.oblalio.dbsunittrustlanding.ui.uihelper.NoteItem;

import java.util.ArrayList;
import java.util.List;

public class EquityFragmentViewModel extends ViewModel {

    private MutableLiveData<FilterSortData> filterSortDataLiveData = new MutableLiveData<>();
    private MutableLiveData<String> fundCode = new MutableLiveData<>();

    /**
     * One parent note with an empty label, unlike the numbered notes the other view models build.
     */
    public List<NoteItem> getFooterViewNoteItemList(Resources resources) {
        List<NoteItem> footerViewItemList = new ArrayList<>();
        footerViewItemList.add(new NoteItem("", resources.getString(R.string.utlanding_note_item_bahasa), NoteItem.NoteType.PARENT));
        return footerViewItemList;
    }

    /**
     * Exposed as read-only LiveData, so observers cannot change the selection through this getter.
     */
    public LiveData<FilterSortData> getFilterSelectedItems() {
        return filterSortDataLiveData;
    }

    public LiveData<String> getFundCode() {
        return fundCode;
    }

    public void setFundCode(String code) {
        fundCode.setValue(code);
    }

    /**
     * setFundCode must run on the main thread, but postValue can be called from any thread. The
     * value reaches observers later, and if several posts land before then, only the last is
     * delivered.
     */
    public void postFundCode(String code) {
        fundCode.postValue(code);
    }
}
