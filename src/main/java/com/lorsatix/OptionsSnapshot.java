package com.lorsatix;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a copy of a list of options together with a limit and an ordered flag.
 */
final class OptionsSnapshot {

    private final List<Triplet> options;
    private final int limit;
    private final boolean ordered;

    OptionsSnapshot(List<Triplet> options, int limit, boolean ordered) {
        // Copied so later changes to the caller's list do not alter this snapshot.
        this.options = new ArrayList<>(options);
        this.limit = limit;
        this.ordered = ordered;
    }

    List<Triplet> getOptions() {
        // Returns the internal copy; changing it changes equals and hashCode of this snapshot.
        return options;
    }

    int getLimit() {
        return limit;
    }

    boolean matchesOptions(List<Triplet> options) {
        // Compares options only, ignoring limit and the ordered flag.
        return this.options.equals(options);
    }

    /**
     * Checks whether another object is the same as this object.
     *
     * <p>If the other object is an {@link OptionsSnapshot} containing the same options and the same
     * ordered flag as this {@link OptionsSnapshot} then those objects are regarded as equal.
     *
     * @param otherObject the other object to check. It can be anything and can actually be null.
     * @return true if these objects are regarded as equal and otherwise false.
     */
    @Override
    public boolean equals(Object otherObject) {
        if (!(otherObject instanceof OptionsSnapshot)) {
            return false;
        }
        OptionsSnapshot otherState = (OptionsSnapshot) otherObject;
        // limit is left out, matching hashCode.
        return this.options.equals(otherState.getOptions()) && ordered == otherState.ordered;
    }

    @Override
    public int hashCode() {
        int optionsHash = options.hashCode();
        // Boolean.hashCode is 1231 for true and 1237 for false.
        return optionsHash ^ ((Boolean) ordered).hashCode();
    }

    /**
     * Returns the options enclosed in braces.
     *
     * @return The options of this {@link OptionsSnapshot} enclosed in braces.
     */
    @Override
    public String toString() {
        return "{ " + options + " }";
    }
}
