package app.sizing

/** The size an image is loaded at. */
typealias TargetSize = coil.size.Size

/** One side of a [TargetSize] given in pixels. */
typealias PixelDimension = coil.size.Dimension.Pixels
