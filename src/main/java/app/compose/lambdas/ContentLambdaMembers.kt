package app.compose.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import app.presets.OnceValue
import com.google.android.gms.internal.mlkit_vision_barcode.Y5_2
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginRoute
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginState
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.WelcomeViewModel
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailFragment
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragment
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.debugsettings.Permission
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsFragment
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsFragmentViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonViewModel
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerViewModel
import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceFragment
import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.SpendingFragment

/*
 * The members ComposeContentLambda reads from the fragments and view models it draws, under the
 * names it reads them by. The view model of a fragment whose own is private is the one its
 * `by viewModels()` holds: the same store and the same factory give the same instance.
 */

internal val InvoiceDetailFragment.viewModelLazy: Lazy<InvoiceDetailViewModel> get() = viewModels()
internal val ReplacementContactUsFragment.viewModelDelegate: Lazy<ReplacementContactUsFragmentViewModel> get() = viewModels()
internal val MaintenanceFragment.viewModel: Lazy<MaintenanceViewModel> get() = activityViewModels()

/** The sign-in screen's state. */
internal val WelcomeViewModel.uiState: LiveData<LoginState> get() = state

/** The pending value of a one-shot event (null once handled). */
internal var <T> OnceValue<T>.value: T?
    get() = mutableValue
    set(value) { mutableValue = value }

/** Whether the permission is granted. */
internal val Permission.enabled: Boolean get() = isEnabled

/** The local's value as provided to its content. */
internal fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

/** The top bar [item] (nothing for an item that is no bar), in the form with the composer. */
internal fun DojoComponents.renderItem(item: ComponentCallback, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { DojoComponents.RenderItem(item) }

/** The sign-in screen: the login route over the view model's state, a click signs in. */
internal fun Y5_2.b(uiState: LiveData<LoginState>, viewModel: WelcomeViewModel, networkState: NetworkStateLiveData, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { LoginRoute(uiState) { activity -> viewModel.login(activity) } }

internal fun SpendingFragment.NavigationContent(navController: NavHostController, onNavigation: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { NavigationContent(navController, onNavigation) }

internal fun ReplacementFragment.renderContent(navController: NavHostController, onExit: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { ReplacementNavHost(navController, onExit) }

internal fun ReturnOrReplaceReasonScreen(viewModel: ReturnOrReplaceReasonViewModel, commonBase: CommonBase?, composer: Composer, changed: Int) =
    composeCompiledValue(composer) {
        uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonScreen(viewModel, commonBase)
    }

/** The picker sheet in [sheetState]; dismissing it runs [onDismiss]. */
internal fun PickerContent(viewModel: PickerViewModel, sheetState: SheetState, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    composeCompiledValue(composer) {
        uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerContent(viewModel, sheetState, onDismiss)
    }

/**
 * The checkbox in its compiled form: bits 2 to 5 of [defaults] take the default modifier, enabled
 * state, interaction source and colours.
 */
internal object CompiledCheckbox {
    fun checkbox(
        checked: Boolean, onCheckedChange: Function1<Any?, Any?>?, modifier: Modifier?, enabled: Boolean,
        interactionSource: MutableInteractionSource?, colors: CheckboxColors?, composer: Composer, changed: Int, defaults: Int,
    ) = composeCompiledValue(composer) {
        app.textfield.checkbox(
            checked, onCheckedChange,
            if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 8 != 0) true else enabled,
            if (defaults and 16 != 0) null else interactionSource,
            if (defaults and 32 != 0 || colors == null) androidx.compose.material3.CheckboxDefaults.colors() else colors,
        )
    }
}
