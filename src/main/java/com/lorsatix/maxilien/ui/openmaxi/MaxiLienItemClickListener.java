package com.lorsatix.maxilien.ui.openmaxi;

/**
 * <h1>MaxiLienItemClickListener</h1>
 * This interface is used for handling item clicks of MaxiLien cards
 */
public interface MaxiLienItemClickListener {
    /**
     * Called with the offer bound to the tapped row. The adapter hands this listener to every row
     * binding.
     */
    void onItemClicked(MaxiLienListResponse.MaxilienOffer item);

}
