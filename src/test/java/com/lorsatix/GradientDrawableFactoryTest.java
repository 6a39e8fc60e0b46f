package com.lorsatix;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A badge's rounded background is filled with the badge's colour, white as much as any other.
 */
@RunWith(RobolectricTestRunner.class)
public class GradientDrawableFactoryTest {

    @Test
    public void aWhiteBackgroundIsFilledWhite() {
        assertArrayEquals(new int[]{Color.WHITE, Color.WHITE},
                GradientDrawableFactory.createGradientDrawable(Color.WHITE, 8f).getColors());
    }
}
