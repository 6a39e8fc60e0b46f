/*
 * Mutable pair of doubles recycled through a shared Pool. obtain takes an instance from the pool
 * and overwrites x and y, and recycle gives it back. A point should not be used after recycle,
 * since obtain may hand it out again.
 */
package com.lorsatix;

public class PointD extends Pool.Poolable {
  public double x;
  public double y;
  private static Pool<PointD> POOL = Pool.create(64, new PointD(0.0D, 0.0D));

  static {
    POOL.setReplenishPercentage(0.5F);
  }

  private PointD(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public static PointD obtain(double x, double y) {
    PointD point = POOL.get();
    point.x = x;
    point.y = y;
    return point;
  }

  public static void recycle(PointD point) {
    POOL.recycle(point);
  }

  @Override
  protected Pool.Poolable instantiate() {
    return new PointD(0.0D, 0.0D);
  }

  @Override
  public String toString() {
    return "MPPointD, x: " + this.x + ", y: " + this.y;
  }
}
