package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.dorvonex.data.CustomerEntity
import app.presets.OnceValue
import com.google.android.gms.internal.measurement.E1_2
import kotlinx.coroutines.launch

/** The account screen's body, as AccountFragment sets it (AccountScreenContent is its Java form). */
@Composable
fun AccountScreenContent(viewModel: AccountViewModel) = com.ui.dojo.theme.DojoTheme { AccountScreen(viewModel) }

/** Top bar back icon: posts the back event. */
fun AccountViewModel.onNavigationIconClick() = AccountScreenOnBackClicked(this).invoke()

/** Top bar switch icon: opens the customer picker. */
fun AccountViewModel.onActionIconClick() = AccountScreenOnSwitchCustomerClick(this).invoke()

fun AccountViewModel.onDebugSettingsClick() = onScreenButtonClick(AccountButton.DEBUG_SETTINGS)

fun AccountViewModel.onCustomerPickerDismiss() = CustomPickerOnDismissed(this).invoke()

fun AccountViewModel.onConfirmCustomerSelection(customer: CustomerEntity) =
    CustomPickerOnAccountClick(this).invoke(customer)

/** The performance tracker, under the name the fragment uses. */
internal val AccountViewModel.performanceTracker: E1_2 get() = performanceLogger

/** Starts presenting in the view model's scope, off the main thread (states are applied on main). */
fun AccountViewModel.startPresenting() {
    viewModelScope.launch(dispatchers.io) { startPresenting(this) }
}

/** A once-value's pending content, under the name the screen reads and clears. */
internal var <T> OnceValue<T>.value: T?
    get() = content
    set(newValue) { content = newValue }

/** The customer picker drawn from the account state (the form the scaffold content calls). */
@Composable
internal fun CustomerPicker(state: AccountState, viewModel: AccountViewModel) =
    com.ui.dojo.components.CustomerPicker(
        state.showCustomerPicker,
        viewModel::onCustomerPickerDismiss,
        viewModel::onConfirmCustomerSelection,
        null,
    )
