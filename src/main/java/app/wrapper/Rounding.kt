package app.wrapper

import kotlin.math.roundToInt

/** [value] rounded to the nearest Int (kotlin.math.roundToInt: clamped to the Int range, NaN rejected). */
internal fun roundDoubleToInt(value: Double): Int = value.roundToInt()
