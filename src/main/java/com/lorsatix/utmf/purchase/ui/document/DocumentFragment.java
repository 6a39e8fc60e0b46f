/*
 * Lists a fund's documents and opens a tapped one in a PWEBFragment dialog. newInstance puts the
 * FundDocument into the arguments; setupFragmentUI reads it back, asks DocumentViewModel for the
 * rows and hands them to a DocumentAdapter with this fragment as the row listener. On a tap, the
 * row's name picks an analytic link name, the action is tracked, and the row's title and link are
 * passed to the dialog.
 */
package com.lorsatix.utmf.purchase.ui.document;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.DocumentModel;
import com.lorsatix.utmf.purchase.model.FundDocument;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.pweb.PWEBFragment;
import com.lorsatix.utmf.purchase.view.DividerItemDecoration;

import java.util.List;

public class DocumentFragment extends BaseFragment<DocumentViewModel> implements OnDocumentRowClickListener {

    private RecyclerView rvDocument;

    private void initDocumentAdapter(List<DocumentModel> documentList) {

        rvDocument.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvDocument.setLayoutManager(layoutManager);
        // Each call adds another divider decoration, so repeated calls on the same RecyclerView
        // stack dividers.
        rvDocument.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider, R.dimen.dimen_16, R.dimen.dimen_0));

        DocumentAdapter adapter = new DocumentAdapter(documentList, this);
        rvDocument.setAdapter(adapter);
    }

    private void initView(View v) {
        rvDocument = v.findViewById(R.id.rv_document);
    }

    /**
     * Stores the data under the "fundDocument" key that setupFragmentUI reads back; null data
     * leads to a list holding only the terms entry.
     */
    public static DocumentFragment newInstance(FundDocument data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("fundDocument", data);
        DocumentFragment mfeDocumentFragment = new DocumentFragment();
        mfeDocumentFragment.setArguments(bundle);
        return mfeDocumentFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_document;
    }

    @Override
    public void onDocumentRowClicked(DocumentModel rowData) {
        AnalyticSupport analyticSupport = new AnalyticSupport();
        // Names are matched case-insensitively against the same string resources DocumentViewModel
        // uses for titles. A name matching none adds no link name, but the action is still tracked
        // below.
        if (rowData.getDocumentName().equalsIgnoreCase(getString(R.string.ut_purchase_document_prospectus))) {
            analyticSupport.createAnalytic("app.link.name", getString(R.string.ut_purchase_link_prospects));
        } else if (rowData.getDocumentName().equalsIgnoreCase(getString(R.string.ut_purchase_document_fact_sheet))) {
            analyticSupport.createAnalytic("app.link.name", getString(R.string.ut_purchase_link_sheet));
        } else if (rowData.getDocumentName().equalsIgnoreCase(getString(R.string.ut_purchase_document_terms_and_conditions))) {
            analyticSupport.createAnalytic("app.link.name", getString(R.string.ut_purchase_link_termsandconditions));
        }
        trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(),"");

        Bundle bundle = new Bundle();
        String title = rowData.getDocumentName();
        String pwebLink = rowData.getDocumentLink();
        // Title and link go to the dialog under the "pwebtitle" and "pwebLink" keys.
        bundle.putString("pwebtitle", title);
        bundle.putString("pwebLink", pwebLink);
        PWEBFragment pweb = PWEBFragment.newInstance(bundle);
        pweb.show(getMFEFragmentManager(), "");
    }

    @Override
    protected void setupFragmentUI(View v, Bundle bundle, Intent intent) {
        trackAdobeAnalytic(getString(R.string.ut_purchase_FundDocumentsDetailFragment));
        setHeader(1, getString(R.string.ut_purchase_fund_document_title), false, "");
        initView(v);

        // Without arguments no adapter is set, so the list stays empty.
        if (getArguments() != null) {
            FundDocument fundDocument = getArguments().getParcelable("fundDocument");
            initDocumentAdapter(viewModel.getDocumentList(fundDocument));
        }
    }

    @Override
    public DocumentViewModel getViewModel() {
        // Built through BaseViewModelFactory, so the view model receives the context and the
        // getProvider() value.
        return ViewModelProviders.of(this, new BaseViewModelFactory(getContext(), getProvider()))
                .get(DocumentViewModel.class);
    }
}
