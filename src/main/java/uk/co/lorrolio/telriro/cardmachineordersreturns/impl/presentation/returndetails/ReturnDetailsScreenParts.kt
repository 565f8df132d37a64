package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.entity2.UiItemEntity
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.GoToWeb
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ReturnsNavigationAction
import uk.co.lorrolio.telriro.core.common.CommonBase
import app.presets.OnceValue

/*
 * The names the return details screen (DorvoNexReturnDetailScreen.kt) is written against, each
 * joined to the members that exist.
 */

/** The return details view model under the name the screen gives it. */
internal typealias ReturnDetailViewModel = ReturnDetailsViewModel

/**
 * Where the screen goes next, once set: each destination is taken as it is handed on, so the screen drawn or
 * started again (back from the help page or the cancellation's success) does not go there again.
 */
internal val ReturnDetailsViewModel.navigationEvents: Flow<Any> get() = navigation.filterNotNull().onEach { navigation.value = null }

/** Back goes to the returns list (the step before, as the order details' back). */
internal fun ReturnDetailsViewModel.onBackClicked() {
    navigation.value = ReturnsNavigationAction.NavigateBack
}

/** A banner button opens its page [url] in the web view. */
internal fun ReturnDetailsViewModel.onBannerButtonItemClicked(url: String) {
    navigation.value = GoToWeb(url, "")
}

/** Cancel return asks first: the dialog is shown. */
internal fun ReturnDetailsViewModel.onCancelReturnClicked() {
    state.value = state.value.copy(showCancelReturnDialog = true)
}

/** The dialog's confirm cancels the return. */
internal fun ReturnDetailsViewModel.onCancelReturnDialogConfirmed() = onCancelReturnDialogClicked()

/** The dialog's dismiss hides it. */
internal fun ReturnDetailsViewModel.onCancelReturnDialogDismissed() {
    state.value = state.value.copy(showCancelReturnDialog = false)
}

/** The one-off error of the state. */
internal val DorvoNexReturnDetailState.errorEvent: OnceValue<Throwable>? get() = error

/** The return's rows as list items. */
internal val DorvoNexReturnDetailState.items: List<UiItemEntity> get() = returnDetails.filterIsInstance<UiItemEntity>()

/** A top bar with a back button [leadingIcon] and an action [trailingIcon]. */
internal fun SecondaryNavTopBarParams(title: String, leadingIcon: AppBarIcon?, trailingIcon: AppBarIcon?) =
    SecondaryNavTopBar(title = title, navigationIcon = leadingIcon, actionIcon = trailingIcon)

/** An app bar icon showing [drawable]; [enabled] marks the secondary (enabled) style. */
internal fun AppBarIcon(
    drawable: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    contentDescription: String = "",
    testTag: String = "appbar_back_button",
) = AppBarIcon(resId = drawable, isSecondary = enabled, onClick = onClick, testTag = testTag, contentDescription = contentDescription)

/** The screen in the app's scaffold: top bar, loading, network state and the one-off error. */
@Composable
internal fun DojoScaffold(
    topBarParams: ComponentCallback,
    isLoading: Boolean,
    commonBase: CommonBase?,
    error: Throwable?,
    content: @Composable () -> Unit,
) {
    x6_2.a(topBar = topBarParams, isLoading = isLoading, commonBase = commonBase, error = error, onBack = null) { content() }
}
