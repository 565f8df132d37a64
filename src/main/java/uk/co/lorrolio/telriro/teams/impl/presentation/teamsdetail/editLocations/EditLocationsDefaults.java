/*
 * Holds one shared instance, reached through the static instance field.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations;

public final class EditLocationsDefaults implements EditLocationsDefinitions {
    public static final EditLocationsDefaults instance = new EditLocationsDefaults();
}
