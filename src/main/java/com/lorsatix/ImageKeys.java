package com.lorsatix;

/**
 * Keys under which the image tag handler leaves an image's source, size and placeholder setting
 * for the image mapper.
 */
public abstract class ImageKeys {

    public static final Prop<String> SOURCE = Prop.of("image-destination");

    public static final Prop<ImageSize> SIZE = Prop.of("image-size");

    public static final Prop<Boolean> SHOW_PLACEHOLDER = Prop.of("image-replacement-text-is-link");

    private ImageKeys() {
    }
}
