/*
 * Builds the business funding error screen and landing screen in Compose.
 * BusinessFundingErrorScreen reads the view model's state, hands its loading and dialog values to
 * x6_2.a, and places ErrorScreenBody as the content. ErrorScreenBody picks the icon and texts from
 * the error type and passes them to FundingErrorContent, which sends email, phone and close taps
 * back to the view model's handlers. LandingScreen draws a scrolling column whose banner, header
 * and testimony card depend on state.isFlagSet().
 */
@file:JvmName("PrequalifiedScreensKt")
@file:JvmMultifileClass
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel
import androidx.compose.ui.res.painterResource

import com.google.android.gms.internal.mlkit_vision_barcode.I5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.bodyTextColor
import com.ui.dojo.components.titleTextColor
import typography.headingStyle
import typography.titleStyle

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingErrorTypeEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingState
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/**
 * Holds no state of its own and only forwards the email, phone and button callbacks. The caller's
 * modifier comes first in the chain, so an alignment it carries, such as the Center from
 * ErrorScreenBody, applies together with fillMaxSize.
 */
@Composable
@Suppress("LongParameterList")
internal fun FundingErrorContent(
    iconRes: Int,
    title: String,
    description: String,
    modifier: Modifier,
    onEmailClicked: (String) -> Unit,
    onPhoneNumberClicked: (String) -> Unit,
    onButtonClicked: () -> Unit,
) {
    // The padding comes after verticalScroll, so the 16dp side margin sits inside the scrolling
    // content rather than around the viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // iconRes must be a drawable resource id, because painterResource loads it during
        // composition.
        val icon: Painter = painterResource(iconRes)
        Image(
            painter = icon,
            contentDescription = "error icon",
            modifier = Modifier
                .height(64.dp)
                .width(64.dp),
            alignment = Alignment.Center,
        )
        Text(
            text = title,
            modifier = Modifier.padding(top = 8.dp),
            color = titleTextColor().compositeOver(LocalContentColor.current),
            textAlign = TextAlign.Center,
            style = titleStyle(MaterialTheme.typography.headlineSmall),
        )
        Text(
            text = description,
            modifier = Modifier.padding(top = 16.dp),
            color = bodyTextColor().compositeOver(LocalContentColor.current),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The same email and phone callbacks from the caller are handed straight on, so
        // ContactText decides which string each tap sends.
        ContactText(
            textId = R.string.funding_contact,
            color = bodyTextColor().compositeOver(LocalContentColor.current),
            modifier = Modifier.padding(top = 32.dp),
            onEmailClicked = onEmailClicked,
            onPhoneClicked = onPhoneNumberClicked,
        )
        ButtonComponents.DojoButton(
            text = g5_2.h(R.string.funding_error_close),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 8.dp),
            onClick = { onButtonClicked() },
        )
    }
}

/**
 * The view model defaults to koinViewModel(), so callers only need to supply the error type and
 * the navigation callback.
 */
@Composable
internal fun BusinessFundingErrorScreen(
    viewModel: BusinessFundingViewModel = koinViewModel(),
    errorType: BusinessFundingErrorTypeEntity,
    onNavigationEvent: (NavigationEvent) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // observeAsState yields null until the LiveData first emits a value.
    val state = viewModel.state.observeAsState().value

    // This early return happens before the LaunchedEffect below. While state is null, nothing is
    // drawn and onScreenStarted is not called.
    if (state == null) return

    // The system back action and the top-bar icon's onClick both route to viewModel.onBackClicked.
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = g5_2.h(R.string.funding_generic_page_title),
            navigationIcon = AppBarIcon(
                iconId = 2131165400,
                isEnabled = false,
                onClick = { viewModel.onBackClicked() },
                testTag = "appbar_back_button",
                contentDescription = "",
            )
        ),
        isLoading = state.isLoading,
        dialog = state.dialog,
        onBack = viewModel::onBackClicked,
        content = {
            ErrorScreenBody(
                errorType = errorType,
                onEmailClick = viewModel::onEmailClicked,
                onPhoneNumberClick = viewModel::onPhoneNumberClicked,
                onCloseClick = viewModel::onButtonClicked,
            )
        },
    )

    // With the key Unit, this runs once while the screen stays in composition. It passes the
    // lifecycleOwner captured at the top and the caller's navigation callback.
    LaunchedEffect(Unit) {
        viewModel.onScreenStarted(lifecycleOwner, onNavigationEvent)
    }
}

/**
 * Overlays the logo at the top center of a full-size Box, with the error content centered in the
 * same Box.
 */
@Composable
internal fun ErrorScreenBody(
    errorType: BusinessFundingErrorTypeEntity,
    onEmailClick: (String) -> Unit,
    onPhoneNumberClick: (String) -> Unit,
    onCloseClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.drawable.dojo_youlend_logo),
            contentDescription = "Youlend Logo",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 32.dp),
            alignment = Alignment.Center,
        )
        // Only MISSING_INFORMATION gives ic_rule and the missing-info title and description. Every
        // other value, for example a generic error type, falls to ic_error_outline_40px and the
        // generic strings.
        val isMissingInformation = errorType == BusinessFundingErrorTypeEntity.MISSING_INFORMATION
        FundingErrorContent(
            iconRes = if (isMissingInformation) R.drawable.ic_rule else R.drawable.ic_error_outline_40px,
            title = g5_2.h(
                if (isMissingInformation) {
                    R.string.funding_error_missing_info_title
                } else {
                    R.string.funding_error_generic_title
                }
            ),
            description = g5_2.g(
                if (isMissingInformation) {
                    R.string.funding_error_missing_info_description
                } else {
                    R.string.funding_error_generic_description
                },
                errorType
            ),
            modifier = Modifier.align(Alignment.Center),
            onEmailClicked = onEmailClick,
            onPhoneNumberClicked = onPhoneNumberClick,
            onButtonClicked = onCloseClick,
        )
    }
}

/**
 * The scroll state comes from the caller, so the caller can read or keep the scroll position.
 */
@Composable
internal fun LandingScreen(
    scrollState: ScrollState,
    state: BusinessFundingState,
) {
    // The bottom padding, equal to ButtonComponents.extendedSize, is applied outside
    // verticalScroll. This ends the scroll viewport that far above the Column's bottom edge.
    val modifier = Modifier
        .padding(bottom = ButtonComponents.extendedSize)
        .verticalScroll(scrollState)

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // showFlag drives the banner and the header. Worked spacing: when the flag is set there
        // are 24 + 16 + 8 = 48dp of spacers plus the header before the carousel title; when it is
        // not set there are only 24 + 8 = 32dp.
        val showFlag = state.isFlagSet()
        // I5_2.c(state.entity) is evaluated separately here and again for the header subtitle.
        PreApprovedBanner(showFlag = showFlag, bannerText = I5_2.c(state.entity))
        Spacer(modifier = Modifier.height(24.dp))
        if (showFlag) {
            FundingLandingHeader(preApproved = showFlag, subtitleArg = I5_2.c(state.entity))
            Spacer(modifier = Modifier.height(16.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = g5_2.h(R.string.funding_landing_carousel_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = titleTextColor().compositeOver(LocalContentColor.current),
            style = headingStyle(MaterialTheme.typography.headlineMedium),
        )
        Spacer(modifier = Modifier.height(16.dp))
        LandingCarousel()
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = g5_2.h(R.string.funding_landing_description),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = bodyTextColor().compositeOver(LocalContentColor.current),
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // isFlagSet is called again instead of reusing showFlag. The testimony card therefore
        // shows only when the header does not, so the two never appear together.
        if (!state.isFlagSet()) {
            // When customerTestimony is null no card is drawn, but the spacers around it still
            // take their 16dp each.
            state.customerTestimony?.let { CustomerTestimonyCard(it) }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
