/*
 * Groups several Visibility objects so that one hide() or show() call is passed to each child in
 * the order they were added. The nested CompositeBuilder collects ShimmerConfigurators. On
 * build(), it builds each one and adds the result as a child of a new CompositeVisibility.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CompositeVisibility implements Visibility {
    private List<Visibility> children = new ArrayList<>();

    /**
     * Children keep insertion order and duplicates are allowed, so a child added twice receives
     * each hide or show twice.
     */
    public void addChild(@NonNull final Visibility visibility) {
        this.children.add(visibility);
    }

    @Override
    public void hide() {
        // With no children, hide does nothing.
        if (children != null && !children.isEmpty()) {
            for (final Visibility current : children) {
                current.hide();
            }
        }
    }

    @Override
    public void show() {
        if (children != null && !children.isEmpty()) {
            for (final Visibility current : children) {
                current.show();
            }
        }
    }

    public static final class CompositeBuilder implements ShimmerConfigurator {
        private List<ShimmerConfigurator> configurators;

        public CompositeBuilder() {
            this.configurators = new ArrayList<>();
        }

        public CompositeBuilder add(ShimmerConfigurator configurator) {
            this.configurators.add(configurator);
            return this;
        }

        /**
         * Each call creates a new composite and calls build() on every collected configurator
         * again.
         */
        @Override
        public Visibility build() {
            final CompositeVisibility instance = new CompositeVisibility();
            for (final ShimmerConfigurator configurator : this.configurators) {
                instance.addChild(configurator.build());
            }
            return instance;
        }
    }
}
