package com.lorsatix;

/**
 * A point or a size in pixels (a marker's offset, a label's anchor, a text's width and height).
 * obtain (also getInstance) hands out a pooled one and recycle (also recycleInstance) takes it
 * back; do not use a point after recycling it.
 */
public class MPPointF extends Pool.Poolable {

    private static final Pool<MPPointF> POOL = Pool.create(32, new MPPointF(0, 0));

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF obtain(float x, float y) {
        MPPointF point = POOL.get();
        point.x = x;
        point.y = y;
        return point;
    }

    public static MPPointF getInstance(float x, float y) {
        return obtain(x, y);
    }

    public static void recycle(MPPointF point) {
        POOL.recycle(point);
    }

    public static void recycleInstance(MPPointF point) {
        recycle(point);
    }

    @Override
    protected Pool.Poolable instantiate() {
        return new MPPointF(0, 0);
    }
}
