/*
 * Lists fund documents by name in a RecyclerView and reports a tapped document's title and URL to
 * a DocumentClickListener. Each view holder is its own OnClickListener and is set up once at
 * creation. So onClick looks up the row's position when tapped rather than capturing a
 * DocumentLink at bind time. A document with an empty URL, or an adapter with no listener,
 * produces no callback.
 */
package com.oblalio.dbsunittrustlanding.ui.funddocument;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.funddocument.model.DocumentLink;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class FundDocumentAdapter extends RecyclerView.Adapter<FundDocumentAdapter.FundDocViewHolder> {
    private Activity context;
    /**
     * A null list shows no rows.
     */
    private List<DocumentLink> documentLinks;
    private DocumentClickListener documentClickListener;
    /**
     * The constructor is package-private, so only classes in this package can build the adapter.
     * The listener may be null.
     */
    FundDocumentAdapter(Activity context, List<DocumentLink> documentLinks, DocumentClickListener documentClickListener) {
        this.context = context;
        this.documentLinks = documentLinks;
        this.documentClickListener = documentClickListener;
    }
    @Override
    public int getItemCount() {
        return documentLinks == null ? 0 : documentLinks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FundDocViewHolder docViewHolder, int position) {
        // Only the name is bound here. The URL is read when the row is tapped.
        String documentName = documentLinks.get(position).getName();
        docViewHolder.tvDocumentName.setText(documentName);
    }

    @NonNull
    @Override
    public FundDocViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewtype) {
        View viewItem = LayoutInflater.from(context).inflate(R.layout.utlanding_layout_fd_how_to_invest_document_list_item, viewGroup, false);
        FundDocViewHolder docViewHolder = new FundDocViewHolder(viewItem);
        return docViewHolder;
    }

    public class FundDocViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        DBSTextView tvDocumentName;

        FundDocViewHolder(View itemView) {
            super(itemView);
            tvDocumentName = itemView.findViewById(R.id.tv_document_name);
            // The holder, which implements OnClickListener, is handed to b.B once per holder
            // rather than once per bind.
            b.B(tvDocumentName,this);

        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it reflects where the row is then, not where it
            // was when bound.
            DocumentLink documentName = documentLinks.get(getAdapterPosition());
            String name = documentName.getName();
            String url = documentName.getUrl();
            // A row whose URL is null or empty, as judged by TextUtils.isEmpty, does nothing when
            // tapped.
            if (!TextUtils.isEmpty(url) && documentClickListener!=null) {
                documentClickListener.onDocumentClick(name,url);
            }
        }
    }

    /**
     * Receives the document's name as the title, along with its URL, which is never empty when
     * this is called.
     */
    public interface DocumentClickListener{
        void onDocumentClick(String title,String url);
    }
}
