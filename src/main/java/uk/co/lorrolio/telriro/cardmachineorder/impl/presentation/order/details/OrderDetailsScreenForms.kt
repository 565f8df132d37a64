package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.checkout.items.PackageItem
import app.presets.OnceValue
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import model.HardwareCare
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination
import uk.co.lorrolio.telriro.presentation.DialogButton

/**
 * The order details screen as [OrderDetailsFragment] draws it: the order's delivery details are
 * filled in from its selections ([observeOrderDetails]) and the flow's events go to the fragment's
 * [OrderDetailsFragment.onNavigationEvent], with the fragment's network state.
 */
@Composable
internal fun OrderDetailsFragmentContent(fragment: OrderDetailsFragment) {
    val onNavigationEvent = remember(fragment) { NavigationEventReceiver(fragment) }
    val owner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) { observeOrderDetails(fragment.viewModel, owner, onNavigationEvent) }
    OrderDetailsScreen(
        viewModel = fragment.viewModel,
        onNavigationEvent = { event -> (event as? NavigationDestination)?.let(onNavigationEvent) },
        networkState = fragment.networkCapabilitiesLiveData,
    )
}

/** The review's delivery details: the location, contact and address lines of the order. */
internal val DorvoNexOrderState.contact: List<PackageItem>
    get() = orderDetails.filterIsInstance<PackageItem>()

/** The order's total and the machines' price, as the review reads them. */
internal val DorvoNexOrderState.totalAmount: String?
    get() = productsTotal

internal val DorvoNexOrderState.productPrice: String?
    get() = productsSubtotal

/** Hardware care's amount in the cost summary. */
internal val HardwareCare.label: String
    get() = price

/** Whether the machines come with the free (light) hardware care cover. */
internal val HardwareCare.isSelected: Boolean
    get() = isFree

/** The pending error of the screen, under the name the review reads and clears it by. */
internal var <T> OnceValue<T>.value: T?
    get() = mutableValue
    set(value) { mutableValue = value }

/** The review's top bar: [title] with [leadingIcon] as its navigation button. */
internal fun SecondaryNavTopBarParams(title: String, leadingIcon: AppBarIcon?) =
    SecondaryNavTopBar(title = title, navigationIcon = leadingIcon)

/** The exit dialog: [title] over [text], [confirmButton] and [dismissButton]; dismissing runs [onDismiss]. */
@Composable
internal fun showTextActionButton(
    text: String,
    title: String,
    confirmButton: DialogButton,
    dismissButton: DialogButton,
    onDismiss: () -> Unit,
) = uk.co.lorrolio.telriro.presentation.showTextActionButton(
    text = text, icon = confirmButton, label = title, labelIcon = dismissButton, onClick = onDismiss,
)

/** The review's actions, as the order details buttons and exit dialog call them. */
internal fun DorvoNexOrderViewModel.placeOrder() = OnOrderPlaced(this).invoke()

internal fun DorvoNexOrderViewModel.onExitWithoutSaving() = OnExitWithoutSaving(this).invoke()

internal fun DorvoNexOrderViewModel.dismissExitDialog() = OnDismissDialog(this).invoke()

internal fun DorvoNexOrderViewModel.continueOrder() = OnContinueOrder(this).invoke()

internal fun DorvoNexOrderViewModel.exitOrder() = OrderDetailsAction(this, 1).invoke()
