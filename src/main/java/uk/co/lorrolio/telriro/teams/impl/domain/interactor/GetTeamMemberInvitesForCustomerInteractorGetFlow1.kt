/*
 * Emits a single Unit, used as the start signal for invite reloads.
 */
package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.emitUnit() = emit(
    Unit
)
