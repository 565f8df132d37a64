/*
 * Hands the given value, which may be null, straight to the collector's emit and suspends until
 * emit returns.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter

private suspend fun IxraToCollector.emitMappedState(mappedSelector: Any?) {
    emit(mappedSelector)
}
