/*
 * Passes drag-driven nested scrolls to the adjustOffset callback and flings to the onFling
 * callback. Each callback returns the amount it used, which is reported back as consumed on the y
 * axis only. When enabled is false, scrolls consume nothing.
 */
package com.ui.dojo.components.pulltorefresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class PullRefreshNestedScrollConnection(
    private val adjustOffset: (Float) -> Float,
    private val onFling: suspend (Float) -> Float,
    private val enabled: Boolean
) : NestedScrollConnection {

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (!enabled) Offset.Zero else {
            when {
                // Any source other than Drag consumes nothing, so for example a nested fling's
                // scroll deltas pass through.
                source != NestedScrollSource.Drag -> Offset.Zero
                // Positive y left after the child has scrolled is offered here, for example 30f
                // yields adjustOffset(30f).
                available.y > 0f -> Offset(
                    0f,
                    adjustOffset.invoke(available.y)
                )

                else -> Offset.Zero
            }
        }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (!enabled) Offset.Zero else {
            when {
                source != NestedScrollSource.Drag -> Offset.Zero
                // Negative y is offered before the child scrolls, so adjustOffset gets first claim
                // on it.
                available.y < 0f -> Offset(
                    0f,
                    adjustOffset.invoke(available.y)
                )

                else -> Offset.Zero
            }
        }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val consumedY = onFling.invoke(available.y)
        return Velocity(0f, consumedY)
    }
}
