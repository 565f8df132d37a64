package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.details

import androidx.compose.runtime.Composable
import app.navigation4.BackNavigation
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.SpendingTransactionViewModel

/*
 * What the spending transaction details screen (TransactionDetailsComponentsKt) calls beside its
 * own composables.
 */

/** A details row: its value ([primaryText]) under its title ([secondaryText]). */
@Composable
internal fun DojoComponents.TextListItem(primaryText: String, secondaryText: String) =
    ListItem(text = primaryText, label = secondaryText)

/**
 * The details screen's back (as [ClearStatusAction] does it): the selected transaction is cleared, then back
 * navigation is posted.
 */
internal fun SpendingTransactionViewModel.onClearTransactionDetailsState() {
    setState(getState().copy(selectedTransaction = null))
    eventChannel.setValue(BackNavigation)
}
