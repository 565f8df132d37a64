package androidx.compose.ui.graphics

/**
 * Compose's Color functions under the name their callers use, on the raw Long of a colour (the
 * form compiled code holds a Color in): b = copy(alpha), c = equality, i = toString, a = the raw
 * value of a boxed Color; fields b = Black, j = Transparent, k = Unspecified.
 */
object y_2 {

    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val j: Long = Color.Transparent.value.toLong()

    @JvmField
    val k: Long = Color.Unspecified.value.toLong()

    /** [color] with its alpha replaced by [alpha]. */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** [color] with its alpha replaced by [alpha], for callers that hold a Color. */
    fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    /** [color] (a Color's value) with its alpha replaced by [alpha]. */
    fun b(alpha: Float, color: ULong): Color = Color(color).copy(alpha = alpha)

    @JvmStatic
    fun c(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()

    /** The raw value of [boxed], a Color read from a composition local or a generic slot. */
    @JvmStatic
    fun a(boxed: Any?): Long = (boxed as Color).value.toLong()

    /** [color] boxed as a Color, for slots typed Any. */
    @JvmStatic
    fun d(color: Long): Any = Color(color.toULong())

    /** The Color of raw value [color], as Kotlin callers construct it: y_2(color). */
    operator fun invoke(color: Long): Color = Color(color.toULong())
}
