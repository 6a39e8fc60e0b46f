package com.lorsatix;

/**
 * Cluster point, additional information about number of aggregated points.
 *
 */
public final class ClusterPoint extends Vertex2D {

	private final int count; // Initial point has count == 1.

	private final float weight;

	ClusterPoint(float x, float y, float weight) {
		this(x, y, weight, 1);
	}

	private ClusterPoint(float x, float y, float weight, int count) {
		super(x, y);
		this.weight = weight;
		this.count = count;
	}

	// Assertion testing if point belongs to the bounds.
	boolean isWithinBounds(float halfSide, float lat, float lon) {
        return Math.abs(lat - getY()) <= halfSide && Math.abs(lon - getX()) <= halfSide &&
                // Weight matches within an absolute tolerance of 1 or a relative one.
                (Math.abs(halfSide - weight) <= 1 || Math.abs(halfSide - weight) <= weight);
	}

	/**
	 * Running mean weighted by count. For example, count 2 with y 10 merged with anotherLat 16
	 * gives n 3 and (2*10+16)/3 = 12. Returns a new point and leaves this one unchanged.
	 */
	ClusterPoint merge(float anotherLat, float anotherLon, float anotherWeight) {
		int n = count + 1;
        float lat = (count * getY() + anotherLat) / (float) n;
        float lon = (count * getX() + anotherLon) / (float) n;
        float recalculatedWeight = (count * weight + anotherWeight) / (float) n;
		// Vertex2D takes (x, y), so lon goes first and lat second.
		return new ClusterPoint(lon, lat, recalculatedWeight, n);
	}

    int getCount() {
		return count;
	}

    public float getWeight() {
        return weight;
    }
}
