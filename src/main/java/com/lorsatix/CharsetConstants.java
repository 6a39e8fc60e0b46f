package com.lorsatix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charsets of the codecs: UTF-8 for encoding, decoding and as the default.
 */
final class CharsetConstants {

    static final Charset ENCODE_CHARSET = StandardCharsets.UTF_8;
    static final Charset DECODE_CHARSET = StandardCharsets.UTF_8;
    static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private CharsetConstants() {
    }
}
