/*
 * Builds a family of flat, circle-shaped buttons on top of the Material Button. FilledButton,
 * OutlinedButton and TextButton each feed ButtonContainer a different mix of colours, border and
 * padding, while CircleButton and OutlinedIconButton feed the square IconButton in the same way.
 * ButtonByType picks one text button from a ButtonType and can fade the Label spinner in over it
 * while loading. ConfigurableButton turns a badge count into an end icon and can wrap everything
 * in ScrollAwareContainer. Default colours are read from LocalDojoColors during composition, and
 * the last three functions rebuild colours and defaults from raw values before calling these
 * composables.
 */
@file:JvmName("ButtonComponentsKt")

package com.ui.dojo.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.theme.LocalDojoColors

val baseSize = 44.dp  // Tamaño base en dp
/**
 * Works out to 108.dp (44 + 64).
 */
val extendedSize = baseSize + 64.dp

/**
 * Fills the button with backgroundColor and takes its content colour from m_2.g of the current
 * LocalDojoColors. It has no border, and when disabled it falls back to ButtonContainer's default
 * disabled fill.
 */
@Composable
@JvmName("FilledButton")
fun FilledButton(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = m_2.j(LocalDojoColors.current),
    enabled: Boolean = true,
    iconConfig: IconConfig? = null,
    onClick: () -> Unit,
) {
    // Only the background is configurable here, so a custom backgroundColor still gets the theme's
    // content colour and must contrast with it.
    ButtonContainer(
        text = text,
        iconConfig = iconConfig,
        backgroundColor = backgroundColor,
        contentColor = m_2.g(LocalDojoColors.current),
        border = null,
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Shared body of the text buttons: it fixes the shape, the flat elevation and the minimum height,
 * and callers vary only the colours, the border and the padding.
 */
@Composable
@JvmName("ButtonContainer")
fun ButtonContainer(
    text: String,
    iconConfig: IconConfig?,
    backgroundColor: Color,
    contentColor: Color,
    border: BorderStroke?,
    modifier: Modifier,
    enabled: Boolean,
    disabledBackgroundColor: Color = m_2.j(LocalDojoColors.current).copy(alpha = 0.1f),
    padding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) {
    // defaultMinSize lets the button grow taller than baseSize for large content or a caller's own
    // height, but never shorter. Only the disabled container colour is overridden, so the disabled
    // content colour comes from Material's defaults.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = baseSize),
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
            disabledContainerColor = disabledBackgroundColor,
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
        ),
        border = border,
        contentPadding = padding,
    ) {
        // ButtonContent is built from the icon, colour and label and then drawn in the Button's
        // RowScope, so anything it lays out sits in the button's row.
        ButtonContent(
            icon = iconConfig,
            contentColor = contentColor,
            label = text
        ).content(this)
    }
}

/**
 * Unlike ButtonContainer, there is no disabled container colour override, so a disabled IconButton
 * uses Material's default disabled fill.
 */
@Composable
fun IconButton(
    icon: Int,
    description: String?,
    backgroundColor: Color,
    contentColor: Color,
    border: BorderStroke?,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // matchHeightConstraintsFirst makes the width follow the fixed 44.dp height, which gives a
    // 44×44 circle even inside a fillMaxWidth parent.
    Button(
        onClick = onClick,
        // Square button of the base height, rounded into a circle
        modifier = modifier
            .height(baseSize)
            .aspectRatio(1f, matchHeightConstraintsFirst = true),
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
        ),
        border = border,
        contentPadding = PaddingValues(0.dp),
    ) {
        // Icon draws in the LocalContentColor that Button provides from contentColor, so no tint
        // is passed here.
        Icon(
            painter = painterResource(icon),
            contentDescription = description
        )
    }
}

/**
 * A borderless IconButton whose fill defaults to m_2.j of the current LocalDojoColors.
 * contentColor has no default and must be supplied.
 */
@Composable
fun CircleButton(
    icon: Int,
    modifier: Modifier = Modifier,
    description: String? = null,
    contentColor: Color,
    backgroundColor: Color = m_2.j(LocalDojoColors.current),
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    IconButton(
        icon = icon,
        description = description,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        border = null,
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * The border exists only while enabled, so a disabled outlined button shows just ButtonContainer's
 * default disabled fill with no outline.
 */
@Composable
fun OutlinedButton(
    text: String,
    modifier: Modifier,
    enabled: Boolean = true,
    iconConfig: IconConfig? = null,
    onClick: () -> Unit,
) {
    // The colour set is read once and reused for the fill, the content and the border.
    val colors = LocalDojoColors.current
    ButtonContainer(
        text = text,
        iconConfig = iconConfig,
        backgroundColor = m_2.b(colors),
        contentColor = m_2.j(colors),
        border = if (enabled) BorderStroke(1.dp, m_2.j(colors)) else null,
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * The same enabled-only border rule as OutlinedButton applies here, but the content, border and
 * fill colours can each be overridden.
 */
@Composable
fun OutlinedIconButton(
    icon: Int,
    modifier: Modifier,
    description: String?,
    contentColor: Color = m_2.j(LocalDojoColors.current),
    borderColor: Color = m_2.j(LocalDojoColors.current),
    backgroundColor: Color = m_2.b(LocalDojoColors.current),
    enabled: Boolean,
    onClick: () -> Unit,
) {
    IconButton(
        icon = icon,
        description = description,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        border = if (enabled) BorderStroke(1.dp, borderColor) else null,
        modifier = modifier,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * A bordered row, not a Material Button: an optional leading icon, a one-line title and a two-line
 * subtitle.
 */
@Composable
fun ButtonWithSubtitle(
    mainText: String,
    secondaryText: String,
    modifier: Modifier,
    badgeCount: Int?,
    onClick: () -> Unit,
) {
    // Modifier order matters here: clickable comes first, so the whole bordered area including the
    // padding reacts to taps, and the padding sits inside the 8.dp rounded border.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .border(1.dp, m_2.f(d4_2.a()).copy(alpha = 0.11f), RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null badgeCount omits the leading icon, and the text then starts right at the 16.dp
        // padding.
        if (badgeCount != null) {
            DojoComponents.ResourceIcon(
                badgeCount,
                Modifier.padding(end = 12.dp),
                tint = m_2.j(d4_2.a())
            )
        }
        Column {
            Text(
                text = mainText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = d4_2.b().labelLarge
            )
            // The subtitle dims whatever content colour is current using DojoComponents' medium
            // alpha, so it follows the surrounding theme rather than a fixed colour.
            Text(
                text = secondaryText,
                color = LocalContentColor.current.copy(alpha = DojoComponents.getMediumAlpha()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = d4_2.b().bodySmall
            )
        }
    }
}

/**
 * The fill stays transparent in both states, so disabling changes only the content colour and
 * never paints a box behind the text.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconConfig: IconConfig? = null,
    onClick: () -> Unit,
) {
    ButtonContainer(
        text = text,
        iconConfig = iconConfig,
        backgroundColor = Color.Transparent,
        contentColor = m_2.j(LocalDojoColors.current),
        border = null,
        modifier = modifier,
        enabled = enabled,
        disabledBackgroundColor = Color.Transparent,
        padding = PaddingValues(horizontal = 8.dp, vertical = 12.dp),
        onClick = onClick
    )
}

/**
 * Loading pill at button height: an optional title followed by a 20.dp spinner, both in m_2.g
 * colour on an m_2.j fill.
 */
@Composable
fun Label(
    modifier: Modifier,
    title: String?,
) {
    Row(
        // Swallows clicks while shown
        modifier = modifier
            .height(baseSize)
            .clip(CircleShape)
            .background(m_2.j(d4_2.a()))
            .clickable(enabled = false, onClick = {}),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null title only the spinner is shown, with no spacer, so it stays centred in the
        // pill.
        if (title != null) {
            Text(
                text = title,
                color = m_2.g(d4_2.a()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = d4_2.b().labelLarge
            )
            DojoComponents.Spacer(horizontalSpace = 12.dp)
        }
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = m_2.g(d4_2.a()),
            strokeWidth = 2.dp
        )
    }
}

/**
 * Puts the chosen text button on an m_2.b background and overlays Label while loading is true.
 */
@Composable
fun ButtonByType(
    modifier: Modifier,
    text: String,
    iconConfig: IconConfig?,
    enabled: Boolean,
    onClick: () -> Unit,
    loading: Boolean,
    contentDescription: String,
    buttonType: ButtonType,
) {
    Box(modifier = modifier.background(m_2.b(LocalDojoColors.current))) {
        // The button and the Label share this modifier, so the overlay gets the same full width
        // and the same 24.dp/32.dp inset as the button it covers.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 32.dp)
        when (buttonType) {
            ButtonType.Default -> FilledButton(
                text = text,
                modifier = buttonModifier,
                enabled = enabled,
                iconConfig = iconConfig,
                onClick = onClick
            )
            ButtonType.Outlined -> OutlinedButton(
                text = text,
                modifier = buttonModifier,
                enabled = enabled,
                iconConfig = iconConfig,
                onClick = onClick
            )
            ButtonType.Text -> TextButton(
                text = text,
                modifier = buttonModifier,
                enabled = enabled,
                iconConfig = iconConfig,
                onClick = onClick
            )
        }
        // Box draws later children on top, so the Label fades in over the button. The button below
        // keeps its own enabled state and is not disabled by loading.
        AnimatedVisibility(
            visible = loading,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // contentDescription becomes the visible title of the loading pill.
            Label(modifier = buttonModifier, title = contentDescription)
        }
    }
}

/**
 * Entry point for a full-width bottom button. For example, badgeCount = 3 becomes IconConfig(3,
 * End), while null gives a plain text button.
 */
@Composable
fun ConfigurableButton(
    text: String,
    modifier: Modifier = Modifier,
    badgeCount: Int? = null,
    enabled: Boolean = true,
    scrollState: ScrollableState? = null,
    loading: Boolean = false,
    contentDescription: String = "",
    buttonType: ButtonType = ButtonType.Default,
    onClick: () -> Unit
) {
    // With a scroll state, the caller's modifier goes to the outer container and the button gets a
    // bare Modifier. Without one, the modifier goes straight to ButtonByType.
    if (scrollState != null) {
        ScrollAwareContainer(modifier, scrollState) {
            ButtonByType(
                modifier = Modifier,
                text = text,
                iconConfig = badgeCount?.let { IconConfig(it, IconConfig.IconPosition.End) },
                enabled = enabled,
                onClick = onClick,
                loading = loading,
                contentDescription = contentDescription,
                buttonType = buttonType
            )
        }
    } else {
        val iconConfig = badgeCount?.let { IconConfig(it, IconConfig.IconPosition.End) }

        ButtonByType(
            modifier = modifier,
            text = text,
            iconConfig = iconConfig,
            enabled = enabled,
            onClick = onClick,
            loading = loading,
            contentDescription = contentDescription,
            buttonType = buttonType
        )
    }
}

/**
 * Holds a bottom button: a divider above it appears while [scrollState] can still scroll forward,
 * so the button reads as floating over content that continues below it.
 */
@Composable
private fun ScrollAwareContainer(
    modifier: Modifier,
    scrollState: ScrollableState,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        // canScrollForward is read during composition, so the divider fades out once the content
        // reaches its end and fades back in when scrolling up again.
        AnimatedVisibility(visible = scrollState.canScrollForward, enter = fadeIn(), exit = fadeOut()) {
            DojoComponents.Divider()
        }
        // The content sits below the divider in the same column, so the divider marks the boundary
        // between the scrolled content and the button.
        content()
    }
}

/**
 * CircleButton in the form compiled callers use (ComposeIconLambda): colours as their raw Long; bit
 * i of [defaults] set means the i-th argument takes CircleButton's default.
 */
@JvmName("IconButton")
fun circleButtonCompiled(
    icon: Int, modifier: Modifier?, description: String?, contentColor: Long, backgroundColor: Long,
    enabled: Boolean, onClick: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = androidx.compose.material3.composeCompiled(composer) {
    // For example, defaults = 18 (binary 10010) sets bits 1 and 4, so modifier becomes Modifier
    // and backgroundColor comes from the theme while the other arguments are used as given.
    fun isSet(index: Int) = defaults and (1 shl index) != 0
    // Only bits 1, 2, 4 and 5 are checked. A null modifier also falls back to Modifier, and bit 5
    // forces enabled to true, which matches CircleButton's default.
    CircleButton(
        icon = icon,
        modifier = (if (isSet(1)) null else modifier) ?: Modifier,
        description = if (isSet(2)) null else description,
        contentColor = Color(contentColor.toULong()),
        backgroundColor = if (isSet(4)) m_2.j(LocalDojoColors.current) else Color(backgroundColor.toULong()),
        enabled = isSet(5) || enabled,
        onClick = onClick,
    )
}

/** OutlinedIconButton in the form compiled callers use (ComposeTextLambda), every colour given as its raw Long. */
@JvmName("OutlinedIconButton")
fun outlinedIconButtonCompiled(
    icon: Int, modifier: Modifier?, description: String?, contentColor: Long, borderColor: Long, backgroundColor: Long,
    enabled: Boolean, onClick: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int,
) = androidx.compose.material3.composeCompiled(composer) {
    // No defaults mask is taken, so all three colours always come from the Longs and never from
    // the theme defaults. A null modifier becomes Modifier.
    OutlinedIconButton(
        icon = icon,
        modifier = modifier ?: Modifier,
        description = description,
        contentColor = Color(contentColor.toULong()),
        borderColor = Color(borderColor.toULong()),
        backgroundColor = Color(backgroundColor.toULong()),
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * IconButton in the form compiled callers use (ComposeButtonLambda, its restart lambda): colours as
 * their raw Long, in IconButton's order.
 */
@JvmName("IconTextButton")
fun iconButtonCompiled(
    icon: Int, description: String?, backgroundColor: Long, contentColor: Long, border: BorderStroke?, modifier: Modifier,
    enabled: Boolean, onClick: Function0<Unit>, composer: androidx.compose.runtime.Composer, changed: Int,
) = androidx.compose.material3.composeCompiled(composer) {
    // Arguments pass straight through once the two colours are rebuilt from their raw bits. The
    // border and modifier are used exactly as given.
    IconButton(
        icon = icon,
        description = description,
        backgroundColor = Color(backgroundColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        border = border,
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
    )
}
