package androidx.compose.ui.layout

/** Compose's LayoutCoordinates under the name its callers use. */
typealias r_2 = LayoutCoordinates

/** The size in its packed form: width in the upper 32 bits, height in the lower. */
fun LayoutCoordinates.m(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
