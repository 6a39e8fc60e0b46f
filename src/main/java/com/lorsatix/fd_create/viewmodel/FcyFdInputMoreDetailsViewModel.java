/*
 * Holds a single sorting position chosen on the more-details input screen, so it can be read back
 * later through the getter.
 */
package com.lorsatix.fd_create.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorsatix.fd_create.fd_base.FycFdBaseViewModel;

public class FcyFdInputMoreDetailsViewModel extends FycFdBaseViewModel {

    /**
     * Starts at -1 until a position is stored, so check for it before using it as an index.
     */
    private int selectedSortingPosition = -1;

    public FcyFdInputMoreDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public int getSelectedSortingPosition() {
        return selectedSortingPosition;
    }

    public void setSelectedSortingPosition(int selectedSortingPosition) {
        this.selectedSortingPosition = selectedSortingPosition;
    }
}
