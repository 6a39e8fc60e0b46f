package com.lorsatix;

import com.google.zxing.DecodeHintType;
import com.journeyapps.barcodescanner.Decoder;

import java.util.Map;

public interface ResultDecoder {

  /**
   * Single method that turns the hints map into a Decoder.
   */
  Decoder decode(Map<DecodeHintType,?> hints);

}
