/*
 * Loads the profile once, then turns the customers flow, config updates and account content cards
 * into screen states. Each emission of any of them rebuilds the state with presentCustomer and
 * applies it on the main thread.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.withContext

import uk.co.lorrolio.telriro.braze.api.ContentCard.DisplayType
import uk.co.lorrolio.telriro.braze.api.ContentCard.Type

internal suspend fun AccountViewModel.startPresenting(scope: CoroutineScope) {
    val scopedProfile = scope.async {
        fetchProfile()
    }
    val profile = scopedProfile.await()

    try {
        val customersRepository = accountInteractor.getCustomersRepository()
        // combine waits for a first value from all three flows, and the config value only triggers
        // a rebuild.
        combine(
            customersRepository.getCustomersFlow()
                .flatMapLatest {
                    // Each new customer list cancels the previous observation and starts a fresh
                    // one.
                    observeSelectedCustomer(customersRepository)
                },
            appConfigInteractor.observeUpdates(),
            navigator.observeContentCards(Type.ACCOUNT, DisplayType.CAPTION_IMAGE)
        ) { customer, _, contentCard ->
            presentCustomer(customer, contentCard, profile)
        }.collect {
            withContext(Dispatchers.Main) {
                applyPresentedState(it)
            }
        }
    } catch (error: Throwable) {
        withContext(Dispatchers.Main) {
            reportPresentingError(error)
        }
    }
}
