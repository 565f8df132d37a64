/*
 * Shows the drop-off courier choice for a card machine return. The screen asks the view model once
 * to fetch carriers for a reference and mode, then reads its state. It renders a carrier dropdown,
 * a description naming the selected carrier, and any drop-off points. Picking a carrier sends its
 * id to onCarrierSelected. Save passes the carrier flagged as selected, plus the caller's
 * callback, to onSaveClicked. The dropdown keeps its own remembered open flag and chosen name,
 * apart from the view model state.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import app.presets.value
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.AppCompatImage
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.Divider2
import com.ui.dojo.components.DojoComponents.HeightSpacer
import com.ui.dojo.components.PickerListItem
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.text.DojoTextStyle

import kotlin.collections.o_2

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.UiCarrierOptionItemEntity
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * Lays out the scrollable body: dropdown, description, divider, then drop-off points. Since the
 * column scrolls itself, each point is emitted with forEach rather than in a lazy list.
 */
@Composable
private fun DropOffCarrierOptions(
    modifier: Modifier,
    selectedCarrier: String,
    carriers: List<UiCarrierOptionItemEntity>,
    onItemSelected: (String) -> Unit,
    dropOffPoints: List<UiDropOffPointItemEntity>
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        HeightSpacer(24f)

        DropOffCarrierSheet(
            selectedCarrier = selectedCarrier,
            carriers = carriers,
            onItemSelected = onItemSelected
        )

        HeightSpacer(10f)

        // The selected carrier's name is the format argument; it is an empty string when no
        // carrier is flagged as selected.
        o_2.b(
            text = g5_2.g(
                R.string.card_machines_return_drop_off_courier_options_courier_description,
                arrayOf<Any>(selectedCarrier)
            ),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalContentColor.current.copy(alpha = 0.6f),
            style = DojoTextStyle.REGULAR
        )

        HeightSpacer(24f)

        Divider2()

        HeightSpacer(24f)

        // The heading and list appear only when at least one drop-off point exists, so an empty
        // list leaves just the divider and spacing.
        if (dropOffPoints.isNotEmpty()) {
            o_2.i(
                text = g5_2.h(R.string.card_machines_return_drop_off_courier_options_drop_off_locations_title),
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            HeightSpacer(8f)

            dropOffPoints.forEach { dropOffPoint ->
                DropOffPointItem(dropOffPoint)
            }
        }
    }
}

/**
 * The selected carrier is the first entry with isSelected set, or null if none is set.
 */
@Composable
fun DropOffCarrierSelectionScreen(
    viewModel: CarrierSelectionViewModel = hiltViewModel(),
    referenceId: String,
    mode: ReturnMode,
    commonBase: CommonBase,
    onCarrierSaveClicked: (UiCarrierOptionItemEntity) -> Unit,
    onBackClick: () -> Unit
) {
    // Keyed on Unit, so fetchCarriers runs once when the screen enters composition; a later change
    // of referenceId or mode does not fetch again.
    LaunchedEffect(Unit) {
        viewModel.fetchCarriers(referenceId, mode)
    }

    val state = viewModel.state.collectAsState().value
    val selectedCarrier = state.carriers.firstOrNull { it.isSelected }

    // The error is taken out of its holder so it is shown only once
    val errorEvent = state.error
    val error = if (errorEvent != null) {
        val content = errorEvent.value
        // Clearing the holder here means the next recomposition passes a null error to the
        // scaffold.
        errorEvent.value = null
        content as Throwable?
    } else {
        null
    }

    // The save handler captures this composition's selectedCarrier, which is null when nothing is
    // flagged as selected. The view model receives it unchanged.
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = g5_2.h(R.string.card_machines_collection_carrier_selection_courier_options_label),
            navigationIcon = AppBarIcon(
                R.drawable.appbar_back,
                false,
                onBackClick,
                "appbar_back_button",
                ""
            )
        ),
        bottomButton = BottomButton(
            text = g5_2.h(R.string.card_machines_collection_save_action),
            onClick = {
                viewModel.onSaveClicked(selectedCarrier, onCarrierSaveClicked)
            }
        ),
        isLoading = state.isLoading,
        commonBase = commonBase,
        error = error
    ) {
        // Only the tapped item's id goes to the view model; the isSelected flags coming back in
        // state.carriers drive the description text and each item's selected look.
        DropOffCarrierOptions(
            modifier = Modifier,
            selectedCarrier = selectedCarrier?.name ?: "",
            carriers = state.carriers,
            onItemSelected = { id -> viewModel.onCarrierSelected(id) },
            dropOffPoints = state.dropOffPoints
        )
    }
}

@Composable
fun DropOffPointItem(dropOffPoint: UiDropOffPointItemEntity) {
    PickerListItem(
        label = dropOffPoint.name,
        description = dropOffPoint.address,
        startIcon = { AppCompatImage(R.drawable.dropoff_carrier_marker, contentDescription = "") }
    )
}

/**
 * The chosen name is seeded from selectedCarrier only on first composition and is kept across
 * configuration changes by rememberSaveable. After that it changes only when the user taps an
 * item, not when the parameter changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DropOffCarrierSheet(
    selectedCarrier: String,
    carriers: List<UiCarrierOptionItemEntity>,
    onItemSelected: (String) -> Unit
) {
    val showCarrier = remember { mutableStateOf(false) }
    val selectedCarrierOptionName = rememberSaveable { mutableStateOf(selectedCarrier) }

    val interactionSource = remember { MutableInteractionSource() }

    // Starting from a Release draws the header row unpressed until the first press arrives; after
    // that, isPressed follows the most recently emitted interaction.
    val interaction = interactionSource.interactions.collectAsState(
        initial = PressInteraction.Release(PressInteraction.Press(Offset.Zero))
    )

    // onExpandedChange does nothing, so the menu opens and closes only through the header row's
    // click and an item tap, which both write showCarrier.
    ExposedDropdownMenuBox(
        expanded = showCarrier.value,
        onExpandedChange = {},
        modifier = Modifier.padding(16.dp)
    ) {
        // The header label is the carrier whose name equals the locally chosen name, or an empty
        // string if none matches, for example when the seed was empty. Tapping an item sets the
        // local name, closes the menu, then reports the id upward.
        DropOffLocationActionSheetContent(
            expanded = showCarrier.value,
            action = {
                PickerListItem(
                    label = carriers.find { it.name == selectedCarrierOptionName.value }?.name ?: "",
                    onClick = { showCarrier.value = !showCarrier.value },
                    isPressed = interaction.value is PressInteraction.Press,
                    startIcon = { AppCompatImage(R.drawable.location_marker, contentDescription = "") },
                    endIcon = {
                        Icon(
                            painter = painterResource(if (showCarrier.value) R.drawable.chevron_up else R.drawable.chevron_down),
                            contentDescription = ""
                        )
                    },
                    interactionSource = interactionSource
                )
            },
            items = {
                itemsIndexed(carriers) { _, item ->
                    PickerListItem(
                        label = item.name,
                        isSelected = item.isSelected,
                        onClick = {
                            selectedCarrierOptionName.value = item.name
                            showCarrier.value = false
                            onItemSelected(item.id)
                        },
                        imageUrl = item.logoUrl,
                        endIcon = { AppCompatImage(R.drawable.tick, contentDescription = "") }
                    )
                }
            }
        )
    }
}

/**
 * DropOffCarrierSelectionScreen in its compiled form (explicit composer and change flags last), as
 * CarrierScreenContent restarts it.
 */
fun DropOffCarrierSelectionScreen(
    viewModel: CarrierSelectionViewModel, referenceId: String, mode: ReturnMode, commonBase: CommonBase,
    onCarrierSaveClicked: (UiCarrierOptionItemEntity) -> Unit, onBackClick: () -> Unit, composer: Composer, changed: Int,
) = composeCompiledValue(composer) {
    // Runs the composable overload with the six screen arguments inside composeCompiledValue,
    // which receives the explicit composer.
    DropOffCarrierSelectionScreen(viewModel, referenceId, mode, commonBase, onCarrierSaveClicked, onBackClick)
}
