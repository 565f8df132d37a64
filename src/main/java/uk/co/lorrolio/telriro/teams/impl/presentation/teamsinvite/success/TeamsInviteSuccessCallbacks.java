/*
 * Declares an empty interface, with no methods or constants of its own.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.success;

public interface TeamsInviteSuccessCallbacks {
}
