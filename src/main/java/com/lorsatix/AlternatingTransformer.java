package com.lorsatix;

public class AlternatingTransformer extends s52 {
    /**
     * Starts true, so the first call takes the e() branch and the second the source as given.
     */
    private boolean alternate = true;

    public AlternatingTransformer(i86 bitmapReader) {
        super(bitmapReader);
    }

    // Alternates between the inverted and the original source on each call.
    @Override
    protected ft e(hk4 luminanceSource) {
        if (this.alternate) {
            this.alternate = false;
            return new ft(new qt3(luminanceSource.e()));
        }
        this.alternate = true;
        return new ft(new qt3(luminanceSource));
    }
}
