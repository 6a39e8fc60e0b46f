/*
 * Gradient description made of colors and a horizontal line from startX to endX at height y,
 * identified by an integer id.
 */
package com.lorsatix;

public final class GradientConfig {
    private final int[] colors;
    private final Vertex2D[] stops;
    private final int id;

    public GradientConfig(int id, int[] colors, int startX, int endX, int y) {
        this.id = id;
        this.colors = colors;
        // Both stops share the same y, so the gradient always runs horizontally. For example,
        // startX 0, endX 100, y 20 gives stops (0, 20) and (100, 20).
        this.stops = new Vertex2D[]{
                new Vertex2D(startX, (float) y),
                new Vertex2D(endX, (float) y)
        };
    }

    public Vertex2D[] getStops() {
        return stops;
    }

    public int[] getColors() {
        return colors;
    }

    public int getId() {
        return id;
    }

    /**
     * Equality and hash code use only the id. Two configs with the same id but different colors or
     * stops are equal, so a HashSet keeps only the first one added.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GradientConfig)) {
            return false;
        }
        GradientConfig gradientConfig = (GradientConfig) obj;
        return this.id == gradientConfig.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }

}
