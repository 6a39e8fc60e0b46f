/*
 * Shows a flat list of agreement strings in a RecyclerView, drawing two of its positions as
 * section headers and the rest as point rows. The caller chooses the header positions: position 0
 * and the index passed as rspPointSize. This lets one list hold an RSP section followed by a
 * general section. getItemViewType picks the layout, onCreateViewHolder inflates it, and
 * onBindViewHolder writes the string at that position into the matching holder's text view.
 */
package com.lorsatix.utmf.purchase.ui.agreement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.utmf.purchase.R;

import java.util.List;

public class AgreementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes compared in getItemViewType and onCreateViewHolder; any value other than
     * POINTS is inflated with the header layout.
     */
    private int HEADER = 0, POINTS = 1;
    private List<String> agreementArray;
    /**
     * Index in agreementArray where the second header sits; the entries before it, from position
     * 0, form the first section.
     */
    private int rspPointSize;

    public AgreementAdapter(List<String> agreementArray, int rspPointSize) {
        this.agreementArray = agreementArray;
        this.rspPointSize = rspPointSize;
    }

    @Override public int getItemCount() {
        return agreementArray.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 RSP entries and 5 general entries the list has 8 items, and positions 0
        // and 3 are headers. When rspPointSize is 0, both tests match position 0, so the list gets
        // a single header.
        if (position == 0 || position == rspPointSize) {
            return HEADER;
        }
        return POINTS;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed by the view type when it was created, decides which text view
        // receives the string; anything that is not a point row is cast to the header holder.
        if (holder instanceof AgreementAdapter.AgreementViewHolder) {
            ((AgreementAdapter.AgreementViewHolder) holder).txtAgreement.setText(agreementArray.get(position));
        } else {
            ((AgreementAdapter.AgreementHeaderViewHolder) holder).txtHeaderAgreement.setText(agreementArray.get(position));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == POINTS) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_agreement_row, parent, false);
            return new AgreementViewHolder(view);
        } else {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_agreement_header, parent, false);
            return new AgreementHeaderViewHolder(view);
        }

    }


    public static class AgreementHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView txtHeaderAgreement;

        public AgreementHeaderViewHolder(View view) {
            super(view);
            txtHeaderAgreement = view.findViewById(R.id.tv_agreement_header);
        }
    }

    public static class AgreementViewHolder extends RecyclerView.ViewHolder {

        public TextView txtAgreement, txtPoint;

        public AgreementViewHolder(View view) {
            super(view);
            txtPoint = view.findViewById(R.id.txt_point);
            txtAgreement = view.findViewById(R.id.txt_agreement);

        }
    }
}
