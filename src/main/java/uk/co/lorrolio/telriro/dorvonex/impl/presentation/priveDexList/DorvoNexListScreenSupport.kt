package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dorvonex.data.DorvoNexEntity
import com.google.android.gms.internal.mlkit_vision_barcode.o5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.core.common.CommonBase

// The names the card machine list screen reads, over the built design system and scaffold.

/** A menu row: [leadingIcon] at its start, [text], and [trailingContent] (if any) at its end. */
@Composable
internal fun DojoComponents.ListItem(
    modifier: Modifier,
    text: String,
    leadingIcon: @Composable () -> Unit,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) = ListItem(modifier = modifier, text = text, startContent = leadingIcon, endContent = trailingContent, onClick = onClick)

/** The list's divider line. */
@Composable
internal fun DojoComponents.Divider2(modifier: Modifier = Modifier) = Divider(modifier)

/** The colour of the empty list's message: the content colour at medium emphasis. */
@Composable
internal fun DojoComponents.text(): Color = LocalContentColor.current.copy(alpha = getMediumAlpha())

/** A bottom sheet holding [content], closed through [onDismiss]. */
@Composable
internal fun DojoComponents.ModalSheet(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    ModalSheet(onDismissRequest = onDismiss, content = content)

/** A content card that is not tapped: its image (if any) over its [title] and [message]. */
@Composable
internal fun DojoComponents.ImageTextCard(
    modifier: Modifier,
    message: String,
    title: String,
    imageUrl: String?,
    @Suppress("UNUSED_PARAMETER") maxLines: Int,
) = com.ui.dojo.components.ImageTextCard(url = imageUrl, heading = title, description = message, modifier = modifier, onClick = {})

/**
 * A top bar icon: [icon] drawn in the secondary style when [tintEnabled]; [contentDescription] is
 * its test tag and [contentDescription2] what it reads out.
 */
internal fun AppBarIcon(
    icon: Int,
    tintEnabled: Boolean,
    onClicked: () -> Unit,
    contentDescription: String = "appbar_back_button",
    contentDescription2: String = "",
) = AppBarIcon(
    resId = icon,
    isSecondary = tintEnabled,
    onClick = onClicked,
    testTag = contentDescription,
    contentDescription = contentDescription2,
)

/** The status row of a card machine whose name may be missing (then shown empty). */
@Composable
internal fun o5_2.a(title: String?, subtitle: String?, status: String?, statusColor: Color?, modifier: Modifier?) =
    a(title.orEmpty(), subtitle, status, statusColor, modifier)

/** The screen scaffold with [content] drawn inside it (the scaffold's padding is not read). */
@Composable
internal fun x6_2.a(
    topBar: ComponentCallback?,
    isLoading: Boolean,
    content: @Composable () -> Unit,
    error: Throwable?,
    commonBase: CommonBase?,
) = a(topBar = topBar, isLoading = isLoading, commonBase = commonBase, error = error) { _: PaddingValues -> content() }

/**
 * The list's content (branch 0 of [PriveDexListLambda]): the filter row, then the card machines,
 * or the empty state when none are loaded.
 */
@Composable
internal fun DorvoNexListLambda(
    state: DorvoNexListState,
    onItemClicked: (DorvoNexEntity) -> Unit,
    onClickFiltersButton: () -> Unit,
    onOrderMoreMachineClicked: () -> Unit,
) = PriveDexContent(
    state.isLoading,
    state.contentCard,
    state.dorvoNexEntityList,
    onItemClicked,
    state.filterCount,
    onClickFiltersButton,
    state.isHeaderOrderMoreEnabled,
    onOrderMoreMachineClicked,
)

/** The "more" sheet: its menu, where each item closes the sheet ([showSheet]) before acting. */
@Composable
internal fun DorvoNexListScreenContent(
    state: DorvoNexListState,
    onOrderMoreMachineClicked: () -> Unit,
    onOrdersReturnsSheetItemClicked: () -> Unit,
    onActivateDorvoNexItemClicked: () -> Unit,
    onHelpSheetItemClicked: () -> Unit,
    showSheet: MutableState<Boolean>,
) = MachineActionsMenu(
    dorvoNexOrderMoreEnabled = state.isOrderMoreEnabled,
    onOrderMore = { showSheet.value = false; onOrderMoreMachineClicked() },
    onOrders = { showSheet.value = false; onOrdersReturnsSheetItemClicked() },
    onActivate = { showSheet.value = false; onActivateDorvoNexItemClicked() },
    ordersBadgeText = state.ordersCount.orEmpty(),
    onHelp = { showSheet.value = false; onHelpSheetItemClicked() },
)
