/*
 * Draws a Compose checkbox that animates between the three ToggleableState values. checkbox maps a
 * Boolean to On or Off and forwards it to triStateCheckbox. triStateCheckbox adds toggle handling
 * only when a click callback exists, then calls drawCheckbox. drawCheckbox derives two animated
 * fractions from the state transition: how much of the mark is drawn, and a shift used only for
 * Indeterminate. It also picks box, border and check colours from the colors parameter by the
 * enabled flag and the state. It passes all five values, with a remembered CheckDrawingCache, to
 * the drawing lambda given to f_2.b.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CheckboxKt")

package app.textfield

import app.textfield.CheckboxParts as Y_2
import androidx.compose.animation.core.SnapSpec as S
import app.textfield.CheckboxParts as g0_2
import app.textfield.CheckboxParts as l0_2
import androidx.compose.animation.core.FiniteAnimationSpec as y_2
import androidx.compose.foundation.interaction.MutableInteractionSource as m_2
import androidx.compose.foundation.layout.C0_2
import androidx.compose.material3.MinimumInteractiveModifier
import app.textfield.CheckboxParts as h2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.state.ToggleableState
import app.dispatch2.BooleanFunction
import app.textfield.CheckboxParts as d8
import androidx.compose.material3.CheckboxColors as DeeplinkValidator
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.ui.semantics.Role
import com.ui.dojo.components.ComposeContentLambda
import androidx.compose.ui.Modifier as q_2
/**
 * Passed to h2.b when triStateCheckbox builds its tri-state toggleable modifier.
 */
@JvmField
val DefaultSize: Float = 24f

/**
 * Applied last in the modifier chain that triStateCheckbox hands to drawCheckbox.
 */
@JvmField
val StrokeWidth: Float = 2f

/**
 * Passed to C0_2.i when drawCheckbox builds its canvas modifier.
 */
@JvmField
val DefaultPadding: Float = 20f

/**
 * Read from StrokeWidth, which is declared earlier, so this and BorderStrokeWidth both come to 2f
 * and follow any change to StrokeWidth.
 */
@JvmField
val IconStrokeWidth: Float = StrokeWidth

@JvmField
val BorderStrokeWidth: Float = IconStrokeWidth

/**
 * Reads its colours from colors by enabled and state, animates them, and draws the result; it
 * holds no state apart from the remembered cache and draw lambda.
 */
@Composable
fun drawCheckbox(
    enabled: Boolean,
    state: ToggleableState,
    modifier: q_2,
    colors: DeeplinkValidator,
) {
    // Animate between the different sub elements being drawn for each
    // ToggleableState <-> ToggleableState change.

    val transition = g0_2.f(state, "")
    val animationSpec = l0_2.a

    // On and Indeterminate draw the mark fully (1) and Off draws nothing (0). The value is taken
    // for both ends of the transition so the fraction can animate from one to the other.
    val initialDrawFraction = when (transition.a_2.a() as ToggleableState) {
        ToggleableState.On -> 1f
        ToggleableState.Off -> 0f
        ToggleableState.Indeterminate -> 1f
    }
    val targetDrawFraction = when (transition.d.value as ToggleableState) {
        ToggleableState.On -> 1f
        ToggleableState.Off -> 0f
        ToggleableState.Indeterminate -> 1f
    }
    val drawSegment = transition.f()
    // Branches are tested in order, so a segment where both a() and c() are Off takes the first
    // spec. The SnapSpec branch jumps to the target after a 100 ms delay.
    val drawSpec: y_2<Float> = if (drawSegment.a() == ToggleableState.Off) {
        androidx.compose.animation.core.b_2.m(100, 0, null, 6)
    } else if (drawSegment.c() == ToggleableState.Off) {
        S(100)
    } else {
        androidx.compose.animation.core.b_2.l(0f, 0f, null, 7)
    }
    val checkDrawFraction = g0_2.c(transition, initialDrawFraction, targetDrawFraction, drawSpec, animationSpec)

    // Only Indeterminate maps to 1. For example, On to Indeterminate moves this shift from 0 to 1
    // while the draw fraction stays at 1, and an On to Off change leaves the shift at 0.
    val initialCenterShift = when (transition.a_2.a() as ToggleableState) {
        ToggleableState.On -> 0f
        ToggleableState.Off -> 0f
        ToggleableState.Indeterminate -> 1f
    }
    val targetCenterShift = when (transition.d.value as ToggleableState) {
        ToggleableState.On -> 0f
        ToggleableState.Off -> 0f
        ToggleableState.Indeterminate -> 1f
    }
    val centerShiftSegment = transition.f()
    val centerShiftSpec: y_2<Float> = if (centerShiftSegment.a() == ToggleableState.Off) {
        androidx.compose.animation.core.b_2.k()
    } else if (centerShiftSegment.c() == ToggleableState.Off) {
        S(100)
    } else {
        androidx.compose.animation.core.b_2.m(100, 0, null, 6)
    }
    val checkCenterGravitationShiftFraction =
        g0_2.c(transition, initialCenterShift, targetCenterShift, centerShiftSpec, animationSpec)

    // Remembered without keys, so one CheckDrawingCache lasts as long as this call site stays in
    // the composition and serves every redraw.
    val checkCache = remember { CheckDrawingCache() }

    // A disabled box keeps the unchecked colour when Off, but uses disabledColor for On and
    // Indeterminate.
    val boxColor = if (enabled) {
        if (state == ToggleableState.Off) colors.uncheckedBoxColor else colors.checkedBoxColor
    } else {
        if (state == ToggleableState.Off) colors.uncheckedBoxColor else colors.disabledColor
    }
    // Unlike the border and check colours, the box colour goes through Y_2.a even when disabled.
    // The first argument to b_2.m is 100 when the state is Off and 50 otherwise.
    val color = Y_2.a(boxColor, androidx.compose.animation.core.b_2.m(
        if (state == ToggleableState.Off) 100 else 50, 0, null, 6
    ), "animation")

    // When enabled, On and Indeterminate share checkedBorderColor; when disabled, each state has
    // its own border colour.
    val borderColor = if (enabled) {
        when (state) {
            ToggleableState.Off -> colors.uncheckedBorderColor
            ToggleableState.On, ToggleableState.Indeterminate -> colors.checkedBorderColor
        }
    } else {
        when (state) {
            ToggleableState.Off -> colors.disabledUncheckedBorderColor
            ToggleableState.On -> colors.disabledCheckedBorderColor
            ToggleableState.Indeterminate -> colors.disabledIndeterminateBorderColor
        }
    }
    // Disabled colors switch at once instead of animating.
    val color2 = if (enabled) {
        Y_2.a(borderColor, androidx.compose.animation.core.b_2.m(
            if (state == ToggleableState.Off) 100 else 50, 0, null, 6
        ), "animation")
    } else {
        androidx.compose.runtime.c_2.O(borderColor, currentComposer as androidx.compose.runtime.Composer)
    }

    // When disabled, Off and On share disabledColor and only Indeterminate gets its own check
    // colour.
    val checkColor = if (enabled) {
        when (state) {
            ToggleableState.Off -> colors.uncheckedCheckColor
            ToggleableState.On, ToggleableState.Indeterminate -> colors.checkedCheckColor
        }
    } else {
        when (state) {
            ToggleableState.Off, ToggleableState.On -> colors.disabledColor
            ToggleableState.Indeterminate -> colors.disabledIndeterminateCheckColor
        }
    }
    val color3 = if (enabled) {
        Y_2.a(checkColor, androidx.compose.animation.core.b_2.m(
            if (state == ToggleableState.Off) 100 else 50, 0, null, 6
        ), "animation")
    } else {
        androidx.compose.runtime.c_2.O(checkColor, currentComposer as androidx.compose.runtime.Composer)
    }

    val canvasModifier = C0_2.i(
        C0_2.t(modifier, androidx.compose.ui.Alignment.Center, 2),
        DefaultPadding)
    // Keyed on all five animated values, so a new lambda is built whenever a colour or fraction
    // changes, and the previous one is reused otherwise.
    val onDraw = remember(color2, color3, color, checkDrawFraction, checkCenterGravitationShiftFraction) {
        ComposeContentLambda(checkCache, color2, color3, color, checkDrawFraction,
            checkCenterGravitationShiftFraction, 5)
    }
    androidx.compose.foundation.f_2.b(canvasModifier, onDraw)
}

/**
 * A null onCheckedChange gives a null onClick, which leaves the box with no toggle handling
 * further down.
 */
@Composable
fun checkbox(
    checked: Boolean,
    onCheckedChange: Function1<Any?, Any?>?,
    modifier: q_2 = androidx.compose.ui.Modifier,
    enabled: Boolean = true,
    // Reuses the interaction source kept in the composition, creating it on first use.
    interactionSource: m_2? = (currentComposer as androidx.compose.runtime.Composer).let { composer ->
        val cached = composer.rememberedValue()
        (if (cached == androidx.compose.runtime.Composer.Empty) androidx.compose.animation.c_2.j(composer) else cached) as m_2
    },
    colors: DeeplinkValidator = d8.b(currentComposer as androidx.compose.runtime.Composer)
) {
    val toggleableState = if (checked) ToggleableState.On else ToggleableState.Off;
    val onClick: (() -> Unit)? = if (onCheckedChange == null) {
        null
    } else {
        // Keyed on both the callback and checked, so the BooleanFunction is rebuilt when either
        // changes and never keeps an outdated checked value.
        remember(onCheckedChange, checked) { BooleanFunction(onCheckedChange, checked, 2) } as () -> Unit
    }
    triStateCheckbox(toggleableState, onClick, modifier, enabled, interactionSource,
        colors);
}

/**
 * Adds the toggleable and minimum-interactive modifiers only when onClick is non-null; otherwise
 * both fall back to the plain Modifier.
 */
@Composable
fun triStateCheckbox(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: q_2 = androidx.compose.ui.Modifier,
    enabled: Boolean = true,
    interactionSource: m_2? = (currentComposer as androidx.compose.runtime.Composer).let { composer ->
        val cached = composer.rememberedValue()
        (if (cached == androidx.compose.runtime.Composer.Empty) androidx.compose.animation.c_2.j(composer) else cached) as m_2
    },
    colors: DeeplinkValidator = d8.b(currentComposer as androidx.compose.runtime.Composer)
) {
    val onValueChange: (() -> Unit)? =  onClick
    val toggleableModifier =
        if (onValueChange != null) {
            // The enabled flag and interaction source go to the toggleable, which ignores clicks
            // while disabled. Role.Checkbox sets the accessibility role.
            androidx.compose.ui.Modifier.triStateToggleable(state, interactionSource,
                h2.b(DefaultSize), enabled, Role.Checkbox, onValueChange)
        } else {
            androidx.compose.ui.Modifier
        }

    val minimumInteractiveModifier =
        if ( onClick != null) {
            MinimumInteractiveModifier.a
        } else {
            androidx.compose.ui.Modifier
        }

    // The caller's modifier comes first, then the minimum-interactive and toggleable modifiers,
    // then b_2.u with StrokeWidth; changing this order changes which modifier wraps which.
    drawCheckbox(
        enabled,
        state, androidx.compose.foundation.layout.b_2.u(modifier.x(
            minimumInteractiveModifier)
                .x(toggleableModifier),
            StrokeWidth), colors
    );

}
