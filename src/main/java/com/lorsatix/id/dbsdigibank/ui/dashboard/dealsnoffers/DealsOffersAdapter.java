/*
 * Feeds a RecyclerView with offer rows. setData replaces the list and redraws every row.
 * onCreateViewHolder inflates one row layout per holder. onBindViewHolder fills the title, the
 * HTML-rendered description and the image from the first presentation stage of the offer. Clicking
 * a row passes the offer at that row's current position to the OfferClickListener given at
 * construction. Binding and the click lambda share the same items list, so after setData a click
 * delivers an offer from the new list.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.GlideRequestsProvider;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

public class DealsOffersAdapter extends RecyclerView.Adapter<DealsOffersAdapter.OfferViewHolder> {
    /**
     * The list starts empty, but setData can replace it with null, which getItemCount handles.
     */
    private List<OfferResponse> items = new ArrayList<>();
    private final Context context;
    private final OfferClickListener listener;

    public interface OfferClickListener {
        void onOfferClicked(OfferResponse offerResponse);
    }

    public DealsOffersAdapter(@NonNull Context context, @NonNull OfferClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With a null list this returns 0, so the RecyclerView never asks for onBindViewHolder
        // with an index into it.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {

        OfferResponse offerResponse = items.get(position);
        final OfferResponse.PresentationDetails presentationDetails = offerResponse.getPresentationDetails();
        // Offers with no presentation details, or with an empty stage list, get no text, tag or
        // image set here.
        if (presentationDetails != null && presentationDetails.getPresentationDetailStages() != null && presentationDetails.getPresentationDetailStages().size() > 0) {
            // Only the first stage is shown; any later stages are ignored.
            final OfferResponse.PresentationDetailStage presentationDetailStage = presentationDetails.getPresentationDetailStages().get(0);

            holder.mTvOffer.setText(presentationDetailStage.getOfferShortTitle());
            // Html.fromHtml turns markup in the description into styled text, so tags are rendered
            // rather than shown literally.
            holder.tv_offer_subtitle.setText(Html.fromHtml(presentationDetailStage.getOfferDescription()));
            // The title view carries the whole offer as its tag, alongside the click lambda, which
            // reads from items.
            holder.mTvOffer.setTag(offerResponse);

            RequestOptions options = new RequestOptions();
            // The same drawable is used while the image is loading and when the load fails.
            options.placeholder(2131231388);
            options.error(2131231388);

            GlideRequestsProvider.getGlideRequests(context).
                    setDefaultRequestOptions(options).
                    load(offerResponse.getOfferImage())
                    .into(holder.mIvOffer);
        }
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout parameters are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(2131559266, parent, false);
        OfferViewHolder offerViewHolder = new OfferViewHolder(v);
        return offerViewHolder;
    }


    public void setData(List<OfferResponse> data) {
        // The list passed in is stored, not copied, so later changes to it by the caller show up
        // in the adapter. notifyDataSetChanged then rebinds every visible row.
        this.items = data;
        notifyDataSetChanged();
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131367053)
        DBSTextView mTvOffer;

        @BindView(2131367055)
        DBSTextView tv_offer_subtitle;

        @BindView(2131364401)
        ImageView mIvOffer;

        public OfferViewHolder(View tileView) {
            super(tileView);
            // ButterKnife fills the three @BindView fields from tileView before the click listener
            // is installed.
            ButterKnife.bind(this, tileView);
            // The position and the list are both read when the click happens, so the click returns
            // whatever offer sits at the row's current layout position in the latest list.
            tileView.setOnClickListener(v -> listener.onOfferClicked(items.get(getLayoutPosition())));
        }
    }
}
