package com.lorsatix;

/**
 * Told of each point a reader finds on its way to a result (the NEED_RESULT_POINT_CALLBACK hint).
 */
public interface EventListener2 {

  void onResultPoint(Vertex2D point);
}
