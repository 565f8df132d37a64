/*
 * Declares an empty interface; the injecting fragment only uses it as an intermediate cast target.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist;

public interface TeamsListCallbacks {
}
