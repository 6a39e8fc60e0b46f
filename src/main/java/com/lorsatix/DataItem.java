package com.lorsatix;

import androidx.annotation.NonNull;

/**
 * The markdown rendering configuration that span mappers and tag handlers receive: the theme and
 * the registry of content mappers by node class.
 */
public class DataItem {

    private final BulletStyler theme;
    private final Registry2 mappers;

    public DataItem(@NonNull BulletStyler theme, @NonNull Registry2 mappers) {
        this.theme = theme;
        this.mappers = mappers;
    }

    @NonNull
    public BulletStyler getTheme() {
        return theme;
    }

    @NonNull
    public Registry2 getMappers() {
        return mappers;
    }
}
