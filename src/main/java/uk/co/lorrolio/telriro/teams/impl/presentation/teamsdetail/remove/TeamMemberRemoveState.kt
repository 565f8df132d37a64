/*
 * Holds everything the remove-member screen shows, with the error kept as a one-shot value.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import app.presets.OnceValue

data class TeamMemberRemoveState(
    val isLoading: Boolean,
    val customerId: String,
    val customerName: String,
    val contactName: String,
    val error: OnceValue<Throwable>?
)
