/*
 * Wraps the shared address, contact and carrier selection screens so that each step of a card
 * machine replacement or return flow has its own entry point. Every public composable here takes
 * the same ReplacementViewModel, which Hilt provides by default. Each one forwards the view
 * model's navigationEvents to the caller's onNavigation, so the caller performs the actual
 * navigation. A user's pick goes to a step-specific view model method, while continue, and back
 * where it is passed, go to handlers that all of these screens share.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.ui.dojo.components.DojoSpacer
import typography.toTitleStyle
import app.analytics.tracking.CollectionAddressSelectionTracking
import app.analytics.tracking.DeliveryAddressSelectionTracking
import app.analytics.tracking.DeliveryContactSelectionTracking
import app.analytics.tracking.ReplacementCollectionContactSelectionTracking
import app.analytics.tracking.ReturnDropOffContactSelectionTracking
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.AddressSelectionScreen
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.DropOffCarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionScreen
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * Entry point for choosing the collection address; the pick is passed to
 * onCollectionAddressSelected through a lambda rather than a method reference, which has the same
 * effect.
 */
@Composable
fun CollectionAddressSelectionScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    commonBase: CommonBase?,
    onNavigation: (NavigationEvent) -> Unit
) {
    // The lifecycle owner is read here, during composition, because a CompositionLocal cannot be
    // read inside the LaunchedEffect coroutine below.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards the view model's navigation events while the screen is started.
    LaunchedEffect(Unit) {
        // The Unit key starts this collector once when the screen enters composition and does not
        // restart it on recomposition, so it keeps the viewModel and onNavigation captured at that
        // first run. flowWithLifecycle defaults to the STARTED state, so collection is cancelled
        // when the screen stops and resumes when it starts again.
        viewModel.navigationEvents.flowWithLifecycle(lifecycleOwner.lifecycle).collect { onNavigation(it) }
    }
    // The title comes from a collection-specific string, and the tracking object tags analytics
    // for this step; no header slot is supplied.
    AddressSelectionScreen(
        commonBase = commonBase,
        title = stringResource(R.string.card_machines_card_machine_collection_details_collection_address_title),
        onContinueClick = viewModel::onContinueClicked,
        onBackClick = viewModel::onBackClicked,
        tracking = CollectionAddressSelectionTracking(),
        onAddressSelected = { viewModel.onCollectionAddressSelected(it) }
    )
}

/**
 * Contact step for collection; selectedContactId is passed on unchanged, so a null value is
 * handled by ContactSelectionScreen.
 */
@Composable
fun CollectionContactSelectionScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    selectedContactId: String?,
    commonBase: CommonBase?,
    onNavigation: (NavigationEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards the view model's navigation events while the screen is started.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.flowWithLifecycle(lifecycleOwner.lifecycle).collect { onNavigation(it) }
    }
    // Picks go to onCollectionContactSelected, while continue and back use the same handlers as
    // every other screen in this file that passes them.
    ContactSelectionScreen(
        commonBase = commonBase,
        selectedContactId = selectedContactId,
        onContinueClick = viewModel::onContinueClicked,
        onBackClick = viewModel::onBackClicked,
        onContactSelected = viewModel::onCollectionContactSelected,
        tracking = ReplacementCollectionContactSelectionTracking(),
        title = stringResource(R.string.card_machines_card_machine_collection_details_collection_contact_title)
    )
}

/**
 * Delivery address step, which differs from the collection address step in its title, its tracking
 * object and the header shown above the list.
 */
@Composable
fun DeliveryAddressSelectionScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    commonBase: CommonBase?,
    onNavigation: (NavigationEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards the view model's navigation events while the screen is started.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.flowWithLifecycle(lifecycleOwner.lifecycle).collect { onNavigation(it) }
    }
    // The header renders DeliveryAddressChooseContactText, which repeats the title string as a
    // heading and adds body text below it.
    AddressSelectionScreen(
        commonBase = commonBase,
        title = stringResource(R.string.card_machines_replacement_delivery_address_label),
        onAddressSelected = viewModel::onDeliveryAddressSelected,
        onContinueClick = viewModel::onContinueClicked,
        onBackClick = viewModel::onBackClicked,
        tracking = DeliveryAddressSelectionTracking(),
        header = { DeliveryAddressChooseContactText() }
    )
}

/**
 * Delivery contact step; like the delivery address step, it adds a header composable above the
 * shared contact list.
 */
@Composable
fun DeliveryContactSelectionScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    selectedContactId: String?,
    commonBase: CommonBase?,
    onNavigation: (NavigationEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards the view model's navigation events while the screen is started.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.flowWithLifecycle(lifecycleOwner.lifecycle).collect { onNavigation(it) }
    }
    // Picks go to onDeliveryContactSelected, and the header text comes from
    // DeliveryContactChooseContactText.
    ContactSelectionScreen(
        commonBase = commonBase,
        selectedContactId = selectedContactId,
        onContinueClick = viewModel::onContinueClicked,
        onBackClick = viewModel::onBackClicked,
        onContactSelected = viewModel::onDeliveryContactSelected,
        tracking = DeliveryContactSelectionTracking(),
        title = stringResource(R.string.card_machines_replacement_delivery_contact_label),
        header = { DeliveryContactChooseContactText() }
    )
}

/**
 * Header for the delivery address step: a title-styled heading and a body paragraph, both inset
 * 16dp on each side and tinted with the surrounding content colour.
 */
@Composable
private fun DeliveryAddressChooseContactText() {
    Text(
        text = stringResource(R.string.card_machines_replacement_delivery_address_label),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.headlineSmall.toTitleStyle()
    )
    // Puts 16dp between the heading and the body text, matching the horizontal inset.
    DojoSpacer(height = 16.dp)
    Text(
        text = stringResource(R.string.card_machines_replacement_delivery_address_choose_contact_body),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * Same layout as the delivery address header, but it uses the delivery contact heading and body
 * strings.
 */
@Composable
private fun DeliveryContactChooseContactText() {
    Text(
        text = stringResource(R.string.card_machines_replacement_delivery_contact_label),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.headlineSmall.toTitleStyle()
    )
    // Same 16dp gap as in the address header, so both delivery steps look alike.
    DojoSpacer(height = 16.dp)
    Text(
        text = stringResource(R.string.card_machines_replacement_delivery_contact_choose_contact_body),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * Collection carrier step, which passes no onBackClick, tracking or title, unlike the address and
 * contact screens; returnMode and selectedCarrierId are passed through as-is, and either may be
 * null.
 */
@Composable
fun ReplacementCollectionCarrierSelectionScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    selectedCarrierId: String?,
    returnMode: ReturnMode?,
    commonBase: CommonBase?,
    onNavigation: (NavigationEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards the view model's navigation events while the screen is started.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.flowWithLifecycle(lifecycleOwner.lifecycle).collect { onNavigation(it) }
    }
    // The chosen carrier goes to onCollectionCarrierSelected, and continue uses the shared
    // handler.
    CarrierSelectionScreen(
        selectedCarrierId = selectedCarrierId,
        returnMode = returnMode,
        commonBase = commonBase,
        onContinueClick = viewModel::onContinueClicked,
        onCarrierSelected = viewModel::onCollectionCarrierSelected
    )
}

/**
 * Drop-off carrier step; here selectedCarrierId is a non-null String, unlike the nullable one on
 * the collection carrier screen, so callers must supply a value.
 */
@Composable
fun ReplacementDropOffCarrierSelectionScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    selectedCarrierId: String,
    returnMode: ReturnMode?,
    commonBase: CommonBase?,
    onNavigation: (NavigationEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards the view model's navigation events while the screen is started.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.flowWithLifecycle(lifecycleOwner.lifecycle).collect { onNavigation(it) }
    }
    // Uses the drop-off variant of the carrier screen, and picks go to onDropOffCarrierSelected.
    DropOffCarrierSelectionScreen(
        selectedCarrierId = selectedCarrierId,
        returnMode = returnMode,
        commonBase = commonBase,
        onContinueClick = viewModel::onContinueClicked,
        onCarrierSelected = viewModel::onDropOffCarrierSelected
    )
}

/**
 * Contact step for a return drop-off; it uses the return tracking object and title string and adds
 * no header.
 */
@Composable
fun ReplacementDropOffContactSelectionScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    selectedContactId: String?,
    commonBase: CommonBase?,
    onNavigation: (NavigationEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forwards the view model's navigation events while the screen is started.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.flowWithLifecycle(lifecycleOwner.lifecycle).collect { onNavigation(it) }
    }
    // Picks go to onDropOffContactSelected, while continue and back reuse the shared view model
    // handlers.
    ContactSelectionScreen(
        commonBase = commonBase,
        selectedContactId = selectedContactId,
        onContinueClick = viewModel::onContinueClicked,
        onBackClick = viewModel::onBackClicked,
        onContactSelected = viewModel::onDropOffContactSelected,
        tracking = ReturnDropOffContactSelectionTracking(),
        title = stringResource(R.string.card_machines_return_drop_off_contact_label)
    )
}
