package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.navigation4.NavigationEvent
import app.payment.model.AccountSpendingItem
import app.payment.model.CloseAccountSetting
import app.payment.model.LostStolenCardSetting
import app.payment.model.SettingItem
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SubtitleTopBar
import com.ui.dojo.components.textPrimaryColor
import com.ui.dojo.components.textSecondaryColor
import kotlinx.coroutines.flow.Flow
import uk.co.lorrolio.telriro.R

/*
 * The names the card settings screen (SpendingSettingsComposables.kt) reads, in the forms the view
 * model, its state and the design system hold them under.
 */

/** A callback with one argument (a navigation event, a setting row). */
typealias OneArgAction = (Any?) -> Unit

/** A callback with no argument. */
typealias NoArgAction = () -> Unit

/**
 * The view model's one-shot navigation events, as the screen collects them: each event once, as the live data's
 * own observers get it (a new collector, e.g. the screen back from the passcode screens, is not handed the last one).
 */
val SpendingSettingsViewModel.navigation: Flow<NavigationEvent> get() =
    singleLiveEvent.asSingleFlow()

/** Back (system back, and the top bar's back button) leaves the settings. */
fun SpendingSettingsViewModel.onBack() = onBackClick()

/** A tap on the card goes back to it. */
fun SpendingSettingsViewModel.onSelect() = onCardClick()

/** A tap on a settings row ([item] is a SettingItem): freeze toggle, lost or stolen card, close account. */
fun SpendingSettingsViewModel.onItemClicked(item: Any?) = SettingClickHandler(this, 0).invoke(item as SettingItem)

/** The bottom sheet's action closes it. */
fun SpendingSettingsViewModel.onBottomSheetAction() = hideBottomSheet()

/** Whether the screen is loading. */
val SpendingSettingsState.status: Boolean get() = isLoading

/** Whether the card's details can be opened from the card. */
val SpendingSettingsState.card: Boolean get() = !disableViewCardDetails

/** Whether the settings toggles can be used. */
val SpendingSettingsState.areSettingsEnabled: Boolean get() = isFrozenCardToggleEnabled

/** Whether the bottom sheet is shown. */
val SpendingSettingsState.isBottomSheetVisible: Boolean get() = showBottomSheet

/** Whether the freeze toggle is on (the card is frozen). */
val AccountSpendingItem.isChecked: Boolean get() = isOn

/** The row's title. */
@get:StringRes
val SettingItem.title: Int
    get() = when (this) {
        is AccountSpendingItem -> R.string.card_settings_menu_freeze_card_title
        is LostStolenCardSetting -> R.string.card_settings_menu_lost_stolen_card_title
        is CloseAccountSetting -> R.string.card_settings_menu_close_account_title
        else -> R.string.card_settings_navigation_title
    }

/** The row's line under the title. */
@get:StringRes
val SettingItem.subtitle: Int
    get() = when (this) {
        is AccountSpendingItem -> descriptionRes
        is LostStolenCardSetting -> R.string.card_settings_menu_lost_stolen_card_description
        is CloseAccountSetting -> R.string.card_settings_menu_close_account_description
        else -> R.string.card_settings_navigation_title
    }

/** The top bar with a [subTitle] line and a back button, without an action icon. */
fun SubtitleTopBar(title: String, subTitle: String, navigationIcon: AppBarIcon?): SubtitleTopBar =
    SubtitleTopBar(title = title, subTitle = subTitle, navigationIcon = navigationIcon, actionIcon = null)

/** The back button ([isPrimary] is the primary style, which the back button has anyway). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AppBarButtons.backButton(isPrimary: Boolean, onClick: () -> Unit): AppBarIcon = backButton(onClick)

/** The palette's primary text colour. */
@Composable
fun DojoComponents.textPrimary(): Color = textPrimaryColor()

/** The palette's secondary text colour. */
@Composable
fun DojoComponents.textSecondary(): Color = textSecondaryColor()

/** A vertical gap of [height]. */
@Composable
fun DojoComponents.VerticalSpacer(height: Dp) = com.ui.dojo.components.VerticalSpacer(height)

/** The modal bottom sheet, shown while [visible]; [onDismiss] is called when it is dismissed. */
@Composable
fun DojoComponents.ModalBottomSheet(
    onDismiss: () -> Unit,
    modifier: Modifier?,
    visible: Boolean,
    sheetState: SheetState,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier ?: Modifier,
            sheetState = sheetState,
            content = content,
        )
    }
}
