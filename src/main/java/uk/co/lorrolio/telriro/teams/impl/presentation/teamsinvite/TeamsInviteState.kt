/*
 * Immutable snapshot of the invite screen: loading flag, email validation error, chosen role, an
 * error wrapped in OnceValue and the entered email.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite

import app.presets.OnceValue
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

internal data class TeamsInviteState(
    val isLoading: Boolean,
    val validationError: EmailValidationError?,
    val selectedRole: CustomerRole,
    val error: OnceValue<Throwable>?,
    val emailAddress: String
)
