package com.ui.dojo.components

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** [Components.ScrollWithFade] (content under a fade strip once [scrollState] can scroll back), called through DojoComponents. */
@Composable
fun DojoComponents.ScrollWithFade(
    modifier: Modifier,
    scrollState: ScrollableState,
    content: @Composable () -> Unit,
) = Components.ScrollWithFade(modifier, scrollState, content)

/** The vertical spacer with its height named `size`, as the invite screens call it. */
@Composable
fun DojoComponents.HeightSpacer(size: Dp) = HeightSpacer(height = size)

/** [Components.ScrollWithFade], called on its own as the invite question screen does. */
@Composable
fun ScrollWithFade(
    modifier: Modifier,
    scrollState: ScrollableState,
    content: @Composable () -> Unit,
) = Components.ScrollWithFade(modifier, scrollState, content)

/** The spacer with its sides named `verticalPadding`/`horizontalPadding`, as the card machine details rows call it. */
@Composable
fun DojoComponents.MediumSpacer(verticalPadding: Dp = Dp(0f), horizontalPadding: Dp = Dp(0f)) =
    Spacer(horizontalSpace = horizontalPadding, verticalSpace = verticalPadding)

/** The alpha of high-emphasis text read as a property of DojoComponents, as the card machine details rows do. */
val DojoComponents.highEmphasisAlpha: Float
    @Composable get() = getHighEmphasisAlpha()
