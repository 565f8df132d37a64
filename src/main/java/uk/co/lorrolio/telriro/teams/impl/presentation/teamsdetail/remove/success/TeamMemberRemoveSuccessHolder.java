/*
 * Final class declaring no fields, constructors or methods of its own.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.success;

public final class TeamMemberRemoveSuccessHolder {
}
