package app.gms

import android.graphics.Point
import android.graphics.Rect

/**
 * A remote Play services call ([accept] sends it with the client and completes the task source)
 * merged with a detected barcode's data.
 */
interface RemoteCall {
    fun accept(client: Any?, completionSource: Any?)

    fun getBoundingBox(): Rect?

    fun getRawValue(): String?

    fun getValueType(): Int

    fun getCornerPoints(): Array<Point>?
}
