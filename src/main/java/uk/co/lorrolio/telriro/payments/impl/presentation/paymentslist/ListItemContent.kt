/*
 * Defines three composable lazy-list item lambdas: a loading placeholder and two empty states that
 * differ only in the boolean passed to PaymentsEmptyItem.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.presentation.showLoadingList

// Lazy list item showing the loading placeholder
internal val loadingListItem: @Composable LazyItemScope.() -> Unit = {
    showLoadingList()
}

/**
 * Both callbacks are empty lambdas, so neither one does anything when invoked.
 */
internal val emptyListItem: @Composable LazyItemScope.() -> Unit = {
    PaymentsEmptyItem(false, {}, {})
}

internal val emptyListItemVariant: @Composable LazyItemScope.() -> Unit = {
    PaymentsEmptyItem(true, {}, {})
}
