package com.lorsatix;

import androidx.annotation.NonNull;

import io.noties.markwon.image.destination.ImageDestinationProcessor;

/**
 * The markdown rendering configuration that span mappers and tag handlers receive: the theme, the
 * registry of content mappers by node class and the processor of image sources.
 */
public class DataItem {

    private final BulletStyler theme;
    private final Registry2 mappers;
    private final ImageDestinationProcessor destinationProcessor;

    public DataItem(@NonNull BulletStyler theme, @NonNull Registry2 mappers,
                    @NonNull ImageDestinationProcessor destinationProcessor) {
        this.theme = theme;
        this.mappers = mappers;
        this.destinationProcessor = destinationProcessor;
    }

    @NonNull
    public BulletStyler getTheme() {
        return theme;
    }

    @NonNull
    public Registry2 getMappers() {
        return mappers;
    }

    @NonNull
    public ImageDestinationProcessor getDestinationProcessor() {
        return destinationProcessor;
    }
}
