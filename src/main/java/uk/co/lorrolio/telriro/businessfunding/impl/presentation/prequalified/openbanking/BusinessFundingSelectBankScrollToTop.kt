/*
 * Jumps the list to its first item without animation, then requests focus through focusRequester,
 * which runs only after the suspending scroll returns.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester

public suspend inline fun BusinessFundingSelectBankScrollToTop(
    scrollState: LazyListState,
    focusRequester: FocusRequester,
): Unit {
    scrollState.scrollToItem(0)
    focusRequester.requestFocus()
}
