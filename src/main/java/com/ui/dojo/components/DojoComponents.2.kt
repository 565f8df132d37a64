package com.ui.dojo.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ui.dojo.theme.LocalDojoColors
import com.google.android.gms.internal.mlkit_vision_barcode.e6
import com.google.android.gms.internal.mlkit_vision_barcode.v7_2
import com.google.android.gms.internal.mlkit_vision_barcode.w7_2
import style.toDojoStyle

import uk.co.lorrolio.telriro.R

@Composable
fun StepperRow(
    stepperItem: StepperItem,
    colour: Color,
    modifier: Modifier = Modifier,
    isLast: Boolean
) {
    ConstraintLayout(modifier) {
        val dividerRef = createRef()
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(dividerRef) {
                    centerVerticallyTo(parent)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The row stretches to the parent's constrained height and is centred
                    // vertically in it.
                    height = Dimension.fillToConstraints
                }
        ) {
            // The weights split the row width: 15% for the icon, 85% for the divider.
            ResourceIcon(
                modifier = Modifier
                    .padding(8.dp, 4.dp)
                    .weight(0.15f),
                resId = R.drawable.ic_check_circle,
                tint = LocalDojoColors.current.stepperCompleted.copy(
                    alpha = 0.6f
                )
            )

            divider(
                modifier = Modifier.weight(0.85f),
                color = colour,
                topPadding = 0.dp,
                bottomPadding = 0.dp,
            )
        }
    }
}

@Composable
fun SubtitleTopBar(data: SubtitleTopBar) {
    Header(
        modifier = Modifier.testTag("dojoSubtitleTopBar"),
        title = data.title,
        gravity = data.titleGravity,
        subTitle = data.subTitle,
        navigationIcon = data.navigationIcon,
        actionIcon = data.actionIcon,
    )
}

@Composable
fun TitleRow(
    scope: RowScope,
    modifier: Modifier,
    modifierWidth: ((Dp) -> Unit)?,
    title: String,
    gravity: TitleGravity = TitleGravity.LEFT,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = w7_2.a(
            modifier
                .clickable(
                    enabled = onClick != null,
                    onClick = {
                        onClick?.invoke()
                    }
                ),
            gravity == TitleGravity.LEFT
        ) {
            // weight is only available inside a RowScope, which is why the caller's scope is
            // passed in. fill = false lets the title take less than its share but no more than its
            // content needs.
            with(scope) { weight(1f, fill = false) }
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val textStyle = MaterialTheme
            .typography
            .titleLarge
            .toDojoStyle()
        // The same textStyle goes to v7_2.b and to Text, so the value passed to modifierWidth
        // matches what is drawn.
        if (modifierWidth != null) {
            modifierWidth(v7_2.b(title, textStyle))
        }

        Text(
            text = title,
            color = LocalContentColor.current.copy(alpha = getHighEmphasisAlpha()),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = textStyle,
        )

        // The chevron appears only when the title is clickable.
        if (onClick != null) {
            ResourceIcon(
                modifier = Modifier
                    .padding(start = 4.dp),
                resId = R.drawable.ic_expand_down_small
            )
        }
    }
}

@Composable
fun AnimatedContent(
    isEnabled: Boolean,
    isPressed: Boolean,
    changeable: Boolean,
) {
    // The transition reruns when isPressed changes. The icon itself depends only on changeable and
    // isEnabled.
    AnimatedContent(
        targetState = isPressed,
        label = "AnimatedContent",
        content = {
            if (changeable || !isEnabled) {
                ResourceIcon(
                    resId = R.drawable.ic_arrow_forward,
                    contentDescription = "Checked",
                    tint = MaterialTheme.colorScheme.surfaceTint
                )
            } else {
                ResourceIcon(
                    resId = R.drawable.ic_circle_background_outline,
                    tint = MaterialTheme.colorScheme.surfaceTint
                )
            }
        }
    )

}


@Composable
internal fun RenderItem(
    item: ComponentItem
) {
    when (item) {
        is SecondaryNavTopBar -> SecondaryNavTopBar(item)
        is PrimaryNavTopBar -> PrimaryAppBar(item)
        is SubtitleTopBar -> SubtitleTopBar(item)
        is LogoTopBar -> LogoTopBar(item)
    }
}

@Composable
fun divider(
    modifier: Modifier = Modifier,
    color: Color = LocalDojoColors.current.divider.copy(alpha = 0.12f),
    thickness: Dp = 1.dp,
    topPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp
) {
    // Padding comes before height, so the total height is topPadding + thickness + bottomPadding,
    // and only the thickness band is coloured.
    Box(
        modifier = modifier
            .padding(top = topPadding, bottom = bottomPadding)
            .fillMaxWidth()
            .height(thickness)
            .background(
                color = color,
                shape = RectangleShape
            )
    )
}

/**
 * Returns null for rectangles, where no outline is built. Otherwise it returns the outline it
 * drew, which the caller can pass back as outline, with the size as cachedShape, so the next frame
 * can reuse it.
 */
fun ContentDrawScope.drawCachedShape(
    shape: Shape,
    color: Color,
    shimmer: UiOverlay?,
    progress: Float,
    outline: Outline?,
    layoutDirection: LayoutDirection,
    cachedShape: Size?,
): Outline? = when {
    // Rectangles are filled with drawRect directly, so nothing is cached for them.
    shape == RectangleShape -> {
        this.drawRect(color)
        shimmer?.let { gs ->
            val t = progress
            drawRect(
                brush = gs.createBrush(t, size),
                // Fades in until the peak progress, then fades out again
                alpha = (
                        with(gs) {
                            // The alpha factor splits at peakProgress. With peakProgress 0.4, t =
                            // 0.2 gives 0.5 on the way in, and t = 0.7 gives (0.7 - 0.4) / 0.6 =
                            // 0.5 on the way out.
                            if (t <= peakProgress) e6.d(0f, 1f, t / peakProgress)
                            else e6.d(1f, 0f, (t - peakProgress) / (1f - peakProgress))
                        }
                        ),
            )
        }
        null
    }
    else -> {
        // The cached outline is only reused while size and layout direction are unchanged
        val hasSameOutline = cachedShape != null && size == cachedShape && this.layoutDirection == layoutDirection
        // A new outline is built whenever no outline was passed in, even if the size and direction
        // match.
        val shapeOutline = (if (hasSameOutline) outline else null)
            ?: shape.createOutline(size, this.layoutDirection, this)
        drawOutline(outline = shapeOutline, color = color)
        // The shimmer is drawn after the base fill and uses the same outline, so it stays inside
        // the shape and on top of the fill.
        shimmer?.let { gs ->
            val t = progress
            drawOutline(
                outline = shapeOutline,
                brush = gs.createBrush(t, size),
                alpha = (
                        with(gs) {
                            if (t <= peakProgress) e6.d(0f, 1f, t / peakProgress)
                            else e6.d(1f, 0f, (t - peakProgress) / (1f - peakProgress))
                        }
                        ),
            )
        }
        shapeOutline
    }
}
