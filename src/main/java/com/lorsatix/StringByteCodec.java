package com.lorsatix;

import java.nio.charset.Charset;

public class StringByteCodec {

    /**
     * Encode string as bytes with the given charset
     * @param src source string
     * @param charset charset
     * @return encoded byte array, or null for a null string
     */
    private static byte[] encodeWith(String src, Charset charset) {
        if (src == null) return null;
        // getBytes(Charset) replaces unmappable characters rather than throwing.
        return src.getBytes(charset);
    }

    /**
     * Encode string as bytes
     * @param src source string
     * @return encoded bytes
     */
    public static byte[] encodeUtf8(String src) {
        return encodeWith(src, CharsetConstants.ENCODE_CHARSET);
    }


    /**
     * Decode bytes as string with the given charset
     * @param bytes bytes
     * @param charset charset
     * @return decoded string, or null for null bytes
     */
    private static String decodeWith(byte[] bytes, Charset charset) {
        // new String(bytes, charset) replaces malformed input rather than throwing.
        return bytes == null ? null : new String(bytes, charset);
    }

    /**
     * Decode bytes as string
     * @param bytes bytes
     * @return decoded string
     */
    public static String decodeUtf8(byte[] bytes) {
        // Decoding uses a separate charset constant from encoding; round trips depend on the two
        // matching.
        return decodeWith(bytes, CharsetConstants.DECODE_CHARSET);
    }


}
