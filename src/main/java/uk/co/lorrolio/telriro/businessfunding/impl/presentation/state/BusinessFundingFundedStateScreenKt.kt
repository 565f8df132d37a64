/*
 * Renders the business funding outcome screens in Compose. Two entry composables observe the view
 * model's UI state, wrap the content in the x6_2.a scaffold with a back app bar, and pass the
 * funding state and view-model callbacks down. BusinessFundingFundedStateScreenContent chooses
 * rejected, funded or signed content by the state's runtime type and adds a continue button.
 * StateLazyList hands the state to fundingStateItems inside a LazyColumn instead. The remaining
 * composables build fixed four-step lists for e6.a; they differ only in each step's icon and
 * colors, and two also add contact text.
 */
@file:JvmName("BusinessFundingFundedStateScreenKt")

package uk.co.lorrolio.telriro.businessfunding.impl.presentation.state

import fundingstates.FundedFundingState
import fundingstates.FundingState
import fundingstates.RejectedFundingState
import fundingstates.SignedFundingState

import stepper.Step

import typography.titleStyle

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.res.painterResource
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.snackbarHostState

import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e6
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.AnnotatedClickableText
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.AnnotatedTextSpan
import com.ui.dojo.components.AppBarConfig
import com.ui.dojo.components.AppBarIconAction
import com.ui.dojo.components.PrimaryButton
import com.ui.dojo.components.inactiveColor
import com.ui.dojo.components.primaryTextColor
import com.ui.dojo.components.stepLabelColor
import com.ui.dojo.theme.LocalDojoColors

import kotlin.Pair

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.ContactSupportText

/**
 * Draws the content for the state's subtype and, unless the application is both signed and
 * pre-approved, a continue button at the bottom. The scroll state is created once here and shared
 * by the content column and PrimaryButton, so both read the same scroll position.
 */
@Composable
internal fun BusinessFundingFundedStateScreenContent(
    state: FundingState,
    isPreApprovedFunding: Boolean,
    onShowEmail: (String) -> Unit,
    onShowPhone: (String) -> Unit,
    onContinueToApp: () -> Unit,
    toggleProcessBar: (Boolean) -> Unit,
    onSignedStateShown: () -> Unit
) {
    val scrollState = rememberScrollState()
    Box(modifier = Modifier.fillMaxSize()) {
        // Any other FundingState subtype draws no content here, but the continue button below
        // still appears because its condition only excludes signed, pre-approved states.
        when (state) {
            is RejectedFundingState -> {
                // LaunchedEffect(Unit) runs once when this branch enters composition, not on each
                // recomposition. Moving to a different subtype leaves this branch, so the new
                // branch's effect runs fresh.
                LaunchedEffect(Unit) { toggleProcessBar(false) }
                RejectedStateContent(scrollState, onShowEmail, onShowPhone)
            }
            is FundedFundingState -> {
                LaunchedEffect(Unit) { toggleProcessBar(false) }
                FundedStateContent(scrollState, onShowEmail, onShowPhone)
            }
            is SignedFundingState -> {
                // Inside the one coroutine, onSignedStateShown runs before the process bar is
                // hidden. Example: Funded then Signed gives onSignedStateShown once, then
                // toggleProcessBar(false).
                LaunchedEffect(Unit) {
                    onSignedStateShown()
                    toggleProcessBar(false)
                }
                SignedStateContent(isPreApprovedFunding, scrollState, onShowEmail, onShowPhone)
            }
            else -> {}
        }
        // A pre-approved signed application has no continue button
        if (state !is SignedFundingState || !isPreApprovedFunding) {
            // Cases: signed and pre-approved gives false || false, so no button. Signed but not
            // pre-approved gives false || true, so the button shows. Funded or rejected makes the
            // first test true, so the button shows.
            PrimaryButton(
                text = g5_2.h(R.string.funding_state_continue),
                modifier = Modifier.align(Alignment.BottomCenter),
                scrollState = scrollState,
                onClick = onContinueToApp
            )
        }
    }
}

/**
 * Lists the state's items in a padded LazyColumn that fills the screen, with SpaceBetween
 * spreading the items vertically. No process-bar callback reaches this path.
 */
@Composable
fun StateLazyList(
    state: FundingState,
    onShowEmail: (String) -> Unit,
    onShowPhone: (String) -> Unit,
    onContinueToApp: () -> Unit,
    onSignedStateShown: () -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The arguments go in the order state, email, phone, onSignedStateShown, onContinueToApp,
        // which is not the order of this function's own parameters.
        fundingStateItems(state, onShowEmail, onShowPhone, onSignedStateShown, onContinueToApp)
    }
}

/**
 * Wires the view model to the state-switching content. The app-bar back icon calls onNavigateBack,
 * while the scaffold's onBackPressed calls a separate view-model method.
 */
@Composable
fun BusinessFundingScreen(viewModel: BusinessFundingViewModel = hiltViewModel()) {
    // observeAsState yields null until the LiveData has a value. The early return then draws
    // nothing at all, not even the app bar, until the first state arrives, and recomposition picks
    // it up.
    val value = viewModel.uiState.observeAsState().value ?: return
    // Snackbar host state and floating action button come from the current UI state value, so each
    // new emission can change them along with the funding state.
    x6_2.a(
        topBar = AppBarConfig(
            title = g5_2.h(R.string.funding_generic_page_title),
            navigationAction = AppBarIconAction(
                R.drawable.ic_back,
                false,
                { viewModel.onNavigateBack() },
                "appbar_back_button",
                ""
            )
        ),
        snackbarHostState = value.snackbarHostState,
        floatingActionButton = value.floatingActionButton,
        onBackPressed = { viewModel.onBackPressed() },
        content = {
            BusinessFundingFundedStateScreenContent(
                state = value.fundingState,
                isPreApprovedFunding = value.isPreApprovedFunding,
                onShowEmail = viewModel::onShowEmail,
                onShowPhone = viewModel::onShowPhone,
                onContinueToApp = viewModel::onContinueToApp,
                toggleProcessBar = viewModel::toggleProcessBar,
                onSignedStateShown = viewModel::onSignedStateShown
            )
        }
    )
}

/**
 * Same scaffold and back handling as BusinessFundingScreen, but the content is StateLazyList. That
 * path drops isPreApprovedFunding and toggleProcessBar.
 */
@Composable
fun BusinessFundingPageScreen(viewModel: BusinessFundingViewModel = hiltViewModel()) {
    val value = viewModel.uiState.observeAsState().value ?: return
    x6_2.a(
        topBar = AppBarConfig(
            title = g5_2.h(R.string.funding_generic_page_title),
            navigationAction = AppBarIconAction(
                R.drawable.ic_back,
                false,
                { viewModel.onNavigateBack() },
                "appbar_back_button",
                ""
            )
        ),
        snackbarHostState = value.snackbarHostState,
        floatingActionButton = value.floatingActionButton,
        onBackPressed = { viewModel.onBackPressed() },
        content = {
            StateLazyList(
                state = value.fundingState,
                onShowEmail = viewModel::onShowEmail,
                onShowPhone = viewModel::onShowPhone,
                onContinueToApp = viewModel::onContinueToApp,
                onSignedStateShown = viewModel::onSignedStateShown
            )
        }
    )
}

/**
 * Picks the title and description strings by isPreApprovedAccount. Both descriptions get the same
 * format arguments, phone first and email second.
 */
@Composable
fun SignedStateContent(
    isPreApprovedAccount: Boolean,
    scrollState: ScrollState,
    onShowEmail: (String) -> Unit,
    onShowPhone: (String) -> Unit
) {
    // Each contact string is resolved once and reused for the format arguments and the clickable
    // spans, so each span names the same text that was passed into the description.
    val email = g5_2.h(R.string.funding_contact_email)
    val phone = g5_2.h(R.string.funding_contact_phone)
    // The lambdas capture the resolved strings, so a tap hands the callback exactly the value that
    // was shown.
    val onEmailClick: () -> Unit = { onShowEmail(email) }
    val onPhoneClick: () -> Unit = { onShowPhone(phone) }
    // The Pair is destructured straight into title and description, so both branches must build
    // the pair in the same order.
    val (title, description) = if (isPreApprovedAccount) {
        Pair(
            g5_2.h(R.string.funding_instant_state_signed_pre_approved_title),
            g5_2.g(
                R.string.funding_instant_state_signed_pre_approved_description,
                arrayOf(phone, email)
            )
        )
    } else {
        Pair(
            g5_2.h(R.string.funding_instant_state_signed_title),
            g5_2.g(
                R.string.funding_instant_state_signed_description, arrayOf(phone, email)
            )
        )
    }
    // The top padding is applied before the horizontal padding; each adds its own inset inside the
    // scrollable area.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp)
    ) {
        // compositeOver blends primaryTextColor over the current content color using the former's
        // alpha. An opaque primary color comes out unchanged.
        Text(
            text = title,
            color = primaryTextColor().compositeOver(LocalContentColor.current),
            style = titleStyle(MaterialTheme.typography.headlineSmall)
        )
        // The email and phone spans are tagged EMAIL and PHONE and each is tied to its own click
        // lambda. annotatedTextModifier adds 16dp above the description.
        AnnotatedClickableText(
            text = description,
            annotatedText = listOf(
                AnnotatedTextSpan(email, AnnotatedTextItem.EMAIL, onEmailClick),
                AnnotatedTextSpan(phone, AnnotatedTextItem.PHONE, onPhoneClick)
            ),
            annotatedTextModifier = Modifier.padding(top = 16.dp),
            color = primaryTextColor().compositeOver(LocalContentColor.current)
        )
    }
}

/**
 * Centred layout for the funded outcome: a success image, a title, and a contact description in a
 * muted color.
 */
@Composable
fun FundedStateContent(
    scrollState: ScrollState,
    onShowEmail: (String) -> Unit,
    onShowPhone: (String) -> Unit
) {
    val email = g5_2.h(R.string.funding_contact_email)
    val phone = g5_2.h(R.string.funding_contact_phone)
    val onEmailClick: () -> Unit = { onShowEmail(email) }
    val onPhoneClick: () -> Unit = { onShowPhone(phone) }
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 100dp top padding pushes the whole group down. The content description is the fixed
        // text "Success" rather than a string resource.
        Image(
            painter = painterResource(R.drawable.ic_success),
            contentDescription = "Success",
            modifier = Modifier.padding(top = 100.dp)
        )
        Text(
            text = g5_2.h(R.string.funding_instant_state_funded_title),
            modifier = Modifier.padding(top = 24.dp),
            color = primaryTextColor().compositeOver(LocalContentColor.current),
            textAlign = TextAlign.Center,
            style = titleStyle(MaterialTheme.typography.headlineSmall)
        )
        // The description is centred through a copy of bodyLarge and drawn in inactiveColor,
        // unlike the title, which uses primaryTextColor.
        AnnotatedClickableText(
            text = g5_2.g(
                R.string.funding_instant_state_funded_description, arrayOf<Any?>(
                    phone,
                    email
                )
            ),
            annotatedText = listOf(
                AnnotatedTextSpan(email, AnnotatedTextItem.EMAIL, onEmailClick),
                AnnotatedTextSpan(phone, AnnotatedTextItem.PHONE, onPhoneClick)
            ),
            annotatedTextModifier = Modifier.padding(top = 16.dp),
            textStyle = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.Center),
            color = inactiveColor().compositeOver(LocalContentColor.current)
        )
    }
}

/**
 * Same layout as the signed content, with no image and no centring, but it uses the rejected title
 * and description strings.
 */
@Composable
fun RejectedStateContent(
    scrollState: ScrollState,
    onShowEmail: (String) -> Unit,
    onShowPhone: (String) -> Unit
) {
    val email = g5_2.h(R.string.funding_contact_email)
    val phone = g5_2.h(R.string.funding_contact_phone)
    val onEmailClick: () -> Unit = { onShowEmail(email) }
    val onPhoneClick: () -> Unit = { onShowPhone(phone) }
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = g5_2.h(R.string.funding_instant_state_rejected_title),
            color = primaryTextColor().compositeOver(LocalContentColor.current),
            style = titleStyle(MaterialTheme.typography.headlineSmall)
        )
        AnnotatedClickableText(
            text = g5_2.g(
                R.string.funding_instant_state_rejected_description, arrayOf(phone, email)
            ),
            annotatedText = listOf(
                AnnotatedTextSpan(email, AnnotatedTextItem.EMAIL, onEmailClick),
                AnnotatedTextSpan(phone, AnnotatedTextItem.PHONE, onPhoneClick)
            ),
            annotatedTextModifier = Modifier.padding(top = 16.dp),
            color = primaryTextColor().compositeOver(LocalContentColor.current)
        )
    }
}

/**
 * Three steps get the green check icon and the funded step gets the grey circle with an inactive
 * fourth color. The first two label colors come from m_2.o(LocalDojoColors.current), while the
 * signed step uses stepLabelColor.
 */
@Composable
fun FundingProgressStepsAlt() {
    val fundingProgressSteps = listOf(
        Step(
            R.drawable.ic_check_circle_green,
            g5_2.h(R.string.funding_state_submitted_step),
            m_2.o(LocalDojoColors.current),
            LocalContentColor.current
        ),
        Step(
            R.drawable.ic_check_circle_green,
            g5_2.h(R.string.funding_state_prepared_step),
            m_2.o(LocalDojoColors.current),
            LocalContentColor.current
        ),
        Step(
            R.drawable.ic_check_circle_green,
            g5_2.h(R.string.funding_state_signed_step),
            stepLabelColor().compositeOver(LocalContentColor.current),
            LocalContentColor.current
        ),
        Step(
            R.drawable.ic_grey_circle,
            g5_2.h(R.string.funding_state_funded_step),
            stepLabelColor().compositeOver(LocalContentColor.current),
            inactiveColor().compositeOver(LocalContentColor.current)
        )
    )
    // e6.a receives the steps in list order: submitted, prepared, signed, funded.
    e6.a(fundingProgressSteps = fundingProgressSteps)
}

/**
 * Only the submitted step has the check icon. The other three use the grey circle, with
 * inactiveColor composited over the content color as their fourth argument.
 */
@Composable
fun FundingProgressSteps() {
    val fundingProgressSteps = listOf(
        Step(
            R.drawable.ic_check_circle_green,
            g5_2.h(R.string.funding_state_submitted_step),
            stepLabelColor().compositeOver(LocalContentColor.current),
            LocalContentColor.current
        ),
        Step(
            R.drawable.ic_grey_circle,
            g5_2.h(R.string.funding_state_prepared_step),
            stepLabelColor().compositeOver(LocalContentColor.current),
            inactiveColor().compositeOver(LocalContentColor.current)
        ),
        Step(
            R.drawable.ic_grey_circle,
            g5_2.h(R.string.funding_state_signed_step),
            stepLabelColor().compositeOver(LocalContentColor.current),
            inactiveColor().compositeOver(LocalContentColor.current)
        ),
        Step(
            R.drawable.ic_grey_circle,
            g5_2.h(R.string.funding_state_funded_step),
            stepLabelColor().compositeOver(LocalContentColor.current),
            inactiveColor().compositeOver(LocalContentColor.current)
        )
    )
    e6.a(fundingProgressSteps = fundingProgressSteps)
}

/**
 * All four steps get the check icon, the label color from m_2.o(d4_2.a()) and the plain content
 * color.
 */
@Composable
fun CompletedFundingProgressSteps(
    onShowEmail: (String) -> Unit,
    onShowPhone: (String) -> Unit
) {
    val fundingProgressSteps = listOf(
        Step(
            R.drawable.ic_check_circle_green,
            g5_2.h(R.string.funding_state_submitted_step),
            m_2.o(d4_2.a()),
            LocalContentColor.current
        ),
        Step(
            R.drawable.ic_check_circle_green,
            g5_2.h(R.string.funding_state_prepared_step),
            m_2.o(d4_2.a()),
            LocalContentColor.current
        ),
        Step(
            R.drawable.ic_check_circle_green,
            g5_2.h(R.string.funding_state_signed_step),
            m_2.o(d4_2.a()),
            LocalContentColor.current
        ),
        Step(
            R.drawable.ic_check_circle_green,
            g5_2.h(R.string.funding_state_funded_step),
            m_2.o(d4_2.a()),
            LocalContentColor.current
        )
    )
    // The Column places the contact-support text below the steps. The email and phone callbacks
    // pass through to ContactSupportText unchanged.
    Column {
        e6.a(fundingProgressSteps = fundingProgressSteps)
        ContactSupportText(
            R.string.funding_state_contact,
            onShowEmail = onShowEmail,
            onShowPhone = onShowPhone
        )
    }
}

/**
 * All four steps, including submitted, use the grey circle with stepLabelColor labels and inactive
 * fourth colors.
 */
@Composable
fun PendingFundingProgressSteps(
    onShowEmail: (String) -> Unit,
    onShowPhone: (String) -> Unit
) {
    val fundingProgressSteps = listOf(
        Step(
            R.drawable.ic_grey_circle,
            g5_2.h(R.string.funding_state_submitted_step),
            stepLabelColor().compositeOver(LocalContentColor.current),
            inactiveColor().compositeOver(LocalContentColor.current)
        ),
        Step(
            R.drawable.ic_grey_circle,
            g5_2.h(R.string.funding_state_prepared_step),
            stepLabelColor().compositeOver(LocalContentColor.current),
            inactiveColor().compositeOver(LocalContentColor.current)
        ),
        Step(
            R.drawable.ic_grey_circle,
            g5_2.h(R.string.funding_state_signed_step),
            stepLabelColor().compositeOver(LocalContentColor.current),
            inactiveColor().compositeOver(LocalContentColor.current)
        ),
        Step(
            R.drawable.ic_grey_circle,
            g5_2.h(R.string.funding_state_funded_step),
            stepLabelColor().compositeOver(LocalContentColor.current),
            inactiveColor().compositeOver(LocalContentColor.current)
        )
    )
    // Same stacking as CompletedFundingProgressSteps, with the contact text under the steps and
    // the same string resource for it.
    Column {
        e6.a(fundingProgressSteps = fundingProgressSteps)
        ContactSupportText(
            R.string.funding_state_contact,
            onShowEmail = onShowEmail,
            onShowPhone = onShowPhone
        )
    }
}
