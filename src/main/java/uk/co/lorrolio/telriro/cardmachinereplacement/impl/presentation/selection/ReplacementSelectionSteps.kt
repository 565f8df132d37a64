/*
 * These composables draw the replacement's selection steps and the headings that go with them.
 * Each step screen takes the same three steps. It reads the lifecycle owner while composing. It
 * starts a one-time effect that watches the view model's navigation for that step and passes each
 * event on. Then it draws a shared address, contact or courier screen, with the view model's save,
 * back and can't-find actions wired in. Five of the six steps fall back to NetworkConnected when
 * commonBase is null; the address step passes it through unchanged.
 */
@file:JvmName("SelectionScreens")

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
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.analytics.tracking.DeliveryContactSelectionTracking
import app.analytics.tracking.ReplacementCollectionContactSelectionTracking
import app.analytics.tracking.ReplacementDropOffContactSelectionTracking
import com.ui.dojo.components.DojoSpacer
import typography.toTitleStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.AddressSelectionScreen
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.DropOffCarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionScreen
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.NetworkConnected

/*
 * The replacement's address, contact and courier steps (routes collectionAddressSelection,
 * collectionContactSelection/{contactId},
 * replacementDropOffContactSelection/{contactId}, deliveryContactSelection/{contactId},
 * collectionCarrierSelection/{carrierReturnMode}/{carrierId} and
 * dropOffCarrierSelection/{carrierReturnMode}/{carrierId}) in the form their compiled callers
 * (ReplacementSelectionComposable, ReturnModeComposable, SelectionComposableLambda) name them:
 * the shared contact and courier screens over the flow's view model, with this package's save,
 * back, can't-find and navigation actions. Saving stores the choice where the flow reads it and
 * goes back a step; the flow's events go to [onNavigation] (the fragment's handler).
 */

/**
 * The return's collection address, chosen among the merchant's locations (the shared address step,
 * over the return detail's view model); saving makes the chosen location the return location.
 */
@Composable
internal fun CollectionAddressSelectionScreen(
    viewModel: ReplacementViewModel,
    commonBase: CommonBase?,
    onNavigation: (ReplacementFragmentEntryPoint) -> Unit,
) {
    // The composition local has to be read here, during composition, because the LaunchedEffect
    // block below is a coroutine and cannot read composition locals.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The Unit key starts the observer once when the step enters composition and keeps it running
    // through recompositions. It is cancelled when the step leaves composition.
    LaunchedEffect(Unit) {
        // The helper hands over a wider type, so each value is cast. Anything that is not a
        // ReplacementFragmentEntryPoint throws a ClassCastException instead of navigating.
        collectionAddressNavigation(viewModel, lifecycleOwner) { onNavigation(it as ReplacementFragmentEntryPoint) }
    }
    // Here errorHandler gets commonBase even when it is null, with no NetworkConnected fallback.
    // args is null, so the shared screen gets no route arguments.
    AddressSelectionScreen(
        errorHandler = commonBase,
        toolbarTitle = stringResource(R.string.card_machines_card_machine_collection_details_collection_address_title),
        onAddressSaveClicked = { viewModel.onCollectionAddressSelected(it) },
        onCantFindAddressClick = CollectionAddressCantFindAddress(viewModel),
        args = null,
        onBackClick = CollectionAddressBack(viewModel),
    )
}

/** Save on the collection address step: the chosen location becomes the return location, then back. */
internal fun ReplacementViewModel.onCollectionAddressSelected(locationId: String) {
    (fetchDetailsUseCase.repository as TextStateHolder).queryState.value = locationId
    // The location id is stored before going back, so it is already set when the previous step
    // comes back into view. The repository must be a TextStateHolder, or the cast above throws.
    onBackClick()
}

/** The return's collection contact, chosen among the return location's contacts. */
@Composable
internal fun CollectionContactSelectionScreen(
    viewModel: ReplacementViewModel,
    selectedContactId: String?,
    commonBase: CommonBase?,
    onNavigation: (ReplacementFragmentEntryPoint) -> Unit,
) {
    // Read during composition for the same reason as the address step: the effect's coroutine
    // cannot read composition locals.
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        // This uses the same wider-typed helper as the address step, so each event is cast before
        // it reaches onNavigation.
        collectionContactNavigation(viewModel, lifecycleOwner) { onNavigation(it as ReplacementFragmentEntryPoint) }
    }
    // A null selectedContactId becomes "", so no contact is preselected. The save action is built
    // on each click and then called with the saved contact's id.
    ContactSelectionScreen(
        commonBase = commonBase ?: NetworkConnected,
        dorvoNexId = selectedContactId.orEmpty(),
        toolbarTitle = stringResource(R.string.card_machines_card_machine_collection_details_collection_contact_title),
        onContactSaveClicked = { CollectionContactSaveClicked(viewModel)(it.contactId) },
        onCantFindContactClicked = CollectionContactCantFindContact(viewModel),
        tracking = ReplacementCollectionContactSelectionTracking(),
        onBackClick = CollectionContactBack(viewModel),
    )
}

/** The replacement order's delivery contact, under its heading and explanation. */
@Composable
internal fun DeliveryContactSelectionScreen(
    viewModel: ReplacementViewModel,
    selectedContactId: String?,
    commonBase: CommonBase?,
    onNavigation: (ReplacementFragmentEntryPoint) -> Unit,
) {
    // The lifecycle owner is captured here so the one-time observer below can watch navigation
    // against it.
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        // This observer takes onNavigation directly, so no cast is needed, unlike the two
        // collection steps.
        observeDeliveryContactNavigation(viewModel, lifecycleOwner, onNavigation)
    }
    // This is the only step that passes content, so the delivery heading and explanation appear
    // inside the shared contact screen.
    ContactSelectionScreen(
        commonBase = commonBase ?: NetworkConnected,
        dorvoNexId = selectedContactId.orEmpty(),
        toolbarTitle = stringResource(R.string.card_machines_replacement_delivery_contact_label),
        onContactSaveClicked = { viewModel.onDeliveryContactSaveClicked(it.contactId) },
        onCantFindContactClicked = viewModel.deliveryCantFindContactAction(),
        tracking = DeliveryContactSelectionTracking(),
        onBackClick = viewModel.deliveryBackAction(),
        content = { DeliveryContactChooseContactText() },
    )
}

/** The return's drop-off contact. */
@Composable
internal fun ReplacementDropOffContactSelectionScreen(
    viewModel: ReplacementViewModel,
    selectedContactId: String?,
    commonBase: CommonBase?,
    onNavigation: (ReplacementFragmentEntryPoint) -> Unit,
) {
    // The drop-off contact step uses the same capture-then-observe order as the other steps.
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        observeDropOffContactNavigation(viewModel, lifecycleOwner, onNavigation)
    }
    // A null selectedContactId becomes "". The back and can't-find actions come from view-model
    // extensions, not from separate action classes.
    ContactSelectionScreen(
        commonBase = commonBase ?: NetworkConnected,
        dorvoNexId = selectedContactId.orEmpty(),
        toolbarTitle = stringResource(R.string.card_machines_return_drop_off_contact_label),
        onContactSaveClicked = { viewModel.onDropOffContactSaveClicked(it.contactId) },
        onCantFindContactClicked = viewModel.dropOffContactCantFindContactAction(),
        tracking = ReplacementDropOffContactSelectionTracking(),
        onBackClick = viewModel.dropOffContactBackAction(),
    )
}

/** The return's collection courier, for [returnMode]; [selectedCarrierId] is the one shown chosen. */
@Composable
internal fun ReplacementCollectionCarrierSelectionScreen(
    viewModel: ReplacementViewModel,
    selectedCarrierId: String?,
    returnMode: ReturnMode?,
    commonBase: CommonBase?,
    onNavigation: (ReplacementFragmentEntryPoint) -> Unit,
) {
    // The lifecycle owner is read during composition so the collection courier observer can use
    // it.
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        observeCollectionCarrierNavigation(viewModel, lifecycleOwner, onNavigation)
    }
    // returnMode!! throws if the route gave no mode. A save with no selected carrier does nothing,
    // so a result where selectedCarrier is null never reaches the view model.
    CarrierSelectionScreen(
        uprn = selectedCarrierId.orEmpty(),
        returnMode = returnMode!!,
        commonBase = commonBase ?: NetworkConnected,
        onCarrierSaveClicked = { result -> result.selectedCarrier?.let { viewModel.onCollectionCarrierSaveClicked(it.id) } },
        onBackClick = viewModel.collectionBackAction(),
    )
}

/** The return's drop-off courier and point, for [returnMode]. */
@Composable
internal fun ReplacementDropOffCarrierSelectionScreen(
    viewModel: ReplacementViewModel,
    selectedCarrierId: String,
    returnMode: ReturnMode?,
    commonBase: CommonBase?,
    onNavigation: (ReplacementFragmentEntryPoint) -> Unit,
) {
    // The lifecycle owner is read during composition so the drop-off courier observer can use it.
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        observeDropOffCarrierNavigation(viewModel, lifecycleOwner, onNavigation)
    }
    // selectedCarrierId is non-null here, so it is passed as is, unlike the collection step's
    // orEmpty. A null returnMode throws.
    DropOffCarrierSelectionScreen(
        referenceId = selectedCarrierId,
        mode = returnMode!!,
        commonBase = commonBase ?: NetworkConnected,
        onCarrierSaveClicked = { viewModel.onDropOffCarrierSaveClicked(it.id) },
        onBackClick = viewModel.dropOffCarrierBackAction(),
    )
}

/** The delivery address step's heading and explanation (SelectionComposableLambda variant 0). */
@Composable
internal fun DeliveryAddressChooseContactText() {
    // The heading uses headlineSmall turned into a title style. LocalContentColor makes it follow
    // the surrounding content colour instead of a fixed one.
    Text(
        text = stringResource(R.string.card_machines_replacement_delivery_address_label),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.headlineSmall.toTitleStyle()
    )
    // The 16dp gap separates the heading from the body text, matching the 16dp side padding of
    // both texts.
    DojoSpacer(height = 16.dp)
    // The body text uses bodyLarge with the same 16dp side inset as the heading, so the two lines
    // stay aligned.
    Text(
        text = stringResource(R.string.card_machines_replacement_delivery_address_choose_contact_body),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.bodyLarge
    )
}

/** The delivery contact step's heading and explanation (SelectionComposableLambda variant 1). */
@Composable
internal fun DeliveryContactChooseContactText() {
    // This has the same layout as the delivery address heading, with the delivery contact strings.
    // The label matches the step's toolbar title.
    Text(
        text = stringResource(R.string.card_machines_replacement_delivery_contact_label),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.headlineSmall.toTitleStyle()
    )
    // The 16dp gap matches the address variant, so both delivery steps look the same.
    DojoSpacer(height = 16.dp)
    // This explains the choice on the delivery contact step and is drawn inside
    // ContactSelectionScreen's content slot.
    Text(
        text = stringResource(R.string.card_machines_replacement_delivery_contact_choose_contact_body),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.bodyLarge
    )
}
