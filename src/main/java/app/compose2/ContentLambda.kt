/*
 * Renders one of four Compose layouts from a single callable object, chosen by kind, with the
 * three untyped fields reinterpreted per branch. A caller builds the object with whichever
 * constructor fits, and each invoke casts context, callback and state to the types that branch
 * expects. The kind-2 branch and the dedicated constructor agree on those types, and the general
 * constructor leaves the caller to pair the kind with matching values.
 */
package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState as d0_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.U0_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.IconConfig
import kotlinx.coroutines.CoroutineScope
import app.checkout.items.DorvoNexProductItem
import app.ui.common.SearchUtils
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection.LocationSelectionComponents
import uk.co.lorrolio.telriro.debugsettings.SettingsClickAction
import uk.co.lorrolio.telriro.debugsettings.ThrottledAction
import uk.co.lorrolio.telriro.transactions.impl.presentation.ScrollToFirstItemAction
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsViewModel

/**
 * The scope argument passed to invoke is not read; every input comes from the fields fixed at
 * construction.
 */
class ContentLambda : @Composable (Any) -> Unit {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls through to the else
     * branch.
     */
    val kind: Int
    val context: Any?
    val callback: Any?
    val state: Any?

    constructor(callback: Function1<*, *>, context: Function0<*>, state: d0_2) {
        this.kind = 2
        this.callback = callback
        this.context = context
        this.state = state
    }

    /**
     * General form where the caller must keep kind and field types consistent, since a mismatched
     * value fails its cast with a ClassCastException during composition.
     */
    constructor(context: Any?, kind: Int, callback: Any?, state: Any?) {
        this.kind = kind
        this.context = context
        this.callback = callback
        this.state = state
    }

    // 0 - card content
    // 1 - location search item
    // 2 - debug action buttons
    // else - back to top button
    @Composable
    override fun invoke(scope: Any) {
        when(kind) {
            0 -> {
                Column {
                    // The item, callback and state are cast and handed on together with the
                    // current composer and a trailing 0.
                    U0_2.b(
                        context as DorvoNexProductItem,
                        callback as Function1<*, *>,
                        state as androidx.compose.runtime.internal.a,
                        currentComposer,
                        0
                    )
                }
            }
            1 -> {
                val composer = currentComposer
                DojoComponents.Spacer(verticalSize = 24.dp)
                LocationSelectionComponents.Header()

                // The composer is captured above so this call receives the same one used for the
                // surrounding components.
                val subtitle = g5_2.h(
                    composer,
                    R.string.card_machines_order_locations_search_locations_input_placeholder
                )

                // Context may be null, and state is cast to a nullable action, so a null state
                // reaches the search input as no action.
                SearchUtils.SearchInput(
                    item = context as String?,
                    hint = subtitle,
                    onInputChange = callback as (String) -> Unit,
                    onAction = state as (() -> Unit)?,
                )

            }
            2 -> {
                val onSendNotification = callback as Function1<*, *>
                // Only the callback is the remember key, so the wrapped action is built again only
                // when a different callback instance arrives, not when state changes.
                val sendNotificationAction = remember(onSendNotification) {
                    SettingsClickAction(onSendNotification, 2, state as d0_2)
                }
                ButtonComponents.Button(label = "Send notification", onClick = sendNotificationAction)
                DojoComponents.Spacer(horizontalSize = 16.dp)
                val onOpenDeeplinks = context as Function0<*>
                // The throttled wrapper survives recomposition while the same function instance is
                // passed, which keeps its internal timing across recompositions.
                val deeplinkListAction = remember(onOpenDeeplinks) {
                    ThrottledAction(onOpenDeeplinks, 0)
                }
                ButtonComponents.Button(label = "Deeplink list", onClick = deeplinkListAction)
            }
            else -> {
                val label = g5_2.h(currentComposer, R.string.transactions_overview_back_to_top_cta)
                val coroutineScope = context as CoroutineScope
                val listState = callback as LazyListState
                val vm = state as TransactionsViewModel
                // Keyed on all three inputs, so replacing the scope, list state or view model
                // builds a new scroll action rather than reusing one bound to stale objects.
                val onClick = remember(coroutineScope, listState, vm) {
                    ScrollToFirstItemAction(
                        coroutineScope = coroutineScope,
                        listState = listState,
                        vm = vm
                    )
                }
                // The test tag gives UI tests a stable handle on this button, and the bottom
                // padding is applied before the tag.
                ButtonComponents.Button(label = label,
                    modifier = Modifier.padding(bottom = 16.dp).testTag("transaction_back_to_top_button"),
                    iconConfig = IconConfig(iconRes = R.drawable.ic_go_to_top, position = IconConfig.IconPosition.Start),
                    onClick = onClick)
            }
        }
    }
}
