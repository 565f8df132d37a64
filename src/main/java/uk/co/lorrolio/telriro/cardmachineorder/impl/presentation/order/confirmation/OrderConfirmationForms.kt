package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents
import app.checkout.items.PackageItem
import model.HardwareCare
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent

/** The order-placed screen as [OrderConfirmationFragment] draws it: its view model and network state. */
@Composable
internal fun OrderConfirmationFragment.OrderConfirmationScreen(onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit) =
    OrderConfirmationScreen(viewModel = viewModel, onNavigationEvent = onNavigationEvent, networkState = networkCapabilitiesLiveData)

/** The confirmation's body and its buttons in the screen's scaffold, under its [padding]. */
@Composable
internal operator fun OrderConfirmationContent.invoke(@Suppress("UNUSED_PARAMETER") padding: PaddingValues) =
    Column { invoke(this, 0.dp) }

/** The confirmed icon, in [tint] (unspecified: the icon's own colours). */
@Composable
internal fun ResourceIcon(drawableResource: Int, tint: Color) = com.ui.dojo.components.ResourceIcon(resource = drawableResource, tint = tint)

/** A vertical gap of [height]. */
@Composable
internal fun Spacer(height: Dp) = DojoComponents.Spacer(verticalSpace = height)

/** The order id row: [headline] as the label above [caption]. */
@Composable
internal fun ListItem(headline: String, caption: String) = DojoComponents.ListItem(text = caption, label = headline)

/** Colour names of the confirmation header: [k] unspecified, [b] a colour at an alpha. */
internal val Color.Companion.k: Color
    get() = Color.Unspecified

internal fun Color.Companion.b(alpha: Color, color: Color): Color = color.copy(alpha = alpha.alpha)

/** Hardware care's amount, and whether it came free, as the confirmation's cost summary reads them. */
internal val HardwareCare.cost: String
    get() = price

internal val HardwareCare.isHardwareCareAddedForFree: Boolean
    get() = isFree

/** The order's two buttons under the names the confirmation gives them. */
@Composable
internal fun PrimaryAndSecondaryButtons(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    primaryLabel: String,
    secondaryLabel: String,
) = uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.PrimaryAndSecondaryButtons(
    onPrimaryActionButtonClick = primaryAction,
    onSecondaryButtonClick = secondaryAction,
    primaryButtonText = primaryLabel,
    secondaryButtonText = secondaryLabel,
)

/** The delivery details of the order's [details] (its summary lines). */
@Composable
internal fun OrderDetailList(details: List<Any>) = uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.OrderDetailList(contact = details.filterIsInstance<PackageItem>())

/**
 * The cost summary under the names the confirmation gives it: [hardwareCareRate] is hardware
 * care's amount, [isOneYearFree] the free (light) cover.
 */
@Composable
internal fun CostSummary(
    quantity: Int,
    totalCost: String,
    subtotalCost: String?,
    hardwareCareRate: String?,
    periodicity: uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity,
    isOneYearFree: Boolean,
) = uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.CostSummary(
    quantity = quantity,
    periodicity = periodicity,
    totalAmount = totalCost,
    productPriceStringValue = subtotalCost,
    hardwareCareName = hardwareCareRate,
    hardwareCareSelected = isOneYearFree,
)
