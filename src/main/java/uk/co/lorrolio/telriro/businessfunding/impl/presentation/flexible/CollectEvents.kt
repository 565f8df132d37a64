/*
 * Debounces amounts emitted on the view model's eventFlow so only the last value in a burst
 * triggers reloadOffers.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
@JvmSuppressWildcards
internal suspend fun FlexibleOffersViewModel.collectEvents(){
    eventFlow.debounce(FlexibleOffersViewModel.debounceDuration).collect {
        reloadOffers(it)
    }
}
