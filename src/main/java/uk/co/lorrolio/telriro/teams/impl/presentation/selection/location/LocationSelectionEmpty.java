/*
 * Stateless singleton LocationSelectionItem; reuse INSTANCE rather than creating new objects.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.location;

public final class LocationSelectionEmpty implements LocationSelectionItem {
    public static final LocationSelectionEmpty INSTANCE = new LocationSelectionEmpty();
}
