/*
 * Exposes one shared INSTANCE of an empty TeamMemberRemoveBase subclass.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove;

public final class TeamMemberRemoveDefault extends TeamMemberRemoveBase {
    public static final TeamMemberRemoveDefault INSTANCE = new TeamMemberRemoveDefault();
}
