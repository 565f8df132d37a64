package com.ui.dojo.components.pulltorefresh

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * The state of the design system's pull-to-refresh, with only what its callers read: whether it
 * is refreshing, how far the content was pulled, the drag threshold ([dragOffset]) and the offset
 * the indicator rests at while refreshing ([indicatorOffset]), all in pixels; [pullProgress] is
 * the indicator's animated position, moved by [animateIndicatorTo] on [coroutineScope].
 * PullRefreshEffectAction writes the flag and offsets from composition.
 */
class DojoPullRefreshState(
    val coroutineScope: CoroutineScope,
    refreshingOffset: Float,
    threshold: Float,
) {
    val refreshingState: MutableState<Boolean> = mutableStateOf(false)
    val isRefreshing: Boolean get() = refreshingState.value
    val pullDistance: MutableFloatState = mutableFloatStateOf(0f)
    val dragOffset: MutableFloatState = mutableFloatStateOf(threshold)
    val indicatorOffset: MutableFloatState = mutableFloatStateOf(refreshingOffset)

    private val position = mutableFloatStateOf(0f)
    @JvmField
    val pullProgress: State<Float> = position

    private val mutatorMutex = MutatorMutex()

    /** Animates the indicator from where it is to [offset]; a newer call cancels an older one. */
    suspend fun animateIndicatorTo(offset: Float) {
        mutatorMutex.mutate {
            animate(initialValue = position.floatValue, targetValue = offset) { value, _ ->
                position.floatValue = value
            }
        }
    }
}
