/*
 * Shows a fund's document links as a vertical list under an important-information note, built from
 * a FundDocumentModel passed in the fragment arguments and a view model scoped to the host
 * activity. onViewCreated reads the argument, gets the view model, binds the title, back button
 * and list, and only then fills the note and the adapter, since both need those references.
 * Tapping a document records an analytics link name chosen by its title and opens a web view
 * fragment with the title and URL through the MFE library instance. The back button tracks the
 * tap, pops the back stack and switches the screen name to the fund info screen.
 */
package com.oblalio.dbsunittrustlanding.ui.funddocument;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.BaseFragment;
import com.oblalio.dbsunittrustlanding.funddetail.NoteView;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.support.analytics.AnalyticSupport;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDocumentModel;
import com.oblalio.dbsunittrustlanding.viewmodel.funddocument.FundDocumentsDetailViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Objects;

public class FundDocumentsDetailFragment extends BaseFragment implements
        FundDocumentAdapter.DocumentClickListener {

    /**
     * Obtained from the activity's ViewModelProvider, so fragments of the same activity get the
     * same instance; it supplies both the document link list and the note list.
     */
    private FundDocumentsDetailViewModel fundDocumentsDetailViewModel;
    /**
     * Read from the "FUND_DOCUMENT_EXTRA_KEY" argument; it stays null when no arguments were set
     * and is passed to getDocumentLinkList as it is.
     */
    private FundDocumentModel fundDocumentModel;
    private NoteView noteView;
    private RecyclerView mFundDocumentsRecylerview;

    /**
     * Attaches the bundle as arguments; onViewCreated expects a FundDocumentModel in it under
     * "FUND_DOCUMENT_EXTRA_KEY".
     */
    public static FundDocumentsDetailFragment newInstance(Bundle bundle) {
        FundDocumentsDetailFragment frag = new FundDocumentsDetailFragment();
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Builds a new adapter from the view model's link list with this fragment as listener, so taps
     * arrive in onDocumentClick. The view model, fundDocumentModel and the recycler view must
     * already be set, which onViewCreated does before calling this.
     */
    private void setAdapter() {
        FundDocumentAdapter adapter = new FundDocumentAdapter(getActivity(),
                fundDocumentsDetailViewModel.getDocumentLinkList(fundDocumentModel), this);
        mFundDocumentsRecylerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setNotes() {
        noteView.setTitle(R.string.utlanding_funds_purchase_imp_info, -1);
        // The note rows come from the view model, resolved against this fragment's resources.
        noteView.setData(getContext(), fundDocumentsDetailViewModel.getNoteList(getResources()), null);

    }

    /**
     * Tracks the tap first and then pops this fragment. The screen name is switched to the fund
     * info screen before backPageTagging runs.
     */
    public void backButtonAction() {
        trackEvents(getString(R.string.utlanding_FundDocumentsDetailFragment) , "button click" ,
                String.format("%s%s", getString(R.string.utlanding_funds_button_click) , getString(R.string.utlanding_funds_list_button_click_back))) ;
        getFragmentManager().popBackStack();
        setScreenName(getString(R.string.utlanding_MfeFundInfoFragment));
        backPageTagging();
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_fund_documents;
    }

    /**
     * Compares the title case-insensitively with three document titles from resources to pick the
     * "app.link.name" value. A title matching none of them adds no link name, but the action is
     * still tracked. The title and URL then travel under "fileTitle" and "fileUrl" to
     * FundDetailWebVIewFragment, which the MFE library puts in place of this screen.
     */
    @Override
    public void onDocumentClick(String fileTitle, String fileUrl) {
        AnalyticSupport analyticSupport = new AnalyticSupport();
        if (fileTitle.equalsIgnoreCase(getString(R.string.utlanding_document_1)))
            analyticSupport.createAnalytic("app.link.name", getString(R.string.utlanding_link_prospects));
        else if (fileTitle.equalsIgnoreCase(getString(R.string.utlanding_document_2)))
            analyticSupport.createAnalytic("app.link.name", getString(R.string.utlanding_link_sheet));
        else if (fileTitle.equalsIgnoreCase(getString(R.string.utlanding_document_3)))
            analyticSupport.createAnalytic("app.link.name", getString(R.string.utlanding_link_termsandconditions));
        trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), "");
        Bundle bundle = new Bundle();
        bundle.putString("fileTitle", fileTitle);
        bundle.putString("fileUrl", fileUrl);
        FundDetailWebVIewFragment fundDetailWebVIewFragment = FundDetailWebVIewFragment.newInstance(bundle);
        UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(fundDetailWebVIewFragment);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackAdobeAnalytic(getScreenName());
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.fundDocumentModel = bundle.getParcelable("FUND_DOCUMENT_EXTRA_KEY");
        }

        // requireNonNull throws if the fragment is not attached to an activity at this point.
        this.fundDocumentsDetailViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(FundDocumentsDetailViewModel.class);

        noteView = view.findViewById(R.id.nv_notes);

        DBSTextView dbidTextTitleTextview = view.findViewById(R.id.dbid_text_title_textview);
        dbidTextTitleTextview.setText(getResources().getString(R.string.utlanding_fund_documents1));

        ImageButton mfeBtnBack = view.findViewById(R.id.mfe_btn_back);
        b.B(mfeBtnBack, v -> {
            backButtonAction();
        });

        mFundDocumentsRecylerview = view.findViewById(R.id.recyclerview_fund_documents);
        // The list lays out rows top to bottom in normal order.
        mFundDocumentsRecylerview.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        // Nested scrolling is turned off, so the list takes no part in a scrolling parent's nested
        // scroll.
        mFundDocumentsRecylerview.setNestedScrollingEnabled(false);

        // Runs last because the note and the adapter need noteView, the recycler view and the view
        // model bound above.
        this.setNotes();
        this.setAdapter();
    }

}
