package com.lorsatix;

public class BlendUtils {

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend the colors. 0.0 will return {@code color1}, and 1.0 will return {@code color2}.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        // The 0xFF mask drops sign-extended bits from the shift, so alpha stays 0..255 even for
        // negative ints.
        float alpha1 = ((color1 >> 24) & 0xFF) / 255f;
        float r1 = ((color1 >> 16) & 0xFF) / 255f;
        float g1 = ((color1 >> 8) & 0xFF) / 255f;
        float b1 = (color1 & 0xFF) / 255f;

        float alpha2 = ((color2 >> 24) & 0xFF) / 255f;
        float r2 = ((color2 >> 16) & 0xFF) / 255f;
        float g2 = ((color2 >> 8) & 0xFF) / 255f;
        float b2 = (color2 & 0xFF) / 255f;

        // Convert from sRGB to linear (approx 2.2 gamma)
        r1 = (float) Math.pow(r1, 2.2);
        g1 = (float) Math.pow(g1, 2.2);
        b1 = (float) Math.pow(b1, 2.2);
        r2 = (float) Math.pow(r2, 2.2);
        g2 = (float) Math.pow(g2, 2.2);
        b2 = (float) Math.pow(b2, 2.2);

        // Linear interpolation
        float r = r1 + (r2 - r1) * ratio;
        float g = g1 + (g2 - g1) * ratio;
        float b = b1 + (b2 - b1) * ratio;

        // Convert back to sRGB
        r = (float) Math.pow(r, 1.0 / 2.2);
        g = (float) Math.pow(g, 1.0 / 2.2);
        b = (float) Math.pow(b, 1.0 / 2.2);

        // Alpha is interpolated directly, with no gamma conversion.
        float blendedAlpha = alpha1 + (alpha2 - alpha1) * ratio;

        // Example: opaque black and white at 0.5 give linear 0.5, so each channel becomes
        // 0.5^(1/2.2) ≈ 0.73, or 186, not 128.
        return (Math.round(blendedAlpha * 255) << 24) |
                (Math.round(r * 255) << 16) |
                (Math.round(g * 255) << 8) |
                Math.round(b * 255);
    }
}
