/*
 * Reads an OkHttp response body into memory once at construction, then serves those bytes, their
 * text and the success flag from that copy.
 */
package com.lorsatix.dbsa.http

import okhttp3.Response
import java.nio.charset.Charset

class DbsaHttpResponse(response: Response?) {

    private var _byteArray : ByteArray? = null
    var  isEmpty: Boolean = true
    var isSuccessful : Boolean = false
    init {
        isEmpty = true
        _byteArray = response?.body?.bytes()
        // True only when there is no response or no body; a zero-length body still counts as
        // non-empty.
        isEmpty = _byteArray == null
        isSuccessful = if(response!=null) {
            response.isSuccessful
        }
        else
        {
            false
        }
    }

    fun getByteArray(): ByteArray {
        return _byteArray ?: ByteArray(0)
    }

    val string: String
        get() {
            var str = ""
            if(_byteArray != null){
                str = _byteArray!!.toString( Charset.defaultCharset())
            }
            return str
        }

}
