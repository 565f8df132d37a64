@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Indication
import androidx.compose.foundation.f_2
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

/** The checkbox's drawing cache (check path, its measure and the drawn part) under its other name. */
typealias CheckDrawingCache = PathMeasureHolder

/**
 * The library calls of the checkbox (CheckboxKt) under the names it uses: a animates a colour,
 * f starts the state transition and c one of its float animations, b (with the composer) gives
 * the default colours and b (with a radius) the unbounded ripple.
 */
object CheckboxParts {
    @Composable
    fun a(targetValue: Color, animationSpec: AnimationSpec<Color>, label: String): State<Color> =
        animateColorAsState(targetValue, animationSpec, label)

    @Composable
    fun f(state: ToggleableState, label: String): Transition<ToggleableState> = updateTransition(state, label)

    /** A float animated with [transition]: [initial] for its current state, [target] for the one it heads to. */
    @Composable
    fun c(
        transition: Transition<ToggleableState>,
        initial: Float,
        target: Float,
        spec: FiniteAnimationSpec<Float>,
        @Suppress("UNUSED_PARAMETER") converter: Any?,
    ): State<Float> =
        transition.animateFloat(transitionSpec = { spec }, label = "FloatAnimation") { state ->
            if (state == transition.targetState) target else initial
        }

    /** The float converter (the transition's animations use their own). */
    val a: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun b(composer: Composer): CheckboxColors {
        val colors: @Composable () -> CheckboxColors = { CheckboxDefaults.colors() }
        return (colors as (Composer, Int) -> CheckboxColors).invoke(composer, 0)
    }

    /** The unbounded ripple of the given radius in dp. */
    fun b(radius: Float): Indication = ripple(bounded = false, radius = radius.dp)
}

/** The segment's state before / after it. */
internal val <S> Transition<S>.a_2: Transition.Segment<S> get() = segment
internal fun <S> Transition<S>.f(): Transition.Segment<S> = segment
internal fun <S> Transition.Segment<S>.a(): S = initialState
internal fun <S> Transition.Segment<S>.c(): S = targetState

/** The state the transition heads to, as a state holder. */
internal val <S> Transition<S>.d: State<S>
    get() = object : State<S> {
        override val value: S get() = this@d.targetState
    }

internal fun Modifier.x(other: Modifier): Modifier = then(other)

/** The minimum touch-target size of a clickable checkbox. */
internal val MinimumInteractiveModifier.a: Modifier get() = Modifier.minimumInteractiveComponentSize()

/** The checkbox's canvas: [onDraw] gets the DrawScope. */
@Composable
internal fun f_2.b(modifier: Modifier, onDraw: (Any?) -> Any?) {
    Canvas(modifier) { onDraw(this) }
}

// The checkbox colours under the names CheckboxKt reads.
internal val CheckboxColors.disabledColor: Color get() = disabledCheckedBoxColor
internal val CheckboxColors.disabledCheckedBorderColor: Color get() = disabledBorderColor
internal val CheckboxColors.uncheckedCheckColor: Color get() = uncheckedCheckmarkColor
internal val CheckboxColors.checkedCheckColor: Color get() = checkedCheckmarkColor
internal val CheckboxColors.disabledIndeterminateCheckColor: Color get() = checkedCheckmarkColor
