/*
 * Draws a pill-shaped segmented selector with a clickable labelled segment for each option. While
 * loading with no options, or whenever fewer than two options exist, it shows a placeholder row
 * instead. Otherwise a custom Layout receives one box per option plus an indicator box, and
 * OptionMeasurePolicy places them. The policy shares a remembered state object with the labels,
 * which read their per-option text colours from it. A JVM-named wrapper exposes OptionLabel with
 * the colour passed as a raw Long.
 */
@file:JvmName("DojoSegmentedSelectorKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ui.dojo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.LocalDojoColors
import kotlin.collections.o_2
import ixrato.IxraToOption as SelectorOption
import com.ui.dojo.components.MultiSelectorStateImpl as SegmentedSelectorState

/**
 * Clips both the container and the indicator, and shapes the placeholder pills, so their ends are
 * fully rounded at any height.
 */
val SegmentedSelectorShape: RoundedCornerShape = CircleShape

@Composable
fun BoxScope.OptionLabel(
    text: String,
    color: Color,
) {
    // The label is centred in its enclosing box and kept to one line, with an ellipsis when the
    // text is wider than the box.
    o_2.i(
        text,
        Modifier
            .align(Alignment.Center)
            .padding(vertical = 4.dp),
        color,
        DojoTextStyle.REGULAR,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun DojoSegmentedSelector(
    options: List<SelectorOption>,
    modifier: Modifier,
    colors: SegmentedControlColors = SegmentedControlColors(
        m_2.b(d4_2.a()),
        m_2.j(d4_2.a()),
        m_2.f(d4_2.a()).copy(alpha = 0.15f),
        m_2.b(d4_2.a()),
        m_2.j(d4_2.a()),
    ),
    isLoading: Boolean,
    onOptionSelect: (SelectorOption) -> Unit,
) {
    // One option without loading still reaches the placeholder branch, so the caller never gets a
    // single selectable segment.
    val loadingWithoutOptions = isLoading && options.isEmpty()
    if (loadingWithoutOptions || options.size < 2) {
        Row(
            modifier = modifier
                .height(48.dp)
                .fillMaxWidth()
                .background(colors.containerBackgroundColor, RectangleShape)
                .border(1.dp, colors.containerBorderColor, CircleShape)
                .clip(SegmentedSelectorShape)
                .padding(6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            SelectorPlaceholder()
        }
    }
    // In the placeholder cases that row is the only output; returning keeps the option layout from
    // composing after it.
    if (isLoading && options.isEmpty()) {
        return
    }
    if (options.size < 2) {
        return
    }

    // Recreated when the text colours change; later option lists reach it through updateOptions
    // below.
    val state = remember(colors.selectedTextColor, colors.unselectedTextColor) {
        SegmentedSelectorState(options, colors.selectedTextColor, colors.unselectedTextColor)
    }
    // This runs on first composition and again whenever the list changes by equality, so new
    // options reach the existing state without recreating it.
    LaunchedEffect(options) { state.updateOptions(options) }
    // The policy is rebuilt for a new list or a new state, and receives only the label texts plus
    // the state.
    val measurePolicy = remember(options, state) {
        OptionMeasurePolicy(options.map { it.text }, state)
    }
    // Options are emitted first and the indicator last, each tagged with a layoutId so the policy
    // can tell them apart. The 48dp height minus 6dp padding on each side leaves 36dp for the
    // children.
    Layout(
        content = {
            val textColors = state.textColors.value
            options.forEachIndexed { index, option ->
                Box(
                    modifier = Modifier
                        .testTag("segmented_selector_option")
                        .layoutId(MultiSelectorOption.Option)
                        .noRippleClickable(onClick = { onOptionSelect(option) }),
                    contentAlignment = Alignment.Center,
                ) {
                    // The colour list is indexed by option position, so it must hold at least as
                    // many entries as there are options.
                    OptionLabel(option.text, textColors[index])
                }
            }
            // Indicator drawn behind the selected option
            Box(
                Modifier
                    .layoutId(MultiSelectorOption.Background)
                    .clip(SegmentedSelectorShape)
                    .background(colors.selectedBackgroundColor, RectangleShape)
            )
        },
        modifier = modifier
            .height(48.dp)
            .background(colors.containerBackgroundColor, RectangleShape)
            .border(1.dp, colors.containerBorderColor, CircleShape)
            .clip(SegmentedSelectorShape)
            .padding(6.dp),
        measurePolicy = measurePolicy,
    )
}

// Three equal pills shown in place of the options
@Composable
fun RowScope.SelectorPlaceholder() {
    // The pill colour comes from the theme colours current at this point in composition.
    val color = m_2.n(LocalDojoColors.current)
    // Three pills of weight 1f split the row width equally, after two 8dp gaps.
    for (i in 1..3) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(color, SegmentedSelectorShape),
            contentAlignment = Alignment.Center,
        ) {}
    }
}

/**
 * OptionLabel in the form compiled callers use (DojoTitleLambda, its restart lambda): the colour as
 * its raw Long, drawn in the box scope it was first composed in.
 */
@JvmName("OptionLabel")
fun optionLabelCompiled(text: String, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
    androidx.compose.material3.composeCompiled(composer) {
        // Color(ULong) reads the Long's bits as the packed colour value, and BoxScopeInstance
        // supplies the receiver that OptionLabel needs for align.
        with(androidx.compose.foundation.layout.BoxScopeInstance) { OptionLabel(text, Color(color.toULong())) }
    }
