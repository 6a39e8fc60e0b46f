package com.lorsatix;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public interface ResultDecoder {

  /**
   * Single method that turns the hints map into a RequestRunner.
   */
  RequestRunner decode(Map<DecodeHintType,?> hints);

}
