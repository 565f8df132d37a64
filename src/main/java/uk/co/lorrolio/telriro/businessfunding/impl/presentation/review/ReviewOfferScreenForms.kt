package uk.co.lorrolio.telriro.businessfunding.impl.presentation.review

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import app.presets.OnceValue
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.theme.DojoTheme
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.ContentSurface
import app.lending.state.BusinessFundingOffersEntity

/*
 * The names the review offer screen (ReviewOfferScreenKt.kt) calls: its scaffold, the view model's
 * actions (the action files beside this one), the once-only error and the design-system pieces it
 * reaches through DojoTheme and DojoComponents.
 */

/**
 * The screen's scaffold: [topBarParams] with [onTitleClick] on its title, the loading indicator
 * while [isLoading], [error] as a message; system back does what the bar's navigation icon does.
 */
@Composable
internal fun DojoScaffold(
    topBarParams: SecondaryNavTopBar,
    onTitleClick: () -> Unit,
    isLoading: Boolean,
    error: Throwable?,
    content: @Composable () -> Unit,
) {
    x6_2.a(
        topBar = topBarParams.copy(onTitleClick = onTitleClick),
        isLoading = isLoading,
        error = error,
        onBack = topBarParams.navigationIcon?.onClick,
    ) { padding: PaddingValues ->
        Box(modifier = Modifier.padding(padding)) { content() }
    }
}

/** Forwards the view model's routes to [onNavigationEvent] while [lifecycleOwner] is active. */
internal fun ReviewOfferViewModel.forwardNavigationEvent(
    onNavigationEvent: (FundingRoute) -> Unit,
    lifecycleOwner: LifecycleOwner,
) = singleEvent.observe(lifecycleOwner) { onNavigationEvent(it) }

/** Back from the review: the review closes (ReviewDialogClosed). */
internal fun ReviewOfferViewModel.onBack() = onBackClickAction(this)()

/** The title has no action of its own: a tap on it does what back does. */
internal fun ReviewOfferViewModel.onTitleClick() = onBack()

/** "Choose a different offer": tracked, then the review closes. */
internal fun ReviewOfferViewModel.onEdit() = onEditClickAction(this)()

/** Accept the selected offer. */
internal fun ReviewOfferViewModel.onAccept() = onAcceptClickAction(this)()

/** The once-only value, read without clearing it. */
internal val <T> OnceValue<T>.value: T? get() = content

/** A vertical gap [top] high. */
@Composable
internal fun DojoComponents.Spacer(top: Dp) = Spacer(modifier = Modifier.height(top))

/** The muted text colour: the current content colour at the medium emphasis. */
@Composable
internal fun DojoComponents.mutedColor(): Color = LocalContentColor.current.copy(alpha = getMediumAlpha())

/** The text styles the screen names: heading, link and caption (Material's). */
internal class ReviewTypography(val heading: TextStyle, val link: TextStyle, val caption: TextStyle)

/** The theme's text styles under the names the review screen uses. */
internal val DojoTheme.typography: ReviewTypography
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography.let {
        ReviewTypography(
            heading = it.headlineSmall,
            link = it.bodyMedium.copy(textDecoration = TextDecoration.Underline),
            caption = it.bodySmall,
        )
    }

/** The offer's details: the offer card of the prequalified screens. */
@Composable
internal fun OfferDetails(offer: BusinessFundingOffersEntity, modifier: Modifier) = ContentSurface(offer, modifier)
