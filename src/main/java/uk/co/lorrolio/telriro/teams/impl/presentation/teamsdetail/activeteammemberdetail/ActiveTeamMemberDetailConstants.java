/*
 * Holder class with no fields or methods of its own.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail;

public final class ActiveTeamMemberDetailConstants {

}
