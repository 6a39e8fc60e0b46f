package com.lorsatix.digiprime.ui;

import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;

/**
 * Receives the section row a user tapped in a Prime list.
 */
public interface OnItemClickListener {
    void onItemClicked(CongratsPromptUIModelDgPrime.Section section);
}
