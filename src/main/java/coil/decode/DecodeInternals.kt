package coil.decode

import android.graphics.Paint
import coil.request.Options
import java.io.FilterInputStream
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/*
 * Coil 2.7's decoder internals under the names app.wrapper.SwitchLambda (kind 4, the body of
 * BitmapFactoryDecoder's decode) uses; the served coil keeps them internal or private.
 */

/** A BitmapFactoryDecoder's inputs: the image [a], the request options [b], the EXIF policy [d]. */
class d_2(
    @JvmField val a: ImageSource,
    @JvmField val b: Options,
    @JvmField val d: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE,
)

/**
 * Reads [delegate], keeping the first exception a read throws in [b] (BitmapFactory swallows it)
 * and reporting end of input from then on.
 */
class b_2(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var b: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        b = e
        throw e
    }
}

/** EXIF data: whether the image is mirrored ([a]) and its rotation in degrees ([b]). */
class g(@JvmField val a: Boolean, @JvmField val b: Int) {
    companion object {
        /** No mirroring, no rotation. */
        @JvmField
        val c = g(false, 0)
    }
}

/** The stream ExifInterface reads the EXIF data from: the peeked image bytes, as they are. */
class h(delegate: InputStream) : FilterInputStream(delegate)

/** The paint the EXIF transformations draw with (bitmap filtering on). */
object i_2 {
    @JvmField
    val a = Paint(Paint.FILTER_BITMAP_FLAG)
}

/** The MIME types whose EXIF data is read under RESPECT_PERFORMANCE. */
object k_2 {
    @JvmField
    val a = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
