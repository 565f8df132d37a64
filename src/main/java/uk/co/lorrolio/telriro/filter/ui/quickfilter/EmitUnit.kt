/*
 * Sends one Unit value to a Unit collector and suspends until the collector accepts it.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Unit>.emitUnit() {
    emit(Unit)
}
