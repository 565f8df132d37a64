package app.progress

/** A progress value with its offset, and which values it takes. */
interface ProgressTracker {
    val rawValue: Float
    val offset: Float

    fun accepts(f: Float): Boolean

    fun isSupported(f: Float): Boolean
}
