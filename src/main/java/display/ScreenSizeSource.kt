package display

import coil.size.Dimension

/** A dimension in pixels (coil's Dimension.Pixels). */
typealias PixelDimension = Dimension.Pixels

/** Gives the size images are loaded at. */
interface ScreenSizeSource {
    suspend fun getScreenSize(): Size2
}
