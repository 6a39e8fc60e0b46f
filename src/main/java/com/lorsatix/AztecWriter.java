/*
 * Encodes a string as an Aztec symbol and draws it into a bit matrix at least as large as the
 * requested width and height. The public encode reads the hints, falling back to ISO-8859-1, 33
 * percent error correction and layer count 0. It then calls the private encode, which checks the
 * format and builds the symbol from the content bytes. renderMatrix scales the symbol by one
 * whole-number factor and centres it.
 */
package com.lorsatix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;

/**
 * This object renders an Aztec code as a {@link BitMatrix}.
 *
 */
public final class AztecWriter implements BarcodeWriter {

  /**
   * @param contents The contents to encode in the barcode
   * @return The code's matrix, scaled and padded to the requested size.
   */
  private static BitMatrix encode(String contents,
                                  BarcodeFormat format,
                                  int width,
                                  int height,
                                  Charset charset,
                                  int eccPercent,
                                  int layers) {
    // The format check runs before any encoding work, so a wrong format fails without touching the
    // contents.
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    AztecCode aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
    return renderMatrix(aztec, width, height);
  }

  private static BitMatrix renderMatrix(AztecCode aztec, int width, int height) {
    BitMatrix code = aztec.getMatrix();
    if (code == null) {
      throw new IllegalStateException();
    }
    int inputWidth = code.getWidth();
    int inputHeight = code.getHeight();
    // A requested size smaller than the symbol, including 0, is raised to the symbol's own size,
    // so the multiple below is at least 1.
    int outputWidth = Math.max(width, inputWidth);
    int outputHeight = Math.max(height, inputHeight);

    // One factor is used for both axes so modules stay square. For example, a 19x19 symbol asked
    // for at 100x60 gives min(5, 3) = 3, a 57x57 drawing, left padding (100-57)/2 = 21 and top
    // padding (60-57)/2 = 1.
    int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        if (code.get(inputX, inputY)) {
          // Each dark module becomes a multiple-by-multiple block, and the padding and leftover
          // pixels stay unset.
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
   Map<EncodeHintType,?> hints) {

    Charset charset = StandardCharsets.ISO_8859_1;
    int eccPercent = 33;
    int layers = 0;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        // The hint value's toString is used as a charset name, so an unknown name makes
        // Charset.forName throw.
        charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        // The hint is parsed from its string form, so a non-numeric value throws
        // NumberFormatException; the same holds for the layers hint.
        eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
        layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
      }
    }

    return encode(contents, format, width, height, charset, eccPercent, layers);

  }
}
