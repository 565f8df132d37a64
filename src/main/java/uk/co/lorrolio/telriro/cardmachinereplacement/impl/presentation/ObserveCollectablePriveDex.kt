/*
 * Runs the interactor flow on the io dispatcher and stores each value in
 * collectablePriveDexLiveData inside firstStateFlow.mutate; upstream errors, but not ones thrown
 * while storing, go to observePriveDexError.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Fetches the collectable card machines and collects the result.
 */
internal suspend fun ReplacementViewModel.observeCollectablePriveDex() {
    dorvoNexInteractor()
        .flowOn(dispatcherProvider.io)
        .catch {
            observePriveDexError(this@catch, it)
        }
        .collect {
            firstStateFlow.mutate {
                collectablePriveDexLiveData.value = it
            }
        }
}
