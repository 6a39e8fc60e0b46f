package com.lorsatix;

/**
 * The image preview of an image card was tapped.
 */
public class ImageCardImageClickEvent implements BusEvent {
}
