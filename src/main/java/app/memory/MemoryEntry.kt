package app.memory

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/** One weakly held bitmap of the memory cache, with its extras and its size in bytes. */
class MemoryEntry(
    val identityHashCode: Int,
    val bitmapRef: WeakReference<Bitmap>,
    val extras: Map<*, *>?,
    val size: Int,
)
