/*
 * An empty class with no fields or methods of its own.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations;

public final class EditLocationsHolder {
}
