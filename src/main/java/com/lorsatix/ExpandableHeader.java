package com.lorsatix;

import androidx.annotation.NonNull;

/**
 * The header row of an ExpandableGroup; the group hands itself over so the header can expand and
 * collapse it.
 */
public interface ExpandableHeader {
    void setExpandableGroup(@NonNull ExpandableGroup group);
}
