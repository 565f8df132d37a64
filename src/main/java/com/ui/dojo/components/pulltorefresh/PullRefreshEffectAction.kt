/*
 * Copies the latest refreshing flag and offsets into a DojoPullRefreshState when run as an effect.
 * A change in refreshing updates the state, clears the pull distance and animates the indicator.
 * The drag offset is then copied from the shared holder, and the target offset is applied when it
 * differs.
 */
package com.ui.dojo.components.pulltorefresh

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class PullRefreshEffectAction(
    private val state: DojoPullRefreshState,
    private val refreshing: Boolean,
    private val dragOffset: Ref.FloatRef,
    private val targetOffset: Ref.FloatRef,
) : () -> Unit {
    override fun invoke() {
        val coroutineScope = state.coroutineScope
        val isRefreshing = state.isRefreshing
        val indicatorOffset = state.indicatorOffset
        if (isRefreshing != refreshing) {
            state.refreshingState.value = refreshing
            state.pullDistance.floatValue = 0f
            // The target is read before the indicator offset is updated below, so it is the
            // previous offset.
            val target = if (refreshing) indicatorOffset.floatValue else 0f
            coroutineScope.launch { state.animateIndicatorTo(target) }
        }
        state.dragOffset.floatValue = dragOffset.element
        val offset = targetOffset.element
        if (indicatorOffset.floatValue != offset) {
            indicatorOffset.floatValue = offset
            // The animation is launched only while refreshing; otherwise the new offset is just
            // assigned.
            if (state.isRefreshing) {
                coroutineScope.launch { state.animateIndicatorTo(offset) }
            }
        }
    }
}
