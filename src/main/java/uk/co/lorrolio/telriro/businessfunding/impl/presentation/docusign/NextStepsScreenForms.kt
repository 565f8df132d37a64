package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lending.state.BusinessFundingOffersEntity
import app.lending.state.OfferAccepted
import app.presets.OnceValue
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.SnackbarData
import kotlinx.coroutines.flow.Flow
import steps.DocuSignStep
import typography.bold
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.ClicksignSummary
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.contactText

/*
 * The names the next steps screen (NextStepsScreenKt.kt) calls: its routes, scaffold, stepper,
 * contact text and offer summary, the view model's actions (the action files beside this one) and
 * the accepted offer's fields under the names it reads them by.
 */

/** What the screen hands to its navigation callback: the funding flow's routes. */
internal typealias NavActions = FundingRoute

/**
 * The view model's routes (its single events), for the screen to collect while started: each taken once, so the
 * screen started or drawn again (back from the dialer or the mail app it opened) is not handed the last one again.
 */
internal val DocuSignViewModel.navigationEvent: Flow<FundingRoute> get() = singleEvent.asSingleFlow()

/** Back from the next steps: the flow closes. */
internal fun DocuSignViewModel.onBack() = onBackClick()

/** After a failed load: the accepted offer is read again. */
internal fun DocuSignViewModel.retry() = fetchStatus()

/** The contact text's phone number: the dialer opens. */
internal fun DocuSignViewModel.onStatus(phoneNumber: String) = onPhoneNumberClick(phoneNumber)

/** The contact text's e-mail address: the mail app opens. */
internal fun DocuSignViewModel.onFinish(emailAddress: String) = onEmailClick(emailAddress)

/** The accepted offer. */
internal val OfferAccepted.offer: BusinessFundingOffersEntity? get() = selectedOffer

/** The days left to sign the agreement. */
internal val OfferAccepted.count: Int get() = daysUntilExpiry

/** The once-only value, read and cleared under the name the screen uses. */
internal var <T> OnceValue<T>.value: T?
    get() = content
    set(value) { content = value }

/** The bar's icon, in the names the screen gives its fields. */
internal fun AppBarIcon(icon: Int, isSecondary: Boolean, onClick: () -> Unit, testTag: String, contentDescription: String) =
    com.ui.dojo.components.AppBarIcon(icon, isSecondary, onClick, testTag, contentDescription)

/** A gap [height] high or [width] wide. */
@Composable
internal fun Spacer(height: Dp = 0.dp, width: Dp = 0.dp) =
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(height).width(width))

/**
 * The screen's scaffold: [topBar], the loading indicator while [isLoading], [error] as a message
 * whose action runs [onRetry]; system back does what the bar's navigation icon does.
 */
@Composable
internal fun DojoScaffold(
    topBar: SecondaryNavTopBar,
    isLoading: Boolean,
    error: Throwable?,
    onRetry: () -> Unit,
    content: @Composable () -> Unit,
) {
    val message = error?.let { it.message ?: stringResource(R.string.global_error_generic) }
    val retry = stringResource(R.string.global_button_retry_cta)
    val snackbar = remember(error) { message?.let { SnackbarData(it, retry, onActionPerformed = onRetry) } }
    x6_2.a(
        topBar = topBar,
        isLoading = isLoading,
        snackbar = snackbar,
        onBack = topBar.navigationIcon?.onClick,
    ) { padding: PaddingValues ->
        Box(modifier = Modifier.padding(padding)) { content() }
    }
}

/**
 * The steps, one under the other: each step's label, joined to the next one by a line of its
 * colour, beside its title and description.
 */
@Composable
internal fun Stepper(modifier: Modifier, steps: List<DocuSignStep>) {
    Column(modifier = modifier) {
        steps.forEachIndexed { index, step ->
            Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    step.label()
                    if (index < steps.lastIndex) {
                        Box(modifier = Modifier.width(1.dp).weight(1f).background(step.color))
                    }
                }
                Column(modifier = Modifier.padding(start = 16.dp, bottom = 24.dp)) {
                    Text(text = step.title, style = MaterialTheme.typography.titleSmall.bold())
                    Text(text = step.description, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/**
 * The contact text [textRes]: its phone number runs [onStatus], its e-mail address [onFinish]
 * (shown in at most [maxLines] lines).
 */
@Composable
internal fun ContentSurface(
    @StringRes textRes: Int,
    maxLines: Int,
    onFinish: (String) -> Unit,
    onStatus: (String) -> Unit,
) = contactText(
    id = textRes,
    onEmailClicked = { it?.let(onFinish) },
    onPhoneClicked = { it?.let(onStatus) },
)

/** The accepted offer's amounts and plan. */
@Composable
internal fun OfferSummary(offer: BusinessFundingOffersEntity) =
    ClicksignSummary(offer, Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp))
