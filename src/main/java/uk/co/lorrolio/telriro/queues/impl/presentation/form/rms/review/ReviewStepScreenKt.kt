/*
 * Renders the read-only review step of a form flow in Jetpack Compose, built from a ReviewState
 * held by a Hilt-provided ReviewStepViewModel. ReviewStepScreen collects the view model's UI state
 * with lifecycle awareness and routes back, close, confirm and link clicks to it. It then hands
 * that state to ReviewContent inside a ScreenScaffold. ReviewContent stacks the location, direct
 * debit, setup fee, charges and protection sections in a fixed order, and each section reads only
 * from ReviewState or string resources. One-off navigation and web launches are left to the view
 * model's handleEvents, which is started once from a LaunchedEffect.
 */
@file:JvmName("ReviewStepScreenKt")

package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_common.m_2
import com.ui.dojo.components.AnnotatedLinkText
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoComponents.HeightSpacer
import com.ui.dojo.components.DojoComponents.HorizontalSpacer
import com.ui.dojo.components.LinkableText
import com.ui.dojo.components.PaddedDivider
import com.ui.dojo.components.ScreenScaffold
import com.ui.dojo.components.TopActionsParams
import com.ui.dojo.components.backButton
import com.ui.dojo.components.closeButton
import com.ui.dojo.components.secondaryTextColor
import com.ui.dojo.components.tertiaryTextColor
import com.ui.dojo.theme.LocalDojoColors
import kotlin.collections.o_2
import app.compose.screens.LifecycleEventHandler
import uk.co.lorrolio.telriro.R

/**
 * Shows the monthly price row, then the account holder, account number and sort code from
 * state.directDebit, then a disclaimer. When directDebit is null, each value row shows an empty
 * string rather than failing, and the headers still appear.
 */
@Composable
internal fun DirectDebitDetails(state: ReviewState) {
    // Dojo Bookings
    Row {
        // Each label row gives the header weight(1f), so it takes whatever width the value leaves,
        // with a 48 dp floor. The value is centred vertically against the header.
        o_2.g(
            text = stringResource(R.string.product_rms_review_section_pricing_dojo_bookings),
            modifier = Modifier
                .weight(1f)
                .widthIn(min = 48.dp)
                .testTag("dojoBookingsHeader")
        )
        HorizontalSpacer(16.dp)
        // monthlyAmount is substituted into the price string as it is, with no formatting here, so
        // any currency formatting must already be in the state value.
        o_2.a(
            text = stringResource(
                R.string.product_rms_review_section_pricing_dojo_bookings_price,
                state.monthlyAmount
            ),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("dojoBookingsPrice")
        )
    }
    HeightSpacer(16.dp)
    // Bank Details
    o_2.a(
        text = stringResource(R.string.product_rms_review_section_details_title),
        modifier = Modifier.testTag("directDebitHeader")
    )
    HeightSpacer(8.dp)
    // Read once into a local so the three rows below share the same nullable value and each
    // applies its own safe call and orEmpty.
    val directDebit = state.directDebit

    // Account Holder
    Row {
        o_2.a(
            text = stringResource(R.string.product_rms_review_section_details_account_holder),
            modifier = Modifier
                .weight(1f)
                .widthIn(min = 48.dp)
                .testTag("accountHolderNameHeader")
        )
        HorizontalSpacer(16.dp)
        o_2.a(
            text = directDebit?.accountHolderName.orEmpty(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("accountHolderNameValue")
        )
    }
    HeightSpacer(8.dp)
    // Account Number
    Row {
        o_2.a(
            text = stringResource(R.string.product_rms_review_section_details_account_number),
            modifier = Modifier
                .weight(1f)
                .widthIn(min = 48.dp)
                .testTag("accountNumberHeader")
        )
        HorizontalSpacer(16.dp)
        o_2.a(
            text = directDebit?.accountNumber.orEmpty(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("accountNumberValue")
        )
    }
    HeightSpacer(8.dp)
    // Sort Code
    val code = directDebit?.sortCode.orEmpty()
    // Groups the digits in pairs, e.g. 12-34-56
    val formattedSortCode = code.toList().chunked(2).joinToString("-") { it.joinToString("") }
    Row {
        o_2.a(
            text = stringResource(R.string.product_rms_review_section_details_sort_code),
            modifier = Modifier
                .weight(1f)
                .widthIn(min = 48.dp)
                .testTag("sortCodeHeader")
        )
        HorizontalSpacer(16.dp)
        o_2.a(
            text = formattedSortCode,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("sortCodeValue")
        )
    }
    HeightSpacer(16.dp)
    // Disclaimer
    val disclaimer = stringResource(
        R.string.product_rms_review_dojo_bookings_disclaimer,
        30,
        state.monthlyAmount,
        state.walkUpEmail
    )
    // The text colour is flattened onto this background with compositeOver, which blends any
    // transparency in secondaryTextColor into it. The same pattern is used for every muted text in
    // this file.
    val background = m_2.f(LocalDojoColors.current)
    o_2.c(
        text = disclaimer,
        modifier = Modifier.testTag("dojoBookingsSectionDisclaimer"),
        color = secondaryTextColor().compositeOver(background)
    )
}

/**
 * Lists the deposit and card-on-file surcharges and a disclaimer whose fees-schedule link calls
 * dojoFeesScheduleClick. It reads no state, so everything it shows comes from string resources.
 */
@Composable
internal fun ChargesSection(dojoFeesScheduleClick: () -> Unit) {
    // Deposit Fees
    Row {
        o_2.g(
            text = stringResource(R.string.product_rms_review_section_pricing_deposits_title),
            modifier = Modifier
                .weight(1f)
                .widthIn(min = 48.dp)
                .testTag("depositSurchargeHeader")
        )
        HorizontalSpacer(16.dp)
        // Resources are nested inside-out: the charge string fills the transactions value, which
        // in turn fills the deposits line. Changing the deposit charge resource therefore changes
        // both this row and the disclaimer below.
        o_2.a(
            text = stringResource(
                R.string.product_rms_review_section_pricing_deposits,
                stringResource(
                    R.string.product_rms_deposit_transactions_value,
                    stringResource(R.string.product_rms_deposit_charge)
                )
            ),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("depositSurchargeValue")
        )
    }
    HeightSpacer(16.dp)
    // Card On File Fees
    Row {
        o_2.g(
            text = stringResource(R.string.product_rms_review_section_pricing_card_on_file_title),
            modifier = Modifier
                .weight(1f)
                .widthIn(min = 48.dp)
                .testTag("cardOnFileSurchargeHeader")
        )
        HorizontalSpacer(16.dp)
        o_2.a(
            text = stringResource(
                R.string.product_rms_review_section_pricing_card_on_file,
                stringResource(
                    R.string.product_rms_card_on_file_transactions_value,
                    stringResource(R.string.product_rms_card_on_file_charge)
                )
            ),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("cardOnFileSurchargeValue")
        )
    }
    HeightSpacer(16.dp)
    // Disclaimer
    val link = stringResource(R.string.product_rms_charges_section_disclaimer_dojo_fees_schedule)
    val messageText = stringResource(
        R.string.product_rms_charges_section_disclaimer,
        stringResource(R.string.product_rms_deposit_charge),
        link
    )
    val style = MaterialTheme.typography.labelSmall
    val background = m_2.f(LocalDojoColors.current)
    AnnotatedLinkText(
        annotatedString = messageText,
        linkableTexts = listOf(
            LinkableText(
                text = link,
                itemType = AnnotatedTextItem.URL,
                onLinkClick = dojoFeesScheduleClick
            )
        ),
        modifier = Modifier.testTag("chargesSectionDisclaimer"),
        style = style,
        color = secondaryTextColor().compositeOver(background)
    )
}

/**
 * Lays out all review sections in one vertically scrolling column, and the section order here is
 * the order on screen.
 */
@Composable
private fun ReviewContent(
    state: ReviewState,
    spacing: Float,
    onCloseFlow: () -> Unit,
    dojoFeesScheduleClick: () -> Unit
) {
    // Bottom padding adds 16 dp to the spacing the scaffold passes in; for example, spacing 80
    // gives 96 dp. The padding therefore grows with whatever spacing the scaffold reports.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp, 0.dp, 16.dp, (spacing + 16).dp)
    ) {
        HeightSpacer(32.dp)
        o_2.f(
            text = stringResource(R.string.product_rms_review_title),
            modifier = Modifier.testTag("title")
        )
        HeightSpacer(24.dp)
        LocationBox(state)
        HeightSpacer(18.dp)
        DirectDebitDetails(state)
        HeightSpacer(16.dp)
        PaddedDivider()
        HeightSpacer(24.dp)
        SetupFees(state)
        HeightSpacer(24.dp)
        PaddedDivider()
        HeightSpacer(16.dp)
        ChargesSection(dojoFeesScheduleClick)
        HeightSpacer(24.dp)
        PaddedDivider()
        HeightSpacer(24.dp)
        // The callback that arrives here as onCloseFlow is the privacy-policy handler that
        // ReviewStepScreen passes in, not the screen's close action.
        DirectDebitDisclaimer(onCloseFlow)
    }
}

/**
 * Shows the location image beside the location's nickname and trading address. A null location
 * leaves both texts empty.
 */
@Composable
internal fun LocationBox(state: ReviewState) {
    val location = state.location
    Row(
        modifier = Modifier.testTag("locationBox")
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(id = R.drawable.img_dojo_bookings_review),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .testTag("bookingsImage")
        )
        HorizontalSpacer(16.dp)
        // Name and address are read out together by accessibility services
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .semantics(mergeDescendants = true) {}
        ) {
            o_2.a(
                text = location?.nickname.orEmpty(),
                modifier = Modifier.testTag("locationName")
            )
            HeightSpacer(4.dp)
            // Safe calls on both location and tradingAddress mean that a null at either level
            // gives empty text.
            val address = location?.tradingAddress?.address.orEmpty()
            val background = m_2.f(LocalDojoColors.current)
            o_2.b(
                text = address,
                modifier = Modifier.testTag("locationAddress"),
                color = tertiaryTextColor().compositeOver(background)
            )
        }
    }
}

/**
 * Places the protection message, with its privacy-policy link, beside a direct debit image. The
 * message takes weight(1f), so the image keeps its natural size at the end of the row.
 */
@Composable
private fun DirectDebitDisclaimer(onCloseFlow: () -> Unit) {
    Row {
        val link = stringResource(R.string.product_rms_review_privacy_policy)
        val messageText = stringResource(R.string.product_rms_review_protection_message, link)
        val style = MaterialTheme.typography.bodyMedium
        val background = m_2.f(LocalDojoColors.current)
        AnnotatedLinkText(
            annotatedString = messageText,
            linkableTexts = listOf(
                LinkableText(
                    text = link,
                    itemType = AnnotatedTextItem.URL,
                    onLinkClick = onCloseFlow
                )
            ),
            modifier = Modifier
                .weight(1f)
                .testTag("directDebitDisclaimer"),
            style = style,
            color = secondaryTextColor().compositeOver(background)
        )
        HorizontalSpacer(16.dp)
        Image(
            painter = painterResource(id = R.drawable.img_direct_debit),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("directDebitImage")
        )
    }
}

/**
 * Entry point for this step. navController and launchWeb are only forwarded to the view model's
 * event handling, while onCloseFlow is used directly by the close button.
 */
@Composable
fun ReviewStepScreen(
    navController: NavController,
    onCloseFlow: () -> Unit,
    launchWeb: (String, String) -> Unit
) {
    val viewModel: ReviewStepViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates are not gathered while the screen is in the background.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    LifecycleEventHandler(viewModel::onLifecycleEvent)
    // Handles one-off events from the view model
    LaunchedEffect(Unit) {
        viewModel.handleEvents(navController, launchWeb)
    }
    // System back and the toolbar back button both call onBack, so they behave the same. The close
    // icon instead calls onCloseFlow without involving the view model.
    BackHandler { viewModel.onBack() }
    val topBarParams = TopActionsParams(
        navigationIcon = backButton(viewModel::onBack),
        actionIcon = closeButton(true) { onCloseFlow() }
    )
    // Confirm is disabled while isLoading is true, the same flag that puts the scaffold into its
    // loading state, so onConfirm cannot be triggered again until loading ends.
    val bottomButton = BottomButton(
        text = stringResource(R.string.product_rms_review_confirmation_button),
        onClick = viewModel::onConfirm,
        enabled = !uiState.isLoading
    )
    ScreenScaffold(
        topBarParams = topBarParams,
        isLoading = uiState.isLoading,
        bottomButton = bottomButton
    ) { spacing ->
        ReviewContent(
            uiState,
            spacing,
            viewModel::onPrivacyPolicyClick,
            viewModel::onDojoFeesScheduleClick
        )
    }
}

/**
 * Shows state.setupFee as a row value and again inside the disclaimer text. Unlike the other rows,
 * this one has no spacer between header and value, and the header's floor is 32 dp.
 */
@Composable
internal fun SetupFees(state: ReviewState) {
    Row {
        o_2.g(
            text = stringResource(R.string.product_rms_review_setup_fee_title),
            modifier = Modifier
                .weight(1f)
                .widthIn(min = 32.dp)
                .testTag("setupFeesHeader")
        )
        o_2.a(
            text = state.setupFee,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("setupFeesValue")
        )
    }
    HeightSpacer(16.dp)
    val text = stringResource(
        R.string.product_rms_review_setup_fee_disclaimer,
        state.setupFee
    )
    val background = m_2.f(LocalDojoColors.current)
    o_2.c(
        text = text,
        modifier = Modifier.testTag("setupFeesSectionDisclaimer"),
        color = secondaryTextColor().compositeOver(background)
    )
}
