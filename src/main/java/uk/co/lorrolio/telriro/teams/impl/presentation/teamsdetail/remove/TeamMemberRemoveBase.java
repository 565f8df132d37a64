/*
 * Declares an abstract base type with no members; TeamMemberRemoveDefault extends it.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove;

public abstract class TeamMemberRemoveBase {
}
