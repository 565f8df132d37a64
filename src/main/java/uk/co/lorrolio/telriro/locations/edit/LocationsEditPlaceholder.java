/*
 * Empty final class; it declares no members and holds no behaviour.
 */
package uk.co.lorrolio.telriro.locations.edit;

public final class LocationsEditPlaceholder {
}
