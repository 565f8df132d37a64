/*
 * Requests focus for the search field while in search mode; the requester must already be
 * attached.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.ui.focus.FocusRequester

fun searchFocusEffect(
    state: TransactionsState,
    focusRequester: FocusRequester
) {
    if (state.isInSearchMode) {
        focusRequester.requestFocus()
    }
}
