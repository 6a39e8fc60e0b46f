package com.lorsatix;

/**
 * Layouts of the title and description list.
 */
public final class Layouts {

    public static final int titleDescriptionItem = R.layout.title_description_item;

    private Layouts() {
    }
}
