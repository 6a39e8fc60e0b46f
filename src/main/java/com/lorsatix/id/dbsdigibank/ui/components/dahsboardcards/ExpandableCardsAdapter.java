/*
 * Feeds a list of typed items into a RecyclerView and chooses a card layout for each item from its
 * viewType(). Type 0 gets a SingleProductViewHolder and type 1 gets a MultiProductViewHolder. The
 * four click listeners given to the constructor are passed on to the matching holders when those
 * holders are created. updateItems swaps the whole list and asks for a full rebind.
 */
package com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.BaseViewHolder3;
import com.lorsatix.TypedListItem;

import java.util.List;

public class ExpandableCardsAdapter extends RecyclerView.Adapter<BaseViewHolder3> {


    private List<? extends TypedListItem> items;
    private final ExpandableCardsComponent.OnSingleProductClickListener singleProductListener;
    private final ExpandableCardsComponent.OnChildClickListener childListener;
    private final ExpandableCardsComponent.OnExpandClickListener expandListener;
    private final ExpandableCardsComponent.SnippetClickListener snippetListener;


    public ExpandableCardsAdapter(@NonNull List<? extends TypedListItem> items1,
                                  ExpandableCardsComponent.OnSingleProductClickListener singleProductListener,
                                  ExpandableCardsComponent.OnChildClickListener childListener,
                                  ExpandableCardsComponent.OnExpandClickListener expandListener,
                                  ExpandableCardsComponent.SnippetClickListener snippetListener) {

        items = items1;
        this.singleProductListener = singleProductListener;
        this.childListener = childListener;
        this.expandListener = expandListener;
        this.snippetListener = snippetListener;

    }

    /**
     * Replaces the list reference rather than copying it and calls notifyDataSetChanged, so every
     * visible row is rebound and no item animations run.
     */
    public void updateItems(List<? extends TypedListItem> accountItems){
        items = accountItems;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder switches on the value returned here, so an item's viewType() must be
        // 0 or 1.
        return items.get(position).viewType();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder3 holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder3 onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        switch (viewType) {
            case 0:
                return new SingleProductViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(2131559583, viewGroup, false), singleProductListener, snippetListener);
            case 1:
                return new MultiProductViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(2131559464, viewGroup, false), childListener, expandListener, snippetListener);


        }
        // Reached for any view type other than 0 or 1.
        return null;
    }




}
