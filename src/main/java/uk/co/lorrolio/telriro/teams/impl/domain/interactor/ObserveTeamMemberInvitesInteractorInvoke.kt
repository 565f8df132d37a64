/*
 * Streams team member invite results for the selected customer, running the search again on each
 * refresh event from the teams repository.
 */
package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import app.teams.entity.TeamsFilter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import uk.co.lorrolio.telriro.core.extensions.dojoResultFlatMapLatest

internal suspend fun GetTeamMemberInvitesForCustomerInteractor.observeInvites(
    flowCollector: FlowCollector<Any?>, filter: TeamsFilter
) {
    // Read once per call, so a later change of customer does not reach this stream.
    val customerId = customersRepo.getSelectedCustomerId()
    // onStart emits one Unit, so the first search runs straight away; later refresh events, such
    // as the one sent after cancelling an invite, start a new search.
    val refreshEvent = teamsRepo.refreshEvents.asSharedFlow().onStart { emitUnit() }
    flowCollector.emitAll(
        refreshEvent.dojoResultFlatMapLatest { getTeamMemberInvites(customerId, filter) }
    )
}
