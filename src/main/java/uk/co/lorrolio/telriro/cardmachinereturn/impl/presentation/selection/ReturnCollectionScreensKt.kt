/*
 * Compose entry points for the return flow's selection steps: collection address, collection and
 * drop-off carrier, and collection and drop-off contact. Each one takes a ReturnFragmentViewModel
 * and starts its navigation dispatch once on entry. It then hands a shared selection screen a
 * title, an error handler and callbacks that send saves, back presses and can't-find clicks into
 * that view model. Plain overloads further down take an explicit Composer and change flags, and
 * run the matching composable through composeCompiledValue.
 */
@file:JvmName("ReturnCollectionScreensKt")

package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.AddressSelectionScreen
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.DropOffCarrierSelectionScreen
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionScreen
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import app.tracking.returns.ReturnCollectionAddressSelectionTracking
import app.tracking.returns.ReturnCollectionContactSelectionTracking
import app.tracking.returns.ReturnDropOffContactSelectionTracking
import app.compose.lambdas.composeCompiledValue

/**
 * By default hiltViewModel() scopes the view model to the current ViewModelStoreOwner, so steps
 * under the same owner share one instance and its selections.
 */
@Composable
internal fun ReturnCollectionAddressSelectionScreen(
    viewModel: ReturnFragmentViewModel = hiltViewModel(),
    commonBase: CommonBase?,
    onNavigation: (Any) -> Unit,
) {
    // The lifecycle owner is read here because the LaunchedEffect block is not composable and
    // cannot read CompositionLocals itself.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on Unit, so dispatch starts once when this step enters composition and
    // is not relaunched on recomposition. It is cancelled when the step leaves composition.
    LaunchedEffect(Unit) {
        viewModel.dispatchNavigation(lifecycleOwner, onNavigation)
    }
    // Despite its name, this value is the resolved text, not a resource ID.
    val titleResId = stringResource(R.string.card_machines_return_collection_address_title)
    // Unlike the other steps, the address screen gets commonBase as it is, even when null. A saved
    // address goes to onAddressSelected.
    AddressSelectionScreen(
        errorHandler = commonBase,
        toolbarTitle = titleResId,
        onAddressSaveClicked = { viewModel.onAddressSelected(it) },
        onCantFindAddressClick = AddressCantFindClick(viewModel),
        args = null,
        onBackClick = viewModel::onBackClick,
    )
}

@Composable
internal fun ReturnCollectionCarrierSelectionScreen(
    viewModel: ReturnFragmentViewModel = hiltViewModel(),
    selectedCarrierId: String,
    selectedMode: ReturnMode?,
    commonBase: CommonBase?,
    onNavigation: (Any) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        viewModel.dispatchNavigation(lifecycleOwner, onNavigation)
    }
    // selectedMode!! throws a NullPointerException during composition when no mode is set, so a
    // mode must be chosen before this step is shown. A null commonBase falls back to
    // NetworkConnected, and the carrier id is passed as uprn.
    CarrierSelectionScreen(
        commonBase = commonBase ?: NetworkConnected,
        uprn = selectedCarrierId,
        returnMode = selectedMode!!,
        onBackClick = viewModel::onBackClick,
        onCarrierSaveClicked = viewModel::onCarrierSelected,
    )
}

@Composable
internal fun ReturnCollectionContactSelectionScreen(
    viewModel: ReturnFragmentViewModel = hiltViewModel(),
    selectedContactId: String?,
    commonBase: CommonBase?,
    onNavigation: (Any) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        viewModel.dispatchNavigation(lifecycleOwner, onNavigation)
    }
    val titleResId = stringResource(R.string.card_machines_return_collection_contact_title)
    // A null contact id is passed on as an empty string. On each save, a new ContactSaveClick is
    // built for the view model and given only the chosen contact's contactId.
    ContactSelectionScreen(
        commonBase = commonBase ?: NetworkConnected,
        dorvoNexId = selectedContactId.orEmpty(),
        toolbarTitle = titleResId,
        onContactSaveClicked = { ContactSaveClick(viewModel)(it.contactId) },
        onBackClick = viewModel::onBackClick,
        tracking = ReturnCollectionContactSelectionTracking(),
        onCantFindContactClicked = viewModel::onCantFindContactClick,
    )
}

/**
 * Shares dispatch and back handling with the collection carrier step, but it passes the id as
 * referenceId.
 */
@Composable
internal fun ReturnDropOffCarrierSelectionScreen(
    viewModel: ReturnFragmentViewModel = hiltViewModel(),
    selectedCarrierId: String,
    selectedMode: ReturnMode?,
    commonBase: CommonBase?,
    onNavigation: (Any) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        viewModel.dispatchNavigation(lifecycleOwner, onNavigation)
    }
    // Follows the same non-null mode rule as the collection carrier step. On save, only the
    // carrier's id reaches DropOffCarrierSaveClick.
    DropOffCarrierSelectionScreen(
        commonBase = commonBase ?: NetworkConnected,
        referenceId = selectedCarrierId,
        mode = selectedMode!!,
        onBackClick = viewModel::onBackClick,
        onCarrierSaveClicked = { DropOffCarrierSaveClick(viewModel)(it.id) },
    )
}

/**
 * Reuses ContactSelectionScreen with the drop-off label and tracking; the chosen contact is saved
 * as the drop-off contact.
 */
@Composable
internal fun ReturnDropOffContactSelectionScreen(
    viewModel: ReturnFragmentViewModel = hiltViewModel(),
    selectedContactId: String?,
    commonBase: CommonBase?,
    onNavigation: (Any) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        viewModel.dispatchNavigation(lifecycleOwner, onNavigation)
    }
    val titleResId = stringResource(R.string.card_machines_return_drop_off_contact_label)
    // This differs from the collection contact step only in title, tracking and save handler. The
    // can't-find click goes to the same view model method.
    ContactSelectionScreen(
        commonBase = commonBase ?: NetworkConnected,
        dorvoNexId = selectedContactId.orEmpty(),
        toolbarTitle = titleResId,
        onContactSaveClicked = { ReturnDropOffSaveClick(viewModel)(it.contactId) },
        onBackClick = viewModel::onBackClick,
        tracking = ReturnDropOffContactSelectionTracking(),
        onCantFindContactClicked = viewModel::onCantFindContactClick,
    )
}

/*
 * The courier and contact steps in their compiled form (explicit composer and change flags last),
 * as SelectionWithModeContent and SelectionWithTextContent restart them.
 */

internal fun ReturnDropOffCarrierSelectionScreen(
    viewModel: ReturnFragmentViewModel, selectedCarrierId: String, selectedMode: ReturnMode?, commonBase: CommonBase?,
    onNavigation: (Any) -> Unit, composer: Composer, changed: Int,
) = composeCompiledValue(composer) {
    // Runs the composable drop-off carrier step inside composeCompiledValue on the given composer.
    ReturnDropOffCarrierSelectionScreen(viewModel, selectedCarrierId, selectedMode, commonBase, onNavigation)
}

internal fun ReturnCollectionCarrierSelectionScreen(
    viewModel: ReturnFragmentViewModel, selectedCarrierId: String, selectedMode: ReturnMode?, commonBase: CommonBase?,
    onNavigation: (Any) -> Unit, composer: Composer, changed: Int,
) = composeCompiledValue(composer) {
    // With five arguments, this call resolves to the @Composable overload rather than this
    // seven-parameter one, so it does not recurse.
    ReturnCollectionCarrierSelectionScreen(viewModel, selectedCarrierId, selectedMode, commonBase, onNavigation)
}

internal fun ReturnDropOffContactSelectionScreen(
    viewModel: ReturnFragmentViewModel, selectedContactId: String?, commonBase: CommonBase?,
    onNavigation: (Any) -> Unit, composer: Composer, changed: Int,
) = composeCompiledValue(composer) {
    // Four arguments select the @Composable drop-off contact step, where a null contact id becomes
    // an empty string.
    ReturnDropOffContactSelectionScreen(viewModel, selectedContactId, commonBase, onNavigation)
}

internal fun ReturnCollectionContactSelectionScreen(
    viewModel: ReturnFragmentViewModel, selectedContactId: String?, commonBase: CommonBase?,
    onNavigation: (Any) -> Unit, composer: Composer, changed: Int,
) = composeCompiledValue(composer) {
    // Resolves to the four-parameter @Composable collection contact step, which is run on the
    // supplied composer.
    ReturnCollectionContactSelectionScreen(viewModel, selectedContactId, commonBase, onNavigation)
}

/**
 * The collection address step in its compiled form (the change flags first, as R8 left the
 * parameters), as ReturnConfirmationScreenContent restarts it.
 */
internal fun ReturnCollectionAddressSelectionScreen(
    changed: Int, onNavigation: (Any) -> Unit, composer: Composer, viewModel: ReturnFragmentViewModel, commonBase: CommonBase?,
) = composeCompiledValue(composer) { ReturnCollectionAddressSelectionScreen(viewModel, commonBase, onNavigation) }
