/*
 * Final class with no declared members; only its default constructor exists.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations;

public final class ViewLocationsHolder {
}
