/*
 * Builds top bar and menu content as slot lambdas and list or menu entries. textTitle returns a
 * composable that places optional navigation and action buttons in a BoxWithConstraints, measures
 * them and the title after layout, and writes those widths into remembered state. The title
 * padding reads that state, so the title settles into place on the recomposition after sizes are
 * known. The menu helpers emit one DropdownMenuItem per carrier or refund reason, with click
 * handlers that work on caller-owned MutableState such as the selection and the expanded flag.
 */
package com.ui.dojo.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import filters.FilterGroup
import reasons.RefundReason
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierItem
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerOption
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.RefundDismissAction

class TopBarSlots {
    companion object {
        /**
         * Returns the title bar as a lambda instead of emitting it, so callers can hand it to a
         * slot; the bar is only built when that lambda is invoked.
         */
        fun textTitle(
            onNavigationIconClick: NoArgAction,
            title: String,
            actionIcon: AppBarIcon? = null,
            navigationIcon: AppBarIcon? = null,
            gravity: TitleGravity
        ): @Composable () -> Unit {

            return {
                BoxWithConstraints {
                    // Keyed on maxWidth, so the half width is recomputed when the incoming
                    // constraints change, for example on rotation.
                    val halfMaxWidth = remember(maxWidth) { mutableStateOf(maxWidth / 2) }
                    // Widths measured by onGloballyPositioned are in pixels and are converted to
                    // dp only when padding is computed; they start at 0 until the first layout
                    // pass reports them.
                    val navigationIconWidth = remember { mutableIntStateOf(0) }
                    val actionIconWidth = remember { mutableIntStateOf(0) }
                    val titleWidth = remember { mutableStateOf(0.dp) }

                    when {
                        // without a navigation icon, a left aligned title still keeps a fixed start space
                        gravity == TitleGravity.LEFT && navigationIcon == null -> {
                            // The branches are disjoint; with CENTER gravity and no navigation
                            // icon the width stays 0.
                            navigationIconWidth.intValue = with(LocalDensity.current) { 12.dp.toPx() }.toInt()
                        }

                        navigationIcon != null -> {
                            OptionalButton(
                                appBarIcon = navigationIcon,
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .onGloballyPositioned { layoutCoordinates: LayoutCoordinates ->
                                        navigationIconWidth.intValue = layoutCoordinates.size.width
                                    }
                                    .testTag("navigation_icon")
                            )
                        }
                    }

                    // With no action icon its width stays 0, so the title's end padding is just
                    // the 4.dp margin.
                    actionIcon?.let { icon ->
                        OptionalButton(
                            appBarIcon = icon,
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .onGloballyPositioned { layoutCoordinates: LayoutCoordinates ->
                                    actionIconWidth.intValue = layoutCoordinates.size.width
                                }
                                .testTag("action_icon")
                        )
                    }

                    // The two conditional calls take opposite conditions, so exactly one applies:
                    // plain centring with no icons, or full width with padding when either icon is
                    // present.
                    val titleModifier = Modifier
                        .testTag("appbar_title_text")
                        .conditional(actionIcon == null && navigationIcon == null) {
                            align(Alignment.Center)
                        }
                        .conditional(actionIcon != null || navigationIcon != null) {
                            val density = LocalDensity.current
                            fillMaxWidth().padding(
                                start = when (gravity) {
                                    // LEFT starts the title right after the measured navigation
                                    // icon, or after the fixed 12.dp when there is none.
                                    TitleGravity.LEFT -> with(density) { navigationIconWidth.intValue.toDp() }

                                    // centre the title, unless it would then overlap the navigation icon
                                    TitleGravity.CENTER -> {
                                        // Example: maxWidth 360dp gives halfMaxWidth 180dp; a
                                        // 100dp title gives 180 - 50 = 130dp start, kept because
                                        // it exceeds a 48dp icon. A 300dp title gives 30dp, so the
                                        // 48dp icon width is used instead; a 400dp title is capped
                                        // at 180 and falls back the same way.
                                        val halfTitleWidth = (titleWidth.value / 2).coerceAtMost(halfMaxWidth.value)
                                        (halfMaxWidth.value - halfTitleWidth)
                                            .takeIf { it > with(density) { navigationIconWidth.intValue.toDp() } }
                                            ?: with(density) { navigationIconWidth.intValue.toDp() }
                                    }
                                },
                                end = with(LocalDensity.current) { actionIconWidth.intValue.toDp() } + 4.dp
                            )
                        }

                    // Whatever Dp AppBarTitle passes to the width lambda is stored in titleWidth,
                    // which the CENTER branch halves on the next recomposition.
                    AppBarTitle(
                        titleModifier,
                        { width: Dp -> titleWidth.value = width },
                        title,
                        gravity,
                        onNavigationIconClick
                    )
                }
            }
        }
    }
}

@Composable
fun ColumnScope.CarrierMenuItems(
    carriers: List<CarrierItem>,
    selectedCarrier: MutableState<CarrierItem?>,
    onCarrierSelected: (CarrierItem) -> Unit,
    expanded: MutableState<Boolean>,
) {
    // One menu item per carrier, in list order; an empty list adds no items.
    for (carrier in carriers) {
        DropdownMenuItem(
            modifier = Modifier.fillMaxWidth(),
            text = { Text(text = carrier.name) },
            onClick = remember(selectedCarrier, carrier, onCarrierSelected) {
                {
                    // The shared selection is written before the callback runs, and the menu is
                    // closed last.
                    selectedCarrier.value = carrier
                    onCarrierSelected(carrier)
                    expanded.value = false
                }
            },
        )
    }
}

/**
 * Adds a single lazy item that holds the whole filter group's PickerOption, not one item per
 * option; it is called from a lazy list builder, not from composition.
 */
fun LazyListScope.filterPickerItem(
    filterGroup: FilterGroup,
    choiceMode: ChoiceMode,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    onSelectionChanged: (String) -> Unit,
) {
    item {
        PickerOption(filterGroup, choiceMode, header, footer, onSelectionChanged)
    }
}

@Composable
fun ColumnScope.RefundReasonMenuItems(
    reasons: List<RefundReason>,
    selectedText: MutableState<String>,
    onReasonSelected: (RefundReason) -> Unit,
    interactionSource: MutableInteractionSource,
    expanded: MutableState<Boolean>,
) {
    for (reason in reasons) {
        // The resolved text is used as the label, as a remember key and as an argument to the
        // click action, so one resolution serves all three.
        val text = resolveMessageText(reason.message)
        DropdownMenuItem(
            modifier = Modifier.fillMaxWidth(),
            text = { Text(text = text) },
            onClick = remember(selectedText, text, onReasonSelected, reason) {
                // RefundDismissAction is passed as onClick, so it must be usable as a `() ->
                // Unit`; it gets the selection text and the expanded flag to update.
                RefundDismissAction(text, onReasonSelected, reason, interactionSource, selectedText, expanded)
            },
        )
    }
}
