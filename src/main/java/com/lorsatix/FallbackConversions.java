package com.lorsatix;

/**
 * The message part for an attachment whose content type no renderer handles.
 */
final class FallbackConversions {

    private FallbackConversions() {
    }

    /**
     * A text part without text: it is stored like any text part and shows nothing, whatever the
     * content type.
     */
    static ConversionResult forContentType(String contentType) {
        return new MessagePart();
    }
}
