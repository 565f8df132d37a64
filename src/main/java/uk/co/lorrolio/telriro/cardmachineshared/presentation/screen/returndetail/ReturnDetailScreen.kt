/*
 * Draws a Compose screen where the user picks a return method and fills in the return details,
 * with date rows that open a picker. ReturnDetailScreen gets its ReturnDetailViewModel from the
 * current ViewModelStoreOwner and observes its state LiveData. It hands the state's methods,
 * details and holidays down to ReturnDetailsList. Taps and chosen dates flow back up, either as
 * view model method references or as the caller's callbacks. Each date row keeps its own
 * dialog-open flag and converts between LocalDate and epoch millis in UTC, so a date comes back
 * out of the picker unchanged.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import app.checkout.items.AddressItem
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.L7_2
import com.google.android.gms.internal.mlkit_vision_barcode.O7_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import com.google.android.gms.internal.mlkit_vision_common.q4_2
import com.google.android.gms.internal.mlkit_vision_common.z2_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.RadioButtonPosition
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.theme.LocalDojoColors
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.collections.o_2
import app.returns.model.ReturnCollection
import app.returns.model.ReturnDropOff
import returnmethod.ReturnMethod
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.presentation.resolveMessageText

/**
 * Lays out the list in a fixed order: method heading and options, the selected method's
 * description if there is one, the details label, one row per return detail, then a drop-off note
 * when drop-off is selected. A detail whose dateConfig(holidays) is null becomes a plain clickable
 * row, and any other detail becomes a row that also opens a date picker.
 */
@Composable
fun ReturnDetailsList(
    modifier: Modifier,
    returnMethods: List<ReturnMethod>,
    onReturnMethodClicked: (ReturnMethod) -> Unit,
    returnDetails: List<ReturnDetail>,
    holidays: List<LocalDate>,
    onReturnDetailItemClicked: (ReturnDetail) -> Unit,
    onCollectionDateUpdated: (LocalDate) -> Unit,
    onDropOffDateUpdated: (LocalDate) -> Unit,
) {
    // Remembered so the scroll position survives recomposition of the list.
    val lazyListState = rememberLazyListState()

    LazyColumn(
        modifier = modifier,
        state = lazyListState,
    ) {
        item { CollectionDetailsSection(returnMethods, onReturnMethodClicked) }
        // If several methods are flagged selected, the first one wins. If none is, no description
        // or drop-off note appears, and date rows report to the collection callback.
        val selectedMethod = returnMethods.firstOrNull { it.isSelected }
        if (selectedMethod != null) {
            item { ReturnMethodDescription(selectedMethod) }
        }
        item { ReturnDetailsLabel() }
        itemsIndexed(returnDetails) { index, returnDetail ->
            val dateConfig = returnDetail.dateConfig(holidays)
            // dateConfig is worked out again for each row on every composition, so a change in
            // holidays reaches the picker at once.
            if (dateConfig == null) {
                ReturnDetailItem(
                    label = returnDetail.label,
                    text = returnDetail.text,
                    onReturnDetailItemClicked = { onReturnDetailItemClicked(returnDetail) },
                    index = index,
                )
            } else {
                // The date goes to onDropOffDateUpdated only when the selected method is a
                // ReturnDropOff. In every other case, including no selection, it goes to
                // onCollectionDateUpdated.
                CollectionDatePickerDialog(
                    label = returnDetail.label,
                    text = returnDetail.text,
                    index = index,
                    dateConfig = dateConfig,
                    onDateSelected = if (selectedMethod is ReturnDropOff) onDropOffDateUpdated else onCollectionDateUpdated,
                    onClick = { onReturnDetailItemClicked(returnDetail) },
                )
            }
        }
        if (selectedMethod is ReturnDropOff) {
            item { DropOffDateDescription() }
        }
    }
}

// Detail row that opens a date picker limited to the allowed range and holidays
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CollectionDatePickerDialog(
    label: String,
    text: String,
    index: Int,
    dateConfig: O7_2,
    onDateSelected: (LocalDate) -> Unit,
    onClick: () -> Unit,
) {
    // Whether this row's dialog is open. It starts false and survives recomposition of the row.
    var showDialog by remember { mutableStateOf(false) }

    if (showDialog) {
        val initialSelectedDate = dateConfig.b()
        val minimumAllowedDate = dateConfig.d()
        val maximumAllowedDate = dateConfig.c()
        val holidays = dateConfig.a()
        // Both the initial selection and the returned millis use UTC midnight. For example,
        // 1970-01-02 becomes 86_400_000 here, and millisToLocalDate turns 86_400_000 back into
        // 1970-01-02.
        val datePickerState = rememberDatePickerState(
            initialSelectedDateMillis = initialSelectedDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
            selectableDates = SelectableReturnDates(minimumAllowedDate, maximumAllowedDate, holidays),
        )
        L7_2.b(
            g5_2.h(R.string.card_machines_card_machine_collection_date_dialog_ok_action),
            null,
            g5_2.h(R.string.card_machines_card_machine_collection_date_dialog_cancel_action),
            {},
            false,
            datePickerState,
            { showDialog = false },
            {
                // If nothing is selected, selectedDateMillis is null, so no date is reported, but
                // the dialog still closes on the next line.
                datePickerState.selectedDateMillis?.let { onDateSelected(millisToLocalDate(it)) }
                showDialog = false
            },
        )
    }

    // The row is always drawn, with or without the dialog. Its click runs the caller's onClick
    // before opening the dialog, so the parent learns of the tap first.
    ReturnDetailItem(
        label = label,
        text = text,
        onReturnDetailItemClicked = {
            onClick()
            showDialog = true
        },
        index = index,
    )
}

/**
 * An info icon tinted at 60% alpha of the current content color sits beside the note text. Its
 * null contentDescription marks the icon as decorative.
 */
@Composable
private fun DropOffDateDescription() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info_outline_20dp),
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp),
            tint = LocalContentColor.current.copy(alpha = 0.6f),
        )
        Text(
            text = g5_2.h(R.string.card_machines_return_drop_off_date_description),
            color = y_2.b(DojoComponents.secondaryTextColor(), LocalContentColor.current.value),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
internal fun ReturnDetailScreen(
    viewModel: ReturnDetailViewModel = run {
        // Reading the owner from the composition fails with IllegalStateException when none is
        // provided. The extras fall back to CreationExtras.Empty when the owner has no default
        // factory.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val scope = q4_2.a(owner)
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The cast throws ClassCastException if the lookup returns any other type.
        z2_2.b(ReturnDetailViewModel::class.java, owner, scope, extras) as ReturnDetailViewModel
    },
    onBackClick: () -> Unit,
    onReturnDetailNextClicked: (ReturnDetailState) -> Unit,
    onReturnDetailItemClicked: (ReturnDetail) -> Unit,
    commonBase: CommonBase?,
    toolbarTitle: String,
) {
    // Nothing is drawn while the LiveData has no value. Because this return comes first, the
    // effect below starts only once the first non-null state arrives.
    val state = viewModel.stateLiveData.observeAsState().value ?: return

    // Keyed on Unit, this runs once per entry into composition, with the state current at that
    // moment. Later state changes do not re-run it.
    LaunchedEffect(Unit) {
        viewModel.onScreenShown(state)
    }

    // The back arrow and the back handler passed further down both go through clearFiltersAction
    // with onBackClick, so both ways out take the same path.
    val appBarIcon = AppBarIcon(
        R.drawable.ic_arrow_back,
        false,
        { viewModel.clearFiltersAction(onBackClick) },
        "appbar_back_button",
        "",
    )
    val topBar = SecondaryNavTopBar(
        title = toolbarTitle,
        navigationIcon = appBarIcon,
    )

    // The error is shown once: its holder is emptied when read
    val errorHolder = state.error?.let { app.presets.OnceValue(it) }
    val stateError = if (errorHolder != null) {
        val content = errorHolder.value
        errorHolder.value = null
        content as Throwable?
    } else {
        null
    }

    // Whether the button is enabled comes straight from state.isNextEnabled. A click hands the
    // state of this composition, together with the caller's callback, to onNextClicked.
    val nextButton = BottomButton(
        text = g5_2.h(R.string.global_button_next),
        onClick = { viewModel.onNextClicked(state, onReturnDetailNextClicked) },
        enabled = state.isNextEnabled,
    )

    // Callbacks passed as view model method references receive each change directly, and the list
    // redraws when the observed state changes.
    x6_2.a(
        topBar = topBar,
        isLoading = state.isLoading,
        bottomButton = nextButton,
        commonBase = commonBase,
        error = stateError,
        onBack = { viewModel.clearFiltersAction(onBackClick) },
        content = {
            ReturnDetailsList(
                modifier = Modifier,
                returnMethods = state.returnMethods,
                onReturnMethodClicked = viewModel::onReturnMethodClicked,
                returnDetails = state.returnDetails,
                holidays = state.holidays,
                // A row's click also starts observing what its step saves (contact, courier), so the saved one becomes the detail's.
                onReturnDetailItemClicked = remember(viewModel, onReturnDetailItemClicked) { ReturnDetailEventHandler(viewModel, onReturnDetailItemClicked) },
                onCollectionDateUpdated = viewModel::onCollectionDateUpdated,
                onDropOffDateUpdated = viewModel::onDropOffDateUpdated,
            )
        },
    )
}

/**
 * A bordered, rounded card showing a small label above a larger value. The tap area is the inner
 * column.
 */
@Composable
internal fun ReturnDetailItem(
    label: String,
    text: String,
    onReturnDetailItemClicked: () -> Unit,
    index: Int,
) {
    Surface(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        color = m_2.b(LocalDojoColors.current),
        border = BorderStroke(1.dp, m_2.n(LocalDojoColors.current)),
    ) {
        // clickable comes before padding, so the 16dp padded area responds to taps too.
        Column(
            modifier = Modifier
                .clickable(onClick = onReturnDetailItemClicked)
                .padding(16.dp),
        ) {
            Text(text = label, style = MaterialTheme.typography.bodySmall)
            Text(text = text, style = MaterialTheme.typography.bodyLarge)
        }
    }
    // Adds an 8dp gap after every detail row, including rows that own a date picker, since those
    // draw this same item.
    DojoComponents.DojoSpacer(height = 8.dp)
}

@Composable
private fun ReturnDetailsLabel() {
    Text(
        text = g5_2.h(R.string.card_machines_card_machine_collection_details_return_details_label),
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
        color = y_2.b(DojoComponents.secondaryTextColor(), LocalContentColor.current.value),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * The whole option is one checkbox-style control with its mark at the end and always enabled. Its
 * checked look follows only the caller's checked value, so a tap changes nothing until the
 * caller's state marks this method as selected.
 */
@Composable
internal fun ReturnMethodOption(
    modifier: Modifier,
    label: String,
    text: String,
    checked: Boolean,
    onClick: () -> Unit,
) {
    DojoComponents.LabeledCheckbox(
        modifier = modifier,
        value = checked,
        icon = RadioButtonPosition.END,
        onValueChange = onClick,
        enabled = true,
        content = {
            Column {
                Text(text = label, style = MaterialTheme.typography.bodyLarge)
                Text(text = text, style = MaterialTheme.typography.bodyMedium)
            }
        },
    )
}

/**
 * Puts all methods side by side in one row, each given an equal share of the width by weight(1f).
 * With two methods on a 360dp-wide list, each option gets (360 - 32 - 8) / 2 = 160dp.
 */
@Composable
private fun ReturnMethodList(
    returnMethods: List<ReturnMethod>,
    onReturnMethodClicked: (ReturnMethod) -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (returnMethod in returnMethods) {
            val label = returnMethod.title.resolveMessageText()
            val text = returnMethod.description.resolveMessageText()
            // The outline color is one of two theme colors, chosen only by isSelected, so the
            // highlight follows the method state and not the checkbox.
            val borderColor = if (returnMethod.isSelected) {
                m_2.j(LocalDojoColors.current)
            } else {
                m_2.l(LocalDojoColors.current)
            }
            ReturnMethodOption(
                modifier = Modifier
                    .weight(1f)
                    .border(1.dp, borderColor, MaterialTheme.shapes.small),
                label = label,
                text = text,
                checked = returnMethod.isSelected,
                onClick = { onReturnMethodClicked(returnMethod) },
            )
        }
    }
}

/**
 * A heading, a 16dp spacer, then the method options. The whole section sits in the first item of
 * the list.
 */
@Composable
private fun CollectionDetailsSection(
    returnMethods: List<ReturnMethod>,
    onReturnMethodClicked: (ReturnMethod) -> Unit,
) {
    Text(
        text = g5_2.h(R.string.card_machines_card_machine_collection_details_heading),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = y_2.b(DojoComponents.primaryTextColor(), LocalContentColor.current.value),
        style = MaterialTheme.typography.bodyLarge,
    )
    DojoComponents.DojoSpacer(height = 16.dp)
    ReturnMethodList(returnMethods, onReturnMethodClicked)
}

@Composable
private fun ReturnMethodDescription(returnMethod: ReturnMethod) {
    // Any other ReturnMethod subtype gets an empty title and body; a new subtype wants branches here
    // and in the body text below.
    val title = when (returnMethod) {
        is ReturnCollection -> g5_2.h(R.string.card_machines_return_detail_return_method_collection_label)
        is ReturnDropOff -> g5_2.h(R.string.card_machines_return_detail_return_method_drop_off_label)
        else -> ""
    }
    o_2.i(title, Modifier.padding(horizontal = 16.dp))
    DojoComponents.VerticalSpacer(8.dp)
    val body = when (returnMethod) {
        is ReturnCollection -> g5_2.h(R.string.card_machines_return_detail_return_method_collection_body)
        is ReturnDropOff -> g5_2.h(R.string.card_machines_return_detail_return_method_drop_off_body)
        else -> ""
    }
    o_2.a(body, Modifier.padding(horizontal = 16.dp))
}

/**
 * Reads the millis as a UTC instant, so the date does not shift with the device time zone. For
 * example, 86_399_999 gives 1970-01-01 and 86_400_000 gives 1970-02-01's day before it,
 * 1970-01-02.
 */
fun millisToLocalDate(millis: Long): LocalDate =
    Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()

// Marks only the given address as selected
fun List<AddressItem>.markSelectedAddress(addressItem: AddressItem): List<AddressItem> =
    map { it.copyWith(isSelected = it == addressItem) }

/**
 * ReturnDetailScreen in its compiled form (explicit composer and change flags last), as
 * ReturnDetailContentWrapper restarts it.
 */
internal fun ReturnDetailScreen(
    viewModel: ReturnDetailViewModel, onBackClick: () -> Unit, onReturnDetailNextClicked: (ReturnDetailState) -> Unit,
    onReturnDetailItemClicked: (ReturnDetail) -> Unit, commonBase: CommonBase?, toolbarTitle: String, composer: Composer, changed: Int,
) = composeCompiledValue(composer) {
    // Passes the six arguments through and ignores changed. Because viewModel is always supplied
    // here, the default owner lookup never runs on this path.
    ReturnDetailScreen(viewModel, onBackClick, onReturnDetailNextClicked, onReturnDetailItemClicked, commonBase, toolbarTitle)
}
