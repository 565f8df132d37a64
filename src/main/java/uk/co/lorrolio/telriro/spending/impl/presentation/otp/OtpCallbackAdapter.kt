/*
 * Adapts one stored target to a single-argument function, with index choosing how the argument is
 * cast and where it goes: indexes 0 and 1 pass a NavigationEvent, 2 and 3 a String, and any other
 * index writes a root position into target's b field.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import Z.g
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import app.navigation4.NavigationEvent

/** Single-argument callbacks of the OTP screens, selected by [index]. */
class OtpCallbackAdapter(
    val target: Any,
    val index: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (index) {
        // Indexes 0 and 1 run the same call; an argument of the wrong type fails the cast with
        // ClassCastException.
        0 -> (target as (NavigationEvent) -> Unit)(value as NavigationEvent)
        1 -> (target as (NavigationEvent) -> Unit)(value as NavigationEvent)
        2 -> {
            (target as (String) -> Unit)(value as String)
            Unit
        }
        3 -> {
            val otpText = value as String
            (target as (String) -> Unit)(otpText)
            Unit
        }
        else -> {
            // Stores the bounds of the positioned layout
            val coordinates = value as LayoutCoordinates
            (target as g).b = coordinates.positionInRoot()
            // Returning Unit keeps every branch a valid Any? result.
            Unit
        }
    }
}
