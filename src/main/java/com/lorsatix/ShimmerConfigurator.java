package com.lorsatix;

/**
 * A skeleton builder: builds the Visibility that shows and hides the skeleton of one view.
 */
public interface ShimmerConfigurator {

    Visibility build();
}
