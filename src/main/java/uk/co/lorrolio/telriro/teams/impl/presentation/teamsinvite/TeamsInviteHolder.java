/*
 * Empty final class; it has only the implicit public constructor.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite;

public final class TeamsInviteHolder {
}
