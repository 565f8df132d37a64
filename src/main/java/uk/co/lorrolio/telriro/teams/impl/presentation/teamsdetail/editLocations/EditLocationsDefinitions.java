/*
 * Declares no members and is implemented by EditLocationsDefaults in this package.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations;

public interface EditLocationsDefinitions {
}
