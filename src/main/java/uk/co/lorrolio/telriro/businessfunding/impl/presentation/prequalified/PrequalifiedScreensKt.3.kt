/*
 * Composable screens and pieces for the funding signature and verification-choice steps. Both
 * screen functions read the view model's state LiveData and emit nothing until it holds a value.
 * They register flow listeners once in a LaunchedEffect, and those listeners turn true flags into
 * navigation events or view-model calls. Each screen passes its top bar, the state's loading and
 * error fields, an action handler and a content lambda to x6_2.a. ClicksignSummary and
 * CustomerTestimonyCard are standalone pieces fed by an offer entity and a testimony entity.
 */
@file:JvmName("PrequalifiedScreensKt")
@file:JvmMultifileClass
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.highEmphasisAlpha
import com.ui.dojo.components.mediumAlpha
import com.ui.dojo.theme.LocalDojoColors
import app.lending.state.BusinessFundingOffersEntity
import app.shape.CornerShapes
import typography.toHeadingStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.CustomerTestimonyEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/**
 * Two layers are stacked in a full-size Box: a full-width logo padded 32dp from the top, and a
 * column centred over the whole box. The column's content is centred on the screen itself rather
 * than in the space below the logo, and because Box stacks its children the two layers can overlap
 * on short screens.
 */
@Composable
fun DocuSignIntro() {
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = R.drawable.dojo_youlend_logo),
            contentDescription = "YouLend logo",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            alignment = Alignment.Center,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the illustration as decorative for accessibility
            // services.
            Image(
                painter = painterResource(id = R.drawable.ic_draw),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                alignment = Alignment.Center,
            )
            // The title and description take the ambient content colour at different alpha levels,
            // so their emphasis follows the theme's content colour rather than a fixed colour.
            Text(
                text = stringResource(id = R.string.funding_old_docusign_title),
                modifier = Modifier.padding(top = 24.dp),
                color = LocalContentColor.current.copy(alpha = highEmphasisAlpha()),
                style = MaterialTheme.typography.headlineSmall.toHeadingStyle(),
            )
            Text(
                text = stringResource(id = R.string.funding_old_docusign_description),
                modifier = Modifier.padding(top = 16.dp),
                color = LocalContentColor.current.copy(alpha = mediumAlpha()),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Navigation is handed to the caller through onNavigationEvent. This screen decides which event
 * fires, not where that event leads.
 */
@Composable
fun BusinessFundingSignatureScreen(
    viewModel: BusinessFundingViewModel = hiltViewModel(),
    onNavigationEvent: (BusinessFundingNavigationEvent) -> Unit,
) {
    // While the LiveData has no value, this returns before any effect is registered or UI is
    // emitted, so the LaunchedEffect below first starts on the composition where state is
    // non-null.
    val state = viewModel.state.observeAsState().value ?: return

    // This lifecycle owner is passed to each registerOnLifecycle call below.
    val lifecycle = androidx.lifecycle.compose.LocalLifecycleOwner.current

    // Keyed on Unit, so the listeners are registered once per entry into composition and not on
    // every recomposition. The with block makes the view model the receiver under which
    // registerOnLifecycle is called.
    LaunchedEffect(Unit) {
        with(viewModel) {
            // Only a true value navigates. After every value, true or not,
            // onSignatureVerificationChoicePresented(null) is called, while the failure and
            // success listeners below make no such reset call.
            viewModel.isSignatureVerificationChoicePresentedFlow.registerOnLifecycle(lifecycle) {
                if (it == true)
                    onNavigationEvent(BusinessFundingNavigationEvent.SignatureVerificationChoice())
                viewModel.onSignatureVerificationChoicePresented(null)
            }
            // A true failure flag sends SignatureVerificationFailure, and a true signed flag sends
            // SignatureVerificationSuccess; false or null values do nothing.
            viewModel.isSignatureAuthenticationFlowFinishedAndFailedFlow.registerOnLifecycle(lifecycle) {
                if (it == true)
                    onNavigationEvent(BusinessFundingNavigationEvent.SignatureVerificationFailure())
            }
            viewModel.isSignatureSuccessfullySignedFlow.registerOnLifecycle(lifecycle) {
                if (it == true)
                    onNavigationEvent(BusinessFundingNavigationEvent.SignatureVerificationSuccess())
            }
        }
    }

    // The back arrow's click goes to onCloseClicked, while onAction goes to onFirstAction;
    // isLoading and error are passed straight through from the observed state.
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = stringResource(id = R.string.funding_generic_page_title),
            navigationIcon = AppBarIcon(
                R.drawable.ic_back_arrow,
                false,
                viewModel::onCloseClicked,
                "appbar_back_button",
                ""
            )
        ),
        isLoading = state.isLoading,
        error = state.error,
        onAction = viewModel::onFirstAction,
        content = { DocuSignIntro() }
    )
}

/**
 * Builds a two-bullet offer summary. The first line fills the amounts resource with offerAmount
 * and totalToRepay, and the second fills the plan resource with repaymentPercentage; chosen
 * figures are then set in medium weight.
 */
@Composable
fun ClicksignSummary(offer: BusinessFundingOffersEntity, modifier: Modifier) {
    val offerAmount = stringResource(
        id = R.string.funding_old_clicksign_summary_amounts,
        offer.offerAmount,
        offer.totalToRepay
    )
    val repaymentPercentage = stringResource(
        id = R.string.funding_old_clicksign_summary_plan,
        offer.repaymentPercentage
    )
    val summaryItems = listOf(offerAmount, repaymentPercentage)
    // The third term is formatted from a separate plan_sales resource, so it is matched only where
    // that formatted text appears verbatim inside the plan bullet.
    val summaryTermsToBold = listOf(
        offer.offerAmount,
        offer.totalToRepay,
        stringResource(
            id = R.string.funding_old_clicksign_summary_plan_sales,
            offer.repaymentPercentage
        )
    )

    // Each item becomes its own paragraph with an 8sp first-line indent and a 20sp indent on
    // wrapped lines, so continuation lines sit past the bullet. For example, item X is appended as
    // bullet, tab, space, X and a newline.
    val summaryText = buildAnnotatedString {
        summaryItems.forEach { item ->
            withStyle(
                style = ParagraphStyle(
                    textIndent = TextIndent(
                        firstLine = 8.sp,
                        restLine = 20.sp
                    )
                )
            ) {
                append("\u2022\t $item\n")
            }
        }
    }

    // Bold the amounts and the plan figure where they appear in the bullet text
    val finalAnnotatedString = buildAnnotatedString {
        append(summaryText)

        // indexOf finds only the first occurrence of a term. If offerAmount and totalToRepay were
        // the same string, both styles would land on the same span. The offsets come from
        // summaryText and line up because summaryText is the only content appended to this
        // builder.
        summaryTermsToBold.forEach { termToBold ->
            val start = summaryText.toString().indexOf(termToBold)
            val end = start + termToBold.length
            addStyle(SpanStyle(fontWeight = FontWeight.Medium), start, end)
        }
    }

    // The caller's modifier is extended to full width. The title is drawn at medium alpha and the
    // bullet text at high alpha 8dp below it.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.funding_old_clicksign_summary_title),
            color = LocalContentColor.current.copy(alpha = mediumAlpha()),
            style = MaterialTheme.typography.titleMedium.toHeadingStyle(),
        )
        Text(
            text = finalAnnotatedString,
            modifier = Modifier.padding(top = 8.dp),
            color = LocalContentColor.current.copy(alpha = highEmphasisAlpha()),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The testimony sits in a full-width card inset 16dp, with 8-radius corners and a 1dp border at
 * 11% of the content colour. The container colour is m_2.b applied to LocalDojoColors.current, and
 * PrequalifiedItemContent draws the body.
 */
@Composable
fun CustomerTestimonyCard(entity: CustomerTestimonyEntity) {
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        shape = CornerShapes.allCornersRounded(8f),
        elevation = CardDefaults.cardElevation(),
        border = BorderStroke(1.dp, LocalContentColor.current.copy(alpha = 0.11f)),
        colors = CardDefaults.cardColors(containerColor = m_2.b(LocalDojoColors.current)),
    ) {
        PrequalifiedItemContent(data = entity)
    }
}

/**
 * Unlike the signature screen, this takes no navigation callback, and every listener outcome is
 * reported back into the view model.
 */
@Composable
fun BusinessFundingVerificationChoiceScreen(
    viewModel: BusinessFundingViewModel = hiltViewModel(),
) {

    // As with the signature screen, nothing is composed or registered until the state has a value.
    val state = viewModel.state.observeAsState().value ?: return

    // Once as the screen shows: its screen view and the option it starts on are tracked.
    LaunchedEffect(Unit) { VerificationChoiceScreenEffect(viewModel)(this) }

    // OTP success and authentication success both call
    // doOnSignatureVerificationFlowFinishedAndVerified(moveToNext = true), so either path advances
    // the same way. Cancellation calls onVerificationChoiceCancelled instead.
    LaunchedEffect(Unit) {
        with(viewModel) {
            // The OTP flag is reset through onOtpVerificationDone(null) after every value, and the
            // other two listeners share onSignatureVerificationFlowFinished(null) as their reset.
            viewModel.isOtpVerificationSuccessFlow.registerOnLifecycle(lifecycle) {
                if (it == true)
                    doOnSignatureVerificationFlowFinishedAndVerified(moveToNext = true)
                viewModel.onOtpVerificationDone(null)
            }
            viewModel.isSignatureVerificationFlowCancelledFlow.registerOnLifecycle(lifecycle) {
                if (it == true)
                    onVerificationChoiceCancelled()
                viewModel.onSignatureVerificationFlowFinished(null)
            }
            viewModel.isSignatureAuthenticationFlowFinishedAndVerifiedFlow.registerOnLifecycle(
                lifecycle
            ) {
                if (it == true)
                    doOnSignatureVerificationFlowFinishedAndVerified(moveToNext = true)
                viewModel.onSignatureVerificationFlowFinished(null)
            }
        }
    }

    // The back arrow calls onCloseClicked while onAction goes to
    // handleVerificationChoiceBackAction. The content lambda forwards the modifier it receives to
    // VerificationChoiceContent together with the view model.
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = stringResource(id = R.string.funding_verify_page_title),
            navigationIcon = AppBarIcon(
                R.drawable.ic_back_arrow,
                false,
                viewModel::onCloseClicked,
                "appbar_back_button",
                ""
            )
        ),
        isLoading = state.isLoading,
        error = state.error,
        onAction = viewModel::handleVerificationChoiceBackAction,
        content = { modifier ->
            VerificationChoiceContent(
                modifier = modifier,
                viewModel = viewModel,
            )
        }
    )
}
