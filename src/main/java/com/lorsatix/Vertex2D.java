/*
 * Immutable 2D point with float coordinates and equality by bit pattern. It also has a helper that
 * reorders three points in place into a fixed triangle order.
 */
package com.lorsatix;

/**
 * Implements an x,y vertex
 */
public class Vertex2D {

    private final float x;
    private final float y;

    public Vertex2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Signed cross product of (b - base) and (a - base). For example, a=(1,0), base=(0,0), b=(0,1)
     * gives 0*0 - 1*1 = -1.
     */
    private static float cross(Vertex2D a, Vertex2D base, Vertex2D b) {
        return (b.x - base.x) * (a.y - base.y) - (b.y - base.y) * (a.x - base.x);
    }

    public static float distance(Vertex2D a, Vertex2D b) {
        return GeometryUtils.distanceFloat(a.x, a.y, b.x, b.y);
    }

    /**
     * Reorders 3 vertices: the one facing the longest side goes in the middle,
     * the outer two are swapped when their cross product is negative.
     */
    public static void sortTriangleVertices(Vertex2D[] vertices) {
        Vertex2D a0;
        Vertex2D a1;
        Vertex2D a2;

        // d1 is side v0-v1, d2 is side v1-v2 and d3 is side v0-v2. The vertex not touching the
        // longest side becomes a0.
        float d1 = distance(vertices[0], vertices[1]);
        float d2 = distance(vertices[1], vertices[2]);
        float d3 = distance(vertices[0], vertices[2]);

        // On ties, d2 beats both others and d3 beats d1.
        if (d2 >= d1 && d2 >= d3) {
            a0 = vertices[0];
            a1 = vertices[1];
            a2 = vertices[2];
        } else if (d3 >= d2 && d3 >= d1) {
            a0 = vertices[1];
            a1 = vertices[0];
            a2 = vertices[2];
        } else {
            a0 = vertices[2];
            a1 = vertices[0];
            a2 = vertices[1];
        }

        // Trace with (0,0), (4,0), (0,3): d2=5 is longest, so a0=(0,0), a1=(4,0), a2=(0,3). The
        // cross product is 0*0 - 3*4 = -12, so a1 and a2 swap, and the result is (0,3), (0,0),
        // (4,0). Collinear points give 0, so nothing swaps.
        float cross = cross(a1, a0, a2);

        if (cross < 0) {
            Vertex2D tmp = a1;

            a1 = a2;
            a2 = tmp;
        }

        // Overwrites the caller's array; it must hold at least three elements.
        vertices[0] = a1;
        vertices[1] = a0;
        vertices[2] = a2;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    /**
     * Comparing bit patterns makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which stays
     * consistent with hashCode.
     */
    public final boolean equals(Object object) {
        if (object instanceof Vertex2D) {
            Vertex2D that = (Vertex2D) object;

            return Float.floatToIntBits(this.x) == Float.floatToIntBits(that.x)
                    && Float.floatToIntBits(this.y) == Float.floatToIntBits(that.y);
        }

        return false;
    }

    public final int hashCode() {
        // Combines the two bit patterns as 31 * x bits + y bits, wrapping on int overflow.
        int hash = Float.floatToIntBits(this.x);
        hash = 31 * hash + Float.floatToIntBits(this.y);
        return hash;
    }

    public final String toString() {
        return "(" + x + "," + y + ")";
    }
}
