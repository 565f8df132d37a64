/*
 * Ignores the collector and reports the error to onError; nothing further is emitted.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
internal fun ReplacementViewModel.observePriveDexError(
    collector: FlowCollector<*>,
    error: Throwable,
) {
    onError(error)
}
