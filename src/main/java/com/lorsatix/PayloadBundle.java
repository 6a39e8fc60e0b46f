/*
 * Pairs a ZXing BitMatrix with a list of Vertex2D arrays. Both references are stored as passed and
 * handed back by the getters, so later changes to the list show through.
 */
package com.lorsatix;

import java.util.List;
import com.google.zxing.common.BitMatrix;

public final class PayloadBundle {

    private final BitMatrix payment;

    private final List<Vertex2D[]> fieldGroups;

    public PayloadBundle(final BitMatrix payment, final List<Vertex2D[]> fieldGroups) {
        this.payment = payment;
        this.fieldGroups = fieldGroups;
    }

    public BitMatrix getPayment() {
        return payment;
    }

    public List<Vertex2D[]> getFieldGroups() {
        return fieldGroups;
    }

}
