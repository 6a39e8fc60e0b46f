package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CategoryGraphDetailsFragment; Builder creates it.
 */
public interface CategoryGraphDetailsSubcomponent extends AndroidInjector<CategoryGraphDetailsFragment> {
    interface Builder extends AndroidInjector.Factory<CategoryGraphDetailsFragment> {
    }
}
