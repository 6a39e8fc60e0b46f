/*
 * Decodes a fixed-size encoded record into text: a GTIN taken from offset 8, a weight read from
 * offset 48 over 20 positions, then an optional date read from offset 68. The amount and date
 * identifiers are passed in by the constructor and wrapped in parentheses in the output, and
 * records of any size other than 84 are rejected.
 */
package com.lorsatix;

final class GeneralFieldDecoder extends AmountFieldDecoder {

    private final String dateAi;
    private final String amountAi;

    GeneralFieldDecoder(EncodedInformation information, String amountAi, String dateAi) {
        super(information);
        this.dateAi = dateAi;
        this.amountAi = amountAi;
    }

    /**
     * Appends the date field.
     *
     * @param buff   A {@link StringBuilder}.
     * @param offset Offset of the date field.
     */
    private void appendExpiryDate(final StringBuilder buff, final int offset) {
        int encodedNum = getDecoder().extractNumericValue(offset, 16);
        // 38400 marks an absent date
        if (encodedNum == 38400) {
            return;
        }
        buff.append('(').append(this.dateAi).append(')');
        // The 16-bit value packs (year × 12 + month − 1) × 32 + day. For 12345 this gives day 25,
        // then month 385 % 12 + 1 = 2, then year 32, which is appended as "320225".
        int day = encodedNum % 32;
        encodedNum /= 32;
        int month = encodedNum % 12 + 1;
        encodedNum /= 12;
        int year = encodedNum;
        // Each part is zero-padded to two digits when it is below 10.
        if (year / 10 == 0) {
            buff.append('0');
        }
        buff.append(year);
        if (month / 10 == 0) {
            buff.append('0');
        }
        buff.append(month);
        if (day / 10 == 0) {
            buff.append('0');
        }
        buff.append(day);
    }

    @Override
    public String decode() throws CachedStatelessException {
        // The fixed offsets below only fit a record of exactly this size, so any other size throws
        // the shared exception before decoding begins.
        if (getInformation().getSize() != 84) {
            throw CachedStatelessException.getInstance();
        }
        final StringBuilder buff = new StringBuilder();
        appendGtin(buff, 8);
        appendWeight(buff, 48, 20);
        appendExpiryDate(buff, 68);

        return buff.toString();
    }

    @Override
    protected void appendAmount(final StringBuilder buff, final int weightInGrams) {
        // The weight is split at 100000: for 312345 the quotient 3 is placed inside the
        // parentheses after the identifier, and amountRemainder gives the remaining 12345.
        buff.append('(').append(this.amountAi).append(weightInGrams / 100000).append(')');
    }

    @Override
    protected int amountRemainder(final int weightInGrams) {
        return weightInGrams % 100000;
    }
}
