/*
 * Collects the app's design-system Compose building blocks in one object: a scaffold, top bars,
 * list rows, dividers, spacers, banners, callouts, indicators, a modal sheet and small text
 * helpers. Screens enter through DojoScaffold. It renders the top bar that RenderItem picks from
 * the ComponentCallback type, lays the content out above an optional bottom button, shows
 * snackbars, and puts LoadingIndicator on top while loading. Top bars are assembled mainly from
 * OptionalButton, TitleRow and Divider, and list rows from ListItem. Text colours share the
 * emphasis alphas from getHighEmphasisAlpha, getMediumAlpha and getDefaultAlpha. All of these go
 * through chooseByContrast, so they depend on LocalContentColor and the system dark-theme setting
 * at composition time. The object holds no fields; any state lives in remember calls inside single
 * composables.
 */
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
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.LocalContentAlpha
import com.ui.dojo.theme.DojoTheme
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ui.dojo.theme.LocalDojoColors
import com.google.android.gms.internal.mlkit_vision_barcode.v7_2
import com.google.android.gms.internal.mlkit_vision_barcode.w7_2
import uk.co.lorrolio.telriro.R
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.android.gms.internal.mlkit_common.linkColor
import com.google.android.gms.internal.mlkit_common.rippleColor
import typography.toTitleStyle
import typography.toDojoStyle
import androidx.compose.material3.Icon
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import kotlin.collections.o_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.util.lerp
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.core.view.WindowInsetsCompat
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.appBarBackground
import com.ui.dojo.theme.backgroundPrimary
import com.ui.dojo.theme.contentPrimary
import com.ui.dojo.theme.textPrimary
import typography.toDojoTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.viewinterop.AndroidView

object DojoComponents {
    // ── LoadingIndicator ──────────────────────────────────────────────────────
    @Composable
    @JvmStatic
    fun LoadingIndicator() {
        // The scrim fills the whole parent and tints it with DojoTheme.colors.b() at 80% opacity,
        // with the spinner centred on it. The clickable is disabled, and its no-op lambda is
        // remembered so the same instance is reused on every recomposition.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DojoTheme.colors.b().copy(alpha = 0.8f))
                .clickable(enabled = false, onClick = remember { {} }),
            contentAlignment = Alignment.Center,
        ) {
            // The test tag lets UI tests find this spinner; DojoScaffoldContent composes the whole
            // indicator only while its loading flag is true.
            CircularProgressIndicator(
                modifier = Modifier.testTag("scaffold_circular_progress_indicator"),
                color = DojoTheme.colors.j()
            )
        }
    }

    // ── LogoTopBar ────────────────────────────────────────────────────────────
    @Composable
    @JvmStatic
    fun LogoTopBar(config: LogoTopBar) {
        // filterIsInstance keeps only the AppBarIcon entries of actionIcons, in their order, and
        // drops any other entry without error. ListSection then draws config.logoRes at the start
        // of a 56dp bar and these icons at its end.
        ListSection(Modifier.testTag("dojoLogoTopBar"), config.actionIcons.filterIsInstance<AppBarIcon>(), config.logoRes)
    }

    // ── LinkedText ────────────────────────────────────────────────────────────
    /**
     * Shows [text] and turns the first occurrence of each link's text into an
     * underlined, clickable span.
     */
    @Composable
    @JvmStatic
    @JvmName("LinkedText")
    fun LinkedText(
        text: String,
        links: List<LinkableText>,
        modifier: Modifier = Modifier,
        style: TextStyle = MaterialTheme.typography.bodyLarge,
        color: Color = LocalContentColor.current,
        linkColor: Color = DojoTheme.colors.j(),
    ) {
        // The annotated string is rebuilt on each composition. The full text is appended first
        // with the base colour, then link styles, annotations and click handlers are layered on
        // index ranges of that same text.
        val annotatedText = buildAnnotatedString {
            withStyle(SpanStyle(color = color)) {
                append(text)
            }
            // Each link is matched with indexOf, so only its first occurrence is linked. Example:
            // text "Read the terms" with linkText "terms" gives start 9 and end 14, and characters
            // 9 to 13 become underlined and clickable. A link whose text is absent gets index -1
            // and is skipped.
            links.forEach { link ->
                val start = text.indexOf(link.linkText)
                if (start >= 0) {
                    // end is exclusive, which is the form addStyle, addStringAnnotation and
                    // addLink all expect.
                    val end = link.linkText.length + start
                    if (text.length >= end) {
                        addStyle(
                            SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline),
                            start,
                            end,
                        )
                        // The string annotation is tagged with the link type's key and carries the
                        // link text. Code that reads the AnnotatedString can therefore find link
                        // spans by type without going through the click handler.
                        addStringAnnotation(link.linkType.key, link.linkText, start, end)
                        // remember is keyed on the link, so the listener is kept while the same
                        // link value stays in the list and is rebuilt when it changes; a click
                        // calls link.action().
                        val listener = remember(link) { LinkInteractionListener { link.action() } }
                        // The clickable annotation uses the link text as its tag and adds no style
                        // of its own, because the colour and underline were already applied by
                        // addStyle above.
                        addLink(LinkAnnotation.Clickable(link.linkText, null, listener), start, end)
                    }
                }
            }
        }
        // style supplies the font. The base span set above covers the whole text, so its colour
        // takes precedence over any colour in style.
        Text(text = annotatedText, modifier = modifier, style = style)
    }

    // ── DojoProgressIndicator ─────────────────────────────────────────────────
    @Composable
    @JvmStatic
    fun DojoProgressIndicator(modifier: Modifier = Modifier) {
        // Uses the same spinner colour as LoadingIndicator but draws no scrim, so callers can
        // place it inline at any size their modifier gives.
        CircularProgressIndicator(
            modifier = modifier,
            color = DojoTheme.colors.j()
        )
    }

    // ── DojoPullRefreshIndicator ──────────────────────────────────────────────
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @Composable
    @JvmStatic
    @JvmName("DojoPullRefreshIndicator")
    fun DojoPullRefreshIndicator(
        refreshing: Boolean,
        state: PullRefreshState,
        modifier: Modifier,
        backgroundColor: Color = DojoTheme.colors.p(),
        contentColor: Color,
        scale: Boolean = false,
    ) {
        // All arguments go to PullRefreshIndicator unchanged and in its positional order; only the
        // default background, DojoTheme.colors.p(), comes from the theme.
        PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale)
    }

    // ── PagerIndicator ────────────────────────────────────────────────────────
    @Composable
    @JvmStatic
    @JvmName("PagerIndicator")
    fun PagerIndicator(
        pagerState: PagerState,
        modifier: Modifier = Modifier,
        inactiveDot: Indicator = Indicator(CircleShape, DpSize(8.dp, 8.dp), Color.LightGray),
        activeDot: Indicator = Indicator(CircleShape, DpSize(8.dp, 8.dp), Color.DarkGray),
        spacing: Dp = 16.dp,
    ) {
        // wrapContent sizes the box to the dot row. The active dot is placed at the box's start
        // and then moved sideways with a translation.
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
                // Draws one inactive dot per page; with a pageCount of 0 no dots are drawn, but
                // the active dot below is still drawn at offset 0.
                repeat(pagerState.pageCount) {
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
                        // Reading the pager state inside graphicsLayer updates the translation in
                        // the layer without recomposing. Example: 8dp dots, 16dp spacing and
                        // density 2 give a dotDistance of 48px; on page 1 with an offset fraction
                        // of 0.5 the dot moves 72px, halfway between the second and third dots.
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
    @JvmStatic
    fun PrimaryAppBar(config: PrimaryNavTopBar) {
        // Only the AppBarIcon entries of config.icons are kept. appBarWithItems shows the title
        // with these icons after it, each using the theme's ripple colour.
        appBarWithItems(Modifier.testTag("dojoPrimaryAppBar"), config.title, config.icons.filterIsInstance<AppBarIcon>())
    }

    /**
     * Lays out a check icon and a divider side by side, splitting the width 15% and 85%. The
     * ConstraintLayout centres the row vertically in the parent and stretches it to the parent's
     * height.
     */
    @Composable
    @JvmStatic
    @JvmName("StepperRow")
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
                        // fillToConstraints makes the row's height follow the vertical constraints
                        // set by centerVerticallyTo instead of wrapping its content.
                        height = Dimension.fillToConstraints
                    }
            ) {
                // The icon tint is always the stepper-completed colour at 60% opacity; the colour
                // passed in only tints the divider.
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
    @JvmStatic
    fun SubtitleTopBar(data: SubtitleTopBar) {
        // Maps the SubtitleTopBar fields onto Header: titleGravity becomes gravity, subTitle
        // becomes the subtitle, and navigationIcon and actionIcon become the leading and trailing
        // icons.
        Header(
            modifier = Modifier.testTag("dojoSubtitleTopBar"),
            title = data.title,
            gravity = data.titleGravity,
            subtitle = data.subTitle,
            navigationIconType = data.navigationIcon,
            actionIconType = data.actionIcon,
        )
    }

    /**
     * Draws a single-line title, ending in an ellipsis when too long, with a small dropdown icon
     * when it is clickable. Its modifier is finished by w7_2.a, which receives the left-gravity
     * flag and a block that applies a non-filling weight in the caller's row scope.
     */
    @Composable
    @JvmStatic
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
                // weight is only available on a RowScope receiver. The caller's scope supplies it,
                // because this modifier is built before this Row's own scope exists; fill = false
                // lets the title be narrower than its share.
                with(scope) { weight(1f, fill = false) }
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val textStyle = MaterialTheme
                .typography
                .titleLarge
                .toDojoStyle()
            // When a callback is given, it receives on every composition the Dp that v7_2.b
            // returns for this title and text style. TitleBarContent passes null, so nothing is
            // reported there.
            if (modifierWidth != null) {
                modifierWidth(v7_2.b(title, textStyle))
            }

            // softWrap false with maxLines 1 keeps the title on one line ending in an ellipsis.
            // Its colour is the content colour at high-emphasis alpha, which is 1 or 0.87.
            Text(
                text = title,
                color = LocalContentColor.current.copy(alpha = getHighEmphasisAlpha()),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = textStyle,
            )

            // The dropdown icon appears exactly when the row is clickable, matching the enabled
            // flag passed to clickable above.
            if (onClick != null) {
                ResourceIcon(
                    modifier = Modifier
                        .padding(start = 4.dp),
                    resId = R.drawable.ic_expand_down_small
                )
            }
        }
    }

    /**
     * Animates between icons when isPressed changes. The icon itself depends only on changeable
     * and isEnabled, because the content lambda does not read its target state.
     */
    @Composable
    @JvmStatic
    fun AnimatedContent(
        isEnabled: Boolean,
        isPressed: Boolean,
        changeable: Boolean,
    ) {
        // This call reaches the library AnimatedContent, because this object's own function of the
        // same name takes no targetState.
        AnimatedContent(
            targetState = isPressed,
            label = "AnimatedContent",
            content = {
                if (changeable || !isEnabled) {
                    // Shows the forward arrow when changeable is true or the control is disabled,
                    // and an outlined circle otherwise; both are tinted with the colour scheme's
                    // surfaceTint.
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


    /**
     * Picks the top bar for DojoScaffold from the runtime type of item.
     */
    @Composable
    @JvmStatic
    internal fun RenderItem(
        item: ComponentCallback
    ) {
        // TitleBar takes its arguments by position. showDivider decides the bottom divider, and
        // navigationIcon and actionIcon become the leading and trailing buttons. onTitleClick
        // arrives in TitleBar's onBack parameter, which only becomes the title's click action.
        when (item) {
            is SecondaryNavTopBar -> TitleBar(
                Modifier.testTag("secondaryNavTopBar"),
                item.title,
                item.titleGravity,
                item.showDivider,
                item.navigationIcon,
                item.actionIcon,
                item.onTitleClick,
            )
            is PrimaryNavTopBar -> PrimaryAppBar(item)
            is SubtitleTopBar -> SubtitleTopBar(item)
            is LogoTopBar -> LogoTopBar(item)
            // Any other item draws no top bar.
            else -> Unit
        }
    }

    /**
     * Draws a solid line as tall as thickness across the full width. Padding comes before the
     * height, so it adds to the space taken without being coloured: a 1dp line with 4dp top and
     * bottom padding takes 9dp and paints only the middle 1dp.
     */
    @Composable
    @JvmStatic
    @JvmName("divider")
    fun divider(
        modifier: Modifier = Modifier,
        color: Color = LocalDojoColors.current.divider.copy(alpha = 0.12f),
        thickness: Dp = 1.dp,
        topPadding: Dp = 0.dp,
        bottomPadding: Dp = 0.dp
    ) {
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
     * Fills the drawing area with color in shape. When shimmer is set, it also paints the shimmer
     * brush at an alpha that rises from 0 to 1 up to peakProgress and falls back to 0 at progress
     * 1. A rectangle needs no outline and returns null. Any other shape returns the outline it
     * drew, for the caller to pass back as outline with the size it was built at as cachedShape.
     */
    @JvmStatic
    @JvmName("drawCachedShape")
    fun ContentDrawScope.drawCachedShape(
        shape: Shape,
        color: Color,
        shimmer: UiOverlay?,
        progress: Float,
        outline: Outline?,
        layoutDirection: LayoutDirection,
        cachedShape: Size?,
    ): Outline? = when {
        shape == RectangleShape -> {
            this.drawRect(color)
            shimmer?.let { gs ->
                val t = progress
                drawRect(
                    brush = gs.createBrush(t, size),
                    // Fades in until the peak progress, then fades out again
                    alpha = (
                            with(gs) {
                                // Worked example with peakProgress 0.4: t = 0.2 gives 0.5, t = 0.4
                                // gives 1, t = 0.7 gives lerp(1, 0, 0.5) = 0.5, and t = 1 gives 0.
                                if (t <= peakProgress) lerp(0f, 1f, t / peakProgress)
                                else lerp(1f, 0f, (t - peakProgress) / (1f - peakProgress))
                            }
                            ),
                )
            }
            // Returning null tells the caller that a rectangle leaves nothing to cache.
            null
        }
        else -> {
            // The cached outline is only reused while size and layout direction are unchanged
            val hasSameOutline = cachedShape != null && size == cachedShape && this.layoutDirection == layoutDirection
            // A new outline is built on every cache miss, including when outline is null while the
            // size still matches.
            val shapeOutline = (if (hasSameOutline) outline else null)
                ?: shape.createOutline(size, this.layoutDirection, this)
            drawOutline(outline = shapeOutline, color = color)
            shimmer?.let { gs ->
                val t = progress
                drawOutline(
                    outline = shapeOutline,
                    brush = gs.createBrush(t, size),
                    alpha = (
                            with(gs) {
                                // Uses the same fade curve as the rectangle branch, but the brush
                                // is clipped to the outline instead of covering the whole area.
                                if (t <= peakProgress) lerp(0f, 1f, t / peakProgress)
                                else lerp(1f, 0f, (t - peakProgress) / (1f - peakProgress))
                            }
                            ),
                )
            }
            // The returned outline is the one to pass back as outline on the next draw, together
            // with the current size.
            shapeOutline
        }
    }

        //Info Message Card
    @Composable
    @JvmStatic
    fun InfoMessageCard(
        imageUrl: String?,
        title: String,
        message: String,
        maxLines: Int = 2,
        modifier: Modifier,
        onClick: (() -> Unit)? = null
    ) {
        // One rounded shape clips the card and draws its 1dp border at 11% of the content colour.
        // clickable comes after padding, so the click and its ripple cover the area inside the
        // 24dp padding.
        val shape = RoundedCornerShape(8.dp)
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(shape)
                .border(1.dp, LocalContentColor.current.copy(alpha = 0.11f), shape)
                .padding(24.dp)
                .clickable(enabled = onClick != null) { onClick?.invoke() }
        ) {
            // The image is skipped for a null or empty URL. Otherwise Coil loads it with a
            // crossfade and crops it to a full-width 120dp band above the title.
            if (!imageUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp),
                    contentScale = ContentScale.Crop
                )
            }
            // The title is limited to one line and the message to maxLines (2 by default), both
            // ending in an ellipsis. The message uses medium-emphasis alpha, which is 0.74 or 0.6.
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium.toTitleStyle()
            )
            HeightSpacer(4.dp)
            Text(
                text = message,
                color = LocalContentColor.current.copy(alpha = getMediumAlpha()),
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }

    @Composable
    @JvmStatic
    fun buildLinkText(
        linkText: String, onClick: () -> Unit
    ): AnnotatedString {
        return buildAnnotatedString {
            append(linkText)
            addStyle(
                SpanStyle(color = DojoTheme.colors.linkColor(), textDecoration = TextDecoration.Underline), 0, linkText.length
            )
            addLink(
                LinkAnnotation.Clickable(
                    linkText,
                    null
                ) { onClick() }, 0, linkText.length
            )
        }
    }

    // Indicate medium-emphasis elements, such as description text, input content, and placeholder text.
    @Composable
    @JvmStatic
    fun getMediumAlpha(): Float {
        // Returns the receiver 0.74 or the argument 0.6, as chosen by chooseByContrast. In a light
        // system theme, black content (luminance 0) gives 0.6 and white content gives 0.74.
        return 0.74F.chooseByContrast(0.6F)
    }


    // Picks the receiver or the given value from the content color's luminance and the system dark theme.
    @Composable
    @JvmStatic
    fun Float.chooseByContrast(contrastAndBorderContrast: Float): Float {
        // luminance() runs from 0 for black to 1 for white. In a light system theme the receiver
        // wins for content brighter than 0.5, and in a dark one for content darker than 0.5. A
        // luminance of exactly 0.5 takes the argument in both themes.
        val contentLuminance = LocalContentColor.current.luminance()
        val useReceiver = if (!isSystemInDarkTheme()) contentLuminance > 0.5 else contentLuminance < 0.5
        return if (useReceiver) this else contrastAndBorderContrast
    }

    @Composable
    @JvmStatic
    fun getDefaultAlpha(): Float {
        // Both branches are 0.38, so the result is 0.38 whatever the content colour or theme.
        return 0.38F.chooseByContrast(0.38F)
    }

    // The alpha of disabled content: the same 0.38 as getDefaultAlpha.
    @Composable
    @JvmStatic
    fun disabledAlpha(): Float = getDefaultAlpha()

    @Composable
    @JvmStatic
    fun getHighEmphasisAlpha(): Float {
        // Gives 1 when chooseByContrast keeps the receiver and 0.87 otherwise; black content in a
        // light system theme, for example, gives 0.87.
        return 1f.chooseByContrast(0.87f)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun ApplyThemeContent(content: AppBarIcon?) {
        // The ripple colour is provided only to the button composed inside, so content outside
        // keeps the surrounding ripple configuration. A null icon composes nothing.
        val color = DojoTheme.colors.rippleColor()
        CompositionLocalProvider(
            LocalRippleConfiguration provides RippleConfiguration(color = color)
        ) {
            OptionalButton(content)
        }
    }

    @Composable
    @JvmStatic
    fun OptionalButton(button: AppBarIcon?, modifier: Modifier = Modifier) {
        // apply exposes the icon's onClick, testTag, resId and contentDescription directly, and
        // the icon's test tag is appended to the caller's modifier.
        button?.apply {
            IconButton(
                onClick = { onClick() }, modifier = modifier.testTag(testTag)
            ) {
                Icon(painter = painterResource(id = resId), contentDescription = contentDescription)
            }
        }
    }

    @JvmStatic
    fun MutableState<Boolean>.setFalse() {
        // Writing the value notifies every reader of this state.
        value = false
    }

    /**
     * Banner
     */
    @Composable
    @JvmStatic
    fun Banner(
        bannerText: String, modifier: Modifier, buttonText: String?, onButtonClick: () -> Unit?, onBannerClick: () -> Unit?
    ) {
        // The whole box is clickable and calls onBannerClick, while the action button, when
        // present, calls onButtonClick. Both callbacks return Unit?.
        Box(modifier = modifier.clickable { onBannerClick() }) {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
                            .weight(3f, true),
                        text = bannerText,
                        fontSize = 14.sp,
                    )
                }
                // The button is added only for a non-null, non-empty label; an empty string shows
                // the banner text alone.
                buttonText?.let {
                    if (buttonText.isNotEmpty()) {
                        TextButton(
                            buttonText,
                            modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                            onClick = {
                                onButtonClick()
                            }
                        )
                    }
                }
            }
        }
    }



    /**
     * Shows the signal_wifi_off_24px icon tinted with iconColor beside title in contentColor, with
     * both centred in the row.
     */
    @Composable
    @JvmStatic
    @JvmName("Banner")
    fun Banner(
        title: String,
        modifier: Modifier,
        iconColor: Color,
        contentColor: Color,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.signal_wifi_off_24px),
                contentDescription = "banner icon",
                tint = iconColor,
                modifier =
                    Modifier.padding(
                        top = 14.dp,
                        end = 14.dp,
                        bottom = 14.dp,
                    ),
            )
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                color = contentColor,
            )
        }
    }

    @Composable
    @JvmStatic
    fun Modifier.previewPlaceholder(active: Boolean = true): Modifier {
        // composed passes the empty Modifier as its receiver, so the inactive branch adds nothing
        // and the active branch adds only the draw step. The 20% black rectangle is drawn before
        // drawContent, so it sits behind the content.
        return composed {
            if (active) {
                drawWithContent {
                    drawRect(Color(0xFF000000).copy(alpha = 0.2f))
                    drawContent()
                }
            } else {
                this
            }
        }
    }

    /**
     * Draws a bordered callout with an icon and text and, when actionLabel is set, a text button.
     * tint picks the border colour from LocalDojoColors through m_2, and icon picks one of three
     * 20dp outline drawables.
     */
    @Composable
    @JvmStatic
    fun CalloutBox(
        text: String,
        icon: CalloutIcon,
        modifier: Modifier = Modifier,
        title: String? = null,
        actionLabel: String? = null,
        onAction: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        tint: CalloutTint = CalloutTint.SecondarySurface,
    ) {
        // This colour is used for the 1dp border and, except in the secondary-surface case, for
        // the icon; the row itself gets no fill.
        val backgroundColor =
            when (tint) {
                CalloutTint.SecondarySurface -> m_2.m(LocalDojoColors.current)
                CalloutTint.Success -> m_2.o(LocalDojoColors.current)
                CalloutTint.Error -> m_2.c(LocalDojoColors.current)
                CalloutTint.Honey -> m_2.e(LocalDojoColors.current)
            }
        val iconRes =
            when (icon) {
                CalloutIcon.Info -> R.drawable.ic_info_outline_20dp
                CalloutIcon.Check -> R.drawable.ic_check_outline20dp
                CalloutIcon.Error -> R.drawable.ic_error_outline_20dp
            }
        // The faded icon tint is m_2.f applied to d4_2.a(), at 60% opacity.
        val iconTint =
            m_2.f(d4_2.a()).copy(
                alpha = 0.6f,
            )
        Row(
            verticalAlignment = Alignment.Top,
            modifier =
                modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = backgroundColor,
                        shape = MaterialTheme.shapes.large,
                    ),
        ) {
            // On the secondary surface the icon takes the faded tint, otherwise the border colour
            val secondarySurfaceColor = m_2.m(d4_2.a())
            // The test compares colour values: backgroundColor comes from LocalDojoColors and the
            // reference from d4_2.a(). Any tint whose colour equals that reference gets the faded
            // icon tint.
            val contentTint = if (backgroundColor == secondarySurfaceColor) iconTint else backgroundColor
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = contentTint,
                modifier = Modifier.padding(start = 16.dp, top = 18.dp),
            )
            // weight(1f) gives the text column all the width left after the icon.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(start = 14.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            ) {
                Text(
                    text = text,
                    style = d4_2.b().bodySmall,
                    color = LocalContentColor.current.copy(alpha = getHighEmphasisAlpha()),
                )
                // The action button appears only when a label is given. If onAction is null, a
                // remembered no-op lambda is passed, so the button still shows and does nothing
                // when tapped.
                if (actionLabel != null) {
                    Spacer(verticalSpace = 8.dp)
                    val hintModifier = Modifier.testTag("callout_button")
                    TextButton(
                        text = actionLabel,
                        modifier = hintModifier,
                        onClick = onAction ?: remember { {} },
                    )
                }
            }
        }
    }

    /**
     * Centres the bullet point's title and optional description, then adds bottomSpacing dp of
     * space below the column.
     */
    @Composable
    @JvmStatic
    fun InfoSection(
        bottomSpacing: Float,
        bulletPoint: InfoBulletPoint,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title goes to o_2.f, then a 4dp gap that is always added, then a non-null
            // description goes to o_2.a.
            o_2.f(bulletPoint.title)
            HeightSpacer(4.dp)
            val description = bulletPoint.description
            if (description != null) {
                o_2.a(description)
            }
        }
        // This spacer sits outside the Column, so it lands in whatever layout calls InfoSection; a
        // Float such as 24f becomes 24.dp.
        HeightSpacer(bottomSpacing.dp)
    }

    @Composable
    @JvmStatic
    fun TitleBar(
        modifier: Modifier,
        title: String,
        gravity: TitleGravity,
        showBack: Boolean,
        leading: AppBarIcon?,
        trailing: AppBarIcon?,
        onBack: (() -> Unit)?
    ) {
        // Builds a 56dp bar with 4dp side padding, then an optional divider. showBack only decides
        // whether that divider is drawn, and onBack only becomes the title's click action in
        // TitleBarContent.
        Column(modifier = modifier) {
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
     * Shows a ListItem with a forward-arrow button at its end, passing arguments by position.
     * subtitle lands in ListItem's label slot above the title, and subtext in its subtitle slot
     * below. leading is the start content, trailing becomes headerContent before the title, and
     * supporting becomes footerContent after it. onClick serves as both the row click and the end
     * button's action.
     */
    @Composable
    @JvmStatic
    @JvmName("StyledTitle")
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
                // The arrow IconButton is itself passed as endContent, so ListItem wraps it in a
                // second IconButton; both call onClick.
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
    @JvmStatic
    fun FlippableCard(
        modifier: Modifier,
        text: String,
        style: TextStyle,
        isFlipped: Boolean,
        flippedContent: @Composable () -> Unit
    ) {
        // The parameter only seeds the state on first composition. Later values passed in are
        // ignored, and taps toggle the local state.
        var isFlipped by remember { mutableStateOf(isFlipped) }

        // The chevron animates to 180 degrees while open and back to 0 when closed.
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

            // flippedContent is composed only while open, and enters and leaves with
            // AnimatedVisibility's default animations.
            AnimatedVisibility(visible = isFlipped) {
                flippedContent()
            }
        }
    }

    @Composable
    @JvmStatic
    fun Divider(
        modifier: Modifier = Modifier
    ) {
        // Draws a hairline divider in onSurface at 12% opacity. ListSection and appBarWithItems
        // always place it under their bar, and TitleBar does so on request.
        HorizontalDivider(
            modifier = modifier,
            color = DojoTheme.colors.onSurface.copy(alpha = 0.12f)
        )
    }

    // Full-width divider indented by the given start and end padding
    @Composable
    @JvmStatic
    @JvmName("InsetDivider")
    fun InsetDivider(start: Dp, end: Dp = 0.dp) {
        Divider(
            modifier = Modifier
                .padding(start = start, end = end)
                .fillMaxWidth()
        )
    }

    @Composable
    @JvmStatic
    @JvmName("HorizontalSpacer")
    fun HorizontalSpacer(size: Dp) {
        // Creates a fixed-width empty gap; the Int overload below converts its number to dp and
        // delegates here.
        Spacer(modifier = Modifier.width(size))
    }

    /** A horizontal gap of [size] dp. */
    @Composable
    fun HorizontalSpacer(size: Int) = HorizontalSpacer(size.dp)



    /**
     * Lays out optional start content, a text column and an optional trailing button in one row.
     * From top to bottom, the column holds an optional label, a line with header content, the text
     * and footer content, and an optional subtitle.
     */
    @Composable
    @JvmStatic
    @JvmName("ListItem")
    fun ListItem(
        modifier: Modifier = Modifier,
        text: String,
        textColor: Color = LocalContentColor.current.copy(alpha = getHighEmphasisAlpha()),
        label: String? = null,
        labelColor: Color = LocalContentColor.current.copy(alpha = getMediumAlpha()),
        subtitle: String? = null,
        subtitleColor: Color = LocalContentColor.current.copy(alpha = getMediumAlpha()),
        startContent: (@Composable () -> Unit)? = null,
        endContent: (@Composable () -> Unit)? = null,
        headerContent: (@Composable () -> Unit)? = null,
        footerContent: (@Composable () -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onLongClick: (() -> Unit)? = null,
        // The trailing icon falls back to the item's click action.
        onDismiss: (() -> Unit)? = onClick,
        titleMaxLines: Int = Int.MAX_VALUE,
        subtitleMaxLines: Int = Int.MAX_VALUE,
    ) {
        // combinedClickable is added only when at least one handler exists, so a row with neither
        // is not clickable and shows no ripple. With only onLongClick set, a tap does nothing.
        val newModifier = if (onClick == null && onLongClick == null) modifier else
            modifier.combinedClickable(
                enabled = true,
                onLongClick = onLongClick,
                onClick = { onClick?.invoke() },
            )

        Row(
            modifier = newModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Start content gets a 16dp lead-in and has medium-emphasis alpha provided through
            // LocalContentAlpha.
            startContent?.let { content ->
                Spacer(horizontalSpace = 16.dp)
                CompositionLocalProvider(LocalContentAlpha provides getMediumAlpha(), content = content)
            }

            // Rows with a label or subtitle get 16dp of vertical padding, and rows with text only
            // get 12dp above and below.
            val verticalPadding = (if (label != null || subtitle != null) 16f else 12f).dp

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = 16.dp,
                        vertical = verticalPadding,
                    ),
            ) {
                // The label sits above the title line in labelColor, on one line with an ellipsis,
                // followed by a 4dp gap.
                label?.let {
                    Text(
                        modifier = Modifier.testTag("list_item_label"),
                        text = label,
                        color = labelColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(verticalSpace = 4.dp)
                }
                // headerContent and footerContent sit before and after the text, each separated
                // from it by 10dp. The text is centred vertically between them and limited to
                // titleMaxLines.
                Row {
                    headerContent?.let { content ->
                        content()
                        Spacer(horizontalSpace = 10.dp)
                    }
                    Text(
                        modifier = Modifier
                            .testTag("list_item_text")
                            .align(Alignment.CenterVertically),
                        text = text,
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = titleMaxLines,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    footerContent?.let { content ->
                        Spacer(horizontalSpace = 10.dp)
                        content()
                    }
                }
                // The subtitle follows a 4dp gap and is cut at subtitleMaxLines with an ellipsis.
                subtitle?.let { caption ->
                    Spacer(verticalSpace = 4.dp)
                    Text(
                        modifier = Modifier.testTag("list_item_caption"),
                        text = caption,
                        color = subtitleColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = subtitleMaxLines,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // The wrapping IconButton calls onDismiss. It is disabled when onDismiss is null,
            // which with the default happens only when no onClick is given either.
            endContent?.let { content ->
                IconButton(
                    onClick = {
                        onDismiss?.invoke()
                    },
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .testTag("list_item_trailing_icon"),
                    enabled = onDismiss != null,
                ) {
                    content()
                }
            }
        }
    }

    /**
     * Builds a 56dp logo bar with a divider below: the iconRes drawable at 26dp high at the start,
     * then the icons pushed to the end.
     */
    @Composable
    @JvmStatic
    fun ListSection(modifier: Modifier, items: List<AppBarIcon>, iconRes: Int) {
        Column {

            // The caller's modifier, such as the test tag from LogoTopBar, is applied to this bar
            // row rather than to the outer Column.
            Row(
                modifier.fillMaxWidth().height(56.dp)
                    .background(LocalDojoColors.current.p(), RectangleShape)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = iconRes),
                    modifier = Modifier.height(26.dp).align(Alignment.CenterVertically),
                    contentDescription = null )
                // The qualified name selects the foundation Spacer. weight(1f) takes all free
                // width and pushes the icons to the end.
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(1f))
                items.forEach {
                    // The icons are added without ApplyThemeContent, so they keep the surrounding
                    // ripple colour, unlike those in appBarWithItems.
                    OptionalButton(button = it)
                }
            }
            Divider()
        }
    }

    /**
     * A modal bottom sheet that is shown only while [visible] is true. Its top edge is kept 16.dp
     * below the system bars.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    @JvmName("ModalSheet")
    fun ModalSheet(
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        visible: Boolean = true,
        sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape: Shape = BottomSheetDefaults.ExpandedShape,
        containerColor: Color = DojoTheme.colors.backgroundPrimary,
        contentColor: Color = contentColorFor(containerColor),
        tonalElevation: Dp = BottomSheetDefaults.Elevation,
        scrimColor: Color = BottomSheetDefaults.ScrimColor,
        dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // Nothing is composed while hidden, but the default sheet state is remembered whether or
        // not the sheet is visible.
        if (visible) {
            val view = LocalView.current
            // Missing root insets make the conversion throw; the sheet then uses no inset.
            val statusBarHeight =
                try {
                    WindowInsetsCompat.toWindowInsetsCompat(view.rootWindowInsets)
                        .getInsets(WindowInsetsCompat.Type.systemBars())
                        .top
                } catch (_: Exception) {
                    0
                }
            // Converts the top inset from pixels to dp: 96px at density 3 gives 32dp, which makes
            // the sheet's top padding 48dp.
            val statusBarHeightDp = with(LocalDensity.current) { statusBarHeight.toDp() }

            // The container semantics come before the caller's modifier, and the top padding is
            // applied after it.
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                modifier =
                    Modifier
                        .semantics { isContainer = true }
                        .then(modifier)
                        .padding(top = statusBarHeightDp + 16.dp),
                sheetState = sheetState,
                shape = shape,
                containerColor = containerColor,
                contentColor = contentColor,
                tonalElevation = tonalElevation,
                scrimColor = scrimColor,
                dragHandle = dragHandle,
                content = { content() },
            )
        }
    }

    // ---------------------------------------------------------------------------
    // Text
    // ---------------------------------------------------------------------------

    /** Shows [text] on a rounded surface filled with [backgroundColor]. */
    @Composable
    @JvmStatic
    @JvmName("DojoText")
    fun DojoText(
        text: String,
        modifier: Modifier = Modifier,
        backgroundColor: Color,
        style: DojoTextStyle = DojoTextStyle.REGULAR,
        textColor: Color = DojoTheme.colors.textPrimary,
        shape: Shape = RoundedCornerShape(40),
    ) {
        // Draws the text at 14sp with a font weight chosen from style. backgroundColor has no
        // default, so every call must supply it. RoundedCornerShape(40) rounds each corner by 40%
        // of the shorter side.
        Surface(
            modifier = modifier,
            shape = shape,
            color = backgroundColor,
        ) {
            Text(
                text = text,
                color = textColor,
                fontSize = 14.sp,
                fontWeight = when (style) {
                    DojoTextStyle.MEDIUM -> androidx.compose.ui.text.font.FontWeight.Medium
                    DojoTextStyle.BOLD -> androidx.compose.ui.text.font.FontWeight.Bold
                    DojoTextStyle.REGULAR -> androidx.compose.ui.text.font.FontWeight.Normal
                },
            )
        }
    }

    /**
     * A simple reusable composable for app bar.
     *
     * @param modifier Modifier for the app bar row.
     * @param title Title of the app bar.
     * @param items Items shown after the title.
     */
    @Composable
    @JvmStatic
    fun appBarWithItems(
        modifier: Modifier,
        title: String,
        items: List<AppBarIcon>,
    ) {
        // The caller's modifier goes to the bar row; the divider below sits outside it.
        Column {
            Row(
                modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(DojoTheme.colors.appBarBackground)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title the width left after the icons and cuts it to one
                // line with an ellipsis.
                Text(
                    text = title,
                    modifier =
                        Modifier
                            .weight(1f)
                            .testTag("appbar_title_text"),
                    color = DojoTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineMedium.toDojoTextStyle(),
                )
                // A positional Dp matches this object's Spacer horizontalSpace, so this is a 16dp
                // horizontal gap between the title and the icons.
                Spacer(16.dp)
                // Each icon is wrapped in ApplyThemeContent so its ripple uses
                // DojoTheme.colors.rippleColor().
                items.forEach { item -> ApplyThemeContent(item) }
            }
            Divider()
        }
    }

    /**
     * A [Scaffold] with the given [topBar], a snackbar host and the dojo colors. When [onBack] is
     * set, the system back press calls it.
     */
    @Composable
    @JvmStatic
    fun DojoScaffold(
        modifier: Modifier = Modifier,
        topBar: ComponentCallback,
        message: SnackbarData? = null,
        loading: Boolean = false,
        overlay: BottomButton? = null,
        onBack: (() -> Unit)? = null,
        content: @Composable () -> Unit,
    ) {
        // The snackbar host state is remembered across recompositions and shared by SnackbarHost
        // and DojoScaffoldContent, which shows messages through it.
        val snackbarHostState = remember { SnackbarHostState() }
        // The back handler is registered only while onBack is non-null; a null onBack leaves
        // system back to any other handler.
        if (onBack != null) {
            BackHandler { onBack() }
        }
        // isTraversalGroup keeps accessibility traversal of the scaffold together.
        // windowInsetsPadding keeps everything, top bar included, inside the system bars, and
        // innerPadding then leaves room for the top bar.
        Scaffold(
            modifier =
                modifier
                    .semantics { isTraversalGroup = true }
                    .windowInsetsPadding(WindowInsets.systemBars),
            topBar = { RenderItem(topBar) },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = DojoTheme.colors.backgroundPrimary,
            contentColor = DojoTheme.colors.contentPrimary,
        ) { innerPadding ->
            DojoScaffoldContent(
                innerPadding = innerPadding,
                message = message,
                snackbarHostState = snackbarHostState,
                content = content,
                overlay = overlay,
                loading = loading,
            )
        }
    }

    /**
     * [DojoScaffold] in the form the hand-expanded callers hold: a column [content] (a compiled composable lambda) that
     * takes the column scope and a bottom padding (none: the scaffold keeps the bottom button below its content), and
     * the composer; defaults bits 0, 2 and 5 take its modifier, message and back handling.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun DojoScaffold(
        modifier: Modifier?, topBar: ComponentCallback, message: SnackbarData?, loading: Boolean, overlay: BottomButton?,
        onBack: (() -> Unit)?, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer,
        changed: Int, defaults: Int,
    ) {
        // A set bit overrides the passed value even when that value is not null. defaults = 5 uses
        // Modifier and a null message but keeps onBack, and a null modifier with no bit set also
        // becomes Modifier. The lambda is invoked directly with the caller's composer and 0, so
        // the scaffold joins that composition.
        val scaffold: @Composable () -> Unit = {
            DojoScaffold(
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                topBar = topBar,
                message = if (defaults and 4 != 0) null else message,
                loading = loading,
                overlay = overlay,
                onBack = if (defaults and 32 != 0) null else onBack,
            ) {
                // content receives the shared ColumnScopeInstance, a zero bottom padding, the
                // current composer and no changed flags.
                content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance, 0.dp, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (scaffold as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }


    /**
     * Represents a configuration of flexible spacing in the UI.
     *
     * @param horizontalSpace Represents the space in the horizontal plane.
     * @param verticalSpace Represents the space in the vertical plane.
     */
    @Composable
    @JvmStatic
    @JvmName("Spacer")
    fun Spacer(
        horizontalSpace: Dp = 0.dp,
        verticalSpace: Dp = 0.dp
    ) {
        // Both sizes default to 0, so one argument gives a gap in one direction only;
        // Spacer(16.dp), for example, is 16dp wide and 0 tall.
        Spacer(modifier = Modifier.size(width = horizontalSpace, height = verticalSpace))
    }

    /**
     * Represents a top bar composable with title and subtitle.
     *
     * @param modifier A [Modifier] which is applied to the layout.
     * @param title The main heading displayed in the top bar.
     * @param subtitle The secondary text displayed below the title.
     * @param gravity The [TitleGravity] to be applied to the title, either center aligned or leading aligned.
     * @param navigationIconType The type of navigation icon [AppBarIcon] to display.
     * @param actionIconType The type of action icon [AppBarIcon] to display (optional).
     */
    @Composable
    @JvmStatic
    fun Header(
        modifier: Modifier,
        title: String,
        subtitle: String,
        gravity: TitleGravity,
        navigationIconType: AppBarIcon?,
        actionIconType: AppBarIcon?
    ) {
        // The title, subtitle and icons inside read onSurface as their default content colour.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
            SubtitleTopBarContent(modifier, gravity, navigationIconType, actionIconType, title, subtitle)
        }
    }

    /**
     * The content for the Subtitle TopBarContent with two text lines.
     *
     * @param modifier A [Modifier] which is applied to the layout.
     * @param alignment The [TitleGravity] to be applied to the title, either center aligned or leading aligned.
     * @param navigationIcon The type of navigation icon [AppBarIcon] to display.
     * @param actionIcon The type of action icon [AppBarIcon] to display (optional).
     * @param title The main heading displayed in the top bar.
     * @param subtitle The secondary text displayed below the title.
     */
    @Composable
    private fun SubtitleTopBarContent(
        modifier: Modifier,
        alignment: TitleGravity,
        navigationIcon: AppBarIcon?,
        actionIcon: AppBarIcon?,
        title: String,
        subtitle: String
    ) {
        // The package-level function of the same name is called through its full name, because the
        // plain name would resolve to this private member. Its result is invoked at once to
        // compose the bar.
        com.ui.dojo.components.SubtitleTopBarContent(modifier, alignment, navigationIcon, actionIcon, title, subtitle)()
    }

    /**
     * A common Switch composable component.
     *
     * @param checked Represents the whether the [Switch] is checked.
     * @param enabled Represents the clickability of the [Switch].
     * @param onCheckChanged Passed on to the thumb content of the [Switch].
     * @param onCheckedChange Represents the lambda function called when [Switch] is toggled.
     */
    @Composable
    @JvmStatic
    fun SwitchItem(
        checked: Boolean,
        enabled: Boolean = true,
        onCheckChanged: Boolean = false,
        onCheckedChange: (Boolean) -> Unit
    ) {
        // Arguments go straight to the Material Switch. The unchecked track is transparent, and
        // thumbContent draws FlagsContent.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            thumbContent = {
                FlagsContent(
                    checked = checked,
                    onCheckChanged = onCheckChanged,
                    enabled = enabled,
                )
            },
            enabled = enabled,
            colors = SwitchDefaults.colors(
                uncheckedTrackColor = Color.Transparent,
            )
        )
    }

    /**
     * Represents a flexibly height-sized spacer used in the UI.
     *
     * @param height Represents the amount of flexible height space to be filled.
     */
    @Composable
    @JvmStatic
    @JvmName("HeightSpacer")
    fun HeightSpacer(height: Dp) {
        // Creates a fixed vertical gap. The Float and Int overloads convert their number to dp and
        // delegate here, so HeightSpacer(4) gives 4.dp.
        Spacer(modifier = Modifier.height(height))
    }

    /**
     * The same spacer with the height given as a number of dp.
     */
    @Composable
    @JvmStatic
    @JvmName("HeightSpacerDp")
    fun HeightSpacer(height: Float) {
        HeightSpacer(height.dp)
    }

    /** The same spacer with the height given as a whole number of dp. */
    @Composable
    @JvmStatic
    @JvmName("HeightSpacerInt")
    fun HeightSpacer(height: Int) {
        HeightSpacer(height.dp)
    }

    /**
     * Represents a web view composable for displaying a given URL.
     *
     * @param url Represents the URL to load in the web view.
     * @param urlLoaded Represents a callback function invoked when the URL is successfully loaded.
     * @param onError Represents a callback function invoked when an error occurs.
     */
    @Composable
    @JvmStatic
    fun UrlWebView(
        url: String,
        urlLoaded: () -> Unit,
        onError: (String) -> Unit
    ) {
        // The view is built by onLoadCallback in the factory and given the URL by onErrorCallback
        // in update.
        Column {
            // Keyed on urlLoaded, so the wrapper is rebuilt only when that callback changes. Its
            // result is cast to WebView, so it must return one.
            val onLoadCallback = remember(urlLoaded) {
                WebViewFactory(callback = urlLoaded, mode = 1)
            }
            // Keyed on url and onError. The view's client must be a PageCommitWebViewClient, or
            // the cast throws. onError is set on it before loadUrl, so errors from this load reach
            // the current callback.
            val onErrorCallback = remember(url, onError) {
                WebViewFactory(callback = { view: android.webkit.WebView ->
                    (view.webViewClient as PageCommitWebViewClient).onError = onError
                    view.loadUrl(url)
                }, mode = 2)
            }

            // factory runs when the view is created, and update then loads url into that view.
            AndroidView(
                factory = { context -> onLoadCallback(context) as android.webkit.WebView },
                update = { view -> onErrorCallback(view) }
            )
        }
    }

    /**
     * A clickable icon button that can be placed anywhere in the UI.
     *
     * @param isOnlySpeaker Passed on to the content shown inside the button.
     * @param onActionClicked Represents the click action lambda function.
     */
    @Composable
    @JvmStatic
    fun ActionButton(
        isOnlySpeaker: Boolean,
        onActionClicked: () -> Unit
    ) {
        // The contentDescription on the button gives screen readers one label, while the icon
        // inside has none.
        IconButton(
            onClick = onActionClicked,
            modifier = Modifier.semantics {
                contentDescription = "Action button"
            }
        ) {
            ActionButtonContent(isOnlySpeaker = isOnlySpeaker)
        }
    }

    /**
     * Represents a bullet point composable that is useful for displaying
     * information in bullet point form.
     *
     * @see InfoBulletPoint
     */
    @Composable
    @JvmStatic
    @JvmName("BulletPointList")
    fun BulletPointList(
        modifier: Modifier,
        padding: Dp,
        style: InformationBulletPointsStyle,
        bulletPoint: InfoBulletPoint
    ) {
        // Wraps the item in DojoTheme, so its colours come from that theme rather than the
        // caller's.
        DojoTheme {
            Column(modifier = modifier) {
                BulletPointItem(spacing = padding, bulletPoint = bulletPoint)
            }
        }
    }

    /**
     * Represents a singular bullet point that can be part of a List.
     *
     * @see [BulletPointList]
     */
    @Composable
    @JvmStatic
    @JvmName("BulletPointItem")
    fun BulletPointItem(spacing: Dp, bulletPoint: InfoBulletPoint) {
        // When an icon is given, it is 40dp wide and followed by a 16dp gap; without one, the text
        // starts at the row's edge. spacing is added below the row in the caller's layout.
        Row(modifier = Modifier) {
            bulletPoint.iconRes?.let { res ->
                Icon(
                    painter = painterResource(id = res),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.CenterVertically)
                )
                HorizontalSpacer(16.dp)
            }
            Column(modifier = Modifier) {
                // The title goes to o_2.f and a non-null description to o_2.a, stacked in the
                // column.
                o_2.f(bulletPoint.title)
                bulletPoint.description?.let { text ->
                    o_2.a(text)
                }
            }
        }
        HeightSpacer(height = spacing)
    }

    /**
     * An icon drawn from a drawable resource, tinted with [tint] (the content colour by default).
     */
    @Composable
    @JvmStatic
    @JvmName("ResourceIcon")
    fun ResourceIcon(
        resId: Int,
        modifier: Modifier = Modifier,
        contentDescription: String? = null,
        tint: Color = LocalContentColor.current,
    ) {
        // The default tint is the LocalContentColor in effect where the icon is composed.
        Icon(
            painter = painterResource(id = resId),
            contentDescription = contentDescription,
            modifier = modifier,
            tint = tint,
        )
    }

    /**
     * The row inside [TitleBar]: the leading icon (or a 12dp gap), the title, which takes the
     * remaining width and is clickable when [onTitleClick] is set, and the trailing icon.
     */
    @Composable
    private fun TitleBarContent(
        gravity: TitleGravity,
        leading: AppBarIcon?,
        trailing: AppBarIcon?,
        title: String,
        onTitleClick: (() -> Unit)?,
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Without a leading button, a 12dp gap keeps the title off the edge.
            if (leading != null) {
                OptionalButton(leading)
            } else {
                Spacer(horizontalSpace = 12.dp)
            }
            // The title box takes all the width between the icons. LEFT gravity starts the title
            // at its start, and any other gravity centres it.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = if (gravity == TitleGravity.LEFT) Alignment.CenterStart else Alignment.Center,
            ) {
                Row {
                    // this is the inner Row's scope, which TitleRow needs for its weight;
                    // modifierWidth is null, so no width is reported.
                    TitleRow(
                        scope = this,
                        modifier = Modifier.testTag("appbar_title_text"),
                        modifierWidth = null,
                        title = title,
                        gravity = gravity,
                        onClick = onTitleClick,
                    )
                }
            }
            // A null trailing icon composes nothing, and the weighted title box then reaches the
            // end.
            OptionalButton(trailing)
        }
    }

    /**
     * The body of [DojoScaffold]: shows [message] as a snackbar, the content above the optional
     * bottom button, and the loading scrim on top while [loading].
     */
    @Composable
    private fun DojoScaffoldContent(
        innerPadding: androidx.compose.foundation.layout.PaddingValues,
        message: SnackbarData?,
        snackbarHostState: SnackbarHostState,
        content: @Composable () -> Unit,
        overlay: BottomButton?,
        loading: Boolean,
    ) {
        // LaunchedEffect is keyed on message, so each new message runs handleSnackBarResult once,
        // and a changed message cancels the running call. The same message across recompositions
        // is not shown again.
        if (message != null) {
            androidx.compose.runtime.LaunchedEffect(message) {
                handleSnackBarResult(message, snackbarHostState)
            }
        }
        // The content and the bottom button fill the space left by the scaffold's inner padding.
        // The loading scrim is composed last, so it covers both.
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives the content all the height left after the bottom button.
                Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    content()
                }
                // The button is disabled while in progress even if enabled is true. It then shows
                // inProgressText, or text when that is null.
                overlay?.let { button ->
                    Button(
                        onClick = button.onClick,
                        enabled = button.enabled && !button.isInProgress,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .testTag(button.testTag),
                    ) {
                        Text(text = if (button.isInProgress) button.inProgressText ?: button.text else button.text)
                    }
                }
            }
            if (loading) {
                LoadingIndicator()
            }
        }
    }

    /**
     * The thumb of [SwitchItem]: a check mark while the switch is on, when [onCheckChanged] is set.
     * Java holds it as CardButton (the thumb lambda FlaggedContentLambda and its restart lambda
     * TriStateContentLambda).
     */
    @Composable
    @JvmStatic
    @JvmName("CardButton")
    fun FlagsContent(checked: Boolean, onCheckChanged: Boolean, enabled: Boolean) {
        // The check appears only when both onCheckChanged and checked are true. Its tint is
        // DojoTheme.colors.j() when enabled and the content colour at 38% otherwise.
        if (onCheckChanged && checked) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_24_px),
                contentDescription = null,
                modifier = Modifier.size(SwitchDefaults.IconSize),
                tint = if (enabled) DojoTheme.colors.j() else LocalContentColor.current.copy(alpha = 0.38f),
            )
        }
    }

    /**
     * The icon of [ActionButton]: a forward arrow.
     */
    @Composable
    private fun ActionButtonContent(isOnlySpeaker: Boolean) {
        // Uses the full content colour when isOnlySpeaker is true and medium-emphasis alpha
        // otherwise.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = if (isOnlySpeaker) LocalContentColor.current else LocalContentColor.current.copy(alpha = getMediumAlpha()),
        )
    }

    /**
     * A list row with a [title], an optional [description] below it (at most [descriptionMaxLines]
     * lines) and an optional [trailingContent] at its end; the whole row calls [onClick].
     */
    @Composable
    fun ListItem(
        title: String,
        description: String? = null,
        trailingContent: (@Composable () -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        descriptionMaxLines: Int = Int.MAX_VALUE,
    ) {
        // The row is clickable only when onClick is set. The title has no line limit, and the
        // description is capped at descriptionMaxLines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = onClick != null) { onClick?.invoke() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f).padding(horizontal = 16.dp, vertical = 16.dp)) {
                Text(
                    modifier = Modifier.testTag("list_item_text"),
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                )
                description?.let {
                    Spacer(verticalSpace = 4.dp)
                    Text(
                        modifier = Modifier.testTag("list_item_caption"),
                        text = it,
                        color = LocalContentColor.current.copy(alpha = getMediumAlpha()),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = descriptionMaxLines,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // trailingContent is placed after the text column, outside the column's padding.
            trailingContent?.invoke()
        }
    }

    /** A gap of [width] across and [height] down. */
    @Composable
    fun Space(width: Dp = 0.dp, height: Dp = 0.dp) = Spacer(horizontalSpace = width, verticalSpace = height)
}
