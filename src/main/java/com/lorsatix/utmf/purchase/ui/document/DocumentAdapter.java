/*
 * Binds a list of DocumentModel rows to a RecyclerView, showing each document's name. A tap on a
 * row's container is forwarded to an OnDocumentRowClickListener with that row's model. The
 * constructor keeps the caller's list reference, so rows read that same list.
 */
package com.lorsatix.utmf.purchase.ui.document;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.model.DocumentModel;

import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

    private List<DocumentModel> documentList;
    private OnDocumentRowClickListener mListener;


    public DocumentAdapter(List<DocumentModel> documentList, OnDocumentRowClickListener listener) {
        this.documentList = documentList;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return this.documentList.size();
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        holder.txtDocumentName.setText(documentList.get(position).getDocumentName());

        // The handler is set again on every bind, so a recycled view reports the item at the
        // position it was last bound to. A null listener makes taps do nothing.
        b.B(holder.layoutContainer, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onDocumentRowClicked(documentList.get(position));
                }
            }
        });
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_document_row, parent, false);
        return new DocumentViewHolder(view);
    }

    public static class DocumentViewHolder extends RecyclerView.ViewHolder {
        public TextView txtDocumentName;
        public ImageView ivIcon;
        public RelativeLayout layoutContainer;

        public DocumentViewHolder(View view) {
            super(view);
            txtDocumentName = view.findViewById(R.id.txt_document_name);
            ivIcon = view.findViewById(R.id.iv_icon);
            layoutContainer = view.findViewById(R.id.layout_container);
        }
    }
}
