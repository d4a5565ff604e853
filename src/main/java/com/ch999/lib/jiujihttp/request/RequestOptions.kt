/*
 * Describes one request fully for an executor: what to send, how long to wait at each stage, and
 * how to turn the reply into a typed result or a saved file. Implementations supply every value,
 * and the interface itself chooses nothing.
 */
package com.ch999.lib.jiujihttp.request

import android.content.Context
import android.net.Uri
import converter.ResponseBodyConverter
import provider.TypeProvider
import java.io.File
import java.lang.reflect.Type

/**
 * What an executor reads to send a request and parse its response.
 */
interface RequestOptions {
    val httpMethod: String
    val requestUrl: String
    /**
     * The query of a GET (or of a request with a JSON body); form fields or multipart parts otherwise.
     */
    val params: Map<String, Any?>
    val headers: Map<String, String>
    /**
     * Sent as JSON when not null (a String as it is).
     */
    val jsonBody: Any?
    /**
     * Uploaded as multipart parts named "file".
     */
    val files: List<File>
    /**
     * Where the body is written through the ContentResolver instead of being parsed.
     */
    val saveTarget: Pair<Context, Uri>?
    /**
     * Milliseconds; 0 keeps the client's own.
     */
    val callTimeoutMillis: Long
    val readTimeoutMillis: Long
    val writeTimeoutMillis: Long
    val connectTimeoutMillis: Long
    /**
     * A reflective Type, so a generic target such as a list keeps its element type.
     */
    val dataType: Type
    val provider: TypeProvider
    val converter: ResponseBodyConverter
}
