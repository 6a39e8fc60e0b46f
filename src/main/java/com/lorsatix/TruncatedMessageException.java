package com.lorsatix;

public class TruncatedMessageException extends NullSafeAssertionError {
    private String leadingText;
    private String trailingText;

    public TruncatedMessageException(String message, String leadingText, String trailingText) {
        super(message);
        this.leadingText = leadingText;
        this.trailingText = trailingText;
    }

    @Override
    public String getMessage() {
        return new ComparisonMessageBuilder(20, leadingText, trailingText)
                .formatMessage(super.getMessage());
    }
}
