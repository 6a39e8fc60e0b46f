package com.lorsatix;

import java.util.Map;

public interface ResultDecoder {

  /**
   * Single method that turns the hints map into a RequestRunner.
   */
  RequestRunner decode(Map<h52,?> hints);

}
