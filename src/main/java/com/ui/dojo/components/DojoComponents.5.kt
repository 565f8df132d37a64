package com.ui.dojo.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ui.dojo.R
import com.ui.dojo.theme.DojoTheme

@Composable
fun TitleBar(
    modifier: Modifier,
    title: String,
    gravity: TitleGravity,
    showBack: Boolean,
    leading: TitleBarSlot?,
    trailing: TitleBarSlot?,
    onBack: () -> Unit
) {
    Column(modifier = modifier) {
        // The bar is a fixed 56dp high, and CenterStart centers the content vertically.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            TitleBarContent(gravity, leading, trailing, title, onBack)
        }

        // 底部分割线
        if (showBack) {
            Divider()
        }
    }
}

/**
 * The Int.MAX_VALUE defaults mean titles and subtitles never truncate unless a limit is given.
 */
@Composable
fun StyledTitle(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color = LocalContentColor.current.copy(alpha = getHighEmphasisAlpha()),
    subtitle: String? = null,
    subtitleColor: Color = LocalContentColor.current.copy(alpha = getMediumAlpha()),
    subtext: String? = null,
    subtextColor: Color = LocalContentColor.current.copy(alpha = getMediumAlpha()),
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    supporting: (@Composable () -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    titleMaxLines: Int = Int.MAX_VALUE,
    subtitleMaxLines: Int = Int.MAX_VALUE
) {
    ListItem(
        modifier,
        text,
        color,
        subtitle,
        subtitleColor,
        subtext,
        subtextColor,
        leading,
        {
            // The arrow button calls the same onClick that is also passed to ListItem further
            // down.
            IconButton(onClick = onClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null
                )
            }
        },
        trailing,
        supporting,
        onClick,
        onLongClick,
        onClick,
        titleMaxLines,
        subtitleMaxLines
    )
}

@Composable
fun FlippableCard(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    isFlipped: Boolean,
    flippedContent: @Composable () -> Unit
) {
    // The parameter only seeds this state on first composition. Later changes to the passed
    // isFlipped are ignored, and the card toggles itself on click.
    var isFlipped by remember { mutableStateOf(isFlipped) }

    // Rotating the expand icon by 180 degrees makes it point the other way while the card is
    // flipped.
    val rotationAngle by animateFloatAsState(
        targetValue = if (isFlipped) 180f else 0f,
        label = "card_animation"
    )

    Column {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable { isFlipped = !isFlipped }
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = DojoTheme.colors.onSurface.copy(alpha = getHighEmphasisAlpha()),
                style = style
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_expand_more),
                contentDescription = null,
                modifier = Modifier.rotate(rotationAngle)
            )
        }

        // flippedContent is only composed while flipped, and it leaves composition after the
        // collapse animation ends.
        AnimatedVisibility(visible = isFlipped) {
            flippedContent()
        }
    }
}

@Composable
fun Divider(
    modifier: Modifier = Modifier
) {
    // onSurface at 0.12 alpha keeps the line faint against any surface colour.
    HorizontalDivider(
        modifier = modifier,
        color = DojoTheme.colors.onSurface.copy(alpha = 0.12f)
    )
}

// Full-width divider indented by the given start and end padding
@Composable
fun InsetDivider(start: Dp, end: Dp = 0.dp) {
    // Padding is applied before fillMaxWidth, so the line shrinks rather than shifts. On a 360dp
    // width with start = 16dp it draws 344dp.
    Divider(
        modifier = Modifier
            .padding(start = start, end = end)
            .fillMaxWidth()
    )
}

@Composable
fun HorizontalSpacer(size: Dp) {
    Spacer(modifier = Modifier.width(size))
}
