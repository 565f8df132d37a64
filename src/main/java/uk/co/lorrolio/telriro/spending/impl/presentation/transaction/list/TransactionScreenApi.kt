package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.spending.SpendingItem
import app.navigation4.NavigationEvent
import app.spending.SpendingUiTransactionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

/*
 * The card overview screen's (TransactionScreen) reading of SpendingTransactionViewModel: each
 * member goes through the list's own actions and observers, so a tap does what the action class
 * of the same name does.
 */

/**
 * The navigation events the list posts, as a flow the screen collects while started: the sheets
 * and screens it opens and the settings, back and exit events of its event channel, each taken once (the
 * overview, drawn again on the way back, is not handed the event that led away from it).
 */
internal val SpendingTransactionViewModel.navigation: Flow<NavigationEvent>
    get() = merge(navigationEvents.asSingleFlow(), eventChannel.asSingleFlow())

/** The screen's state. */
internal val SpendingTransactionViewModel.uiState: LiveData<SpendingTransactionState>
    get() = stateLiveData

/** Pull to refresh and retry: tracked, then the data reloads ([RefreshAction]). */
internal fun SpendingTransactionViewModel.refresh() = RefreshAction(this).invoke()

/** The top bar's and the system back: leaves the card overview (the card area). */
internal fun SpendingTransactionViewModel.onBackClick() = ResetStateAction(this, 0).invoke()

/** The settings icon ([SettingsClickedAction]). */
internal fun SpendingTransactionViewModel.onSettingsClick() = SettingsClickedAction(this).invoke()

/** The add money quick action ([AddMoneyClickAction]). */
internal fun SpendingTransactionViewModel.onAddMoneyClick() = AddMoneyClickAction(this).invoke()

/** The statements quick action ([StatementsClickAction]). */
internal fun SpendingTransactionViewModel.onStatementsClick() = StatementsClickAction(this).invoke()

/** The send money quick action ([SendMoneyClickAction]). */
internal fun SpendingTransactionViewModel.onSendMoneyClick() = SendMoneyClickAction(this).invoke()

/** A tapped transaction becomes the selected one, which the details screen shows. */
internal fun SpendingTransactionViewModel.onTransactionClick(item: SpendingUiTransactionItem) {
    setState(getState().copy(selectedTransaction = item))
    navigationEvents.setValue(OpenSpendingTransactionDetails)
}

/** Opens the selected transaction's details. */
internal object OpenSpendingTransactionDetails : NavigationEvent

/** The card's balance, as the overview's header shows it large. */
internal val SpendingTransactionState.title: String
    get() = balance?.formattedBalance.orEmpty()

/** The card holder's name under the balance, once the account is known. */
internal val SpendingTransactionState.subtitle: String?
    get() = bankAccount?.let { "${it.cardHolderFirstName} ${it.cardHolderLastName}".trim() }

/** The balance's currency code under the name. */
internal val SpendingTransactionState.label: String
    get() = balance?.currency?.code.orEmpty()

/** Send money is offered when the card transfers flag is on. */
internal val SpendingTransactionState.isUkPin: Boolean
    get() = isSendMoneyEnabled

/**
 * The items of the paged list ([GetTransactionsBlock]): each day's date item, then its
 * transactions.
 */
@Suppress("UNCHECKED_CAST")
internal val SpendingTransactionState.transactionPages: Flow<PagingData<SpendingItem>>?
    get() = transactions as Flow<PagingData<SpendingItem>>?
