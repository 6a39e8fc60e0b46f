/*
 * Wraps a content type string, a length and a source as a ResponseBody.
 */
package com.lorsatix

import com.lorsatix.MediaType.Companion.toMediaTypeOrNull

class CachedResponseBody(private val contentTypeValue:String?, private val contentLengthValue:Long, private val sourceValue:BufferedSource): ResponseBody() {
    override val contentLength: Long
        get() = contentLengthValue
    override val contentType: MediaType?
        get() = contentTypeValue?.toMediaTypeOrNull()
    override val source: BufferedSource
        get() = sourceValue
}
