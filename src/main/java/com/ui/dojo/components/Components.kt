/*
 * Groups small composable helpers that mostly forward their arguments to Material 3 primitives or
 * to DojoComponents, adding layout, default colours or test tags. Stepper reads the ambient
 * content colour, packs it into a StepperConfig and hands it to StepperLayout, which unpacks one
 * colour per item. ScrollWithFade and ShowSnackBarEffect react to state: the first to a scroll
 * state's ability to scroll back, the second to new snackbar data. None of the helpers keeps state
 * of its own.
 */
package com.ui.dojo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState as a0_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.material.LocalContentAlpha
import com.google.android.gms.internal.mlkit_vision_barcode.w7_2
import com.ui.dojo.theme.LocalDojoColors as LocalThemeColors

object Components {
    // Row with a radio button placed before or after the content.
    @Composable
    fun LabeledCheckbox(
        modifier: Modifier = Modifier,
        checked: Boolean,
        position: RadioButtonPosition = RadioButtonPosition.END,
        enabled: Boolean = true,
        onClick: () -> Unit,
        checkboxEnabled: Boolean = true,
        content: @Composable () -> Unit
    ) {
        // The same onClick is passed to the row's modifier call and to each radio button, so both
        // routes run the caller's handler.
        Row(
            modifier = w7_2.a(modifier, enabled, { onClick() }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (position == RadioButtonPosition.START) {
                RadioButton(
                    selected = checked,
                    onClick = onClick,
                    enabled = enabled
                )
            }
            // checkboxEnabled only reaches this wrapper around content; the radio buttons use
            // enabled instead.
            Box(modifier = w7_2.a(Modifier, checkboxEnabled, {})) {
                content()
            }
            if (position == RadioButtonPosition.END) {
                // Only the trailing button gets 16dp start padding to separate it from the
                // content; the leading one sits directly against it.
                RadioButton(
                    selected = checked,
                    onClick = onClick,
                    modifier = Modifier.padding(start = 16.dp),
                    enabled = enabled
                )
            }
        }
    }

    /**
     * The default tint is computed at the call site from the ambient content colour and alpha, so
     * it follows the CompositionLocal values around the caller. A null description is passed to
     * Icon as is.
     */
    @Composable
    fun ResourceIcon(
        resId: Int,
        modifier: Modifier = Modifier,
        iconContentDescription: String? = null,
        iconTint: androidx.compose.ui.graphics.Color =
            LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
    ) {
        Icon(
            painterResource(resId),
            iconContentDescription,
            modifier,
            iconTint
        )
    }

    @Composable
    fun ScrollWithFade(
        modifier: Modifier,
        scrollState: a0_2,
        content: @Composable () -> Unit
    ) {
        // Reading canScrollBackward in composition decides whether the fade strip exists; at the
        // very top of the content it is false and no strip is emitted.
        val canScrollBackward: Boolean = scrollState.canScrollBackward
        Column(modifier) {
            // Fade strip at the top, shown once the content can scroll back
            if (canScrollBackward) {
                // Because the strip sits in the Column above content, it takes 16dp of layout
                // space while shown rather than overlaying the content. Its gradient runs from
                // fully transparent at the top to 6% opacity at the bottom, and both stops use the
                // same theme-derived colour.
                Box(
                    Modifier
                        .height(16.dp)
                        .fillMaxWidth()
                        .background(
                            androidx.compose.ui.graphics.Brush.verticalGradient(
                                listOf(
                                    com.google.android.gms.internal.mlkit_common.m_2.b(LocalThemeColors.current)
                                        .copy(alpha = 0.0f),
                                    com.google.android.gms.internal.mlkit_common.m_2.b(LocalThemeColors.current)
                                        .copy(alpha = 0.06f)
                                )
                            )
                        )
                )
            }
            content()
        }
    }

    @Composable
    fun SecondaryNavTopBar(
        params: SecondaryNavTopBar
    ) {
        // Arguments are positional, so their order must match TitleBar's parameter order; the
        // fixed test tag lets UI tests find the bar.
        DojoComponents.TitleBar(
            Modifier.testTag("secondaryNavTopBar"),
            params.title,
            params.titleGravity,
            params.showDivider,
            params.navigationIcon,
            params.actionIcon,
            params.onTitleClick
        )
    }

    @Composable
    fun HorizontalDivider(
        modifier: Modifier,
        enabled: Boolean = true
    ) {
        // The divider is always drawn in its enabled form
        DojoComponents.Divider(modifier)
    }

    @Composable
    fun ShowSnackBarEffect(
        hostState: SnackbarHostState,
        data: SnackbarData
    ) {
        // Keyed on data: a new, unequal data value cancels the running handler and starts another,
        // while recomposition with an equal value does not run it again.
        LaunchedEffect(data) {
            handleSnackBarResult(data, hostState)
        }
    }

    /**
     * The active colour is the ambient content colour as is; the inactive one is the same colour
     * at DojoComponents' medium alpha.
     */
    @Composable
    fun Stepper(
        stepperItems: List<StepperItem>,
        modifier: Modifier
    ) {
        // Colours travel as raw bits: Color.value is a ULong, and toLong here plus toULong in
        // StepperLayout reinterpret the same 64 bits, so each colour comes back unchanged.
        StepperLayout(
            stepperItems,
            StepperConfig(
                LocalContentColor.current.value.toLong(),
                LocalContentColor.current.copy(alpha = DojoComponents.getMediumAlpha()).value.toLong()
            ),
            modifier
        )
    }

    /**
     * Each item's colour is chosen by its isTextEnabled flag. The final argument is true for every
     * item but the last; with three items, indices 0 and 1 get true and index 2 gets false. An
     * empty list yields an empty Column.
     */
    @Composable
    fun StepperLayout(
        stepperItems: List<StepperItem>,
        colours: StepperConfig,
        modifier: Modifier
    ) {
        Column(modifier) {
            stepperItems.forEachIndexed { index: Int, stepperItem: StepperItem ->
                DojoComponents.StepperRow(
                    stepperItem,
                    androidx.compose.ui.graphics.Color(
                        (if (stepperItem.isTextEnabled) colours.activeTextColour else colours.inActiveTextColour).toULong()
                    ),
                    Modifier,
                    index != stepperItems.lastIndex
                )
            }
        }
    }

}
