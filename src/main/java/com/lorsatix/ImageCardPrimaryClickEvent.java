package com.lorsatix;

/**
 * The image background (the card's main area) of an image card was tapped.
 */
public class ImageCardPrimaryClickEvent implements BusEvent {
}
