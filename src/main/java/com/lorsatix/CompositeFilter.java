package com.lorsatix;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CompositeFilter implements Function1<ProviderWrapper, Boolean> {

    @VisibleForTesting
    public List<Function1<ProviderWrapper, Boolean>> filters = new ArrayList<>();

    /**
     * Duplicates are detected with equals, so an equal filter added twice is kept once. Insertion
     * order is the evaluation order.
     */
    public void addFilter(Function1<ProviderWrapper, Boolean> filter){
        if(!filters.contains(filter)){
            filters.add(filter);
        }
    }

    /**
     * This will iterate to the list of filters. Should one of the predicate return true, this will return as well.
     *
     * @param input is the input
     *
     * @return true if at least one predicate returns true.
     */
    @Override
    public Boolean invoke(ProviderWrapper input) {
        // Stops at the first filter that returns true. An empty list gives false, and a filter
        // returning null throws on unboxing.
        for(Function1<ProviderWrapper, Boolean> filter: filters) {
            if(filter.invoke(input)) {
                return true;
            }
        }
        return false;
    }
}
