/*
 * Shows a list of cards, each with a title, a description and a picture loaded by URL, and reports
 * taps as adapter positions through a PublishSubject. All rows share one picture size. The first
 * row bound while that size is still unknown waits for its image view to be laid out, then stores
 * the width and a height of width / 2.35 in the adapter. Rows bound after that use the stored size
 * at once. setData must supply the items before the RecyclerView asks for the count.
 */
package com.lorsatix;

import io.reactivex.subjects.PublishSubject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {
    private ArrayList<CardItem> items;
    /**
     * Stays 0 until a row's image view has been measured; 0 is what tells bind to wait for layout.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Emits the adapter position of each tapped row to whoever subscribes through getClickSubject.
     */
    private final PublishSubject<Integer> clickSubject = PublishSubject.create();
    private final LayoutInflater inflater;

    /**
     * Binds one CardItem into a row and forwards clicks on the whole row view to the adapter's
     * click subject.
     */
    public class CardViewHolder extends BindableViewHolder<CardItem> implements View.OnClickListener {
        private AppCompatImageView imageView;
        private DBSTextView titleView;
        private DBSTextView descriptionView;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            com.appdynamics.eumagent.runtime.b.B(itemView, this);
            this.imageView = (AppCompatImageView) itemView.findViewById(ViewIds.cardImage);
            this.titleView = (DBSTextView) itemView.findViewById(ViewIds.cardTitle);
            this.descriptionView = (DBSTextView) itemView.findViewById(ViewIds.cardDescription);
        }

        /**
         * Does nothing while the shared width is 0, so an image is loaded only once a measured
         * size exists. The layout params are cast to LinearLayout's type, so the image view's
         * parent in the row layout must be a LinearLayout.
         */
        private void loadImage(ImageView imageView, String url) {
            if (CardListAdapter.this.imageWidth != 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = CardListAdapter.this.imageWidth;
                layoutParams.height = CardListAdapter.this.imageHeight;
                imageView.setLayoutParams(layoutParams);
                // Picasso scales the picture to exactly the shared size and crops the overflow
                // around the centre, so every card keeps the same shape.
                com.squareup.picasso.Picasso.get().load(url).resize(CardListAdapter.this.imageWidth, CardListAdapter.this.imageHeight).centerCrop().into(imageView);
            }
        }

        @Override
        public void bind(final CardItem item) {
            this.titleView.setText(item.getTitle());
            this.descriptionView.setText(item.getDescription());
            // Several rows bound before the first layout each register their own listener, and
            // each one overwrites the shared size with its own view's width.
            if (CardListAdapter.this.imageWidth == 0) {
                final ViewTreeObserver observer = this.imageView.getViewTreeObserver();
                this.imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override // android.view.ViewTreeObserver.OnPreDrawListener
                    public boolean onPreDraw() {
                        // Runs just before the first draw, when the view has its laid-out width.
                        // With a width of 940 the height becomes (int) (940 / 2.35) = 400.
                        CardViewHolder.this.getCardListAdapter().imageWidth = CardViewHolder.this.imageView.getWidth();
                        CardListAdapter.this.imageHeight = (int) (CardListAdapter.this.imageWidth * 1.0f / 2.35f);
                        // The observer captured at bind time may be dead if the view was
                        // reattached; in that case the listener is removed from the view's current
                        // observer instead, so it fires only once.
                        if (observer.isAlive()) {
                            observer.removeOnPreDrawListener(this);
                        } else {
                            CardViewHolder.this.imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                        CardViewHolder cardViewHolder = CardViewHolder.this;
                        cardViewHolder.loadImage(cardViewHolder.imageView, item.getImageUrl());
                        // Returning true lets the pending draw go ahead.
                        return true;
                    }
                });
                return;
            }
            loadImage(this.imageView, item.getImageUrl());
        }

        final CardListAdapter getCardListAdapter() {
            return CardListAdapter.this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the holder's position
            // is unknown, for example during a pending update, and that value is emitted as is.
            CardListAdapter.this.clickSubject.onNext(Integer.valueOf(getAdapterPosition()));
        }
    }

    public CardListAdapter(@NonNull Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Throws NullPointerException if setData has not been called, because items starts out
        // null.
        return this.items.size();
    }

    public PublishSubject<Integer> getClickSubject() {
        return this.clickSubject;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull CardViewHolder cardViewHolder, int position) {
        cardViewHolder.bind(this.items.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new CardViewHolder(this.inflater.inflate(LayoutIds.cardListItem, viewGroup, false));
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter so that visible rows are
     * rebound.
     */
    public void setData(ArrayList<CardItem> items) {
        this.items = items;
    }
}
