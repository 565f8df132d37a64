package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** The EXIF tags of an image read from [stream] (androidx ExifInterface). */
class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    /** The integer value of [tag], or [defaultValue] when it is absent. */
    fun getAttributeInt(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)
}
