/*
 * Holds one static setter that writes the given SidFnaPresenter straight into
 * NewSBNPreviewScreenFragment's sidFnaPresenter field, which therefore cannot be private.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import com.lorsatix.SidFnaPresenter;
import com.lorsatix.MembersInjector;

public final class NewSBNPreviewScreenFragment_MembersInjector implements MembersInjector<NewSBNPreviewScreenFragment> {
    public static void injectPresenter(NewSBNPreviewScreenFragment newSBNPreviewScreenFragment, SidFnaPresenter sidFnaPresenter) {
        newSBNPreviewScreenFragment.sidFnaPresenter = sidFnaPresenter;
    }
}
