package com.lorsatix;

import com.google.zxing.LuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Reader;
import com.journeyapps.barcodescanner.Decoder;

public class AlternatingTransformer extends Decoder {
    /**
     * Starts true, so the first call takes the invert() branch and the second the source as given.
     */
    private boolean alternate = true;

    public AlternatingTransformer(Reader bitmapReader) {
        super(bitmapReader);
    }

    // Alternates between the inverted and the original source on each call.
    @Override
    protected BinaryBitmap toBitmap(LuminanceSource luminanceSource) {
        if (this.alternate) {
            this.alternate = false;
            return new BinaryBitmap(new HybridBinarizer(luminanceSource.invert()));
        }
        this.alternate = true;
        return new BinaryBitmap(new HybridBinarizer(luminanceSource));
    }
}
