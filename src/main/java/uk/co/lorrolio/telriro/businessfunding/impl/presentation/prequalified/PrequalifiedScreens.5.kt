/*
 * Draws the business funding offer flow in Compose: a loading screen and an offers screen. Both
 * read the view model's state LiveData and forward its navigation events to the caller. The offers
 * screen keeps the chosen offer and the cancel dialog's visibility in remembered local state. It
 * passes them down through OffersContent to OffersList, which reports taps back up. Confirming
 * sends the chosen offer to the view model, while cancelling runs the tracking action and then
 * opens a dialog whose buttons hide it and notify the view model.
 */
@file:JvmName("PrequalifiedScreensKt")
@file:JvmMultifileClass
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import com.google.android.gms.internal.mlkit_vision_barcode.I5_2
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar

import app.lending.state.ApplicationStatus
import app.lending.state.BusinessFundingOffersEntity
import typography.toHeading

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/**
 * Stateless list: each offer is drawn through b6_2.a with a flag that is true when it equals
 * selectedOffer, so the caller owns the selection.
 */
@Composable
fun OffersList(
    offers: List<BusinessFundingOffersEntity>,
    selectedOffer: BusinessFundingOffersEntity?,
    modifier: Modifier,
    onOfferSelected: (BusinessFundingOffersEntity?) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each row's lambda captures its own offer, so onOfferSelected is only ever called with a
        // non-null offer here despite the nullable type. Because selection is decided by ==, two
        // equal offers in the list would both show as selected.
        offers.forEach { offer ->
            b6_2.a(offer, selectedOffer == offer) { onOfferSelected(offer) }
        }
    }
}

@Composable
fun BusinessFundingOffersLoadingScreen(
    model: BusinessFundingViewModel = hiltViewModel(),
    onNavigationEvent: (NavigationEvent) -> Unit
) {
    val owner = LocalLifecycleOwner.current
    // Returns early while the LiveData holds no value, so the two LaunchedEffect blocks below are
    // not started until the first state arrives.
    val state = model.state.observeAsState().value ?: return

    // Remembered across recompositions and handed to LoadingContent; it starts as true.
    val isLoadingState = remember { mutableStateOf(true) }

    val topBar = SecondaryNavTopBar(
        title = g5_2.h(R.string.funding_generic_page_title),
        navigationIcon = AppBarIcon(2131165400, false, model::onBackClick, "appbar_back_button", "")
    )

    x6_2.a(
        topBar = topBar,
        error = state.error,
        onCloseClick = model::onCloseClick,
        content = { padding ->
            LoadingContent(model = model, padding = padding, isLoadingState = isLoadingState)
        }
    )

    // Once as the screen shows: the application-submitted screen is tracked and the lead's state
    // polled (the activity cancels the polling when it stops); a changed state routes on.
    LaunchedEffect(Unit) { observeLoadingEvents(model, owner, onNavigationEvent) }

    // Collects navigation events only while the lifecycle is at least STARTED, which is
    // flowWithLifecycle's default, and restarts collection when it returns there. Keyed on Unit,
    // so it is launched once each time the screen enters composition.
    LaunchedEffect(Unit) {
        model.navigationEvents
            .flowWithLifecycle(owner.lifecycle)
            .collect { onNavigationEvent(it) }
    }
}

@Composable
fun BusinessFundingOffersScreen(
    model: BusinessFundingViewModel = hiltViewModel(),
    onNavigationEvent: (NavigationEvent) -> Unit
) {
    val owner = LocalLifecycleOwner.current

    // Placed before the state null check, so navigation events are collected even while state has
    // no value yet.
    LaunchedEffect(Unit) {
        model.navigationEvents
            .flowWithLifecycle(owner.lifecycle)
            .collect { onNavigationEvent(it) }
    }

    // Starts with no offer selected
    var selectedOffer by remember { mutableStateOf<BusinessFundingOffersEntity?>(null) }

    val state = model.state.observeAsState().value ?: return

    // Like selectedOffer, this lives only in remember, so both reset to their initial values when
    // the screen leaves composition.
    var cancelDialogVisible by remember { mutableStateOf(false) }
    // The dialog is composed on every recomposition while the flag is true. Both callbacks clear
    // the flag before calling the view model, so the dialog is gone on the next recomposition
    // whichever button is pressed.
    if (cancelDialogVisible) {
        showCancelDialog(
            onDismiss = {
                cancelDialogVisible = false
                model.onCancelDialogDismiss()
            },
            onConfirmCancel = {
                cancelDialogVisible = false
                model.onConfirmCancelClick()
            },
            title = g5_2.h(R.string.funding_cancel_application_dialog_title)
        )
    }

    // Uses the offers-specific back handler, where the loading screen uses onBackClick.
    val topBar = SecondaryNavTopBar(
        title = g5_2.h(R.string.funding_offers_page_title),
        navigationIcon = AppBarIcon(2131165400, false, model::onOffersBackClick, "appbar_back_button", "")
    )

    // Unlike the loading screen, this passes state.isLoading and routes close through
    // onOffersCloseClick.
    x6_2.a(
        topBar = topBar,
        isLoading = state.isLoading,
        error = state.error,
        onCloseClick = model::onOffersCloseClick,
        content = {
            OffersContent(
                status = state.details,
                offers = state.offers,
                selectedOffer = selectedOffer,
                onOfferSelected = { selectedOffer = it },
                onContactClick = model::onContactClick,
                onEmailClick = model::onEmailClick,
                onPrimaryAction = { selectedOffer?.let { model.onOfferConfirmed(it) } },
                onSecondaryAction = { TrackCancelClickAction(model)(); cancelDialogVisible = true }
            )
        }
    )
}

/**
 * Stateless body: selection and button handling come from the caller. In
 * BusinessFundingOffersScreen, onPrimaryAction confirms only through selectedOffer?.let, so it
 * does nothing while no offer is chosen.
 */
@Composable
fun OffersContent(
    status: ApplicationStatus,
    offers: List<BusinessFundingOffersEntity>,
    selectedOffer: BusinessFundingOffersEntity?,
    onOfferSelected: (BusinessFundingOffersEntity?) -> Unit,
    onContactClick: (String) -> Unit,
    onEmailClick: (String) -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Image(
            painter = painterResource(R.drawable.dojo_youlend_logo),
            contentDescription = "Youlend logo",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            alignment = Alignment.Center
        )

        // The title resource takes one format argument, the value I5_2.c returns for status.
        Text(
            text = g5_2.g(
                R.string.funding_offers_title,
                I5_2.c(status)
            ),
            style = MaterialTheme.typography.headlineSmall.toHeading(),
            color = LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisColor()),
            modifier = Modifier.padding(top = 32.dp)
        )

        Text(
            text = g5_2.h(R.string.funding_offers_description),
            style = MaterialTheme.typography.bodyLarge,
            color = LocalContentColor.current.copy(alpha = DojoComponents.getMediumEmphasisColor()),
            modifier = Modifier.padding(top = 16.dp)
        )

        Text(
            text = g5_2.h(R.string.funding_offers_list_title),
            style = MaterialTheme.typography.titleMedium,
            color = LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisColor()),
            modifier = Modifier.padding(top = 24.dp)
        )

        // Selection is forwarded unchanged, so the chosen offer is stored by the caller and comes
        // back in as selectedOffer on the next recomposition.
        OffersList(
            offers = offers,
            selectedOffer = selectedOffer,
            modifier = Modifier.padding(top = 8.dp),
            onOfferSelected = { onOfferSelected(it) },
        )

        // Contact text followed by the action buttons
        contactText(
            R.string.funding_offers_contact,
            LocalContentColor.current.copy(alpha = DojoComponents.getMediumEmphasisColor()),
            5,
            Modifier.padding(top = 8.dp),
            onContactClick,
            onEmailClick
        )

        // The first argument is true only once an offer has been chosen. In
        // BusinessFundingOffersScreen, onCancel calls the tracking action before setting the
        // dialog flag.
        OffersButtons(
            selectedOffer != null,
            onContinue = onPrimaryAction,
            onCancel = onSecondaryAction
        )
    }
}
