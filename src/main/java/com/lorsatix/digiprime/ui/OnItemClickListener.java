package com.lorsatix.digiprime.ui;

import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;

public interface OnItemClickListener {
    void onItemClicked(CongratsPromptUIModelDgPrime.Section section);
}
