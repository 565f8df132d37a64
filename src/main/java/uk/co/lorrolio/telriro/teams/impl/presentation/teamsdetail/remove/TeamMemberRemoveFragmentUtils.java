/*
 * Declares an empty final class with no fields or methods.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove;

public final class TeamMemberRemoveFragmentUtils {
}
