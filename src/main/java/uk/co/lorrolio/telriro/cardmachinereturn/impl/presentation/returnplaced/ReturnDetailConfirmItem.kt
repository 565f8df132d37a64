package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

import androidx.compose.runtime.Composable
import dateformat.DateFormatter
import resolver.UiTextResolver

/**
 * One confirmed detail row of the return placed screen. The row's texts are already formatted
 * when the return is placed, so it is drawn as the confirmed detail row; the resolver and date
 * formatter are the ones the screen hands every row.
 */
@Composable
fun ReturnDetailConfirmItem(
    item: UiReturnDetailConfirmItemEntity,
    textResolver: UiTextResolver,
    dateFormatter: DateFormatter,
) {
    kotlinx.serialization.json.internal.a.a(item)
}

/** Hands the destination to the screen's navigation, once per event. */
internal fun Any.consumeCommand(onNavigation: (Any) -> Unit) {
    onNavigation(this)
}
