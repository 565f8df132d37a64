/*
 * Empty interface that Hilt_LocationSelectionFragment casts its generated component to during
 * injection.
 */
package uk.co.lorrolio.telriro.locations.selection;

public interface LocationSelectionEntryPoint {
}
