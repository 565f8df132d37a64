package uk.co.lorrolio.telriro.businessfunding.impl.presentation.state

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.lending.state.ApplicationStatus
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.ComponentCallback
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingState
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/*
 * The names the business funding status screens (BusinessFundingFundedStateScreenKt.kt: "bfStatus"
 * and "bfInstantStatus", and the page's items StateItemContent/ContinueButtonItem) call: the view
 * model's state and actions, the scaffold and button forms they write, and each status's body.
 */

/** The screen state the status screens draw. */
internal val BusinessFundingViewModel.uiState: LiveData<BusinessFundingState> get() = state

/** The application's status. */
internal val BusinessFundingState.fundingState: ApplicationStatus get() = entity

/** A pre-approved application (its signed page has its own text and no continue button). */
internal val BusinessFundingState.isPreApprovedFunding: Boolean get() = isFlagSet()

/** The status screens have no floating button. */
internal val BusinessFundingState.floatingActionButton: (@Composable () -> Unit)? get() = null

/** Back from a status screen (its top bar or the system's): the funding flow closes. */
internal fun BusinessFundingViewModel.onNavigateBack() = emitLoadingEvent(true)

internal fun BusinessFundingViewModel.onBackPressed() = emitLoadingEvent(true)

/** Continue: back to the app, the funding flow closes. */
internal fun BusinessFundingViewModel.onContinueToApp() = emitLoadingEvent(true)

internal fun BusinessFundingViewModel.onShowEmail(email: String) = onEmailClick(email)

internal fun BusinessFundingViewModel.onShowPhone(phone: String) = onCallClick(phone)

/** The progress indicator shows while [show]. */
internal fun BusinessFundingViewModel.toggleProcessBar(show: Boolean) {
    state.value = state.value?.copy(isLoading = show)
}

/** A signed contract was shown: the state polling starts, then the offer-agreed screen is tracked. */
internal fun BusinessFundingViewModel.onSignedStateShown() {
    viewModelScope.launch {
        BusinessFundingFundedOfferAgreedCoroutine(
            BusinessFundingFundedObservePollingFunction(this@onSignedStateShown),
            BusinessFundingFundedTrackScreenFunction(this@onSignedStateShown),
        )(this)
    }
}

/** An alpha of the text colours (primaryTextColor and the like) applied to [color]. */
internal fun Float.compositeOver(color: Color): Color = color.copy(alpha = this)

/**
 * The status screens' scaffold: [topBar], the error once as [snackbarHostState], back as
 * [onBackPressed]; the content is laid out inside the bar's padding. [floatingActionButton] has no
 * place in the app's scaffold.
 */
@Composable
internal fun x6_2.a(
    topBar: ComponentCallback,
    snackbarHostState: Throwable?,
    @Suppress("UNUSED_PARAMETER") floatingActionButton: (@Composable () -> Unit)?,
    onBackPressed: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) = a(topBar = topBar, error = snackbarHostState, onBack = onBackPressed) { padding ->
    Box(modifier = Modifier.padding(padding)) { content(padding) }
}

/** The bottom button over the scrolling content ([scrollState]). */
@Composable
internal fun PrimaryButton(
    text: String,
    modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") scrollState: ScrollState,
    onClick: () -> Unit,
) = com.ui.dojo.components.PrimaryButton(text = text, isEnabled = true, onClick = onClick, modifier = modifier)

/** The status page's items: the status with its body, then the continue button. */
internal fun LazyListScope.fundingStateItems(
    state: ApplicationStatus,
    onShowEmail: (String) -> Unit,
    onShowPhone: (String) -> Unit,
    onSignedStateShown: () -> Unit,
    onContinueToApp: () -> Unit,
) {
    // Each item class is drawn through its invoke in the item's scope (a class instance is not a composable
    // lambda the list can call itself).
    item { StateItemContent(state, onShowEmail, onShowPhone, onSignedStateShown).invoke(this) }
    item { ContinueButtonItem(state, onContinueToApp).invoke(this) }
}

// Each status's body on the status page: its progress steps (and whom to contact).

@Composable
internal fun incomplete(onShowEmail: (String) -> Unit, onShowPhone: (String) -> Unit) =
    PendingFundingProgressSteps(onShowEmail, onShowPhone)

@Composable
internal fun funded(onShowEmail: (String) -> Unit, onShowPhone: (String) -> Unit) =
    CompletedFundingProgressSteps(onShowEmail, onShowPhone)

@Composable
internal fun submitted() = FundingProgressSteps()

@Composable
internal fun signed() = FundingProgressStepsAlt()
