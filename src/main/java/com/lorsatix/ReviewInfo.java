/*
 * Immutable value that pairs a required PendingIntent with a no-op flag. The constructor throws
 * NullPointerException for a null intent, so equals, hashCode and toString can dereference it
 * directly. equals accepts any ApprovalRequest whose intent and flag are equal.
 */
package com.lorsatix;

import android.app.PendingIntent;

/**
 * Holds the {@link PendingIntent} and the no-op flag of a review flow.
 */
final class ReviewInfo extends ApprovalRequest {
    private final PendingIntent pendingIntent;
    private final boolean isNoOp;

    ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        } else {
            this.pendingIntent = pendingIntent;
            this.isNoOp = isNoOp;
        }
    }

    @Override
    final PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    @Override
    final boolean isNoOp() {
        return isNoOp;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ApprovalRequest)) {
            return false;
        } else {
            ApprovalRequest that = (ApprovalRequest) other;
            return this.pendingIntent.equals(that.getPendingIntent()) && this.isNoOp == that.isNoOp();
        }
    }

    /**
     * The hash code is calculated from the pending intent and isNoOp.
     */
    @Override
    public final int hashCode() {
        // The flag term is 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses. It is XORed onto (intentHash ^ 1000003) * 1000003.
        return (this.pendingIntent.hashCode() ^ 1000003) * 1000003 ^ (true != this.isNoOp ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String intentString = this.pendingIntent.toString();
        boolean noOp = this.isNoOp;
        // Presizes the builder from the intent text length plus a fixed margin; StringBuilder
        // still grows if that is too small.
        StringBuilder builder = new StringBuilder(String.valueOf(intentString).length() + 49);
        builder.append("ReviewInfo{pendingIntent=");
        builder.append(intentString);
        builder.append(", isNoOp=");
        builder.append(noOp);
        builder.append("}");
        return builder.toString();
    }
}
