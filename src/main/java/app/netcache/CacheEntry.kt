/*
 * Holds the stored metadata of a cached HTTP response (its request and response timestamps,
 * whether it arrived over TLS, and its headers) and moves it to and from a newline-delimited text
 * record. The BufferedSource constructor reads the fields in exactly the order writeTo writes
 * them, while the Response constructor captures them from a live OkHttp response.
 */
package app.netcache

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource

internal class CacheEntry {
    /**
     * Parsed lazily without any locking, so first access is meant to happen on a single thread.
     */
    val cacheControl by lazy(LazyThreadSafetyMode.NONE) { CacheControl.parse(headers) }
    val varyHeaders by lazy(LazyThreadSafetyMode.NONE) { headers.values("Vary") }
    val sentRequestMillis: Long
    val receivedResponseMillis: Long
    val isTls: Boolean
    val headers: Headers

    constructor(source: BufferedSource) {
        sentRequestMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        receivedResponseMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
        // Any positive number reads as true; writeTo emits 1 or 0.
        isTls = source.readUtf8LineStrict(Long.MAX_VALUE).toInt() > 0

        val headersLineCount = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
        val builder = Headers.Builder()
        repeat(headersLineCount) {
            val line = source.readUtf8LineStrict(Long.MAX_VALUE)
            // Each header line is stored as "name: value".
            val index = line.indexOf(':')
            require(index != -1) { "Unexpected header: $line" }
            // Splitting at the first colon keeps colons inside values, such as the time in a Date
            // header.
            builder.addUnsafeNonAscii(line.substring(0, index).trim(), line.substring(index + 1))
        }
        headers = builder.build()
    }

    constructor(response: Response) {
        sentRequestMillis = response.sentRequestAtMillis
        receivedResponseMillis = response.receivedResponseAtMillis
        isTls = response.handshake != null
        headers = response.headers
    }

    fun writeTo(sink: BufferedSink) {
        sink.writeDecimalLong(sentRequestMillis).writeByte('\n'.code)
        sink.writeDecimalLong(receivedResponseMillis).writeByte('\n'.code)
        sink.writeDecimalLong(if (isTls) 1L else 0L).writeByte('\n'.code)
        sink.writeDecimalLong(headers.size.toLong()).writeByte('\n'.code)

        for (index in 0 until headers.size) {
            sink.writeUtf8(headers.name(index))
                .writeUtf8(": ")
                .writeUtf8(headers.value(index))
                .writeByte('\n'.code)
        }
    }
}
