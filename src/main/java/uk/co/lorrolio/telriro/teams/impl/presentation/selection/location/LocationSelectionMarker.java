package uk.co.lorrolio.telriro.teams.impl.presentation.selection.location;

/**
 * Empty interface with no methods, usable only as a type tag.
 */
public interface LocationSelectionMarker {}
