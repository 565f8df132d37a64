package com.ui.dojo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.b
import com.google.android.gms.internal.mlkit_common.j
import com.google.android.gms.internal.mlkit_common.p
import com.ui.dojo.components.pulltorefresh.PullRefreshIndicator
import com.ui.dojo.components.pulltorefresh.PullRefreshState
import com.ui.dojo.theme.DojoTheme

// ── LoadingIndicator ──────────────────────────────────────────────────────
@Composable
fun LoadingIndicator() {
    // The scrim fills the screen in the theme colour at 80% alpha behind the spinner. The
    // remembered empty lambda keeps the same instance across recompositions.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DojoTheme.colors.b().copy(alpha = 0.8f))
            .clickable(enabled = false, onClick = remember { {} }),
        contentAlignment = Alignment.Center,
    ) {
        // Tests locate the spinner by this tag.
        CircularProgressIndicator(
            modifier = Modifier.testTag("scaffold_circular_progress_indicator"),
            color = DojoTheme.colors.j()
        )
    }
}

// ── LogoTopBar ────────────────────────────────────────────────────────────
@Composable
fun LogoTopBar(config: LogoTopBarConfig) {
    LogoAppBar(Modifier.testTag("dojoLogoTopBar"), config.actions, config.logoType)
}

// ── LinkedText ────────────────────────────────────────────────────────────
/**
 * Shows [text] and turns the first occurrence of each link's text into an
 * underlined, clickable span.
 */
@Composable
fun LinkedText(
    text: String,
    links: List<TextLinkItem>,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    color: Color = LocalContentColor.current,
    linkColor: Color = DojoTheme.colors.j(),
) {
    val annotatedText = buildAnnotatedString {
        // The base colour covers the whole text. Link styles added afterwards sit on top of it for
        // their ranges.
        withStyle(SpanStyle(color = color)) {
            append(text)
        }
        // Only the first occurrence of each link text is styled and made clickable. Links whose
        // text is absent are skipped.
        links.forEach { link ->
            val start = text.indexOf(link.text)
            if (start >= 0) {
                val end = link.text.length + start
                if (text.length >= end) {
                    addStyle(
                        SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline),
                        start,
                        end,
                    )
                    // The annotation is tagged with the destination key and holds the link text
                    // over the same range as the underline.
                    addStringAnnotation(link.destination.key, link.text, start, end)
                    // Keyed on the link, so the listener is recreated only when that link item
                    // changes.
                    val listener = remember(link) { LinkInteractionListener { link.onClick() } }
                    // The style is null here because the colour and underline are already applied
                    // by addStyle above.
                    addLink(LinkAnnotation.Clickable(link.text, null, listener), start, end)
                }
            }
        }
    }
    Text(text = annotatedText, modifier = modifier, style = style)
}

// ── DojoProgressIndicator ─────────────────────────────────────────────────
@Composable
fun DojoProgressIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier,
        color = DojoTheme.colors.j()
    )
}

// ── DojoPullRefreshIndicator ──────────────────────────────────────────────
@Composable
fun DojoPullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier,
    backgroundColor: Color = DojoTheme.colors.p(),
    contentColor: Color,
    scale: Boolean = false,
) {
    // This passes through to PullRefreshIndicator, supplying only the theme background default.
    PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale)
}

// ── PagerIndicator ────────────────────────────────────────────────────────
@Composable
fun PagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    inactiveDot: PagerDotStyle = PagerDotStyle(CircleShape, DpSize(8.dp, 8.dp), Color.LightGray),
    activeDot: PagerDotStyle = PagerDotStyle(CircleShape, DpSize(8.dp, 8.dp), Color.DarkGray),
    spacing: Dp = 16.dp,
) {
    // The Box wraps the row, and CenterStart puts the active dot at the left edge, so zero
    // translation lines it up with the first dot.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(3) {
                Box(
                    modifier = Modifier
                        .size(inactiveDot.size.width, inactiveDot.size.height)
                        .clip(inactiveDot.shape)
                        .background(inactiveDot.color),
                )
            }
        }
        // Pixel distance between the starts of two neighbouring dots
        val dotDistance = with(LocalDensity.current) { (inactiveDot.size.width + spacing).toPx() }
        // The active dot slides over the row following the pager position
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // The active dot sits over dot N at page N and slides in between while
                    // swiping. With 8.dp dots, 16.dp spacing and density 2, dotDistance is 48px,
                    // so page 1 at offset 0.5 gives 72px, halfway between the second and third
                    // dots.
                    translationX =
                        (pagerState.currentPage + pagerState.currentPageOffsetFraction) * dotDistance
                }
                .size(activeDot.size.width, activeDot.size.height)
                .clip(activeDot.shape)
                .background(activeDot.color),
        )
    }
}

// ── DojoPrimaryAppBar ─────────────────────────────────────────────────────
@Composable
fun DojoPrimaryAppBar(config: PrimaryAppBarConfig) {
    PrimaryAppBar(Modifier.testTag("dojoPrimaryAppBar"), config.title, config.actions)
}
