package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import app.analytics.events.DorvoNexReplacementScreen
import app.datepicker.CollectionDatePickerConfig
import app.datepicker.DropOffDatePickerConfig
import app.presets.OnceValue
import app.returns.model.ReturnCollection
import app.returns.model.ReturnDetailBuilder
import app.returns.model.ReturnDropOff
import com.google.android.gms.internal.mlkit_vision_barcode.O7_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.RadioButtonPosition
import com.ui.dojo.components.ThemeComponents
import kotlinx.coroutines.launch
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

// The return detail model, state and view model under the names the return detail screen uses.

/** One row of the chosen return method's details. */
typealias ReturnDetail = ReturnDetailItem

/** A detail row's label and text: its title and description. */
internal val ReturnDetailItem.label: String get() = title
internal val ReturnDetailItem.text: String get() = description

/** The date picker of a date row (collection or drop-off date, [holidays] disabled); null for other rows. */
internal fun ReturnDetailItem.dateConfig(holidays: List<LocalDate>): O7_2? = when (this) {
    is UiCollectionDateEntity -> CollectionDatePickerConfig(date, holidays)
    is UiDropOffDateEntity -> DropOffDatePickerConfig(date, holidays)
    else -> null
}

/** A return method's name, description and whether it is the chosen one. */
internal val ReturnDetailBuilder.title: LocalizedText get() = buildPartial()
internal val ReturnDetailBuilder.description: LocalizedText get() = build()
internal val ReturnDetailBuilder.isSelected: Boolean get() = isValid()

/** The detail rows of the chosen return method (none while no method is chosen). */
internal val ReturnDetailState.returnDetails: List<ReturnDetailItem>
    get() = returnMethods.firstOrNull { it.isValid() }?.items.orEmpty()

/** The error of the state as the screen shows it once. */
internal var <T> OnceValue<T>.value: T?
    get() = content
    set(v) { content = v }

/**
 * The screen was shown: the return methods are fetched when none are held yet (loading shows
 * meanwhile), unless a fetch is still running (the one init started: a second one, landing after
 * a row's step was saved, would put back the rows it read before), and the screen view is tracked
 * each time.
 */
internal fun ReturnDetailViewModel.onScreenShown(state: ReturnDetailState) {
    if (this.state.returnMethods.isEmpty() && fetchJob?.isActive != true) {
        setState(this.state.copy(isLoading = true))
        viewModelScope.launch { fetchReturnDetails() }
    }
    analyticsTracker.trackScreen(DorvoNexReplacementScreen(screen = TrackingScreenName.REPLACEMENT_RETURN_CARD_MACHINE))
}

/** Leaving the screen: the return methods are dropped (loading again next time), then [onDone]. */
internal fun ReturnDetailViewModel.clearFiltersAction(onDone: () -> Unit) {
    setState(state.copy(isLoading = true, returnMethods = emptyList()))
    onDone()
}

/** Next: hands the screen's [state] on. */
internal fun ReturnDetailViewModel.onNextClicked(state: ReturnDetailState, onNext: (ReturnDetailState) -> Unit) = onNext(state)

/** Exactly [method] becomes the chosen return method (Next enabled when it can go on), and the choice is tracked. */
internal fun ReturnDetailViewModel.onReturnMethodClicked(method: ReturnDetailBuilder) = ReturnMethodClickReference(this)(method)

/** A collection date was picked: it goes into the collection method's date row and detail, and is tracked. */
internal fun ReturnDetailViewModel.onCollectionDateUpdated(date: LocalDate) = CollectionDateReference(this)(date)

/** A drop-off date was picked: it goes into the drop-off method's date row and detail, and is tracked. */
internal fun ReturnDetailViewModel.onDropOffDateUpdated(date: LocalDate) = DropOffDateReference(this)(date)

/**
 * [state] with [returnMethod]'s date row and selected detail set to [date]: the detail keeps it as
 * an ISO instant, the row and the detail show it as weekday, day, month and year.
 */
@Suppress("UnusedReceiverParameter")
internal fun ReturnDetailViewModel.updateDates(
    state: ReturnDetailState,
    returnMethod: ReturnDetailBuilder,
    date: LocalDate,
): ReturnDetailState {
    val shown = date.format(DateTimeFormatter.ofPattern("EEEE, d MMMM uuuu").withLocale(Locale.getDefault()))
    val rows = returnMethod.items.map {
        when (it) {
            is UiCollectionDateEntity -> it.copy(text = shown, date = date)
            is UiDropOffDateEntity -> it.copy(text = shown, date = date)
            else -> it
        }
    }
    val updated = returnMethod.setItems(
        rows,
        returnMethod.detail.copy(date = dateformat.DateFormatter.formatIsoInstant(date), formattedDate = shown),
    )
    return state.copy(returnMethods = state.returnMethods.map { if (it === returnMethod) updated else it })
}

/** The theme's text emphasis alphas, as the screen reaches them. */
@Composable
internal fun DojoComponents.secondaryTextColor(): Float = ThemeComponents.secondaryTextColor()

@Composable
internal fun DojoComponents.primaryTextColor(): Float = ThemeComponents.primaryTextColor()

/** A vertical gap of [height]. */
@Composable
internal fun DojoComponents.DojoSpacer(height: Dp) = com.ui.dojo.components.DojoSpacer(height = height)

@Composable
internal fun DojoComponents.VerticalSpacer(height: Dp) = com.ui.dojo.components.VerticalSpacer(height)

/** A checkbox row around [content]; [icon] and [enabled] are the row's look, kept as given. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun DojoComponents.LabeledCheckbox(
    modifier: Modifier,
    value: Boolean,
    icon: RadioButtonPosition,
    onValueChange: () -> Unit,
    enabled: Boolean,
    content: @Composable () -> Unit,
) = com.ui.dojo.components.LabeledCheckbox(label = content, isChecked = value, onCheckedChange = onValueChange, modifier = modifier)

/** The dates the return date picker lets one pick, under the name the screen builds it by. */
typealias SelectableReturnDates = DateRangeSelectableDates
