/*
 * Marker interface with no methods; it places no requirements on implementers.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite;

public interface TeamsInviteEntryPoint {
}
