package com.lorsatix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Fitting a shape to a container: fitInside keeps it within the container, fitOutside covers it.
 */
public class AspectRatioTest {

    @Test
    public void aTallShapeFitsInsideAWideContainerAndCoversIt() {
        AspectRatio tall = new AspectRatio(1, 2);
        AspectRatio wide = new AspectRatio(4, 2);
        assertEquals(new AspectRatio(1, 2), tall.fitInside(wide));
        assertEquals(new AspectRatio(4, 8), tall.fitOutside(wide));
        assertEquals(new AspectRatio(4, 2), new AspectRatio(8, 4).fitInside(wide));
    }
}
