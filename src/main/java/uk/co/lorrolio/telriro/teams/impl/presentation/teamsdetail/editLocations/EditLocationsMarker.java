/*
 * An empty interface with no members for types to implement.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations;

public interface EditLocationsMarker {
}
