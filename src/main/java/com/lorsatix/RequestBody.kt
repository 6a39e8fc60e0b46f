package com.lorsatix

import java.io.File
import java.io.IOException
import java.nio.charset.Charset

/**
 * Subclasses must supply a content type and write their bytes to a sink. Length and the two flags
 * have defaults.
 */
abstract class RequestBody {
    /**
     * Returns the content type of this request body, or null if there is none
     */
    abstract fun contentType(): rt4?

    /**
     * Write the byte content of this object to the given sink
     *
     * @param sink
     * The sink to store the content
     */
    @Throws(IOException::class)
    abstract fun writeTo(sink: c10)

    /**
     * Get the length of byte content, or `-1` if it is not known
     *
     * @return The length of byte content
     */
    @Throws(IOException::class)
    open fun contentLength(): Long {
        // -1 tells callers that the length is unknown before writing.
        return -1L
    }

    // Flag that defaults to false; subclasses may override it
    open fun h(): Boolean {
        return false
    }

    // Flag that defaults to false; subclasses may override it
    open fun i(): Boolean {
        return false
    }

    /**
     * Factory methods that create request bodies from byte strings, files,
     * strings and byte arrays
     */
    companion object {
        @JvmStatic
        @JvmName("create")
        fun h20.toRequestBody(contentType: rt4?): RequestBody {
            return object : RequestBody() {
                override fun contentType(): rt4? = contentType

                override fun contentLength(): Long = this@toRequestBody.v().toLong()

                override fun writeTo(sink: c10) {
                    sink.B(this@toRequestBody)
                }
            }
        }

        /**
         * Overloads with the content type first. Each one delegates to the matching extension
         * below.
         */
        @JvmStatic
        fun create(contentType: rt4?, content: h20): RequestBody {
            return content.toRequestBody(contentType)
        }

        @JvmStatic
        fun create(contentType: rt4?, file: File): RequestBody {
            return file.asRequestBody(contentType)
        }

        @JvmStatic
        fun create(contentType: rt4?, content: String): RequestBody {
            return content.toRequestBody(contentType)
        }

        /**
         * Defaults cover the whole array: offset 0, byteCount equal to its size.
         */
        @JvmStatic
        @JvmOverloads
        fun create(contentType: rt4?, content: ByteArray, offset: Int = 0, byteCount: Int = content.size): RequestBody {
            return content.toRequestBody(contentType, offset, byteCount)
        }

        @JvmStatic
        @JvmName("create")
        fun File.asRequestBody(contentType: rt4?): RequestBody {
            return object : RequestBody() {
                override fun contentType(): rt4? = contentType

                /**
                 * File length is read on each call. A missing file reports 0.
                 */
                override fun contentLength(): Long = this@asRequestBody.length()

                override fun writeTo(sink: c10) {
                    // Each write opens the file again and closes it through use, even if copying
                    // throws.
                    te5.j(this@asRequestBody).use { source -> sink.R(source) }
                }
            }
        }

        @JvmStatic
        @JvmName("create")
        fun String.toRequestBody(contentType: rt4? = null): RequestBody {
            var mediaType = contentType
            // With no content type, the string is encoded with ye0.b and no charset is added.
            var charset: Charset = ye0.b
            if (mediaType != null) {
                // A charset named in the content type is used for encoding. Without one,
                // "text/plain" becomes "text/plain; charset=utf-8".
                val resolvedCharset = rt4.d(mediaType, null, 1, null)
                if (resolvedCharset == null) {
                    // Fall back to UTF-8 and say so in the content type
                    mediaType = rt4.g.b("$mediaType; charset=utf-8")
                } else {
                    charset = resolvedCharset
                }
            }
            val bytes = toByteArray(charset)
            return bytes.toRequestBody(mediaType, 0, bytes.size)
        }

        @JvmStatic
        @JvmName("create")
        @JvmOverloads
        fun ByteArray.toRequestBody(contentType: rt4? = null, offset: Int = 0, byteCount: Int = size): RequestBody {
            ys7.i(size, offset, byteCount)

            return object : RequestBody() {
                override fun contentType(): rt4? = contentType

                // Only the range counts. A 10-byte array with offset 2 and byteCount 5 reports 5
                // and writes indices 2 to 6.
                override fun contentLength(): Long = byteCount.toLong()

                override fun writeTo(sink: c10) {
                    // The array is not copied, so changes made after creation show up in what is
                    // written.
                    sink.write(this@toRequestBody, offset, byteCount)
                }
            }
        }
    }
}
