/*
 * Contract that turns an ImageRequest and a CellContent result into a Sequence.
 */
package com.lorsatix;

public interface ResultConverter {

    Sequence convert(ImageRequest request, CellContent result);
}
