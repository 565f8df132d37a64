@file:JvmName("DensityCompat")

package app.unit

import androidx.compose.ui.unit.Dp

/** A dp value; Kotlin callers see [Dp] itself, boxed where passed as a lambda argument. */
typealias DensityCompat = Dp

/** Whether two raw dp values are the same dp, as [Dp] equality compares them. */
fun areEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)
