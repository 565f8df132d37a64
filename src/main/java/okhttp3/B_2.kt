/*
 * Holds a random UUID as UTF-8 bytes, made anew for each instance, a changeable media type that
 * starts as MultipartBody.MIXED, and a list.
 */
package okhttp3

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import java.util.UUID

public class B_2 {
    @JvmField
    public val a: ByteString = UUID.randomUUID().toString().encodeUtf8()

    @JvmField
    public var b: MediaType = MultipartBody.MIXED
    @JvmField
    public val c: ArrayList<Any> = ArrayList()
}
